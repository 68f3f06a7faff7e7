package app.ui.listeners;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import ru.quavilio.unitconverter.ui.screens.fragments.ToolsTimezoneFragment;
import ru.quavilio.universalunitconverter.calculator.R;

public final class TimezoneClickListener implements View.OnClickListener {

    public final ToolsTimezoneFragment fragment;
    public final int mode;

    public TimezoneClickListener(ToolsTimezoneFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Modes other than 0 both open world time and differ only in selectedZone, 0 or 1. It is
        // set before navigating so the value is stored when the screen opens.
        switch (mode) {
            case 0:
                fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                break;
            case 1:
                fragment.viewModel.selectedZone = 0;
                NavHostFragment.findNavController(fragment).navigate(R.id.to_toolsWorldTimeFragment, null, null);
                break;
            default:
                fragment.viewModel.selectedZone = 1;
                NavHostFragment.findNavController(fragment).navigate(R.id.to_toolsWorldTimeFragment, null, null);
                break;
        }
    }
}
