package app.ui.listeners;

import android.view.View;
import android.widget.AdapterView;

import ru.quavilio.unitconverter.ui.screens.fragments.MathNumeralSystemFragment;

/**
 * Type 0 stores the selected position as selectedIndex (the system converted from); any other
 * type stores it as previousIndex (the system converted to).
 * Positions are stored as given, without a range check.
 */
public final class NumeralSystemSpinnerListener
        implements AdapterView.OnItemSelectedListener {

    public final int type;
    public final MathNumeralSystemFragment fragment;



    @Override
    public void onItemSelected(AdapterView adapterView, View view, int position, long id) {
        int i = this.type;
        MathNumeralSystemFragment mathNumeralSystemFragment = this.fragment;
        switch (i) {
            case 0:
                mathNumeralSystemFragment.viewModel.selectedIndex = position;
                return;
            default:
                mathNumeralSystemFragment.viewModel.previousIndex = position;
                return;
        }
    }

    /**
     * Losing the selection keeps the last stored position.
     */
    @Override
    public void onNothingSelected(AdapterView adapterView) {
    }

    public NumeralSystemSpinnerListener(MathNumeralSystemFragment mathNumeralSystemFragment, int value) {
        this.type = value;
        this.fragment = mathNumeralSystemFragment;
    }
}
