/*
 * Validates the sequence screen's text fields, builds the requested terms as strings and passes
 * them to SeekBarBindingAdapters.showSequence. The arithmetic and geometric branches read the
 * first term from firstInput, the step from thirdInput and the count from secondInput. The
 * Fibonacci branch reads only the count. Each failing check sets an error on a single field and
 * stops, so fields are reported one at a time. Every term except the two fixed Fibonacci starting
 * values goes through RomanNumerals.toRoman.
 */
package app.ui.listeners;

import android.text.TextUtils;
import android.view.View;

import java.util.TreeMap;

import widgets.SeekBarBindingAdapters;
import roman.RomanNumerals;
import ru.quavilio.unitconverter.ui.screens.fragments.MathMathematicalSequenceFragment;
import ru.quavilio.universalunitconverter.calculator.R;

/**
 * Click handler for MathMathematicalSequenceFragment. Action 0 goes back. Any other action
 * builds a sequence for the spinner position (0 arithmetic, 1 geometric, 2 Fibonacci) and hands it
 * to showSequence. Other positions do nothing.
 */
public final class MathSequenceClickListener implements View.OnClickListener {

    // Selects which of the fragment's click handlers this listener runs.
    public final int action;
    public final MathMathematicalSequenceFragment fragment;

    public MathSequenceClickListener(MathMathematicalSequenceFragment mathMathematicalSequenceFragment, int i) {
        this.action = i;
        this.fragment = mathMathematicalSequenceFragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        MathMathematicalSequenceFragment mathMathematicalSequenceFragment = this.fragment;
        switch (action) {
            case 0:
                mathMathematicalSequenceFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            default:
                // The spinner position picks the sequence kind, and the fields read differ by
                // kind.
                int selectedItemPosition = mathMathematicalSequenceFragment.binding.spinner.getSelectedItemPosition();
                if (selectedItemPosition == 0) {
                    // Arithmetic sequence: each term adds the step
                    if (TextUtils.isEmpty(mathMathematicalSequenceFragment.binding.firstInput.getText())) {
                        mathMathematicalSequenceFragment.binding.firstInput.setError(mathMathematicalSequenceFragment.getString(R.string.err_empty_field));
                        return;
                    } else if (TextUtils.isEmpty(mathMathematicalSequenceFragment.binding.thirdInput.getText())) {
                        mathMathematicalSequenceFragment.binding.thirdInput.setError(mathMathematicalSequenceFragment.getString(R.string.err_empty_field));
                        return;
                    } else if (TextUtils.isEmpty(mathMathematicalSequenceFragment.binding.secondInput.getText())) {
                        mathMathematicalSequenceFragment.binding.secondInput.setError(mathMathematicalSequenceFragment.getString(R.string.err_empty_field));
                        return;
                    } else {
                        double firstTerm;
                        try {
                            // Double.parseDouble accepts decimals and exponents such as "2.5" or
                            // "1e3". Text it rejects marks the field with err_number_format.
                            firstTerm = Double.parseDouble(mathMathematicalSequenceFragment.binding.firstInput.getText().toString());
                        } catch (NumberFormatException e) {
                            mathMathematicalSequenceFragment.binding.firstInput.setError(mathMathematicalSequenceFragment.getString(R.string.err_number_format));
                            return;
                        }
                        double step;
                        try {
                            step = Double.parseDouble(mathMathematicalSequenceFragment.binding.thirdInput.getText().toString());
                        } catch (NumberFormatException e) {
                            mathMathematicalSequenceFragment.binding.thirdInput.setError(mathMathematicalSequenceFragment.getString(R.string.err_number_format));
                            return;
                        }
                        int count;
                        try {
                            // The count is parsed as an int, so "4.0" is rejected here with
                            // err_number_format even though the other two fields accept it.
                            count = Integer.parseInt(mathMathematicalSequenceFragment.binding.secondInput.getText().toString());
                        } catch (NumberFormatException e) {
                            mathMathematicalSequenceFragment.binding.secondInput.setError(mathMathematicalSequenceFragment.getString(R.string.err_number_format));
                            return;
                        }
                        TreeMap treeMap = RomanNumerals.NUMERALS;
                        // Zero or negative counts are rejected before the array is sized, because
                        // new String[count] and the write to terms[0] need at least one slot.
                        if (count <= 0) {
                            mathMathematicalSequenceFragment.binding.secondInput.setError(mathMathematicalSequenceFragment.getString(R.string.err_zero_fields));
                            return;
                        }
                        String[] terms = new String[count];
                        // The first term is stored before the loop, so index 0 always holds the
                        // parsed input itself.
                        terms[0] = RomanNumerals.toRoman(firstTerm);
                        // Each term is the previous one plus the step, accumulated in firstTerm.
                        // For example, first 2, step 3 and count 4 give 2, 5, 8, 11. With count 1
                        // the loop is skipped and only the first term is shown.
                        for (int index = 1; index < count; index++) {
                            firstTerm += step;
                            terms[index] = RomanNumerals.toRoman(firstTerm);
                        }
                        // The final argument tells showSequence which kind was built: 0 here, 1
                        // for geometric and 2 for Fibonacci. count always equals terms.length.
                        SeekBarBindingAdapters.showSequence(mathMathematicalSequenceFragment.requireActivity(), count, terms, 0);
                        return;
                    }
                } else if (selectedItemPosition == 1) {
                    // Geometric sequence: each term is multiplied by the step
                    if (TextUtils.isEmpty(mathMathematicalSequenceFragment.binding.firstInput.getText())) {
                        mathMathematicalSequenceFragment.binding.firstInput.setError(mathMathematicalSequenceFragment.getString(R.string.err_empty_field));
                        return;
                    } else if (TextUtils.isEmpty(mathMathematicalSequenceFragment.binding.thirdInput.getText())) {
                        mathMathematicalSequenceFragment.binding.thirdInput.setError(mathMathematicalSequenceFragment.getString(R.string.err_empty_field));
                        return;
                    } else if (TextUtils.isEmpty(mathMathematicalSequenceFragment.binding.secondInput.getText())) {
                        mathMathematicalSequenceFragment.binding.secondInput.setError(mathMathematicalSequenceFragment.getString(R.string.err_empty_field));
                        return;
                    } else {
                        double firstTerm;
                        try {
                            firstTerm = Double.parseDouble(mathMathematicalSequenceFragment.binding.firstInput.getText().toString());
                        } catch (NumberFormatException e) {
                            mathMathematicalSequenceFragment.binding.firstInput.setError(mathMathematicalSequenceFragment.getString(R.string.err_number_format));
                            return;
                        }
                        double step;
                        try {
                            step = Double.parseDouble(mathMathematicalSequenceFragment.binding.thirdInput.getText().toString());
                        } catch (NumberFormatException e) {
                            mathMathematicalSequenceFragment.binding.thirdInput.setError(mathMathematicalSequenceFragment.getString(R.string.err_number_format));
                            return;
                        }
                        int count;
                        try {
                            count = Integer.parseInt(mathMathematicalSequenceFragment.binding.secondInput.getText().toString());
                        } catch (NumberFormatException e) {
                            mathMathematicalSequenceFragment.binding.secondInput.setError(mathMathematicalSequenceFragment.getString(R.string.err_number_format));
                            return;
                        }
                        TreeMap treeMap = RomanNumerals.NUMERALS;
                        if (count <= 0) {
                            mathMathematicalSequenceFragment.binding.secondInput.setError(mathMathematicalSequenceFragment.getString(R.string.err_zero_fields));
                            return;
                        }
                        String[] terms = new String[count];
                        terms[0] = RomanNumerals.toRoman(firstTerm);
                        for (int index = 1; index < count; index++) {
                            // firstTerm is multiplied in place. For example, first 2, step 3 and
                            // count 4 give 2, 6, 18, 54, and a step of 0 makes every term after
                            // the first 0.
                            firstTerm *= step;
                            terms[index] = RomanNumerals.toRoman(firstTerm);
                        }
                        SeekBarBindingAdapters.showSequence(mathMathematicalSequenceFragment.requireActivity(), count, terms, 1);
                        return;
                    }
                } else if (selectedItemPosition == 2) {
                    // Fibonacci sequence
                    if (!TextUtils.isEmpty(mathMathematicalSequenceFragment.binding.secondInput.getText())) {
                        int count;
                        try {
                            count = Integer.parseInt(mathMathematicalSequenceFragment.binding.secondInput.getText().toString());
                        } catch (NumberFormatException e) {
                            mathMathematicalSequenceFragment.binding.secondInput.setError(mathMathematicalSequenceFragment.getString(R.string.err_number_format));
                            return;
                        }
                        TreeMap treeMap = RomanNumerals.NUMERALS;
                        if (count <= 0) {
                            mathMathematicalSequenceFragment.binding.secondInput.setError(mathMathematicalSequenceFragment.getString(R.string.err_zero_fields));
                            return;
                        }
                        String[] terms = new String[count];
                        // The first two terms are the fixed strings "0" and "1", not toRoman
                        // output. The second is written only when count exceeds 1, so count 1
                        // yields just "0".
                        terms[0] = "0";
                        if (count > 1) {
                            terms[1] = "1";
                        }
                        long previous = 0;
                        long current = 1;
                        // previous and current hold the last two values, and each pass shifts them
                        // and stores their sum. For example, count 6 gives 0, 1, 1, 2, 3, 5, with
                        // index 2 computing 0 + 1 = 1 and index 5 computing 2 + 3 = 5.
                        for (int index = 2; index < count; index++) {
                            long beforePrevious = previous;
                            previous = current;
                            current = beforePrevious + current;
                            terms[index] = RomanNumerals.toRoman(current);
                        }
                        SeekBarBindingAdapters.showSequence(mathMathematicalSequenceFragment.requireActivity(), count, terms, 2);
                        return;
                    }
                    // Reached only when the count field is empty.
                    mathMathematicalSequenceFragment.binding.secondInput.setError(mathMathematicalSequenceFragment.getString(R.string.err_empty_field));
                }
                return;
        }
    }
}
