/*
 * Acts as the inverse-binding callback that writes values edited on a QuadraticBinding's views
 * back into its GridViewModel's live data. Each instance is tied to one source view by the
 * switchId it was built with, so the binding needs one listener per two-way attribute. Text
 * arrives as a String through TextViewBindingAdapter.getTextString, while the seek bar's position
 * is stored as a number.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.InverseBindingListener;
import app.viewmodel.GridViewModel;

public final class ListenerImpl implements InverseBindingListener {

    /**
     * Fixed at construction. Values 0 to 6 pick a text view and anything else picks the seek bar,
     * so negative ids also reach the seek bar branch.
     */
    public final int switchId;
    /**
     * Read only inside onChange, where its view fields and current viewModel are looked up on each
     * call.
     */
    public final QuadraticBinding binding;

    public ListenerImpl(final QuadraticBinding binding, final int switchId) {
        this.switchId = switchId;
        this.binding = binding;
    }

    /**
     * Id 0 copies resultText into selected. Ids 1 to 3 copy inputA to inputC into cellA to cellC,
     * and ids 4 and 5 copy x1Text and x2Text into cellD and cellE. Id 6 copies vertexText
     * into cellF. Nothing is stored when the view model or target is null.
     */
    @Override
    public void onChange() {
        final String inputValue;
        switch (this.switchId) {
            case 0:
                // getTextString converts the view's current text to a String, so the live data
                // receives a String rather than the CharSequence the view holds.
                inputValue = TextViewBindingAdapter.getTextString(this.binding.resultText);
                // Reading viewModel here, not in the constructor, means a view model set on the
                // binding later is still the one updated.
                GridViewModel gridViewModel = this.binding.viewModel;
                if (gridViewModel != null) {
                    final androidx.lifecycle.MutableLiveData selected = gridViewModel.selected;
                    if (selected != null) {
                        // setValue notifies observers synchronously on the calling thread, which
                        // LiveData requires to be the main thread. Each return just leaves
                        // onChange once its branch is done.
                        selected.setValue(inputValue);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                inputValue = TextViewBindingAdapter.getTextString(this.binding.inputA);
                gridViewModel = this.binding.viewModel;
                if (gridViewModel != null) {
                    final androidx.lifecycle.MutableLiveData cellA = gridViewModel.cellA;
                    if (cellA != null) {
                        cellA.setValue(inputValue);
                        return;
                    }
                    return;
                }
                return;
            case 2:
                inputValue = TextViewBindingAdapter.getTextString(this.binding.inputB);
                gridViewModel = this.binding.viewModel;
                if (gridViewModel != null) {
                    final androidx.lifecycle.MutableLiveData cellB = gridViewModel.cellB;
                    if (cellB != null) {
                        cellB.setValue(inputValue);
                        return;
                    }
                    return;
                }
                return;
            case 3:
                inputValue = TextViewBindingAdapter.getTextString(this.binding.inputC);
                gridViewModel = this.binding.viewModel;
                if (gridViewModel != null) {
                    final androidx.lifecycle.MutableLiveData cellC = gridViewModel.cellC;
                    if (cellC != null) {
                        cellC.setValue(inputValue);
                        return;
                    }
                    return;
                }
                return;
            case 4:
                inputValue = TextViewBindingAdapter.getTextString(this.binding.x1Text);
                gridViewModel = this.binding.viewModel;
                if (gridViewModel != null) {
                    final androidx.lifecycle.MutableLiveData cellD = gridViewModel.cellD;
                    if (cellD != null) {
                        cellD.setValue(inputValue);
                        return;
                    }
                    return;
                }
                return;
            case 5:
                inputValue = TextViewBindingAdapter.getTextString(this.binding.x2Text);
                gridViewModel = this.binding.viewModel;
                if (gridViewModel != null) {
                    final androidx.lifecycle.MutableLiveData cellE = gridViewModel.cellE;
                    if (cellE != null) {
                        cellE.setValue(inputValue);
                        return;
                    }
                    return;
                }
                return;
            case 6:
                inputValue = TextViewBindingAdapter.getTextString(this.binding.vertexText);
                gridViewModel = this.binding.viewModel;
                if (gridViewModel != null) {
                    final androidx.lifecycle.MutableLiveData cellF = gridViewModel.cellF;
                    if (cellF != null) {
                        cellF.setValue(inputValue);
                        return;
                    }
                    return;
                }
                return;
            // Any id above 6 stores volumeSeekBar's progress into columns as an int, not as text.
            default:
                // The int is boxed to Integer when handed to setValue on the raw MutableLiveData.
                final int progress = this.binding.volumeSeekBar.getProgress();
                gridViewModel = this.binding.viewModel;
                if (gridViewModel != null) {
                    final androidx.lifecycle.MutableLiveData columns = gridViewModel.columns;
                    if (columns != null) {
                        columns.setValue(progress);
                    }
                }
        }
    }
}
