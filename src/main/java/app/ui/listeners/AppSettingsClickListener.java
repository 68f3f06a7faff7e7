/*
 * Reacts to taps on the app settings screen, with the int given at construction choosing what
 * happens. The back branch sends a back press through the activity's OnBackPressedDispatcher. The
 * tap counter is the fragment's lastCheckedIndex, so every listener built with a non-zero index
 * adds to the same count, and opening the dialog resets that count.
 */
package app.ui.listeners;

import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import widgets.SeekBarBindingAdapters;
import app.binding.SwitchRowBinding;
import androidx.databinding.DataBindingUtil;
import debug.DebugToggle;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import handlers.DialogClickListener;
import repository.UnitRepository;
import ru.quavilio.unitconverter.ui.screens.fragments.AppSettingsFragment;
import ru.quavilio.universalunitconverter.calculator.R;
import ui.ClickHandler;

public final class AppSettingsClickListener implements View.OnClickListener {
    /**
     * Zero selects the back action; any other value, negative ones included, selects tap counting.
     */
    public final int caseIndex;
    public final AppSettingsFragment fragment;

    public AppSettingsClickListener(AppSettingsFragment appSettingsFragment, int i) {
        this.caseIndex = i;
        this.fragment = appSettingsFragment;
    }

    @Override
    public final void onClick(View view) {
        AppSettingsFragment fragment = this.fragment;
        // caseIndex 0 goes back, and any other value counts taps toward
        // the debug dialog.
        switch (this.caseIndex) {
            case 0:
                int defaultValue = AppSettingsFragment.DEFAULT_VALUE;
                fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                break;
            default:
                // Every fifth tap opens the debug dialog.
                fragment.lastCheckedIndex++;
                // Because the test is >=, a count already above five also opens the dialog; taps
                // one to four leave 4 in the counter and the fifth makes it 5.
                if (fragment.lastCheckedIndex >= 5) {
                    FragmentActivity activity = fragment.requireActivity();
                    DebugToggle debugToggle = new DebugToggle(23);
                    MaterialAlertDialogBuilder insetDialogBuilder = new MaterialAlertDialogBuilder(activity);
                    LayoutInflater inflater = LayoutInflater.from(activity);
                    int noId = SwitchRowBinding.DEFAULT_INDEX;
                    SwitchRowBinding dialogBinding = (SwitchRowBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_debug, null, false);
                    insetDialogBuilder.setView(dialogBinding.getRoot());
                    androidx.appcompat.app.AlertDialog dialog = insetDialogBuilder.create();
                    dialog.show();
                    SeekBarBindingAdapters.setupDialog(activity, dialog);
                    // The switch starts from debugPremium on the UnitRepository singleton, and its
                    // clicks go to a ClickHandler given the DebugToggle, case 3 and this binding.
                    dialogBinding.toggle.setChecked(UnitRepository.getInstance().debugPremium);
                    dialogBinding.toggle.setOnClickListener(new ClickHandler(debugToggle, 3, dialogBinding));
                    DialogClickListener labelClickListener = new DialogClickListener(dialog, 5);
                    dialogBinding.label.setOnClickListener(labelClickListener);
                    // Without this reset every later tap would reopen the dialog, since the
                    // counter would stay at or above five.
                    fragment.lastCheckedIndex = 0;
                    break;
                }
                break;
        }
    }
}
