/*
 * Holds four views as final fields set once in the constructor: a back image, a search box, a
 * Greenwich time text and a recycler list. The 0 passed to ViewDataBinding means no
 * observable-field slots, so a subclass cannot track live data through updateLiveDataRegistration.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentTimezoneBindingBase extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;
    public final AppCompatImageView ivBack;
    public final SearchView searchTimezone;
    public final TextView textGreenwichTime;
    public final RecyclerView timezonesRecyclerView;

    public FragmentTimezoneBindingBase(final Object bindingComponent, final View root, final AppCompatImageView ivBack, final SearchView searchTimezone, final TextView textGreenwichTime, final RecyclerView timezoneRecyclerView) {
        super(bindingComponent, root, 0);
        this.ivBack = ivBack;
        this.searchTimezone = searchTimezone;
        this.textGreenwichTime = textGreenwichTime;
        this.timezonesRecyclerView = timezoneRecyclerView;
    }
}
