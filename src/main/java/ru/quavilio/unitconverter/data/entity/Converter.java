/*
 * Serializable holder of a unit type id and its own copy of the units. Its name is looked up by
 * that id in the shared UnitRepository and is null for an id with no entry.
 */
package ru.quavilio.unitconverter.data.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import repository.UnitRepository;

public class Converter implements Serializable {

	private static final long serialVersionUID = 1003L;

	private final List<Unit> units = new ArrayList<>();
	private final int typeId;

	public Converter(int typeId, List<Unit> units) {
		this.typeId = typeId;
		this.units.addAll(units);
	}

	public String getName() {
		return (String) UnitRepository.getInstance().unitNames.get(typeId);
	}

	public int getTypeId() {
		return typeId;
	}

	/**
	 * Returns the internal list itself, so changes a caller makes to it change this converter.
	 */
	public List<Unit> getUnits() {
		return units;
	}
}
