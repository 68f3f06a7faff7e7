/*
 * Binds a BMI form to a BmiViewModel: two text inputs and two unit spinners mirror four live data
 * values, and a button click turns those values into a BMI result. Observed changes set bits in
 * mDirtyFlags, and executeBindings snapshots and clears those bits under the object's lock before
 * writing only the affected views. The view model arrives through setVariable or setViewModel.
 * Each rebind re-registers that view model's live data in slots 0 to 3, so onFieldChange can route
 * a change back to its bit. Edits flow back through four SelectionChangeListener instances, and
 * the button gets a ClickListener built with this binding and id 1.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.AdapterViewBindingAdapter;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import callback.ClickListener;
import callback.ClickHandler;
import androidx.databinding.ViewDataBinding;
import app.viewmodel.BmiViewModel;
import ru.quavilio.unitconverter.data.entity.Event;
import ru.quavilio.universalunitconverter.calculator.BR;
import ru.quavilio.universalunitconverter.calculator.R;

public final class BmiFragmentBinding extends ActionBindingBase implements ClickHandler {

    /**
     * Maps layout ids to slots in the array filled by mapBindings. Slots 0 to 5 hold the views the
     * constructor reads directly, so these ids start at 6. Of these four, only slot 8 is read
     * here, as the back image passed to the base class.
     */
    public static final SparseIntArray sViewIdMap = new SparseIntArray();

    static {
        sViewIdMap.put(R.id.ruler_fragment, 6);
        sViewIdMap.put(R.id.toolbar, 7);
        sViewIdMap.put(R.id.ivBack, 8);
        sViewIdMap.put(R.id.tvTitle, 9);
    }

    /**
     * Each listener carries this binding and a distinct id from 0 to 3. They are attached to the
     * two inputs and two spinners only when bit 32 is set in executeBindings.
     */
    public final SelectionChangeListener weightTextListener = new SelectionChangeListener(this, 0);
    public final SelectionChangeListener weightUnitListener = new SelectionChangeListener(this, 1);
    public final SelectionChangeListener heightTextListener = new SelectionChangeListener(this, 2);
    public final SelectionChangeListener heightUnitListener = new SelectionChangeListener(this, 3);
    public final TextInputEditText etHeight;
    public final TextInputEditText etWeight;
    /**
     * Bit 0 is bmi, 1 previousCategoryIndex, 2 categoryIndex, 3 categoryLabel, 4 the view model,
     * and 5 a full rebind. After construction every method that touches it does so inside
     * synchronized (this).
     */
    public long mDirtyFlags;
    public final Spinner spHeightUnit;
    public final Spinner spWeightUnit;
    /**
     * Built once with id 1 and installed on actionButton during the first full rebind.
     */
    public final ClickListener actionClickCallback;

    public BmiFragmentBinding(final View root) {
        // Ten slots: the six views read in the constructor plus the four ids in sViewIdMap.
        this(root, ViewDataBinding.mapBindings(null, root, 10, null, sViewIdMap));
    }

    private BmiFragmentBinding(final View root, final Object[] bindings) {
        super(null, root, (MaterialButton) bindings[5], (AppCompatImageView) bindings[8]);
        // The -1 lasts only until invalidateAll at the end of the constructor, which leaves just
        // bit 32 set.
        this.mDirtyFlags = -1;
        this.actionButton.setTag((Object) null);
        ScrollView scrollView0 = (ScrollView) bindings[0];
        scrollView0.setTag((Object) null);
        TextInputEditText textInputEditText5 = (TextInputEditText) bindings[1];
        this.etWeight = textInputEditText5;
        textInputEditText5.setTag((Object) null);
        Spinner spinner2 = (Spinner) bindings[2];
        this.spWeightUnit = spinner2;
        spinner2.setTag((Object) null);
        TextInputEditText textInputEditText6 = (TextInputEditText) bindings[3];
        this.etHeight = textInputEditText6;
        textInputEditText6.setTag((Object) null);
        Spinner spinner3 = (Spinner) bindings[4];
        this.spHeightUnit = spinner3;
        spinner3.setTag((Object) null);
        // Storing this binding under R.id.dataBinding on the root lets the data binding library
        // find it again from the view.
        root.setTag(R.id.dataBinding, this);
        this.actionClickCallback = new ClickListener(this, 1);
        // Schedules the first pass, which installs every listener and writes all four values.
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // Any other id is ignored with false. A value that is not a BmiViewModel, passed with this
        // id, throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((BmiViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(final BmiViewModel viewModel) {
        // Bit 0x10 is part of every section mask (49, 50, 52, 56), so a new view model refreshes
        // all four views. Listeners are not reattached, because bit 32 stays clear.
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        // Notifies this binding's property observers, then schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    /**
     * Bit 0 marks the weight text, filled from bmi, as stale. Only fieldId 0 counts, and returning
     * true makes the framework schedule a rebind.
     */
    public boolean onChangeWeightFlag(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Computes BMI from the two text fields and posts the result to viewModel.height, or posts an
     * empty-field error to viewModel.weight. Does nothing when no view model is bound. Both texts
     * must parse as numbers.
     */
    @Override
    public void onClick(final View view, final int callbackId) {
        // Copied to a local so a later setViewModel cannot swap the view model halfway through the
        // computation.
        BmiViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            Event event;
            String weightValue = (String) viewModel.bmi.getValue();
            // The weight text comes from bmi and the height text from categoryLabel. An empty or
            // null value in either one skips to the error branch.
            if (!TextUtils.isEmpty(weightValue) && !TextUtils.isEmpty((CharSequence) viewModel.categoryLabel.getValue())) {
                double weightKg = Double.parseDouble(weightValue);
                // Index 1 scales by 0.453592 kilograms per pound, and any other index keeps the
                // number as kilograms. intValue throws if categoryIndex holds null.
                if (((Integer) viewModel.categoryIndex.getValue()).intValue() == 1) {
                    weightKg *= 0.453592d;
                }
                // Index 1 scales by 0.3048 metres per foot, and any other index scales by 0.01.
                // For example, 170 at index 0 gives 1.70 m, and 5.6 at index 1 gives about 1.707
                // m. A null previousCategoryIndex throws on unboxing.
                double heightM = Double.parseDouble((String) viewModel.categoryLabel.getValue()) * (((Integer) viewModel.previousCategoryIndex.getValue()).intValue() == 1 ? 0.3048d : 0.01d);
                // Rounds to two decimals via ×100, Math.round and ÷100. For example, 154 at weight
                // index 1 is 69.853168 kg, and with 1.70 m that gives 69.853168 / 2.89 = 24.1706…,
                // stored as 24.17. A height of 0 with a positive weight gives an infinite
                // quotient, which Math.round clamps to Long.MAX_VALUE, landing in the last
                // category. If both are 0, the result is NaN, which rounds to 0.
                double bmi = Math.round((weightKg / (heightM * heightM)) * 100.0d) / 100.0d;
                // names[0] covers anything below 16.5, and categoryNames needs at least seven
                // entries. The ranges are half-open: 24.17 falls in [18.5, 25) and gets names[2],
                // 30.05 stays in names[3], and 30.1 itself goes to names[4].
                String category = viewModel.categoryNames[0];
                if (bmi >= 16.5d && bmi < 18.5d) {
                    category = viewModel.categoryNames[1];
                } else if (bmi >= 18.5d && bmi < 25.0d) {
                    category = viewModel.categoryNames[2];
                } else if (bmi >= 25.0d && bmi < 30.1d) {
                    category = viewModel.categoryNames[3];
                } else if (bmi >= 30.1d && bmi < 35.0d) {
                    category = viewModel.categoryNames[4];
                } else if (bmi >= 35.0d && bmi < 40.0d) {
                    category = viewModel.categoryNames[5];
                } else if (bmi >= 40.0d) {
                    category = viewModel.categoryNames[6];
                }
                // The text is the number's double form followed by the category in parentheses,
                // for example 24.17 then names[2] inside brackets.
                event = new Event(bmi + "(" + category + ")");
                // postValue hands the event to the main thread, so observers see it
                // asynchronously. The return keeps the error branch below from also running.
                viewModel.height.postValue(event);
                return;
            }
            // Reached when either text is empty; here the event carries a string resource id
            // instead of text.
            event = new Event(R.string.err_empty_field);
            viewModel.weight.postValue(event);
        }
    }

    @Override
    public void executeBindings() {
        // These locals keep their defaults only when their section is skipped, and the matching
        // view write below is skipped under the same mask.
        int spHeightUnitGetSelectedItemPosition = 0;
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear happen in one locked step, so a change arriving during the pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        int spWeightUnitGetSelectedItemPosition = 0;
        String t4From = null;
        String heightValue = null;
        String etHeightGt = null;

        BmiViewModel viewModel = this.viewModel;
        // Bits 0-3 follow the view model's live data, bit 5 asks for a full rebind
        if ((63 & dirtyFlags) != 0) {
            // Mask 49 is bits 0, 4 and 5. The weight text refreshes when bmi changes, a view model
            // is set, or everything is invalidated.
            if ((dirtyFlags & 49) != 0) {
                androidx.lifecycle.MutableLiveData bmi = null;
                if (viewModel != null) {
                    bmi = viewModel.bmi;
                }
                // Re-registering slot 0 on every pass moves observation to the current view
                // model's live data, and null drops it. The slot number is what onFieldChange
                // later receives as localFieldId.
                this.updateLiveDataRegistration(0, bmi);
                if (bmi != null) {
                    t4From = (String) bmi.getValue();
                }
            }
            // Mask 50 (bits 1, 4, 5) drives the height unit spinner from previousCategoryIndex,
            // observed in slot 1.
            if ((dirtyFlags & 50) != 0) {
                Integer toValue = null;
                androidx.lifecycle.MutableLiveData categoryIndex = null;
                if (viewModel != null) {
                    categoryIndex = viewModel.previousCategoryIndex;
                }
                this.updateLiveDataRegistration(1, categoryIndex);
                if (categoryIndex != null) {
                    toValue = (Integer) categoryIndex.getValue();
                }
                // safeUnbox turns a null Integer into 0, so a missing index selects the first
                // spinner item.
                spHeightUnitGetSelectedItemPosition = ViewDataBinding.safeUnbox(toValue);
            }
            // Mask 52 (bits 2, 4, 5) drives the weight unit spinner from categoryIndex, observed
            // in slot 2.
            if ((dirtyFlags & 52) != 0) {
                Integer fromValue = null;
                androidx.lifecycle.MutableLiveData settings = null;
                if (viewModel != null) {
                    settings = viewModel.categoryIndex;
                }
                this.updateLiveDataRegistration(2, settings);
                if (settings != null) {
                    fromValue = (Integer) settings.getValue();
                }
                spWeightUnitGetSelectedItemPosition = ViewDataBinding.safeUnbox(fromValue);
            }
            // Mask 56 (bits 3, 4, 5) drives the height text from categoryLabel, observed in slot
            // 3.
            if ((dirtyFlags & 56) != 0) {
                androidx.lifecycle.MutableLiveData categoryLabel = null;
                if (viewModel != null) {
                    categoryLabel = viewModel.categoryLabel;
                }
                this.updateLiveDataRegistration(3, categoryLabel);
                if (categoryLabel != null) {
                    heightValue = (String) categoryLabel.getValue();
                }
                etHeightGt = heightValue;
            }
        }

        // The listener objects never change, so they are installed only on a full rebind (bit 32)
        // and not on each value change.
        if ((dirtyFlags & 32) != 0) {
            this.actionButton.setOnClickListener(this.actionClickCallback);
            TextViewBindingAdapter.setTextWatcher(this.etWeight, null, null, null, this.weightTextListener);
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.spWeightUnit, null, null, this.weightUnitListener);
            TextViewBindingAdapter.setTextWatcher(this.etHeight, null, null, null, this.heightTextListener);
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.spHeightUnit, null, null, this.heightUnitListener);
        }

        if ((dirtyFlags & 49) != 0) {
            // t4From is still null here when there is no view model or bmi holds no value.
            TextViewBindingAdapter.setText(this.etWeight, t4From);
        }

        if ((dirtyFlags & 52) != 0) {
            AdapterViewBindingAdapter.setSelectedItemPosition(this.spWeightUnit, spWeightUnitGetSelectedItemPosition);
        }

        if ((dirtyFlags & 56) != 0) {
            TextViewBindingAdapter.setText(this.etHeight, etHeightGt);
        }

        if ((dirtyFlags & 50) != 0) {
            AdapterViewBindingAdapter.setSelectedItemPosition(this.spHeightUnit, spHeightUnitGetSelectedItemPosition);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings has consumed every set bit.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 32 is needed because every section mask includes it. It replaces earlier
            // bits rather than adding to them, and a full pass covers those bits anyway.
            this.mDirtyFlags = 32;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is bmi, 1
        // previousCategoryIndex, 2 categoryIndex, and 3 categoryLabel. Any other slot returns
        // false.
        switch (localFieldId) {
            case 0:
                return this.onChangeWeightFlag(fieldId);
            case 1:
                return this.onChangeHeightFlag(fieldId);
            case 2:
                return this.onChangeUnitFlag(fieldId);
            case 3:
                // Slot 3, categoryLabel, sets bit 3 (value 8) inline instead of through a helper,
                // with the same fieldId 0 rule.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 8;
                    }

                    return true;
                } else {
                    return false;
                }
            default:
                return false;
        }
    }

    /**
     * Bit 1 (value 2) marks the height unit spinner, fed from previousCategoryIndex, as stale.
     */
    public boolean onChangeHeightFlag(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Bit 2 (value 4) marks the weight unit spinner, fed from categoryIndex, as stale.
     */
    public boolean onChangeUnitFlag(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }

            return true;
        } else {
            return false;
        }
    }
}
