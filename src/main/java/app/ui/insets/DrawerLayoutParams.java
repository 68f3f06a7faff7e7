/*
 * Margin layout params that also carry per-child drawer fields: gravity, isPeeking, onScreen and
 * openState. No constructor sets them, so they start at 0, false, 0f and 0, and other code must
 * fill them in.
 */
package app.ui.insets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class DrawerLayoutParams extends ViewGroup.MarginLayoutParams {
    public int gravity;
    public boolean isPeeking;
    public float onScreen;
    public int openState;

    public DrawerLayoutParams(int width, int height) {
        super(width, height);
    }

    public DrawerLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * Building from existing params copies only what the superclass copies; the drawer fields here
     * are never carried over from the source.
     */
    public DrawerLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }

    public DrawerLayoutParams(ViewGroup.MarginLayoutParams marginLayoutParams) {
        super(marginLayoutParams);
    }
}
