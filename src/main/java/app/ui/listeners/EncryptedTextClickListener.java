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
 * Dialog button handler that EncryptFragmentObserver attaches to the encrypted text dialog. Tag 0,
 * used for the Copy button, puts the text on the clipboard and shows a toast. Tag 1, used for the
 * Share button, sends the text through the system share chooser. The dialog and which arguments
 * are ignored.
 */
public final class EncryptedTextClickListener implements DialogInterface.OnClickListener {
    public final int tag;
    public final EncryptFragment fragment;
    public final String text;

    public EncryptedTextClickListener(final EncryptFragment fragment,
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
                // The clipboard is reached through App.instance. The EncryptedText clip label is
                // only a description and is not part of the copied content.
                final ClipboardManager mgr = (ClipboardManager) App.instance
                        .getSystemService(Context.CLIPBOARD_SERVICE);
                final ClipData data = ClipData.newPlainText(
                        "EncryptedText", text);
                mgr.setPrimaryClip(data);
                Toast.makeText(fragment.requireContext()
                                .getApplicationContext(),
                        R.string.text_copied,
                        Toast.LENGTH_LONG).show();
                break;
            default:
                // ACTION_SEND with type text/plain and EXTRA_TEXT lets any app that accepts plain
                // text receive it. The chooser is started from the fragment.
                final Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, text);
                sendIntent.setType("text/plain");
                final Intent shareIntent = Intent
                        .createChooser(sendIntent, null);
                fragment.startActivity(shareIntent);
                break;
        }
    }
}
