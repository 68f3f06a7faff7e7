/*
 * Abstract base that stores three text views, label1 to label3, as public final fields for a
 * subclass; it has no view model.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.databinding.ViewDataBinding;

public abstract class LabelsBinding extends ViewDataBinding {

    public LabelsBinding(Object _bindingComponent,
                         View _root,
                         AppCompatTextView label1,
                         AppCompatTextView label2,
                         AppCompatTextView label3) {
        // The 0 reserves no observable-field slots, since nothing here is observed.
        super(_bindingComponent, _root, 0);


        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
    }

    @NonNull
    public final AppCompatTextView label1;

    @NonNull
    public final AppCompatTextView label2;

    @NonNull
    public final AppCompatTextView label3;

}
