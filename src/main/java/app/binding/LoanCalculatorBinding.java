/*
 * Binds a three-field form to a VolumeViewModel and computes a payment when the calculate button
 * is clicked. Each observed LiveData, a view-model swap and invalidateAll set their own bit in
 * dirtyFlags. executeBindings copies and clears that mask, then refreshes only the inputs whose
 * mask matches. LiveData fields are registered under local ids 0 to 2, which onFieldChange maps
 * back to bits 1, 2 and 4. onClick reads the same three values, validates and parses them, and
 * posts either an error Event to radius or the result to height.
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
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import callback.ClickHandler;
import callback.ClickListener;
import androidx.databinding.ViewDataBinding;
import z7.FormulaUtil;
import app.viewmodel.VolumeViewModel;
import ru.quavilio.unitconverter.data.entity.Event;
import ru.quavilio.universalunitconverter.calculator.BR;
import ru.quavilio.universalunitconverter.calculator.R;

public final class LoanCalculatorBinding extends ThreeFieldBinding implements ClickHandler {
    /**
     * Sends the toolbar, back icon and title, which are found by id, to slots 5 to 7 of the
     * eight-slot array that mapBindings fills.
     */
    public static final SparseIntArray VIEW_ID_INDICES = new SparseIntArray();
    public final MaterialButton calculateButton;
    public final ClickListener clickListener;
    /**
     * Each watcher carries its own index from 0 to 2 and is attached to one input only when bit 16
     * is processed.
     */
    public final InputFieldsListener firstFieldWatcher = new InputFieldsListener(this, 0);
    public final InputFieldsListener secondFieldWatcher = new InputFieldsListener(this, 1);
    public final InputFieldsListener thirdFieldWatcher = new InputFieldsListener(this, 2);
    /**
     * Bits: 1 label, 2 volume, 4 surface, 8 view model, 16 full rebind. It stays -1 until the
     * constructor's invalidateAll sets it to 16.
     */
    public long dirtyFlags = -1;
    static {
        VIEW_ID_INDICES.put(R.id.toolbar, 5);
        VIEW_ID_INDICES.put(R.id.ivBack, 6);
        VIEW_ID_INDICES.put(R.id.tvTitle, 7);
    }
    public LoanCalculatorBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 8, null, VIEW_ID_INDICES));
    }
    /**
     * views holds the root at 0, the inputs at 1 to 3, the button at 4 and the id-mapped views at
     * 5 to 7.
     */
    private LoanCalculatorBinding(View view, Object[] views) {
        super(view, (AppCompatImageView) views[6], (TextInputEditText) views[2], (TextInputEditText) views[1], (TextInputEditText) views[3], null);
        LinearLayout linearLayout = (LinearLayout) views[5];
        AppCompatTextView appCompatTextView = (AppCompatTextView) views[7];
        ((ScrollView) views[0]).setTag(null);
        this.calculateButton = (MaterialButton) views[4];
        this.calculateButton.setTag(null);
        this.firstInput.setTag(null);
        this.secondInput.setTag(null);
        this.thirdInput.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((VolumeViewModel) variable);
            return true;
        }
        return false;
    }
    /**
     * Bit 8 is in every read mask, so a new view model forces all three LiveData values to be
     * re-read and their observers moved to the new instances.
     */
    public final void setViewModel(VolumeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }
    @Override
    public final void executeBindings() {
        long dirty;
        String surfaceText = null;
        String volumeText;
        String labelText;
        // Copy and clear under the lock, so a change that arrives while views are updated sets a
        // fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        VolumeViewModel volumeViewModel = this.viewModel;
        if ((dirty & 31) != 0) {
            // Mask 25 is bits 16, 8 and 1, and masks 26 and 28 use bit 2 or 4 instead of 1. For
            // example, after only volume changes the mask is 2, so only the 26 branch runs and
            // only secondInput is updated.
            if ((dirty & 25) != 0) {
                MutableLiveData label = null;
                if (volumeViewModel != null) {
                    label = volumeViewModel.label;
                }
                // Moves local id 0 onto the current label LiveData, or drops it when that is null,
                // so later changes reach onFieldChange with id 0.
                updateLiveDataRegistration(0, label);
                if (label != null) {
                    labelText = (String) label.getValue();
                } else {
                    labelText = null;
                }
            } else {
                labelText = null;
            }
            if ((dirty & 26) != 0) {
                MutableLiveData volume = null;
                if (volumeViewModel != null) {
                    volume = volumeViewModel.volume;
                }
                updateLiveDataRegistration(1, volume);
                if (volume != null) {
                    volumeText = (String) volume.getValue();
                } else {
                    volumeText = null;
                }
            } else {
                volumeText = null;
            }
            if ((dirty & 28) != 0) {
                MutableLiveData surface = null;
                if (volumeViewModel != null) {
                    surface = volumeViewModel.surface;
                }
                updateLiveDataRegistration(2, surface);
                if (surface != null) {
                    surfaceText = (String) surface.getValue();
                }
            }
        } else {
            labelText = null;
            volumeText = null;
        }
        // Listeners are attached only on a full rebind, not on per-field updates.
        if ((dirty & 16) != 0) {
            this.calculateButton.setOnClickListener(this.clickListener);
            TextViewBindingAdapter.setTextWatcher(this.firstInput, null, null, null, this.firstFieldWatcher);
            TextViewBindingAdapter.setTextWatcher(this.secondInput, null, null, null, this.secondFieldWatcher);
            TextViewBindingAdapter.setTextWatcher(this.thirdInput, null, null, null, this.thirdFieldWatcher);
        }
        // The inputs show surface, volume and label in that order, and a null view model clears
        // all three.
        if ((dirty & 28) != 0) {
            TextViewBindingAdapter.setText(this.firstInput, surfaceText);
        }
        if ((dirty & 26) != 0) {
            TextViewBindingAdapter.setText(this.secondInput, volumeText);
        }
        if ((dirty & 25) != 0) {
            TextViewBindingAdapter.setText(this.thirdInput, labelText);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16;
        }
        requestRebind();
    }
    /**
     * LiveData observers report field id 0. Id 0 (label) sets bit 1, id 1 (volume) bit 2 and id 2
     * (surface) bit 4. Any other case returns false, so no rebind is requested.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            return onFirstFieldChanged(fieldId);
        }
        if (localFieldId == 1) {
            return onSecondFieldChanged(fieldId);
        }
        if (localFieldId == 2) {
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            }
            return false;
        }
        return false;
    }
    public final boolean onFirstFieldChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }
    public final boolean onSecondFieldChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }
    @Override
    public final void onClick(View view, int i) {
        // Does nothing without a view model. Volume, surface and label must all be non-empty,
        // checked in that order, and an empty or null value skips to the empty-field error at the
        // end.
        VolumeViewModel volumeViewModel = this.viewModel;
        if (volumeViewModel != null) {
            MutableLiveData volume = volumeViewModel.volume;
            boolean volumeEmpty = TextUtils.isEmpty((CharSequence) volume.getValue());
            MutableLiveData radius = volumeViewModel.radius;
            if (!volumeEmpty) {
                MutableLiveData surface = volumeViewModel.surface;
                if (!TextUtils.isEmpty((CharSequence) surface.getValue())) {
                    MutableLiveData label = volumeViewModel.label;
                    if (!TextUtils.isEmpty((CharSequence) label.getValue())) {
                        double amount;
                        double rate;
                        double term;
                        // A value that does not parse posts the same empty-field error as an empty
                        // one.
                        try {
                            amount = Double.parseDouble((String) volume.getValue());
                            // annual percentage to monthly rate
                            rate = Double.parseDouble((String) surface.getValue()) / 1200.0d;
                            term = Double.parseDouble((String) label.getValue());
                        } catch (NumberFormatException e) {
                            // postValue delivers the Event on the main thread after this click
                            // returns.
                            radius.postValue(new Event(R.string.err_empty_field));
                            return;
                        }
                        // Only a term of exactly zero gets the separate zero-field error.
                        if (term == 0.0d) {
                            radius.postValue(new Event(R.string.err_zero_fields));
                            return;
                        }
                        // Arguments go in as amount, monthly rate and term. With surface "12", the
                        // rate is 12 / 1200 = 0.01. The double result is posted to height in its
                        // String form.
                        double payment = FormulaUtil.calculatePayment(amount, rate, term);
                        Event event = new Event(String.valueOf(payment));
                        volumeViewModel.height.postValue(event);
                        return;
                    }
                }
            }
            radius.postValue(new Event(R.string.err_empty_field));
        }
    }
}
