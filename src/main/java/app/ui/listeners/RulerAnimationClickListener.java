/*
 * Starts the ruler swap animations on click. The left container plays one of two animations,
 * chosen by a toggle flag, while both rulers play their own animations every time. The flag lives
 * in a one-element boolean array, so this listener can flip it and any other holder of the same
 * array sees the change.
 */
package app.ui.listeners;

import android.view.View;
import android.view.animation.Animation;

import ru.quavilio.unitconverter.ui.screens.fragments.ToolsRulerFragment;

public final class RulerAnimationClickListener implements View.OnClickListener {
    public final Animation firstAnimation;
    public final Animation fourthAnimation;
    public final ToolsRulerFragment fragment;
    public final Animation secondAnimation;
    public final Animation thirdAnimation;
    /**
     * Only element 0 is read or written, so the array needs at least one element or onClick
     * throws.
     */
    public final boolean[] toggled;

    public RulerAnimationClickListener(ToolsRulerFragment toolsRulerFragment, boolean[] toggled, Animation firstAnimation, Animation secondAnimation, Animation thirdAnimation, Animation fourthAnimation) {
        this.fragment = toolsRulerFragment;
        this.toggled = toggled;
        this.firstAnimation = firstAnimation;
        this.secondAnimation = secondAnimation;
        this.thirdAnimation = thirdAnimation;
        this.fourthAnimation = fourthAnimation;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ToolsRulerFragment toolsRulerFragment = this.fragment;
        // getClass() dereferences the fragment, so a null fragment fails before any animation
        // starts.
        toolsRulerFragment.getClass();
        boolean[] toggled = this.toggled;
        // Alternate between the two animations on every click
        if (toggled[0]) {
            toolsRulerFragment.binding.leftContainer.startAnimation(this.firstAnimation);
        } else {
            toolsRulerFragment.binding.leftContainer.startAnimation(this.secondAnimation);
        }
        // The flag is flipped after it is checked. A true flag plays firstAnimation and becomes
        // false, so the next click plays secondAnimation.
        toggled[0] = !toggled[0];
        toolsRulerFragment.binding.leftRuler.startAnimation(this.thirdAnimation);
        toolsRulerFragment.binding.rightRuler.startAnimation(this.fourthAnimation);
    }
}
