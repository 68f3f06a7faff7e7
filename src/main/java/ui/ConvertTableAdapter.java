/*
 * Shows ConvertTableItem rows with name, value and amount. The list goes through ListAdapter, so
 * updates are diffed by the ItemDiffCallback given to the constructor. DIFF_CALLBACK is the type-0
 * callback for these items.
 */
package ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;

import java.util.List;

import ru.quavilio.unitconverter.data.entity.ConvertTableItem;
import ru.quavilio.universalunitconverter.calculator.R;

import app.binding.ListItemBinding;
import androidx.databinding.DataBindingUtil;

public final class ConvertTableAdapter extends ListAdapter {
    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(0);

    @Override
    public final int getItemCount() {
        // Counts the current submitted list, so it is 0 until a list is submitted.
        return getCurrentList().size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ConvertTableViewHolder convertTableViewHolder = (ConvertTableViewHolder) viewHolder;
        ConvertTableItem convertTableItem = (ConvertTableItem) getItem(position);
        ListItemBinding listItemBinding = convertTableViewHolder.binding;
        listItemBinding.nameText.setText(convertTableItem.name());
        listItemBinding.valueText.setText(convertTableItem.value());
        listItemBinding.amountText.setText(convertTableItem.amount());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflates recycler_convert_table through data binding without attaching it to the parent;
        // RecyclerView attaches the view itself.
        return new ConvertTableViewHolder((ListItemBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.recycler_convert_table, viewGroup, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position, List list) {
        ConvertTableViewHolder convertTableViewHolder = (ConvertTableViewHolder) viewHolder;
        ConvertTableItem convertTableItem = (ConvertTableItem) getItem(position);
        ListItemBinding listItemBinding = convertTableViewHolder.binding;
        listItemBinding.nameText.setText(convertTableItem.name());
        listItemBinding.valueText.setText(convertTableItem.value());
        listItemBinding.amountText.setText(convertTableItem.amount());
    }

    public ConvertTableAdapter(ItemDiffCallback itemDiffCallback) {
        super(itemDiffCallback);
    }
}
