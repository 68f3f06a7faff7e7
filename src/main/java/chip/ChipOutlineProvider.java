/*
 * Outline provider shared by three kinds of target, with the target's class fixed by type: 0
 * expects a Chip, 1 a RoundedClip, and any other value a PathClip. A mismatched target makes the
 * cast fail.
 */
package chip;

import android.graphics.Outline;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.chip.Chip;

import shape.PathClip;
import shape.RoundedClip;

public final class ChipOutlineProvider extends ViewOutlineProvider {
    public final Object target;
    public final int type;

    public ChipOutlineProvider(int type, Object target) {
        super();
        this.type = type;
        this.target = target;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        int type = this.type;
        Object obj = target;
        // type selects how the target supplies the outline
        switch (type) {
            case 0:
                ChipBackground background = ((Chip) obj).f;
                if (background != null) {
                    background.getOutline(outline);
                    return;
                } else {
                    // With no background, alpha 0 makes the outline fully transparent.
                    outline.setAlpha(0.0f);
                    return;
                }
            case 1:
                RoundedClip roundedClip = (RoundedClip) obj;
                if (roundedClip.shape != null) {
                    // When the shape is missing or the bounds are empty, the outline is left as
                    // given. Bounds are truncated to ints, so a left edge of 2.7 becomes 2.
                    if (roundedClip.bounds.isEmpty()) {
                        return;
                    }
                    RectF rectF = roundedClip.bounds;
                    outline.setRoundRect((int) rectF.left, (int) rectF.top, (int) rectF.right, (int) rectF.bottom, roundedClip.cornerRadius);
                    return;
                }
                return;
            default:
                PathClip pathClip = (PathClip) obj;
                // An empty path is skipped, so the outline stays unchanged.
                if (!pathClip.path.isEmpty()) {
                    outline.setPath(pathClip.path);
                    return;
                }
                return;
        }
    }
}
