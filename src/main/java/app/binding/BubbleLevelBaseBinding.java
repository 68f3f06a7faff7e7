/*
 * Abstract data-binding base that keeps the three indicator image views and the level view passed
 * in by a subclass constructor as public final fields, and adds no behaviour beyond holding them.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.databinding.ViewDataBinding;
import ru.quavilio.unitconverter.ui.widget.bubblelevel.LevelView;

public abstract class BubbleLevelBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final AppCompatImageView indicatorOne;
    public final AppCompatImageView indicatorThree;
    public final AppCompatImageView indicatorTwo;
    public final LevelView levelView;
    static {
        DEFAULT_VALUE = 0;
    }
    public BubbleLevelBaseBinding(Object obj, View view, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, LevelView levelView) {
        // The 0 tells ViewDataBinding that this binding observes no local fields.
        super(obj, view, 0);
        this.indicatorOne = appCompatImageView;
        this.indicatorTwo = appCompatImageView2;
        this.indicatorThree = appCompatImageView3;
        this.levelView = levelView;
    }
}
