package unnamed;

import android.content.DialogInterface;

import app.dialog.DialogOptions;
import n.s.a.l_2;
import n.s.b.o_2;

/**
 * One listener class serves two buttons: kind 0 reads cancelListener, kind 1 reads
 * confirmListener, both from a DialogOptions target.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
	public final int kind;
	public final Object target;

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		switch (this.kind) {
			case 0:
				DialogOptions cancelOptions = (DialogOptions)this.target;
				l_2 cancelListener = cancelOptions.cancelListener;
				// With no listener set, the click dismisses nothing here.
				if (cancelListener == null) {
					break;
				} else {
					o_2.d(dialog, "dialog");
					// A listener returning true keeps the dialog open
					if ((Boolean)cancelListener.o(dialog)) {
						break;
					}

					dialog.dismiss();
				}
				break;
			case 1:
				DialogOptions confirmOptions = (DialogOptions)this.target;
				l_2 confirmListener = confirmOptions.confirmListener;
				if (confirmListener == null) {
					break;
				} else {
					o_2.d(dialog, "dialog");
					// Same rule as cancel: a true result keeps the dialog open.
					if ((Boolean)confirmListener.o(dialog)) {
						break;
					}

					dialog.dismiss();
				}
				break;
			default:
				// Any kind other than 0 or 1 throws a NullPointerException on the first click.
				throw null;
		}

	}

	public DialogClickListener(int kind, Object target) {
		this.kind = kind;
		this.target = target;
	}
}
