package edittext;

import android.view.View;

import ru.quavilio.unitconverter.ui.widget.CleanableEditText;

/** Shows the clear icon of a CleanableEditText only while it has focus and holds text. */
public final class FocusListener implements View.OnFocusChangeListener {

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        CleanableEditText editText = (CleanableEditText) view;
        editText.setCompoundDrawablesWithIntrinsicBounds(null, null,
                hasFocus && editText.length() > 0 ? editText.clearIcon : null, null);
    }
}
