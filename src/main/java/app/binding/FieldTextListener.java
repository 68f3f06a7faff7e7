/*
 * Inverse-binding listener for a SolverFragmentBinding with six text inputs. When the binding
 * reports an edit, onChange reads the current text of one input and stores it in the matching
 * PlotViewModel LiveData, so typed values reach the model that the rest of the screen reads. Each
 * instance only ever touches the single input and field fixed by its type.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import app.viewmodel.PlotViewModel;
import androidx.databinding.InverseBindingListener;

/**
 * One listener per input; type selects both the input read and the view model field written: 0
 * firstInput to inputA, 1 secondInput to inputB, 2 thirdInput to inputE, 3
 * fourthInput to inputF, 4 fifthInput to inputD.
 */
public final class FieldTextListener implements InverseBindingListener {
    /**
     * The binding whose views are read and whose viewModel is written; the view model is fetched
     * anew on every change, so binding a different model takes effect on the next edit.
     */
    public final SolverFragmentBinding owner;
    public final int type;

    public FieldTextListener(SolverFragmentBinding owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    // Copies the text of the input selected by type into its view model field.
    @Override
    public final void onChange() {
        // Reused by every case; it holds the chosen LiveData only once both it and the view model
        // have been found non-null.
        MutableLiveData lengthUnitFrom;
        switch (this.type) {
            case 0:
                String fieldText = TextViewBindingAdapter.getTextString(this.owner.firstInput);
                PlotViewModel viewModel = this.owner.viewModel;
                // The short-circuit order matters: a null view model ends the check before the
                // field is read, and either null silently drops the edit.
                if (!(viewModel == null || (lengthUnitFrom = viewModel.inputA) == null)) {
                    // MutableLiveData.setValue must be called on the main thread and notifies
                    // observers immediately.
                    lengthUnitFrom.setValue(fieldText);
                    return;
                }
                return;
            case 1:
                String fieldText2 = TextViewBindingAdapter.getTextString(this.owner.secondInput);
                PlotViewModel viewModel2 = this.owner.viewModel;
                if (!(viewModel2 == null || (lengthUnitFrom = viewModel2.inputB) == null)) {
                    lengthUnitFrom.setValue(fieldText2);
                    return;
                }
                return;
            case 2:
                String str = TextViewBindingAdapter.getTextString(this.owner.thirdInput);
                PlotViewModel plotViewModel = this.owner.viewModel;
                if (!(plotViewModel == null || (lengthUnitFrom = plotViewModel.inputE) == null)) {
                    lengthUnitFrom.setValue(str);
                    return;
                }
                return;
            case 3:
                String str2 = TextViewBindingAdapter.getTextString(this.owner.fourthInput);
                PlotViewModel plotViewModel2 = this.owner.viewModel;
                if (!(plotViewModel2 == null || (lengthUnitFrom = plotViewModel2.inputF) == null)) {
                    lengthUnitFrom.setValue(str2);
                    return;
                }
                return;
            case 4:
                String fieldText3 = TextViewBindingAdapter.getTextString(this.owner.fifthInput);
                PlotViewModel viewModel3 = this.owner.viewModel;
                if (!(viewModel3 == null || (lengthUnitFrom = viewModel3.inputD) == null)) {
                    lengthUnitFrom.setValue(fieldText3);
                    return;
                }
                return;
            // Any type other than 0 to 4 reads sixthInput into inputC.
            default:
                String fieldText4 = TextViewBindingAdapter.getTextString(this.owner.sixthInput);
                PlotViewModel viewModel4 = this.owner.viewModel;
                if (!(viewModel4 == null || (lengthUnitFrom = viewModel4.inputC) == null)) {
                    lengthUnitFrom.setValue(fieldText4);
                    return;
                }
                return;
        }
    }
}
