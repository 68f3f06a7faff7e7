/*
 * Binds a tip calculator screen to a MassViewModel: a bill field, two seek bars for percent and
 * people with text labels, and a calculate button. A seek bar move reaches onProgressChanged,
 * which posts the progress as text to a label LiveData, and observers route it back to the label
 * view through dirty bits. A click reads the bill and both seek bar values from the model,
 * computes tip, total and per-person shares, and posts a multi-line result event. Dirty bits: 1 is
 * the bill text, 2 the people label, 4 the percent label, 8 percent progress, 16 people progress,
 * 32 a new model and 64 a full rebind.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.internal.ads.LabelText;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import androidx.databinding.ViewDataBinding;
import callback.ChangeListener;
import callback.ClickHandler;
import callback.ClickListener;
import callback.ProgressListener;
import app.viewmodel.MassViewModel;
import ru.quavilio.unitconverter.App;
import ru.quavilio.unitconverter.data.entity.Event;
import ru.quavilio.universalunitconverter.calculator.BR;
import ru.quavilio.universalunitconverter.calculator.R;

public final class TipCalculatorBinding extends CalcInputBinding implements ClickHandler, ProgressListener
{
    // Views without binding expressions, mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Attribute-changed listeners, attached in this order: bill field, percent label, percent seek
     * bar, people label, people seek bar.
     */
    public final ViewChangeListener billWatcher = new ViewChangeListener(this, 0);
    public final ViewChangeListener percentWatcher = new ViewChangeListener(this, 1);
    public final ViewChangeListener tipAmountWatcher = new ViewChangeListener(this, 2);
    public final ViewChangeListener peopleWatcher = new ViewChangeListener(this, 3);
    public final ViewChangeListener shareWatcher = new ViewChangeListener(this, 4);
    /**
     * Replaced by 64 in the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;
    public final TextView percentLabel;
    public final SeekBar percentSeekBar;
    public final TextView peopleLabel;
    public final SeekBar peopleSeekBar;
    public final ClickListener calculateClick;
    public final ChangeListener percentChange;
    public final ChangeListener peopleChange;

    static {
        // Indices 7 to 9 come after the root at 0 and the tagged views at 1 to 6.
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.ivBack, 8);
        sViewsWithIds.put(R.id.tvTitle, 9);
    }

    public TipCalculatorBinding(View view)
    {
        this(view, ViewDataBinding.mapBindings(null, view, 10, null, sViewsWithIds));
    }

    private TipCalculatorBinding(View view, Object[] bindings)
    {
        // The calculate button (6) and bill field (1) are stored by the superclass as button and
        // input, along with the back icon (8).
        super(null, view, (MaterialButton) bindings[6], (TextInputEditText) bindings[1], (AppCompatImageView) bindings[8]);
        LinearLayout toolbar = (LinearLayout) bindings[7];
        AppCompatTextView title = (AppCompatTextView) bindings[9];
        // These views were also found by tag, so their tags are cleared too.
        this.button.setTag(null);
        this.input.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        this.percentLabel = (TextView) bindings[2];
        this.percentLabel.setTag(null);
        this.percentSeekBar = (SeekBar) bindings[3];
        this.percentSeekBar.setTag(null);
        this.peopleLabel = (TextView) bindings[4];
        this.peopleLabel.setTag(null);
        this.peopleSeekBar = (SeekBar) bindings[5];
        this.peopleSeekBar.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // onProgressChanged switches on ids 1 and 2. onClick ignores the id 3.
        this.calculateClick = new ClickListener(this, 3);
        // Ids 1 and 2 select the percent and people branches in onProgressChanged.
        this.percentChange = new ChangeListener(this, 1);
        this.peopleChange = new ChangeListener(this, 2);
        this.invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)
    {
        if (BR.viewModel == variableId) {
            this.setViewModel((MassViewModel) variable);
            return true;
        }
        return false;
    }

    public final void setViewModel(MassViewModel viewModel)
    {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 32 is in every value mask (97, 98, 100, 104, 112), so all five LiveData values
            // are re-registered on the new model.
            this.mDirtyFlags |= 32L;
        }
        this.notifyPropertyChanged(BR.viewModel);
        this.requestRebind();
    }

    /**
     * Marks bit 8, the percent seek bar progress from massIndex in slot 3.
     */
    public final boolean onChangeModelAmount(int fieldId)
    {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
                return true;
            }
        }
        return false;
    }

    /**
     * Marks bit 4, the percent label text from massLabel in slot 2.
     */
    public final boolean onChangeModelMass(int fieldId)
    {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
                return true;
            }
        }
        return false;
    }

    /**
     * Marks bit 1, the bill text from massUnit in slot 0.
     */
    public final boolean onChangeModelMassUnit(int fieldId)
    {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }

    /**
     * Marks bit 2, the people label text from massUnitLabel in slot 1.
     */
    public final boolean onChangeModelMassUnitLabel(int fieldId)
    {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onClick(View view, int id)
    {
        // The id is not checked, so any click that reaches this method runs the calculation.
        MassViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            MutableLiveData bill = viewModel.massUnit;
            // An empty or null bill posts an error event to massInput and stops.
            if (TextUtils.isEmpty((CharSequence) bill.getValue())) {
                viewModel.massInput.postValue(new Event<>(R.string.err_empty_field));
                return;
            }
            // The bill text is parsed as a number.
            double billValue = Double.parseDouble((String) bill.getValue());
            // Both values are unboxed, so massIndex and massValue must hold non-null Integers.
            int percent = (Integer) viewModel.massIndex.getValue();
            int people = (Integer) viewModel.massValue.getValue();
            // For example, bill 200 at 15% gives 3000 / 100.0 = 30.0 as the tip and 230.0 as the
            // total.
            double tip = percent * billValue / 100.0;
            double total = billValue + tip;
            double peopleCount = people;
            // Only the per-person shares are rounded to two places, by rounding the value times
            // 100 and dividing by 100. Example: bill 100 at 15% for 3 people gives tip 15.0 and
            // total 115.0; 115 / 3 * 100 = 3833.33 rounds to 3833, so the share is 38.33, and the
            // tip share is 5.0.
            double tipPerPerson = Math.round(tip / peopleCount * 100.0) / 100.0;
            double totalPerPerson = Math.round(total / peopleCount * 100.0) / 100.0;
            StringBuilder builder = new StringBuilder();
            // Each of the four lines is a label, ": ", the value and a newline; tip and total are
            // appended unrounded.
            LabelText.appendLabel(App.instance, R.string.tip_amount, builder, ": ");
            builder.append(tip);
            builder.append("\n");
            LabelText.appendLabel(App.instance, R.string.total_invoice_amount, builder, ": ");
            builder.append(total);
            builder.append("\n");
            LabelText.appendLabel(App.instance, R.string.tip_per_person, builder, ": ");
            builder.append(tipPerPerson);
            builder.append("\n");
            LabelText.appendLabel(App.instance, R.string.payment_amount_per_person, builder, ": ");
            String result = builder.append(totalPerPerson).append("\n").toString();
            // Posted with postValue, like the error event above.
            viewModel.massOutput.postValue(new Event<>(result));
        }
    }

    @Override
    public final void onProgressChanged(int id, int progress)
    {
        // Only ids 1 and 2 act, and the progress becomes decimal text. Example: the percent bar at
        // 15 posts "15" to massLabel, whose observer sets bit 4, and the percent label then shows
        // 15; the people bar goes through massUnitLabel and bit 2 in the same way.
        switch (id) {
            case 1: {
                MassViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.massLabel.postValue(String.valueOf(progress));
                }
                break;
            }
            case 2: {
                MassViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.massUnitLabel.postValue(String.valueOf(progress));
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings()
    {
        long dirtyFlags;
        synchronized (this) {
            // Copied and cleared under the lock, so later changes start a new pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        MassViewModel viewModel = this.viewModel;
        String billValue = null;
        String peopleValue = null;
        String percentValue = null;
        int percentProgress = 0;
        int peopleProgress = 0;
        // 127 covers all seven bits; each inner mask joins one value bit with the model bit 32 and
        // the full-rebind bit 64.
        if ((dirtyFlags & 127) != 0) {
            if ((dirtyFlags & 97) != 0) {
                MutableLiveData billData = null;
                if (viewModel != null) {
                    billData = viewModel.massUnit;
                }
                // Slot 0 holds the bill text; null unregisters a previous model's LiveData.
                this.updateLiveDataRegistration(0, billData);
                if (billData != null) {
                    billValue = (String) billData.getValue();
                }
            }
            if ((dirtyFlags & 98) != 0) {
                MutableLiveData peopleTextData = null;
                if (viewModel != null) {
                    peopleTextData = viewModel.massUnitLabel;
                }
                this.updateLiveDataRegistration(1, peopleTextData);
                if (peopleTextData != null) {
                    peopleValue = (String) peopleTextData.getValue();
                }
            }
            if ((dirtyFlags & 100) != 0) {
                MutableLiveData percentTextData = null;
                if (viewModel != null) {
                    percentTextData = viewModel.massLabel;
                }
                this.updateLiveDataRegistration(2, percentTextData);
                if (percentTextData != null) {
                    percentValue = (String) percentTextData.getValue();
                }
            }
            if ((dirtyFlags & 104) != 0) {
                MutableLiveData percentData = null;
                if (viewModel != null) {
                    percentData = viewModel.massIndex;
                }
                this.updateLiveDataRegistration(3, percentData);
                // safeUnbox maps a null Integer to progress 0.
                percentProgress = ViewDataBinding.safeUnbox(percentData != null ? (Integer) percentData.getValue() : null);
            }
            if ((dirtyFlags & 112) != 0) {
                MutableLiveData peopleData = null;
                if (viewModel != null) {
                    peopleData = viewModel.massValue;
                }
                this.updateLiveDataRegistration(4, peopleData);
                peopleProgress = ViewDataBinding.safeUnbox(peopleData != null ? (Integer) peopleData.getValue() : null);
            }
        }
        // Listeners are attached only on a full rebind. On each seek bar, the change listener is
        // the progress callback and the watcher is the attribute-changed listener.
        if ((dirtyFlags & 64) != 0) {
            this.button.setOnClickListener(this.calculateClick);
            TextViewBindingAdapter.setTextWatcher(this.input, null, null, null, this.billWatcher);
            TextViewBindingAdapter.setTextWatcher(this.percentLabel, null, null, null, this.percentWatcher);
            SeekBarBindingAdapter.setOnSeekBarChangeListener(this.percentSeekBar, null, null, this.percentChange, this.tipAmountWatcher);
            TextViewBindingAdapter.setTextWatcher(this.peopleLabel, null, null, null, this.peopleWatcher);
            SeekBarBindingAdapter.setOnSeekBarChangeListener(this.peopleSeekBar, null, null, this.peopleChange, this.shareWatcher);
        }

        if ((dirtyFlags & 97) != 0) {
            // setText writes only when the contents differ, so an unchanged value leaves the field
            // as it is.
            TextViewBindingAdapter.setText(this.input, billValue);
        }

        if ((dirtyFlags & 100) != 0) {
            TextViewBindingAdapter.setText(this.percentLabel, percentValue);
        }

        if ((dirtyFlags & 104) != 0) {
            // setProgress writes only when the bar's progress differs.
            SeekBarBindingAdapter.setProgress(this.percentSeekBar, percentProgress);
        }

        if ((dirtyFlags & 98) != 0) {
            TextViewBindingAdapter.setText(this.peopleLabel, peopleValue);
        }

        if ((dirtyFlags & 112) != 0) {
            SeekBarBindingAdapter.setProgress(this.peopleSeekBar, peopleProgress);
        }

    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this) {
            // Bit 64 is in every mask tested, so assigning it covers any pending bits.
            this.mDirtyFlags = 64L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // Slots map to bits as 0 to 1, 1 to 2, 2 to 4, 3 to 8 and 4 to 16; each counts only for
        // fieldId 0.
        switch (localFieldId) {
            case 0: {
                MutableLiveData billData = (MutableLiveData) object;
                return this.onChangeModelMassUnit(fieldId);
            }
            case 1: {
                MutableLiveData peopleTextData = (MutableLiveData) object;
                return this.onChangeModelMassUnitLabel(fieldId);
            }
            case 2: {
                MutableLiveData percentTextData = (MutableLiveData) object;
                return this.onChangeModelMass(fieldId);
            }
            case 3: {
                MutableLiveData percentData = (MutableLiveData) object;
                return this.onChangeModelAmount(fieldId);
            }
            case 4: {
                boolean changed = true;
                MutableLiveData peopleData = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 16;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
        }
        return false;
    }
}
