/*
 * Holds a back button and a RecyclerView for a subclass. It keeps no view model and reserves no
 * observable slots, so it only offers typed view references.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ToolbarRecyclerBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final AppCompatImageView backButton;

    @NonNull
    public final RecyclerView recyclerList;

    public ToolbarRecyclerBinding(
            Object dataBinder,
            View root,
            AppCompatImageView backButton,
            RecyclerView recyclerList
    ) {
        // With 0 local field ids, the list contents have to be supplied outside data binding
        // observation.
        super(dataBinder, root, 0);
        this.backButton = backButton;
        this.recyclerList = recyclerList;
    }
}
