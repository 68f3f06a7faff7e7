package start;

import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import ru.quavilio.unitconverter.ui.screens.activities.MainActivity;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: launches the app as the framework does (App from the manifest, then MainActivity),
 * performs the actions given in the system property "actions" (';'-separated: tap:TEXT, tap:#id,
 * type:#id=TEXT or type:HINT=TEXT, select:#id=POSITION for a spinner or tab row, back), prints the visible views as
 * "id: text" (then a shown dialog's and the last toast) and writes
 * target/screen.png. Run by start.sh; the normal test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    private MainActivity activity;

    @Test
    public void start() throws Exception {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        for (String action : System.getProperty("actions", "").split(";")) {
            if (!action.isBlank()) {
                perform(action.trim());
                idle();
            }
        }
        View root = activity.getWindow().getDecorView();
        List<String> lines = new ArrayList<>();
        print(root, lines);
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            lines.add("-- dialog");
            print(dialog.getWindow().getDecorView(), lines);
        }
        if (ShadowToast.getLatestToast() != null) {
            lines.add("-- toast: " + ShadowToast.getTextOfLatestToast());
        }
        lines.forEach(System.out::println);
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        File file = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + file.getAbsolutePath());
    }

    private void perform(String action) throws InterruptedException {
        System.out.println("> " + action);
        String verb = action.contains(":") ? action.substring(0, action.indexOf(':')) : action;
        String arg = action.contains(":") ? action.substring(action.indexOf(':') + 1) : "";
        View root = activity.getWindow().getDecorView();
        switch (verb) {
            case "tap": {
                View view = find(root, arg);
                while (view != null && !view.isClickable()) {
                    view = view.getParent() instanceof View ? (View) view.getParent() : null;
                }
                if (view == null) throw new IllegalArgumentException("nothing to tap: " + arg);
                view.performClick();
                break;
            }
            case "type": {
                String[] parts = arg.split("=", 2);
                ((TextView) find(root, parts[0])).setText(parts.length > 1 ? parts[1] : "");
                break;
            }
            case "select": {
                String[] parts = arg.split("=", 2);
                View view = find(root, parts[0]);
                int position = Integer.parseInt(parts[1]);
                if (view instanceof TabLayout tabs) {
                    tabs.getTabAt(position).select();
                } else {
                    ((AdapterView<?>) view).setSelection(position);
                }
                break;
            }
            case "back":
                activity.getOnBackPressedDispatcher().onBackPressed();
                break;
            default:
                throw new IllegalArgumentException("unknown action: " + action);
        }
    }

    /** A view by "#id_name", else the visible view whose text is the given text. */
    private View find(View root, String key) {
        if (key.startsWith("#")) {
            int id = activity.getResources().getIdentifier(key.substring(1), "id", activity.getPackageName());
            View view = findVisible(root, v -> v.getId() == id);
            if (view == null) throw new IllegalArgumentException("no view " + key);
            return view;
        }
        View view = findVisible(root, v -> v instanceof TextView && key.contentEquals(((TextView) v).getText()));
        if (view == null) view = findVisible(root, v -> v instanceof TextView && key.contentEquals(String.valueOf(((TextView) v).getHint())));
        if (view == null) view = findVisible(root, v -> key.contentEquals(String.valueOf(v.getContentDescription())));
        if (view == null) throw new IllegalArgumentException("no view with text " + key);
        return view;
    }

    private View findVisible(View view, java.util.function.Predicate<View> test) {
        if (!view.isShown()) return null;
        if (test.test(view)) return view;
        if (view instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findVisible(group.getChildAt(i), test);
                if (found != null) return found;
            }
        }
        return null;
    }

    private void print(View view, List<String> lines) {
        if (!view.isShown()) return;
        String name = view.getId() > 0 ? safeName(view.getId()) : null;
        if (view instanceof TextView text && text.getText().length() > 0) {
            lines.add((name != null ? name : view.getClass().getSimpleName()) + ": " + text.getText());
        } else if (view instanceof android.widget.EditText field && field.getHint() != null) {
            lines.add((name != null ? name : view.getClass().getSimpleName()) + ": [" + field.getHint() + "]");
        } else if (name != null && !(view instanceof ViewGroup)) {
            lines.add(name + ":");
        }
        if (view instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), lines);
        }
    }

    private String safeName(int id) {
        try {
            return activity.getResources().getResourceEntryName(id);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * Lets posted work, animations and background list diffs finish, as a user's pause would; frames
     * are drawn so that scroll-driven animations (the drawer) move on.
     */
    private void idle() throws InterruptedException {
        View root = activity.getWindow().getDecorView();
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (root.getWidth() > 0) {
                root.draw(new android.graphics.Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
            }
            Thread.sleep(10);
        }
    }
}
