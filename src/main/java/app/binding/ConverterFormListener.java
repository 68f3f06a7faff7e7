/*
 * Pushes text typed into one of seven side inputs, or the position picked in a spinner, back into
 * the matching LiveData of the ValuesViewModel held by a ShapeCalculatorBinding. One listener
 * instance is created per input, and its fixed index decides on each call which view is read and
 * which LiveData is written. When the binding has no view model, or the target LiveData is null,
 * the edit is dropped without error.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import app.viewmodel.ValuesViewModel;
import androidx.databinding.InverseBindingListener;

public final class ConverterFormListener implements InverseBindingListener {

    /**
     * Fixed at construction and used to select the switch branch in onChange, so an instance
     * always serves the same view.
     */
    public final int index;

    public final ShapeCalculatorBinding binding;

    /**
     * The binding comes first and the index second.
     */
    public ConverterFormListener(ShapeCalculatorBinding shapeCalculatorBinding, int i10) {
        this.index = i10;
        this.binding = shapeCalculatorBinding;
    }

    @Override
    public final void onChange() {
        MutableLiveData<Integer> mutableLiveData2;
        MutableLiveData<String> mutableLiveData3;
        MutableLiveData<String> mutableLiveData4;
        MutableLiveData<String> mutableLiveData5;
        MutableLiveData<String> mutableLiveData6;
        MutableLiveData<String> mutableLiveData7;
        // 0 and 1 go to minimum, 2 to errorMessage, 3 to maximum, 4 to resultB, 5 to rate and 6 to
        // step, the fields executeBindings shows in those inputs. Any other index goes to total.
        switch (this.index) {
            case 0:
                ShapeCalculatorBinding shapeCalculatorBinding = this.binding;
                // getTextString returns the view's text as a String, or null when the text is
                // null; an emptied field therefore writes an empty string rather than clearing the
                // value.
                String text = TextViewBindingAdapter.getTextString(shapeCalculatorBinding.sideInputOne);
                ValuesViewModel valuesViewModel = shapeCalculatorBinding.viewModel;
                // Both null checks short-circuit before the write, so a missing view model or
                // field loses the edit instead of throwing, and it is not replayed later.
                if (valuesViewModel != null && (mutableLiveData3 = valuesViewModel.minimum) != null) {
                    // LiveData.setValue must run on the main thread and dispatches to active
                    // observers before it returns.
                    mutableLiveData3.setValue(text);
                    return;
                }
                return;
            case 1:
                ShapeCalculatorBinding shapeCalculatorBinding2 = this.binding;
                String text2 = TextViewBindingAdapter.getTextString(shapeCalculatorBinding2.sideInputTwo);
                ValuesViewModel valuesViewModel2 = shapeCalculatorBinding2.viewModel;
                // This writes the same minimum LiveData as index 0, so whichever of sideInputOne
                // and sideInputTwo was edited last decides its value.
                if (valuesViewModel2 != null && (mutableLiveData3 = valuesViewModel2.minimum) != null) {
                    mutableLiveData3.setValue(text2);
                    return;
                }
                return;
            case 2:
                ShapeCalculatorBinding shapeCalculatorBinding3 = this.binding;
                String text3 = TextViewBindingAdapter.getTextString(shapeCalculatorBinding3.sideInputThree);
                ValuesViewModel valuesViewModel3 = shapeCalculatorBinding3.viewModel;
                // errorMessage receives whatever the user typed, including an empty string.
                if (valuesViewModel3 != null && (mutableLiveData4 = valuesViewModel3.errorMessage) != null) {
                    mutableLiveData4.setValue(text3);
                    return;
                }
                return;
            case 3:
                ShapeCalculatorBinding shapeCalculatorBinding4 = this.binding;
                String text4 = TextViewBindingAdapter.getTextString(shapeCalculatorBinding4.sideInputFour);
                ValuesViewModel valuesViewModel4 = shapeCalculatorBinding4.viewModel;
                if (valuesViewModel4 != null && (mutableLiveData5 = valuesViewModel4.maximum) != null) {
                    mutableLiveData5.setValue(text4);
                    return;
                }
                return;
            case 4:
                ShapeCalculatorBinding shapeCalculatorBinding5 = this.binding;
                String text5 = TextViewBindingAdapter.getTextString(shapeCalculatorBinding5.sideInputFive);
                ValuesViewModel valuesViewModel5 = shapeCalculatorBinding5.viewModel;
                if (valuesViewModel5 != null && (mutableLiveData6 = valuesViewModel5.resultB) != null) {
                    mutableLiveData6.setValue(text5);
                    return;
                }
                return;
            case 5:
                ShapeCalculatorBinding shapeCalculatorBinding6 = this.binding;
                String text6 = TextViewBindingAdapter.getTextString(shapeCalculatorBinding6.sideInputSix);
                ValuesViewModel valuesViewModel6 = shapeCalculatorBinding6.viewModel;
                if (valuesViewModel6 != null && (mutableLiveData7 = valuesViewModel6.rate) != null) {
                    mutableLiveData7.setValue(text6);
                    return;
                }
                return;
            case 6:
                ShapeCalculatorBinding shapeCalculatorBinding7 = this.binding;
                String text7 = TextViewBindingAdapter.getTextString(shapeCalculatorBinding7.sideInputSeven);
                ValuesViewModel valuesViewModel7 = shapeCalculatorBinding7.viewModel;
                if (valuesViewModel7 != null && (mutableLiveData7 = valuesViewModel7.step) != null) {
                    mutableLiveData7.setValue(text7);
                    return;
                }
                return;
            default:
                ShapeCalculatorBinding shapeCalculatorBinding8 = this.binding;
                // Spinner.getSelectedItemPosition returns -1 when nothing is selected, and that -1
                // is stored unchanged.
                int selectedItemPosition = shapeCalculatorBinding8.spinner.getSelectedItemPosition();
                ValuesViewModel valuesViewModel8 = shapeCalculatorBinding8.viewModel;
                if (valuesViewModel8 != null && (mutableLiveData2 = valuesViewModel8.total) != null) {
                    // The int is boxed for MutableLiveData<Integer>, so unlike the text branches
                    // this one always writes a non-null value.
                    mutableLiveData2.setValue(selectedItemPosition);
                    return;
                }
                return;
        }
    }
}
