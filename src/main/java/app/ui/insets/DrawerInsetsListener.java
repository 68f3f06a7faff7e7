/*
 * Hands window insets to a DrawerLayout through setChildInsets, with a flag that is true only when
 * the top inset is above zero, then returns the insets with the system window part consumed.
 */
package app.ui.insets;

import android.view.View;
import android.view.WindowInsets;

import androidx.drawerlayout.widget.DrawerLayout;

public final class DrawerInsetsListener implements View.OnApplyWindowInsetsListener {
    @Override // android.view.View.OnApplyWindowInsetsListener
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        // The cast means this listener only works when set on a DrawerLayout; any other view
        // throws ClassCastException.
        DrawerLayout drawerLayout = (DrawerLayout) view;
        boolean hasTopInset = windowInsets.getSystemWindowInsetTop() > 0;
        // Drawing is only needed for a top inset or a background.
        drawerLayout.setChildInsets(windowInsets, hasTopInset);
        return windowInsets.consumeSystemWindowInsets();
    }
}
