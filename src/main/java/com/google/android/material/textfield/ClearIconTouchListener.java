/*
 * Makes the right-hand compound drawable of a CleanableEditText act as a clear button: touches
 * left of it, or with no icon shown, go on to normal handling, while touches on it are consumed.
 */
package com.google.android.material.textfield;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

import ru.quavilio.unitconverter.ui.widget.CleanableEditText;

/**
 * Touch listener, kind 2: a tap released on the shown clear icon of a CleanableEditText empties the
 * field and tells its listener.
 */
public final class ClearIconTouchListener implements View.OnTouchListener {
    public final int kind;
    public final Object target;

    public ClearIconTouchListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        CleanableEditText editText = (CleanableEditText) target;
        Drawable icon = editText.getCompoundDrawables()[2];
        // The icon strip starts at width minus right padding minus icon width; e.g. width 500,
        // padding 20 and icon 48 put its left edge at x 432.
        if (icon == null || event.getX() < editText.getWidth() - editText.getPaddingRight() - icon.getIntrinsicWidth()) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            editText.setText("");
            if (editText.listener != null) {
                editText.listener.onClear();
            }
        }
        return true;
    }
}
