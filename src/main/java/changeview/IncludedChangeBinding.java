package changeview;

import android.view.View;
import android.widget.TextView;

/**
 * The view binding of the included change_view layout, whose root is a single TextView.
 */
public final class IncludedChangeBinding {
  public final TextView rootView;

  private IncludedChangeBinding(TextView rootView) {
    this.rootView = rootView;
  }

  public TextView getRoot() {
    return rootView;
  }

  public static IncludedChangeBinding bind(View root) {
    return new IncludedChangeBinding((TextView) root);
  }
}
