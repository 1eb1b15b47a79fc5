/*
 * bind looks up tv_btn under the given root and keeps both. If the view is absent, bind throws
 * NullPointerException naming the missing id. The constructor is private, so bind is the only way
 * to create a binding.
 */
package lockview;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lorledor.mine.R;

/**
 * The view binding of layout loading (the unlock button under the visitor and liker lists): its
 * root and its button text tv_btn.
 */
public final class LoadingBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvBtn;

  private LoadingBinding(@NonNull View rootView, @NonNull TextView tvBtn) {
    this.rootView = rootView;
    this.tvBtn = tvBtn;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingBinding bind(@NonNull View view) {
    TextView tvBtn = view.findViewById(R.id.tv_btn);
    if (tvBtn == null) {
      throw new NullPointerException("Missing required view with ID: tv_btn");
    }
    return new LoadingBinding(view, tvBtn);
  }
}
