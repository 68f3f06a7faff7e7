package utils;

import android.content.Context;
import android.widget.Toast;

import android.app.AlertDialog;

import org.greenrobot.eventbus.EventBus;

import ru.quavilio.unitconverter.data.entity.MessageEvent;

/** Posts screen messages to MainActivity and shows results as toasts or dialogs. */
public final class UiUtils {

    /** Posts a MessageEvent with this id on the bus and returns the bus, so posts can be chained. */
    public static EventBus postEvent(int id, EventBus bus) {
        bus.post(new MessageEvent(id));
        return bus;
    }

    public static void showToast(int resId, Context context, int duration) {
        Toast.makeText(context, resId, duration).show();
    }

    /** Shows a result message in a dialog titled with the screen's name. */
    public static void showDialog(AlertDialog.Builder builder, String message, int titleRes) {
        builder.setTitle(titleRes).setMessage(message).setPositiveButton(android.R.string.ok, null).show();
    }
}
