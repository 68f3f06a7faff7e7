/*
 * Binds two clickable rows to a LengthViewModel. Each row shows a unit name from fromUnitName or
 * toUnitName, and clicking a row posts an Event that wraps the matching index. executeBindings()
 * reads the two LiveData into firstValue and secondValue, and attaches ValueChangeCallback
 * watchers to those same views. In mDirtyFlags, bit 1 is fromUnitName, 2 is toUnitName, 4 is a new
 * view model, and 8 is the setup pass that invalidateAll() starts in the constructor.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.MutableLiveData;

import callback.ClickHandler;
import callback.ClickListener;
import ru.quavilio.unitconverter.data.entity.Event;
import ru.quavilio.universalunitconverter.calculator.BR;
import ru.quavilio.universalunitconverter.calculator.R;
import androidx.databinding.ViewDataBinding;
import app.viewmodel.LengthViewModel;

public final class ToggleCalcBindingImpl
extends ImageContainerBinding
implements ClickHandler {
    /**
     * The toolbar, back icon and title carry no binding tags and go to slots 5 to 7.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * executeBindings() attaches index 0 to firstValue and index 1 to secondValue.
     */
    public final ValueChangeCallback mCallback1 = new ValueChangeCallback(this, 0);
    public final ValueChangeCallback mCallback2 = new ValueChangeCallback(this, 1);
    public long mDirtyFlags = -1L;
    public final LinearLayout firstRow;
    public final AppCompatTextView firstValue;
    public final LinearLayout secondRow;
    public final TextView secondValue;
    /**
     * Id 1 goes on firstRow and id 2 on secondRow; onClick() switches on these ids.
     */
    public final ClickListener mClickCallback1;
    public final ClickListener mClickCallback2;

    static {
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.ivBack, 6);
        sViewsWithIds.put(R.id.tvTitle, 7);
    }

    public ToggleCalcBindingImpl(View view) {
        // Slot 0 is the root container, 1 and 3 are the rows, 2 and 4 their value views, and 5 to
        // 7 come from sViewsWithIds.
        Object[] objectArray = ViewDataBinding.mapBindings(null, view, 8, null, sViewsWithIds);
        AppCompatImageView appCompatImageView = (AppCompatImageView) objectArray[6];
        LinearLayout linearLayout = (LinearLayout) objectArray[0];
        // toolbar and title are only cast, they are not bound
        LinearLayout toolbarLayout = (LinearLayout) objectArray[5];
        AppCompatTextView appCompatTextView = (AppCompatTextView) objectArray[7];
        // The base class receives the back icon and the root layout. The root is then reachable as
        // container, and its tag is cleared below.
        super(null, view, appCompatImageView, linearLayout);
        this.firstRow = (LinearLayout) objectArray[1];
        this.firstRow.setTag(null);
        this.firstValue = (AppCompatTextView) objectArray[2];
        this.firstValue.setTag(null);
        this.secondRow = (LinearLayout) objectArray[3];
        this.secondRow.setTag(null);
        this.secondValue = (TextView) objectArray[4];
        this.secondValue.setTag(null);
        this.container.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.mClickCallback1 = new ClickListener(this, 1);
        this.mClickCallback2 = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((LengthViewModel) variable);
            return true;
        }
        return false;
    }

    /**
     * Bit 4 is in both field masks, so the next pass re-registers both observers on the new model
     * and rewrites both values. A null model sets their texts to null.
     */
    public final void setViewModel(LengthViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    public final void onClick(View view, int n) {
        if (n != 1) {
            if (n == 2) {
                LengthViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    Event event = new Event<>(viewModel.toIndex);
                    viewModel.factors.postValue(event);
                }
            }
        } else {
            LengthViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                Event event = new Event<>(viewModel.fromIndex);
                viewModel.conversions.postValue(event);
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        LengthViewModel viewModel = this.viewModel;
        String fromUnitText = null;
        String toUnitText = null;
        if ((dirtyFlags & 0xfL) != 0L) {
            // 0xd combines bit 1 with model bit 4 and setup bit 8. 0xe is the same, with bit 2 for
            // toUnitName.
            if ((dirtyFlags & 0xdL) != 0L) {
                MutableLiveData fromUnitName;
                if (viewModel != null) {
                    fromUnitName = viewModel.fromUnitName;
                } else {
                    fromUnitName = null;
                }
                // localFieldId 0 must match the onFieldChange() branch that sets bit 1, and id 1
                // below must match the branch that sets bit 2.
                updateLiveDataRegistration(0, fromUnitName);
                if (fromUnitName != null) {
                    fromUnitText = (String) fromUnitName.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0L) {
                MutableLiveData toUnitName;
                if (viewModel != null) {
                    toUnitName = viewModel.toUnitName;
                } else {
                    toUnitName = null;
                }
                updateLiveDataRegistration(1, toUnitName);
                if (toUnitName != null) {
                    toUnitText = (String) toUnitName.getValue();
                }
            }
        }
        // Row click listeners and value listeners are attached only on the setup pass started by
        // invalidateAll().
        if ((dirtyFlags & 8L) != 0L) {
            this.firstRow.setOnClickListener(this.mClickCallback1);
            TextViewBindingAdapter.setTextWatcher(this.firstValue, null, null, null, this.mCallback1);
            this.secondRow.setOnClickListener(this.mClickCallback2);
            TextViewBindingAdapter.setTextWatcher(this.secondValue, null, null, null, this.mCallback2);
        }
        if ((dirtyFlags & 0xdL) != 0L) {
            TextViewBindingAdapter.setText(this.firstValue, fromUnitText);
        }
        if ((dirtyFlags & 0xeL) != 0L) {
            TextViewBindingAdapter.setText(this.secondValue, toUnitText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            boolean changed = false;
            if (localFieldId != 1) {
                return false;
            }
            MutableLiveData liveData = (MutableLiveData) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        MutableLiveData liveData = (MutableLiveData) object;
        return this.onChangeViewModelFirst(fieldId);
    }

    /**
     * Handles fromUnitName, localFieldId 0; only fieldId 0 sets bit 1.
     */
    public final boolean onChangeViewModelFirst(int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }
}
