/*
 * Tells ListAdapter-based adapters whether two items are the same entry and whether its shown
 * content changed, with the rule picked by the type given at construction. areItemsTheSame matches
 * by a key: the value string for convert items and units, the id for unit types and selectable
 * types. DiffUtil asks areContentsTheSame only for matched pairs. Items must be of the class the
 * type expects, or the casts throw.
 */
package ui;

import androidx.recyclerview.widget.DiffUtil;

import ru.quavilio.unitconverter.data.entity.ConvertTableItem;
import ru.quavilio.unitconverter.data.entity.SelectableUnitType;
import ru.quavilio.unitconverter.data.entity.Unit;
import ru.quavilio.unitconverter.data.entity.UnitType;

public final class ItemDiffCallback extends DiffUtil.ItemCallback {
    // 0: convert table items, 1: unit types, 2: selectable unit types, otherwise units
    public final int type;

    public ItemDiffCallback(int type) {
        super();
        this.type = type;
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        int kind = this.type;
        // selectableSame starts false and unitTypeSame true; each is returned as is unless its own
        // check flips it.
        boolean selectableSame = false;
        boolean unitTypeSame = true;
        switch (kind) {
            case 0:
                return ((ConvertTableItem) oldItem).equals((ConvertTableItem) newItem);
            case 1:
                UnitType unitType = (UnitType) oldItem;
                UnitType unitType2 = (UnitType) newItem;
                // Unit types count as unchanged when both id and getType match; name and icon are
                // not compared, so a change to only those is not rebound.
                if (unitType.getId() != unitType2.getId() || unitType.getType() != unitType2.getType()) {
                    unitTypeSame = false;
                }
                return unitTypeSame;
            case 2:
                SelectableUnitType selectableUnitType = (SelectableUnitType) oldItem;
                SelectableUnitType selectableUnitType2 = (SelectableUnitType) newItem;
                // A selectable type changed if its wrapped UnitType differs by equals or its
                // selected flag flipped.
                if (selectableUnitType.getUnitType().equals(selectableUnitType2.getUnitType()) && selectableUnitType.isSelected() == selectableUnitType2.isSelected()) {
                    selectableSame = true;
                }
                return selectableSame;
            default:
                return ((Unit) oldItem).equals((Unit) newItem);
        }
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        switch (this.type) {
            case 0:
                ConvertTableItem convertTableItem = (ConvertTableItem) oldItem;
                ConvertTableItem convertTableItem2 = (ConvertTableItem) newItem;
                // Convert items are keyed by their value string, so two rows with equal values
                // count as the same entry.
                return convertTableItem.value().equals(convertTableItem2.value());
            case 1:
                UnitType unitType = (UnitType) oldItem;
                UnitType unitType2 = (UnitType) newItem;
                if (unitType.getId() == unitType2.getId()) {
                    return true;
                }
                return false;
            case 2:
                SelectableUnitType selectableUnitType = (SelectableUnitType) oldItem;
                SelectableUnitType selectableUnitType2 = (SelectableUnitType) newItem;
                if (selectableUnitType.getId() == selectableUnitType2.getId()) {
                    return true;
                }
                return false;
            default:
                Unit unit = (Unit) oldItem;
                Unit unit2 = (Unit) newItem;
                // Units are keyed by value too, not by name.
                return unit.value().equals(unit2.value());
        }
    }
}
