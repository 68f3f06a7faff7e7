/*
 * Reacts to the decrypt screen's live events according to the index. Index 0 turns a message event
 * into a long toast. Any other index shows the encrypted text in a dialog whose two buttons pass
 * that same text to the copy and share listeners.
 */
package app.ui.listeners;

import android.app.AlertDialog;
import android.widget.Toast;

import utils.UiUtils;
import ru.quavilio.unitconverter.data.entity.Event;
import ru.quavilio.universalunitconverter.calculator.R;

public final class EncryptedTextObserver implements androidx.lifecycle.Observer {
    public final DecryptFragment fragment;
    public final int caseIndex;

    public EncryptedTextObserver(DecryptFragment decryptFragment, int i) {
        this.caseIndex = i;
        this.fragment = decryptFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.caseIndex;
        DecryptFragment fragment = this.fragment;
        switch (i) {
            case 0:
                Event event = (Event) obj;
                if (event != null) {
                    Object contentIfNotBeenHandled = event.getContentIfNotBeenHandled();
                    // String content is shown as it is and Integer content goes through
                    // UiUtils.showToast; null content or content of any other type shows nothing.
                    if (contentIfNotBeenHandled != null) {
                        if (contentIfNotBeenHandled instanceof String) {
                            Toast.makeText(fragment.requireContext().getApplicationContext(), (String) contentIfNotBeenHandled, Toast.LENGTH_LONG).show();
                        } else if (contentIfNotBeenHandled instanceof Integer) {
                            UiUtils.showToast((Integer) contentIfNotBeenHandled, fragment.requireContext().getApplicationContext(), Toast.LENGTH_LONG);
                        }
                    }
                }
                return;
            default:
                Event event2 = (Event) obj;
                if (event2 != null) {
                    // The cast throws ClassCastException if the event holds something other than a
                    // String, and null content shows no dialog.
                    String str = (String) event2.getContentIfNotBeenHandled();
                    if (str == null) {
                        return;
                    }
                    AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireActivity());
                    // Copy sits on the positive button (listener mode 0) and share on the negative
                    // button (mode 1), and both get the same str.
                    builder.setMessage(String.valueOf(str)).setTitle(R.string.encrypted_text).setPositiveButton(R.string.copy, new CopyShareClickListener(fragment, str, 0)).setNegativeButton(R.string.share, new CopyShareClickListener(fragment, str, 1));
                    AlertDialog create = builder.create();
                    create.show();
                    // -1 and -2 are the positive and negative buttons, and getButton returns them
                    // only after show(), so the caps change has to come after it.
                    create.getButton(-1).setAllCaps(false);
                    create.getButton(-2).setAllCaps(false);
                }
                return;
        }
    }
}
