/*
 * Keeps a compound interest form in step with a FuelViewModel and computes the result when the
 * button is pressed. LiveData changes, setViewModel and invalidateAll only OR bits into dirtyFlags
 * under the object's lock and request a rebind. executeBindings later takes and clears those bits,
 * re-reads only the affected LiveData, and pushes their text into the three inputs. The three
 * ModelTextListener objects are attached as the inputs' text-change listeners. The calculate
 * button goes through ClickListener to onClick, which checks the inputs, compounds monthly, and
 * posts either the amount or an error Event.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import androidx.databinding.ViewDataBinding;
import callback.ClickListener;
import callback.ClickHandler;
import ru.quavilio.unitconverter.data.entity.Event;
import ru.quavilio.universalunitconverter.calculator.BR;
import ru.quavilio.universalunitconverter.calculator.R;
import app.viewmodel.FuelViewModel;

/**
 * Binds the compound interest form. LiveData slots 0, 1 and 2 are principal (fuel), term
 * (efficiency) and rate (cost), and they set dirty bits 0x1, 0x2 and 0x4. Bit 0x10 means a full rebind.
 */
public final class CompoundInterestBinding extends FuelBindingBase implements ClickHandler {

    /**
     * Gives the three views that have no binding expression slots 5 to 7 in the array from
     * mapBindings. Slots 0 to 4 are the tagged root, the three inputs and the button, so the array
     * holds 8 entries.
     */
    public static final SparseIntArray idToIndex = new SparseIntArray();

    static {
        idToIndex.put(R.id.toolbar, 5);
        idToIndex.put(R.id.ivBack, 6);
        idToIndex.put(R.id.tvTitle, 7);
    }
    public final MaterialButton calculateButton;
    /**
     * These are attached to consumptionInput, distanceInput and fuelInput in that order. Their
     * indices 0, 1, 2 follow principal, rate, term, unlike the LiveData slots, where 1 is term and
     * 2 is rate.
     */
    public final ModelTextListener principalListener = new ModelTextListener(this, 0);
    public final ModelTextListener rateListener = new ModelTextListener(this, 1);
    public final ModelTextListener termListener = new ModelTextListener(this, 2);
    /**
     * onClick ignores the source id 1 given here, so every click runs the same calculation.
     */
    public final ClickListener calculateClickListener;
    /**
     * All bits start set, so hasPendingBindings is true from the start. The constructor's
     * invalidateAll then replaces them with 0x10.
     */
    public long dirtyFlags = -1L;

    public CompoundInterestBinding(View root) {
        Object[] bindings = ViewDataBinding.mapBindings(null, root, 8, null, idToIndex);
        TextInputEditText tiPrincipal = (TextInputEditText) bindings[1];
        TextInputEditText tiRate = (TextInputEditText) bindings[2];
        TextInputEditText tiTerm = (TextInputEditText) bindings[3];
        AppCompatImageView ivBack = (AppCompatImageView) bindings[6];
        LinearLayout toolbar = (LinearLayout) bindings[5];
        AppCompatTextView tvTitle = (AppCompatTextView) bindings[7];
        super(root, ivBack, tiPrincipal, tiRate, tiTerm, null);
        this.consumptionInput.setTag(null);
        this.distanceInput.setTag(null);
        this.fuelInput.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        this.calculateButton = (MaterialButton) bindings[4];
        this.calculateButton.setTag(null);
        // Storing the binding under R.id.dataBinding on the root lets the data binding library
        // find this instance from the view.
        root.setTag(R.id.dataBinding, this);
        this.calculateClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((FuelViewModel) variable);
            return true;
        }
        return false;
    }

    /**
     * The field is written before the dirty bit, so the pass that requestRebind schedules sees the
     * new model. Bit 0x8 is in all three refresh masks, so every input is re-read and every
     * LiveData registration moves to the new model.
     */
    public final void setViewModel(FuelViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                androidx.lifecycle.MutableLiveData viewModelPrincipal = (androidx.lifecycle.MutableLiveData) object;
                return onChangeViewModelPrincipal(fieldId);
            }
            case 1: {
                androidx.lifecycle.MutableLiveData viewModelTerm = (androidx.lifecycle.MutableLiveData) object;
                return onChangeViewModelTerm(fieldId);
            }
            case 2: {
                androidx.lifecycle.MutableLiveData viewModelRate = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelPrincipal(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelTerm(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }


    @Override
    public final void executeBindings() {
        // The snapshot and the clear happen together under the lock, so a change arriving mid-pass
        // sets a bit for another pass instead of being lost. Example: after only the term LiveData
        // changes, the flags are 0x2. That passes 0x1f and 0x1a but fails 0x19 and 0x1c, so only
        // fuelInput's text is set.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        java.lang.String viewModelPrincipalGetValue = null;
        java.lang.String viewModelTermGetValue = null;
        java.lang.String viewModelRateGetValue = null;
        FuelViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                androidx.lifecycle.MutableLiveData viewModelPrincipal = null;
                if (viewModel != null) {
                    // read viewModel.fuel
                    viewModelPrincipal = viewModel.fuel;
                }
                // Slot 0 now observes this LiveData. With a null view model it passes null, which
                // stops observing the previous one.
                updateLiveDataRegistration(0, viewModelPrincipal);

                if (viewModelPrincipal != null) {
                    viewModelPrincipalGetValue = (String) viewModelPrincipal.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                androidx.lifecycle.MutableLiveData viewModelTerm = null;
                if (viewModel != null) {
                    // read viewModel.efficiency
                    viewModelTerm = viewModel.efficiency;
                }
                updateLiveDataRegistration(1, viewModelTerm);

                if (viewModelTerm != null) {
                    viewModelTermGetValue = (String) viewModelTerm.getValue();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                androidx.lifecycle.MutableLiveData viewModelRate = null;
                if (viewModel != null) {
                    // read viewModel.cost
                    viewModelRate = viewModel.cost;
                }
                updateLiveDataRegistration(2, viewModelRate);

                if (viewModelRate != null) {
                    viewModelRateGetValue = (String) viewModelRate.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.consumptionInput, viewModelPrincipalGetValue);
        }
        // Listeners are attached only on a full rebind, so setViewModel alone does not attach them
        // again.
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.consumptionInput, null, null, null, principalListener);
            TextViewBindingAdapter.setTextWatcher(this.distanceInput, null, null, null, rateListener);
            TextViewBindingAdapter.setTextWatcher(this.fuelInput, null, null, null, termListener);
            this.calculateButton.setOnClickListener(calculateClickListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.distanceInput, viewModelRateGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.fuelInput, viewModelTermGetValue);
        }
    }

    @Override
    public final void onClick(View view, int sourceId) {
        FuelViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            androidx.lifecycle.MutableLiveData principal = viewModel.fuel;
            boolean principalEmpty = TextUtils.isEmpty((CharSequence) principal.getValue());
            androidx.lifecycle.MutableLiveData error = viewModel.consumption;
            if (!principalEmpty) {
                androidx.lifecycle.MutableLiveData rate = viewModel.cost;
                if (!TextUtils.isEmpty((CharSequence) rate.getValue())) {
                    androidx.lifecycle.MutableLiveData term = viewModel.efficiency;
                    if (!TextUtils.isEmpty((CharSequence) term.getValue())) {
                        // Parsing uses Double.parseDouble, so non-numeric text throws
                        // NumberFormatException, which is reported as an error here.
                        double principalValue;
                        double monthlyRate;
                        double years;
                        try {
                            principalValue = Double.parseDouble((String) principal.getValue());
                            // annual percentage rate turned into a monthly fraction
                            monthlyRate = Double.parseDouble((String) rate.getValue()) / 1200.0;
                            years = Double.parseDouble((String) term.getValue());
                        } catch (NumberFormatException e) {
                            error.postValue(new Event<>(R.string.err_empty_field));
                            return;
                        }
                        // Only a zero term is rejected. A zero rate passes and makes the amount
                        // equal the principal.
                        if (years == 0.0) {
                            error.postValue(new Event<>(R.string.err_zero_fields));
                            return;
                        }
                        // Compounds monthly over years*12 periods. Example: principal 1000, rate
                        // 12 and term 2 give monthlyRate 0.01 and 24 periods. 1.01^24 ≈ 1.2697, so
                        // the amount is ≈ 1269.73.
                        double amount = Math.pow(monthlyRate + 1.0, years * 12.0) * principalValue;
                        // The full String.valueOf text is sent without rounding. postValue hands
                        // it to the main thread later rather than at once.
                        Event event = new Event<>(String.valueOf(amount));
                        viewModel.distance.postValue(event);
                        return;
                    }
                }
            }
            // Reached when any of the three fields is empty.
            error.postValue(new Event<>(R.string.err_empty_field));
        }
    }
}
