/*
 * Builds AlertDialogs styled as Material alert dialogs. The constructor wraps the activity in the
 * Material dialog theme and reads the four background insets and the surface colour from the
 * dialog style. It then prepares a MaterialShapeDrawable, using the platform dialog corner radius
 * on Android P and later. create() sets the drawable's elevation from the decor view, installs the
 * drawable, inset, as the window background, and attaches a touch listener that uses the same
 * insets.
 */
package app.dialog;

import com.google.android.material.resources.MaterialAttributes;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.InsetDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.dialog.InsetDialogOnTouchListener;
import com.google.android.material.internal.ThemeEnforcement;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.theme.overlay.MaterialThemeOverlay;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import ru.quavilio.universalunitconverter.calculator.R;

public final class InsetDialogBuilder extends AlertDialog.Builder {
    public final Rect insets;
    public final MaterialShapeDrawable background;

    public InsetDialogBuilder(FragmentActivity act) {
        // The super call must come first, so the themed context and the overlay resource come from
        // static helpers, each of which resolves materialAlertDialogTheme.
        super(themedContext(act), themeOverlay(act));

        Context context = getContext();
        Resources.Theme theme = context.getTheme();

        int defStyleAttr = R.attr.alertDialogStyle;
        int defStyleRes = R.style.MaterialAlertDialog_MaterialComponents;
        int[] attributeSet = com.google.android.material.R.styleable.MaterialAlertDialog;

        {
            // Each inset falls back to the library's default dimension when the style sets none.
            TypedArray a = ThemeEnforcement.obtainStyledAttributes(context, null, attributeSet, defStyleAttr, defStyleRes);

            int insetHorizontal = a.getDimensionPixelSize(2, context.getResources().getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_start));
            int insetTop = a.getDimensionPixelSize(3, context.getResources().getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_top));
            int insetHorizontal2 = a.getDimensionPixelSize(1, context.getResources().getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_end));
            int insetBottom = a.getDimensionPixelSize(0, context.getResources().getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_bottom));
            a.recycle();

            // Start and end insets trade places in right-to-left layouts
            if (context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
                int tempInsetHorizontal = insetHorizontal;
                insetHorizontal = insetHorizontal2;
                insetHorizontal2 = tempInsetHorizontal;
            }

            insets = new Rect(insetHorizontal, insetTop, insetHorizontal2, insetBottom);
        }

        TypedValue tv = MaterialAttributes.resolveTypedValueOrThrow(
            context,
            R.attr.colorSurface,
            InsetDialogBuilder.class.getCanonicalName()
        );

        // colorSurface may resolve to a colour resource or to a raw colour value;
        // resolveTypedValueOrThrow throws if the theme lacks the attribute.
        int dialogBackground = (tv.resourceId != 0) ? ContextCompat.getColor(context, tv.resourceId) : tv.data;

        TypedArray a = context.obtainStyledAttributes(null, attributeSet, defStyleAttr, defStyleRes);
        // A background colour set in the dialog style overrides the surface colour.
        int backgroundColor = a.getColor(4, dialogBackground);
        a.recycle();

        MaterialShapeDrawable materialShapeDrawable = new MaterialShapeDrawable(context, null, defStyleAttr, defStyleRes);
        // Lets the drawable apply the theme's elevation overlay once create() gives it an
        // elevation.
        materialShapeDrawable.initializeElevationOverlay(context);
        materialShapeDrawable.setFillColor(ColorStateList.valueOf(backgroundColor));

        // dialogCornerRadius is read only from Android P on. A dimension of zero or more replaces
        // all four corners; any other value leaves the shape's default corners.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            TypedValue cornerSizeValue = new TypedValue();
            theme.resolveAttribute(android.R.attr.dialogCornerRadius, cornerSizeValue, true);
            float cornerSize =
                cornerSizeValue.getDimension(context.getResources().getDisplayMetrics());
            if (cornerSizeValue.type == TypedValue.TYPE_DIMENSION && cornerSize >= 0) {
                ShapeAppearanceModel.Builder shapeAppearanceModel = materialShapeDrawable.getShapeAppearanceModel().toBuilder();
                shapeAppearanceModel.setAllCornerSizes(cornerSize);
                materialShapeDrawable.setShapeAppearanceModel(shapeAppearanceModel.build());
            }
        }
        this.background = materialShapeDrawable;
    }

    /**
     * Wraps the activity with the Material alert dialog style overlay. When
     * materialAlertDialogTheme resolves to a non-zero resource, that theme is layered on top.
     */
    private static Context themedContext(FragmentActivity act) {
        TypedValue tv = MaterialAttributes.resolve(act, R.attr.materialAlertDialogTheme);
        int overlayThemeResId = tv == null ? 0 : tv.data;
        Context dialogContext = MaterialThemeOverlay.wrap(
            act, 
            null,
            R.attr.alertDialogStyle,
            R.style.MaterialAlertDialog_MaterialComponents
        );
        return overlayThemeResId != 0
            ? new androidx.appcompat.view.ContextThemeWrapper(dialogContext, overlayThemeResId) : dialogContext;
    }

    /**
     * Returns 0 when materialAlertDialogTheme is unset.
     */
    private static int themeOverlay(FragmentActivity act) {
        TypedValue tv = MaterialAttributes.resolve(act, R.attr.materialAlertDialogTheme);
        return tv == null ? 0 : tv.data;
    }

    @Override
    public final AlertDialog create() {
        // The dialog is built first so that its window and decor view exist.
        AlertDialog dialog = super.create();
        Window window = dialog.getWindow();
        View dialogView = window.getDecorView();

        var background = this.background;
        if (background instanceof MaterialShapeDrawable) {
            var materialShapeDrawable = (MaterialShapeDrawable) background;
            // The elevation is copied from the decor view so the drawable's shadow and overlay
            // match the window.
            materialShapeDrawable.setElevation(ViewCompat.getElevation(dialogView));
        }

        // The InsetDrawable leaves a transparent margin of the given insets around the shaped
        // background.
        window.setBackgroundDrawable(new InsetDrawable(
            background,
            insets.left,
            insets.top,
            insets.right,
            insets.bottom
        ));
        // The touch listener gets the same insets as the background, so it can tell touches in the
        // transparent margin from touches on the dialog.
        dialogView.setOnTouchListener(new InsetDialogOnTouchListener(dialog, insets));

        return dialog;
    }

    /**
     * Delegates directly to setView.
     */
    public final void setCustomView(View customView) {
        setView(customView);
    }
}
