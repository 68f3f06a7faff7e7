/*
 * Binds a scroll form with two text inputs, two spinners and a calculate button to a
 * ModeViewModel, and runs a conversion on click. setViewModel() and observed LiveData changes set
 * bits in dirtyFlags, and requestRebind() schedules executeBindings(). executeBindings() takes and
 * clears those bits, then writes modeValue into firstInput and modeDescription into secondInput.
 * On a click, onClick() reads modeValue, picks two ModeItem values by index and converts through
 * ConverterCalculator. It then posts either the result to modeDescription or an Event to
 * modeLabel, so the result reaches secondInput through the same observer path.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import app.viewmodel.ModeViewModel;
import callback.ClickListener;
import callback.ClickHandler;
import mode.ModeItem;
import units.ConverterCalculator;
import ru.quavilio.unitconverter.data.entity.Event;
import ru.quavilio.universalunitconverter.calculator.BR;
import ru.quavilio.universalunitconverter.calculator.R;

public final class ConverterBinding extends SpinnerFormBinding implements ClickHandler {

    /**
     * Maps the layout ids of views that carry no binding tag to their slot in the array
     * mapBindings() returns, here slots 4 to 10.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.toolbar, 4);
        viewIds.put(R.id.ivBack, 5);
        viewIds.put(R.id.tvTitle, 6);
        viewIds.put(R.id.tilInput, 7);
        viewIds.put(R.id.spinnerInput, 8);
        viewIds.put(R.id.tilOutput, 9);
        viewIds.put(R.id.spinnerOutput, 10);
    }

    public final ClickListener clickListener;
    /**
     * Attached to firstInput on a full rebind as the listener notified when its text changes.
     */
    public final LiveDataCallback inputWatcher = new LiveDataCallback(this, 1);
    /**
     * Bits: 1 modeValue changed, 2 modeDescription changed, 4 view model replaced, 8 full rebind.
     * The -1 start value is overwritten by invalidateAll() in the constructor, which leaves only
     * 8.
     */
    public long dirtyFlags = -1L;

    public ConverterBinding(@NonNull View view) {
        // 11 is the size of the slot array, so indexes 0 to 10 cover the tagged views and every id
        // in viewIds.
        this(view, mapBindings(null, view, 11, null, viewIds));
    }

    private ConverterBinding(View view, Object[] bindings) {
        super(null, view,
                (MaterialButton) bindings[3],
                (TextInputEditText) bindings[1],
                (TextInputEditText) bindings[2],
                (AppCompatImageView) bindings[5],
                (AppCompatSpinner) bindings[8],
                (AppCompatSpinner) bindings[10]);

        // Clears the tags mapBindings() used to find these views once their references are held.
        this.calculateButton.setTag(null);
        this.firstInput.setTag(null);
        this.secondInput.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);

        // Stores this binding on the root view under R.id.dataBinding so it can be looked up from
        // the view.
        view.setTag(R.id.dataBinding, this);

        // Created after the view fields are set, and attached to calculateButton only on a full
        // rebind.
        clickListener = new ClickListener(this, 1);

        // Sets dirtyFlags to 8 and schedules the first pass, which attaches the listeners and
        // binds both texts (null until a view model is set).
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only the viewModel variable is known, so any other id returns false to tell the caller
        // it was not applied. A value that is not a ModeViewModel throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((ModeViewModel) variable);
            return true;
        }
        return false;
    }

    public final void setViewModel(ModeViewModel viewModel) {
        this.viewModel = viewModel;
        // Bit 4 is in masks 13 and 14, so the next pass re-registers and rereads both LiveData
        // fields of the new view model. It does not reattach listeners, because 4 & 8 is 0.
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the bits under the lock means a change that arrives while bindings
        // run sets a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ModeViewModel modeViewModel = viewModel;

        String inputValue = null;
        String resultValue = null;

        if ((dirtyFlags & 15L) != 0L) {
            // 13 is 8 | 4 | 1. Local id 0 here must match case 0 in onFieldChange(), which sets bit 1.
            if ((dirtyFlags & 13L) != 0L) {
                MutableLiveData modeValue = null;
                if (modeViewModel != null) {
                    modeValue = modeViewModel.modeValue;
                }
                // Observes modeValue under local id 0 and drops the observer of whatever LiveData
                // was held there before; passing null, as with no view model, only unregisters.
                updateLiveDataRegistration(0, modeValue);
                if (modeValue != null) {
                    inputValue = (String) modeValue.getValue();
                }
            }
            // 14 is 8 | 4 | 2. Local id 1 here must match case 1 in onFieldChange(), which sets bit 2.
            if ((dirtyFlags & 14L) != 0L) {
                MutableLiveData modeDescription = null;
                if (modeViewModel != null) {
                    modeDescription = modeViewModel.modeDescription;
                }
                updateLiveDataRegistration(1, modeDescription);
                if (modeDescription != null) {
                    resultValue = (String) modeDescription.getValue();
                }
            }
        }

        // Bit 8 is set only by invalidateAll(), so the click listener and text watcher are
        // attached once per full rebind rather than on each value change.
        if ((dirtyFlags & 8L) != 0L) {
            calculateButton.setOnClickListener(clickListener);

            TextViewBindingAdapter.setTextWatcher(
                    this.firstInput, null, null, null,
                    this.inputWatcher
            );
        }

        if ((dirtyFlags & 13L) != 0L) {
            // Example: a modeValue change alone sets bit 1. Since 1 & 13 is 1, firstInput is
            // updated, while 1 & 14 is 0, so secondInput is left alone.
            TextViewBindingAdapter.setText(firstInput, inputValue);
        }
        if ((dirtyFlags & 14L) != 0L) {
            TextViewBindingAdapter.setText(secondInput, resultValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit waits for executeBindings().
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so pending bits 1, 2 and 4 are dropped. That changes
            // nothing that is read, because 8 is in every mask and makes the next pass reread
            // everything.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // LiveData observers report changes with fieldId 0. Any other fieldId or local id returns
        // false, so no rebind follows.
        switch (localFieldId) {
            case 0:
                return onChangeInput(fieldId);
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    /**
     * Handles local id 0 (modeValue) by setting bit 1, which only mask 13 reads among the two
     * value masks.
     */
    public final boolean onChangeInput(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(View view, int position) {

        ModeViewModel viewModel = this.viewModel;

        if (viewModel == null) return;

        String input = (String) viewModel.modeValue.getValue();

        if (TextUtils.isEmpty(input)) {
            viewModel.modeLabel.postValue(new Event<>(R.string.err_empty_field));
            return;
        }

        // The source mode comes from selectedIndex and the target from previousIndex. If
        // getModeForIndex() returns null for either, R.string.err_numeral_failed is posted.
        ModeItem fromMode = ModeViewModel.getModeForIndex(viewModel.selectedIndex);
        ModeItem toMode = ModeViewModel.getModeForIndex(viewModel.previousIndex);

        if (fromMode == null || toMode == null) {
            viewModel.modeLabel.postValue(new Event<>(R.string.err_numeral_failed));
            return;
        }

        // Only IllegalArgumentException is caught, including its subclass NumberFormatException,
        // and its message is posted. Any other exception propagates to the caller.
        try {
            ConverterCalculator calculator = new ConverterCalculator(fromMode, toMode);

            String result = calculator.convert(input);

            // postValue() hands the result to the main thread. The observer registered under local
            // id 1 then sets bit 2, and the next pass writes the result into secondInput.
            viewModel.modeDescription.postValue(result);

        } catch (IllegalArgumentException e) {
            viewModel.modeLabel.postValue(new Event<>(e.getMessage()));
        }
    }
}
