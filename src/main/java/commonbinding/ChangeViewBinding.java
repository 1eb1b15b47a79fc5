/*
 * A binding whose layout root is the TextView itself, so bind only casts the view it is given.
 */
package commonbinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

/** View binding of change_view (the "换一换" text of the "you will choose" dialog): its root only. */
public final class ChangeViewBinding {
  @NonNull
  private final TextView rootView;

  private ChangeViewBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeViewBinding bind(@NonNull View rootView) {
    // A view that is not a TextView makes the cast throw ClassCastException.
    return new ChangeViewBinding((TextView) rootView);
  }
}
