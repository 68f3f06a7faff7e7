/*
 * Stateless static helpers called from the screens. They hide the soft keyboard, copy text to the
 * clipboard with a toast, widen a dialog, add list dividers, and build and show the sequence
 * dialog. convert chooses a UnitScale or UnitConverter by type id and runs it through
 * ConversionBase.convert, first into the base unit and then out of it. showSequence relies on
 * setupDialog, which it calls only after the dialog has been shown.
 */
package widgets;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import java.math.BigDecimal;

import app.binding.SequenceDialogBinding;
import handlers.DialogClickListener;

import ru.quavilio.universalunitconverter.calculator.R;

/** The app's shared view helpers: keyboard, clipboard, dialogs, list dividers and unit conversion. */
public final class SeekBarBindingAdapters {

    /**
     * Hides the soft keyboard for the window that holds the given view; the flag 0 adds no hide
     * conditions.
     */
    public static void hideKeyboard(View view) {
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // getSystemService can return null, so in that case the call is skipped.
        if (manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** Puts the text on the clipboard, labelled as a result or as an input. */
    public static void copy(Context context, String text, boolean result) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The label only names the clip: "result" or "input". Pasting gives the text.
        clipboard.setPrimaryClip(ClipData.newPlainText(result ? "result" : "input", text));
        // The same confirmation toast is shown for either label.
        Toast.makeText(context, R.string.text_copied, Toast.LENGTH_SHORT).show();
    }

    /** Widens a shown dialog to most of the screen's width. */
    public static void setupDialog(Activity activity, AlertDialog dialog) {
        // Starts from a copy of the window's current attributes, so setting them back changes only
        // the width.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.copyFrom(dialog.getWindow().getAttributes());
        // The width is 90% of the display's pixel width, truncated to an int. For example, on a
        // 1080-pixel display, 1080 × 0.9 gives 972.
        params.width = (int) (activity.getResources().getDisplayMetrics().widthPixels * 0.9f);
        dialog.getWindow().setAttributes(params);
    }

    /**
     * Draws drawableRes between rows in vertical orientation. Each call adds another decoration,
     * so calling it twice on one list stacks two dividers.
     */
    public static void addDivider(Context context, int drawableRes, RecyclerView list) {
        DividerItemDecoration divider = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(context, drawableRes));
        list.addItemDecoration(divider);
    }

    /** Shows the terms of a sequence; type 0 arithmetic, 1 geometric, 2 Fibonacci. */
    public static void showSequence(Activity activity, int count, String[] terms, int type) {
        // Inflated with no parent because the root becomes the dialog's content through setView.
        SequenceDialogBinding binding = (SequenceDialogBinding) DataBindingUtil.inflate(
                LayoutInflater.from(activity), R.layout.dialog_mathematical_sequence, null, false);
        AlertDialog dialog = new AlertDialog.Builder(activity).setView(binding.getRoot()).create();
        dialog.show();
        // The width is adjusted only after show(), once the dialog's window has been set up.
        setupDialog(activity, dialog);
        // type indexes R.array.mathematicalSequences, so a value outside that array's bounds
        // throws ArrayIndexOutOfBoundsException.
        String name = activity.getResources().getStringArray(R.array.mathematicalSequences)[type];
        // sequence_terms is formatted with the sequence name and the count passed in, not
        // terms.length.
        binding.numberText.setText(activity.getString(R.string.sequence_terms, name, count));
        // The terms are joined with ", ". For example, {"1", "1", "2"} shows as "1, 1, 2".
        binding.sequenceText.setText(TextUtils.join(", ", terms));
        // The close button's clicks go to a DialogClickListener built with this dialog and type.
        binding.closeButton.setOnClickListener(new DialogClickListener(dialog, type));
    }

    /** Converts value from unit fromIndex to unit toIndex of converter type typeId. */
    public static BigDecimal convert(BigDecimal value, int typeId, int fromIndex, int toIndex) {
        // Type ids are those of UnitRepository.loadConverter. UnitScale kinds and UnitConverter
        // categories follow the alphabetical order of the type names; radiation is the category
        // default.
        units.ConversionBase conversion;
        // The number passed as the last argument means a different thing in each class. For
        // example, 13 is weight for UnitScale but force for UnitConverter, so moving a case
        // between the two classes changes its meaning.
        switch (typeId) {
            // Example: 100 in the Celsius unit converts to 212 in Fahrenheit, as ConverterTest
            // checks on the Temperature screen.
            case 0: conversion = new units.UnitScale(value, fromIndex, toIndex, 6); break;          // temperature
            case 1: conversion = new units.UnitScale(value, fromIndex, toIndex, 13); break;         // weight (kind default)
            // Example from ConversionRulesTest: convert(1, 2, 27, 0) gives about 1609.344.
            case 2: conversion = new units.UnitConverter(value, fromIndex, toIndex, 21); break;     // length
            case 3: conversion = new units.UnitScale(value, fromIndex, toIndex, 9); break;          // velocity
            case 4: conversion = new units.UnitScale(value, fromIndex, toIndex, 11); break;         // volume
            case 5: conversion = new units.UnitScale(value, fromIndex, toIndex, 7); break;          // time
            case 6: conversion = new units.UnitConverter(value, fromIndex, toIndex, 2); break;      // area
            case 7: conversion = new units.UnitConverter(value, fromIndex, toIndex, 15); break;     // fuel
            case 8: conversion = new units.UnitConverter(value, fromIndex, toIndex, 28); break;     // pressure
            case 9: conversion = new units.UnitConverter(value, fromIndex, toIndex, 11); break;     // energy
            case 10: conversion = new units.UnitScale(value, fromIndex, toIndex, 4); break;         // storage
            case 11: conversion = new units.UnitConverter(value, fromIndex, toIndex, 13); break;    // force
            case 12: conversion = new units.UnitConverter(value, fromIndex, toIndex, 0); break;     // amperage
            case 13: conversion = new units.UnitConverter(value, fromIndex, toIndex, 3); break;     // brightness
            case 14: conversion = new units.UnitScale(value, fromIndex, toIndex, 3); break;         // sound
            case 15: conversion = new units.UnitConverter(value, fromIndex, toIndex, 14); break;    // frequency
            case 16: conversion = new units.UnitConverter(value, fromIndex, toIndex, 18); break;    // image size
            case 17: conversion = new units.UnitConverter(value, fromIndex, toIndex, 7); break;     // cooking
            case 19: conversion = new units.UnitScale(value, fromIndex, toIndex, 0); break;         // resistance
            case 20: conversion = new units.UnitConverter(value, fromIndex, toIndex, 26); break;    // power
            case 21: conversion = new units.UnitScale(value, fromIndex, toIndex, 12); break;        // volume flow
            case 22: conversion = new units.UnitConverter(value, fromIndex, toIndex, 5); break;     // concentration
            case 23: conversion = new units.UnitConverter(value, fromIndex, toIndex, 1); break;     // angle
            case 24: conversion = new units.UnitConverter(value, fromIndex, toIndex, 24); break;    // magnetic flux
            case 25: conversion = new units.UnitScale(value, fromIndex, toIndex, 10); break;        // viscosity
            case 26: conversion = new units.UnitScale(value, fromIndex, toIndex, 8); break;         // torque
            case 27: conversion = new units.UnitConverter(value, fromIndex, toIndex, 8); break;     // density
            case 28: conversion = new units.UnitConverter(value, fromIndex, toIndex, 16); break;    // fuel combustion heat
            case 29: conversion = new units.UnitConverter(value, fromIndex, toIndex, 6); break;     // conductivity
            case 30: conversion = new units.UnitConverter(value, fromIndex, toIndex, 19); break;    // inductance
            case 31: conversion = new units.UnitConverter(value, fromIndex, toIndex, 4); break;     // capacity
            case 32: conversion = new units.UnitConverter(value, fromIndex, toIndex, 12); break;    // energy density
            case 33: conversion = new units.UnitScale(value, fromIndex, toIndex, 5); break;         // surface tension
            case 34: conversion = new units.UnitScale(value, fromIndex, toIndex, 1); break;         // resolution
            case 35: conversion = new units.UnitConverter(value, fromIndex, toIndex, 25); break;    // permeability
            case 36: conversion = new units.UnitConverter(value, fromIndex, toIndex, 20); break;    // inertia
            case 37: conversion = new units.UnitConverter(value, fromIndex, toIndex, 9); break;     // electric charge
            case 38: conversion = new units.UnitConverter(value, fromIndex, toIndex, 22); break;    // lightning
            case 39: conversion = new units.UnitConverter(value, fromIndex, toIndex, 17); break;    // heat capacity
            case 40: conversion = new units.UnitConverter(value, fromIndex, toIndex, 27); break;    // prefix
            case 41: conversion = new units.UnitScale(value, fromIndex, toIndex, 2); break;         // solution
            case 42: conversion = new units.UnitConverter(value, fromIndex, toIndex, 10); break;    // electrical conductivity
            case 43: conversion = new units.UnitConverter(value, fromIndex, toIndex, 23); break;    // magnetic field strength
            // Type 18 has no case of its own. It lands here along with every id outside 0..43, so
            // an unknown id is converted with category 29 rather than failing.
            default: conversion = new units.UnitConverter(value, fromIndex, toIndex, 29); break;   // 18 radiation (category default)
        }
        // The value is converted to the base unit and then out of it, even when fromIndex equals
        // toIndex.
        return conversion.convert();
    }
}
