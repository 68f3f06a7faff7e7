/*
 * Binds the percent-change form to FinanceCagrViewModel with a dirty-bit scheme. LiveData and
 * view-model changes set bits under the object lock, requestRebind schedules executeBindings, and
 * executeBindings clears the bits and pushes only the affected values into the inputs. The three
 * HeightListenerImpl instances carry edits back the other way. The calculate button's listener
 * ends in onClick, which checks the three strings and posts either a formatted result to step or
 * an error resource to count. The constructor's closing invalidateAll makes the first pass read
 * everything and attach the listeners.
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
import app.viewmodel.FinanceCagrViewModel;

/**
 * Binds the percent-change form to FinanceCagrViewModel. Its three text inputs are kept two-way in
 * sync with the view model, and the calculate button is routed to onClick.
 */
public final class PercentChangeBinding extends ConverterFormBinding implements ClickHandler {

    /**
     * Maps the toolbar, ivBack and tvTitle ids to slots 5, 6 and 7 of the eight-entry array that
     * mapBindings fills; slot 6 is handed to the superclass as the back image.
     */
    public static final SparseIntArray idViews;

    static {
        idViews = new SparseIntArray();
        idViews.put(R.id.toolbar, 5);
        idViews.put(R.id.ivBack, 6);
        idViews.put(R.id.tvTitle, 7);
    }

    /**
     * These are passed in executeBindings as the text-attribute-changed listeners of amountInput,
     * rateInput and feeInput respectively; the int argument 0, 1 or 2 tells them apart.
     */
    public final HeightListenerImpl sPropertyListener;
    public final HeightListenerImpl tPropertyListener;
    public final HeightListenerImpl uPropertyListener;
    // Bits 0x1, 0x2, 0x4 mark changed view-model values, 0x10 forces a full rebind.
    public long dirtyFlags;
    public final MaterialButton calculateButton;
    public final ClickListener calculateClickListener;

    public PercentChangeBinding(final View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 8, null, PercentChangeBinding.idViews));
    }

    private PercentChangeBinding(final View root, final Object[] bindings) {
        super(root, (AppCompatImageView) bindings[6], (TextInputEditText) bindings[1],
                (TextInputEditText) bindings[2], (TextInputEditText) bindings[3], null);
        this.sPropertyListener = new HeightListenerImpl(this, 0);
        this.tPropertyListener = new HeightListenerImpl(this, 1);
        this.uPropertyListener = new HeightListenerImpl(this, 2);
        // Every bit is set until invalidateAll below replaces this with the full-rebind bit alone.
        this.dirtyFlags = -1L;
        this.amountInput.setTag(null);
        this.rateInput.setTag(null);
        this.feeInput.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        (this.calculateButton = (MaterialButton) bindings[4]).setTag(null);
        // Registers this binding on the root view so that data-binding lookups from the view find
        // it.
        root.setTag(R.id.dataBinding, this);
        this.calculateClickListener = new ClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        if (BR.viewModel == variableId) {
            this.setViewModel((FinanceCagrViewModel) variable);
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 is in all three field masks of executeBindings, so a new view model re-reads and
     * re-registers every LiveData. Because it does not set 0x10, the listeners are not reattached.
     */
    public final void setViewModel(final FinanceCagrViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(BR.viewModel);
        this.requestRebind();
    }

    /**
     * The view and sourceId are ignored, and with no view model the click does nothing. Any empty
     * field posts err_empty_field, and any field that parses to zero posts err_zero_fields, which
     * also keeps the divisions by label and minimum away from zero.
     */
    @Override
    public final void onClick(final View view, final int sourceId) {
        final FinanceCagrViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            final boolean minimumEmpty = TextUtils.isEmpty((CharSequence) viewModel.minimum.getValue());
            final MutableLiveData count = viewModel.count;
            if (!minimumEmpty && !TextUtils.isEmpty((CharSequence) viewModel.maximum.getValue()) && !TextUtils.isEmpty((CharSequence) viewModel.label.getValue())) {
                // Double.parseDouble accepts whole and decimal text, so the division below keeps
                // fractions.
                final double minimum = Double.parseDouble((String) viewModel.minimum.getValue());
                final double maximum = Double.parseDouble((String) viewModel.maximum.getValue());
                final double label = Double.parseDouble((String) viewModel.label.getValue());
                if (minimum != 0.0 && maximum != 0.0 && label != 0.0) {
                    final StringBuilder sb = new StringBuilder();
                    // Example: minimum 100, maximum 150 and label 2 give (150 - 100) / 2 / 100 *
                    // 100 = 25.0, posted as the text 25.0%.
                    sb.append((maximum - minimum) / label / minimum * 100.0);
                    sb.append("%");
                    viewModel.step.postValue(new Event<Object>(sb.toString()));
                    return;
                }
                count.postValue(new Event<Object>(R.string.err_zero_fields));
            }
            else {
                count.postValue(new Event<Object>(R.string.err_empty_field));
            }
        }
    }

    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        // Reading and zeroing the bits in one locked step means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final FinanceCagrViewModel viewModel = this.viewModel;
        String minimumText = null;
        String maximumText;
        String labelText;
        // 0x1F covers every bit, and each field is read only when its own bit, 0x8 or 0x10 is set.
        // Example: a change to maximum sets 0x2, which matches 0x1A but not 0x19 or 0x1C, so only
        // rateInput is rewritten.
        if ((dirtyFlags & 0x1FL) != 0x0L) {
            if ((dirtyFlags & 0x19L) != 0x0L) {
                MutableLiveData label;
                if (viewModel != null) {
                    label = viewModel.label;
                }
                else {
                    label = null;
                }
                // Re-registering with the current LiveData, or with null when there is no view
                // model, moves observation to a replaced view model's data and drops the old one.
                this.updateLiveDataRegistration(0, label);
                if (label != null) {
                    labelText = (String) label.getValue();
                }
                else {
                    labelText = null;
                }
            }
            else {
                labelText = null;
            }
            if ((dirtyFlags & 0x1AL) != 0x0L) {
                MutableLiveData maximum;
                if (viewModel != null) {
                    maximum = viewModel.maximum;
                }
                else {
                    maximum = null;
                }
                this.updateLiveDataRegistration(1, maximum);
                if (maximum != null) {
                    maximumText = (String) maximum.getValue();
                }
                else {
                    maximumText = null;
                }
            }
            else {
                maximumText = null;
            }
            if ((dirtyFlags & 0x1CL) != 0x0L) {
                MutableLiveData principal;
                if (viewModel != null) {
                    principal = viewModel.minimum;
                }
                else {
                    principal = null;
                }
                this.updateLiveDataRegistration(2, principal);
                if (principal != null) {
                    minimumText = (String) principal.getValue();
                }
            }
        }
        else {
            labelText = null;
            maximumText = null;
        }
        if ((dirtyFlags & 0x1CL) != 0x0L) {
            TextViewBindingAdapter.setText(this.amountInput, minimumText);
        }
        // Listeners are attached only on a full rebind, which the constructor's invalidateAll
        // requests.
        if ((dirtyFlags & 0x10L) != 0x0L) {
            TextViewBindingAdapter.setTextWatcher(this.amountInput, null, null, null, this.sPropertyListener);
            TextViewBindingAdapter.setTextWatcher(this.rateInput, null, null, null, this.tPropertyListener);
            TextViewBindingAdapter.setTextWatcher(this.feeInput, null, null, null, this.uPropertyListener);
            this.calculateButton.setOnClickListener(this.calculateClickListener);
        }
        if ((dirtyFlags & 0x1AL) != 0x0L) {
            TextViewBindingAdapter.setText(this.rateInput, maximumText);
        }
        if ((dirtyFlags & 0x19L) != 0x0L) {
            TextViewBindingAdapter.setText(this.feeInput, labelText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only 0x10, which lies in every mask, so the next pass reads all fields and
            // attaches the listeners.
            this.dirtyFlags = 16L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId == 2) {
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.dirtyFlags |= 0x4L;
                        }
                        return true;
                    }
                    return false;
                }
            }
            else {
                return this.onRateChanged(fieldId);
            }
        }
        else {
            return this.onPrincipalChanged(fieldId);
        }
        return false;
    }

    /**
     * Sets 0x1, the label bit, which executeBindings writes into feeInput.
     */
    public final boolean onPrincipalChanged(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Sets 0x2, the maximum bit, which executeBindings writes into rateInput.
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
}
