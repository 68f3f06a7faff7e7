/*
 * Keeps one convert-table row's ListItemBinding so the adapter can set its text views without
 * lookups.
 */
package ui;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ListItemBinding;

public final class ConvertTableViewHolder extends RecyclerView.ViewHolder {
    public final ListItemBinding binding;

    public ConvertTableViewHolder(ListItemBinding listItemBinding) {
        super(listItemBinding.getRoot());
        this.binding = listItemBinding;
    }
}
