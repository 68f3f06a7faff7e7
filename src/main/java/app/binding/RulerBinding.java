/*
 * Holds two ruler widgets with their containers, labels and icons for a subclass to use. It
 * declares no view model and does no binding work itself.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.databinding.ViewDataBinding;
import ru.quavilio.unitconverter.ui.widget.LeftRulerView;
import ru.quavilio.unitconverter.ui.widget.RightRulerView;

public abstract class RulerBinding extends ViewDataBinding {

    public static final int STATIC_INIT;

    static {
        // Always 0, and nothing in this class reads it.
        STATIC_INIT = 0;
    }

    public final AppCompatImageView leftIcon;

    public final AppCompatImageView rightIcon;

    public final LinearLayout leftContainer;

    public final LeftRulerView leftRuler;

    public final RightRulerView rightRuler;

    public final LinearLayout rightContainer;

    public final TextView leftLabel;

    public final TextView rightLabel;

    /**
     * Stores each view exactly as passed in; no argument is checked, so a null view stays null.
     */
    public RulerBinding(Object bindingComponent, View root, AppCompatImageView leftIcon, AppCompatImageView rightIcon, LinearLayout leftContainer, LeftRulerView leftRuler, RightRulerView rightRuler, LinearLayout rightContainer, TextView leftLabel, TextView rightLabel) {
        // Passes 0 to ViewDataBinding, the same as the other binding here without a view model.
        super(bindingComponent, root, 0);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.leftContainer = leftContainer;
        this.leftRuler = leftRuler;
        this.rightRuler = rightRuler;
        this.rightContainer = rightContainer;
        this.leftLabel = leftLabel;
        this.rightLabel = rightLabel;
    }

}
