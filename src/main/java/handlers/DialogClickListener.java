package handlers;

import android.app.Dialog;
import android.view.View;

/** Closes its dialog; the number tells the dialog's buttons apart. */
public final class DialogClickListener implements View.OnClickListener {

    public final Dialog dialog;
    public final int action;

    public DialogClickListener(Dialog dialog, int action) {
        this.dialog = dialog;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
