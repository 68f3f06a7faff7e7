/*
 * Writes a value edited in a TipCalculatorBinding view back into the matching LiveData of its
 * MassViewModel. index picks the source view and target field: three text views feed massUnit,
 * massLabel and massUnitLabel, and two seek bars feed massIndex and massValue. When the model or
 * the field is null, nothing is written.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.InverseBindingListener;
import app.viewmodel.MassViewModel;

public final class ViewChangeListener implements InverseBindingListener {

    /**
     * Chooses the case in onChange. Values 0 to 3 have their own cases, and any other value is
     * treated as the people seek bar.
     */
    public final int index;
    /**
     * The binding that owns the source views and whose current viewModel is read on each change.
     */
    public final TipCalculatorBinding binder;

    public ViewChangeListener(TipCalculatorBinding viewBinder, int componentId) {
        index = componentId;
        binder = viewBinder;
    }

    // pushes the changed view value back into the view model
    @Override
    public final void onChange() {

        // Each case reads the model afresh, so a change made after setViewModel updates the
        // current model. setValue writes synchronously, and LiveData accepts it only on the main
        // thread.
        switch (index) {
            case 0: {
                String result = TextViewBindingAdapter.getTextString(binder.input);
                MassViewModel vm = binder.viewModel;
                if (vm != null) {
                    androidx.lifecycle.MutableLiveData field = vm.massUnit;
                    if (field != null) {
                        field.setValue(result);
                    }
                }
                break;
            }
            case 1: {
                String result = TextViewBindingAdapter.getTextString(binder.percentLabel);
                MassViewModel vm = binder.viewModel;
                if (vm != null) {
                    androidx.lifecycle.MutableLiveData field = vm.massLabel;
                    if (field != null) {
                        field.setValue(result);
                    }
                }
                break;
            }
            case 2: {
                // Seek bar progress is stored as a boxed int, while the text cases store a String.
                int result = binder.percentSeekBar.getProgress();
                MassViewModel vm = binder.viewModel;
                if (vm != null) {
                    androidx.lifecycle.MutableLiveData field = vm.massIndex;
                    if (field != null) {
                        field.setValue(result);
                    }
                }
                break;
            }
            case 3: {
                String result = TextViewBindingAdapter.getTextString(binder.peopleLabel);
                MassViewModel vm = binder.viewModel;
                if (vm != null) {
                    androidx.lifecycle.MutableLiveData field = vm.massUnitLabel;
                    if (field != null) {
                        field.setValue(result);
                    }
                }
                break;
            }
            // Catches every index other than 0 to 3, so an unexpected index still writes
            // peopleSeekBar's progress into massValue.
            default: {
                int result = binder.peopleSeekBar.getProgress();
                MassViewModel vm = binder.viewModel;
                if (vm != null) {
                    androidx.lifecycle.MutableLiveData field = vm.massValue;
                    if (field != null) {
                        field.setValue(result);
                    }
                }
                break;
            }
        }
    }
}
