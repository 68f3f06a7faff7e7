/*
 * Pushes edits from a mortgage form back into its view model. Each instance is fixed to one index,
 * and onChange reads that index's widget and stores its value in the matching MutableLiveData of
 * the binding's current MortgageViewModel. Indexes 0 to 6 read edit texts as strings, and any
 * other index reads the spinner's selected position as an int. If the view model or the target
 * LiveData is null, the change is dropped.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.InverseBindingListener;
import app.viewmodel.MortgageViewModel;

public final class FieldLiveDataUpdater implements InverseBindingListener {
    /**
     * Read on every change rather than cached, so a view model set on the binding later is still
     * reached.
     */
    public final SolidGeometryBinding binding;
    /**
     * Chooses both the widget read and the LiveData written; the binding must expose the field
     * this index reads.
     */
    public final int index;

    public FieldLiveDataUpdater(SolidGeometryBinding binding, int index) {
        this.index = index;
        this.binding = binding;
    }

    @Override
    public final void onChange() {
        String text;
        switch (this.index){
            // getTextString converts the field's current text into a String before it is stored.
            case 0: text = TextViewBindingAdapter.getTextString(this.binding.editText0);
            MortgageViewModel viewModel0 = this.binding.mViewModel;
            if (viewModel0 != null) {
                MutableLiveData liveData0 = viewModel0.monthly;
                if (liveData0 != null) {
                    // setValue notifies active observers synchronously and must run on the main
                    // thread, where text-change callbacks arrive.
                    liveData0.setValue(text);
                    return;
                }
            }
            return;
            case 1: text = TextViewBindingAdapter.getTextString(this.binding.editText1);
            MortgageViewModel viewModel1 = this.binding.mViewModel;
            if (viewModel1 != null) {
                MutableLiveData liveData1 = viewModel1.tax;
                if (liveData1 != null) {
                    liveData1.setValue(text);
                    return;
                }
            }
            return;
            case 2:
                // Same steps as the other cases: read the text, then write it only when both the
                // view model and insurance exist.
                text = TextViewBindingAdapter.getTextString(this.binding.editText2);
                MortgageViewModel viewModel2 = this.binding.mViewModel;
                if (viewModel2 != null) {
                    MutableLiveData liveData2 = viewModel2.insurance;
                    if (liveData2 != null) {
                        liveData2.setValue(text);
                        return;
                    }
                }
                return;
            case 3: text = TextViewBindingAdapter.getTextString(this.binding.editText3);
            MortgageViewModel viewModel3 = this.binding.mViewModel;
            if (viewModel3 != null) {
                MutableLiveData liveData3 = viewModel3.total;
                if (liveData3 != null) {
                    liveData3.setValue(text);
                    return;
                }
            }
            return;
            case 4: text = TextViewBindingAdapter.getTextString(this.binding.editText4);
            MortgageViewModel viewModel4 = this.binding.mViewModel;
            if (viewModel4 != null) {
                MutableLiveData liveData4 = viewModel4.rate;
                if (liveData4 != null) {
                    liveData4.setValue(text);
                    return;
                }
            }
            return;
            case 5: text = TextViewBindingAdapter.getTextString(this.binding.editText5);
            MortgageViewModel viewModel5 = this.binding.mViewModel;
            if (viewModel5 != null) {
                MutableLiveData liveData5 = viewModel5.rate;
                if (liveData5 != null) {
                    liveData5.setValue(text);
                    return;
                }
            }
            return;
            // years receives the raw text; nothing is parsed here, so any conversion is left to
            // whoever observes it.
            case 6: text = TextViewBindingAdapter.getTextString(this.binding.editText6);
            MortgageViewModel viewModel6 = this.binding.mViewModel;
            if (viewModel6 != null) {
                MutableLiveData liveData6 = viewModel6.years;
                if (liveData6 != null) {
                    liveData6.setValue(text);
                    return;
                }
            }
            return;
            // Reached by any index other than 0 to 6; the selected position is boxed and stored as
            // an Integer.
            default: int spinnerValue = this.binding.spinner.getSelectedItemPosition();
                MortgageViewModel viewModel = this.binding.mViewModel;
                if (viewModel != null) {
                    MutableLiveData liveData = viewModel.interest;
                    if (liveData != null) {
                        liveData.setValue(spinnerValue);
                        return;
                    }
                }
        }
    }
}
