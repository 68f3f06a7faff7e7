/*
 * Binds a settings screen's four checkboxes to four Boolean LiveData of a TemperatureViewModel:
 * sourceUnit drives checkFirst, kelvin checkSecond, celsius checkThird and targetUnit checkFourth.
 * A LiveData change reaches onFieldChange, which sets one dirty bit per slot, and executeBindings
 * later re-reads only the dirty values. No listeners are attached here, so this binding writes
 * nothing from the checkboxes back to the view model. The other setting rows and labels are only
 * located and handed to FragmentUnitSelectBindingBase.
 */
package app.binding;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.checkbox.MaterialCheckBox;

import app.viewmodel.TemperatureViewModel;
import androidx.databinding.ViewDataBinding;
import ru.quavilio.universalunitconverter.calculator.BR;
import ru.quavilio.universalunitconverter.calculator.R;

public final class SettingsBinding extends FragmentUnitSelectBindingBase {
    /**
     * Maps view ids to slots 5–24. Slots 0–4 (the root layout and four checkboxes) are found by
     * binding tags, giving 25 slots.
     */
    public static final SparseIntArray viewsMapper;

    /**
     * Bits 0x1–0x8 stand for slots 0–3 (kelvin, targetUnit, celsius, sourceUnit), 0x10 for the
     * view model and 0x20 for a full rebind. The starting -1 is replaced by 0x20 in the
     * constructor.
     */
    public long mDirtyFlags = -1;

    static {
        viewsMapper = new SparseIntArray();
        viewsMapper.put(R.id.toolbar, 5);
        viewsMapper.put(R.id.ivBack, 6);
        viewsMapper.put(R.id.btnNumericalAngle, 7);
        viewsMapper.put(R.id.tvNumericalAngleTitle, 8);
        viewsMapper.put(R.id.tvNumericalAngleDesc, 9);
        viewsMapper.put(R.id.btnDisplayType, 10);
        viewsMapper.put(R.id.tvDisplayTypeTitle, 11);
        viewsMapper.put(R.id.tvDisplayTypeDesc, 12);
        viewsMapper.put(R.id.btnLocking, 13);
        viewsMapper.put(R.id.tvLockingTitle, 14);
        viewsMapper.put(R.id.tvLockingDesc, 15);
        viewsMapper.put(R.id.btnEcoMode, 16);
        viewsMapper.put(R.id.tvEcoModeTitle, 17);
        viewsMapper.put(R.id.tvEcoModeDesc, 18);
        viewsMapper.put(R.id.btnViscosity, 19);
        viewsMapper.put(R.id.tvViscosityTitle, 20);
        viewsMapper.put(R.id.tvViscosityDesc, 21);
        viewsMapper.put(R.id.btnSoundEffects, 22);
        viewsMapper.put(R.id.tvSoundEffectsTitle, 23);
        viewsMapper.put(R.id.tvSoundEffectsDesc, 24);
    }

    public SettingsBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 25, null, viewsMapper));
    }

    private SettingsBinding(View root, Object[] bindings) {
        super(null, root, (ConstraintLayout)bindings[10], (ConstraintLayout)bindings[16], (ConstraintLayout)bindings[13], (ConstraintLayout)bindings[7], (ConstraintLayout)bindings[22], (ConstraintLayout)bindings[19], (MaterialCheckBox)bindings[3], (MaterialCheckBox)bindings[2], (MaterialCheckBox)bindings[1], (MaterialCheckBox)bindings[4], (AppCompatImageView)bindings[6], (AppCompatTextView)bindings[12], (AppCompatTextView)bindings[21]);
        // The titles, descriptions and toolbar read into locals here are located but not retained
        // by this binding.
        LinearLayout titleLayout = (LinearLayout)bindings[5];
        AppCompatTextView displayTypeTitle = (AppCompatTextView)bindings[11];
        AppCompatTextView ecoModeDesc = (AppCompatTextView)bindings[18];
        AppCompatTextView ecoModeTitle = (AppCompatTextView)bindings[17];
        AppCompatTextView lockingDesc = (AppCompatTextView)bindings[15];
        AppCompatTextView lockingTitle = (AppCompatTextView)bindings[14];
        AppCompatTextView numericalAngleDesc = (AppCompatTextView)bindings[9];
        AppCompatTextView numericalAngleTitle = (AppCompatTextView)bindings[8];
        AppCompatTextView soundEffectsDesc = (AppCompatTextView)bindings[24];
        AppCompatTextView soundEffectsTitle = (AppCompatTextView)bindings[23];
        AppCompatTextView viscosityTitle = (AppCompatTextView)bindings[20];
        // Clears the binding tags that mapBindings used to locate the four checkboxes and the
        // root.
        this.checkFirst.setTag(null);
        this.checkSecond.setTag(null);
        this.checkThird.setTag(null);
        this.checkFourth.setTag(null);
        LinearLayout mainContent = (LinearLayout)bindings[0];
        mainContent.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets 0x20 so the first bind reads all four values.
        this.invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any other variable id returns false, meaning this layout does not declare it.
        if (BR.viewModel == variableId) {
            setViewModel((TemperatureViewModel) variable);
            return true;
        }
        return false;
    }

    public final void setViewModel(TemperatureViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x10 marks the new view model.
            this.mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    /**
     * Snapshots and clears the flags under the lock. Each block runs when its slot bit, 0x10 or
     * 0x20 is set: 49 is 0x31 (kelvin), 50 is 0x32 (targetUnit), 52 is 0x34 (celsius), 56 is 0x38
     * (sourceUnit), and 63 covers all of them. Example: kelvin posts true, onFieldChange sets 0x1,
     * only the 49 checks match, and only checkSecond is updated.
     */
    @Override
    public final void executeBindings() {
        long dirty;
        boolean kelvinChecked = false;
        boolean targetUnitChecked = false;
        boolean celsiusChecked = false;
        boolean sourceUnitChecked = false;
        synchronized(this) {
            dirty = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        TemperatureViewModel viewModel = this.mViewModel;
        if ((dirty & 63L) != 0L) {
            MutableLiveData kelvinLive = null;
            if ((dirty & 49L) != 0L) {
                if (viewModel != null) {
                    kelvinLive = viewModel.kelvin;
                }
                // Re-registers slot 0 against the current view model's LiveData; passing null when
                // there is no view model drops the old observer.
                this.updateLiveDataRegistration(0, kelvinLive);
                // safeUnbox maps a null value, or a missing view model, to false, which leaves the
                // box unchecked.
                boolean unboxed = ViewDataBinding.safeUnbox(kelvinLive != null ? (Boolean)kelvinLive.getValue() : null);
                kelvinChecked = unboxed;
            }
            MutableLiveData targetLive = null;
            if ((dirty & 50L) != 0L) {
                if (viewModel != null) {
                    targetLive = viewModel.targetUnit;
                }
                this.updateLiveDataRegistration(1, targetLive);
                boolean unboxed2 = ViewDataBinding.safeUnbox(targetLive != null ? (Boolean)targetLive.getValue() : null);
                targetUnitChecked = unboxed2;
            }
            MutableLiveData celsiusLive = null;
            if ((dirty & 52L) != 0L) {
                if (viewModel != null) {
                    celsiusLive = viewModel.celsius;
                }
                this.updateLiveDataRegistration(2, celsiusLive);
                boolean unboxed3 = ViewDataBinding.safeUnbox(celsiusLive != null ? (Boolean)celsiusLive.getValue() : null);
                celsiusChecked = unboxed3;
            }
            MutableLiveData sourceLive = null;
            if ((dirty & 56L) != 0L) {
                if (viewModel != null) {
                    sourceLive = viewModel.sourceUnit;
                }
                this.updateLiveDataRegistration(3, sourceLive);
                boolean unboxed5 = ViewDataBinding.safeUnbox(sourceLive != null ? (Boolean)sourceLive.getValue() : null);
                sourceUnitChecked = unboxed5;
            }
        }

        // CompoundButtonBindingAdapter.setChecked changes a box only when its state differs, so an
        // unchanged value fires no check-change callback.
        if ((dirty & 56L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.checkFirst, sourceUnitChecked);
        }
        if ((dirty & 49L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.checkSecond, kelvinChecked);
        }
        if ((dirty & 52L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.checkThird, celsiusChecked);
        }
        if ((dirty & 50L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.checkFourth, targetUnitChecked);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the starting -1.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs 0x20, which alone matches every mask in executeBindings.
            this.mDirtyFlags = 32L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int idx, Object anyObject, int pos) {
        // Routes by slot: 0 sets 0x1 (kelvin), 1 sets 0x2 (targetUnit), 2 sets 0x4 (celsius) and 3
        // sets 0x8 (sourceUnit). Each case counts only field id 0, and other slots report no
        // change.
        switch(idx) {
        case 0:
            return this.onChangeLockingFlag(pos);
        case 1:
            return this.onChangeDisplayFlag(pos);
        case 2:
            return this.onChangeEcoFlag(pos);
        case 3:
            if (pos == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 8L;
                }
                return true;
            }
            return false;
        default:
            return false;
        }
    }

    /**
     * Slot 0 (kelvin): field id 0 sets 0x1, so checkSecond is refreshed.
     */
    public final boolean onChangeLockingFlag(int id) {
        if (id == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 1 (targetUnit): field id 0 sets 0x2, so checkFourth is refreshed.
     */
    public final boolean onChangeDisplayFlag(int newLock) {
        if (newLock == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 2 (celsius): field id 0 sets 0x4, so checkThird is refreshed.
     */
    public final boolean onChangeEcoFlag(int v) {
        if (v != 0) return false;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
            return true;
        }
    }
}
