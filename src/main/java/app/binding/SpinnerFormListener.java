/*
 * Pushes an edit from one of three text inputs or three spinners of a FuelCostBinding into the
 * CounterViewModel it holds. Each listener keeps a fixed index that picks the view to read and the
 * LiveData to write, and nothing happens when the view model or that LiveData is null.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import app.viewmodel.CounterViewModel;
import androidx.databinding.InverseBindingListener;

public final class SpinnerFormListener implements InverseBindingListener {

    /**
     * Indexes 0, 2 and 4 read firstInput, secondInput and thirdInput into valueC, total and
     * maximum; indexes 1 and 3 read firstSpinner and secondSpinner into count and minimum, and any
     * other value reads thirdSpinner into step.
     */
    public final int index;

    public final FuelCostBinding binding;

    public SpinnerFormListener(FuelCostBinding fuelCostBinding, int i10) {
        this.index = i10;
        this.binding = fuelCostBinding;
    }

    @Override
    public final void onChange() {
        MutableLiveData<String> mutableLiveData;
        MutableLiveData<Integer> mutableLiveData2;
        switch (this.index) {
            case 0:
                FuelCostBinding fuelCostBinding = this.binding;
                // getTextString yields null for null text and the string form otherwise, so a
                // cleared input writes an empty string.
                String text = TextViewBindingAdapter.getTextString(fuelCostBinding.firstInput);
                CounterViewModel counterViewModel = fuelCostBinding.viewModel;
                if (counterViewModel != null && (mutableLiveData = counterViewModel.valueC) != null) {
                    // setValue must be called on the main thread and notifies active observers
                    // before it returns.
                    mutableLiveData.setValue(text);
                    return;
                }
                return;
            case 1:
                FuelCostBinding fuelCostBinding2 = this.binding;
                // getSelectedItemPosition returns -1 when nothing is selected, and that -1 is
                // stored unchanged.
                int selectedItemPosition = fuelCostBinding2.firstSpinner.getSelectedItemPosition();
                CounterViewModel counterViewModel2 = fuelCostBinding2.viewModel;
                if (counterViewModel2 != null && (mutableLiveData2 = counterViewModel2.count) != null) {
                    // The spinner branches box the position into MutableLiveData<Integer>, so they
                    // always write a non-null value, while the text branches write Strings.
                    mutableLiveData2.setValue(selectedItemPosition);
                    return;
                }
                return;
            case 2:
                FuelCostBinding fuelCostBinding3 = this.binding;
                String text2 = TextViewBindingAdapter.getTextString(fuelCostBinding3.secondInput);
                CounterViewModel counterViewModel3 = fuelCostBinding3.viewModel;
                if (counterViewModel3 != null && (mutableLiveData = counterViewModel3.total) != null) {
                    mutableLiveData.setValue(text2);
                    return;
                }
                return;
            case 3:
                FuelCostBinding fuelCostBinding4 = this.binding;
                int selectedItemPosition2 = fuelCostBinding4.secondSpinner.getSelectedItemPosition();
                CounterViewModel counterViewModel4 = fuelCostBinding4.viewModel;
                if (counterViewModel4 != null && (mutableLiveData2 = counterViewModel4.minimum) != null) {
                    mutableLiveData2.setValue(selectedItemPosition2);
                    return;
                }
                return;
            case 4:
                FuelCostBinding fuelCostBinding5 = this.binding;
                String text3 = TextViewBindingAdapter.getTextString(fuelCostBinding5.thirdInput);
                CounterViewModel counterViewModel5 = fuelCostBinding5.viewModel;
                if (counterViewModel5 != null && (mutableLiveData = counterViewModel5.maximum) != null) {
                    mutableLiveData.setValue(text3);
                    return;
                }
                return;
            default:
                FuelCostBinding fuelCostBinding6 = this.binding;
                int selectedItemPosition3 = fuelCostBinding6.thirdSpinner.getSelectedItemPosition();
                CounterViewModel counterViewModel6 = fuelCostBinding6.viewModel;
                if (counterViewModel6 != null && (mutableLiveData2 = counterViewModel6.step) != null) {
                    mutableLiveData2.setValue(selectedItemPosition3);
                    return;
                }
                return;
        }
    }
}
