/*
 * Runs the app once under Robolectric as a scripted session. start splits the actions property and
 * hands each entry to perform, which routes it to the shared tap, type and back helpers or selects
 * a position itself. print then walks the visible view tree, and any dialog still showing and the
 * latest toast are added. Finally the decor view is drawn into a PNG.
 */
package start;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import ru.quavilio.unitconverter.AppTestCase;

/**
 * The start: launches the app as the framework does (App from the manifest, then MainActivity),
 * performs the actions given in the system property "actions" (';'-separated: tap:TEXT, tap:#id,
 * type:#id=TEXT or type:HINT=TEXT, select:#id=POSITION for a spinner or tab row, back), prints the
 * visible views as "id: text" (then a shown dialog's and the last toast) and writes
 * target/screen.png. Run by start.sh; the normal test run leaves it out.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart extends AppTestCase {

    @Test
    public void start() throws Exception {
        // The default "" splits into one empty entry, which is skipped as blank, so no property
        // means no actions; entries are trimmed, so spaces around ';' do no harm.
        for (String action : System.getProperty("actions", "").split(";")) {
            if (!action.isBlank()) {
                perform(action.trim());
            }
        }
        View root = activity.getWindow().getDecorView();
        List<String> lines = new ArrayList<>();
        print(root, lines);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            lines.add("-- dialog");
            print(dialog.getWindow().getDecorView(), lines);
        }
        if (ShadowToast.getLatestToast() != null) {
            lines.add("-- toast: " + ShadowToast.getTextOfLatestToast());
        }
        lines.forEach(System.out::println);
        // createBitmap needs a positive width and height, so the decor view must already be laid
        // out. The class's NATIVE graphics mode is what lets draw render real pixels under
        // Robolectric.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is resolved from the working directory; if target does not exist,
        // FileOutputStream throws.
        File file = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + file.getAbsolutePath());
    }

    private void perform(String action) {
        System.out.println("> " + action);
        // Splits at the first ':' and then at the first '=' only, so "type:#note=a=b" types "a=b"
        // into #note. "back" has no ':' and gets an empty arg.
        String verb = action.contains(":") ? action.substring(0, action.indexOf(':')) : action;
        String arg = action.contains(":") ? action.substring(action.indexOf(':') + 1) : "";
        String[] parts = arg.split("=", 2);
        switch (verb) {
            case "tap":
                // tap gets the whole arg, so an '=' stays part of the tap target.
                tap(arg);
                break;
            case "type":
                type(parts[0], parts.length > 1 ? parts[1] : "");
                break;
            case "select": {
                View view = find(parts[0]);
                // select needs "=POSITION": without it parts[1] is out of bounds, and a non-number
                // makes parseInt throw.
                int position = Integer.parseInt(parts[1]);
                if (view instanceof TabLayout tabs) {
                    tabs.getTabAt(position).select();
                } else {
                    ((AdapterView<?>) view).setSelection(position);
                }
                idle();
                break;
            }
            case "back":
                back();
                break;
            default:
                throw new IllegalArgumentException("unknown action: " + action);
        }
    }

    private void print(View view, List<String> lines) {
        // isShown is false when the view or any ancestor is not visible, so a hidden group skips
        // its whole subtree.
        if (!view.isShown()) return;
        String name = view.getId() > 0 ? safeName(view.getId()) : null;
        if (view instanceof TextView text && text.getText().length() > 0) {
            lines.add((name != null ? name : view.getClass().getSimpleName()) + ": " + text.getText());
        } else if (view instanceof EditText field && field.getHint() != null) {
            lines.add((name != null ? name : view.getClass().getSimpleName()) + ": [" + field.getHint() + "]");
        } else if (name != null && !(view instanceof ViewGroup)) {
            lines.add(name + ":");
        }
        // Children are printed after their parent even when the parent printed its own line.
        if (view instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), lines);
        }
    }

    private String safeName(int id) {
        try {
            // getResourceEntryName throws Resources.NotFoundException, a RuntimeException, for ids
            // not defined in resources. Returning null then makes print fall back to the class
            // name.
            return activity.getResources().getResourceEntryName(id);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
