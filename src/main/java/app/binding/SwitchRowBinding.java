/*
 * Base binding for a row with a text label and a toggle switch, carrying no view model.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;

public abstract class SwitchRowBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_INDEX = 0;

    public final AppCompatTextView label;
    public final SwitchCompat toggle;

    public SwitchRowBinding(Object index, View view, AppCompatTextView label, SwitchCompat toggle) {
        // No local observable slots are reserved.
        super(index, view, 0);
        this.label = label;
        this.toggle = toggle;
    }
}
