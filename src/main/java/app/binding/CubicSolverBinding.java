/*
 * Binds a cubic-equation screen to a ConversionViewModel and solves the equation when the button
 * is clicked. Nine LiveData fields of the model are observed in slots 0 to 8. A change sets one
 * dirty bit, and executeBindings copies only the changed values into their views; a full rebind
 * also attaches the text watchers, the click listener and the seek-bar listener. onClick parses
 * four coefficient strings, solves with Cardano's formula or its trigonometric form, and posts the
 * three roots back into LiveData that the next pass shows. Input errors are posted to
 * selectedIndex as Event values.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import ru.quavilio.unitconverter.App;
import ru.quavilio.unitconverter.data.entity.Event;
import app.viewmodel.ConversionViewModel;

/**
 * Implements both callback interfaces and hands itself to the listener objects built in the
 * constructor; onProgressChanged and onClick below are its implementations. The button, seekBar
 * and viewModel fields it uses are not declared here, so they come from SeekBarBinding.
 */
public final class CubicSolverBinding extends SeekBarBinding implements callback.ProgressListener, callback.ClickHandler {

    /**
     * Tells mapBindings which array slot each id-only view goes to: toolbar 11, back icon 12,
     * title 13. Only slot 12 is used afterwards, passed to the superclass as an image view.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ru.quavilio.universalunitconverter.calculator.R.id.toolbar, 11);
        sViewsWithIds.put(ru.quavilio.universalunitconverter.calculator.R.id.ivBack, 12);
        sViewsWithIds.put(ru.quavilio.universalunitconverter.calculator.R.id.tvTitle, 13);
    }

    /**
     * aInput to dInput show rightOperand, operator, resultValue and history, the four strings
     * onClick parses as a, b, c and d.
     */
    @NonNull
    public final TextInputEditText aInput;
    @NonNull
    public final TextInputEditText bInput;
    @NonNull
    public final TextInputEditText cInput;
    @NonNull
    public final TextInputEditText dInput;
    /**
     * precisionLabel shows errorMessage, where onClick posts the first root, and resultLabel shows
     * isLoading, where it posts the second.
     */
    @NonNull
    public final TextView precisionLabel;
    @NonNull
    public final TextView resultLabel;
    /**
     * xText shows leftOperand, which onProgressChanged fills with the precision text, and yText
     * shows isExpanded, where onClick posts the third root.
     */
    @NonNull
    public final TextView xText;
    @NonNull
    public final TextView yText;
    /**
     * Click listener with source id 2, attached to the button on a full rebind; precisionListener,
     * with id 1, receives the seek bar's progress changes.
     */
    @NonNull
    public final callback.ClickListener solveListener;
    @NonNull
    public final callback.ChangeListener precisionListener;

    public final CubicEquationTextListener listenerA = new CubicEquationTextListener(this, 0);
    public final CubicEquationTextListener listenerG = new CubicEquationTextListener(this, 6);
    public final CubicEquationTextListener listenerE = new CubicEquationTextListener(this, 4);
    public final CubicEquationTextListener listenerI = new CubicEquationTextListener(this, 8);
    public final CubicEquationTextListener listenerB = new CubicEquationTextListener(this, 1);
    public final CubicEquationTextListener listenerF = new CubicEquationTextListener(this, 5);
    public final CubicEquationTextListener listenerH = new CubicEquationTextListener(this, 7);
    public final CubicEquationTextListener listenerC = new CubicEquationTextListener(this, 2);
    public final CubicEquationTextListener listenerD = new CubicEquationTextListener(this, 3);

    /**
     * Pending-change bits: 0x1 to 0x100 are the nine LiveData slots in the flag mapping at the
     * end, 0x200 means the view model was replaced and 0x400 means a full rebind. The -1 start
     * value is overwritten with 0x400 by invalidateAll in the constructor. Every later read and
     * write holds the binding's monitor.
     */
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree into a 14-slot array, using sViewsWithIds for the id-only
     * views, and the private constructor casts each slot to its view type.
     */
    public CubicSolverBinding(@NonNull View root) {
        this(root, mapBindings(null, root, 14, null, sViewsWithIds));
    }

    /**
     * Slot layout: 0 the ScrollView root, 1 xText, 2 the seek bar, 3 to 6 the a to d inputs, 7 the
     * button, 8 precisionLabel, 9 resultLabel, 10 yText, 12 the back icon. A layout that puts a
     * different view type in a slot fails at the cast with ClassCastException.
     */
    private CubicSolverBinding(View root, Object[] bindings) {
        super(null, root
                , (MaterialButton) bindings[7]
                , (AppCompatImageView) bindings[12]
                , (SeekBar) bindings[2]
        );
        // Each bound view's tag is cleared once the view has been taken from the array.
        this.button.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        this.aInput = ((TextInputEditText) bindings[3]);
        this.aInput.setTag(null);
        this.bInput = ((TextInputEditText) bindings[4]);
        this.bInput.setTag(null);
        this.cInput = ((TextInputEditText) bindings[5]);
        this.cInput.setTag(null);
        this.dInput = ((TextInputEditText) bindings[6]);
        this.dInput.setTag(null);
        TextView textview0 = (TextView) bindings[8];
        this.precisionLabel = textview0;
        this.precisionLabel.setTag(null);
        this.seekBar.setTag(null);
        TextView textview1 = (TextView) bindings[1];
        this.xText = textview1;
        this.xText.setTag(null);
        TextView textview2 = (TextView) bindings[9];
        this.resultLabel = textview2;
        this.resultLabel.setTag(null);
        TextView textview3 = (TextView) bindings[10];
        this.yText = textview3;
        this.yText.setTag(null);
        // Stores this binding on the root under the dataBinding id, so it can be looked up from
        // the root view.
        root.setTag(ru.quavilio.universalunitconverter.calculator.R.id.dataBinding, this);
        // Both are assigned before invalidateAll, because the 0x400 pass attaches them to the seek
        // bar and the button; onProgressChanged and onClick do not read the source ids 1 and 2.
        this.precisionListener = new callback.ChangeListener(this, 1);
        this.solveListener = new callback.ClickListener(this, 2);
        invalidateAll();
    }

    /**
     * Accepts only the viewModel variable id; any other id returns false and changes nothing. A
     * value of another type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (ru.quavilio.universalunitconverter.calculator.BR.viewModel == variableId) {
            setViewModel((ConversionViewModel) variable);
            return true;
        }
        return false;
    }

    /**
     * Bit 0x200 is part of all nine property masks, so the next pass re-reads and re-registers
     * every LiveData of the new model, or passes null for each slot when the model is null.
     * Listeners are not attached again, because 0x400 is not set.
     */
    public void setViewModel(ConversionViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(ru.quavilio.universalunitconverter.calculator.BR.viewModel);
        requestRebind();
    }

    /**
     * True while any dirty bit is waiting, including the start value and the 0x400 set by the
     * constructor.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change arriving during this pass sets bits
            // for a following pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        ConversionViewModel viewModel = this.viewModel;
        int localizeJavaLangIntegerViewModelPrecisionInt0JavaLangString1 = 0;
        Integer viewModelPrecisionInt = null;
        androidx.lifecycle.MutableLiveData<Integer> viewModelPrecision = null;
        String viewModelRightOperandString = null;
        androidx.lifecycle.MutableLiveData<String> viewModelRightOperand = null;
        String viewModelResultValueString = null;
        androidx.lifecycle.MutableLiveData<String> viewModelResultValue = null;
        String viewModelOperatorString = null;
        androidx.lifecycle.MutableLiveData<String> viewModelOperator = null;
        String viewModelHistoryString = null;
        androidx.lifecycle.MutableLiveData<String> viewModelHistory = null;
        String viewModelIsLoadingString = null;
        androidx.lifecycle.MutableLiveData<String> viewModelIsLoading = null;
        String viewModelIsExpandedString = null;
        androidx.lifecycle.MutableLiveData<String> viewModelIsExpanded = null;
        String viewModelErrorMessageString = null;
        androidx.lifecycle.MutableLiveData<String> viewModelErrorMessage = null;
        String viewModelLeftOperandString = null;
        androidx.lifecycle.MutableLiveData<String> viewModelLeftOperand = null;
        // 0x7ff covers the nine slot bits, the model bit and the full-rebind bit; each block below
        // runs when its own slot bit, 0x200 or 0x400 is set. Example: after onChangeFieldC sets
        // 0x4, only the 0x604 block runs, so resultValue is re-read and only cInput's text is set.
        if ((dirtyFlags & 0x7ffL) != 0) {


            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.precision
                        viewModelPrecision = viewModel.precision;
                    }
                    // Ties slot 0 to the current precision LiveData; its changes come back through
                    // onFieldChange with localFieldId 0, which sets bit 0x1.
                    updateLiveDataRegistration(0, viewModelPrecision);


                if (viewModelPrecision != null) {
                    // read viewModel.precision.getValue()
                    viewModelPrecisionInt = viewModelPrecision.getValue();
                }

                // safeUnbox turns a null precision into 0, so the seek bar shows 0 until a value
                // is posted.
                localizeJavaLangIntegerViewModelPrecisionInt0JavaLangString1 = safeUnbox(viewModelPrecisionInt);
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rightOperand
                        viewModelRightOperand = viewModel.rightOperand;
                    }
                    // Same read, register and unwrap steps for slot 1; each slot number here must
                    // match the onFieldChange case that sets the bit tested by this block's mask.
                    updateLiveDataRegistration(1, viewModelRightOperand);


                if (viewModelRightOperand != null) {
                    // read viewModel.rightOperand.getValue()
                    viewModelRightOperandString = viewModelRightOperand.getValue();
                }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.resultValue
                        viewModelResultValue = viewModel.resultValue;
                    }
                    updateLiveDataRegistration(2, viewModelResultValue);


                if (viewModelResultValue != null) {
                    // read viewModel.resultValue.getValue()
                    viewModelResultValueString = viewModelResultValue.getValue();
                }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.operator
                        viewModelOperator = viewModel.operator;
                    }
                    updateLiveDataRegistration(3, viewModelOperator);


                if (viewModelOperator != null) {
                    // read viewModel.operator.getValue()
                    viewModelOperatorString = viewModelOperator.getValue();
                }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.history
                        viewModelHistory = viewModel.history;
                    }
                    updateLiveDataRegistration(4, viewModelHistory);


                if (viewModelHistory != null) {
                    // read viewModel.history.getValue()
                    viewModelHistoryString = viewModelHistory.getValue();
                }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading;
                    }
                    updateLiveDataRegistration(5, viewModelIsLoading);


                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.getValue()
                    viewModelIsLoadingString = viewModelIsLoading.getValue();
                }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isExpanded
                        viewModelIsExpanded = viewModel.isExpanded;
                    }
                    updateLiveDataRegistration(6, viewModelIsExpanded);


                if (viewModelIsExpanded != null) {
                    // read viewModel.isExpanded.getValue()
                    viewModelIsExpandedString = viewModelIsExpanded.getValue();
                }
            }
            // Slot 7 (errorMessage) sets bit 0x80 and feeds precisionLabel.
            if ((dirtyFlags & 0x680L) != 0) {

                if (viewModel != null) {
                    // read viewModel.errorMessage
                    viewModelErrorMessage = viewModel.errorMessage;
                }
                updateLiveDataRegistration(7, viewModelErrorMessage);


                if (viewModelErrorMessage != null) {
                    // read viewModel.errorMessage.getValue()
                    viewModelErrorMessageString = viewModelErrorMessage.getValue();
                }
            }
            // Slot 8 (leftOperand) is handled inline in onFieldChange rather than by a helper, but
            // sets the matching bit 0x100.
            if ((dirtyFlags & 0x700L) != 0) {

                if (viewModel != null) {
                    // read viewModel.leftOperand
                    viewModelLeftOperand = viewModel.leftOperand;
                }
                updateLiveDataRegistration(8, viewModelLeftOperand);


                if (viewModelLeftOperand != null) {
                    // read viewModel.leftOperand.getValue()
                    viewModelLeftOperandString = viewModelLeftOperand.getValue();
                }
            }
        }
        // Only a full rebind attaches listeners; the fifth argument of setTextWatcher is the hook
        // run after the text changes, and the other three hooks are left null.
        if ((dirtyFlags & 0x400L) != 0) {

            this.button.setOnClickListener(this.solveListener);
            TextViewBindingAdapter.setTextWatcher(this.xText, null, null, null, this.listenerA);
            TextViewBindingAdapter.setTextWatcher(this.yText, null, null, null, this.listenerB);
            TextViewBindingAdapter.setTextWatcher(this.aInput, null, null, null, this.listenerC);
            TextViewBindingAdapter.setTextWatcher(this.bInput, null, null, null, this.listenerD);
            TextViewBindingAdapter.setTextWatcher(this.cInput, null, null, null, this.listenerE);
            TextViewBindingAdapter.setTextWatcher(this.dInput, null, null, null, this.listenerF);
            TextViewBindingAdapter.setTextWatcher(this.precisionLabel, null, null, null, this.listenerG);
            TextViewBindingAdapter.setTextWatcher(this.resultLabel, null, null, null, this.listenerH);
            // precisionListener receives progress changes and listenerI is the seek bar's
            // attribute-changed hook; the start and stop tracking hooks are null.
            SeekBarBindingAdapter.setOnSeekBarChangeListener(this.seekBar, null, null, this.precisionListener, this.listenerI);
        }

        // From here each view gets the string read above for its slot, only when that slot's block
        // ran; a view whose bit is clear keeps its current text.
        if ((dirtyFlags & 0x700L) != 0) {

            TextViewBindingAdapter.setText(this.xText, viewModelLeftOperandString);
        }

        if ((dirtyFlags & 0x640L) != 0) {

            TextViewBindingAdapter.setText(this.yText, viewModelIsExpandedString);
        }

        if ((dirtyFlags & 0x602L) != 0) {

            TextViewBindingAdapter.setText(this.aInput, viewModelRightOperandString);
        }

        if ((dirtyFlags & 0x608L) != 0) {

            TextViewBindingAdapter.setText(this.bInput, viewModelOperatorString);
        }

        if ((dirtyFlags & 0x604L) != 0) {

            TextViewBindingAdapter.setText(this.cInput, viewModelResultValueString);
        }

        if ((dirtyFlags & 0x610L) != 0) {

            TextViewBindingAdapter.setText(this.dInput, viewModelHistoryString);
        }

        if ((dirtyFlags & 0x680L) != 0) {

            TextViewBindingAdapter.setText(this.precisionLabel, viewModelErrorMessageString);
        }

        if ((dirtyFlags & 0x620L) != 0) {

            TextViewBindingAdapter.setText(this.resultLabel, viewModelIsLoadingString);
        }

        if ((dirtyFlags & 0x601L) != 0) {

            // The seek bar's progress follows precision, with 0 for a null value.
            SeekBarBindingAdapter.setProgress(this.seekBar, localizeJavaLangIntegerViewModelPrecisionInt0JavaLangString1);
        }
    }

    /**
     * Assigns rather than ORs 0x400; no pending bit is lost, because 0x400 is in every mask, so
     * the next pass redoes all reads and the listener setup.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration, and slot k sets bit 1 << k;
     * for example slot 3 (operator) sets 0x8. Only fieldId 0 counts as a change. Returning true
     * tells the base class to schedule a rebind; an unknown slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        switch (localFieldId) {
            case 0:
                return onChangeFieldA(fieldId);
            case 1:
                return onChangeFieldB(fieldId);
            case 2:
                return onChangeFieldC(fieldId);
            case 3:
                return onChangeFieldD(fieldId);
            case 4:
                return onChangeFieldE(fieldId);
            case 5:
                return onChangeFieldF(fieldId);
            case 6:
                return onChangeFieldG(fieldId);
            case 7:
                return onChangeFieldH(fieldId);
            case 8:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= (0x100L);
                        changed = true;
                    }
                }
                return changed;
        }
        return false;
    }

    /**
     * Slot 0 (precision) sets 0x1, which selects the 0x601 block and the seek-bar progress update.
     */
    public boolean onChangeFieldA(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= (0x1L);
                }
                return true;
        }
        return false;
    }

    /**
     * Slot 1 (rightOperand) sets 0x2, updating aInput.
     */
    public boolean onChangeFieldB(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= (0x2L);
                }
                return true;
        }
        return false;
    }

    /**
     * Slot 2 (resultValue) sets 0x4, updating cInput.
     */
    public boolean onChangeFieldC(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= (0x4L);
                }
                return true;
        }
        return false;
    }

    /**
     * Slot 3 (operator) sets 0x8, updating bInput.
     */
    public boolean onChangeFieldD(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= (0x8L);
                }
                return true;
        }
        return false;
    }

    /**
     * Slot 4 (history) sets 0x10, updating dInput.
     */
    public boolean onChangeFieldE(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= (0x10L);
                }
                return true;
        }
        return false;
    }

    /**
     * Slot 5 (isLoading) sets 0x20, updating resultLabel.
     */
    public boolean onChangeFieldF(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= (0x20L);
                }
                return true;
        }
        return false;
    }

    /**
     * Slot 6 (isExpanded) sets 0x40, updating yText.
     */
    public boolean onChangeFieldG(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= (0x40L);
                }
                return true;
        }
        return false;
    }

    /**
     * Slot 7 (errorMessage) sets 0x80, updating precisionLabel.
     */
    public boolean onChangeFieldH(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= (0x80L);
                }
                return true;
        }
        return false;
    }

    // callback impls
    @Override
    public void onProgressChanged(int sourceId, final int progress) {
        // localize variables for thread safety
        ConversionViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        // Does nothing while no view model is set. Otherwise formats the new progress with the
        // precision_text resource through App.instance and posts it to leftOperand, which xText
        // shows on a later pass; precision itself is not written here.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            String viewModelPrecisionIfViewModelPrecisionTo;

            viewModelPrecisionIfViewModelPrecisionTo = App.instance
                    .getString(ru.quavilio.universalunitconverter.calculator.R.string.precision_text, Integer.valueOf(progress));

            // postValue delivers on the main thread after this callback returns, and when several
            // posts arrive before delivery only the latest is seen.
            viewModel.leftOperand.postValue(viewModelPrecisionIfViewModelPrecisionTo);

        }
    }

    /**
     * Solves a*x^3 + b*x^2 + c*x + d = 0 on a button click. Nothing happens without a view model;
     * if any of the four strings is null or empty, control falls through to the err_empty_field
     * event at the end.
     */
    @Override
    public void onClick(View view, final int sourceId) {
        // localize variables for thread safety
        ConversionViewModel viewModel = this.viewModel;


        if ((viewModel != null)) {

            androidx.lifecycle.MutableLiveData<String> viewModelRightOperand = viewModel.rightOperand;
            String viewModelRightOperandGetValue = viewModelRightOperand.getValue();
            // TextUtils.isEmpty is true for null or zero length, so both cases skip the solver.
            if (!TextUtils.isEmpty(viewModelRightOperandGetValue)) {

                androidx.lifecycle.MutableLiveData<String> viewModelOperator = viewModel.operator;
                String viewModelOperatorGetValue = viewModelOperator.getValue();
                if (!TextUtils.isEmpty(viewModelOperatorGetValue)) {

                    androidx.lifecycle.MutableLiveData<String> viewModelResultValue = viewModel.resultValue;
                    String viewModelResultValueGetValue = viewModelResultValue.getValue();
                    if (!TextUtils.isEmpty(viewModelResultValueGetValue)) {

                        androidx.lifecycle.MutableLiveData<String> viewModelHistory = viewModel.history;
                        String viewModelHistoryGetValue = viewModelHistory.getValue();
                        if (!TextUtils.isEmpty(viewModelHistoryGetValue)) {

                            // Each value must parse as a double, or the err_empty_field event is
                            // posted. a comes from rightOperand, b from operator, c from
                            // resultValue, d from history.
                            double a, b, c, d;
                            try {
                                a = Double.parseDouble(viewModelRightOperandGetValue);
                                b = Double.parseDouble(viewModelOperatorGetValue);
                                c = Double.parseDouble(viewModelResultValueGetValue);
                                d = Double.parseDouble(viewModelHistoryGetValue);
                            } catch (NumberFormatException e) {
                                viewModel.selectedIndex.postValue(new Event<>(ru.quavilio.universalunitconverter.calculator.R.string.err_empty_field));
                                return;
                            }
                            // a equal to 0, including -0.0, would leave at most a quadratic and
                            // divide by zero below, so it is rejected with err_zero_fields.
                            if (a == 0) {
                                viewModel.selectedIndex.postValue(new Event<>(ru.quavilio.universalunitconverter.calculator.R.string.err_zero_fields));
                                return;
                            }

                            // normalised cubic x^3 + m*x^2 + n*x + q = 0
                            double m = b / a;
                            // Example: coefficients 1, -6, 11, -6 give m = -6, n = 11, q = -6.
                            double n = c / a;
                            double q = d / a;
                            System.out.println("Double values: ");
                            System.out.println(m + " " + n + " " + q);

                            // depressed cubic t^3 + P*t + Q = 0 with x = t - m/3; GV is its discriminant
                            double P = n - m * m / 3;
                            // P and Q come from substituting x = t - m/3. For the example, P = 11
                            // - 36/3 = -1 and Q = -16 + 22 - 6 = 0.
                            double Q = Math.pow(m, 3) * 2 / 27 - n * m / 3 + q;
                            // The sign of GV picks the branch: above eps one real root, within eps
                            // a repeated root, below -eps three real roots. The example gives GV =
                            // -1/27, about -0.037, so it takes the trigonometric branch.
                            double GV = Math.pow(P, 3) / 27 + Math.pow(Q, 2) / 4;


                            double x1;
                            double x2 = 0;
                            double x3;
                            // eps widens the zero case, so GV between -0.001 and 0.001 is handled
                            // as a repeated root.
                            double eps = 0.001d;
                            if (GV > eps) {
                                // One real root: x1 = cbrt(u) + cbrt(v) - m/3 with u and v = -Q/2
                                // plus or minus sqrt(GV). Example 1, 0, 0, -8: P = 0, Q = -8, GV =
                                // 16, u = 8, v = 0, so x1 = 2; x2 and x3 are reported as 0.
                                double u = Math.sqrt(GV) + -Q / 2;
                                // Math.pow returns NaN for a negative base with exponent 1/3, so
                                // the cube roots below take the root of the magnitude and restore
                                // the sign.
                                double v = -Q / 2 - Math.sqrt(GV);
                                // sign-preserving cube roots of u and v
                                x1 = (u < 0 ? Math.pow(-u, 1 / 3d) * -1 : Math.pow(u, 1 / 3d))
                                        + (v < 0 ? Math.pow(-v, 1 / 3d) * -1 : Math.pow(v, 1 / 3d))
                                        - m / 3;
                                x3 = 0;
                            } else if (GV < eps && GV > -eps) {
                                // Branching on the sign of Q keeps the base of Math.pow
                                // non-negative. Example 1, 0, -3, 2: P = -3, Q = 2, GV = 0, so x1
                                // = -2 and x2 = 1, the double root; x3 is reported as 0.
                                if (Q < 0) {
                                    x1 = Math.pow(-Q / 2, 1 / 3d) * 2 - m / 3;
                                    x2 = Math.pow(-Q / 2, 1 / 3d) * -1 - m / 3;
                                } else {
                                    x1 = Math.pow(Q / 2, 1 / 3d) * -2 - m / 3;
                                    x2 = Math.pow(Q / 2, 1 / 3d) - m / 3;
                                }
                                x3 = 0;
                            } else {
                                System.out.println("here");
                                // Three real roots by the trigonometric form. GV below -eps forces
                                // P < 0, so sqrt(-P) is real, and keeps the asin argument
                                // 3*sqrt(3)*Q / (2*(-P)^1.5) within -1 to 1. Example: Q = 0 gives
                                // fi = 0 and sqrt(-P) = 1, so x1 = 0 + 2 = 2.
                                double fi = Math.asin(Math.sqrt(3) * 3 * Q / (Math.pow(Math.pow(-P, 0.5), 3) * 2)) * (1 / 3d);
                                x1 = Math.sin(fi) * Math.sqrt(-P) * (2 / Math.sqrt(3)) - m / 3;
                                // Continuing the example: x2 = sin(pi/3) * (-2/sqrt(3)) + 2 = 1,
                                // and x3 = cos(pi/6) * (2/sqrt(3)) + 2 = 3, so the roots of 1, -6,
                                // 11, -6 come out as 2, 1, 3 in that order.
                                x2 = Math.sin(fi + Math.PI / 3) * Math.sqrt(-P) * (-2 / Math.sqrt(3)) - m / 3;
                                x3 = Math.cos(fi + Math.PI / 6) * Math.sqrt(-P) * (2 / Math.sqrt(3)) - m / 3;
                            }
                            androidx.lifecycle.MutableLiveData<Integer> viewModelPrecision = viewModel.precision;
                            // Each root is formatted with precision decimal places in the default
                            // locale, for example precision 2 gives "x1 = 2.00". The three strings
                            // go to errorMessage, isLoading and isExpanded, which precisionLabel,
                            // resultLabel and yText show.
                            String result = "x1 = " + String.format("%." + viewModelPrecision.getValue() + "f", x1);
                            viewModel.errorMessage.postValue(result);
                            String result2 = "x2 = " + String.format("%." + viewModelPrecision.getValue() + "f", x2);
                            viewModel.isLoading.postValue(result2);
                            String result3 = "x3 = " + String.format("%." + viewModelPrecision.getValue() + "f", x3);
                            viewModel.isExpanded.postValue(result3);
                            // Returning here skips the empty-field event below.
                            return;
                        }
                    }
                }
            }
            // Reached only when one of the four strings is null or empty.
            viewModel.selectedIndex.postValue(new Event<>(ru.quavilio.universalunitconverter.calculator.R.string.err_empty_field));
        }
    }

    // flag mapping
    // flag 0 sourceTag viewModelPrecision
    // flag 1 sourceTag viewModelRightOperand
    // flag 2 sourceTag viewModelResultValue
    // flag 3 sourceTag viewModelOperator
    // flag 4 sourceTag viewModelHistory
    // flag 5 sourceTag viewModelIsLoading
    // flag 6 sourceTag viewModelIsExpanded
    // flag 7 sourceTag viewModelErrorMessage
    // flag 8 sourceTag viewModelLeftOperand
}
