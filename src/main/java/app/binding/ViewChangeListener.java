package app.binding;

import app.adapter.BindingAdapters;
import app.databinding.ChangeCallback;
import app.viewmodel.MassViewModel;

/**
 * Pushes a view's current value back into the view model when that view reports a change. index
 * picks both the view and the field.
 */
public final class ViewChangeListener implements ChangeCallback {

    public final int index;
    public final TipCalculatorBinding binder;

    public ViewChangeListener(TipCalculatorBinding viewBinder, int componentId) {
        index = componentId;
        binder = viewBinder;
    }

    // pushes the changed view value back into the view model
    @Override
    public final void onChange() {

        // 0: input → massUnit. 1: percentLabel → massLabel. 2: percentSeekBar progress →
        // massIndex. 3: peopleLabel → massUnitLabel. Any other index, not only 4, writes
        // peopleSeekBar progress to massValue.
        switch (index) {
            case 0: {
                String result = BindingAdapters.getTextValue(binder.input);
                MassViewModel vm = binder.viewModel;
                // With no view model or a null field, the value is dropped.
                if (vm != null) {
                    androidx.lifecycle.c0_2 field = vm.massUnit;
                    if (field != null) {
                        field.i(result);
                    }
                }
                break;
            }
            case 1: {
                String result = BindingAdapters.getTextValue(binder.percentLabel);
                MassViewModel vm = binder.viewModel;
                if (vm != null) {
                    androidx.lifecycle.c0_2 field = vm.massLabel;
                    if (field != null) {
                        field.i(result);
                    }
                }
                break;
            }
            case 2: {
                // Seek bar cases write an int. Text cases write a String.
                int result = binder.percentSeekBar.getProgress();
                MassViewModel vm = binder.viewModel;
                if (vm != null) {
                    androidx.lifecycle.c0_2 field = vm.massIndex;
                    if (field != null) {
                        field.i(result);
                    }
                }
                break;
            }
            case 3: {
                String result = BindingAdapters.getTextValue(binder.peopleLabel);
                MassViewModel vm = binder.viewModel;
                if (vm != null) {
                    androidx.lifecycle.c0_2 field = vm.massUnitLabel;
                    if (field != null) {
                        field.i(result);
                    }
                }
                break;
            }
            default: {
                int result = binder.peopleSeekBar.getProgress();
                MassViewModel vm = binder.viewModel;
                if (vm != null) {
                    androidx.lifecycle.c0_2 field = vm.massValue;
                    if (field != null) {
                        field.i(result);
                    }
                }
                break;
            }
        }
    }
}
