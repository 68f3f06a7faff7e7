/*
 * Binds a two-equation solver screen to a PlotViewModel: six text inputs, a solve button and two
 * result views. Eight LiveData holders are registered under local ids 0 to 7: inputA, inputB,
 * inputC, inputD, oneResult, oneResultLabel, inputF and inputE. Each change reaches onFieldChange,
 * which sets one dirty bit. executeBindings then takes the bits, rereads the affected holders and
 * writes their text into the views. setViewModel sets 0x100 and invalidateAll sets 0x200; both
 * refresh every value, and 0x200 also attaches the click listener and text watchers. A click
 * parses the six inputs, solves by elimination and posts two results, which return to the screen
 * through the same dirty-bit path.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import androidx.databinding.ViewDataBinding;
import callback.ClickHandler;
import callback.ClickListener;
import app.viewmodel.PlotViewModel;
import ru.quavilio.unitconverter.data.entity.Event;
import ru.quavilio.universalunitconverter.calculator.BR;
import ru.quavilio.universalunitconverter.calculator.R;

public final class SolverFragmentBinding extends InterestFormBinding implements ClickHandler {
    

    /**
     * Filled by the static block at the end. Its nine ids take slots 10 to 18, views that are
     * found but have no bound values.
     */
    public static final SparseIntArray sViewsWithIds;
    
    /**
     * Shows oneResult, the x line of the solution.
     */
    public final TextView mResultTextView;
    /**
     * Shows oneResultLabel, the y line of the solution.
     */
    public final TextView mResultLabelView;
    /**
     * Created with id 1, the only click source in this class; onClick does not read the id.
     */
    public final ClickListener mSolveClickListener;

    /**
     * Watchers 0 to 5 go on firstInput to sixthInput in that order during the 0x200 pass; the
     * index tells them apart.
     */
    public final FieldTextListener mInputWatcher0 = new FieldTextListener(this, 0);
    public final FieldTextListener mInputWatcher1 = new FieldTextListener(this, 1);
    public final FieldTextListener mInputWatcher2 = new FieldTextListener(this, 2);
    public final FieldTextListener mInputWatcher3 = new FieldTextListener(this, 3);
    public final FieldTextListener mInputWatcher4 = new FieldTextListener(this, 4);
    public final FieldTextListener mInputWatcher5 = new FieldTextListener(this, 5);
    
    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to the rebind bit
     * 0x200 before any binding pass.
     */
    public long mDirtyFlags = -1L;

    public SolverFragmentBinding(View root) {
        // There are 19 slots. Slot 0 is the ScrollView, 1 to 6 are the inputs, 7 is the button, 8
        // and 9 are the result views, and 10 to 18 come from sViewsWithIds, with 11 also handed to
        // the superclass.
        this(root, ViewDataBinding.mapBindings(null, root, 19, null, sViewsWithIds));
    }

    private SolverFragmentBinding(View root, Object[] bindings) {
        // Each cast assumes the layout puts a view of that type at that slot; a mismatch fails
        // here with ClassCastException.
        super(null, root, (MaterialButton) bindings[7], (TextInputEditText) bindings[1],
                (TextInputEditText) bindings[4], (TextInputEditText) bindings[2],
                (TextInputEditText) bindings[5], (TextInputEditText) bindings[3],
                (TextInputEditText) bindings[6], (AppCompatImageView) bindings[11]
        );
        
        // Clears the tags that mapBindings used to locate the bound views.
        button.setTag(null);
        firstInput.setTag(null);
        secondInput.setTag(null);
        thirdInput.setTag(null);
        fourthInput.setTag(null);
        fifthInput.setTag(null);
        sixthInput.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        mResultTextView = (TextView) bindings[8];
        mResultTextView.setTag(null);
        mResultLabelView = (TextView) bindings[9];
        mResultLabelView.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding.
        root.setTag(R.id.dataBinding, this);
        mSolveClickListener = new ClickListener(this, 1);
        // Called last, so mSolveClickListener already exists when the first 0x200 pass attaches
        // it.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts only BR.viewModel; other ids return false. A variable that is not a
        // PlotViewModel fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((PlotViewModel) variable);
            return true;
        }
        return false;
    }

    public final void setViewModel(PlotViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x100 is in every holder mask, so the next pass rereads all eight holders from the
            // new view model and moves every registration to it.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }



    /**
     * onChangeInputA to onChangeInputG serve local ids 0 to 6 in order, each setting one bit from
     * 1 to 64. Only fieldId 0, a change of the whole holder value, counts; any other id returns
     * false. Local id 0 is inputA, shown in firstInput.
     */
    public final boolean onChangeInputA(int localFieldId) {
        switch (localFieldId) {
            case 0: {
                synchronized(this) { mDirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 1 is inputB, shown in secondInput; bit 2 triggers its refresh.
     */
    public final boolean onChangeInputB(int localFieldId) {
        switch (localFieldId) {
            case 0: {
                synchronized(this) { mDirtyFlags |= 2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 2 is inputC, shown in sixthInput; bit 4 triggers its refresh.
     */
    public final boolean onChangeInputC(int localFieldId) {
        switch (localFieldId) {
            case 0: {
                synchronized(this) { mDirtyFlags |= 4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 3 is inputD, shown in fifthInput; bit 8 triggers its refresh.
     */
    public final boolean onChangeInputD(int localFieldId) {
        switch (localFieldId) {
            case 0: {
                synchronized(this) { mDirtyFlags |= 8L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 4 is the oneResult holder, so bit 16 refreshes mResultTextView.
     */
    public final boolean onChangeInputE(int localFieldId) {
        switch (localFieldId) {
            case 0: {
                synchronized(this) { mDirtyFlags |= 16L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 5 is oneResultLabel, so bit 32 refreshes mResultLabelView.
     */
    public final boolean onChangeInputF(int localFieldId) {
        switch (localFieldId) {
            case 0: {
                synchronized(this) { mDirtyFlags |= 32L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 6 is inputF, shown in fourthInput; bit 64 triggers its refresh.
     */
    public final boolean onChangeInputG(int localFieldId) {
        switch (localFieldId) {
            case 0: {
                synchronized(this) { mDirtyFlags |= 64L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onClick(View view, int sourceId) {
        // Every click tries to solve whatever its sourceId; with no view model bound, the click
        // does nothing.
        PlotViewModel viewModel = super.viewModel;
        if (viewModel != null) {
            MutableLiveData inputA = viewModel.inputA;
            MutableLiveData inputE = viewModel.inputE;
            MutableLiveData inputD = viewModel.inputD;
            MutableLiveData inputB = viewModel.inputB;
            MutableLiveData inputF = viewModel.inputF;
            MutableLiveData inputC = viewModel.inputC;
            // isEmpty is true for null as well as "", so parseDouble never receives null. Any
            // blank field falls through to the error post at the end.
            if (!TextUtils.isEmpty((CharSequence) inputA.getValue())
                    && !TextUtils.isEmpty((CharSequence) inputE.getValue())
                    && !TextUtils.isEmpty((CharSequence) inputD.getValue())
                    && !TextUtils.isEmpty((CharSequence) inputB.getValue())
                    && !TextUtils.isEmpty((CharSequence) inputF.getValue())
                    && !TextUtils.isEmpty((CharSequence) inputC.getValue())) {
                // solves a1*x + b1*y = c1, a2*x + b2*y = c2 by elimination
                double a1, b1, c1, a2, b2, c2;
                // Coefficients come from the holders as follows: a1 from inputA, b1 from inputE,
                // c1 from inputD, a2 from inputB, b2 from inputF and c2 from inputC. On screen
                // these are firstInput, thirdInput, fifthInput, secondInput, fourthInput and
                // sixthInput.
                try {
                    a1 = Double.parseDouble((String) inputA.getValue());
                    b1 = Double.parseDouble((String) inputE.getValue());
                    c1 = Double.parseDouble((String) inputD.getValue());
                    a2 = Double.parseDouble((String) inputB.getValue());
                    b2 = Double.parseDouble((String) inputF.getValue());
                    c2 = Double.parseDouble((String) inputC.getValue());
                } catch (NumberFormatException e) {
                    // Text that does not parse, such as "1,5", posts the same empty-field message
                    // and leaves both results unchanged.
                    viewModel.errorEvent.postValue(new Event<>(R.string.err_empty_field));
                    return;
                }
                // With no x in the first equation, the two equations swap places.
                if (a1 == 0) {
                    // All three coefficients are swapped together so each equation stays whole.
                    // For example, a1=0, b1=2, c1=4 with a2=1, b2=1, c2=3 becomes a1=1, b1=1, c1=3
                    // and a2=0, b2=2, c2=4.
                    double t = a1; a1 = a2; a2 = t;
                    t = b1; b1 = b2; b2 = t;
                    t = c1; c1 = c2; c2 = t;
                }
                // Subtracting ratio times the first equation from the second removes x, leaving
                // (b2 - b1*ratio)*y = c2 - ratio*c1. For x+y=3 and x-y=1, ratio is 1,
                // y=(1-3)/(-1-1)=1 and x=(3-1*1)/1=2, posted as "x= 2.0" and "y= 1.0".
                double ratio = a2 / a1;
                // Double division does not throw: a zero divisor, as with parallel lines, gives
                // Infinity or NaN, and that text is what gets posted.
                double y = (c2 - ratio * c1) / (b2 - b1 * ratio);
                String xText = "x= " + (c1 - b1 * y) / a1;
                // postValue delivers on the main thread later. The oneResult change then sets bit
                // 16 through onFieldChange, and the next pass writes it into mResultTextView.
                viewModel.oneResult.postValue(xText);
                String yText = "y= " + y;
                viewModel.oneResultLabel.postValue(yText);
                return;
            }
            // Reached only when at least one of the six holders is null or empty.
            viewModel.errorEvent.postValue(new Event<>(R.string.err_empty_field));
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the first argument of updateLiveDataRegistration in executeBindings.
        // Case 7 is inputE, and it sets bit 128 inline instead of through a helper.
        switch (localFieldId) {
            case 0:
                return onChangeInputA(fieldId);
            case 1:
                return onChangeInputB(fieldId);
            case 2:
                return onChangeInputC(fieldId);
            case 3:
                return onChangeInputD(fieldId);
            case 4:
                return onChangeInputE(fieldId);
            case 5:
                return onChangeInputF(fieldId);
            case 6:
                return onChangeInputG(fieldId);
            case 7: {
                boolean changed = false;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 128L;
                        changed = true;
                    }
                }
                return changed;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so a change arriving during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.lang.String inputAValue = null;
        java.lang.String inputBValue = null;
        java.lang.String inputCValue = null;
        java.lang.String inputDValue = null;
        java.lang.String oneResultValue = null;
        java.lang.String oneResultLabelValue = null;
        java.lang.String inputFValue = null;
        java.lang.String inputEValue = null;
        // Read once, so every holder in this pass comes from the same view model reference.
        PlotViewModel viewModel = super.viewModel;

        // 0x3ff covers the eight holder bits plus 0x100 and 0x200. Every per-holder mask includes
        // 0x100 and 0x200, so a rebind refreshes all values. setViewModel sets 0x100.
        if ((dirtyFlags & 0x3ffL) != 0) {
            if ((dirtyFlags & 0x301L) != 0) {
                MutableLiveData viewModelInputA = null;
                if (viewModel != null) {
                    // read viewModel.inputA
                    viewModelInputA = viewModel.inputA;
                }
                // With no view model, registering null releases slot 0, so the previous holder no
                // longer reaches onFieldChange.
                updateLiveDataRegistration(0, viewModelInputA);
                if (viewModelInputA != null) {
                    inputAValue = (String) viewModelInputA.getValue();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                MutableLiveData viewModelInputB = null;
                if (viewModel != null) {
                    // read viewModel.inputB
                    viewModelInputB = viewModel.inputB;
                }
                updateLiveDataRegistration(1, viewModelInputB);
                if (viewModelInputB != null) {
                    inputBValue = (String) viewModelInputB.getValue();
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                MutableLiveData viewModelInputC = null;
                if (viewModel != null) {
                    // read viewModel.inputC
                    viewModelInputC = viewModel.inputC;
                }
                updateLiveDataRegistration(2, viewModelInputC);
                if (viewModelInputC != null) {
                    inputCValue = (String) viewModelInputC.getValue();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                MutableLiveData viewModelInputD = null;
                if (viewModel != null) {
                    // read viewModel.inputD
                    viewModelInputD = viewModel.inputD;
                }
                updateLiveDataRegistration(3, viewModelInputD);
                if (viewModelInputD != null) {
                    inputDValue = (String) viewModelInputD.getValue();
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {
                MutableLiveData viewModelOneResult = null;
                if (viewModel != null) {
                    // read viewModel.oneResult
                    viewModelOneResult = viewModel.oneResult;
                }
                updateLiveDataRegistration(4, viewModelOneResult);
                if (viewModelOneResult != null) {
                    oneResultValue = (String) viewModelOneResult.getValue();
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {
                MutableLiveData viewModelOneResultLabel = null;
                if (viewModel != null) {
                    // read viewModel.oneResultLabel
                    viewModelOneResultLabel = viewModel.oneResultLabel;
                }
                updateLiveDataRegistration(5, viewModelOneResultLabel);
                if (viewModelOneResultLabel != null) {
                    oneResultLabelValue = (String) viewModelOneResultLabel.getValue();
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {
                MutableLiveData viewModelInputF = null;
                if (viewModel != null) {
                    // read viewModel.inputF
                    viewModelInputF = viewModel.inputF;
                }
                updateLiveDataRegistration(6, viewModelInputF);
                if (viewModelInputF != null) {
                    inputFValue = (String) viewModelInputF.getValue();
                }
            }
            if ((dirtyFlags & 0x380L) != 0) {
                MutableLiveData viewModelInputE = null;
                if (viewModel != null) {
                    // read viewModel.inputE
                    viewModelInputE = viewModel.inputE;
                }
                // Registration 7 is inputE, whose changes come back through case 7 of
                // onFieldChange as bit 128.
                updateLiveDataRegistration(7, viewModelInputE);
                if (viewModelInputE != null) {
                    inputEValue = (String) viewModelInputE.getValue();
                }
            }
        }
        // Listeners and watchers are set only when 0x200 is present, that is on the first pass and
        // after invalidateAll, not on each value change.
        if ((dirtyFlags & 0x200L) != 0) {
            // bind listeners
            button.setOnClickListener(mSolveClickListener);
            TextViewBindingAdapter.setTextWatcher(firstInput, null, null, null, mInputWatcher0);
            TextViewBindingAdapter.setTextWatcher(secondInput, null, null, null, mInputWatcher1);
            TextViewBindingAdapter.setTextWatcher(thirdInput, null, null, null, mInputWatcher2);
            TextViewBindingAdapter.setTextWatcher(fourthInput, null, null, null, mInputWatcher3);
            TextViewBindingAdapter.setTextWatcher(fifthInput, null, null, null, mInputWatcher4);
            TextViewBindingAdapter.setTextWatcher(sixthInput, null, null, null, mInputWatcher5);
        }
        // Each setText uses the same mask as its holder read above, so a view is written only in a
        // pass that reread its value. Without a view model, the value written is null.
        if ((dirtyFlags & 0x301L) != 0) {
            TextViewBindingAdapter.setText(this.firstInput, inputAValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            TextViewBindingAdapter.setText(this.secondInput, inputBValue);
        }
        // View order differs from holder order: thirdInput shows inputE, fourthInput shows inputF,
        // fifthInput shows inputD and sixthInput shows inputC.
        if ((dirtyFlags & 0x380L) != 0) {
            TextViewBindingAdapter.setText(this.thirdInput, inputEValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            TextViewBindingAdapter.setText(this.fourthInput, inputFValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            TextViewBindingAdapter.setText(this.fifthInput, inputDValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            TextViewBindingAdapter.setText(this.sixthInput, inputCValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            TextViewBindingAdapter.setText(this.mResultTextView, oneResultValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            TextViewBindingAdapter.setText(this.mResultLabelView, oneResultLabelValue);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x200 left by invalidateAll before the
            // first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, replacing other pending bits. Nothing is lost, because
            // 0x200 is in every mask and so refreshes all values and listeners.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 10);
        // ivBack's slot 11 is also the image view passed to the superclass; the other ids here are
        // found but not bound.
        sViewsWithIds.put(R.id.ivBack, 11);
        sViewsWithIds.put(R.id.tvTitle, 12);
        sViewsWithIds.put(R.id.tilInputA1, 13);
        sViewsWithIds.put(R.id.tilInputB1, 14);
        sViewsWithIds.put(R.id.tilInputC1, 15);
        sViewsWithIds.put(R.id.tilInputA2, 16);
        sViewsWithIds.put(R.id.tilInputB2, 17);
        sViewsWithIds.put(R.id.tilInputC2, 18);
    }
}
