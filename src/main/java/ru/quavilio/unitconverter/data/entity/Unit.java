/*
 * An immutable pair of name and value strings describing one unit. Equality and hash code use both
 * fields, and toString prints it in record style.
 */
package ru.quavilio.unitconverter.data.entity;

import java.util.Objects;
import java.io.Serializable;
import java.util.Arrays;


import records.RecordBase;

public final class Unit extends RecordBase implements Serializable {

	private static final long serialVersionUID = 1002L;
	private final String name;
	private final String value;

	public Unit(String name, String value) {
		this.name = name;
		this.value = value;
	}
	@Override
	public boolean equals(Object o) {
		if (this == o) {return true;}
		if(o instanceof Unit)      {
			Unit unit = (Unit) o;
			// Objects.equals lets either field be null; two nulls count as equal.
			return Objects.equals(this.name, unit.name) && Objects.equals(this.value, unit.value);
		}
		return false;
	}

	@Override
	public int hashCode() {
		// Hashes the same two fields that equals compares, so equal units get equal hashes; null
		// fields are allowed.
		return Arrays.hashCode(new Object[]{this.name, this.value});
	}

	@Override
	public final String toString() {
		// Produces the record-style form Unit[name=..., value=...]
		String fields = "name;value";
		// The order here must match the names in fields, because index i pairs name i with value
		// i; e.g. name "metre", value "m" gives Unit[name=metre, value=m].
		Object[] fieldValues = new Object[]{name, value};

		String[] fieldArr = null;
		String methodResult = "Unit[";

		if (fields != null && fields.length() > 0) {
			fieldArr = fields.split(";");
		} else {
			fieldArr = new String[]{};
		}

		for (int i = 0; i < fieldArr.length; i++) {
			methodResult += fieldArr[i]
					+ "="
					+ fieldValues[i];

			// Adds a separator only between entries, so no comma trails the last field.
			if (i != fieldArr.length - 1) {
				methodResult += ", ";
			}
		}

		methodResult += "]";

		return methodResult;
	}

	public String name() {
		return this.name;
	}

	public String value() {
		return this.value;
	}

}
