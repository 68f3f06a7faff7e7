/*
 * Binds a shape calculator form, a shape spinner and seven numeric inputs, to a ValuesViewModel
 * and computes a perimeter on click. Seven LiveData fields are observed under local ids 0 to 6,
 * each with its own dirty bit from 1 to 64. Bit 128 marks a new view model, and bit 256 a full
 * rebind that also attaches the listeners. executeBindings copies and clears the mask, re-reads
 * only the LiveData whose mask matches and pushes the values into the inputs and the spinner.
 * onClick reads the shape index from total and the side values from the same LiveData, then posts
 * a result or an error Event.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.AdapterViewBindingAdapter;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import callback.ClickHandler;
import callback.ClickListener;
import androidx.databinding.ViewDataBinding;
import app.viewmodel.ValuesViewModel;
import ru.quavilio.unitconverter.data.entity.Event;
import ru.quavilio.universalunitconverter.calculator.BR;
import ru.quavilio.universalunitconverter.calculator.R;

public final class ShapeCalculatorBinding extends SpinnerFormBindingBase implements ClickHandler {
    /**
     * Maps the toolbar, back icon and four shape layouts to slots 10 to 15 of the sixteen-slot
     * array that mapBindings fills.
     */
    public static final SparseIntArray VIEW_ID_INDICES = new SparseIntArray();
    public final ClickListener clickListener;
    /**
     * Indices 0 to 6 go to the seven side inputs in order, and 7 goes to the spinner. The fields
     * are declared out of index order.
     */
    public final ConverterFormListener firstFieldWatcher = new ConverterFormListener(this, 0);
    public final ConverterFormListener fourthFieldWatcher = new ConverterFormListener(this, 3);
    public final ConverterFormListener fifthFieldWatcher = new ConverterFormListener(this, 4);
    public final ConverterFormListener sixthFieldWatcher = new ConverterFormListener(this, 5);
    public final ConverterFormListener seventhFieldWatcher = new ConverterFormListener(this, 6);
    public final TextInputEditText sideInputFive;
    public final TextInputEditText sideInputFour;
    public final TextInputEditText sideInputOne;
    public final TextInputEditText sideInputSeven;
    public final TextInputEditText sideInputSix;
    public final TextInputEditText sideInputThree;
    public final TextInputEditText sideInputTwo;
    public final ConverterFormListener shapeSelectedWatcher = new ConverterFormListener(this, 7);
    public final ConverterFormListener secondFieldWatcher = new ConverterFormListener(this, 1);
    public final ConverterFormListener thirdFieldWatcher = new ConverterFormListener(this, 2);
    /**
     * Bits: 1 total, 2 errorMessage, 4 maximum, 8 resultB, 16 rate, 32 minimum, 64 step, 128 view
     * model, 256 full rebind. It stays -1 until the constructor's invalidateAll sets 256.
     */
    public long dirtyFlags = -1;
    static {
        VIEW_ID_INDICES.put(R.id.toolbar, 10);
        VIEW_ID_INDICES.put(R.id.ivBack, 11);
        VIEW_ID_INDICES.put(R.id.layout_square_fields, 12);
        VIEW_ID_INDICES.put(R.id.layout_rectangle_fields, 13);
        VIEW_ID_INDICES.put(R.id.layout_triangle_fields, 14);
        VIEW_ID_INDICES.put(R.id.mathperimeter_layout_circle, 15);
    }
    public ShapeCalculatorBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 16, null, VIEW_ID_INDICES));
    }
    /**
     * views holds the root at 0, the spinner at 1, the side inputs at 2 to 8, the action button at
     * 9 and the id-mapped views at 10 to 15.
     */
    private ShapeCalculatorBinding(View view, Object[] views) {
        super(view, (LinearLayout) views[13], (LinearLayout) views[12], (LinearLayout) views[14], (Spinner) views[1], (AppCompatImageView) views[11], (MaterialButton) views[9], (TextInputLayout) views[15], null);
        LinearLayout linearLayout = (LinearLayout) views[10];
        // Clearing each tag removes the layout marker mapBindings used, and the root is then
        // tagged with this binding.
        this.actionButton.setTag(null);
        ((ScrollView) views[0]).setTag(null);
        this.sideInputOne = (TextInputEditText) views[2];
        this.sideInputOne.setTag((Object) null);
        this.sideInputTwo = (TextInputEditText) views[3];
        this.sideInputTwo.setTag((Object) null);
        this.sideInputThree = (TextInputEditText) views[4];
        this.sideInputThree.setTag((Object) null);
        this.sideInputFour = (TextInputEditText) views[5];
        this.sideInputFour.setTag((Object) null);
        this.sideInputFive = (TextInputEditText) views[6];
        this.sideInputFive.setTag((Object) null);
        this.sideInputSix = (TextInputEditText) views[7];
        this.sideInputSix.setTag((Object) null);
        this.sideInputSeven = (TextInputEditText) views[8];
        this.sideInputSeven.setTag((Object) null);
        this.spinner.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        // Created once and attached to the action button on the first full rebind.
        this.clickListener = new ClickListener(this, 1);
        // Sets the mask to 256 and schedules the first pass, which attaches the listeners and
        // loads all seven values.
        invalidateAll();
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only the viewModel variable is accepted, and any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((ValuesViewModel) variable);
            return true;
        }
        return false;
    }
    /**
     * Bit 128 is in every read mask, so a new view model re-reads all seven LiveData values and
     * moves each observer to the new instance.
     */
    public final void setViewModel(ValuesViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }
    @Override
    public final void executeBindings() {
        long dirty;
        int shapeIndex = 0;
        String errorMessageText;
        String maximumText;
        String resultBText;
        String rateText;
        String minimumText;
        String stepText;
        // Copy and clear under the lock, so a change during this pass sets a new bit for the next
        // one.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ValuesViewModel valuesViewModel = this.viewModel;
        // 511 covers every bit from 1 to 256. When none is set, all texts stay null and no branch
        // below runs.
        if ((dirty & 511) != 0) {
            // Each read mask is 384 (bits 256 and 128) plus one field bit: 385 total, 386
            // errorMessage, 388 maximum, 392 resultB, 400 rate, 416 minimum, 448 step. For
            // example, when only rate changes the mask is 16, so only the 400 branch runs and only
            // sideInputSix is updated.
            if ((dirty & 385) != 0) {
                MutableLiveData total = null;
                if (valuesViewModel != null) {
                    total = valuesViewModel.total;
                }
                // Moves local id 0 onto total, or removes it when total or the view model is null.
                updateLiveDataRegistration(0, total);
                // safeUnbox turns a null Integer into 0, so a missing total selects spinner
                // position 0.
                shapeIndex = safeUnbox(total != null ? (Integer) total.getValue() : null);
            }
            if ((dirty & 386) != 0) {
                MutableLiveData errorMessage = null;
                if (valuesViewModel != null) {
                    errorMessage = valuesViewModel.errorMessage;
                }
                updateLiveDataRegistration(1, errorMessage);
                if (errorMessage != null) {
                    errorMessageText = (String) errorMessage.getValue();
                } else {
                    errorMessageText = null;
                }
            } else {
                errorMessageText = null;
            }
            if ((dirty & 388) != 0) {
                MutableLiveData maximum = null;
                if (valuesViewModel != null) {
                    maximum = valuesViewModel.maximum;
                }
                updateLiveDataRegistration(2, maximum);
                if (maximum != null) {
                    maximumText = (String) maximum.getValue();
                } else {
                    maximumText = null;
                }
            } else {
                maximumText = null;
            }
            if ((dirty & 392) != 0) {
                MutableLiveData resultB = null;
                if (valuesViewModel != null) {
                    resultB = valuesViewModel.resultB;
                }
                updateLiveDataRegistration(3, resultB);
                if (resultB != null) {
                    resultBText = (String) resultB.getValue();
                } else {
                    resultBText = null;
                }
            } else {
                resultBText = null;
            }
            if ((dirty & 400) != 0) {
                MutableLiveData rate = null;
                if (valuesViewModel != null) {
                    rate = valuesViewModel.rate;
                }
                updateLiveDataRegistration(4, rate);
                if (rate != null) {
                    rateText = (String) rate.getValue();
                } else {
                    rateText = null;
                }
            } else {
                rateText = null;
            }
            if ((dirty & 416) != 0) {
                MutableLiveData minimum = null;
                if (valuesViewModel != null) {
                    minimum = valuesViewModel.minimum;
                }
                updateLiveDataRegistration(5, minimum);
                if (minimum != null) {
                    minimumText = (String) minimum.getValue();
                } else {
                    minimumText = null;
                }
            } else {
                minimumText = null;
            }
            if ((dirty & 448) != 0) {
                MutableLiveData step = null;
                if (valuesViewModel != null) {
                    step = valuesViewModel.step;
                }
                updateLiveDataRegistration(6, step);
                if (step != null) {
                    stepText = (String) step.getValue();
                } else {
                    stepText = null;
                }
            } else {
                stepText = null;
            }
        } else {
            resultBText = null;
            errorMessageText = null;
            maximumText = null;
            minimumText = null;
            stepText = null;
            rateText = null;
        }
        // Listeners, including the spinner's item-selected listener, are attached only on a full
        // rebind.
        if ((dirty & 256) != 0) {
            this.actionButton.setOnClickListener(this.clickListener);
            TextViewBindingAdapter.setTextWatcher(this.sideInputOne, null, null, null, this.firstFieldWatcher);
            TextViewBindingAdapter.setTextWatcher(this.sideInputTwo, null, null, null, this.secondFieldWatcher);
            TextViewBindingAdapter.setTextWatcher(this.sideInputThree, null, null, null, this.thirdFieldWatcher);
            TextViewBindingAdapter.setTextWatcher(this.sideInputFour, null, null, null, this.fourthFieldWatcher);
            TextViewBindingAdapter.setTextWatcher(this.sideInputFive, null, null, null, this.fifthFieldWatcher);
            TextViewBindingAdapter.setTextWatcher(this.sideInputSix, null, null, null, this.sixthFieldWatcher);
            TextViewBindingAdapter.setTextWatcher(this.sideInputSeven, null, null, null, this.seventhFieldWatcher);
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.spinner, null, null, this.shapeSelectedWatcher);
        }
        // minimum is shown in both sideInputOne and sideInputTwo, so each update of it changes
        // both fields.
        if ((dirty & 416) != 0) {
            TextViewBindingAdapter.setText(this.sideInputOne, minimumText);
            TextViewBindingAdapter.setText(this.sideInputTwo, minimumText);
        }
        // The remaining inputs show errorMessage, maximum, resultB, rate and step in that order,
        // and the spinner position follows total.
        if ((dirty & 386) != 0) {
            TextViewBindingAdapter.setText(this.sideInputThree, errorMessageText);
        }
        if ((dirty & 388) != 0) {
            TextViewBindingAdapter.setText(this.sideInputFour, maximumText);
        }
        if ((dirty & 392) != 0) {
            TextViewBindingAdapter.setText(this.sideInputFive, resultBText);
        }
        if ((dirty & 400) != 0) {
            TextViewBindingAdapter.setText(this.sideInputSix, rateText);
        }
        if ((dirty & 448) != 0) {
            TextViewBindingAdapter.setText(this.sideInputSeven, stepText);
        }
        if ((dirty & 385) != 0) {
            AdapterViewBindingAdapter.setSelectedItemPosition(this.spinner, shapeIndex);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        // True while any bit is pending, including the initial -1.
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
            this.dirtyFlags = 256;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        switch (localFieldId) {
            case 0:
                return onFirstFieldChanged(fieldId);
            case 1:
                return onSecondFieldChanged(fieldId);
            case 2:
                return onThirdFieldChanged(fieldId);
            case 3:
                return onSeventhFieldChanged(fieldId);
            case 4:
                return onFifthFieldChanged(fieldId);
            case 5:
                return onSixthFieldChanged(fieldId);
            case 6:
                // Step, local id 6, is handled here directly and sets bit 64.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 64;
                        changed = true;
                    }
                }
                return changed;
            default:
                return false;
        }
    }
    /**
     * Sets bit 4, maximum's bit, for field id 0 and ignores any other id.
     */
    public final boolean onThirdFieldChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 32, minimum's bit, which refreshes both of the first two side inputs.
     */
    public final boolean onSixthFieldChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 8, resultB's bit, which refreshes sideInputFive.
     */
    public final boolean onSeventhFieldChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 1, total's bit, which moves the spinner selection.
     */
    public final boolean onFirstFieldChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 2, errorMessage's bit, which refreshes sideInputThree.
     */
    public final boolean onSecondFieldChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 16, rate's bit, which refreshes sideInputSix.
     */
    public final boolean onFifthFieldChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }
    @Override
    public final void onClick(View view, int i) {
        // total selects the shape and therefore which values are read. A missing required value
        // posts err_empty_field to inputA, and a result is posted as a number to inputB. A shape
        // outside 0 to 3 posts nothing. A value that does not parse as a double also posts
        // err_empty_field to inputA.
        ValuesViewModel valuesViewModel = this.viewModel;
        if (valuesViewModel != null) {
            // Shape 0 uses minimum, 1 uses minimum and errorMessage, 2 uses maximum, resultB and
            // rate, and 3 uses step.
            int shape = ((Integer) valuesViewModel.total.getValue()).intValue();
            MutableLiveData minimum = valuesViewModel.minimum;
            MutableLiveData inputB = valuesViewModel.inputB;
            MutableLiveData inputA = valuesViewModel.inputA;
            if (shape != 0) {
                if (shape != 1) {
                    if (shape != 2) {
                        // Shape 3: 2π times step, so step "1" gives about 6.2832.
                        if (shape == 3) {
                            MutableLiveData step = valuesViewModel.step;
                            if (TextUtils.isEmpty((CharSequence) step.getValue())) {
                                inputA.postValue(new Event(R.string.err_empty_field));
                            } else {
                                try {
                                    double perimeter = Double.parseDouble((String) step.getValue()) * Math.PI * 2.0d;
                                    // The double result is wrapped in an Event and posted, so
                                    // observers get it on the main thread after this click
                                    // returns.
                                    inputB.postValue(new Event(perimeter));
                                } catch (NumberFormatException e) {
                                    inputA.postValue(new Event(R.string.err_empty_field));
                                }
                            }
                        }
                    } else {
                        // Shape 2 sums maximum, resultB and rate, each checked non-empty in that
                        // order, so 3, 4 and 5 give 12.0. An empty value or a parse failure
                        // reaches the single error post below.
                        MutableLiveData maximum = valuesViewModel.maximum;
                        if (!TextUtils.isEmpty((CharSequence) maximum.getValue())) {
                            MutableLiveData resultB = valuesViewModel.resultB;
                            if (!TextUtils.isEmpty((CharSequence) resultB.getValue())) {
                                MutableLiveData rate = valuesViewModel.rate;
                                if (!TextUtils.isEmpty((CharSequence) rate.getValue())) {
                                    try {
                                        double perimeter = Double.parseDouble((String) maximum.getValue()) + Double.parseDouble((String) resultB.getValue())
                                                + Double.parseDouble((String) rate.getValue());
                                        inputB.postValue(new Event(perimeter));
                                        // Returning here keeps the success path from also posting
                                        // the error.
                                        return;
                                    } catch (NumberFormatException e) {
                                        // Falls through to the error below.
                                    }
                                }
                            }
                        }
                        inputA.postValue(new Event(R.string.err_empty_field));
                    }
                } else {
                    // Shape 1: twice the sum of minimum and errorMessage, so 3 and 4 give (4 + 3)
                    // × 2 = 14.0.
                    if (!TextUtils.isEmpty((CharSequence) minimum.getValue())) {
                        MutableLiveData errorMessage = valuesViewModel.errorMessage;
                        if (!TextUtils.isEmpty((CharSequence) errorMessage.getValue())) {
                            try {
                                double width = Double.parseDouble((String) minimum.getValue());
                                double perimeter = (Double.parseDouble((String) errorMessage.getValue()) + width) * 2.0d;
                                inputB.postValue(new Event(perimeter));
                                return;
                            } catch (NumberFormatException e) {
                                // Falls through to the error below.
                            }
                        }
                    }
                    inputA.postValue(new Event(R.string.err_empty_field));
                }
            } else if (TextUtils.isEmpty((CharSequence) minimum.getValue())) {
                inputA.postValue(new Event(R.string.err_empty_field));
            } else {
                try {
                    double perimeter = Double.parseDouble((String) minimum.getValue()) * 4.0d;
                    inputB.postValue(new Event(perimeter));
                } catch (NumberFormatException e) {
                    // A value such as "abc" fails to parse and posts the same empty-field error as
                    // an empty one.
                    inputA.postValue(new Event(R.string.err_empty_field));
                }
            }
        }
    }
}
