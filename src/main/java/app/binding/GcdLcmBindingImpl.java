/*
 * Binds two integer inputs, a result text and a button to GcdViewModel. A click shows the value
 * from GcdViewModel.gcd() together with the matching least common multiple. executeBindings()
 * copies the denominator, gcdResult and status LiveData into inputFirst, inputSecond and
 * resultText, and TextChangedListener copies edits back. In mDirtyFlags, bits 1, 2 and 4 mark
 * those three LiveData, bit 8 marks a new view model, and bit 16 marks the setup pass that
 * invalidateAll() starts from the constructor.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import callback.ClickHandler;
import callback.ClickListener;
import ru.quavilio.unitconverter.App;
import ru.quavilio.unitconverter.data.entity.Event;
import ru.quavilio.universalunitconverter.calculator.BR;
import ru.quavilio.universalunitconverter.calculator.R;
import androidx.databinding.ViewDataBinding;
import app.viewmodel.GcdViewModel;

public final class GcdLcmBindingImpl
extends ButtonItemBinding
implements ClickHandler {
    /**
     * Sends the toolbar, back icon and title, which have no binding tags, to slots 5 to 7 of the
     * mapBindings() array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Indices 0, 1 and 2 pair with inputFirst, inputSecond and resultText, matching the attachment
     * order in executeBindings().
     */
    public final TextChangedListener mCallback1 = new TextChangedListener(this, 0);
    public final TextChangedListener mCallback2 = new TextChangedListener(this, 1);
    public final TextChangedListener mCallback3 = new TextChangedListener(this, 2);
    public long mDirtyFlags = -1L;
    public final TextInputEditText inputFirst;
    public final TextInputEditText inputSecond;
    public final TextView resultText;
    public final ClickListener mClickCallback;

    static {
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.ivBack, 6);
        sViewsWithIds.put(R.id.tvTitle, 7);
    }

    public GcdLcmBindingImpl(View view) {
        // Uses eight slots: 0 is the root scroll view, 1 and 2 the inputs, 3 the button, 4 the
        // result text, and 5 to 7 the views from sViewsWithIds.
        Object[] objectArray = ViewDataBinding.mapBindings(null, view, 8, null, sViewsWithIds);
        MaterialButton materialButton = (MaterialButton) objectArray[3];
        AppCompatImageView appCompatImageView = (AppCompatImageView) objectArray[6];
        // toolbar and title are only cast, they are not bound
        LinearLayout linearLayout = (LinearLayout) objectArray[5];
        AppCompatTextView appCompatTextView = (AppCompatTextView) objectArray[7];
        // The base class receives the button and back icon. This class keeps the inputs and result
        // text itself, which is why they are assigned after super().
        super(null, view, materialButton, appCompatImageView);
        this.button.setTag(null);
        ((ScrollView) objectArray[0]).setTag(null);
        this.inputFirst = (TextInputEditText) objectArray[1];
        this.inputFirst.setTag(null);
        this.inputSecond = (TextInputEditText) objectArray[2];
        this.inputSecond.setTag(null);
        this.resultText = (TextView) objectArray[4];
        this.resultText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // onClick() never reads this id.
        this.mClickCallback = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((GcdViewModel) variable);
            return true;
        }
        return false;
    }

    /**
     * Bit 8 is in all three field masks, so the next pass re-registers every observer on the new
     * model and rewrites all three views. A null model sets their texts to null.
     */
    public final void setViewModel(GcdViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    public final void onClick(View view, int n) {
        GcdViewModel gcdViewModel = this.viewModel;
        if (gcdViewModel != null) {
            MutableLiveData denominator = gcdViewModel.denominator;
            // Both inputs must be non-empty int values. Otherwise err_empty_field is posted on numerator and
            // status is left unchanged.
            if (!TextUtils.isEmpty((CharSequence) denominator.getValue())) {
                MutableLiveData gcdResult = gcdViewModel.gcdResult;
                if (!TextUtils.isEmpty((CharSequence) gcdResult.getValue())) {
                    int first;
                    int second;
                    try {
                        first = Integer.parseInt((String) denominator.getValue());
                        second = Integer.parseInt((String) gcdResult.getValue());
                    } catch (NumberFormatException e) {
                        gcdViewModel.numerator.postValue(new Event<Integer>(R.string.err_empty_field));
                        return;
                    }
                    int gcd = GcdViewModel.gcd(first, second);
                    String string = App.instance.getString(R.string.result_gcd_lcm, Integer.valueOf(gcd),
                            Long.valueOf(gcd == 0 ? 0L : Math.abs((long) first * second) / gcd));
                    // status is the value shown in resultText by executeBindings().
                    gcdViewModel.status.postValue(string);
                    return;
                }
            }
            Event<Integer> event = new Event<>(R.string.err_empty_field);
            gcdViewModel.numerator.postValue(event);
        }
    }

    @Override
    public final void executeBindings() {
        // Snapshot and clear happen under one lock, so any bits set during the pass wait for the
        // next one.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        GcdViewModel gcdViewModel = this.viewModel;
        String denominatorText = null;
        String gcdResultText = null;
        String statusText = null;
        if ((dirtyFlags & 0x1fL) != 0L) {
            // 0x19 combines status bit 1 with model bit 8 and setup bit 16. denominator uses 0x1a
            // and gcdResult uses 0x1c in the same way.
            if ((dirtyFlags & 0x19L) != 0L) {
                MutableLiveData status;
                if (gcdViewModel != null) {
                    status = gcdViewModel.status;
                } else {
                    status = null;
                }
                // localFieldId 0 here must match the branch in onFieldChange() that sets bit 1.
                // Ids 1 and 2 below pair with bits 2 and 4.
                updateLiveDataRegistration(0, status);
                if (status != null) {
                    statusText = (String) status.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0L) {
                MutableLiveData denominator;
                if (gcdViewModel != null) {
                    denominator = gcdViewModel.denominator;
                } else {
                    denominator = null;
                }
                updateLiveDataRegistration(1, denominator);
                if (denominator != null) {
                    denominatorText = (String) denominator.getValue();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0L) {
                MutableLiveData gcdResult;
                if (gcdViewModel != null) {
                    gcdResult = gcdViewModel.gcdResult;
                } else {
                    gcdResult = null;
                }
                updateLiveDataRegistration(2, gcdResult);
                if (gcdResult != null) {
                    gcdResultText = (String) gcdResult.getValue();
                }
            }
        }
        // Listeners are attached only on the setup pass started by invalidateAll().
        if ((dirtyFlags & 0x10L) != 0L) {
            this.button.setOnClickListener(this.mClickCallback);
            TextViewBindingAdapter.setTextWatcher(this.inputFirst, null, null, null, this.mCallback1);
            TextViewBindingAdapter.setTextWatcher(this.inputSecond, null, null, null, this.mCallback2);
            // resultText is watched too, so edits to it are written into status by
            // TextChangedListener index 2.
            TextViewBindingAdapter.setTextWatcher(this.resultText, null, null, null, this.mCallback3);
        }
        if ((dirtyFlags & 0x1aL) != 0L) {
            TextViewBindingAdapter.setText(this.inputFirst, denominatorText);
        }
        if ((dirtyFlags & 0x1cL) != 0L) {
            TextViewBindingAdapter.setText(this.inputSecond, gcdResultText);
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            TextViewBindingAdapter.setText(this.resultText, statusText);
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
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            boolean changed = true;
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                MutableLiveData liveData = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            MutableLiveData liveData = (MutableLiveData) object;
            return this.onChangeViewModelSecond(fieldId);
        }
        MutableLiveData liveData = (MutableLiveData) object;
        return this.onChangeViewModelFirst(fieldId);
    }

    /**
     * Handles denominator, localFieldId 1; only fieldId 0 sets bit 2.
     */
    public final boolean onChangeViewModelSecond(int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles status, localFieldId 0; only fieldId 0 sets bit 1.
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
