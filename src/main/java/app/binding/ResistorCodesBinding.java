/*
 * Holds the views of the resistor color code screen for a KeypadBinding base. It maps 48 slots and
 * hands the back icon, 38 color buttons, four band images and the resistance text to the base
 * constructor. It then registers itself on the root view. It has no variables and observes
 * nothing, so its dirty flag records only whether the first, empty bind has run, and setVariable
 * and onFieldChange always return false.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.gridlayout.widget.GridLayout;

import com.google.android.material.button.MaterialButton;

/**
 * No data flows through this class. The base class view fields are filled once in the constructor,
 * and no later call changes what they point to.
 */
public final class ResistorCodesBinding extends KeypadBinding {

    /**
     * Gives every view except the root a slot from 1 to 47 by layout id. Slot 0 is the root
     * ScrollView, and it is the only view not listed here.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts at -1, with every bit set, and is replaced by 1 in invalidateAll during construction.
     * executeBindings clears it to 0.
     */
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(ru.quavilio.universalunitconverter.calculator.R.id.toolbar, 1);
        sViewsWithIds.put(ru.quavilio.universalunitconverter.calculator.R.id.ivBack, 2);
        sViewsWithIds.put(ru.quavilio.universalunitconverter.calculator.R.id.tvTitle, 3);
        sViewsWithIds.put(ru.quavilio.universalunitconverter.calculator.R.id.tools_resistor_codes_imageview_code1, 4);
        sViewsWithIds.put(ru.quavilio.universalunitconverter.calculator.R.id.tools_resistor_codes_imageview_code2, 5);
        sViewsWithIds.put(ru.quavilio.universalunitconverter.calculator.R.id.tools_resistor_codes_imageview_code3, 6);
        sViewsWithIds.put(ru.quavilio.universalunitconverter.calculator.R.id.tools_resistor_codes_imageview_code4, 7);
        sViewsWithIds.put(ru.quavilio.universalunitconverter.calculator.R.id.tools_resistor_codes_textview_resistance, 8);
        sViewsWithIds.put(ru.quavilio.universalunitconverter.calculator.R.id.tools_resistor_codes_layout_colors, 9);
        sViewsWithIds.put(ru.quavilio.universalunitconverter.calculator.R.id.tools_resistor_codes_black1, 10);
        sViewsWithIds.put(ru.quavilio.universalunitconverter.calculator.R.id.tools_resistor_codes_black2, 11);
        sViewsWithIds.put(ru.quavilio.universalunitconverter.calculator.R.id.tools_resistor_codes_brown1, 12);
        sViewsWithIds.put(ru.quavilio.universalunitconverter.calculator.R.id.tools_resistor_codes_brown2, 13);
        sViewsWithIds.put(ru.quavilio.universalunitconverter.calculator.R.id.tools_resistor_codes_brown3, 14);
        sViewsWithIds.put(ru.quavilio.universalunitconverter.calculator.R.id.tools_resistor_codes_brown4, 15);
        sViewsWithIds.put(ru.quavilio.universalunitconverter.calculator.R.id.tools_resistor_codes_red1, 16);
        sViewsWithIds.put(ru.quavilio.universalunitconverter.calculator.R.id.tools_resistor_codes_red2, 17);
        sViewsWithIds.put(ru.quavilio.universalunitconverter.calculator.R.id.tools_resistor_codes_red3, 18);
        sViewsWithIds.put(ru.quavilio.universalunitconverter.calculator.R.id.tools_resistor_codes_red4, 19);
        sViewsWithIds.put(ru.quavilio.universalunitconverter.calculator.R.id.tools_resistor_codes_orange1, 20);
        sViewsWithIds.put(ru.quavilio.universalunitconverter.calculator.R.id.tools_resistor_codes_orange2, 21);
        sViewsWithIds.put(ru.quavilio.universalunitconverter.calculator.R.id.tools_resistor_codes_orange3, 22);
        sViewsWithIds.put(ru.quavilio.universalunitconverter.calculator.R.id.tools_resistor_codes_yellow1, 23);
        sViewsWithIds.put(ru.quavilio.universalunitconverter.calculator.R.id.tools_resistor_codes_yellow2, 24);
        sViewsWithIds.put(ru.quavilio.universalunitconverter.calculator.R.id.tools_resistor_codes_yellow3, 25);
        sViewsWithIds.put(ru.quavilio.universalunitconverter.calculator.R.id.tools_resistor_codes_green1, 26);
        sViewsWithIds.put(ru.quavilio.universalunitconverter.calculator.R.id.tools_resistor_codes_green2, 27);
        sViewsWithIds.put(ru.quavilio.universalunitconverter.calculator.R.id.tools_resistor_codes_green3, 28);
        sViewsWithIds.put(ru.quavilio.universalunitconverter.calculator.R.id.tools_resistor_codes_green4, 29);
        sViewsWithIds.put(ru.quavilio.universalunitconverter.calculator.R.id.tools_resistor_codes_blue1, 30);
        sViewsWithIds.put(ru.quavilio.universalunitconverter.calculator.R.id.tools_resistor_codes_blue2, 31);
        sViewsWithIds.put(ru.quavilio.universalunitconverter.calculator.R.id.tools_resistor_codes_blue3, 32);
        sViewsWithIds.put(ru.quavilio.universalunitconverter.calculator.R.id.tools_resistor_codes_blue4, 33);
        sViewsWithIds.put(ru.quavilio.universalunitconverter.calculator.R.id.tools_resistor_codes_purple1, 34);
        sViewsWithIds.put(ru.quavilio.universalunitconverter.calculator.R.id.tools_resistor_codes_purple2, 35);
        sViewsWithIds.put(ru.quavilio.universalunitconverter.calculator.R.id.tools_resistor_codes_purple3, 36);
        sViewsWithIds.put(ru.quavilio.universalunitconverter.calculator.R.id.tools_resistor_codes_purple4, 37);
        sViewsWithIds.put(ru.quavilio.universalunitconverter.calculator.R.id.tools_resistor_codes_grey1, 38);
        sViewsWithIds.put(ru.quavilio.universalunitconverter.calculator.R.id.tools_resistor_codes_grey2, 39);
        sViewsWithIds.put(ru.quavilio.universalunitconverter.calculator.R.id.tools_resistor_codes_grey3, 40);
        sViewsWithIds.put(ru.quavilio.universalunitconverter.calculator.R.id.tools_resistor_codes_grey4, 41);
        sViewsWithIds.put(ru.quavilio.universalunitconverter.calculator.R.id.tools_resistor_codes_white1, 42);
        sViewsWithIds.put(ru.quavilio.universalunitconverter.calculator.R.id.tools_resistor_codes_white2, 43);
        sViewsWithIds.put(ru.quavilio.universalunitconverter.calculator.R.id.tools_resistor_codes_white3, 44);
        sViewsWithIds.put(ru.quavilio.universalunitconverter.calculator.R.id.tools_resistor_codes_white4, 45);
        sViewsWithIds.put(ru.quavilio.universalunitconverter.calculator.R.id.tools_resistor_codes_gold1, 46);
        sViewsWithIds.put(ru.quavilio.universalunitconverter.calculator.R.id.tools_resistor_codes_gold2, 47);
    }

    public ResistorCodesBinding(View view) {
        // 48 slots cover the root at 0 and the 47 views mapped by id.
        this(view, ViewDataBinding.mapBindings(null, view, 48, null, sViewsWithIds));
    }

    private ResistorCodesBinding(View view, Object[] bindings) {
        // Arguments follow the base constructor's order, grouped by color rather than by slot.
        // When a view is added or moved, its slot must be taken from the sViewsWithIds entry for
        // the view the base expects, and a slot holding a different view type fails its cast here.
        super(null, view, (AppCompatImageView) bindings[2], (MaterialButton) bindings[10], (MaterialButton) bindings[11], (MaterialButton) bindings[30], (MaterialButton) bindings[31], (MaterialButton) bindings[32], (MaterialButton) bindings[33], (MaterialButton) bindings[12], (MaterialButton) bindings[13], (MaterialButton) bindings[14], (MaterialButton) bindings[15], (MaterialButton) bindings[46], (MaterialButton) bindings[47], (MaterialButton) bindings[26], (MaterialButton) bindings[27], (MaterialButton) bindings[28], (MaterialButton) bindings[29], (MaterialButton) bindings[38], (MaterialButton) bindings[39], (MaterialButton) bindings[40], (MaterialButton) bindings[41], (ImageView) bindings[4], (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[7], (MaterialButton) bindings[20], (MaterialButton) bindings[21], (MaterialButton) bindings[22], (MaterialButton) bindings[34], (MaterialButton) bindings[35], (MaterialButton) bindings[36], (MaterialButton) bindings[37], (MaterialButton) bindings[16], (MaterialButton) bindings[17], (MaterialButton) bindings[18], (MaterialButton) bindings[19], (TextView) bindings[8], (MaterialButton) bindings[42], (MaterialButton) bindings[43], (MaterialButton) bindings[44], (MaterialButton) bindings[45], (MaterialButton) bindings[23], (MaterialButton) bindings[24], (MaterialButton) bindings[25]);
        LinearLayout toolbar = (LinearLayout) bindings[1];
        GridLayout colorsLayout = (GridLayout) bindings[9];
        AppCompatTextView title = (AppCompatTextView) bindings[3];
        ((ScrollView) bindings[0]).setTag(null);
        // Stores this binding on the root under the dataBinding key, so the binding can be found
        // from the view.
        view.setTag(ru.quavilio.universalunitconverter.calculator.R.id.dataBinding, this);
        // Queues the first bind. With nothing to bind, that pass only resets the flag.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
