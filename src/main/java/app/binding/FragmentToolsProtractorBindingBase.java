/*
 * Base binding that holds only the back button of its layout; passing 0 observer slots means it
 * registers no LiveData and only exposes the mapped view.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

public abstract class FragmentToolsProtractorBindingBase extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_ID;

    public final AppCompatImageView backButton;

    static {
        DEFAULT_ID = 0;
    }

    public FragmentToolsProtractorBindingBase(Object _bindingComponent, View _root, AppCompatImageView ivBack) {
        super(_bindingComponent, _root, 0);
        this.backButton = ivBack;
    }
}
