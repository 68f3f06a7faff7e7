/*
 * Delivers a loaded bitmap to one image view in the premium screen's binding. The update is
 * skipped when the binding is null or the activity is finishing.
 */
package app.ui.listeners;

import android.graphics.Bitmap;

import images.BitmapCallback;
import ru.quavilio.unitconverter.ui.screens.fragments.PremiumVersionFragment;

/**
 * Mode 0 fills the background image and any other mode the foreground image.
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
                // The binding is checked first, so a null binding drops the bitmap without
                // touching the activity; requireActivity() throws if the fragment has no activity.
                if (fragment.binding != null) {
                    if (!fragment.requireActivity().isFinishing()) {
                        fragment.binding.backgroundImage.setImageBitmap(bitmap);
                    }
                }
                break;
            default:
                if (fragment.binding != null) {
                    if (!fragment.requireActivity().isFinishing()) {
                        fragment.binding.foregroundImage.setImageBitmap(bitmap);
                    }
                }
                break;
        }
    }
}
