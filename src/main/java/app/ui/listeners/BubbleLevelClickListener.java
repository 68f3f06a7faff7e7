package app.ui.listeners;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.k_2;
import androidx.databinding.DataBinderMapperImpl;
import androidx.navigation.fragment.NavHostFragment;

import app.binding.FragmentCalibrateBindingBase;
import app.dialog.InsetDialogBuilder;
import app.helpers.SeekBarBindingAdapters;
import app.misc.MultiTypeHolder;
import app.ui.handlers.CalibrateClickListener;
import app.ui.handlers.DialogDismissListener;
import ru.quavilio.unitconverter.ui.screens.fragments.ToolsBubbleLevelFragment;
import ru.quavilio.universalunitconverter.calculator.R;
import u0.e_2;
import u0.o_2;

/**
 * Uses action to choose what a click does: 0 runs O().q().b(), 1 opens the bubble level settings,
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
                toolsBubbleLevelFragment.O().q().b();
                return;
            }
            case 1: {
                int mode = ToolsBubbleLevelFragment.DEFAULT_MODE;
                toolsBubbleLevelFragment.getClass();
                // Navigates with R.id.to_toolsBubbleLevelSettingsFragment.
                NavHostFragment.U(toolsBubbleLevelFragment).l(R.id.to_toolsBubbleLevelSettingsFragment, null, null);
                return;
            }
            default: {
                int mode = ToolsBubbleLevelFragment.DEFAULT_MODE;
                androidx.fragment.app.a0_2 activity = toolsBubbleLevelFragment.O();
                // settingsListener is read once per click, so each dialog holds the value set when
                // it was opened.
                MultiTypeHolder multiTypeHolder = toolsBubbleLevelFragment.settingsListener;
                InsetDialogBuilder insetDialogBuilder = new InsetDialogBuilder(activity);
                LayoutInflater inflater = LayoutInflater.from(activity);
                int viewIdMap = FragmentCalibrateBindingBase.sViewIdMap;
                DataBinderMapperImpl mapper = e_2.a;
                // The layout is inflated with no parent, so it is attached only through
                // setCustomView.
                FragmentCalibrateBindingBase fragmentCalibrateBindingBase = (FragmentCalibrateBindingBase) o_2.n(inflater, R.layout.dialog_calibrate_level, null, false, null);
                insetDialogBuilder.setCustomView(fragmentCalibrateBindingBase.f);
                k_2 dialog = insetDialogBuilder.create();
                // The dialog is shown before setupDialog runs and before the click listeners are
                // attached, and every listener holds this same dialog instance.
                dialog.show();
                SeekBarBindingAdapters.setupDialog(activity, dialog);
                // tvDesc1 and tvTitle share the same dialog and settingsListener and differ only
                // in action (0 and 1).
                fragmentCalibrateBindingBase.tvDesc1.setOnClickListener(new CalibrateClickListener(dialog, multiTypeHolder, 0));
                fragmentCalibrateBindingBase.tvDesc2.setOnClickListener(new DialogDismissListener(dialog, 4));
                fragmentCalibrateBindingBase.tvTitle.setOnClickListener(new CalibrateClickListener(dialog, multiTypeHolder, 1));
                return;
            }
        }
    }
}
