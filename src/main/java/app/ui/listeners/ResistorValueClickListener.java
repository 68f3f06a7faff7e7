/*
 * Handles clicks on the multiplier and tolerance colours of the resistor colour code tool. Code 0
 * tints the multiplier band and stores a power of ten. Any other code tints the tolerance band and
 * stores a tolerance looked up by the same index. Both then rebuild the result text from the
 * fragment's four band fields. The index selects a colour resource from colors and the matching
 * entry of data.
 */
package app.ui.listeners;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.content.ContextCompat;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;

import ru.quavilio.unitconverter.ui.screens.fragments.ToolsResistorCodesFragment;
import ru.quavilio.universalunitconverter.calculator.R;

public final class ResistorValueClickListener implements View.OnClickListener {

    public final int type;
    /**
     * A Button array for code 0, used only for its length, or a double array of tolerances for
     * other codes; the wrong type throws ClassCastException.
     */
    public final Object data;
    public final int index;
    public final int[] colors;
    public final ToolsResistorCodesFragment fragment;

    /**
     * As in ResistorColorClickListener, the third argument is the colour index and the last is the
     * code.
     */
    public ResistorValueClickListener(ToolsResistorCodesFragment resistorCodesFragment, int[] iArr, int value, Object obj, int pos) {
        this.type = pos;
        this.fragment = resistorCodesFragment;
        this.colors = iArr;
        this.index = value;
        this.data = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        int i2 = this.index;
        int[] iArr = this.colors;
        ToolsResistorCodesFragment resistorCodesFragment = this.fragment;
        Object obj = this.data;

        switch (i) {
            case 0:
                Button[]  resistorValue01 = (Button[]) obj;
                Drawable drawable = ContextCompat.getDrawable(resistorCodesFragment.requireContext(), R.drawable.vector_rectangle_107);

                // When getDrawable returns null, the band image, stored value and text all stay unchanged.
                if (drawable != null) {
                    Drawable drawable2 =  DrawableCompat.wrap(drawable);
                    androidx.core.graphics.drawable.DrawableCompat.setTint(drawable2, androidx.core.content.ContextCompat.getColor(resistorCodesFragment.requireContext(), iArr[i2]));
                    resistorCodesFragment.binding.multiplierBand.setImageDrawable(drawable2);
                    // The last colour stands for a multiplier of 0.1.
                    if (i2 == resistorValue01.length - 1) {
                        resistorCodesFragment.multiplier = 0.1d;
                    } else {
                        // Index 0 gives 1.0, 2 gives 100.0 and 6 gives 1000000.0; with ten
                        // buttons, index 9 gives 0.1 instead of 1.0E9.
                        resistorCodesFragment.multiplier = Math.pow(10.0d, i2);
                    }
                    // E.g. bands of 40 and 7 with multiplier 1000.0 and tolerance 10.0 give
                    // "47000.0 + 10.0%".
                    String str2 = ( resistorCodesFragment.firstBandValue + resistorCodesFragment.secondBandValue) * resistorCodesFragment.multiplier + " + " + resistorCodesFragment.tolerance + "%";
                    resistorCodesFragment.binding.resultText.setText(str2);
                    return;
                }
                return;
            default:
                double[]  resistorValue02= (double[]) obj;
                Drawable drawable2 = ContextCompat.getDrawable(resistorCodesFragment.requireContext(), R.drawable.vector_rectangle_108);

                // A null drawable leaves the band, tolerance and text unchanged here as well.
                if (drawable2 != null) {
                    Drawable drawable3 = DrawableCompat.wrap(drawable2);
                    androidx.core.graphics.drawable.DrawableCompat.setTint(drawable3, androidx.core.content.ContextCompat.getColor(resistorCodesFragment.requireContext(), iArr[i2]));
                    resistorCodesFragment.binding.toleranceBand.setImageDrawable(drawable3);
                    // data must have an entry at every index that colors has here, or this lookup
                    // goes out of range.
                    resistorCodesFragment.tolerance = resistorValue02[i2];
                    String str4 = ( resistorCodesFragment.firstBandValue   + resistorCodesFragment.secondBandValue) * resistorCodesFragment.multiplier + " + " + resistorCodesFragment.tolerance + "%";
                    resistorCodesFragment.binding.resultText.setText(str4);
                    return;
                }
                return;
        }
    }
}
