/*
 * Holds the typed views of a compass layout for data binding: a back button, the CompassView and
 * the degree text, which a subclass constructor passes in after mapping them.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import ru.quavilio.unitconverter.ui.widget.CompassView;

public abstract class CompassBinding extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_ID;

    public final AppCompatImageView backButton;

    public final CompassView compass;

    public final AppCompatTextView degreeText;

    static {
        DEFAULT_ID = 0;
    }

    public CompassBinding(Object _bindingComponent, View _root, AppCompatImageView ivBack,
                             CompassView ivCompass, AppCompatTextView tvDegree) {
        // Zero observer slots: this layout registers no LiveData and declares no variables.
        super(_bindingComponent, _root, 0);
        this.backButton = ivBack;
        this.compass = ivCompass;
        this.degreeText = tvDegree;
    }
}
