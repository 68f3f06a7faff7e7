/*
 * Reacts to the end of an animation on the ruler screen. Mode 0 swaps the units shown by the left
 * and right rulers and then starts the follow-up animation on the left ruler. Any other mode only
 * redraws the right ruler and starts the follow-up animation on it. The start and repeat callbacks
 * do nothing.
 */
package app.ui.listeners;

import android.view.animation.Animation;

import ru.quavilio.unitconverter.ui.screens.fragments.ToolsRulerFragment;

public final class RulerAnimationListener implements Animation.AnimationListener {
    public final Animation animation;
    public final int mode;
    public final ToolsRulerFragment fragment;

    public RulerAnimationListener(ToolsRulerFragment toolsRulerFragment, Animation animation, int mode) {
        this.mode = mode;
        this.fragment = toolsRulerFragment;
        this.animation = animation;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationEnd(Animation animation) {
        switch (this.mode) {
            case 0:
                // Swap the units of the two rulers, then play the follow-up animation
                int leftRulerUnit = this.fragment.binding.leftRuler.getLeftRulerUnit();
                this.fragment.binding.leftRuler.setLeftRuler(this.fragment.binding.rightRuler.getRightRulerUnit());
                this.fragment.binding.rightRuler.setRightRuler(leftRulerUnit);
                // invalidate() requests a redraw so the left ruler draws with its new unit. Only
                // the left ruler is invalidated in this mode.
                this.fragment.binding.leftRuler.invalidate();
                this.fragment.binding.leftRuler.startAnimation(this.animation);
                return;
            default:
                // This mode changes no unit. It only requests a redraw of the right ruler before
                // starting its animation.
                this.fragment.binding.rightRuler.invalidate();
                this.fragment.binding.rightRuler.startAnimation(this.animation);
                return;
        }
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationStart(Animation animation) {
    }
}
