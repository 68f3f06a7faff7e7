/*
 * Copies an edited input's text into the matching WeightViewModel LiveData. Each listener keeps a
 * fixed index and owner, and onChange does all the work. On each call it reads that input's
 * current text and looks up the owner's viewModel at that moment, so a view model set on the
 * binding after construction is used. The listener holds no other state and changes nothing after
 * construction.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.InverseBindingListener;
import app.viewmodel.WeightViewModel;

/**
 * Copies text from the six inputs of ProfitCalcBinding back into the matching WeightViewModel
 * LiveData whenever an input changes. index, fixed at construction, picks the input.
 */
public final class StockCalculatorTextWatcher implements InverseBindingListener {
    /**
     * Fixed for the listener's life. Values 0 to 4 select a specific input, and any other value
     * falls through to the sixth.
     */
    public final int index;
    /**
     * Supplies both the input views and the current viewModel on every change.
     */
    public final ProfitCalcBinding owner;
    public StockCalculatorTextWatcher(ProfitCalcBinding owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onChange() {
        String text;
        // Index 0 writes weightFavorites, 1 weightError, 2 weightHistory, 3 weightUnitFrom and 4
        // weightUnitTo. Any other index, including negatives, reads sixthInput and writes
        // weightResult.
        switch (this.index) {
            case 0:
                // getTextString turns the view's current text into a String, so the model gets a
                // snapshot rather than the editable text object.
                text = TextViewBindingAdapter.getTextString(this.owner.firstInput);
                // Read fresh on each change rather than cached, so replacing the owner's viewModel
                // takes effect on the next edit.
                WeightViewModel weightViewModel = this.owner.viewModel;
                // With no view model or a null LiveData the edit is dropped; the input keeps its
                // text but the model is not updated.
                if (weightViewModel != null) {
                    MutableLiveData liveData = weightViewModel.weightFavorites;
                    if (liveData != null) {
                        // MutableLiveData.setValue must be called on the main thread, so onChange
                        // is expected to run there, as text change callbacks do.
                        liveData.setValue(text);
                    }
                }
                return;
            case 1:
                text = TextViewBindingAdapter.getTextString(this.owner.secondInput);
                WeightViewModel weightViewModel2 = this.owner.viewModel;
                if (weightViewModel2 != null) {
                    MutableLiveData liveData = weightViewModel2.weightError;
                    if (liveData != null) {
                        liveData.setValue(text);
                    }
                }
                return;
            case 2:
                text = TextViewBindingAdapter.getTextString(this.owner.thirdInput);
                WeightViewModel weightViewModel3 = this.owner.viewModel;
                if (weightViewModel3 != null) {
                    MutableLiveData liveData = weightViewModel3.weightHistory;
                    if (liveData != null) {
                        liveData.setValue(text);
                    }
                }
                return;
            case 3:
                text = TextViewBindingAdapter.getTextString(this.owner.fourthInput);
                WeightViewModel weightViewModel4 = this.owner.viewModel;
                if (weightViewModel4 != null) {
                    MutableLiveData liveData = weightViewModel4.weightUnitFrom;
                    if (liveData != null) {
                        liveData.setValue(text);
                    }
                }
                return;
            case 4:
                text = TextViewBindingAdapter.getTextString(this.owner.fifthInput);
                WeightViewModel weightViewModel5 = this.owner.viewModel;
                if (weightViewModel5 != null) {
                    MutableLiveData liveData = weightViewModel5.weightUnitTo;
                    if (liveData != null) {
                        liveData.setValue(text);
                    }
                }
                return;
            default:
                // For example, listeners built with index 5, 9 or -1 all reach this branch and
                // write the same sixth input into weightResult.
                text = TextViewBindingAdapter.getTextString(this.owner.sixthInput);
                WeightViewModel weightViewModel6 = this.owner.viewModel;
                if (weightViewModel6 != null) {
                    MutableLiveData liveData = weightViewModel6.weightResult;
                    if (liveData != null) {
                        liveData.setValue(text);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
