package app.binding;

import app.adapters.BindingAdapters;
import app.databinding.ChangeCallback;
import app.viewmodel.GridViewModel;

/**
 * Copies one input of QuadraticBinding into a GridViewModel live data value. switchId 0 to 6 picks
 * a text field, and any other id picks the seek bar.
 */
public final class ListenerImpl implements ChangeCallback {

    public final int switchId;
    public final QuadraticBinding binding;

    public ListenerImpl(final QuadraticBinding binding, final int switchId) {
        this.switchId = switchId;
        this.binding = binding;
    }

    /**
     * Id 0 copies resultText into selected. Ids 1 to 3 copy inputA to inputC into cellA to cellC,
     * and ids 4 and 5 copy textView62 and textView63 into cellD and cellE. Id 6 copies vertexText
     * into cellF. Nothing is stored when the view model or target is null.
     */
    @Override
    public void onClick() {
        final String inputValue;
        switch (this.switchId) {
            case 0:
                inputValue = BindingAdapters.getText(this.binding.resultText);
                GridViewModel gridViewModel = this.binding.viewModel;
                if (gridViewModel != null) {
                    final androidx.lifecycle.c0_2 selected = gridViewModel.selected;
                    if (selected != null) {
                        selected.i(inputValue);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                inputValue = BindingAdapters.getText(this.binding.inputA);
                gridViewModel = this.binding.viewModel;
                if (gridViewModel != null) {
                    final androidx.lifecycle.c0_2 cellA = gridViewModel.cellA;
                    if (cellA != null) {
                        cellA.i(inputValue);
                        return;
                    }
                    return;
                }
                return;
            case 2:
                inputValue = BindingAdapters.getText(this.binding.inputB);
                gridViewModel = this.binding.viewModel;
                if (gridViewModel != null) {
                    final androidx.lifecycle.c0_2 cellB = gridViewModel.cellB;
                    if (cellB != null) {
                        cellB.i(inputValue);
                        return;
                    }
                    return;
                }
                return;
            case 3:
                inputValue = BindingAdapters.getText(this.binding.inputC);
                gridViewModel = this.binding.viewModel;
                if (gridViewModel != null) {
                    final androidx.lifecycle.c0_2 cellC = gridViewModel.cellC;
                    if (cellC != null) {
                        cellC.i(inputValue);
                        return;
                    }
                    return;
                }
                return;
            case 4:
                inputValue = BindingAdapters.getText(this.binding.textView62);
                gridViewModel = this.binding.viewModel;
                if (gridViewModel != null) {
                    final androidx.lifecycle.c0_2 cellD = gridViewModel.cellD;
                    if (cellD != null) {
                        cellD.i(inputValue);
                        return;
                    }
                    return;
                }
                return;
            case 5:
                inputValue = BindingAdapters.getText(this.binding.textView63);
                gridViewModel = this.binding.viewModel;
                if (gridViewModel != null) {
                    final androidx.lifecycle.c0_2 cellE = gridViewModel.cellE;
                    if (cellE != null) {
                        cellE.i(inputValue);
                        return;
                    }
                    return;
                }
                return;
            case 6:
                inputValue = BindingAdapters.getText(this.binding.vertexText);
                gridViewModel = this.binding.viewModel;
                if (gridViewModel != null) {
                    final androidx.lifecycle.c0_2 cellF = gridViewModel.cellF;
                    if (cellF != null) {
                        cellF.i(inputValue);
                        return;
                    }
                    return;
                }
                return;
            // Any id above 6 stores seekBar5's progress into columns as an int, not as text.
            default:
                final int progress = this.binding.seekBar5.getProgress();
                gridViewModel = this.binding.viewModel;
                if (gridViewModel != null) {
                    final androidx.lifecycle.c0_2 columns = gridViewModel.columns;
                    if (columns != null) {
                        columns.i(progress);
                    }
                }
        }
    }
}
