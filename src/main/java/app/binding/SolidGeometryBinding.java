package app.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.c0_2;

import adapters.BindingAdapters;
import base.BaseBinding;
import listener.ClickListener;
import listener.OnClickHandler;
import app.viewmodel.MortgageViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.quavilio.unitconverter.data.entity.Event;
import ru.quavilio.universalunitconverter.calculator.R;

public final class SolidGeometryBinding extends SpinnerBinding implements OnClickHandler {

    /**
     * Maps view ids to slots of the bindings array. Slots 10 to 15 come from this map, so each
     * number must match the slot the constructor casts. Slots 0 to 9 are read too, and this map
     * does not supply them.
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

    public final ClickListener clickListener;
    public final TextInputEditText editText0;
    public final TextInputEditText editText1;
    public final TextInputEditText editText2;
    public final TextInputEditText editText3;
    public final TextInputEditText editText4;
    public final TextInputEditText editText5;
    public final TextInputEditText editText6;
    public final FieldLiveDataUpdater textObserver0;
    public final FieldLiveDataUpdater textObserver1;
    public final FieldLiveDataUpdater textObserver2;
    public final FieldLiveDataUpdater textObserver3;
    public final FieldLiveDataUpdater textObserver4;
    public final FieldLiveDataUpdater textObserver5;
    public final FieldLiveDataUpdater textObserver6;
    public final FieldLiveDataUpdater textObserver7;
    /**
     * One bit per source: 0x1 interest, 0x2 tax, 0x4 insurance, 0x8 total, 0x10 monthly, 0x20
     * years, 0x40 rate, and 0x100 for a full rebind. Every read mask in executeBindings contains
     * 0x100, so that bit alone refreshes every view.
     */
    public long dirtyFlags;

    public SolidGeometryBinding(final View root) {
        // 16 is the length of the bindings array, and the constructor indexes it from 0 to 15.
        this(root, BaseBinding.mapBindings(root, 16, null, viewIdIndices));
    }

    private SolidGeometryBinding(final View root, final Object[] bindings) {
        // The arguments are positional and must follow the super constructor's order. The spinner
        // (slot 1) and the button (slot 9) are outside the id map.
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

        textObserver0 = new FieldLiveDataUpdater(this, 0);

        textObserver1 = new FieldLiveDataUpdater(this, 1);

        textObserver2 = new FieldLiveDataUpdater(this, 2);

        textObserver3 = new FieldLiveDataUpdater(this, 3);

        textObserver4 = new FieldLiveDataUpdater(this, 4);

        textObserver5 = new FieldLiveDataUpdater(this, 5);

        textObserver6 = new FieldLiveDataUpdater(this, 6);

        textObserver7 = new FieldLiveDataUpdater(this, 7);

        // -1 marks everything dirty while the constructor runs. requestRebind below narrows it to
        // 0x100.
        dirtyFlags = -1L;
        btnCalc.setTag(null);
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
        includeSpinner.setTag(null);
        root.setTag(R.id.dataBinding, this);

        clickListener = new ClickListener(this, 1);
        // This must run after every field is assigned. It sets the full-rebind bit, so the first
        // executeBindings attaches the click listener and observers created above.
        requestRebind();
    }

    /**
     * Marks interest (0x1) dirty. The parameter actually receives the fieldId from onFieldChange.
     * Only fieldId 0 counts; any other id is reported as unhandled.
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

    /**
     * Same rule for tax, bit 0x2.
     */
    public final boolean onChangeField1(final int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule for insurance, bit 0x4.
     */
    public final boolean onChangeField2(final int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule for total, bit 0x8.
     */
    public final boolean onChangeField3(final int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(final View view, final int sourceId) {
        // Does nothing without a view model. A blank input posts err_empty_field to price,
        // otherwise the area goes to down. A shape number outside 0 to 3 posts nothing.
        final MortgageViewModel viewModel = mViewModel;
        if (viewModel != null) {
            // selected shape: 0 cube, 1 rectangular prism, 2 sphere, 3 cylinder
            final int selectedInterest = (Integer) viewModel.interest.d();

            // receives the error message id
            final c0_2 priceEvent = viewModel.price;
            // receives the computed surface area
            final c0_2 resultEvent = viewModel.down;
            switch (selectedInterest) {
                // cube: 6 * a^2
                case 0: {

                    // Edge 3 gives 6 * 9 = 54.
                    final c0_2 monthlyLiveData = viewModel.monthly;
                    final String monthly = (String) monthlyLiveData.d();

                    final boolean isMonthlyEmpty = TextUtils.isEmpty(monthly);

                    if (isMonthlyEmpty) {

                        priceEvent.g(new Event<Integer>(R.string.err_empty_field));
                    } else {

                        final double m = Double.parseDouble(monthly);

                        final Double result = m * m * 6.0;

                        resultEvent.g(new Event<>(result));
                    }
                    break;
                }

                // rectangular prism: 2 * (ab + ac + bc)
                case 1: {

                    final c0_2 tax = viewModel.tax;
                    final String taxValue = (String) tax.d();

                    if (!TextUtils.isEmpty(taxValue)) {

                        final c0_2 insurance = viewModel.insurance;

                        final String insuranceValue = (String) insurance.d();

                        if (!TextUtils.isEmpty(insuranceValue)) {

                            final c0_2 total = viewModel.total;

                            final String totalValue = (String) total.d();

                            if (!TextUtils.isEmpty(totalValue)) {

                                // a = tax, b = insurance, c = total. Sides 2, 3 and 4 give 2 * (8
                                // + 6 + 12) = 52.
                                final double taxThousandths = Double.parseDouble((String) tax.d());

                                final double insuranceValue1 = Double.parseDouble((String) insurance.d());

                                final double totalValue1 =  Double.parseDouble((String) total.d());

                                final Double result = 2 * (taxThousandths * totalValue1 + taxThousandths * insuranceValue1 + totalValue1 * insuranceValue1);

                                resultEvent.g(new Event<>(result));
                                return;
                            }
                        }
                    }


                    // Reached only when one of the three fields is blank, because a successful
                    // result returns before this.
                    priceEvent.g(new Event<Integer>(R.string.err_empty_field));
                    break;
                }

                // sphere: 4 * PI * r^2
                case 2: {
                    // rate is the radius here and also in the cylinder case. Radius 1 gives 4 *
                    // PI, about 12.566.
                    final c0_2 rate = viewModel.rate;

                    if (!TextUtils.isEmpty((String) rate.d())) {

                        final double developedRate = Double.parseDouble((String) rate.d());

                        final Double result = 4 * Math.PI * developedRate * developedRate;

                        resultEvent.g(new Event<Double>(result));
                    } else {

                        priceEvent.g(new Event<Integer>(R.string.err_empty_field));
                    }
                    break;
                }

                // cylinder: 2 * PI * r * (r + h)
                case 3: {
                    final c0_2 rate = viewModel.rate;

                    final c0_2 years = viewModel.years;

                    if (TextUtils.isEmpty((String) rate.d()) || TextUtils.isEmpty((String) years.d())) {

                        priceEvent.g(new Event<Integer>(R.string.err_empty_field));
                    } else {

                        final double r = Double.parseDouble((String) rate.d());

                        // years holds the height. r = 1 and h = 2 give 2 * PI * 1 * 3, about
                        // 18.85.
                        final double k = Double.parseDouble((String) years.d());
                        final Double result = 2 * Math.PI * r * (r + k);

                        resultEvent.g(new Event<Double>(result));
                    }
                    break;
                }
            }
        }
    }

    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        // Take and clear the flags under the lock. A change that arrives during this pass then
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // These defaults reach a view only when the view model is null. Each setter below is
        // guarded by the same mask as its read.
        int interestValue = 0;

        String monthlyValue = null;
        String taxValue = null;
        String insuranceValue = null;
        String totalValue = null;
        String yearsValue = null;
        String rateValue = null;

        // 0x1ff covers every bit from 0x1 through 0x100.
        if ((dirtyFlags & 0x1ffL) != 0L) {
            final MortgageViewModel viewModel = mViewModel;
            if ((dirtyFlags & 0x181L) != 0L) {
                final c0_2 interestLiveData;
                if (viewModel != null) {
                    interestLiveData = viewModel.interest;
                } else {
                    interestLiveData = null;
                }

                // Registration slot i must match case i in onFieldChange and bit 1 << i; here that
                // is slot 0 and bit 0x1.
                updateRegistration(0, interestLiveData);

                final Integer interest = interestLiveData != null ? (Integer) interestLiveData.d() : null;

                interestValue = BaseBinding.unbox(interest);
            }


            if ((dirtyFlags & 0x182L) != 0L) {
                final c0_2 tax;

                if (viewModel != null) {
                    tax = viewModel.tax;
                } else {
                    tax = null;
                }

                updateRegistration(1, tax);

                if (tax != null) {
                    taxValue = (String) tax.d();
                }
            }

            if ((dirtyFlags & 0x184L) != 0L) {
                final c0_2 insurance;
                if (viewModel != null) {
                    insurance = viewModel.insurance;
                } else {
                    insurance = null;
                }

                updateRegistration(2, insurance);

                if (insurance != null) {
                    insuranceValue = (String) insurance.d();
                }
            }

            if ((dirtyFlags & 0x188L) != 0L) {
                final c0_2 total;
                if (viewModel != null) {
                    total = viewModel.total;
                } else {
                    total = null;
                }

                updateRegistration(3, total);

                if (total != null) {
                    totalValue = (String) total.d();
                }
            }

            if ((dirtyFlags & 0x190L) != 0L) {
                final c0_2 monthlyLiveData;
                if (viewModel != null) {
                    monthlyLiveData = viewModel.monthly;
                } else {
                    monthlyLiveData = null;
                }
                updateRegistration(4, monthlyLiveData);

                if (monthlyLiveData != null) {
                    monthlyValue = (String) monthlyLiveData.d();
                }
            }

            if ((dirtyFlags & 0x1a0L) != 0L) {
                final c0_2 yearsLiveData;
                if (viewModel != null) {
                    yearsLiveData = viewModel.years;
                } else {
                    yearsLiveData = null;
                }
                updateRegistration(5, yearsLiveData);

                if (yearsLiveData != null) {
                    yearsValue = (String) yearsLiveData.d();
                }
            }

            if ((dirtyFlags & 0x1c0L) != 0L) {
                final c0_2 developedPrice;
                if (viewModel != null) {
                    developedPrice = viewModel.rate;
                } else {
                    developedPrice = null;
                }
                // Slot 6 pairs with the inline case 6 in onFieldChange and bit 0x40.
                updateRegistration(6, developedPrice);

                if (developedPrice != null) {
                    rateValue = (String) developedPrice.d();
                }
            }
        }

        // first binding: attach listeners and watchers
        if ((dirtyFlags & 0x100L) != 0L) {
            // Only requestRebind sets 0x100, so listeners are attached once per rebind and never
            // on ordinary field changes.
            btnCalc.setOnClickListener(clickListener);

            BindingAdapters.setTextWatcher(editText0, textObserver0);
            BindingAdapters.setTextWatcher(editText1, textObserver1);
            BindingAdapters.setTextWatcher(editText2, textObserver2);
            BindingAdapters.setTextWatcher(editText3, textObserver3);
            BindingAdapters.setTextWatcher(editText4, textObserver4);
            BindingAdapters.setTextWatcher(editText5, textObserver5);
            BindingAdapters.setTextWatcher(editText6, textObserver6);

            BindingAdapters.setSpinnerListener(includeSpinner, textObserver7);
        }

        if ((dirtyFlags & 0x190L) != 0L) {

            BindingAdapters.setText(editText0, monthlyValue);
        }
        if ((dirtyFlags & 0x182L) != 0L) {

            BindingAdapters.setText(editText1, taxValue);
        }
        if ((dirtyFlags & 0x184L) != 0L) {

            BindingAdapters.setText(editText2, insuranceValue);
        }
        if ((dirtyFlags & 0x188L) != 0L) {

            BindingAdapters.setText(editText3, totalValue);
        }
        // sphere and cylinder share the radius
        if ((dirtyFlags & 0x1c0L) != 0L) {

            BindingAdapters.setText(editText4, rateValue);
            BindingAdapters.setText(editText5, rateValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0L) {

            BindingAdapters.setText(editText6, yearsValue);
        }

        if ((dirtyFlags & 0x181L) != 0L) {
            BindingAdapters.setSpinnerSelection(includeSpinner, interestValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void requestRebind() {
        synchronized (this) {
            // This overwrites rather than adds bits. Dropping pending field bits does no harm,
            // because 0x100 is in every mask and refreshes every view.
            dirtyFlags = 0x100L;
        }
        notifyChange();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final int fieldId, final Object object) {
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
     * Same rule for years, bit 0x20.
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
     * Same rule for monthly, bit 0x10.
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
