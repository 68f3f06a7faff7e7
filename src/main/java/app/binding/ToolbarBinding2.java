package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Holds only the toolbar back button; the field is final and set once.
 */
public abstract class ToolbarBinding2 extends u0.o_2 {

    public static final int DEFAULT_ID;

    public final AppCompatImageView backButton;

    static {
        DEFAULT_ID = 0;
    }

    public ToolbarBinding2(Object _bindingComponent, View _root, AppCompatImageView ivBack) {
        super(_root, 0, _bindingComponent);
        this.backButton = ivBack;
    }
}
