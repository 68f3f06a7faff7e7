package com.google.android.material.textfield;

import android.text.Editable;
import android.text.TextWatcher;

import ru.quavilio.unitconverter.ui.screens.fragments.ConvertTableFragment;
import ru.quavilio.unitconverter.ui.widget.CleanableEditText;

/**
 * Text watcher: kind 1 recomputes the conversion table of a ConvertTableFragment, kind 2 shows the
 * clear icon of a CleanableEditText and passes its text to the field's listener.
 */
public final class InputTextWatcher implements TextWatcher {
    public final int kind;
    public final Object target;

    public InputTextWatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        if (kind == 2) {
            CleanableEditText editText = (CleanableEditText) target;
            editText.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    editText.isFocused() && text.length() > 0 ? editText.clearIcon : null, null);
            if (editText.listener != null) {
                editText.listener.onQueryChanged(text.toString());
            }
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (kind == 1) {
            // The two-way binding has already put the new text into inputValue.
            ((ConvertTableFragment) target).viewModel.updateTable();
        }
    }
}
