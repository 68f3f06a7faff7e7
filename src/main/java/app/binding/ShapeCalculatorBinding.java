package app.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.c0_2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.adapters.BindingAdapters;
import app.callback.ClickHandlerListener;
import app.callback.ClickListener;
import app.databinding.BindingMapper;
import app.viewmodel.ValuesViewModel;
import ru.quavilio.unitconverter.data.entity.Event;
import ru.quavilio.universalunitconverter.calculator.R;

/**
 * Binds seven side inputs and a shape spinner to ValuesViewModel and computes a perimeter on
 * click. Dirty bits: 1 is total, 2 errorMessage, 4 maximum, 8 resultB, 16 rate, 32 minimum, 64
 * step and 256 a full rebind. Bit 128 is in every per-field mask, so setting it refreshes
 * everything.
 */
public final class ShapeCalculatorBinding extends SpinnerFormBindingBase implements ClickHandlerListener {
    public static final SparseIntArray VIEW_ID_INDICES = new SparseIntArray();
    public final ClickListener clickListener;
    /**
     * Watcher index 0 to 6 follows side inputs one to seven in order, and 7 is the spinner.
     * Declaration order differs, but executeBindings wires each watcher by name.
     */
    public final ShapeFieldsListener firstFieldWatcher = new ShapeFieldsListener(this, 0);
    public final ShapeFieldsListener fourthFieldWatcher = new ShapeFieldsListener(this, 3);
    public final ShapeFieldsListener fifthFieldWatcher = new ShapeFieldsListener(this, 4);
    public final ShapeFieldsListener sixthFieldWatcher = new ShapeFieldsListener(this, 5);
    public final ShapeFieldsListener seventhFieldWatcher = new ShapeFieldsListener(this, 6);
    public final TextInputEditText sideInputFive;
    public final TextInputEditText sideInputFour;
    public final TextInputEditText sideInputOne;
    public final TextInputEditText sideInputSeven;
    public final TextInputEditText sideInputSix;
    public final TextInputEditText sideInputThree;
    public final TextInputEditText sideInputTwo;
    public final ShapeFieldsListener shapeSelectedWatcher = new ShapeFieldsListener(this, 7);
    public final ShapeFieldsListener secondFieldWatcher = new ShapeFieldsListener(this, 1);
    public final ShapeFieldsListener thirdFieldWatcher = new ShapeFieldsListener(this, 2);
    /**
     * Starts with every bit set, so the first pass loads all values and listeners.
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
        // There are 16 slots. Ids fill slots 10 to 15: toolbar, back icon, three field groups and
        // the circle layout. The constructor also reads 0 (ScrollView), 1 (spinner), 2 to 8 (side
        // inputs one to seven) and 9 (button).
        this(view, BindingMapper.mapBindings(view, 16, null, VIEW_ID_INDICES));
    }
    private ShapeCalculatorBinding(View view, Object[] views) {
        super(view, (LinearLayout) views[13], (LinearLayout) views[12], (LinearLayout) views[14], (Spinner) views[1], (AppCompatImageView) views[11], (MaterialButton) views[9], (TextInputLayout) views[15], null);
        LinearLayout linearLayout = (LinearLayout) views[10];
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
        this.clickListener = new ClickListener(this, 1);
        // This replaces the initial -1 with 256. Every per-field mask includes 256, so the first
        // pass still loads all seven texts and the spinner position.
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
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ValuesViewModel valuesViewModel = this.viewModel;
        // 511 is bits 1 through 256 together, so any pending change enters this block.
        if ((dirty & 511) != 0) {
            if ((dirty & 385) != 0) {
                c0_2 total = null;
                if (valuesViewModel != null) {
                    total = valuesViewModel.total;
                }
                updateLiveDataRegistration(0, total);
                // shapeIndex is read only under the same 385 mask, so it is always assigned before
                // use.
                shapeIndex = safeUnbox(total != null ? (Integer) total.d() : null);
            }
            if ((dirty & 386) != 0) {
                c0_2 errorMessage = null;
                if (valuesViewModel != null) {
                    errorMessage = valuesViewModel.errorMessage;
                }
                updateLiveDataRegistration(1, errorMessage);
                if (errorMessage != null) {
                    errorMessageText = (String) errorMessage.d();
                } else {
                    errorMessageText = null;
                }
            } else {
                errorMessageText = null;
            }
            if ((dirty & 388) != 0) {
                c0_2 maximum = null;
                if (valuesViewModel != null) {
                    maximum = valuesViewModel.maximum;
                }
                updateLiveDataRegistration(2, maximum);
                if (maximum != null) {
                    maximumText = (String) maximum.d();
                } else {
                    maximumText = null;
                }
            } else {
                maximumText = null;
            }
            if ((dirty & 392) != 0) {
                c0_2 resultB = null;
                if (valuesViewModel != null) {
                    resultB = valuesViewModel.resultB;
                }
                updateLiveDataRegistration(3, resultB);
                if (resultB != null) {
                    resultBText = (String) resultB.d();
                } else {
                    resultBText = null;
                }
            } else {
                resultBText = null;
            }
            if ((dirty & 400) != 0) {
                c0_2 rate = null;
                if (valuesViewModel != null) {
                    rate = valuesViewModel.rate;
                }
                updateLiveDataRegistration(4, rate);
                if (rate != null) {
                    rateText = (String) rate.d();
                } else {
                    rateText = null;
                }
            } else {
                rateText = null;
            }
            if ((dirty & 416) != 0) {
                c0_2 minimum = null;
                if (valuesViewModel != null) {
                    minimum = valuesViewModel.minimum;
                }
                updateLiveDataRegistration(5, minimum);
                if (minimum != null) {
                    minimumText = (String) minimum.d();
                } else {
                    minimumText = null;
                }
            } else {
                minimumText = null;
            }
            if ((dirty & 448) != 0) {
                c0_2 step = null;
                if (valuesViewModel != null) {
                    step = valuesViewModel.step;
                }
                updateLiveDataRegistration(6, step);
                if (step != null) {
                    stepText = (String) step.d();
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
        // Listeners are attached only on a full rebind, never on a single-field change, so each
        // view gets one listener.
        if ((dirty & 256) != 0) {
            this.actionButton.setOnClickListener(this.clickListener);
            BindingAdapters.setTextChangeListener(this.sideInputOne, this.firstFieldWatcher);
            BindingAdapters.setTextChangeListener(this.sideInputTwo, this.secondFieldWatcher);
            BindingAdapters.setTextChangeListener(this.sideInputThree, this.thirdFieldWatcher);
            BindingAdapters.setTextChangeListener(this.sideInputFour, this.fourthFieldWatcher);
            BindingAdapters.setTextChangeListener(this.sideInputFive, this.fifthFieldWatcher);
            BindingAdapters.setTextChangeListener(this.sideInputSix, this.sixthFieldWatcher);
            BindingAdapters.setTextChangeListener(this.sideInputSeven, this.seventhFieldWatcher);
            BindingAdapters.setSelectionListener(this.spinner, this.shapeSelectedWatcher);
        }
        // minimum feeds both the first and the second side input. onClick reads it as the only
        // value for shape 0 and as one of the two values for shape 1.
        if ((dirty & 416) != 0) {
            BindingAdapters.setText(this.sideInputOne, minimumText);
            BindingAdapters.setText(this.sideInputTwo, minimumText);
        }
        // The remaining mapping is errorMessage to input three, maximum to four, resultB to five,
        // rate to six and step to seven. onClick reads the same LiveData.
        if ((dirty & 386) != 0) {
            BindingAdapters.setText(this.sideInputThree, errorMessageText);
        }
        if ((dirty & 388) != 0) {
            BindingAdapters.setText(this.sideInputFour, maximumText);
        }
        if ((dirty & 392) != 0) {
            BindingAdapters.setText(this.sideInputFive, resultBText);
        }
        if ((dirty & 400) != 0) {
            BindingAdapters.setText(this.sideInputSix, rateText);
        }
        if ((dirty & 448) != 0) {
            BindingAdapters.setText(this.sideInputSeven, stepText);
        }
        if ((dirty & 385) != 0) {
            BindingAdapters.setSelectedItemPosition(this.spinner, shapeIndex);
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
    public final void requestRebind() {
        synchronized (this) {
            this.dirtyFlags = 256;
        }
        scheduleRebind();
    }
    /**
     * Local ids follow the registration slots, but handler names do not follow the ids. 3
     * (resultB) goes to onSeventhFieldChanged with bit 8, 4 (rate) to onFifthFieldChanged with bit
     * 16, 5 (minimum) to onSixthFieldChanged with bit 32, and 6 (step) is handled inline with bit
     * 64.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // This stays false unless fieldId is 0, so other field ids leave the flags untouched.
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
    public final boolean onThirdFieldChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }
    public final boolean onSixthFieldChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }
    public final boolean onSeventhFieldChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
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
        // outside 0 to 3 posts nothing. Every value read must parse as a double.
        ValuesViewModel valuesViewModel = this.viewModel;
        if (valuesViewModel != null) {
            int shape = ((Integer) valuesViewModel.total.d()).intValue();
            c0_2 minimum = valuesViewModel.minimum;
            c0_2 inputB = valuesViewModel.inputB;
            c0_2 inputA = valuesViewModel.inputA;
            if (shape != 0) {
                if (shape != 1) {
                    if (shape != 2) {
                        // Shape 3 uses step as a radius, 2πr. A radius of 1 gives about 6.283.
                        if (shape == 3) {
                            c0_2 step = valuesViewModel.step;
                            if (TextUtils.isEmpty((CharSequence) step.d())) {
                                inputA.g(new Event(R.string.err_empty_field));
                            } else {
                                double perimeter = Double.parseDouble((String) step.d()) * Math.PI * 2.0d;
                                inputB.g(new Event(perimeter));
                            }
                        }
                    } else {
                        // Shape 2 needs all three of maximum, resultB and rate, and sums them: 3,
                        // 4 and 5 give 12.
                        c0_2 maximum = valuesViewModel.maximum;
                        if (!TextUtils.isEmpty((CharSequence) maximum.d())) {
                            c0_2 resultB = valuesViewModel.resultB;
                            if (!TextUtils.isEmpty((CharSequence) resultB.d())) {
                                c0_2 rate = valuesViewModel.rate;
                                if (!TextUtils.isEmpty((CharSequence) rate.d())) {
                                    double perimeter = Double.parseDouble((String) maximum.d()) + Double.parseDouble((String) resultB.d())
                                            + Double.parseDouble((String) rate.d());
                                    inputB.g(new Event(perimeter));
                                    return;
                                }
                            }
                        }
                        inputA.g(new Event(R.string.err_empty_field));
                    }
                } else {
                    // Shape 1 needs minimum and errorMessage and returns twice their sum: 3 and 4
                    // give 14.
                    if (!TextUtils.isEmpty((CharSequence) minimum.d())) {
                        c0_2 errorMessage = valuesViewModel.errorMessage;
                        if (!TextUtils.isEmpty((CharSequence) errorMessage.d())) {
                            double width = Double.parseDouble((String) minimum.d());
                            double perimeter = (Double.parseDouble((String) errorMessage.d()) + width) * 2.0d;
                            inputB.g(new Event(perimeter));
                            return;
                        }
                    }
                    inputA.g(new Event(R.string.err_empty_field));
                }
            } else if (TextUtils.isEmpty((CharSequence) minimum.d())) {
                inputA.g(new Event(R.string.err_empty_field));
            } else {
                // Shape 0 returns minimum times four: 2.5 gives 10.0.
                double perimeter = Double.parseDouble((String) minimum.d()) * 4.0d;
                inputB.g(new Event(perimeter));
            }
        }
    }
}
