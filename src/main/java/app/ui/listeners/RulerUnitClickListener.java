/*
 * Applies a unit picked in a ruler settings list dialog. The clicked position i is stored as the
 * from index in mode 0 or the to index otherwise. The matching name from LengthViewModel.unitNames
 * is posted, and null is posted to conversions or factors respectively.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import app.viewmodel.LengthViewModel;
import ru.quavilio.unitconverter.ui.screens.fragments.ToolsRulerSettingsFragment;

public final class RulerUnitClickListener implements android.content.DialogInterface.OnClickListener {

    public final ToolsRulerSettingsFragment fragment;
    public final int mode;

    public RulerUnitClickListener(ToolsRulerSettingsFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        switch (mode) {
            case 0:
                // i indexes unitNames directly, so the dialog's options must list units in the
                // same order as that array.
                fragment.viewModel.fromIndex = i;
                fragment.viewModel.fromUnitName.postValue(LengthViewModel.unitNames[i]);
                fragment.viewModel.conversions.postValue(null);
                break;
            default:
                fragment.viewModel.toIndex = i;
                fragment.viewModel.toUnitName.postValue(LengthViewModel.unitNames[i]);
                fragment.viewModel.factors.postValue(null);
                break;
        }
    }
}
