/*
 * Binds a shape-picker screen to a MortgageViewModel: a spinner chooses the shape, seven text
 * fields hold its dimensions, and a button computes the surface area. Text edits and spinner
 * changes flow back into the view model's LiveData through the eight FieldLiveDataUpdater objects,
 * while LiveData changes reach onFieldChange, set bits in dirtyFlags and trigger requestRebind.
 * executeBindings then takes and clears those bits and pushes only the affected values into the
 * views. A button press runs onClick, which reads the current strings, computes the area for the
 * selected shape and posts either the result or an error-message event.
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

import androidx.databinding.ViewDataBinding;
import callback.ClickListener;
import callback.ClickHandler;
import app.viewmodel.MortgageViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.quavilio.unitconverter.data.entity.Event;
import ru.quavilio.universalunitconverter.calculator.BR;
import ru.quavilio.universalunitconverter.calculator.R;

public final class SolidGeometryBinding extends SpinnerBinding implements ClickHandler {

    /**
     * Maps view ids that are not bound to a variable to slots 10 to 15 of the 16-slot array built
     * by mapBindings.
     */
    public static final SparseIntArray viewIdIndices;

    static {
        final SparseIntArray viewIdIndices2 = new SparseIntArray();
        viewIdIndices = viewIdIndices2;
        viewIdIndices2.put(R.id.toolbar, 10);
        viewIdIndices2.put(R.id.ivBack, 11);
        viewIdIndices2.put(R.id.layout_cube_fields, 12);
        viewIdIndices2.put(R.id.layout_rectangular_prism_fields, 13);
        viewIdIndices2.put(R.id.surfacearea_layout_sphere, 14);
        viewIdIndices2.put(R.id.surfacearea_layout_cylinder_fields, 15);
    }

    /**
     * Routes the button's clicks to onClick in this class; the id 1 it is created with is not
     * examined there.
     */
    public final ClickListener clickListener;
    public final TextInputEditText editText0;
    public final TextInputEditText editText1;
    public final TextInputEditText editText2;
    public final TextInputEditText editText3;
    public final TextInputEditText editText4;
    public final TextInputEditText editText5;
    public final TextInputEditText editText6;
    /**
     * textObserver0 to textObserver6 feed edits from editText0 to editText6 back to the view
     * model, and textObserver7 does the same for spinner selections.
     */
    public final FieldLiveDataUpdater textObserver0;
    public final FieldLiveDataUpdater textObserver1;
    public final FieldLiveDataUpdater textObserver2;
    public final FieldLiveDataUpdater textObserver3;
    public final FieldLiveDataUpdater textObserver4;
    public final FieldLiveDataUpdater textObserver5;
    public final FieldLiveDataUpdater textObserver6;
    public final FieldLiveDataUpdater textObserver7;
    /**
     * Bit 0x1 is interest, 0x2 tax, 0x4 insurance, 0x8 total, 0x10 monthly, 0x20 years, 0x40 rate,
     * 0x80 the view model itself, and 0x100 a full rebind; every read or write happens under the
     * instance lock.
     */
    public long dirtyFlags;

    public SolidGeometryBinding(final View root) {
        // mapBindings scans the inflated tree once into a 16-element array; slots 0 to 9 are the
        // bound views and the higher slots come from viewIdIndices.
        this(root, ViewDataBinding.mapBindings(null, root, 16, null, viewIdIndices));
    }

    private SolidGeometryBinding(final View root, final Object[] bindings) {
        // Slot 10 (the toolbar) is mapped but not passed on; the last argument to the parent is
        // null.
        super(
            root,
            (LinearLayout) bindings[12],
            (LinearLayout) bindings[13],
            (LinearLayout) bindings[15],
            (Spinner) bindings[1],
            (AppCompatImageView) bindings[11],
            (MaterialButton) bindings[9],
            (TextInputLayout) bindings[14],
            null
        );

        // Each updater carries its own index so the parent can tell which field an edit came from.
        textObserver0 = new FieldLiveDataUpdater(this, 0);

        textObserver1 = new FieldLiveDataUpdater(this, 1);

        textObserver2 = new FieldLiveDataUpdater(this, 2);

        textObserver3 = new FieldLiveDataUpdater(this, 3);

        textObserver4 = new FieldLiveDataUpdater(this, 4);

        textObserver5 = new FieldLiveDataUpdater(this, 5);

        textObserver6 = new FieldLiveDataUpdater(this, 6);

        textObserver7 = new FieldLiveDataUpdater(this, 7);

        // -1 marks everything dirty while the constructor runs. invalidateAll below narrows it to
        // 0x100.
        dirtyFlags = -1L;
        // Clearing the tags removes the markers mapBindings used to find these views, leaving the
        // view tag free for other use.
        button.setTag(null);
        final ScrollView scrollView = (ScrollView) bindings[0];
        scrollView.setTag(null);
        editText0 = (TextInputEditText) bindings[2];
        editText0.setTag(null);
        editText1 = (TextInputEditText) bindings[3];
        editText1.setTag(null);
        editText2 = (TextInputEditText) bindings[4];
        editText2.setTag(null);
        editText3 = (TextInputEditText) bindings[5];
        editText3.setTag(null);
        editText4 = (TextInputEditText) bindings[6];
        editText4.setTag(null);
        editText5 = (TextInputEditText) bindings[7];
        editText5.setTag(null);
        editText6 = (TextInputEditText) bindings[8];
        editText6.setTag(null);
        spinner.setTag(null);
        // Storing the binding on the root under R.id.dataBinding lets the library find this
        // binding again from the view.
        root.setTag(R.id.dataBinding, this);

        // The listener must exist before invalidateAll, because the first executeBindings attaches
        // it to the button.
        clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only BR.viewModel is accepted; any other id returns false so the caller knows the
        // variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((MortgageViewModel) variable);
            return true;
        }
        return false;
    }

    /**
     * Setting a new view model (or null) marks bit 0x80, which is part of every per-field mask in
     * executeBindings, so every LiveData registration is redone against the new model on the next
     * pass.
     */
    public final void setViewModel(MortgageViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    /**
     * The argument is the library's field id, not the slot; 0 means the whole LiveData value
     * changed, which is the only case that dirties the bit, so any other id returns false.
     */
    public final boolean onChangeField0(final int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeField1(final int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeField2(final int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeField3(final int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Does nothing if no view model is attached yet. Reading interest unboxes it directly, so the
     * LiveData must already hold a value when the button is pressed.
     */
    @Override
    public final void onClick(final View view, final int sourceId) {
        final MortgageViewModel viewModel = mViewModel;
        if (viewModel != null) {
            // selected shape: 0 cube, 1 rectangular prism, 2 sphere, 3 cylinder
            final int selectedInterest = (Integer) viewModel.interest.getValue();

            // receives the error message id
            final MutableLiveData priceEvent = viewModel.price;
            // receives the computed surface area
            final MutableLiveData resultEvent = viewModel.down;
            // Any text that is not a valid number, such as a lone minus sign, ends up in the catch
            // below and is reported like an empty field.
            try {
            // A shape index other than 0 to 3 matches no case, so neither a result nor an error is
            // posted.
            switch (selectedInterest) {
                // cube: 6 * a^2
                case 0: {

                    final MutableLiveData monthlyLiveData = viewModel.monthly;
                    final String monthly = (String) monthlyLiveData.getValue();

                    final boolean isMonthlyEmpty = TextUtils.isEmpty(monthly);

                    if (isMonthlyEmpty) {

                        priceEvent.postValue(new Event<Integer>(R.string.err_empty_field));
                    } else {

                        // Example: monthly "2" gives 2 * 2 * 6.0 = 24.0.
                        final double m = Double.parseDouble(monthly);

                        final Double result = m * m * 6.0;

                        resultEvent.postValue(new Event<>(result));
                    }
                    break;
                }

                // rectangular prism: 2 * (ab + ac + bc)
                case 1: {

                    final MutableLiveData tax = viewModel.tax;
                    final String taxValue = (String) tax.getValue();

                    // All three dimensions must be non-empty; if any check fails, control falls
                    // out of the nested ifs to the error post below.
                    if (!TextUtils.isEmpty(taxValue)) {

                        final MutableLiveData insurance = viewModel.insurance;

                        final String insuranceValue = (String) insurance.getValue();

                        if (!TextUtils.isEmpty(insuranceValue)) {

                            final MutableLiveData total = viewModel.total;

                            final String totalValue = (String) total.getValue();

                            if (!TextUtils.isEmpty(totalValue)) {

                                final double taxThousandths = Double.parseDouble((String) tax.getValue());

                                final double insuranceValue1 = Double.parseDouble((String) insurance.getValue());

                                final double totalValue1 =  Double.parseDouble((String) total.getValue());

                                // Example: tax 2, insurance 3, total 4 gives 2 * (2*4 + 2*3 + 4*3)
                                // = 2 * 26 = 52.0.
                                final Double result = 2 * (taxThousandths * totalValue1 + taxThousandths * insuranceValue1 + totalValue1 * insuranceValue1);

                                resultEvent.postValue(new Event<>(result));
                                // Returning here skips the error post that follows the nested ifs.
                                return;
                            }
                        }
                    }


                    priceEvent.postValue(new Event<Integer>(R.string.err_empty_field));
                    break;
                }

                // sphere: 4 * PI * r^2
                case 2: {
                    final MutableLiveData rate = viewModel.rate;

                    if (!TextUtils.isEmpty((String) rate.getValue())) {

                        // Example: rate "1" gives 4 * PI * 1 * 1, about 12.566.
                        final double developedRate = Double.parseDouble((String) rate.getValue());

                        final Double result = 4 * Math.PI * developedRate * developedRate;

                        resultEvent.postValue(new Event<Double>(result));
                    } else {

                        priceEvent.postValue(new Event<Integer>(R.string.err_empty_field));
                    }
                    break;
                }

                // cylinder: 2 * PI * r * (r + h)
                case 3: {
                    final MutableLiveData rate = viewModel.rate;

                    final MutableLiveData years = viewModel.years;

                    // Both the radius (rate) and the height (years) must be present before either
                    // is parsed.
                    if (TextUtils.isEmpty((String) rate.getValue()) || TextUtils.isEmpty((String) years.getValue())) {

                        priceEvent.postValue(new Event<Integer>(R.string.err_empty_field));
                    } else {

                        final double r = Double.parseDouble((String) rate.getValue());

                        final double k = Double.parseDouble((String) years.getValue());
                        // Example: r 1 and height 2 give 2 * PI * 1 * 3, about 18.85.
                        final Double result = 2 * Math.PI * r * (r + k);

                        resultEvent.postValue(new Event<Double>(result));
                    }
                    break;
                }
            }
            } catch (NumberFormatException e) {
                // postValue hands the event to the main thread, so observers see it even if
                // onClick ran elsewhere.
                priceEvent.postValue(new Event<Integer>(R.string.err_empty_field));
            }
        }
    }

    @Override
    public final void executeBindings() {
        // Copying and zeroing the flags under the lock means any change arriving during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        int interestValue = 0;

        String monthlyValue = null;
        String taxValue = null;
        String insuranceValue = null;
        String totalValue = null;
        String yearsValue = null;
        String rateValue = null;

        // 0x1ff is the union of every field bit, the view-model bit and the full-rebind bit; with
        // none set, only the view updates below are considered, and they are all skipped too.
        if ((dirtyFlags & 0x1ffL) != 0L) {
            final MortgageViewModel viewModel = mViewModel;
            // Each mask is the field's own bit plus 0x80 and 0x100, so a field is re-read when it
            // changed, when the view model was replaced, or on a full rebind.
            if ((dirtyFlags & 0x181L) != 0L) {
                final MutableLiveData interestLiveData;
                if (viewModel != null) {
                    interestLiveData = viewModel.interest;
                } else {
                    interestLiveData = null;
                }

                // Registering slot 0 ties this LiveData to onFieldChange with localFieldId 0;
                // passing null drops any earlier registration, which is what happens when the view
                // model is cleared.
                updateLiveDataRegistration(0, interestLiveData);

                final Integer interest = interestLiveData != null ? (Integer) interestLiveData.getValue() : null;

                // safeUnbox turns a null interest into 0, so a missing view model or an unset
                // value selects the first spinner item.
                interestValue = ViewDataBinding.safeUnbox(interest);
            }


            if ((dirtyFlags & 0x182L) != 0L) {
                final MutableLiveData tax;

                if (viewModel != null) {
                    tax = viewModel.tax;
                } else {
                    tax = null;
                }

                updateLiveDataRegistration(1, tax);

                if (tax != null) {
                    taxValue = (String) tax.getValue();
                }
            }

            if ((dirtyFlags & 0x184L) != 0L) {
                final MutableLiveData insurance;
                if (viewModel != null) {
                    insurance = viewModel.insurance;
                } else {
                    insurance = null;
                }

                updateLiveDataRegistration(2, insurance);

                if (insurance != null) {
                    insuranceValue = (String) insurance.getValue();
                }
            }

            if ((dirtyFlags & 0x188L) != 0L) {
                final MutableLiveData total;
                if (viewModel != null) {
                    total = viewModel.total;
                } else {
                    total = null;
                }

                updateLiveDataRegistration(3, total);

                if (total != null) {
                    totalValue = (String) total.getValue();
                }
            }

            // Values stay null when the view model is null, so the matching fields are then
            // cleared.
            if ((dirtyFlags & 0x190L) != 0L) {
                final MutableLiveData monthlyLiveData;
                if (viewModel != null) {
                    monthlyLiveData = viewModel.monthly;
                } else {
                    monthlyLiveData = null;
                }
                updateLiveDataRegistration(4, monthlyLiveData);

                if (monthlyLiveData != null) {
                    monthlyValue = (String) monthlyLiveData.getValue();
                }
            }

            if ((dirtyFlags & 0x1a0L) != 0L) {
                final MutableLiveData yearsLiveData;
                if (viewModel != null) {
                    yearsLiveData = viewModel.years;
                } else {
                    yearsLiveData = null;
                }
                updateLiveDataRegistration(5, yearsLiveData);

                if (yearsLiveData != null) {
                    yearsValue = (String) yearsLiveData.getValue();
                }
            }

            if ((dirtyFlags & 0x1c0L) != 0L) {
                final MutableLiveData developedPrice;
                if (viewModel != null) {
                    developedPrice = viewModel.rate;
                } else {
                    developedPrice = null;
                }
                updateLiveDataRegistration(6, developedPrice);

                if (developedPrice != null) {
                    rateValue = (String) developedPrice.getValue();
                }
            }
        }

        // first binding: attach listeners and watchers
        if ((dirtyFlags & 0x100L) != 0L) {
            // Only invalidateAll sets 0x100, so listeners are attached once per rebind and never
            // on ordinary field changes.
            button.setOnClickListener(clickListener);

            TextViewBindingAdapter.setTextWatcher(editText0, null, null, null, textObserver0);
            TextViewBindingAdapter.setTextWatcher(editText1, null, null, null, textObserver1);
            TextViewBindingAdapter.setTextWatcher(editText2, null, null, null, textObserver2);
            TextViewBindingAdapter.setTextWatcher(editText3, null, null, null, textObserver3);
            TextViewBindingAdapter.setTextWatcher(editText4, null, null, null, textObserver4);
            TextViewBindingAdapter.setTextWatcher(editText5, null, null, null, textObserver5);
            TextViewBindingAdapter.setTextWatcher(editText6, null, null, null, textObserver6);

            AdapterViewBindingAdapter.setOnItemSelectedListener(spinner, null, null, textObserver7);
        }

        // TextViewBindingAdapter.setText leaves a field alone when its text already matches, so an
        // edit echoed back through the view model does not reset the cursor.
        if ((dirtyFlags & 0x190L) != 0L) {

            TextViewBindingAdapter.setText(editText0, monthlyValue);
        }
        if ((dirtyFlags & 0x182L) != 0L) {

            TextViewBindingAdapter.setText(editText1, taxValue);
        }
        if ((dirtyFlags & 0x184L) != 0L) {

            TextViewBindingAdapter.setText(editText2, insuranceValue);
        }
        if ((dirtyFlags & 0x188L) != 0L) {

            TextViewBindingAdapter.setText(editText3, totalValue);
        }
        // sphere and cylinder share the radius
        if ((dirtyFlags & 0x1c0L) != 0L) {

            TextViewBindingAdapter.setText(editText4, rateValue);
            TextViewBindingAdapter.setText(editText5, rateValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0L) {

            TextViewBindingAdapter.setText(editText6, yearsValue);
        }

        // Pushes the selected shape into the spinner; the same bit is set when the spinner's own
        // selection is written back.
        if ((dirtyFlags & 0x181L) != 0L) {
            AdapterViewBindingAdapter.setSelectedItemPosition(spinner, interestValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any leftover bit, including the 0x100 set by invalidateAll, counts as pending.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing replaces any pending bits, but 0x100 is inside every
            // mask, so the next pass refreshes everything anyway.
            dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // localFieldId is the slot used in updateLiveDataRegistration: 0 interest, 1 tax, 2
        // insurance, 3 total, 4 monthly, 5 years, 6 rate; any other slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeField0(fieldId);
            case 1:
                return onChangeField1(fieldId);
            case 2:
                return onChangeField2(fieldId);
            case 3:
                return onChangeField3(fieldId);
            case 4:
                return onChangeField4(fieldId);
            case 5:
                return onChangeField5(fieldId);
            // Slot 6 (rate) is handled inline with the same rule as the helpers: only field id 0
            // dirties bit 0x40.
            case 6: {
                boolean changed = false;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x40L;
                        changed = true;
                    }
                }
                return changed;
            }
        }
        return false;
    }

    /**
     * Slot 5 (years) sets bit 0x20, which refreshes editText6.
     */
    public final boolean onChangeField5(final int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 (monthly) sets bit 0x10, which refreshes editText0.
     */
    public final boolean onChangeField4(final int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
}
