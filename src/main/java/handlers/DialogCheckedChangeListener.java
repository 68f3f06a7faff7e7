package handlers;

import android.app.Dialog;
import android.widget.RadioGroup;

import callbacks.SelectionCallback;

/** Hands a settings dialog's checked radio button to the callback and closes the dialog. */
public final class DialogCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {

    public final Dialog dialog;
    public final SelectionCallback callback;
    public final int action;

    public DialogCheckedChangeListener(Dialog dialog, SelectionCallback callback, int action) {
        this.dialog = dialog;
        this.callback = callback;
        this.action = action;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        callback.onSelected(checkedId);
        dialog.dismiss();
    }
}
