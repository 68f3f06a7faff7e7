/*
 * A TextWatcher that does its work only in afterTextChanged. The other two callbacks are empty.
 */
package app.ui.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import ru.quavilio.unitconverter.ui.screens.fragments.CalculatorFragment;

/**
 * Keeps the caret at the end of one calculator input after every edit. Tag 0 targets firstText,
 * any other tag secondText.
 */
public final class CursorEndWatcher implements TextWatcher {
    public final int tag;
    public final CalculatorFragment fragment;

    public CursorEndWatcher(CalculatorFragment fragment,
                            int tag) {
        this.tag = tag;
        this.fragment = fragment;
    }


    /**
     * Nothing is needed before or during the change, because the caret is moved only once the edit
     * is complete.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start,
                                  int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start,
                              int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The selection is set to the length of the edited text. For a field reading 12.5 the
        // caret lands at index 4, after the last character.
        switch (tag) {
            case 0:
                fragment.binding.firstText
                        .setSelection(s.length());
                break;
            default:
                fragment.binding.secondText
                        .setSelection(s.length());
                break;
        }
    }
}
