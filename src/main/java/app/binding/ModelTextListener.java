/*
 * Carries edited text from three inputs of a CompoundInterestBinding back into the matching
 * FuelViewModel LiveData. There is one listener instance per input, chosen by index.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.InverseBindingListener;
import app.viewmodel.FuelViewModel;

/**
 * Writes one input's text into FuelViewModel. Index 0 sends consumptionInput to fuel, 1 sends
 * distanceInput to cost, and any other index sends fuelInput to efficiency.
 */
public final class ModelTextListener
implements InverseBindingListener {
    public final int index;
    /**
     * Holds the binding whose inputs and current viewModel are read on every onChange(), so a
     * model set after construction is still used.
     */
    public final CompoundInterestBinding viewModel;

    public ModelTextListener(CompoundInterestBinding compoundInterestBinding, int n) {
        this.index = n;
        this.viewModel = compoundInterestBinding;
    }

    @Override
    public final void onChange() {
        int n = this.index;
        // The stored binding is read through its FuelBindingBase type, which owns the three
        // inputs and viewModel.
        FuelBindingBase binding = this.viewModel;
        switch (n) {
            case 0: {
                String text = TextViewBindingAdapter.getTextString(binding.consumptionInput);
                FuelViewModel fuelViewModel = binding.viewModel;
                if (fuelViewModel != null) {
                    MutableLiveData fuel = fuelViewModel.fuel;
                    if (fuel != null) {
                        fuel.setValue(text);
                    }
                }
                return;
            }
            case 1: {
                String text = TextViewBindingAdapter.getTextString(binding.distanceInput);
                FuelViewModel fuelViewModel = binding.viewModel;
                if (fuelViewModel != null) {
                    MutableLiveData cost = fuelViewModel.cost;
                    if (cost != null) {
                        cost.setValue(text);
                    }
                }
                return;
            }
            default: {
                String text = TextViewBindingAdapter.getTextString(binding.fuelInput);
                FuelViewModel fuelViewModel = binding.viewModel;
                if (fuelViewModel != null) {
                    MutableLiveData efficiency = fuelViewModel.efficiency;
                    if (efficiency != null) {
                        efficiency.setValue(text);
                    }
                }
                return;
            }
        }
    }
}
