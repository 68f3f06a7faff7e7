package ui;

import androidx.recyclerview.widget.f2_2;

import app.binding.ListItemBinding;

/**
 * Keeps the binding so bind code reaches the row views directly.
 */
public final class ConvertTableViewHolder extends f2_2 {
    public final ListItemBinding binding;

    public ConvertTableViewHolder(ListItemBinding listItemBinding) {
        super(listItemBinding.root);
        this.binding = listItemBinding;
    }
}
