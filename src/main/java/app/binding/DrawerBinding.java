/*
 * Base data-binding class for a navigation-drawer layout, keeping the drawer, its navigation view,
 * the content container and the content view in final fields; it declares no bound variables.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.drawerlayout.widget.DrawerLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.navigation.NavigationView;

public abstract class DrawerBinding extends ViewDataBinding {

    public final LinearLayout contentRoot;

    public final View contentView;
    public final DrawerLayout drawerLayout;
    public final NavigationView navigationView;
    public DrawerBinding(final Object bindingComponent, final View root, final LinearLayout contentRoot,
            final View contentView, final DrawerLayout drawerLayout, final NavigationView navigationView) {
        // Zero observable slots: nothing in this binding tracks LiveData or observable fields.
        super(bindingComponent, root, 0);

        this.contentRoot = contentRoot;

        this.contentView = contentView;

        this.drawerLayout = drawerLayout;

        this.navigationView = navigationView;

    }
}
