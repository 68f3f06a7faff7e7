/*
 * Base data-binding class for a keypad-style converter screen whose view references are passed
 * into the constructor and kept in final fields, with a UnitConverterViewModel attached through a
 * public field. The layout has nineteen card buttons (ten digits and nine action keys), two
 * tappable unit selectors, an input and a result field, and back and settings icons. It also has
 * text views for the two unit names and a history line. Subclasses reach the views through these
 * fields.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.databinding.ViewDataBinding;
import app.viewmodel.UnitConverterViewModel;

import com.google.android.material.card.MaterialCardView;

public abstract class CardGridBinding extends ViewDataBinding {

    public static final int NONE;

    /**
     * Not final and not set by the constructor, so it stays null until a subclass or caller
     * assigns it.
     */
    public UnitConverterViewModel viewModel;

    /**
     * Digit keys in order 0 to 9, followed by the action keys; each field keeps the card passed in
     * the matching constructor slot.
     */
    public final MaterialCardView btnDigit0;
    public final MaterialCardView btnDigit1;
    public final MaterialCardView btnDigit2;
    public final MaterialCardView btnDigit3;
    public final MaterialCardView btnDigit4;
    public final MaterialCardView btnDigit5;
    public final MaterialCardView btnDigit6;
    public final MaterialCardView btnDigit7;
    public final MaterialCardView btnDigit8;
    public final MaterialCardView btnDigit9;
    public final MaterialCardView btnCalculator;
    public final MaterialCardView btnSwap;
    public final MaterialCardView btnClear;
    public final MaterialCardView btnComma;
    public final MaterialCardView btnCopy;
    public final MaterialCardView btnSign;
    public final MaterialCardView btnDelete;
    public final MaterialCardView btnShare;
    public final MaterialCardView btnTable;

    /**
     * Tappable rows that hold the source and target unit names.
     */
    public final LinearLayout btnValueFrom;
    public final LinearLayout btnValueTo;
    public final View converterBackground;

    /**
     * etInput takes the typed value and etResult shows the converted one.
     */
    public final AppCompatEditText etInput;
    public final AppCompatEditText etResult;

    public final AppCompatImageView ivBack;
    public final AppCompatImageView ivSettings;

    public final AppCompatTextView tvFromUnitName;
    public final AppCompatTextView tvHistory;
    public final AppCompatTextView tvToUnitName;

    static {
        NONE = 0;
    }

    /**
     * Parameters follow the field declaration order exactly, and many neighbours share a type, so
     * a swapped pair of cards or text views would still compile and would only show up as the
     * wrong view reacting.
     */
    public CardGridBinding(final Object bindingComponent, final View root, final MaterialCardView btnDigit0, final MaterialCardView btnDigit1, final MaterialCardView btnDigit2, final MaterialCardView btnDigit3,

            final MaterialCardView btnDigit4, final MaterialCardView btnDigit5, final MaterialCardView btnDigit6, final MaterialCardView btnDigit7, final MaterialCardView btnDigit8,
            final MaterialCardView btnDigit9, final MaterialCardView btnCalculator, final MaterialCardView btnSwap, final MaterialCardView btnClear, final MaterialCardView btnComma,

            final MaterialCardView btnCopy, final MaterialCardView btnSign, final MaterialCardView btnDelete, final MaterialCardView btnShare,
            final MaterialCardView btnTable, final LinearLayout btnValueFrom,

            final LinearLayout btnValueTo, final View converterBackground, final AppCompatEditText etInput, final AppCompatEditText etResult,

            final AppCompatImageView ivBack, final AppCompatImageView ivSettings, final AppCompatTextView tvFromUnitName, final AppCompatTextView tvHistory,

            final AppCompatTextView tvToUnitName) {
        // Reserves seven observable slots for a subclass to track LiveData or observable fields by
        // local id.
        super(bindingComponent, root, 7);

        // Views are stored as given, with no null check; a layout lacking one of these views
        // leaves that field null.
        this.btnDigit0 = btnDigit0;

        this.btnDigit1 = btnDigit1;

        this.btnDigit2 = btnDigit2;

        this.btnDigit3 = btnDigit3;


        this.btnDigit4 = btnDigit4;

        this.btnDigit5 = btnDigit5;

        this.btnDigit6 = btnDigit6;

        this.btnDigit7 = btnDigit7;
        this.btnDigit8 = btnDigit8;
        this.btnDigit9 = btnDigit9;
        this.btnCalculator = btnCalculator;
        this.btnSwap = btnSwap;

        this.btnClear = btnClear;


        this.btnComma = btnComma;

        this.btnCopy = btnCopy;

        this.btnSign = btnSign;
        this.btnDelete = btnDelete;

        this.btnShare = btnShare;

        this.btnTable = btnTable;

        this.btnValueFrom = btnValueFrom;

        this.btnValueTo = btnValueTo;

        this.converterBackground = converterBackground;

        this.etInput = etInput;

        this.etResult = etResult;


        this.ivBack = ivBack;

        this.ivSettings = ivSettings;

        this.tvFromUnitName = tvFromUnitName;

        this.tvHistory = tvHistory;

        this.tvToUnitName = tvToUnitName;

    }
}
