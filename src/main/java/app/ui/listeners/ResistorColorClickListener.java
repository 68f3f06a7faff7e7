/*
 * Paints the first or second band of the resistor colour code tool with the clicked colour and
 * stores that band's digit on the fragment. Both codes rebuild the result text from
 * firstBandValue, secondBandValue, multiplier and tolerance, the four fields
 * ResistorValueClickListener also reads.
 */
package app.ui.listeners;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.content.ContextCompat;
import android.graphics.drawable.Drawable;
import android.view.View;

import ru.quavilio.unitconverter.ui.screens.fragments.ToolsResistorCodesFragment;
import ru.quavilio.universalunitconverter.calculator.R;

public final class ResistorColorClickListener
        implements View.OnClickListener {
    public final int type;
    public final int index;
    public final int[] colors;

    public final ToolsResistorCodesFragment fragment;

    /**
     * The third argument becomes the colour index and the fourth the branch code.
     */
    public ResistorColorClickListener(ToolsResistorCodesFragment resistorCodesFragment, int[] iArr, int value, int position) {
        this.type = position;
        this.fragment = resistorCodesFragment;
        this.colors = iArr;
        this.index = value;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        int[] j = this.colors;
       ToolsResistorCodesFragment layoutResistorCodesFragment = this.fragment;
        switch (this.type) {
            case 0:
                layoutResistorCodesFragment.binding.firstBand.setBackgroundColor(
                        androidx.core.content.ContextCompat.getColor(layoutResistorCodesFragment.requireContext(), j[i]));
                // Index 0 gives 10 and index 8 gives 90, so the first band's digit starts at 1 and
                // is stored already multiplied by ten.
                int digit = i + 1;
                layoutResistorCodesFragment.firstBandValue = digit * 10;
                // E.g. first index 3 (40) and second index 7, with multiplier 100.0 and tolerance
                // 5.0, give "4700.0 + 5.0%"; the int sum times the double multiplier prints with a
                // decimal part.
                String sss = ( layoutResistorCodesFragment.firstBandValue + layoutResistorCodesFragment.secondBandValue) * layoutResistorCodesFragment.multiplier + " + " + layoutResistorCodesFragment.tolerance + "%";
                layoutResistorCodesFragment.binding.resultText.setText(sss);
                return;
            default:
                Drawable eee = ContextCompat.getDrawable(layoutResistorCodesFragment.requireContext(), R.drawable.vector_rectangle_106);
                // When getDrawable returns null, the band image, stored value and text all stay unchanged.
                if (eee != null) {
                    // Wrapping before setTint lets the tint take effect on older platform levels
                    // too.
                    Drawable ggg = DrawableCompat.wrap(eee);
                    androidx.core.graphics.drawable.DrawableCompat.setTint(ggg, androidx.core.content.ContextCompat.getColor(layoutResistorCodesFragment.requireContext(), j[i]));
                    layoutResistorCodesFragment.binding.secondBand.setImageDrawable(ggg);
                    // The second band is the units digit and starts at 0, unlike the first band.
                    layoutResistorCodesFragment.secondBandValue = i;
                    String sss2 = ( layoutResistorCodesFragment.firstBandValue + layoutResistorCodesFragment.secondBandValue ) * layoutResistorCodesFragment.multiplier + " + " + layoutResistorCodesFragment.tolerance + "%";
                    layoutResistorCodesFragment.binding.resultText.setText(sss2);
                }
        }
    }
}
