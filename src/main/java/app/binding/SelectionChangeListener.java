/*
 * Writes one user edit from a BMI form back into a BmiViewModel LiveData, as the inverse-binding
 * callback for a view chosen by index. Text fields pass their current string and spinners their
 * selected position, and a null view model or LiveData makes the call do nothing.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.InverseBindingListener;
import app.viewmodel.BmiViewModel;

public final class SelectionChangeListener implements InverseBindingListener {
    /**
     * Fixed at construction: 0 is weight text, 1 the weight-unit spinner, 2 height text, and any
     * other value the height-unit spinner.
     */
    public final int index;
    public final BmiFragmentBinding owner;
    public SelectionChangeListener(BmiFragmentBinding bmiFragmentBinding, int index) {
        this.index = index;
        this.owner = bmiFragmentBinding;
    }

    @Override
    public final void onChange() {
        // Targets follow the code, not the view names: weight text goes to bmi, its unit to
        // categoryIndex, height text to categoryLabel and its unit to previousCategoryIndex.
        switch (this.index) {
            case 0:
                String weightText = TextViewBindingAdapter.getTextString(this.owner.etWeight);
                BmiViewModel bmiViewModel = this.owner.viewModel;
                if (bmiViewModel != null) {
                    MutableLiveData bmi = bmiViewModel.bmi;
                    if (bmi != null) {
                        // setValue, unlike postValue, updates at once and must run on the main
                        // thread.
                        bmi.setValue(weightText);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                int selectedItemPosition = this.owner.spWeightUnit.getSelectedItemPosition();
                BmiViewModel bmiViewModel2 = this.owner.viewModel;
                if (bmiViewModel2 != null) {
                    MutableLiveData categoryIndex = bmiViewModel2.categoryIndex;
                    if (categoryIndex != null) {
                        categoryIndex.setValue(selectedItemPosition);
                        return;
                    }
                    return;
                }
                return;
            case 2:
                String heightText = TextViewBindingAdapter.getTextString(this.owner.etHeight);
                BmiViewModel bmiViewModel3 = this.owner.viewModel;
                if (bmiViewModel3 != null) {
                    MutableLiveData categoryLabel = bmiViewModel3.categoryLabel;
                    if (categoryLabel != null) {
                        categoryLabel.setValue(heightText);
                        return;
                    }
                    return;
                }
                return;
            default:
                // Default covers index 3 and every other value, so any unexpected index still
                // writes the height-unit position.
                int selectedItemPosition2 = this.owner.spHeightUnit.getSelectedItemPosition();
                BmiViewModel bmiViewModel4 = this.owner.viewModel;
                if (bmiViewModel4 != null) {
                    MutableLiveData previousCategoryIndex = bmiViewModel4.previousCategoryIndex;
                    if (previousCategoryIndex != null) {
                        previousCategoryIndex.setValue(selectedItemPosition2);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
