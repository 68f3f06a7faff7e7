package app.binding;

import androidx.lifecycle.c0_2;

import t3.a_2;
import u0.f_2;
import app.viewmodel.FuelViewModel;

/**
 * Writes one input's text into FuelViewModel. Index 0 sends firstInput to fuel, 1 sends
 * secondInput to cost, and any other index sends thirdInput to efficiency.
 */
public final class ModelTextListener
implements f_2 {
    public final int index;
    public final CompoundInterestBinding viewModel;

    public ModelTextListener(CompoundInterestBinding compoundInterestBinding, int n) {
        this.index = n;
        this.viewModel = compoundInterestBinding;
    }

    @Override
    public final void a() {
        int n = this.index;
        // The stored binding is read through its FuelInputsBinding type, which owns the three
        // inputs and mViewModel.
        FuelInputsBinding binding = this.viewModel;
        switch (n) {
            case 0: {
                String text = a_2.g0(binding.firstInput);
                FuelViewModel fuelViewModel = binding.mViewModel;
                // With no view model or no target field, the edit is dropped.
                if (fuelViewModel != null) {
                    c0_2 fuel = fuelViewModel.fuel;
                    if (fuel != null) {
                        fuel.i(text);
                    }
                }
                return;
            }
            case 1: {
                String text = a_2.g0(binding.secondInput);
                FuelViewModel fuelViewModel = binding.mViewModel;
                if (fuelViewModel != null) {
                    c0_2 cost = fuelViewModel.cost;
                    if (cost != null) {
                        cost.i(text);
                    }
                }
                return;
            }
            default: {
                String text = a_2.g0(binding.thirdInput);
                FuelViewModel fuelViewModel = binding.mViewModel;
                if (fuelViewModel != null) {
                    c0_2 efficiency = fuelViewModel.efficiency;
                    if (efficiency != null) {
                        efficiency.i(text);
                    }
                }
                return;
            }
        }
    }
}
