/*
 * Holds scale parameters for a ruler in one of the unit constants; the parameters are recomputed
 * whenever the unit is set.
 */
package ru.quavilio.unitconverter.data.entity;

public class Ruler {

	public static final int UNIT_NONE = 0;
	public static final int UNIT_CENTIMETER = 1;
	public static final int UNIT_INCH = 2;

	private int unit;
	private float divisionSize;
	private int divisionCountBeforeBig;
	private int divisionCount;

	public Ruler(int unit) {
		this.unit = unit;
		configureRuler();
	}

	public void setUnit(int unit) {
		this.unit = unit;
		configureRuler();
	}

	/**
	 * Only the centimeter and inch units assign values. UNIT_NONE or any other number leaves the
	 * previous values, which are all zero right after construction.
	 */
	private void configureRuler() {
		switch(unit) {
			case UNIT_CENTIMETER:
				divisionSize = 15.748032F;
				divisionCount = 10;
				divisionCountBeforeBig = 5;
				break;
			case UNIT_INCH:
				divisionSize = 12.5F;
				divisionCount = 32;
				divisionCountBeforeBig = 4;
				break;
		}
	}

	public int getDivisionCount() {
		return divisionCount;
	}

	public int getDivisionCountBeforeBig() {
		return divisionCountBeforeBig;
	}

	public float getDivisionSize() {
		return divisionSize;
	}

	public int getUnit() {
		return unit;
	}
}
