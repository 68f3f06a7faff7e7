/*
 * Pushes edited text from GcdLcmBindingImpl's views back into GcdViewModel. Index 0 copies
 * inputFirst into denominator, 1 copies inputSecond into gcdResult, and any other index copies
 * resultText into status.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.InverseBindingListener;
import app.viewmodel.GcdViewModel;

public final class TextChangedListener
implements InverseBindingListener {
    public final int index;
    /**
     * Holds the binding, from which the inputs and the current viewModel are read on each change.
     */
    public final GcdLcmBindingImpl viewModel;

    public TextChangedListener(GcdLcmBindingImpl gcdLcmBindingImpl, int n) {
        this.index = n;
        this.viewModel = gcdLcmBindingImpl;
    }

    @Override
    public final void onChange() {
        int n = this.index;
        GcdLcmBindingImpl gcdLcmBindingImpl = this.viewModel;
        switch (n) {
            case 0: {
                String text = TextViewBindingAdapter.getTextString(gcdLcmBindingImpl.inputFirst);
                GcdViewModel gcdViewModel = gcdLcmBindingImpl.viewModel;
                if (gcdViewModel != null) {
                    MutableLiveData denominator = gcdViewModel.denominator;
                    if (denominator != null) {
                        denominator.setValue(text);
                    }
                }
                return;
            }
            case 1: {
                String text = TextViewBindingAdapter.getTextString(gcdLcmBindingImpl.inputSecond);
                GcdViewModel gcdViewModel = gcdLcmBindingImpl.viewModel;
                if (gcdViewModel != null) {
                    MutableLiveData gcdResult = gcdViewModel.gcdResult;
                    if (gcdResult != null) {
                        gcdResult.setValue(text);
                    }
                }
                return;
            }
            default: {
                String text = TextViewBindingAdapter.getTextString(gcdLcmBindingImpl.resultText);
                GcdViewModel gcdViewModel = gcdLcmBindingImpl.viewModel;
                if (gcdViewModel != null) {
                    MutableLiveData status = gcdViewModel.status;
                    if (status != null) {
                        status.setValue(text);
                    }
                }
                return;
            }
        }
    }
}
