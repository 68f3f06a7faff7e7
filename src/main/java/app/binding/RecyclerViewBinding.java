package app.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import databinding.BindingMapper;

/**
 * Base holding one RecyclerView, assigned once in the constructor.
 */
public abstract class RecyclerViewBinding extends BindingMapper {
    public final RecyclerView recyclerView;

    public RecyclerViewBinding(Object binding, View root, RecyclerView recyclerView) {
        super(root, 0, binding);
        this.recyclerView = recyclerView;
    }
}
