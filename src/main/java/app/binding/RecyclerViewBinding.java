/*
 * Abstract binding base holding one RecyclerView passed in by a subclass; with 0 local fields it
 * observes no data itself.
 */
package app.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public abstract class RecyclerViewBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public RecyclerViewBinding(Object binding, View root, RecyclerView recyclerView) {
        super(binding, root, 0);
        this.recyclerView = recyclerView;
    }
}
