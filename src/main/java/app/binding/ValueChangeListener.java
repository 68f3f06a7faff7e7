/*
 * Copies edits from a RandomNumbersBinding layout into MathRandomNumbersViewModel for two-way
 * binding. Data binding invokes onChange after a watched view changes. The fixed index selects the
 * source view and the target LiveData. The view model is fetched from the binding every time, so
 * nothing is cached here.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import app.viewmodel.MathRandomNumbersViewModel;

/**
 * Pushes view state into MathRandomNumbersViewModel. Index 0 maps minInput to rounding, 1 maps maxInput
 * to separator, and 2 maps tvResult to suffix.
 */
public class ValueChangeListener implements androidx.databinding.InverseBindingListener {
    public final int index;
    public final RandomNumbersBinding source;

    public ValueChangeListener(RandomNumbersBinding source, int index) {
        this.index = index;
        this.source = source;
    }

    @Override
    public final void onChange() {
        // Indices 0 to 2 read text as Strings, and any other value, negatives included, reaches
        // the default branch.
        switch (index) {
            case 0: {
                String rounding = TextViewBindingAdapter.getTextString(source.minInput);
                MathRandomNumbersViewModel vm = source.viewModel;
                // Each branch skips the update when the view model or its LiveData is null.
                if (vm != null) {
                    MutableLiveData li01 = vm.rounding;
                    if (li01 != null) {
                        li01.setValue(rounding);
                    }
                }
                break;
            }
            case 1: {
                String separator = TextViewBindingAdapter.getTextString(source.maxInput);
                MathRandomNumbersViewModel vm = source.viewModel;
                if (vm != null) {
                    MutableLiveData li02 = vm.separator;
                    if (li02 != null) {
                        li02.setValue(separator);
                    }
                }
                break;
            }
            case 2: {
                String suffix = TextViewBindingAdapter.getTextString(source.tvResult);
                MathRandomNumbersViewModel vm = source.viewModel;
                if (vm != null) {
                    MutableLiveData li03 = vm.suffix;
                    if (li03 != null) {
                        li03.setValue(suffix);
                    }
                }
                break;
            }
            default: {

                // The default branch reads seek bar progress, an int, and stores it boxed as an
                // Integer in prefix, unlike the String branches above.
                int prefixZeros = source.seekBar.getProgress();
                MathRandomNumbersViewModel vm = source.viewModel;
                if (vm != null) {
                    MutableLiveData li04 = vm.prefix;
                    if (li04 != null) {
                        // setValue notifies observers at once and requires the main thread.
                        li04.setValue(prefixZeros);
                    }
                }

                break;
            }
        }
    }
}
