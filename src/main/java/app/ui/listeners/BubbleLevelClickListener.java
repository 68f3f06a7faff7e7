/*
 * Handles clicks for the bubble level fragment, and the action field chooses the result. The
 * calibration branch builds a Material dialog from the dialog_calibrate_level layout, shows it,
 * and then gives three of its text views listeners. Each of those listeners receives the same
 * dialog, and two of them also receive the fragment's settingsListener holder.
 */
package app.ui.listeners;

import widgets.SeekBarBindingAdapters;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.fragment.NavHostFragment;

import app.binding.FragmentCalibrateBindingBase;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import app.misc.MultiTypeHolder;
import app.ui.handlers.CalibrateClickListener;
import handlers.DialogClickListener;
import ru.quavilio.unitconverter.ui.screens.fragments.ToolsBubbleLevelFragment;
import ru.quavilio.universalunitconverter.calculator.R;
import androidx.databinding.DataBindingUtil;

/**
 * Uses action to choose what a click does: 0 goes back, 1 opens the bubble level settings,
 * and any other value opens the calibration dialog.
 */
public final class BubbleLevelClickListener implements View.OnClickListener {
    // Selects which of the click callbacks this instance runs.
    public final int action;
    public final ToolsBubbleLevelFragment fragment;

    public BubbleLevelClickListener(ToolsBubbleLevelFragment toolsBubbleLevelFragment, int i) {
        this.action = i;
        this.fragment = toolsBubbleLevelFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        ToolsBubbleLevelFragment toolsBubbleLevelFragment = this.fragment;
        switch (i) {
            case 0: {
                int mode = ToolsBubbleLevelFragment.DEFAULT_MODE;
                // Sends the click through the activity's back dispatcher, so any registered back
                // callbacks run just as they do for a system back press.
                toolsBubbleLevelFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            case 1: {
                int mode = ToolsBubbleLevelFragment.DEFAULT_MODE;
                toolsBubbleLevelFragment.getClass();
                // Navigates with no arguments and no navigation options, so the destination uses
                // the defaults its graph defines.
                NavHostFragment.findNavController(toolsBubbleLevelFragment).navigate(R.id.to_toolsBubbleLevelSettingsFragment, null, null);
                return;
            }
            default: {
                int mode = ToolsBubbleLevelFragment.DEFAULT_MODE;
                androidx.fragment.app.FragmentActivity activity = toolsBubbleLevelFragment.requireActivity();
                // This holder instance is shared by both CalibrateClickListener objects below.
                MultiTypeHolder multiTypeHolder = toolsBubbleLevelFragment.settingsListener;
                MaterialAlertDialogBuilder insetDialogBuilder = new MaterialAlertDialogBuilder(activity);
                LayoutInflater inflater = LayoutInflater.from(activity);
                // The layout is inflated with no parent, so it is attached only through
                // setView.
                FragmentCalibrateBindingBase fragmentCalibrateBindingBase = (FragmentCalibrateBindingBase) DataBindingUtil.inflate(inflater, R.layout.dialog_calibrate_level, null, false);
                insetDialogBuilder.setView(fragmentCalibrateBindingBase.getRoot());
                AlertDialog dialog = insetDialogBuilder.create();
                // The dialog is shown before setupDialog runs, so setupDialog works on a dialog
                // that is already on screen.
                dialog.show();
                SeekBarBindingAdapters.setupDialog(activity, dialog);
                // tvDesc1 and tvTitle use the same listener class with actions 0 and 1, while
                // tvDesc2 uses DialogClickListener with action 4 and gets only the dialog.
                fragmentCalibrateBindingBase.tvDesc1.setOnClickListener(new CalibrateClickListener(dialog, multiTypeHolder, 0));
                fragmentCalibrateBindingBase.tvDesc2.setOnClickListener(new DialogClickListener(dialog, 4));
                fragmentCalibrateBindingBase.tvTitle.setOnClickListener(new CalibrateClickListener(dialog, multiTypeHolder, 1));
                return;
            }
        }
    }
}
