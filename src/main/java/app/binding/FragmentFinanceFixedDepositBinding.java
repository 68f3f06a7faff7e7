/*
 * Keeps four text inputs of a compound-interest form in step with four MutableLiveData fields of a
 * SpeedViewModel, and computes the compound amount when the button is clicked. Every change source
 * sets bits in dirtyFlags under the object lock: invalidateAll, setViewModel and the onFieldChange
 * handlers each mark what must be redone. executeBindings then snapshots and clears the flags,
 * re-registers and reads the dirty fields, and writes their text to the inputs. onClick reads the
 * same four fields directly, posts the result to time, and posts errors to speed.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import ru.quavilio.unitconverter.data.entity.Event;
import ru.quavilio.universalunitconverter.calculator.BR;
import ru.quavilio.universalunitconverter.calculator.R;
import callback.ClickListener;
import callback.ClickHandler;
import androidx.databinding.ViewDataBinding;
import app.viewmodel.SpeedViewModel;

/**
 * Binds a four-input compound-interest form to SpeedViewModel. The inputs sync two-way with
 * distance, fromUnit, toUnit and result, and the button runs onClick.
 */
public final class FragmentFinanceFixedDepositBinding extends SettingsFormBinding implements ClickHandler {

    /**
     * Maps layout ids to array slots: toolbar 6, ivBack 7, tvTitle 8. Slots 0 to 5 are the tagged
     * views cast in the constructor.
     */
    public static final SparseIntArray idViews;

    static {
        idViews = new SparseIntArray();
        idViews.put(R.id.toolbar, 6);
        idViews.put(R.id.ivBack, 7);
        idViews.put(R.id.tvTitle, 8);
    }

    /**
     * Each listener is built with this binding and its index, 0 to 3. On a rebind with bit 0x20
     * they are attached as text watchers to nameInput, rateInput, feeInput and taxInput, in that
     * order.
     */
    public final WeightListenerImpl sPropertyListener;
    public final WeightListenerImpl tPropertyListener;
    public final WeightListenerImpl uPropertyListener;
    public final WeightListenerImpl vPropertyListener;
    // Bits 0x1 to 0x8 mark changed view-model values, 0x20 forces a full rebind.
    public long dirtyFlags;
    /**
     * Taken from slot 5 of the mapped view array, and given the click listener during a full
     * rebind.
     */
    public final MaterialButton calculateButton;
    /**
     * Created with source id 1. onClick does not read that id, so any source runs the same
     * calculation.
     */
    public final ClickListener calculateClickListener;

    public FragmentFinanceFixedDepositBinding(final View view) {
        // The slot count 9 must cover indices 0 to 8.
        this(view, ViewDataBinding.mapBindings(null, view, 9, null, FragmentFinanceFixedDepositBinding.idViews));
    }

    private FragmentFinanceFixedDepositBinding(final View view, final Object[] bindings) {
        // The four inputs are passed up from slots 4, 2, 1 and 3, not in slot order, and ivBack
        // from slot 7. Slots 6 and 8 are mapped but not kept.
        super(null, view, (TextInputEditText) bindings[4], (TextInputEditText) bindings[2],
                (TextInputEditText) bindings[1], (TextInputEditText) bindings[3],
                (AppCompatImageView) bindings[7]);
        this.sPropertyListener = new WeightListenerImpl(this, 0);
        this.tPropertyListener = new WeightListenerImpl(this, 1);
        this.uPropertyListener = new WeightListenerImpl(this, 2);
        this.vPropertyListener = new WeightListenerImpl(this, 3);
        // Marks everything dirty until invalidateAll below replaces it with 0x20.
        this.dirtyFlags = -1L;
        this.nameInput.setTag(null);
        this.rateInput.setTag(null);
        this.feeInput.setTag(null);
        this.taxInput.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        (this.calculateButton = (MaterialButton) bindings[5]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.calculateClickListener = new ClickListener(this, 1);
        // Runs after every field above is assigned, because the rebind it requests reads the
        // listeners, the button and the click listener.
        this.invalidateAll();
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        // Only the viewModel variable is accepted. Any other id returns false and leaves the
        // binding unchanged.
        if (BR.viewModel == variableId) {
            this.setViewModel((SpeedViewModel) variable);
            return true;
        }
        return false;
    }

    public final void setViewModel(final SpeedViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x10 lies in all four field masks, so the next pass re-registers and re-reads
            // every field from the new model. Listeners are not attached again, because 0x20 stays
            // clear.
            this.dirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(BR.viewModel);
        this.requestRebind();
    }

    @Override
    public final void onClick(final View view, final int sourceId) {
        // With a null view model the click posts nothing.
        final SpeedViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            final boolean distanceEmpty = TextUtils.isEmpty((CharSequence) viewModel.distance.getValue());
            final MutableLiveData speed = viewModel.speed;
            // All four texts must be non-empty. If any is empty, the code skips to the
            // err_empty_field post below.
            if (!distanceEmpty && !TextUtils.isEmpty((CharSequence) viewModel.fromUnit.getValue())
                    && !TextUtils.isEmpty((CharSequence) viewModel.toUnit.getValue())
                    && !TextUtils.isEmpty((CharSequence) viewModel.result.getValue())) {
                try {
                    final double amount = Double.parseDouble((String) viewModel.distance.getValue());
                    // The input is a percent, so 12 becomes 0.12.
                    final double rate = Double.parseDouble((String) viewModel.fromUnit.getValue()) / 100.0;
                    final double years = Double.parseDouble((String) viewModel.toUnit.getValue());
                    final double periods = Double.parseDouble((String) viewModel.result.getValue());
                    // Years and periods are checked for zero. A zero term or period count is
                    // reported through speed as err_zero_fields.
                    if (years == 0.0 || periods == 0.0) {
                        speed.postValue(new Event<Object>(R.string.err_zero_fields));
                        return;
                    }
                    // Compound amount = distance × (1 + rate / periods)^(periods × years). For
                    // distance 100, fromUnit 10, toUnit 2 and result 1, this is 100 × 1.1², about
                    // 121, posted as text to time.
                    viewModel.time.postValue(new Event<Object>(String.valueOf(Math.pow(rate / periods + 1.0, periods * years) * amount)));
                    return;
                } catch (NumberFormatException e) {
                    // A value that is not a number is reported like an empty field below.
                }
            }
            // Reached when a field is empty or when parsing threw.
            speed.postValue(new Event<Object>(R.string.err_empty_field));
        }
    }

    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        // The flags are snapshotted and cleared under the lock, so changes made during binding are
        // kept for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // When the model is null, each registered field becomes null and every text written below
        // is null.
        final SpeedViewModel viewModel = this.viewModel;
        // Starts as null because the distance branch below has no else path.
        String distanceText = null;
        String toUnitText;
        String fromUnitText;
        String resultText;
        // 0x3F covers every bit read here. Each field mask pairs its own bit with 0x20 (and 0x10),
        // so a full rebind refreshes all four inputs.
        if ((dirtyFlags & 0x3FL) != 0x0L) {
            // Field bit 0x1 is toUnit, 0x2 fromUnit, 0x4 result and 0x8 distance. Each branch is
            // skipped unless its own bit, 0x10 or 0x20 is set.
            if ((dirtyFlags & 0x31L) != 0x0L) {
                MutableLiveData toUnit;
                if (viewModel != null) {
                    toUnit = viewModel.toUnit;
                }
                else {
                    toUnit = null;
                }
                // Local ids 0 to 3 here must match the cases in onFieldChange and the bits 0x1 to
                // 0x8.
                this.updateLiveDataRegistration(0, toUnit);
                if (toUnit != null) {
                    toUnitText = (String) toUnit.getValue();
                }
                else {
                    toUnitText = null;
                }
            }
            else {
                toUnitText = null;
            }
            if ((dirtyFlags & 0x32L) != 0x0L) {
                MutableLiveData fromUnit;
                if (viewModel != null) {
                    fromUnit = viewModel.fromUnit;
                }
                else {
                    fromUnit = null;
                }
                this.updateLiveDataRegistration(1, fromUnit);
                if (fromUnit != null) {
                    fromUnitText = (String) fromUnit.getValue();
                }
                else {
                    fromUnitText = null;
                }
            }
            else {
                fromUnitText = null;
            }
            if ((dirtyFlags & 0x34L) != 0x0L) {
                MutableLiveData result;
                if (viewModel != null) {
                    result = viewModel.result;
                }
                else {
                    result = null;
                }
                this.updateLiveDataRegistration(2, result);
                if (result != null) {
                    resultText = (String) result.getValue();
                }
                else {
                    resultText = null;
                }
            }
            else {
                resultText = null;
            }
            if ((dirtyFlags & 0x38L) != 0x0L) {
                MutableLiveData distance;
                if (viewModel != null) {
                    distance = viewModel.distance;
                }
                else {
                    distance = null;
                }
                this.updateLiveDataRegistration(3, distance);
                if (distance != null) {
                    distanceText = (String) distance.getValue();
                }
            }
        }
        else {
            // With no bit of 0x3F set, nothing is read and every text stays null. The setText
            // calls below are skipped too, because their masks lie within 0x3F.
            distanceText = null;
            toUnitText = null;
            fromUnitText = null;
            resultText = null;
        }
        // nameInput shows result, rateInput fromUnit, feeInput distance and taxInput toUnit. Each
        // write uses the same mask as the read of its source field.
        if ((dirtyFlags & 0x34L) != 0x0L) {
            TextViewBindingAdapter.setText(this.nameInput, resultText);
        }
        // Listeners are attached only on a full rebind, so they are never added twice for the same
        // views.
        if ((dirtyFlags & 0x20L) != 0x0L) {
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, this.sPropertyListener);
            TextViewBindingAdapter.setTextWatcher(this.rateInput, null, null, null, this.tPropertyListener);
            TextViewBindingAdapter.setTextWatcher(this.feeInput, null, null, null, this.uPropertyListener);
            TextViewBindingAdapter.setTextWatcher(this.taxInput, null, null, null, this.vPropertyListener);
            // The button gets its listener in the same full-rebind step as the text watchers.
            this.calculateButton.setOnClickListener(this.calculateClickListener);
        }
        if ((dirtyFlags & 0x32L) != 0x0L) {
            TextViewBindingAdapter.setText(this.rateInput, fromUnitText);
        }
        if ((dirtyFlags & 0x38L) != 0x0L) {
            TextViewBindingAdapter.setText(this.feeInput, distanceText);
        }
        if ((dirtyFlags & 0x31L) != 0x0L) {
            TextViewBindingAdapter.setText(this.taxInput, toUnitText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the -1 from construction.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 0x20 alone, which already implies refreshing every field.
            this.dirtyFlags = 32L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Local ids 0, 1 and 2 are handed to the three helpers below, and id 3 is handled inline.
        // Any other id returns false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        return false;
                    }
                    // Only fieldId 0 marks distance dirty with 0x8. Other field ids return false.
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.dirtyFlags |= 0x8L;
                        }
                        return true;
                    }
                    return false;
                }
                else {
                    return this.onTermChanged(fieldId);
                }
            }
            else {
                return this.onRateChanged(fieldId);
            }
        }
        else {
            return this.onToUnitChanged(fieldId);
        }
    }

    /**
     * Handler for local id 0, toUnit. fieldId 0 sets 0x1 and returns true. Any other fieldId
     * returns false without touching the flags.
     */
    public final boolean onToUnitChanged(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 1, fromUnit, sets 0x2 the same way.
     */
    public final boolean onRateChanged(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 2, result, sets 0x4. Its text is shown in nameInput.
     */
    public final boolean onTermChanged(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }
}
