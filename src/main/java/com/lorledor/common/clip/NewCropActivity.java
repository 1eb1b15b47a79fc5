/*
 * Shows a full-screen black crop screen for an image passed as the intent data and lets the user
 * frame part of it in a ClipImageLayout. On confirm, it writes the framed area as a compressed
 * image into a new file in the app cache and returns that file's uri as the result. onCreate
 * creates outputFile and clipLayout before any interaction, and rightClick reads both, so it
 * relies on onCreate having run.
 */
package com.lorledor.common.clip;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.lorledor.common.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

public class NewCropActivity extends AppCompatActivity {

  public static final int initialFlag = 0;

  public File outputFile;

  /**
   * Opens the crop screen on the image at uri; the crop comes back to the fragment under
   * requestCode.
   */
  public static void startCrop(Fragment fragment, Uri uri, int requestCode) {
    Intent intent = new Intent(fragment.requireContext(), NewCropActivity.class);
    intent.setData(uri);
    fragment.startActivityForResult(intent, requestCode);
  }

  public ClipImageLayout clipLayout;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_new_crop);
    getWindow().setBackgroundDrawable(new ColorDrawable(Color.BLACK));
    BarUtils.setStatusBarColor(this, Color.BLACK);

    File cacheFile = getCacheDir();
    // java.io.File ignores the leading slash of the child name, so this is the head folder inside
    // the cache directory. The timestamped name below gives each crop a new file.
    File imageFile = new File(cacheFile, "/head");

    FileUtils.createOrExistsDir(imageFile);
    outputFile = new File(imageFile, System.currentTimeMillis() + ".png");

    FileUtils.createOrExistsFile(outputFile);

    // If finding the layout or loading the image throws, the stack trace is printed and the screen
    // still opens.
    try {
      clipLayout = findViewById(R.id.id_clipImageLayout);
      clipLayout.setHorizontalPadding(16);
      Uri imgUri = getIntent().getData();
      clipLayout.setImageUri(this,imgUri);
    } catch (Exception e) {
      e.printStackTrace();
    }

    findViewById(R.id.tv_cancel).setOnClickListener(new CancelClickListener(this));
    findViewById(R.id.tv_confirm).setOnClickListener(this::rightClick);
  }

  public void rightClick(View view) {
    ClipView clipView = clipLayout.clipView;
    // The clip view is first drawn into an ARGB bitmap of its own size, so the crop works on what
    // is shown on screen rather than on the source image.
    Bitmap b = Bitmap.createBitmap(clipView.getWidth(), clipView.getHeight(), Bitmap.Config.ARGB_8888);
    Canvas c = new Canvas(b);
    clipView.draw(c);
    // cut the framed area out of the rendered clip view
    int width = clipView.getWidth() - clipView.margin * 2;
    int x = clipView.margin;
    // Worked example with view width 1080, height 1920, margin 16 and ratio 1.0: width is 1048,
    // the crop height is (int)(1048 - 32) = 1016, y is (1920 - 1016) / 2 = 452, and x is 16.
    int y = (clipView.getHeight() - (int) (width * clipView.ratio - clipView.margin * 2)) / 2;
    int width1 = width;
    int height = (int) (width * clipView.ratio - clipView.margin * 2);
    Bitmap clipBitmap = Bitmap.createBitmap(b, x, y, width1, height);
    try {
      // Asks ImageUtils for bytes of at most 400 * 1024 = 409600 bytes, reached by lowering the
      // quality.
      byte[] bytes = ImageUtils.compressByQuality(clipBitmap, 400 * 1024L);
      FileOutputStream fos = new FileOutputStream(outputFile);
      fos.write(bytes, 0, bytes.length);
      fos.flush();
      fos.close();
    } catch (FileNotFoundException e) {
      e.printStackTrace();
    } catch (Exception e) {
      e.printStackTrace();
    }
    Intent intent = new Intent();
    intent.setData(Uri.fromFile(outputFile));
    setResult(69635, intent);
    finish();
  }
}
