/*
 * Each instance holds its owner and index for life. onChange() reads the owner's viewModel at
 * every call rather than caching it, so a view model set on the owner later is the one that
 * receives the text.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import app.viewmodel.FinanceSimpleInterestViewModel;

/**
 * Copies the text of one input of FragmentFinanceSimpleInterestBinding into FinanceSimpleInterestViewModel. The
 * index chooses which input and which target.
 */
public final class FieldTextUpdater implements androidx.databinding.InverseBindingListener {

    /**
     * 0 selects firstInput, 1 selects secondInput, and any other value selects thirdInput.
     */
    public final int index;
    public final FragmentFinanceSimpleInterestBinding owner;

    public FieldTextUpdater(FragmentFinanceSimpleInterestBinding owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onChange() {

        switch (index) {

            case 0: {

                // getTextString() returns the view's current text as a String, or null when the
                // text is null.
                String value = TextViewBindingAdapter.getTextString(owner.firstInput);

                FinanceSimpleInterestViewModel viewModel = owner.viewModel;

                // A null view model or a null LiveData drops the text with no error. setValue()
                // must run on the main thread, which is where text change callbacks arrive.
                if (viewModel != null) {
                    MutableLiveData speedUnitTo = viewModel.speedUnitTo;
                    if (speedUnitTo != null) {
                        speedUnitTo.setValue(value);
                    }
                }
                break;
            }

            case 1: {

                String value = TextViewBindingAdapter.getTextString(owner.secondInput);

                FinanceSimpleInterestViewModel viewModel = owner.viewModel;

                if (viewModel != null) {
                    MutableLiveData speedUnitFrom = viewModel.speedUnitFrom;
                    if (speedUnitFrom != null) {
                        speedUnitFrom.setValue(value);
                    }
                }
                break;
            }

            // Any index other than 0 or 1, negative ones included, lands here and writes
            // thirdInput's text to speedResult.
            default: {

                String value = TextViewBindingAdapter.getTextString(owner.thirdInput);

                FinanceSimpleInterestViewModel viewModel = owner.viewModel;

                if (viewModel != null) {
                    MutableLiveData speedResult = viewModel.speedResult;
                    if (speedResult != null) {
                        speedResult.setValue(value);
                    }
                }
                break;
            }
        }
    }
}
