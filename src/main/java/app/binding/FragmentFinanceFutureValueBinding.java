/*
 * Keeps three text fields and a calculate button in step with a FinanceFutureValueViewModel and
 * runs its calculation on click. A change in an observed LiveData reaches onFieldChange, which
 * sets a dirty bit. requestRebind then leads to executeBindings, which takes and clears the bits
 * under the lock, re-reads only the LiveData whose masks match and pushes their text into the
 * fields. A pass carrying the first-bind bit also attaches the text watchers and the click
 * listener. onClick reads the three LiveData values, checks and parses them, then posts an error
 * Event to chartData or the result Event to chartLabels.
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

import androidx.databinding.ViewDataBinding;
import callback.ClickHandler;
import callback.ClickListener;
import app.viewmodel.FinanceFutureValueViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import ru.quavilio.unitconverter.data.entity.Event;
import ru.quavilio.universalunitconverter.calculator.BR;
import ru.quavilio.universalunitconverter.calculator.R;

/**
 * Binds the three-field percent form to FinanceFutureValueViewModel. firstInput shows chartTitle, secondInput
 * shows chartColors and thirdInput shows chartVisible. Dirty bits: 1 chartVisible, 2 chartTitle, 4
 * chartColors, 16 first bind. Bit 8 is in every field mask.
 */
public final class FragmentFinanceFutureValueBinding extends SolverInputBinding implements ClickHandler {

    /**
     * Maps views that have no bound expressions to slots 5 to 7 of the array that mapBindings
     * returns. Slots 0 to 4 hold the root, the three inputs and the button.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.ivBack, 6);
        sViewsWithIds.put(R.id.tvTitle, 7);
    }

    // property field watchers
    public final RateTextListener firstFieldWatcher = new RateTextListener(this, 0);
    public final RateTextListener secondFieldWatcher = new RateTextListener(this, 1);
    public final RateTextListener thirdFieldWatcher = new RateTextListener(this, 2);
    /**
     * Holds the pending dirty bits and is read and written only while synchronized on this
     * binding. It starts as -1, with every bit set, but the constructor's invalidateAll replaces
     * it with 16 before any pass runs.
     */
    public long dirtyFlags = -1L;

    // views
    public final MaterialButton calculateButton;

    // listeners
    public final ClickListener clickListener;

    public FragmentFinanceFutureValueBinding(View root) {
        Object[] result = ViewDataBinding.mapBindings(null, root, 8, null, sViewsWithIds);

        // initialize views
        TextInputEditText firstInput = (TextInputEditText) result[2];
        // firstInput comes from slot 2 and secondInput from slot 1, and the super call receives
        // them in first, second, third order.
        TextInputEditText secondInput = (TextInputEditText) result[1];
        TextInputEditText thirdInput = (TextInputEditText) result[3];
        AppCompatImageView iconImage = (AppCompatImageView) result[6];
        LinearLayout scrollLayout = (LinearLayout) result[5];
        AppCompatTextView titleView = (AppCompatTextView) result[7];
        super(root, iconImage, firstInput, secondInput, thirdInput, null);
        this.firstInput.setTag(null);
        this.secondInput.setTag(null);
        this.thirdInput.setTag(null);
        ScrollView lvRoot = (ScrollView) result[0];
        lvRoot.setTag(null);
        this.calculateButton = (MaterialButton) result[4];
        this.calculateButton.setTag(null);
        root.setTag(R.id.dataBinding, this);

        // assign listener
        clickListener = new ClickListener(this, 1);

        // initiate
        invalidateAll();
    }

    /**
     * Accepts only the viewModel variable and returns false for any other id, so the caller knows
     * it was not applied. A value of another type throws ClassCastException at the cast.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((FinanceFutureValueViewModel) variable);
            return true;
        }
        return false;
    }

    /**
     * Bit 8 lies in all three field masks, so the next pass re-registers and re-reads every
     * LiveData of the new model. Passing null makes that pass drop the observations and give each
     * field null text.
     */
    public final void setViewModel(FinanceFutureValueViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    // click listener implementation
    @Override
    public final void onClick(View view, int listener) {

        // The model is read once into a local, so the rest of the click works on a single model.
        // With no model, a click does nothing. The listener id is not checked, so every click runs
        // the same logic.
        FinanceFutureValueViewModel vm = viewModel;
        if (vm != null) {

            // extract variables
            androidx.lifecycle.MutableLiveData colorsData = vm.chartColors;
            androidx.lifecycle.MutableLiveData labelsData = vm.chartTitle;
            androidx.lifecycle.MutableLiveData dataData = vm.chartVisible;

            // validate empty fields
            if (!TextUtils.isEmpty((CharSequence) colorsData.getValue())
                    && !TextUtils.isEmpty((CharSequence) labelsData.getValue())
                    && !TextUtils.isEmpty((CharSequence) dataData.getValue())) {
                // parse field to double
                double number1;
                double number2;
                double number3;
                try {
                    number1 = Double.parseDouble((String) colorsData.getValue());
                    // number1 comes from chartColors, number2 from chartTitle and number3 from
                    // chartVisible. Text that is not a number posts an error to chartData.
                    number2 = Double.parseDouble((String) labelsData.getValue());
                    number3 = Double.parseDouble((String) dataData.getValue());
                } catch (NumberFormatException e) {
                    // Text that fails to parse gets the same message as an empty field, and the
                    // method returns before anything else is posted.
                    Integer valueOf = R.string.err_empty_field;
                    vm.chartData.postValue(new Event(valueOf));
                    return;
                }

                // validate zero field
                if (number3 == 0) {
                    // A zero third value is rejected with its own message before the formula runs.
                    Integer valueOf = R.string.err_zero_fields;
                    Event event = new Event(valueOf);
                    vm.chartData.postValue(event);

                } else {
                    // Computes number1 × (100 + number2 × number3) / 100. For example, number1
                    // 1000, number2 5 and number3 2 give 110 × 1000 / 100 = 1100.0. The result
                    // goes to chartLabels as text inside an Event.
                    String exp1 = String.valueOf((number2 * number3 + 100) * number1 / 100);

                    Event event = new Event(exp1);
                    vm.chartLabels.postValue(event);
                }

            } else {
                Event event;
                // Reached when any of the three values is null or empty, since TextUtils.isEmpty
                // treats null as empty, so no parse is tried.
                Integer valueOf = R.string.err_empty_field;
                event = new Event(valueOf);
                vm.chartData.postValue(event);
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and clears the bits under the lock, so a change reported during this pass
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        FinanceFutureValueViewModel vm = viewModel;
        String colorsText = null;
        String labelsText = null;
        String dataText = null;
        // 31 is the union of bits 1, 2, 4, 8 and 16, and every mask tested below lies within it.
        // With no bit set, all three strings stay null and nothing below runs.
        if ((dirtyFlags & 31L) != 0L) {

            if ((dirtyFlags & 25L) != 0L) {
                // Slot 0 tracks chartVisible, whose text goes to thirdInput.
                // updateLiveDataRegistration swaps the observed LiveData for the slot, so a later
                // change in it calls onFieldChange with id 0. Slots 1 (chartTitle to firstInput)
                // and 2 (chartColors to secondInput) follow the same pattern.
                androidx.lifecycle.MutableLiveData data = vm != null ? vm.chartVisible : null;
                updateLiveDataRegistration(0, data);
                if (data != null) {
                    colorsText = (String) data.getValue();
                }
            }
            if ((dirtyFlags & 26L) != 0L) {
                androidx.lifecycle.MutableLiveData data = vm != null ? vm.chartTitle : null;
                updateLiveDataRegistration(1, data);
                if (data != null) {
                    labelsText = (String) data.getValue();
                }
            }
            if ((dirtyFlags & 28L) != 0L) {
                androidx.lifecycle.MutableLiveData data = vm != null ? vm.chartColors : null;
                updateLiveDataRegistration(2, data);
                if (data != null) {
                    dataText = (String) data.getValue();
                }
            }
        }

        // binding change
        if ((26L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.firstInput, labelsText);
        }
        // Bit 16 is set only by invalidateAll. The watchers and the click listener are therefore
        // attached on the first pass and again after any later invalidateAll.
        if ((dirtyFlags & 16L) != 0L) {
            // first binding: attach listeners
            TextViewBindingAdapter.setTextWatcher(this.firstInput, null, null, null, firstFieldWatcher);
            TextViewBindingAdapter.setTextWatcher(this.secondInput, null, null, null, secondFieldWatcher);
            TextViewBindingAdapter.setTextWatcher(this.thirdInput, null, null, null, thirdFieldWatcher);
            this.calculateButton.setOnClickListener(clickListener);
        }
        // binding change
        if ((dirtyFlags & 28L) != 0L) {
            TextViewBindingAdapter.setText(this.secondInput, dataText);
        }
        // binding change
        if ((dirtyFlags & 25L) != 0L) {
            TextViewBindingAdapter.setText(this.thirdInput, colorsText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. 16 on its own lies in every field mask, so it forces a
            // full refresh and reattaches the listeners.
            dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int flag) {
        // localFieldId is the slot given to updateLiveDataRegistration. Only flag 0 marks a bit
        // and returns true. Any other flag makes the call return false, and so does an unknown
        // slot; for slot 2 this happens when a nonzero flag falls out of the switch.
        switch (localFieldId) {
            case 0: {
                androidx.lifecycle.MutableLiveData observableInt = (androidx.lifecycle.MutableLiveData) object;
                return onFirstFieldChanged(flag);
            }
            case 1: {
                androidx.lifecycle.MutableLiveData observableInt = (androidx.lifecycle.MutableLiveData) object;
                return onSecondFieldChanged(flag);
            }
            case 2: {
                androidx.lifecycle.MutableLiveData observableInt = (androidx.lifecycle.MutableLiveData) object;
                if (flag == 0) {
                    synchronized (this) {
                        dirtyFlags |= 4L;
                    }
                    return true;
                }
            }
        }
        return false;
    }

    // handler for data binder
    public final boolean onSecondFieldChanged(int flag) {
        // Marks bit 2, so the next pass re-reads chartTitle into firstInput.
        if (flag == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    // handler for data binder
    public final boolean onFirstFieldChanged(int flag) {
        // Marks bit 1, so the next pass re-reads chartVisible into thirdInput.
        if (flag == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
}
