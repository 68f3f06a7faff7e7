/*
 * Leaves the calculator screen through the activity's back dispatcher. With a nonzero index it
 * first copies the view model's current result into the name view model, which is scoped to the
 * activity and so shared by every fragment of that activity.
 */
package app.ui.listeners;

import android.view.View;

import app.viewmodel.NameViewModel;
import ru.quavilio.unitconverter.ui.screens.fragments.CalculatorFragment;

/**
 * The index picks the branch: 0 only goes back, and any other index stores the result first.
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
                fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            // The result is stored before the back press, so the value is already in place once
            // the screen is gone; a result that is not a String throws ClassCastException.
            default:
                (new androidx.lifecycle.ViewModelProvider(fragment.requireActivity()).get(NameViewModel.class)).name = (String) fragment.viewModel.result.getValue();
                fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
        }
    }
}
