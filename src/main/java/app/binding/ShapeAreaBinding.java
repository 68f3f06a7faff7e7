/*
 * Binds a shape-area form to a DashboardViewModel: nine of its MutableLiveData string fields are
 * observed and copied into eleven text inputs, and a button click computes an area and cost for
 * the shape chosen by viewModel.index. executeBindings() is driven by dirtyFlags: onFieldChange()
 * sets bits 0 to 8 when an observed field changes, setViewModel() sets 0x200 and invalidateAll()
 * sets 0x400. A field is re-read and its inputs refreshed when its own bit or either high bit is
 * set. The constructor assigns the inputs and the click listener before invalidateAll(), whose
 * first full pass attaches the button listener and a text watcher to each input. Results and
 * errors are posted to viewModel.result and viewModel.error as Event objects.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import ru.quavilio.unitconverter.data.entity.Event;
import ru.quavilio.unitconverter.data.entity.SquareResult;
import ru.quavilio.universalunitconverter.calculator.BR;
import ru.quavilio.universalunitconverter.calculator.R;
import app.viewmodel.DashboardViewModel;

public final class ShapeAreaBinding extends AbstractSpinnerBinding implements callback.ClickHandler {

    public final callback.ClickListener clickListener;

    // Text change listeners of the input fields, attached on the first full rebind
    public final ConverterResultUpdateTask firstInputListener = new ConverterResultUpdateTask(this, 2);
    public final ConverterResultUpdateTask secondInputListener = new ConverterResultUpdateTask(this, 3);
    public final ConverterResultUpdateTask thirdInputListener = new ConverterResultUpdateTask(this, 4);
    public final ConverterResultUpdateTask fourthInputListener = new ConverterResultUpdateTask(this, 5);
    public final ConverterResultUpdateTask fifthInputListener = new ConverterResultUpdateTask(this, 6);
    public final ConverterResultUpdateTask sixthInputListener = new ConverterResultUpdateTask(this, 7);
    public final ConverterResultUpdateTask seventhInputListener = new ConverterResultUpdateTask(this, 8);
    public final ConverterResultUpdateTask eighthInputListener = new ConverterResultUpdateTask(this, 9);
    public final ConverterResultUpdateTask ninthInputListener = new ConverterResultUpdateTask(this, 10);
    /**
     * The tenth and eleventh listeners take ids 0 and 1; the other nine take ids 2 to 10 in field
     * order.
     */
    public final ConverterResultUpdateTask tenthInputListener = new ConverterResultUpdateTask(this, 0);
    public final ConverterResultUpdateTask eleventhInputListener = new ConverterResultUpdateTask(this, 1);
    // Bits 0-8 belong to the view model fields, 0x400 requests a full rebind
    public long dirtyFlags = -1L;

    /**
     * The inputs are assigned from the mapped slots in the constructor: firstInput is r[1],
     * secondInput r[10], thirdInput r[11], and fourthInput to eleventhInput are r[2] to r[9] in
     * order.
     */
    @NonNull
    public final TextInputEditText firstInput;
    @NonNull
    public final TextInputEditText secondInput;
    @NonNull
    public final TextInputEditText thirdInput;
    @NonNull
    public final TextInputEditText fourthInput;
    @NonNull
    public final TextInputEditText fifthInput;
    @NonNull
    public final TextInputEditText sixthInput;
    @NonNull
    public final TextInputEditText seventhInput;
    @NonNull
    public final TextInputEditText eighthInput;
    @NonNull
    public final TextInputEditText ninthInput;
    @NonNull
    public final TextInputEditText tenthInput;
    @NonNull
    public final TextInputEditText eleventhInput;

    /**
     * Maps views that have no binding expressions to mapBindings() slots 13 to 18; slots 0 to 12
     * are the root, the eleven inputs and the button.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.toolbar, 13);
        viewIdMap.put(R.id.ivBack, 14);
        viewIdMap.put(R.id.spinner_shapes, 15);
        viewIdMap.put(R.id.layout_rectangle_fields, 16);
        viewIdMap.put(R.id.layout_circle_fields, 17);
        viewIdMap.put(R.id.layout_triangle_fields, 18);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock. A bit that onFieldChange() sets while this pass
        // runs therefore stays set for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The view model is read once, so every field in this pass comes from the same instance
        // even if setViewModel() runs meanwhile.
        DashboardViewModel viewModel = this.viewModel;
        String stepsValue;
        String peakValue;
        String heartRateValue;
        String averageValue;
        String cadenceValue;
        String paceValue;
        String caloriesValue;
        String timeValue;
        String altitudeValue;
        // Every value starts as null. A field that is not re-read in this pass also has its
        // setText below skipped, because both steps test the same mask.
        altitudeValue = null;
        stepsValue = null;
        peakValue = null;
        heartRateValue = null;
        averageValue = null;
        cadenceValue = null;
        paceValue = null;
        timeValue = null;
        caloriesValue = null;
        // 0x7ff covers all eleven flag bits, so this block is skipped only when nothing is
        // pending.
        if ((dirtyFlags & 0x7ffL) != 0L) {
            // Worked mask: 0x601 = 0x400 | 0x200 | 0x1, so steps is re-read on a full rebind, on a
            // new view model, or on a change to steps itself; the other masks follow the same
            // pattern with bits 0x2 to 0x100.
            if ((dirtyFlags & 0x601L) != 0L) {
                // With no view model or no value, the string stays null, and that null still goes
                // to setText below. The first argument to updateLiveDataRegistration() equals the field's bit position.
                androidx.lifecycle.MutableLiveData data = viewModel != null ? viewModel.steps : null;
                // Passing null removes the observer registered for slot 0, so once the view model
                // is replaced or removed, the old field no longer marks this binding dirty.
                updateLiveDataRegistration(0, data);
                if (data != null) {
                    stepsValue = (String) data.getValue();
                }
            }
            if ((dirtyFlags & 0x602L) != 0L) {
                androidx.lifecycle.MutableLiveData data = viewModel != null ? viewModel.peak : null;
                updateLiveDataRegistration(1, data);
                if (data != null) {
                    peakValue = (String) data.getValue();
                }
            }
            if ((dirtyFlags & 0x604L) != 0L) {
                androidx.lifecycle.MutableLiveData data = viewModel != null ? viewModel.heartRate : null;
                updateLiveDataRegistration(2, data);
                if (data != null) {
                    heartRateValue = (String) data.getValue();
                }
            }
            if ((dirtyFlags & 0x608L) != 0L) {
                androidx.lifecycle.MutableLiveData data = viewModel != null ? viewModel.average : null;
                updateLiveDataRegistration(3, data);
                if (data != null) {
                    averageValue = (String) data.getValue();
                }
            }
            if ((dirtyFlags & 0x610L) != 0L) {
                androidx.lifecycle.MutableLiveData data = viewModel != null ? viewModel.cadence : null;
                updateLiveDataRegistration(4, data);
                if (data != null) {
                    cadenceValue = (String) data.getValue();
                }
            }
            if ((dirtyFlags & 0x620L) != 0L) {
                androidx.lifecycle.MutableLiveData data = viewModel != null ? viewModel.pace : null;
                updateLiveDataRegistration(5, data);
                if (data != null) {
                    paceValue = (String) data.getValue();
                }
            }
            if ((dirtyFlags & 0x640L) != 0L) {
                androidx.lifecycle.MutableLiveData data = viewModel != null ? viewModel.calories : null;
                updateLiveDataRegistration(6, data);
                if (data != null) {
                    caloriesValue = (String) data.getValue();
                }
            }
            if ((dirtyFlags & 0x680L) != 0L) {
                androidx.lifecycle.MutableLiveData data = viewModel != null ? viewModel.time : null;
                updateLiveDataRegistration(7, data);
                if (data != null) {
                    timeValue = (String) data.getValue();
                }
            }
            if ((dirtyFlags & 0x700L) != 0L) {
                androidx.lifecycle.MutableLiveData data = viewModel != null ? viewModel.altitude : null;
                updateLiveDataRegistration(8, data);
                if (data != null) {
                    altitudeValue = (String) data.getValue();
                }
            }
        }
        // The listeners are attached only on a full rebind (0x400), not when just the view model
        // changes (0x200).
        if ((dirtyFlags & 0x400L) != 0L) {
            this.button.setOnClickListener(this.clickListener);
            TextInputEditText textInputEditText = this.firstInput;
            // Only the fifth argument, the text-attribute-changed listener, is set; the before, on
            // and after text callbacks are passed as null.
            TextViewBindingAdapter.setTextWatcher(textInputEditText, null, null, null, this.firstInputListener);
            TextInputEditText textInputEditText2 = this.secondInput;
            TextViewBindingAdapter.setTextWatcher(textInputEditText2, null, null, null, this.secondInputListener);
            TextInputEditText textInputEditText3 = this.thirdInput;
            TextViewBindingAdapter.setTextWatcher(textInputEditText3, null, null, null, this.thirdInputListener);
            TextInputEditText textInputEditText4 = this.fourthInput;
            TextViewBindingAdapter.setTextWatcher(textInputEditText4, null, null, null, this.fourthInputListener);
            TextInputEditText textInputEditText5 = this.fifthInput;
            TextViewBindingAdapter.setTextWatcher(textInputEditText5, null, null, null, this.fifthInputListener);
            TextInputEditText textInputEditText6 = this.sixthInput;
            TextViewBindingAdapter.setTextWatcher(textInputEditText6, null, null, null, this.sixthInputListener);
            TextInputEditText textInputEditText7 = this.seventhInput;
            TextViewBindingAdapter.setTextWatcher(textInputEditText7, null, null, null, this.seventhInputListener);
            TextInputEditText textInputEditText8 = this.eighthInput;
            TextViewBindingAdapter.setTextWatcher(textInputEditText8, null, null, null, this.eighthInputListener);
            TextInputEditText textInputEditText9 = this.ninthInput;
            TextViewBindingAdapter.setTextWatcher(textInputEditText9, null, null, null, this.ninthInputListener);
            TextInputEditText textInputEditText10 = this.tenthInput;
            TextViewBindingAdapter.setTextWatcher(textInputEditText10, null, null, null, this.tenthInputListener);
            TextInputEditText textInputEditText11 = this.eleventhInput;
            TextViewBindingAdapter.setTextWatcher(textInputEditText11, null, null, null, this.eleventhInputListener);
        }
        // Outputs go by field, not by input order: time fills firstInput, average secondInput,
        // peak thirdInput and pace fourthInput.
        if ((dirtyFlags & 0x680L) != 0L) {
            TextViewBindingAdapter.setText(this.firstInput, timeValue);
        }
        if ((dirtyFlags & 0x608L) != 0L) {
            TextViewBindingAdapter.setText(this.secondInput, averageValue);
        }
        if ((dirtyFlags & 0x602L) != 0L) {
            TextViewBindingAdapter.setText(this.thirdInput, peakValue);
        }
        if ((dirtyFlags & 0x620L) != 0L) {
            TextViewBindingAdapter.setText(this.fourthInput, paceValue);
        }
        // calories and heartRate each feed two inputs (fifth and ninth, sixth and tenth); these
        // are the two fields that the rectangle and triangle branches of onClick() both read.
        if ((dirtyFlags & 0x640L) != 0L) {
            TextViewBindingAdapter.setText(this.fifthInput, caloriesValue);
            TextViewBindingAdapter.setText(this.ninthInput, caloriesValue);
        }
        if ((dirtyFlags & 0x604L) != 0L) {
            TextViewBindingAdapter.setText(this.sixthInput, heartRateValue);
            TextViewBindingAdapter.setText(this.tenthInput, heartRateValue);
        }
        if ((dirtyFlags & 0x601L) != 0L) {
            TextViewBindingAdapter.setText(this.seventhInput, stepsValue);
        }
        if ((dirtyFlags & 0x700L) != 0L) {
            TextViewBindingAdapter.setText(this.eighthInput, altitudeValue);
        }
        if ((dirtyFlags & 0x610L) != 0L) {
            TextViewBindingAdapter.setText(this.eleventhInput, cadenceValue);
        }
    }

    /**
     * Each onInputChangedN marks the field whose bit value is N, but only for localFieldId 0; any
     * other id returns false and leaves the flags as they were. onFieldChange() dispatches here by
     * index, e.g. index 3 calls onInputChanged8 and sets 0x8 (average).
     */
    public final boolean onInputChanged1(int index) {
        switch (index) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 0b1L;
                    return true;
                }

        }
        return false;
    }

    public final boolean onInputChanged2(int index) {
        switch (index) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 0b10L;
                    return true;
                }

        }
        return false;
    }

    public final boolean onInputChanged4(int index) {
        switch (index) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 0b100L;
                    return true;
                }

        }
        return false;
    }

    public final boolean onInputChanged8(int index) {
        switch (index) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 0b1000L;
                    return true;
                }

        }
        return false;
    }

    public final boolean onInputChanged16(int index) {
        switch (index) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 0b10000L;
                    return true;
                }

        }
        return false;
    }

    public final boolean onInputChanged32(int index) {
        switch (index) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 0b100000L;
                    return true;
                }

        }
        return false;
    }

    public final boolean onInputChanged64(int index) {
        switch (index) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 0b1000000L;
                    return true;
                }

        }
        return false;
    }

    public final boolean onInputChanged128(int index) {
        switch (index) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 0b10000000L;
                    return true;
                }

        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns the flags rather than ORing them. 0x400 alone passes every mask in executeBindings(),
            // so dropping other pending bits loses nothing.
            this.dirtyFlags = 1024L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // This is true while any bit is pending, including bits that onFieldChange() set after
            // the last executeBindings().
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * index is the same number that executeBindings() passes to updateLiveDataRegistration() for each field. Indexes 0 to 8 set the bits
     * 0x1 to 0x100. Only localFieldId 0 marks a field dirty, and true comes back only when a bit
     * was set.
     */
    @Override
    public final boolean onFieldChange(int index, Object InputValue, int localFieldId) {
        switch (index) {
            case 0:
                return onInputChanged1(localFieldId);
            case 1:
                return onInputChanged2(localFieldId);
            case 2:
                return onInputChanged4(localFieldId);
            case 3:
                return onInputChanged8(localFieldId);
            case 4:
                return onInputChanged16(localFieldId);
            case 5:
                return onInputChanged32(localFieldId);
            case 6:
                return onInputChanged64(localFieldId);
            case 7:
                return onInputChanged128(localFieldId);
            // Index 8 (altitude, bit 0x100) is handled inline under the same localFieldId 0 rule.
            case 8:
                if (localFieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0b100000000L;
                        return true;
                    }
                }
                return false;
        }
        // Indexes outside 0 to 8 do not belong to an observed field and return false.
        return false;
    }


    public ShapeAreaBinding(View rootView) {
        // 19 slots: 0 is the root ScrollView, 1 to 11 are the inputs, 12 is the button and 13 to
        // 18 come from viewIdMap.
        this(rootView, ViewDataBinding.mapBindings(null, rootView, 19, null, viewIdMap));
    }

    private ShapeAreaBinding(View rootView, Object[] r) {
        // Slot 13 (toolbar) is mapped but not passed on; the superclass gets the button, the back
        // icon, the circle (r[17]), rectangle (r[16]) and triangle (r[18]) layouts and the
        // spinner.
        super(null, rootView,
                (MaterialButton) r[12],
                (AppCompatImageView) r[14],
                (LinearLayout) r[17],
                (LinearLayout) r[16],
                (LinearLayout) r[18],
                (Spinner) r[15]);
        // Tags are cleared on every view this binding writes to; afterwards only rootView keeps a
        // tag, which holds this binding.
        this.button.setTag(null);
        ScrollView root = (ScrollView) r[0];
        root.setTag(null);
        firstInput = (TextInputEditText) r[1];
        firstInput.setTag(null);
        secondInput = (TextInputEditText) r[10];
        secondInput.setTag(null);
        thirdInput = (TextInputEditText) r[11];
        thirdInput.setTag(null);
        fourthInput = (TextInputEditText) r[2];
        fourthInput.setTag(null);
        fifthInput = (TextInputEditText) r[3];
        fifthInput.setTag(null);
        sixthInput = (TextInputEditText) r[4];
        sixthInput.setTag(null);
        seventhInput = (TextInputEditText) r[5];
        seventhInput.setTag(null);
        eighthInput = (TextInputEditText) r[6];
        eighthInput.setTag(null);
        ninthInput = (TextInputEditText) r[7];
        ninthInput.setTag(null);
        tenthInput = (TextInputEditText) r[8];
        tenthInput.setTag(null);
        eleventhInput = (TextInputEditText) r[9];
        eleventhInput.setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        // This is assigned before invalidateAll(), because the full rebind that invalidateAll() requests puts this
        // listener on the button.
        this.clickListener = new callback.ClickListener(this, 1);
        // This must stay last so every field that executeBindings() reads is assigned first.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only BR.viewModel is accepted; for any other id, false reports the variable as unused by
        // this layout.
        if (BR.viewModel == variableId) {
            setViewModel((DashboardViewModel) variable);
            return true;
        }
        return false;
    }

    public final void setViewModel(DashboardViewModel viewModel) {
        // Bit 0x200 re-reads all nine fields from the new view model and moves their observers to
        // it, but it does not reattach the listeners, which needs 0x400.
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 512L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    // Listener Stub Implementations
    @Override
    public final void onClick(View v, int index) {
        // The index argument is not used: the shape comes from viewModel.index, and a value other
        // than 0, 1 or 2 posts nothing.
        DashboardViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            int activeTab = viewModel.index;

            try {
            // A single try covers all three branches, so a failed parse in any of them reaches the
            // one catch below.
            if (activeTab == 0) {
                // Rectangle: each side is a whole part plus twelfths
                androidx.lifecycle.MutableLiveData width = viewModel.time;
                androidx.lifecycle.MutableLiveData height = viewModel.pace;
                androidx.lifecycle.MutableLiveData factor = viewModel.calories;
                androidx.lifecycle.MutableLiveData divisor = viewModel.heartRate;
                androidx.lifecycle.MutableLiveData weight = viewModel.peak;

                // TextUtils.isEmpty treats null as empty, so an unset field also posts the error.
                // Only emptiness is checked here: non-numeric text such as "abc" makes parseDouble
                // throw NumberFormatException, which posts the same error below.
                if (TextUtils.isEmpty((CharSequence) width.getValue()) ||
                        TextUtils.isEmpty((CharSequence) height.getValue()) ||
                        TextUtils.isEmpty((CharSequence) factor.getValue()) ||
                        TextUtils.isEmpty((CharSequence) divisor.getValue()) ||
                        TextUtils.isEmpty((CharSequence) weight.getValue())) {
                    // The return skips all parsing, so no result is posted for this click.
                    viewModel.error.postValue(new Event<>(R.string.err_empty_field));
                    return;
                }

                // Example: width 10 and height 6 give w = 10 + 6 / 12 = 10.5; factor 8 and divisor
                // 0 give h = 8, so area = 84.
                double w = Double.parseDouble((String) width.getValue()) + Double.parseDouble((String) height.getValue()) / 12.0;
                double h = Double.parseDouble((String) factor.getValue()) + Double.parseDouble((String) divisor.getValue()) / 12.0;
                double mult = Double.parseDouble((String) weight.getValue());

                double area = w * h;
                // Cost is rounded up to whole hundredths: area * mult = 12.341 becomes 1234.1,
                // ceil gives 1235, and cost is 12.35; an exact 84 * 2.5 = 210 stays 210.0.
                double cost = Math.ceil(area * mult * 100.0) / 100.0;

                // postValue hands the event to the main thread, so observers of result receive it
                // after this method returns, not during the call.
                viewModel.result.postValue(new Event<>(new SquareResult(area, cost)));

            } else if (activeTab == 1) {
                // Circle: area from the diameter, d * d / 4 * pi
                androidx.lifecycle.MutableLiveData radius = viewModel.steps;
                androidx.lifecycle.MutableLiveData subR = viewModel.altitude;
                androidx.lifecycle.MutableLiveData weight = viewModel.peak;

                if (TextUtils.isEmpty((CharSequence) radius.getValue()) ||
                        TextUtils.isEmpty((CharSequence) subR.getValue()) ||
                        TextUtils.isEmpty((CharSequence) weight.getValue())) {
                    viewModel.error.postValue(new Event<>(R.string.err_empty_field));
                    return;
                }

                // Example: values 2 and 0 give r = 2 and area = 2 * 2 / 4 * pi ≈ 3.1416; with
                // weight 1 the cost is ceil(314.159...) / 100 = 3.15.
                double r = Double.parseDouble((String) radius.getValue()) + Double.parseDouble((String) subR.getValue()) / 12.0;
                double area = r * r / 4.0 * Math.PI;
                double cost = Math.ceil(area * Double.parseDouble((String) weight.getValue()) * 100.0) / 100.0;

                viewModel.result.postValue(new Event<>(new SquareResult(area, cost)));
            } else if (activeTab == 2) {
                // Triangle: Base * Height / 2
                androidx.lifecycle.MutableLiveData base = viewModel.calories;
                androidx.lifecycle.MutableLiveData baseSub = viewModel.heartRate;
                androidx.lifecycle.MutableLiveData height = viewModel.cadence;
                androidx.lifecycle.MutableLiveData heightSub = viewModel.average;
                androidx.lifecycle.MutableLiveData weight = viewModel.peak;

                if (TextUtils.isEmpty((CharSequence) base.getValue()) ||
                        TextUtils.isEmpty((CharSequence) baseSub.getValue()) ||
                        TextUtils.isEmpty((CharSequence) height.getValue()) ||
                        TextUtils.isEmpty((CharSequence) heightSub.getValue()) ||
                        TextUtils.isEmpty((CharSequence) weight.getValue())) {
                    viewModel.error.postValue(new Event<>(R.string.err_empty_field));
                    return;
                }

                // Example: base 3 and 0 with height 4 and 6 give b = 3 and h = 4.5, so area = 3 *
                // 4.5 / 2 = 6.75.
                double b = (Double.parseDouble((String) base.getValue()) + Double.parseDouble((String) baseSub.getValue()) / 12.0);
                double h = (Double.parseDouble((String) height.getValue()) + Double.parseDouble((String) heightSub.getValue()) / 12.0);
                double area = b * h / 2.0;
                double cost = Math.ceil(area * Double.parseDouble((String) weight.getValue()) * 100.0) / 100.0;

                viewModel.result.postValue(new Event<>(new SquareResult(area, cost)));
            }
            } catch (NumberFormatException e) {
                // No result is posted when parsing fails, so the error event is this click's only
                // output.
                viewModel.error.postValue(new Event<>(R.string.err_empty_field));
            }
        }
    }

}
