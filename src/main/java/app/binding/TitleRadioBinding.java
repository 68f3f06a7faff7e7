/*
 * Holds a title text view and a radio group for a subclass. With no view model field and no
 * observable slots, it carries view references only.
 */
package app.binding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

public abstract class TitleRadioBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final RadioGroup radioGroup;

    public TitleRadioBinding(
            Object dataBinder,
            View root,
            AppCompatTextView titleText,
            RadioGroup radioGroup
    ) {
        // 0 local field ids means nothing can be observed through updateLiveDataRegistration() on
        // this binding.
        super(dataBinder, root, 0);
        this.titleText = titleText;
        this.radioGroup = radioGroup;
    }
}
