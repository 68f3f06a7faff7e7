package app.ui.listeners;

import android.graphics.Bitmap;

import images.BitmapCallback;
import ru.quavilio.unitconverter.ui.screens.fragments.PremiumVersionFragment;

/**
 * Mode 0 fills the first image and any other mode the second.
 */
public final class PremiumBitmapCallback implements BitmapCallback {

    public final PremiumVersionFragment fragment;
    public final int mode;

    public PremiumBitmapCallback(PremiumVersionFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        switch (mode) {
            case 0:
                // The bitmap is dropped when the binding is null or the activity is finishing, so
                // a load that ends late never touches views.
                if (fragment.binding != null) {
                    if (!fragment.O().isFinishing()) {
                        fragment.binding.firstImage.setImageBitmap(bitmap);
                    }
                }
                break;
            default:
                if (fragment.binding != null) {
                    if (!fragment.O().isFinishing()) {
                        fragment.binding.secondImage.setImageBitmap(bitmap);
                    }
                }
                break;
        }
    }
}
