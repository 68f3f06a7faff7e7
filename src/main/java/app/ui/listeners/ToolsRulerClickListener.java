package app.ui.listeners;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import ru.quavilio.unitconverter.ui.screens.fragments.ToolsRulerFragment;
import ru.quavilio.universalunitconverter.calculator.R;

/**
 * Mode 0 goes back from the ruler fragment. Any other mode navigates to the ruler settings
 * destination with no arguments or options.
 */
public final class ToolsRulerClickListener implements View.OnClickListener {
    public final int mode;
    public final ToolsRulerFragment fragment;

    public ToolsRulerClickListener(ToolsRulerFragment toolsRulerFragment, int mode) {
        this.mode = mode;
        this.fragment = toolsRulerFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            default:
                NavHostFragment.findNavController(this.fragment).navigate(R.id.to_toolsRulerSettingsFragment, null, null);
                return;
        }
    }
}
