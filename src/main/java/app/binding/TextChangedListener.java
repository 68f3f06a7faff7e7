package app.binding;

import androidx.lifecycle.c0_2;

import t3.a_2;
import u0.f_2;
import app.viewmodel.GcdViewModel;

/**
 * Writes the text of one GcdLcmBindingImpl view into GcdViewModel. Index 0 sends inputFirst to
 * denominator, 1 sends inputSecond to gcdResult, and any other index sends resultText to status.
 */
public final class TextChangedListener
implements f_2 {
    public final int index;
    public final GcdLcmBindingImpl viewModel;

    public TextChangedListener(GcdLcmBindingImpl gcdLcmBindingImpl, int n) {
        this.index = n;
        this.viewModel = gcdLcmBindingImpl;
    }

    @Override
    public final void a() {
        int n = this.index;
        GcdLcmBindingImpl gcdLcmBindingImpl = this.viewModel;
        switch (n) {
            case 0: {
                String text = a_2.g0(gcdLcmBindingImpl.inputFirst);
                GcdViewModel gcdViewModel = gcdLcmBindingImpl.viewModel;
                // With no view model or no target field, the edit is dropped without error.
                if (gcdViewModel != null) {
                    c0_2 denominator = gcdViewModel.denominator;
                    if (denominator != null) {
                        denominator.i(text);
                    }
                }
                return;
            }
            case 1: {
                String text = a_2.g0(gcdLcmBindingImpl.inputSecond);
                GcdViewModel gcdViewModel = gcdLcmBindingImpl.viewModel;
                if (gcdViewModel != null) {
                    c0_2 gcdResult = gcdViewModel.gcdResult;
                    if (gcdResult != null) {
                        gcdResult.i(text);
                    }
                }
                return;
            }
            default: {
                String text = a_2.g0(gcdLcmBindingImpl.resultText);
                GcdViewModel gcdViewModel = gcdLcmBindingImpl.viewModel;
                if (gcdViewModel != null) {
                    c0_2 status = gcdViewModel.status;
                    if (status != null) {
                        status.i(text);
                    }
                }
                return;
            }
        }
    }
}
