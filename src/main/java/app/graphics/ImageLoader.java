package app.graphics;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;

import java.util.concurrent.ThreadPoolExecutor;

import app.misc.MultiTypeHolder;
import images.BitmapCallback;

/**
 * Decodes a drawable resource on the holder's executor and posts the bitmap to the callback
 * through the handler. After release() a late result is dropped.
 */
public final class ImageLoader {

    public final ThreadPoolExecutor executor;
    public final Handler handler;
    public volatile boolean released;

    public ImageLoader(MultiTypeHolder executorHolder, Handler handler) {
        this.executor = (ThreadPoolExecutor) executorHolder.target;
        this.handler = handler;
    }

    public void load(Context context, int drawableRes, BitmapCallback callback) {
        Context appContext = context.getApplicationContext();
        executor.execute(() -> {
            Bitmap bitmap = BitmapFactory.decodeResource(appContext.getResources(), drawableRes);
            handler.post(() -> {
                if (!released) {
                    callback.onBitmapLoaded(bitmap);
                }
            });
        });
    }

    public void release() {
        released = true;
    }
}
