/*
 * Binds a conversion table screen to a ConverterViewModel. inputValue feeds the edit field,
 * conversionName fills the first label and unitSelection fills the second. LiveData changes,
 * setViewModel and invalidateAll only OR bits into dirtyFlags under the object's lock and request
 * a rebind; executeBindings then takes and clears the bits and updates only the views whose bits
 * are set. Bits 0x1, 0x2 and 0x4 belong to LiveData slots 0, 1 and 2, 0x8 to the view model, and
 * 0x10 to a full rebind.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;
import ru.quavilio.universalunitconverter.calculator.BR;
import ru.quavilio.universalunitconverter.calculator.R;
import app.viewmodel.ConverterViewModel;

public final class ListConverterBinding extends FragmentConvertTableBindingBase {

    /**
     * Gives the eight views without binding expressions slots 4 to 11. Slots 0 to 3 are the root
     * and the three tagged views, for 12 in all.
     */
    public static final SparseIntArray idToIndex = new SparseIntArray();

    static {
        idToIndex.put(R.id.toolbar, 4);
        idToIndex.put(R.id.ivBack, 5);
        idToIndex.put(R.id.buttons, 6);
        idToIndex.put(R.id.ivCalculator, 7);
        idToIndex.put(R.id.ivSettings, 8);
        idToIndex.put(R.id.tableBackground, 9);
        idToIndex.put(R.id.tvFrom, 10);
        idToIndex.put(R.id.rvList, 11);
    }

    /**
     * Attached to inputEdit as its text-change listener. It is created with index 0, the same
     * number as the inputValue slot.
     */
    public final LiveDataCallback mboundView1androidTextAttrChanged = new LiveDataCallback(this, 0);
    /**
     * All bits start set until the constructor's invalidateAll replaces them with 0x10, so
     * hasPendingBindings is true from the start.
     */
    public long dirtyFlags = -1L;

    public ListConverterBinding(View root) {
        // Builds the 12-entry array in one walk of the view tree. Entries 1, 2 and 3 are the two
        // labels and the edit field handed to the base constructor.
        Object[] bindings = ViewDataBinding.mapBindings(null, root, 12, null, idToIndex);
        LinearLayout buttons = (LinearLayout) bindings[6];
        AppCompatEditText edittext = (AppCompatEditText) bindings[3];
        AppCompatImageView ivBack = (AppCompatImageView) bindings[5];
        AppCompatImageView ivCalculator = (AppCompatImageView) bindings[7];
        AppCompatImageView ivSettings = (AppCompatImageView) bindings[8];
        RecyclerView rvList = (RecyclerView) bindings[11];
        View tableBackground = (View) bindings[9];
        LinearLayout toolbar = (LinearLayout) bindings[4];
        AppCompatTextView tvFrom = (AppCompatTextView) bindings[10];
        super(null, root, edittext, ivBack, ivCalculator, ivSettings, rvList, tableBackground
                , (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2]);
        // Clears the layout tags that mapBindings matched to find these views.
        this.inputEdit.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.labelFirst.setTag(null);
        this.labelSecond.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Starting with a full rebind makes the first pass read all three LiveData and attach the
        // edit field's listener.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((ConverterViewModel) variable);
            return true;
        }
        return false;
    }

    public final void setViewModel(ConverterViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Sets dirty bit 8 under the binding's lock so the next pass rebinds with the view model.
            dirtyFlags |= 8L;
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
                androidx.lifecycle.MutableLiveData viewModelFrom = (androidx.lifecycle.MutableLiveData) object;
                return onChangeViewModelFrom(fieldId);
            }
            case 1: {
                androidx.lifecycle.MutableLiveData viewModelTo = (androidx.lifecycle.MutableLiveData) object;
                return onChangeViewModelTo(fieldId);
            }
            case 2: {
                androidx.lifecycle.MutableLiveData viewModelConversionName = (androidx.lifecycle.MutableLiveData) object;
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

    public final boolean onChangeViewModelFrom(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelTo(int fieldId) {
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
        long dirtyFlags;
        // The snapshot and the clear happen together under the lock, so a change during the pass
        // sets a bit for the next one. Example: setViewModel leaves 0x8, which each of 0x19, 0x1a
        // and 0x1c contains. All three LiveData are then re-registered on the new model and every
        // view is refreshed, but 0x10 is clear, so the listener is not attached again.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        java.lang.String mViewModelConversionNameGetValue = null;
        java.lang.String viewModelFromGetValue = null;
        java.lang.String viewModelToGetValue = null;
        ConverterViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                androidx.lifecycle.MutableLiveData viewModelFrom = null;
                if (viewModel != null) {
                    // read viewModel.inputValue
                    viewModelFrom = viewModel.inputValue;
                }
                // Slot 0 now observes this LiveData. A null view model passes null, which stops
                // observing the previous one.
                updateLiveDataRegistration(0, viewModelFrom);

                if (viewModelFrom != null) {
                    // The value is cast to String, so this LiveData must hold text.
                    viewModelFromGetValue = (String) viewModelFrom.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                androidx.lifecycle.MutableLiveData viewModelTo = null;
                if (viewModel != null) {
                    // read viewModel.unitSelection
                    viewModelTo = viewModel.unitSelection;
                }
                updateLiveDataRegistration(1, viewModelTo);

                if (viewModelTo != null) {
                    viewModelToGetValue = (String) viewModelTo.getValue();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                androidx.lifecycle.MutableLiveData viewModelConversionName = null;
                if (viewModel != null) {
                    // read viewModel.conversionName
                    viewModelConversionName = viewModel.conversionName;
                }
                updateLiveDataRegistration(2, viewModelConversionName);

                if (viewModelConversionName != null) {
                    mViewModelConversionNameGetValue = (String) viewModelConversionName.getValue();
                }
            }
        }
        // Example: a unitSelection change sets only 0x2, which fails 0x19. inputEdit keeps its
        // current text and only labelSecond is updated below.
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.inputEdit, viewModelFromGetValue);
        }
        // The listener is attached only on a full rebind. TextViewBindingAdapter.setText skips
        // text equal to what the view already shows, so a value written back through this listener
        // does not echo as a new edit.
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.inputEdit, null, null, null, mboundView1androidTextAttrChanged);
        }
        // conversionName goes to labelFirst and unitSelection to labelSecond, the reverse of their
        // slot order.
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.labelFirst, mViewModelConversionNameGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.labelSecond, viewModelToGetValue);
        }
    }
}
