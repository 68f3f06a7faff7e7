/*
 * Pairs a unit type with an id and a mutable selection flag.
 */
package ru.quavilio.unitconverter.data.entity;

import java.util.Objects;

public class SelectableUnitType {
	private final int id;
	private final UnitType unitType;
	private boolean isSelected;

	public SelectableUnitType(int id, UnitType unitType, boolean isSelected) {
		this.id = id;
		this.unitType = unitType;
		this.isSelected = isSelected;
	}

	@Override
	public boolean equals(Object object) {
		// If the object is compared with itself then return true
		if (object == this) {
			return true;
		}
		if (!(object instanceof SelectableUnitType)) {
			return false;
		}
		SelectableUnitType inputUnitType = (SelectableUnitType) object;
		// Equality uses only id, so two entries with the same id but different types or selection
		// state are equal and collapse into one in a HashSet. hashCode also hashes only id, which
		// keeps it consistent with equals.
		return this.id == inputUnitType.id;
	}

	@Override
	public int hashCode() {
		return Objects.hash(id);
	}

	public int getId() {
		return id;
	}

	public UnitType getUnitType() {
		return unitType;
	}

	public boolean isSelected() {
		return isSelected;
	}

	public void setSelected(boolean selected) {
		isSelected = selected;
	}
}
