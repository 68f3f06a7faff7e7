package app.ui.listeners;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

import ru.quavilio.unitconverter.App;
import ru.quavilio.universalunitconverter.calculator.R;

/**
 * Dialog button handler that delivers the text it was given at construction, for DecryptFragment.
 * Tag 0 copies the text to the clipboard and confirms with a toast, and any other tag opens the
 * system share sheet. The dialog and which arguments are not read, so the tag alone picks the
 * action.
 */
public final class CopyShareClickListener implements DialogInterface.OnClickListener {
    public final int tag;
    public final DecryptFragment fragment;
    public final String text;

    public CopyShareClickListener(
            final DecryptFragment fragment,
            final String text,
            int tag) {
        this.tag = tag;
        this.fragment = fragment;
        this.text = text;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (tag) {
            case 0:
                // The clipboard service comes from the application instance, while the toast uses
                // the fragment's application context. requireContext throws if the fragment is
                // detached.
                ClipboardManager mgr = (ClipboardManager) App.instance
                        .getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData data = ClipData.newPlainText(
                        "Encrypted text", text);
                mgr.setPrimaryClip(data);
                Toast.makeText(fragment.requireContext()
                                .getApplicationContext(),
                        R.string.text_copied,
                        Toast.LENGTH_LONG).show();
                break;
            default:
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, text);
                sendIntent.setType("text/plain");
                // createChooser with a null title wraps the ACTION_SEND intent, so the user picks
                // a target app each time.
                Intent shareIntent = Intent
                        .createChooser(sendIntent, null);
                fragment.startActivity(shareIntent);
                break;
        }
    }
}
