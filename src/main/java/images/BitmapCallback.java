package images;

import android.graphics.Bitmap;

/** Receives a bitmap that ImageLoader decoded, on the handler's thread. */
public interface BitmapCallback {
    void onBitmapLoaded(Bitmap bitmap);
}
