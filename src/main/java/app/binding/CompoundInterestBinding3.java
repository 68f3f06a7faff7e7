package app.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.c0_2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import ru.quavilio.unitconverter.data.entity.Event;
import ru.quavilio.universalunitconverter.calculator.R;
import t3.BindingAdapters;
import t8.ClickListener;
import t8.OnClickHandler;
import u0.BindingMapper;
import app.viewmodel.SpeedViewModel;

/**
 * Binds a four-input compound-interest form to SpeedViewModel. The inputs sync two-way with
 * distance, fromUnit, toUnit and result, and the button runs onCalculateClick.
 */
public final class CompoundInterestBinding3 extends SettingsFormBinding implements OnClickHandler {

    /**
     * Maps layout ids to array slots: toolbar 6, ivBack 7, tvTitle 8. Slots 0 to 5 are the tagged
     * views cast in the constructor.
     */
    public static final SparseIntArray idViews;

    static {
        idViews = new SparseIntArray();
        idViews.put(R.id.toolbar, 6);
        idViews.put(R.id.ivBack, 7);
        idViews.put(R.id.tvTitle, 8);
    }

    public final WeightListenerImpl sPropertyListener;
    public final WeightListenerImpl tPropertyListener;
    public final WeightListenerImpl uPropertyListener;
    public final WeightListenerImpl vPropertyListener;
    // Bits 0x1 to 0x8 mark changed view-model values, 0x20 forces a full rebind.
    public long dirtyFlags;
    public final MaterialButton calculateButton;
    public final ClickListener calculateClickListener;

    public CompoundInterestBinding3(final View view) {
        // The slot count 9 must cover indices 0 to 8.
        this(view, BindingMapper.mapBindings(view, 9, null, CompoundInterestBinding3.idViews));
    }

    private CompoundInterestBinding3(final View view, final Object[] bindings) {
        super(null, view, (TextInputEditText) bindings[4], (TextInputEditText) bindings[2],
                (TextInputEditText) bindings[1], (TextInputEditText) bindings[3],
                (AppCompatImageView) bindings[7]);
        this.sPropertyListener = new WeightListenerImpl(this, 0);
        this.tPropertyListener = new WeightListenerImpl(this, 1);
        this.uPropertyListener = new WeightListenerImpl(this, 2);
        this.vPropertyListener = new WeightListenerImpl(this, 3);
        this.dirtyFlags = -1L;
        this.nameInput.setTag(null);
        this.rateInput.setTag(null);
        this.feeInput.setTag(null);
        this.taxInput.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        (this.calculateButton = (MaterialButton) bindings[5]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.calculateClickListener = new ClickListener(this, 1);
        this.requestRebind();
    }

    @Override
    public final void onCalculateClick(final View view, final int sourceId) {
        final SpeedViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            final boolean distanceEmpty = TextUtils.isEmpty((CharSequence) viewModel.distance.d());
            final c0_2 speed = viewModel.speed;
            if (!distanceEmpty && !TextUtils.isEmpty((CharSequence) viewModel.fromUnit.d())
                    && !TextUtils.isEmpty((CharSequence) viewModel.toUnit.d())
                    && !TextUtils.isEmpty((CharSequence) viewModel.result.d())) {
                final double amount = Double.parseDouble((String) viewModel.distance.d());
                // The input is a percent, so 12 becomes 0.12.
                final double rate = Double.parseDouble((String) viewModel.fromUnit.d()) / 100.0;
                final double years = Double.parseDouble((String) viewModel.toUnit.d());
                final double periods = Double.parseDouble((String) viewModel.result.d());
                // Only years is checked for zero. A zero term is reported through speed as
                // err_zero_fields.
                if (years == 0.0) {
                    speed.g(new Event<Object>(R.string.err_zero_fields));
                    return;
                }
                viewModel.time.g(new Event<Object>(String.valueOf(Math.pow(rate / periods + 1.0, periods * years) * amount)));
                return;
            }
            speed.g(new Event<Object>(R.string.err_empty_field));
        }
    }

    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        // The flags are snapshotted and cleared under the lock, so changes made during binding are
        // kept for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final SpeedViewModel viewModel = this.viewModel;
        String distanceText = null;
        String toUnitText;
        String fromUnitText;
        String resultText;
        // 0x3F covers every bit read here. Each field mask pairs its own bit with 0x20 (and 0x10),
        // so a full rebind refreshes all four inputs.
        if ((dirtyFlags & 0x3FL) != 0x0L) {
            if ((dirtyFlags & 0x31L) != 0x0L) {
                c0_2 toUnit;
                if (viewModel != null) {
                    toUnit = viewModel.toUnit;
                }
                else {
                    toUnit = null;
                }
                // Local ids 0 to 3 here must match the cases in onFieldChange and the bits 0x1 to
                // 0x8.
                this.registerLiveData(0, toUnit);
                if (toUnit != null) {
                    toUnitText = (String) toUnit.d();
                }
                else {
                    toUnitText = null;
                }
            }
            else {
                toUnitText = null;
            }
            if ((dirtyFlags & 0x32L) != 0x0L) {
                c0_2 fromUnit;
                if (viewModel != null) {
                    fromUnit = viewModel.fromUnit;
                }
                else {
                    fromUnit = null;
                }
                this.registerLiveData(1, fromUnit);
                if (fromUnit != null) {
                    fromUnitText = (String) fromUnit.d();
                }
                else {
                    fromUnitText = null;
                }
            }
            else {
                fromUnitText = null;
            }
            if ((dirtyFlags & 0x34L) != 0x0L) {
                c0_2 result;
                if (viewModel != null) {
                    result = viewModel.result;
                }
                else {
                    result = null;
                }
                this.registerLiveData(2, result);
                if (result != null) {
                    resultText = (String) result.d();
                }
                else {
                    resultText = null;
                }
            }
            else {
                resultText = null;
            }
            if ((dirtyFlags & 0x38L) != 0x0L) {
                c0_2 distance;
                if (viewModel != null) {
                    distance = viewModel.distance;
                }
                else {
                    distance = null;
                }
                this.registerLiveData(3, distance);
                if (distance != null) {
                    distanceText = (String) distance.d();
                }
            }
        }
        else {
            distanceText = null;
            toUnitText = null;
            fromUnitText = null;
            resultText = null;
        }
        if ((dirtyFlags & 0x34L) != 0x0L) {
            BindingAdapters.setText(this.nameInput, resultText);
        }
        // Listeners are attached only on a full rebind, so they are never added twice for the same
        // views.
        if ((dirtyFlags & 0x20L) != 0x0L) {
            BindingAdapters.setTextWatcher(this.nameInput, this.sPropertyListener);
            BindingAdapters.setTextWatcher(this.rateInput, this.tPropertyListener);
            BindingAdapters.setTextWatcher(this.feeInput, this.uPropertyListener);
            BindingAdapters.setTextWatcher(this.taxInput, this.vPropertyListener);
            this.calculateButton.setOnClickListener(this.calculateClickListener);
        }
        if ((dirtyFlags & 0x32L) != 0x0L) {
            BindingAdapters.setText(this.rateInput, fromUnitText);
        }
        if ((dirtyFlags & 0x38L) != 0x0L) {
            BindingAdapters.setText(this.feeInput, distanceText);
        }
        if ((dirtyFlags & 0x31L) != 0x0L) {
            BindingAdapters.setText(this.taxInput, toUnitText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void requestRebind() {
        synchronized (this) {
            // Assigns 0x20 alone, which already implies refreshing every field.
            this.dirtyFlags = 32L;
        }
        this.invalidateAll();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final int fieldId, final Object object) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        return false;
                    }
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.dirtyFlags |= 0x8L;
                        }
                        return true;
                    }
                    return false;
                }
                else {
                    return this.onTermChanged(fieldId);
                }
            }
            else {
                return this.onRateChanged(fieldId);
            }
        }
        else {
            return this.onToUnitChanged(fieldId);
        }
    }

    public final boolean onToUnitChanged(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    public final boolean onRateChanged(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    public final boolean onTermChanged(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }
}
