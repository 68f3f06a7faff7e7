/*
 * Binds a number-to-Roman-numeral screen to a ChartViewModel. input1 shows viewModel.values,
 * input2 shows viewModel.colors, and the button runs the conversion in onClick. An observed change
 * arrives through onFieldChange and sets a bit in dirtyFlags, and executeBindings later reads only
 * the flagged values into the views. onClick parses values as an int, builds the numeral string by
 * repeated subtraction over RomanNumerals.NUMERALS and posts it to colors, from where it reaches
 * input2. When parsing fails, an error Event goes to labels instead. The constructor's
 * invalidateAll is what makes the first pass attach the listener and the watcher.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import androidx.databinding.ViewDataBinding;
import callback.ClickHandler;
import callback.ClickListener;
import roman.RomanNumerals;
import app.viewmodel.ChartViewModel;
import ru.quavilio.unitconverter.data.entity.Event;
import ru.quavilio.universalunitconverter.calculator.BR;
import ru.quavilio.universalunitconverter.calculator.R;

public final class RomanNumeralsBinding extends FragmentMathRomanNumeralsBindingBase implements ClickHandler {

    /**
     * Maps seven layout ids to slots 4 to 10 of the 11-slot array from mapBindings; slot 5 becomes
     * the superclass's image view, and no other mapped slot is read again in this class.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.toolbar, 4);
        VIEW_IDS.put(R.id.ivBack, 5);
        VIEW_IDS.put(R.id.tvTitle, 6);
        VIEW_IDS.put(R.id.tilNumber, 7);
        VIEW_IDS.put(R.id.tilRomanNumerals, 8);
        VIEW_IDS.put(R.id.tvHint, 9);
        VIEW_IDS.put(R.id.tvHintDesc, 10);
    }

    public final ClickListener clickListener;

    /**
     * Built with this binding and index 2, and attached to input1 as the inverse listener of its
     * text watcher.
     */
    public final LiveDataCallback inputCallback;

    public long dirtyFlags;

    public RomanNumeralsBinding(View rootView) {
        this(rootView, ViewDataBinding.mapBindings(null, rootView, 11, null, VIEW_IDS));
    }

    private RomanNumeralsBinding(View rootView, Object[] bindingComponents) {
        super(null, rootView, (MaterialButton) bindingComponents[3], (TextInputEditText) bindingComponents[1], (TextInputEditText) bindingComponents[2], (AppCompatImageView) bindingComponents[5]);

        this.inputCallback = new LiveDataCallback(this, 2);
        // invalidateAll below replaces this value with 0x8 rather than adding to it.
        this.dirtyFlags = -1L;
        // The view lookup is done, so the plain tags on the bound views are cleared; the root
        // keeps this binding under R.id.dataBinding.
        button.setTag(null);
        input1.setTag(null);
        input2.setTag(null);
        ((ScrollView) bindingComponents[0]).setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        this.clickListener = new ClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only the viewModel variable is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((ChartViewModel) variable);
            return true;
        }
        return false;
    }

    public final void setViewModel(ChartViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x4 stands for the view model reference and is part of both value masks, so the
            // next pass rereads both values and colors.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    public final void onClick(View view, int id) {
        ChartViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            androidx.lifecycle.MutableLiveData values = viewModel.values;
            // TextUtils.isEmpty is also true for a null value, so an unset input gives
            // err_empty_field.
            boolean empty = TextUtils.isEmpty((CharSequence) (values.getValue()));
            androidx.lifecycle.MutableLiveData labels = viewModel.labels;
            if (empty) {
                labels.postValue(new Event<>(R.string.err_empty_field));
            } else {
                int number;
                try {
                    // Text such as "12a", "3.5" or a number outside the int range throws here, and
                    // err_number_format is posted to labels.
                    number = Integer.parseInt((String) (values.getValue()));
                } catch (NumberFormatException e) {
                    labels.postValue(new Event<>(R.string.err_number_format));
                    return;
                }
                // Greedy conversion: take the largest numeral value as often as it fits
                StringBuilder builder = new StringBuilder();
                TreeMap numerals = RomanNumerals.NUMERALS;
                for (Map.Entry entry : (Set<Map.Entry>) numerals.entrySet()) {
                    Integer key = (Integer) entry.getKey();
                    // Null keys are skipped instead of being unboxed.
                    if (key == null) {
                        continue;
                    }
                    while (number >= key.intValue()) {
                        number -= key.intValue();
                        builder.append((String) numerals.get(key));
                    }
                }
                // If number is below every key, nothing is appended and an empty string is posted,
                // which clears input2 on the next pass.
                String roman = builder.toString();
                // colors is observed as local field 1, so posting here reaches input2 through
                // onFieldChange and executeBindings.
                viewModel.colors.postValue(roman);
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The pending bits are copied and cleared in one locked step, so bits set during this pass
        // wait for the next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData values = null;
        String valuesD = null;
        androidx.lifecycle.MutableLiveData colors = null;
        String colorsD = null;
        if ((dirtyFlags & 0xfL) != 0) {
            // Mask 0xd is the values bit 0x1 plus the view model bit 0x4 and the first-pass bit
            // 0x8. A change to colors alone (0x2) skips this block.
            if ((dirtyFlags & 0xdL) != 0) {
                if (this.viewModel != null) {
                    // read viewModel.values
                    values = this.viewModel.values;
                }
                // Registers values as local field 0; passing null when no view model is bound
                // removes the previous observer.
                updateLiveDataRegistration(0, values);
                if (values != null) {
                    // read viewModel.values.getValue()
                    valuesD = (String) values.getValue();
                }
            }
            // Mask 0xe works the same way for colors, whose bit is 0x2 and whose local field is 1.
            if ((dirtyFlags & 0xeL) != 0) {
                if (this.viewModel != null) {
                    // read viewModel.colors
                    colors = this.viewModel.colors;
                }
                updateLiveDataRegistration(1, colors);
                if (colors != null) {
                    // read viewModel.colors.getValue()
                    colorsD = (String) colors.getValue();
                }
            }
        }
        // Only the first pass after invalidateAll attaches the click listener and the text watcher.
        // input2 gets no watcher.
        if ((dirtyFlags & 0x8L) != 0) {
            button.setOnClickListener(this.clickListener);
            TextViewBindingAdapter.setTextWatcher(input1, null, null, null, this.inputCallback);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(input1, valuesD);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(input2, colorsD);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the first-pass bit 0x8, counts as pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns 0x8, which matches both value masks, so a single pass reads both values and
            // attaches the listeners.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int changeType) {
        // Local ids follow executeBindings: 0 is values and 1 is colors. Any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onNumberChanged(changeType);
            case 1 :
                return RomanNumeralsBinding_onNumberChanged(changeType);
        }
        return false;
    }

    public final boolean onNumberChanged(int changeType) {
        // Change type 0 on values sets 0x1, so input1 is refreshed; other change types are
        // ignored.
        switch (changeType) {
            case 0:
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    private boolean RomanNumeralsBinding_onNumberChanged(int changeType) {
        // Change type 0 on colors sets 0x2, so input2 shows the new numeral string.
        switch (changeType) {
            case 0:
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
}
