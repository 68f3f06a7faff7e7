package app.ui.listeners;

import android.view.View;

import ru.quavilio.unitconverter.ui.screens.fragments.ToolsDateCalculatorFragment;

/**
 * Click handler for ToolsDateCalculatorFragment. Action 0 goes back. Action 1 opens a
 * DatePickerFragment tagged "DATE_START", and any other action opens one tagged "DATE_END".
 */
public final class ToolsDateCalculatorClickListener implements View.OnClickListener {

    // Selects which of the fragment's click handlers this listener runs.
    public final int action;
    public final ToolsDateCalculatorFragment fragment;

    public ToolsDateCalculatorClickListener(ToolsDateCalculatorFragment toolsDateCalculatorFragment, int i) {
        this.action = i;
        this.fragment = toolsDateCalculatorFragment;
    }

    @Override
    public final void onClick(View view) {
        int i;
        int action = this.action;
        ToolsDateCalculatorFragment toolsDateCalculatorFragment = this.fragment;
        switch (action) {
            case 0:
                i = ToolsDateCalculatorFragment.DEFAULT_MODE;
                toolsDateCalculatorFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            case 1:
                i = ToolsDateCalculatorFragment.DEFAULT_MODE;
                // The two picker actions differ only in the tag string.
                new DatePickerFragment().show(toolsDateCalculatorFragment.requireActivity().getSupportFragmentManager(), "DATE_START");
                return;
            default:
                i = ToolsDateCalculatorFragment.DEFAULT_MODE;
                new DatePickerFragment().show(toolsDateCalculatorFragment.requireActivity().getSupportFragmentManager(), "DATE_END");
                return;
        }
    }
}
