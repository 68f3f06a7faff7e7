package app.binding;

import androidx.lifecycle.c0_2;

import app.adapters.BindingAdapters;
import app.databinding.ChangeCallback;
import app.viewmodel.BmiViewModel;

/**
 * Copies the weight and height texts and the two unit spinner positions of BmiFragmentBinding back
 * into BmiViewModel LiveData. index, fixed at construction, picks the source view.
 */
public final class SelectionChangeListener implements ChangeCallback {
    public final int index;
    public final BmiFragmentBinding owner;
    public SelectionChangeListener(BmiFragmentBinding bmiFragmentBinding, int index) {
        this.index = index;
        this.owner = bmiFragmentBinding;
    }

    @Override
    public final void onChange() {
        // Index 0 sends the etWeight text to bmi, 1 the spWeightUnit position to categoryIndex and
        // 2 the etHeight text to categoryLabel. Any other index sends the spHeightUnit position to
        // previousCategoryIndex.
        switch (this.index) {
            case 0:
                String weightText = BindingAdapters.getTextString(this.owner.etWeight);
                BmiViewModel bmiViewModel = this.owner.viewModel;
                // With no view model or a null LiveData the change is dropped and the model keeps
                // its old value.
                if (bmiViewModel != null) {
                    c0_2 bmi = bmiViewModel.bmi;
                    if (bmi != null) {
                        bmi.i(weightText);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                // With nothing selected the position is -1, and that value is stored as is.
                int selectedItemPosition = this.owner.spWeightUnit.getSelectedItemPosition();
                BmiViewModel bmiViewModel2 = this.owner.viewModel;
                if (bmiViewModel2 != null) {
                    c0_2 categoryIndex = bmiViewModel2.categoryIndex;
                    if (categoryIndex != null) {
                        categoryIndex.i(selectedItemPosition);
                        return;
                    }
                    return;
                }
                return;
            case 2:
                String heightText = BindingAdapters.getTextString(this.owner.etHeight);
                BmiViewModel bmiViewModel3 = this.owner.viewModel;
                if (bmiViewModel3 != null) {
                    c0_2 categoryLabel = bmiViewModel3.categoryLabel;
                    if (categoryLabel != null) {
                        categoryLabel.i(heightText);
                        return;
                    }
                    return;
                }
                return;
            default:
                int selectedItemPosition2 = this.owner.spHeightUnit.getSelectedItemPosition();
                BmiViewModel bmiViewModel4 = this.owner.viewModel;
                if (bmiViewModel4 != null) {
                    c0_2 previousCategoryIndex = bmiViewModel4.previousCategoryIndex;
                    if (previousCategoryIndex != null) {
                        previousCategoryIndex.i(selectedItemPosition2);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
