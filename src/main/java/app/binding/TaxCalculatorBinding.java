/*
 * Binds a screen with a text input, a seek bar, a result text and a button to PressureViewModel in
 * both directions. LiveData changes reach onFieldChange, which sets dirty bits and asks for a
 * rebind. executeBindings then reads only the LiveData behind the set bits and writes them to the
 * views. View edits flow back through the InputChangeListener callbacks. A click computes a
 * percentage of the parsed pressureUnit and posts the result text or an error event.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.internal.ads.LabelText;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import app.viewmodel.PressureViewModel;
import ru.quavilio.unitconverter.App;
import ru.quavilio.unitconverter.data.entity.Event;
import ru.quavilio.universalunitconverter.calculator.BR;
import ru.quavilio.universalunitconverter.calculator.R;

/**
 * Binds PressureViewModel to the tax screen. Dirty bits: 0x1 pressureLabel, 0x2 pressureValue, 0x4
 * pressureUnit, 0x8 the view model, 0x10 full rebind.
 */
public final class TaxCalculatorBinding extends FragmentSettingsBindingBase implements callback.ProgressListener, callback.ClickHandler {

    /**
     * Created with indices 0, 1 and 2. On a full rebind, executeBindings attaches them to
     * totalView, the seek bar and etInput respectively.
     */
    public final InputChangeListener textCallback;
    public final InputChangeListener seekBarCallback;
    public final InputChangeListener trailingCallback;
    public final callback.ChangeListener seekBarListener;
    public final callback.ClickListener clickListener;
    public long dirtyFlags = -1L;

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // These views fill bindings slots 5 to 7. Slots 0 to 4 hold the root, the
        // TextInputEditText, totalView, seekBar and calculateButton, so mapBindings needs 8 slots.
        viewIds.put(R.id.toolbar, 5);
        viewIds.put(R.id.ivBack, 6);
        viewIds.put(R.id.tvTitle, 7);
    }

    public final TextView totalView;
    public final SeekBar seekBar;
    public final MaterialButton calculateButton;

    public TaxCalculatorBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 8, null, viewIds));
    }

    private TaxCalculatorBinding(View view, Object[] bindings) {
        super(null, view,
                ((AppCompatImageView) bindings[6]),
                ((TextInputEditText) bindings[1]));
        this.textCallback = new InputChangeListener(this, 0);
        this.seekBarCallback = new InputChangeListener(this, 1);
        this.trailingCallback = new InputChangeListener(this, 2);
        ((ScrollView) bindings[0]).setTag(null);
        this.totalView = (android.widget.TextView) bindings[2];
        this.totalView.setTag(null);
        this.seekBar = (android.widget.SeekBar) bindings[3];
        this.seekBar.setTag(null);
        this.calculateButton = (MaterialButton) bindings[4];
        this.calculateButton.setTag(null);
        this.etInput.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.seekBarListener = new callback.ChangeListener(this, 1);
        this.clickListener = new callback.ClickListener(this, 2);
        // invalidateAll runs last, so the first executeBindings, which attaches listeners on bit
        // 0x10, finds all five callbacks assigned.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.viewModel is accepted, and a value of another type throws ClassCastException in
        // the cast.
        if (BR.viewModel == variableId) {
            setViewModel((PressureViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(PressureViewModel viewModel) {
        // The field is stored before bit 0x8 is set, so the rebind that follows reads the new view
        // model and re-registers all three LiveData slots.
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    public void onProgressChanged(int sourceId, int progress) {
        PressureViewModel vm = mViewModel;
        // Progress becomes decimal text, for example 15 becomes "15", posted to pressureLabel,
        // which executeBindings shows in totalView. postValue delivers it later on the main
        // thread.
        if (vm != null) vm.pressureLabel.postValue(String.valueOf(progress));
    }

    @Override
    public void onClick(View view, int sourceId) {
        PressureViewModel vm = mViewModel;
        if (vm == null) return;

        MutableLiveData unit = vm.pressureUnit;
        // TextUtils.isEmpty covers both a null and an empty value, and either posts the
        // empty-field error event.
        if (TextUtils.isEmpty((CharSequence) unit.getValue())) {
            vm.pressureInput.postValue(new Event(R.string.err_empty_field));
        } else {
            final double value;
            try {
                value = Double.parseDouble((String) unit.getValue());
            } catch (NumberFormatException e) {
                vm.pressureInput.postValue(new Event(R.string.err_empty_field));
                return;
            }
            // pressureValue must hold a value, or unboxing throws. The product is a double, so
            // dividing by 100 keeps fractions: 200 with 15 gives 3000.0 / 100 = 30.0.
            final double tax = value * ((Integer) vm.pressureValue.getValue()).intValue() / 100;
            StringBuilder builder = new StringBuilder();
            LabelText.appendLabel(App.instance, R.string.tax, builder, ": ");
            builder.append(tax).append("\n");
            LabelText.appendLabel(App.instance, R.string.total_cost, builder, ": ");
            // The text holds the tax, a newline and then value + tax, each after its label. With
            // the numbers above that is 30.0 and 230.0, wrapped in an Event.
            vm.pressureOutput.postValue(new Event(builder.append(value + tax).toString()));
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        // Flags are copied and cleared under the lock, so a change arriving during this pass sets
        // a fresh bit that is kept for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String valueError = null;
        int valueRate = 0;
        String vmFirst = null;
        final PressureViewModel vm = this.mViewModel;

        // 0x1f tests whether any bit is set. Each inner mask adds 0x8 and 0x10 to one LiveData's
        // own bit, so a new view model or a full rebind reads all three.
        if ((dirtyFlags & 0x1fL) != 0L) {

            if ((dirtyFlags & 0x19L) != 0L) {
                {

                    MutableLiveData vmError = vm != null ? vm.pressureLabel : null;
                    // Registration ties slot 0 to pressureLabel, so its changes return through
                    // onFieldChange with local id 0. A null argument drops the slot's earlier
                    // registration.
                    updateLiveDataRegistration(0, vmError);

                    if (vmError != null) {
                        valueError = (java.lang.String) vmError.getValue();
                    }
                }
            }
            if ((dirtyFlags & 0x1aL) != 0L) {

                {
                    MutableLiveData vmRate1 = vm != null ? vm.pressureValue : null;
                    updateLiveDataRegistration(1, vmRate1);

                    // safeUnbox turns a missing view model or a null value into progress 0.
                    valueRate = androidx.databinding.ViewDataBinding.safeUnbox(vmRate1 != null ? (java.lang.Integer) vmRate1.getValue() : null);
                }
            }
            if ((dirtyFlags & 0x1cL) != 0L) {

                {
                    MutableLiveData vmFirst1 = vm != null ? vm.pressureUnit : null;
                    updateLiveDataRegistration(2, vmFirst1);

                    if (vmFirst1 != null) {
                        vmFirst = (java.lang.String) vmFirst1.getValue();
                    }
                }
            }
        }

        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.totalView, valueError);
        }
        // Listeners are attached only on the full-rebind bit, not on each data change.
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapter.setTextWatcher(totalView, null, null, null, textCallback);
            SeekBarBindingAdapter.setOnSeekBarChangeListener(seekBar, null, null, seekBarListener, seekBarCallback);
            calculateButton.setOnClickListener(clickListener);
            TextViewBindingAdapter.setTextWatcher(etInput, null, null, null, trailingCallback);
        }

        if ((dirtyFlags & 0x1aL) != 0) {
            SeekBarBindingAdapter.setProgress(seekBar, valueRate);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(etInput, vmFirst);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x10 instead of OR-ing is enough, because 0x10 satisfies every mask
            // executeBindings tests.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the registration slots: 0 (pressureLabel) sets 0x1, 1 (pressureValue)
        // sets 0x2 and 2 (pressureUnit) sets 0x4.
        switch (localFieldId) {
            case 0:
                return onPressureFieldChanged(fieldId);
            case 1:
                return onPressureValueFieldChanged(fieldId);
            case 2:
                // LiveData registrations report fieldId 0. Other ids return false and request no
                // rebind.
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    public final boolean onPressureValueFieldChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onPressureFieldChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
}
