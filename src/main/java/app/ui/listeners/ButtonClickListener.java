package app.ui.listeners;

import android.view.View;

import app.viewmodel.NameViewModel;
import ru.quavilio.unitconverter.ui.screens.fragments.CalculatorFragment;

/**
 * The index picks the branch: 0 only makes the shared call, and any other index stores the result
 * first.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final CalculatorFragment fragment;
    public final int caseIndex;

    public ButtonClickListener(CalculatorFragment calculatorFragment, int i) {
        this.caseIndex = i;
        this.fragment = calculatorFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.caseIndex;
        CalculatorFragment fragment = this.fragment;
        switch (i) {
            case 0:
                fragment.O().q().b();
                return;
            default:
                ((NameViewModel) new androidx.appcompat.app.c_2((androidx.lifecycle.d1_2) fragment.O()).k(NameViewModel.class)).name = (String) fragment.viewModel.result.d();
                fragment.O().q().b();
                return;
        }
    }
}
