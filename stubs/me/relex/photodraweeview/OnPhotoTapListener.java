// Stand-in for PhotoDraweeView's me.relex.photodraweeview.OnPhotoTapListener (me.relex:photodraweeview,
// not served by Maven Central): a tap on the shown photo, x and y as fractions of the photo's size.
package me.relex.photodraweeview;

import android.view.View;

public interface OnPhotoTapListener {
    void onPhotoTap(View view, float x, float y);
}
