/*
 * Handles clicks on the credit-calculation screen. Mode 0 acts like a system back press through
 * the activity's OnBackPressedDispatcher. Any other mode uses the fragment's NavController to
 * follow the action to the monthly-payment screen, with no arguments and no navigation options.
 */
package app.ui.listeners;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import ru.quavilio.unitconverter.ui.screens.fragments.FinanceCreditCalculationFragment;
import ru.quavilio.universalunitconverter.calculator.R;

// Click listeners
public final class CreditCalculationClickListener implements View.OnClickListener {

    public final FinanceCreditCalculationFragment fragment;
    public final int mode;

    public CreditCalculationClickListener(FinanceCreditCalculationFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                break;
            default:
                NavHostFragment.findNavController(fragment).navigate(R.id.to_financefinanceCreditCalculationMonthPaymentFragment,
                        null, null);
                break;
        }
    }
}
