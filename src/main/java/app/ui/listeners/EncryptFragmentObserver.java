/*
 * Observer for EncryptFragment whose tag picks one of three handlers for Event values. Tag 0 shows
 * the event content as a toast. Tag 1 shows it in a dialog with copy and share buttons, and any
 * other tag recolors the fragment's label. Each branch reads the content through
 * getContentIfNotBeenHandled and returns early when the event or its content is null. The two
 * dialog buttons hand the same text to EncryptedTextClickListener with tags 0 and 1.
 */
package app.ui.listeners;

import android.app.AlertDialog;
import android.widget.Toast;

import ru.quavilio.unitconverter.data.entity.Event;
import ru.quavilio.universalunitconverter.calculator.R;

import androidx.core.content.ContextCompat;
import utils.UiUtils;

public final class EncryptFragmentObserver implements androidx.lifecycle.Observer {
    public final int tag;
    public final EncryptFragment fragment;

    public EncryptFragmentObserver(
            final EncryptFragment fragment, int i) {
        tag = i;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        switch (tag) {
            case 0:
                Event events;
                events = (Event) o;
                if (events == null)
                    return;

                final Object content =
                        events.getContentIfNotBeenHandled();
                if (content == null)
                    return;

                // A String is shown as it is and an Integer goes through UiUtils.showToast.
                // Content of any other type shows nothing.
                if (content instanceof String) {
                    Toast.makeText(fragment.requireContext()
                            .getApplicationContext(),
                            (String) content,
                            Toast.LENGTH_LONG).show();
                } else if (content instanceof Integer) {
                    final int message = (int) content;
                    UiUtils.showToast(
                            message, fragment.requireContext()
                                    .getApplicationContext(),
                            Toast.LENGTH_LONG);
                }
                break;
            case 1:
                events = (Event) o;
                if (events == null)
                    return;

                // The content is cast to String, so content of another type throws
                // ClassCastException here.
                final String result =
                        (String) events.getContentIfNotBeenHandled();
                if (result == null)
                    return;
                // The builder gets the activity rather than the application context, since an
                // AlertDialog needs an activity window.
                AlertDialog.Builder builder =
                        new AlertDialog.Builder(fragment.requireActivity());
                builder.setMessage(result)
                        .setTitle(R.string.encrypted_text)
                        .setPositiveButton(
                                R.string.copy,
                                new EncryptedTextClickListener(
                                        fragment, result, 0))
                        .setNegativeButton(
                                R.string.share,
                                new EncryptedTextClickListener(
                                        fragment, result, 1));
                AlertDialog dialog = builder.create();
                dialog.show();
                // The dialog's buttons exist only after show(), so setAllCaps(false) has to come
                // after it. Before show, getButton returns null.
                dialog.getButton(
                        AlertDialog.BUTTON_POSITIVE)
                        .setAllCaps(false);
                dialog.getButton(
                        AlertDialog.BUTTON_NEGATIVE)
                        .setAllCaps(false);
                break;
            default:
                events = (Event) o;
                // Unlike the other branches, a null event is folded into a null flag by the
                // conditional, and both cases reach the same return.
                final Object flag =
                        events == null ? null : events.getContentIfNotBeenHandled();
                if (flag == null)
                    return;
                // True colors the label artyClickRed and false colors it black, both resolved
                // against fragment.requireContext().
                if ((Boolean) flag)
                    fragment.binding.label
                            .setTextColor(
                                    ContextCompat.getColor(fragment.requireContext(),
                                            R.color.artyClickRed));
                else
                    fragment.binding.label
                            .setTextColor(
                                    ContextCompat.getColor(fragment.requireContext(),
                                            R.color.black));
                break;
        }

    }
}
