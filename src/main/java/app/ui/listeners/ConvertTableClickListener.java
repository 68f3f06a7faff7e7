/*
 * Handles clicks on the convert-table screen. There is one instance per button, and the action
 * number fixed at construction picks what the click does. Action 0 triggers the activity's back
 * dispatcher. Action 1 navigates to the settings destination. Every other value navigates to the
 * calculator and hands over the view model's current input.
 */
package app.ui.listeners;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import ru.quavilio.unitconverter.ui.screens.fragments.ConvertTableFragment;
import ru.quavilio.universalunitconverter.calculator.R;

public final class ConvertTableClickListener implements View.OnClickListener {

    // Selects which of the fragment's click handlers this listener runs.
    public final int action;
    public final ConvertTableFragment fragment;

    public ConvertTableClickListener(ConvertTableFragment convertTableFragment, int i) {
        this.action = i;
        this.fragment = convertTableFragment;
    }

    @Override
    public final void onClick(View view) {
        int i;
        int action = this.action;
        ConvertTableFragment convertTableFragment = this.fragment;
        switch (action) {
            case 0:
                i = ConvertTableFragment.DEFAULT_VALUE;
                convertTableFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            case 1:
                i = ConvertTableFragment.DEFAULT_VALUE;
                NavHostFragment.findNavController(convertTableFragment).navigate(R.id.to_appSettingsFragment);
                return;
            default:
                i = ConvertTableFragment.DEFAULT_VALUE;
                Bundle bundle = new Bundle();
                // inputValue is cast to String and passed under ARG_CALCULATOR_VALUE, so the
                // calculator opens with the table's current input.
                bundle.putString("ARG_CALCULATOR_VALUE", (String) convertTableFragment.viewModel.inputValue.getValue());
                NavHostFragment.findNavController(convertTableFragment).navigate(R.id.to_calculatorFragment, bundle);
                return;
        }
    }
}
