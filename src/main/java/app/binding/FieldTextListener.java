package app.binding;

import androidx.lifecycle.c0_2;

import adapter.BindingAdapters;
import app.viewmodel.PlotViewModel;
import bindingbase.ChangeCallback;

/**
 * One listener per input; type selects both the input read and the view model field written: 0
 * firstInput to xCoordinate, 1 secondInput to intercept, 2 thirdInput to yCoordinate, 3
 * fourthInput to equation, 4 fifthInput to slope.
 */
public final class FieldTextListener implements ChangeCallback {
    public final SolverFragmentBinding owner;
    public final int type;

    public FieldTextListener(SolverFragmentBinding owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    // Copies the text of the input selected by type into its view model field.
    @Override
    public final void onChange() {
        c0_2 lengthUnitFrom;
        switch (this.type) {
            case 0:
                String fieldText = BindingAdapters.getTextString(this.owner.firstInput);
                PlotViewModel viewModel = this.owner.viewModel;
                // With no view model or a null field the text is dropped.
                if (!(viewModel == null || (lengthUnitFrom = viewModel.xCoordinate) == null)) {
                    lengthUnitFrom.i(fieldText);
                    return;
                }
                return;
            case 1:
                String fieldText2 = BindingAdapters.getTextString(this.owner.secondInput);
                PlotViewModel viewModel2 = this.owner.viewModel;
                if (!(viewModel2 == null || (lengthUnitFrom = viewModel2.intercept) == null)) {
                    lengthUnitFrom.i(fieldText2);
                    return;
                }
                return;
            case 2:
                String str = BindingAdapters.getTextString(this.owner.thirdInput);
                PlotViewModel plotViewModel = this.owner.viewModel;
                if (!(plotViewModel == null || (lengthUnitFrom = plotViewModel.yCoordinate) == null)) {
                    lengthUnitFrom.i(str);
                    return;
                }
                return;
            case 3:
                String str2 = BindingAdapters.getTextString(this.owner.fourthInput);
                PlotViewModel plotViewModel2 = this.owner.viewModel;
                if (!(plotViewModel2 == null || (lengthUnitFrom = plotViewModel2.equation) == null)) {
                    lengthUnitFrom.i(str2);
                    return;
                }
                return;
            case 4:
                String fieldText3 = BindingAdapters.getTextString(this.owner.fifthInput);
                PlotViewModel viewModel3 = this.owner.viewModel;
                if (!(viewModel3 == null || (lengthUnitFrom = viewModel3.slope) == null)) {
                    lengthUnitFrom.i(fieldText3);
                    return;
                }
                return;
            // Any type other than 0 to 4 reads sixthInput into sixthValue.
            default:
                String fieldText4 = BindingAdapters.getTextString(this.owner.sixthInput);
                PlotViewModel viewModel4 = this.owner.viewModel;
                if (!(viewModel4 == null || (lengthUnitFrom = viewModel4.sixthValue) == null)) {
                    lengthUnitFrom.i(fieldText4);
                    return;
                }
                return;
        }
    }
}
