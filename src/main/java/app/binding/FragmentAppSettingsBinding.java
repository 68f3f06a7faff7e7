/*
 * Binds the app settings screen to a SettingsViewModel. It finds the screen's views, wires twelve
 * click listeners that call into the view model, and keeps six check views in step with three
 * LiveData values. Changes come in through setViewModel, or through onFieldChange when an observed
 * LiveData changes. Each change sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * then reads and clears those bits, re-registers the observed LiveData, recomputes only the
 * affected check states and, on the first pass, attaches the listeners, whose clicks return
 * through onClick with the id each was built with.
 */
package app.binding;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.viewmodel.SettingsViewModel;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.radiobutton.MaterialRadioButton;

/**
 * Implements ClickHandler so that each ClickListener built with this as its handler sends its
 * click to onClick with its own id.
 */
public final class FragmentAppSettingsBinding extends FragmentAppSettingsBindingBase implements callback.ClickHandler {

    /**
     * Maps the layout ids of views found by id to their slots, 13 to 20, in the array that
     * mapBindings fills. Slots 0 to 12 hold the root and the views whose tags the constructor
     * clears.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * The number given to each callback is the id that onClick switches on. Odd ids go on the row
     * layouts and even ids on the check views, as executeBindings attaches them.
     */
    public final callback.ClickListener mCallback9;
    public final callback.ClickListener mCallback4;
    public final callback.ClickListener mCallback10;
    public final callback.ClickListener mCallback7;
    public final callback.ClickListener mCallback3;
    public final callback.ClickListener mCallback11;
    public final callback.ClickListener mCallback6;
    public final callback.ClickListener mCallback2;
    public final callback.ClickListener mCallback12;
    public final callback.ClickListener mCallback8;
    public final callback.ClickListener mCallback5;
    public final callback.ClickListener mCallback1;

    // dirty bits: 1 number format, 2 initial values, 4 scientific mode, 16 initial bind
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(ru.quavilio.universalunitconverter.calculator.R.id.toolbar, 13);
        sViewsWithIds.put(ru.quavilio.universalunitconverter.calculator.R.id.ivBack, 14);
        sViewsWithIds.put(ru.quavilio.universalunitconverter.calculator.R.id.tvTitle, 15);
        sViewsWithIds.put(ru.quavilio.universalunitconverter.calculator.R.id.tvInitialValuesTitle, 16);
        sViewsWithIds.put(ru.quavilio.universalunitconverter.calculator.R.id.tvInitialValuesDesc, 17);
        sViewsWithIds.put(ru.quavilio.universalunitconverter.calculator.R.id.sbDecimalPlaces, 18);
        sViewsWithIds.put(ru.quavilio.universalunitconverter.calculator.R.id.tvDecimalPlacesCurrent, 19);
        sViewsWithIds.put(ru.quavilio.universalunitconverter.calculator.R.id.tvVersion, 20);
    }

    public FragmentAppSettingsBinding(View view) {
        // Asks for 21 slots: the highest index used, 20, plus one.
        this(view, ViewDataBinding.mapBindings(null, view, 21, null, sViewsWithIds));
    }

    /**
     * Second step of construction: casts the mapped views, clears their tags, registers this
     * binding on the root view, builds the callbacks and queues the first full bind.
     */
    private FragmentAppSettingsBinding(View view, Object[] bindings) {
        // Arguments follow the FragmentAppSettingsBindingBase constructor order, not slot order. Every cast must
        // match the layout's view type.
        super(null, view, (LinearLayout) bindings[3], (LinearLayout) bindings[5], (LinearLayout) bindings[7], (LinearLayout) bindings[11], (LinearLayout) bindings[9], (ConstraintLayout) bindings[1], (MaterialRadioButton) bindings[4], (MaterialRadioButton) bindings[6], (MaterialRadioButton) bindings[8], (MaterialRadioButton) bindings[12], (MaterialRadioButton) bindings[10], (MaterialCheckBox) bindings[2], (AppCompatImageView) bindings[14], (AppCompatSeekBar) bindings[18], (AppCompatTextView) bindings[19], (AppCompatTextView) bindings[20]);
        LinearLayout toolbar = (LinearLayout) bindings[13];
        AppCompatTextView title = (AppCompatTextView) bindings[15];
        AppCompatTextView initialValuesTitle = (AppCompatTextView) bindings[16];
        AppCompatTextView initialValuesDesc = (AppCompatTextView) bindings[17];
        // The root and slots 1 to 12 carry layout tags that are used only to find them. The tags
        // are cleared once the views are held.
        this.standardModeLayout.setTag(null);
        this.scientificModeLayout.setTag(null);
        this.decimalFormatLayout.setTag(null);
        this.fractionFormatLayout.setTag(null);
        this.exponentFormatLayout.setTag(null);
        this.initialValuesLayout.setTag(null);
        this.standardModeCheck.setTag(null);
        this.scientificModeCheck.setTag(null);
        this.decimalFormatCheck.setTag(null);
        this.fractionFormatCheck.setTag(null);
        this.exponentFormatCheck.setTag(null);
        this.initialValuesCheck.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view under the dataBinding key, so code that holds only
        // the view can look the binding up.
        view.setTag(ru.quavilio.universalunitconverter.calculator.R.id.dataBinding, this);
        // The callbacks are created before invalidateAll queues the first bind. That bind
        // attaches them to the views.
        this.mCallback9 = new callback.ClickListener(this, 9);
        this.mCallback4 = new callback.ClickListener(this, 4);
        this.mCallback10 = new callback.ClickListener(this, 10);
        this.mCallback7 = new callback.ClickListener(this, 7);
        this.mCallback3 = new callback.ClickListener(this, 3);
        this.mCallback11 = new callback.ClickListener(this, 11);
        this.mCallback6 = new callback.ClickListener(this, 6);
        this.mCallback2 = new callback.ClickListener(this, 2);
        this.mCallback12 = new callback.ClickListener(this, 12);
        this.mCallback8 = new callback.ClickListener(this, 8);
        this.mCallback5 = new callback.ClickListener(this, 5);
        this.mCallback1 = new callback.ClickListener(this, 1);
        // Sets only bit 16 and asks for a rebind, so the first executeBindings computes every
        // check state and attaches all the listeners.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (ru.quavilio.universalunitconverter.calculator.BR.viewModel == variableId) {
            setViewModel((SettingsViewModel) variable);
            return true;
        }
        return false;
    }

    /**
     * Bit 8 falls in masks 25, 26 and 28, so the next bind re-reads all three LiveData fields and
     * moves the observers to the new model's fields. Bit 16 is not set, so the listeners are not
     * reattached; they read this.viewModel at click time and so already reach the new model.
     */
    public final void setViewModel(SettingsViewModel viewModel) {
        this.viewModel = viewModel;
        // The lock keeps this update from racing with executeBindings, which reads and clears the
        // flags.
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(ru.quavilio.universalunitconverter.calculator.BR.viewModel);
        requestRebind();
    }

    @Override // callback.ClickHandler
    public final void onClick(View view, int callbackId) {
        switch (callbackId) {
                case 1:
                {
                    SettingsViewModel settingsViewModel = this.viewModel;
                    if (settingsViewModel != null) {
                        // Toggles in the view model rather than passing the check state, so the
                        // row and its check view behave the same.
                        settingsViewModel.toggleInitialValues();
                    }
                    break;
                }
                case 2:
                {
                    SettingsViewModel settingsViewModel = this.viewModel;
                    if (settingsViewModel != null) {
                        settingsViewModel.toggleInitialValues();
                    }
                    break;
                }
                case 3:
                {
                    SettingsViewModel settingsViewModel = this.viewModel;
                    if (settingsViewModel != null) {
                        // Standard mode writes false to the flag that executeBindings reads for
                        // the scientific check, and the standard check then shows as its opposite.
                        settingsViewModel.setScientificCalculator(false);
                    }
                    break;
                }
                case 4:
                {
                    SettingsViewModel settingsViewModel = this.viewModel;
                    if (settingsViewModel != null) {
                        settingsViewModel.setScientificCalculator(false);
                    }
                    break;
                }
                case 5:
                {
                    SettingsViewModel settingsViewModel = this.viewModel;
                    if (settingsViewModel != null) {
                        settingsViewModel.setScientificCalculator(true);
                    }
                    break;
                }
                case 6:
                {
                    SettingsViewModel settingsViewModel = this.viewModel;
                    if (settingsViewModel != null) {
                        settingsViewModel.setScientificCalculator(true);
                    }
                    break;
                }
                case 7:
                {
                    SettingsViewModel settingsViewModel = this.viewModel;
                    if (settingsViewModel != null) {
                        // Format 0 is the value executeBindings shows as decimal. Value 1 (cases 9
                        // and 10) shows as exponent and value 2 (cases 11 and 12) as fraction.
                        settingsViewModel.setNumberFormat(0);
                    }
                    break;
                }
                case 8:
                {
                    SettingsViewModel settingsViewModel = this.viewModel;
                    if (settingsViewModel != null) {
                        settingsViewModel.setNumberFormat(0);
                    }
                    break;
                }
                case 9:
                {
                    SettingsViewModel settingsViewModel = this.viewModel;
                    if (settingsViewModel != null) {
                        settingsViewModel.setNumberFormat(1);
                    }
                    break;
                }
                case 10:
                {
                    SettingsViewModel settingsViewModel = this.viewModel;
                    if (settingsViewModel != null) {
                        settingsViewModel.setNumberFormat(1);
                    }
                    break;
                }
                case 11:
                {
                    SettingsViewModel settingsViewModel = this.viewModel;
                    if (settingsViewModel != null) {
                        settingsViewModel.setNumberFormat(2);
                    }
                    break;
                }
                case 12:
                {
                    SettingsViewModel settingsViewModel = this.viewModel;
                    if (settingsViewModel != null) {
                        settingsViewModel.setNumberFormat(2);
                    }
                    break;
                }
                default:
                    break;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Takes the bits and zeroes them under the lock, so a change that arrives while the views
        // are being updated sets a bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SettingsViewModel settingsViewModel = this.viewModel;
        // The false defaults apply only to values whose group is not dirty, and those values are
        // never written to a view below.
        boolean standardChecked = false;
        boolean decimalChecked;
        boolean initialValuesChecked;
        boolean exponentChecked;
        boolean fractionChecked;
        boolean scientificChecked;
        // 31 covers all five bits. Each inner mask is one data bit plus 8 and 16, so a new view
        // model or a full bind recomputes every group. Example: dirty value 1 (the format changed)
        // passes 25 but not 26 or 28, so only the three format checks are updated.
        if ((31 & dirtyFlags) != 0) {
            if ((dirtyFlags & 25) != 0) {
                // With no view model the LiveData is null, and safeUnbox turns the missing value
                // into 0, so the decimal check is shown.
                androidx.lifecycle.MutableLiveData numberFormat = settingsViewModel != null ? settingsViewModel.numberFormat : null;
                // Observes under local id 0, which onFieldChange maps back to bit 1.
                updateLiveDataRegistration(0, numberFormat);
                int format = ViewDataBinding.safeUnbox(numberFormat != null ? (Integer) numberFormat.getValue() : null);
                // Example: a value of 2 makes fraction true and decimal and exponent false. A
                // value outside 0 to 2 leaves all three unchecked.
                decimalChecked = format == 0;
                fractionChecked = format == 2;
                exponentChecked = format == 1;
            } else {
                exponentChecked = false;
                decimalChecked = false;
                fractionChecked = false;
            }
            if ((dirtyFlags & 26) != 0) {
                androidx.lifecycle.MutableLiveData initialValues = settingsViewModel != null ? settingsViewModel.initialValues : null;
                // Local id 1 maps to bit 2 in onFieldChange. A null Boolean unboxes to false, so
                // the check shows as cleared.
                updateLiveDataRegistration(1, initialValues);
                initialValuesChecked = ViewDataBinding.safeUnbox(initialValues != null ? (Boolean) initialValues.getValue() : null);
            } else {
                initialValuesChecked = false;
            }
            if ((28 & dirtyFlags) != 0) {
                androidx.lifecycle.MutableLiveData scientificCalculator = settingsViewModel != null ? settingsViewModel.scientificCalculator : null;
                // Local id 2 maps to bit 4 in onFieldChange.
                updateLiveDataRegistration(2, scientificCalculator);
                scientificChecked = ViewDataBinding.safeUnbox(scientificCalculator != null ? (Boolean) scientificCalculator.getValue() : null);
                // Standard is always the opposite of scientific, so exactly one of the two is
                // checked after this group runs. With no view model, standard is the one checked.
                standardChecked = ViewDataBinding.safeUnbox(!scientificChecked);
            } else {
                scientificChecked = false;
            }
        } else {
            scientificChecked = false;
            fractionChecked = false;
            decimalChecked = false;
            exponentChecked = false;
            initialValuesChecked = false;
        }
        if ((dirtyFlags & 16) != 0) {
            // Listeners are attached only on bit 16, which invalidateAll sets. Later data changes
            // do not reattach them.
            this.standardModeLayout.setOnClickListener(this.mCallback3);
            this.scientificModeLayout.setOnClickListener(this.mCallback5);
            this.decimalFormatLayout.setOnClickListener(this.mCallback7);
            this.fractionFormatLayout.setOnClickListener(this.mCallback11);
            this.exponentFormatLayout.setOnClickListener(this.mCallback9);
            this.initialValuesLayout.setOnClickListener(this.mCallback1);
            this.standardModeCheck.setOnClickListener(this.mCallback4);
            this.scientificModeCheck.setOnClickListener(this.mCallback6);
            this.decimalFormatCheck.setOnClickListener(this.mCallback8);
            this.fractionFormatCheck.setOnClickListener(this.mCallback12);
            this.exponentFormatCheck.setOnClickListener(this.mCallback10);
            this.initialValuesCheck.setOnClickListener(this.mCallback2);
        }
        // Each write block uses the same mask as the block that computed its values, so a view is
        // written only with a value that was freshly computed.
        if ((dirtyFlags & 28) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.standardModeCheck, standardChecked);
            CompoundButtonBindingAdapter.setChecked(this.scientificModeCheck, scientificChecked);
        }
        if ((dirtyFlags & 25) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.decimalFormatCheck, decimalChecked);
            CompoundButtonBindingAdapter.setChecked(this.fractionFormatCheck, fractionChecked);
            CompoundButtonBindingAdapter.setChecked(this.exponentFormatCheck, exponentChecked);
        }
        if ((dirtyFlags & 26) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.initialValuesCheck, initialValuesChecked);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // True while any bit is set, including the 16 that invalidateAll leaves before the first
        // bind.
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so pending bits are dropped. Nothing is lost, because 16 is
            // in every mask and forces every group to be recomputed.
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration. Only fieldId 0, a change
        // of the whole value, sets a dirty bit. Returning true requests a rebind.
        if (localFieldId != 0) {
            // Local id 2 is handled inline and sets bit 4. Ids 0 and 1 go to the helpers below,
            // and any other id returns false without touching the flags.
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 4L;
                }
                return true;
            }
            androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
            return onChangeInitialValues(fieldId);
        }
        androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
        return onChangeNumberFormat(fieldId);
    }

    /**
     * Marks bit 2 only for a change of the whole initial values LiveData. Any other field id
     * returns false and requests nothing.
     */
    public final boolean onChangeInitialValues(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        return true;
    }

    /**
     * Marks bit 1 for a change of the whole number format LiveData. Any other field id returns
     * false.
     */
    public final boolean onChangeNumberFormat(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }
}
