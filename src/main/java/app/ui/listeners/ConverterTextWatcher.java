package app.ui.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import ru.quavilio.unitconverter.ui.screens.fragments.ConverterFragment;

/**
 * Keeps the cursor at the end of a converter field after each edit. Action 0 watches etInput,
 * and any other action watches etResult.
 */
public final class ConverterTextWatcher implements TextWatcher {

    // Selects which of the fragment's input fields this watcher keeps the cursor at the end of.
    public final int action;
    public final ConverterFragment fragment;

    public ConverterTextWatcher(ConverterFragment converterFragment, int i) {
        this.action = i;
        this.fragment = converterFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        EditText editText;
        int length;
        int action = this.action;
        ConverterFragment converterFragment = this.fragment;
        switch (action) {
            case 0:
                editText = converterFragment.binding.etInput;
                length = editable.length();
                // Runs after every change, including text set from code, so the caret always
                // follows the last character. Empty text has length 0, which is still a valid
                // position.
                editText.setSelection(length);
                return;
            default:
                editText = converterFragment.binding.etResult;
                length = editable.length();
                editText.setSelection(length);
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
