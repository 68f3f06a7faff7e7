/*
 * Opens a list dialog for choosing which unit a ruler shows whenever a non-null Event arrives.
 * Mode 0 titles it for the left ruler and sends the chosen position to RulerUnitClickListener mode
 * 0. Any other mode titles it for the right ruler and uses RulerUnitClickListener mode 1. The same
 * options array fills both lists.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;

import ru.quavilio.unitconverter.data.entity.Event;
import ru.quavilio.unitconverter.ui.screens.fragments.ToolsRulerSettingsFragment;
import ru.quavilio.universalunitconverter.calculator.R;

public final class RulerUnitPickerObserver implements Observer {

    public final ToolsRulerSettingsFragment fragment;
    public final String[] options;
    public final int mode;

    public RulerUnitPickerObserver(ToolsRulerSettingsFragment fragment, String[] options, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.options = options;
    }

    @Override
    public void onChanged(Object o) {
        switch (mode) {
            case 0:
                // The event's content is never read, so every non-null emission opens the dialog,
                // including one already seen before.
                Event el = (Event) o;
                if (el != null) {
                    android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(fragment.requireActivity());
                    builder.setTitle(R.string.what_showed_in_left_ruler)
                            .setItems(options, new RulerUnitClickListener(fragment, 0));
                    android.app.AlertDialog dialog = builder.create();
                    dialog.show();
                }
                break;
            default:
                Event el2 = (Event) o;
                if (el2 != null) {
                    android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(fragment.requireActivity());
                    builder.setTitle(R.string.what_showed_in_right_ruler)
                            .setItems(options, new RulerUnitClickListener(fragment, 1));
                    android.app.AlertDialog dialog = builder.create();
                    dialog.show();
                }
                break;
        }
    }
}
