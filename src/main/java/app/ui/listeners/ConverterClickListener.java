/*
 * Handles clicks on the converter screen. The action number given at construction picks one of
 * eight behaviours. Actions 0 to 3 delegate to the fragment's navigateToUnits with a true or false
 * flag. Action 4 opens the conversion table. Action 5 goes back and action 6 opens settings. Any
 * other value opens the calculator. The table and calculator branches read the fragment view
 * model's input text, and the table branch also passes the selected fromIndex.
 */
package app.ui.listeners;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import repository.UnitRepository;
import ru.quavilio.unitconverter.ui.screens.fragments.ConverterFragment;
import ru.quavilio.universalunitconverter.calculator.R;

public final class ConverterClickListener implements View.OnClickListener {

    // Selects which of the fragment's click handlers this listener runs.
    public final int action;
    public final ConverterFragment fragment;

    public ConverterClickListener(ConverterFragment converterFragment, int i) {
        this.action = i;
        this.fragment = converterFragment;
    }

    @Override
    public final void onClick(View view) {
        int i;
        int action = this.action;
        ConverterFragment converterFragment = this.fragment;
        // Actions 0 and 1 both call navigateToUnits(true), and actions 2 and 3 both call
        // navigateToUnits(false), so each pair shares one call.
        switch (action) {
            case 0:
                i = ConverterFragment.initialMode;
                converterFragment.navigateToUnits(true);
                return;
            case 1:
                i = ConverterFragment.initialMode;
                converterFragment.navigateToUnits(true);
                return;
            case 2:
                i = ConverterFragment.initialMode;
                converterFragment.navigateToUnits(false);
                return;
            case 3:
                i = ConverterFragment.initialMode;
                converterFragment.navigateToUnits(false);
                return;
            case 4:
                i = ConverterFragment.initialMode;
                // The table opens only when the UnitRepository singleton already holds a
                // converter; otherwise the click does nothing. For example, input "12" with
                // fromIndex 3 arrives as ARG_INPUT_FROM "12" and ARG_SELECTED_FROM 3.
                if (UnitRepository.getInstance().converter != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("ARG_INPUT_FROM", (String) converterFragment.viewModel.input.getValue());
                    bundle.putInt("ARG_SELECTED_FROM", converterFragment.viewModel.fromIndex);
                    NavHostFragment.findNavController(converterFragment).navigate(R.id.to_convertTableFragment, bundle);
                    return;
                }
                return;
            case 5:
                i = ConverterFragment.initialMode;
                converterFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            case 6:
                i = ConverterFragment.initialMode;
                NavHostFragment.findNavController(converterFragment).navigate(R.id.to_appSettingsFragment);
                return;
            // Every action above 6, or below 0, lands here and opens the calculator with the
            // current input under ARG_CALCULATOR_VALUE.
            default:
                i = ConverterFragment.initialMode;
                Bundle bundle2 = new Bundle();
                bundle2.putString("ARG_CALCULATOR_VALUE", (String) converterFragment.viewModel.input.getValue());
                NavHostFragment.findNavController(converterFragment).navigate(R.id.to_calculatorFragment, bundle2);
                return;
        }
    }
}
