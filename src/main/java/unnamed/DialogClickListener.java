/*
 * Sends a dialog button click to the cancel or confirm listener of a DialogOptions, chosen by
 * kind, and dismisses the dialog when that listener returns false. A null listener leaves the
 * dialog as it is.
 */
package unnamed;

import android.content.DialogInterface;

import app.dialog.DialogOptions;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements DialogInterface.OnClickListener {
	/**
	 * 0 selects the cancel listener and 1 the confirm listener; any other value makes onClick
	 * throw a NullPointerException.
	 */
	public final int kind;
	public final Object target;

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		switch (this.kind) {
			case 0:
				// target must be a DialogOptions, or this cast throws ClassCastException.
				DialogOptions cancelOptions = (DialogOptions)this.target;
				Function1<DialogInterface, Boolean> cancelListener = cancelOptions.getCancelListener();
				if (cancelListener == null) {
					break;
				} else {
					Intrinsics.checkNotNullExpressionValue(dialog, "dialog");
					// A listener returning true keeps the dialog open
					if (cancelListener.invoke(dialog)) {
						break;
					}

					dialog.dismiss();
				}
				break;
			case 1:
				DialogOptions confirmOptions = (DialogOptions)this.target;
				Function1<DialogInterface, Boolean> confirmListener = confirmOptions.getConfirmListener();
				if (confirmListener == null) {
					break;
				} else {
					Intrinsics.checkNotNullExpressionValue(dialog, "dialog");
					if (confirmListener.invoke(dialog)) {
						break;
					}

					dialog.dismiss();
				}
				break;
			default:
				throw null;
		}

	}

	public DialogClickListener(int kind, Object target) {
		this.kind = kind;
		this.target = target;
	}
}
