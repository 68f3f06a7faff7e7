/*
 * Integer ids for every converter, tool, math and finance screen, grouped into four annotation
 * types with SOURCE retention. The ranges run 0–43, 44–63, 64–77 and 78–97, so no id is used twice
 * across the groups. An id alone is enough to tell which screen is meant. Code reads the ids only
 * as compile-time int constants, because the annotations themselves are not kept in the class
 * files.
 */
package ru.quavilio.unitconverter.data.entity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class Types {

	/**
	 * SOURCE retention drops the annotation after compiling, while its int fields are constants
	 * that get inlined at each use.
	 */
	@Retention(RetentionPolicy.SOURCE)
	public @interface Converter {
		int TEMPERATURE = 0;
		int WEIGHT = 1;
		int LENGTH = 2;
		int VELOCITY = 3;
		int VOLUME = 4;
		/**
		 * AREA and TIME are declared out of numeric order; only the assigned values count, and no
		 * value in 0–43 is skipped or repeated.
		 */
		int AREA = 6;
		int TIME = 5;
		int FUEL = 7;
		int PRESSURE = 8;
		int ENERGY = 9;
		int STORAGE = 10;
		int FORCE = 11;
		int AMPERAGE = 12;
		int BRIGHTNESS = 13;
		int SOUND = 14;
		int FREQUENCY = 15;
		int IMAGE_SIZE = 16;
		int COOKING = 17;
		int RADIATION = 18;
		int RESISTANCE = 19;
		int POWER = 20;
		int VOLUME_FLOW = 21;
		int CONCENTRATION = 22;
		int ANGLE = 23;
		int MAGNETIC_FLUX = 24;
		int VISCOSITY = 25;
		int TORQUE = 26;
		int DENSITY = 27;
		int FUEL_COMBUSTION_HEAT = 28;
		int CONDUCTIVITY = 29;
		int INDUCTANCE = 30;
		int CAPACITY = 31;
		int ENERGY_DENSITY = 32;
		int SURFACE_TENSION = 33;
		int RESOLUTION = 34;
		int PERMEABILITY = 35;
		int INERTIA = 36;
		int ELECTRIC_CHARGE = 37;
		int LIGHTNING = 38;
		int HEAT_CAPACITY = 39;
		int PREFIX = 40;
		int SOLUTION = 41;
		int ELECTRICAL_CONDUCTIVITY = 42;
		int MAGNETIC_FIELD_STRENGTH = 43;
	}

	@Retention(RetentionPolicy.SOURCE)
	public @interface Tools {
		/**
		 * Tools starts at 44, right after Converter's highest id of 43, so tool ids never clash
		 * with converter ids.
		 */
		int COMPASS = 44;
		int BUBBLE_LEVEL = 45;
		int RESISTOR_CODES = 46;
		int CRYPTOGRAPHY = 47;
		int CALCULATOR = 48;
		int PROTRACTOR = 49;
		int FUEL_COST = 50;
		int TIMEZONE = 51;
		/**
		 * The same name exists as Converter.COOKING with value 17, so always qualify it with its
		 * enclosing type.
		 */
		int COOKING = 52;
		int METRONOME = 53;
		int PASSWORD_GENERATOR = 54;
		int SQUARE_FOOT = 55;
		int SHOE_SIZE = 56;
		int RULER = 57;
		int STOPWATCH = 58;
		int COUNT = 59;
		int WORLD_TIME = 60;
		int CALENDAR = 61;
		int BODY_MASS_INDEX = 62;
		int DATE_CALCULATOR = 63;
	}

	@Retention(RetentionPolicy.SOURCE)
	public @interface Mathematics {
		int NUMERAL_SYSTEM = 64;
		int MATHEMATICAL_SEQUENCE = 65;
		int ROMAN_NUMERALS = 66;
		int RATIO = 67;
		int DECIMAL = 68;
		int LiNEAR_EQUATION = 69;
		int QUADRATIC_EQUATION = 70;
		int CUBIC_EQUATION = 71;
		/**
		 * GCD_LCM and RANDOM_NUMBERS are listed in swapped order (73 before 72); the values are
		 * what matter.
		 */
		int GCD_LCM = 73;
		int RANDOM_NUMBERS = 72;
		int SQUARE = 74;
		int VOLUME = 75;
		int SURFACE_AREA = 76;
		int PERIMETER = 77;
	}

	@Retention(RetentionPolicy.SOURCE)
	public @interface Finance {
		/**
		 * Finance continues at 78, following Mathematics' last id 77.
		 */
		int COMPOUND_INTEREST = 78;
		int INTEREST_CALCULATOR = 79;
		int RETURN_ON_INVESTMENT = 80;
		int STOCK_CALCULATOR = 81;
		int PENSION_CALCULATOR = 82;
		int SIMPLE_INTEREST = 83;
		int MORTGAGE = 84;
		int EMI = 85;
		int TAX_SERVICE = 86;
		int DISCOUNT = 87;
		int TIP_CALCULATOR = 88;
		int CREDIT_CALCULATION = 89;
		int CAGR = 90;
		int CAR_LOAN = 91;
		int PRESENT_VALUE = 92;
		int FUTURE_VALUE = 93;
		int ANNUITY = 94;
		int DEPOSIT = 95;
		int DEPOSIT_CERTIFICATE = 96;
		int FIXED_DEPOSIT = 97;
	}
}
