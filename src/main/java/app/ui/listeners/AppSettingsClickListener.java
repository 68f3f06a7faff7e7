package app.ui.listeners;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.fragment.app.FragmentActivity;

import adapters.SeekBarBindingAdapters;
import app.binding.SwitchRowBinding;
import databinding.BindingMapper;
import databinding.DataBindingUtil;
import debug.DebugToggle;
import app.dialog.InsetDialogBuilder;
import handlers.DialogClickListener;
import repository.UnitRepository;
import ru.quavilio.unitconverter.ui.screens.fragments.AppSettingsFragment;
import ru.quavilio.universalunitconverter.calculator.R;
import ui.ClickHandler;

public final class AppSettingsClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final AppSettingsFragment fragment;

    public AppSettingsClickListener(AppSettingsFragment appSettingsFragment, int i) {
        this.caseIndex = i;
        this.fragment = appSettingsFragment;
    }

    @Override
    public final void onClick(View view) {
        AppSettingsFragment fragment = this.fragment;
        // caseIndex 0 runs the fragment's O().q().b() call, and any other value counts taps toward
        // the debug dialog.
        switch (this.caseIndex) {
            case 0:
                int defaultValue = AppSettingsFragment.DEFAULT_VALUE;
                fragment.O().q().b();
                break;
            default:
                // Every fifth tap opens the debug dialog.
                fragment.lastCheckedIndex++;
                // The counter lives on the fragment, so taps add up across clicks. For example,
                // the fifth tap raises it from 4 to 5 and opens the dialog.
                if (fragment.lastCheckedIndex >= 5) {
                    FragmentActivity activity = fragment.O();
                    DebugToggle debugToggle = new DebugToggle(23);
                    InsetDialogBuilder insetDialogBuilder = new InsetDialogBuilder(activity);
                    LayoutInflater inflater = LayoutInflater.from(activity);
                    int noId = SwitchRowBinding.DEFAULT_INDEX;
                    DataBinderMapperImpl dataBinderMapperImpl = DataBindingUtil.mapper;
                    SwitchRowBinding dialogBinding = (SwitchRowBinding) BindingMapper.inflate(inflater, R.layout.dialog_debug, null, false, null);
                    insetDialogBuilder.setCustomView(dialogBinding.root);
                    androidx.appcompat.app.k_2 dialog = insetDialogBuilder.create();
                    dialog.show();
                    SeekBarBindingAdapters.setupDialog(activity, dialog);
                    // The switch starts from the repository's current debugPremium flag.
                    dialogBinding.toggle.setChecked(UnitRepository.getInstance().debugPremium);
                    dialogBinding.toggle.setOnClickListener(new ClickHandler(debugToggle, 3, dialogBinding));
                    DialogClickListener labelClickListener = new DialogClickListener(dialog, 5);
                    dialogBinding.label.setOnClickListener(labelClickListener);
                    // The reset happens only after the dialog opens, so each further dialog needs
                    // five more taps.
                    fragment.lastCheckedIndex = 0;
                    break;
                }
                break;
        }
    }
}
