/*
 * Converts a BigDecimal between two units of one quantity by passing it through a shared base
 * unit. convertToBase maps the stored value from the unit at fromIndex into the base, and
 * convertFromBase maps a base value into the unit at toIndex. The int kind picks which table or
 * formula set both methods use, and the two methods must agree case for case so that each step
 * undoes the other. Most kinds scale by one factor per unit, held in static arrays or inline
 * switch tables, while the temperature kind adds offsets. Every arithmetic step rounds through
 * MathSettings.mathContext.
 */
package units;

import java.math.BigDecimal;
import java.math.MathContext;
import math.MathSettings;

// Converts a value between the units of one quantity, selected by kind.
public final class UnitScale extends ConversionBase{

    /**
     * v, fi and ti go to the superclass, and kind is kept here. Because kind is final, one
     * instance converts within the same quantity for its whole life. Kinds 0 to 12 have their own
     * branches in both conversion methods. Any other int, negative or large, falls into the mass
     * branch rather than failing, so a wrong kind still returns a number.
     */
    public UnitScale(BigDecimal v, int fi, int ti, int kind){
         super(v,fi,ti);
         this.kind = kind;
    }

    /**
     * Returns a clone, so writing into the returned array changes only the caller's copy and
     * leaves the static table that every instance shares as declared. BigDecimal entries are
     * immutable, so copying the array alone keeps the table intact. Entry i is the factor kind 0
     * multiplies by when fromIndex is i, and divides by when toIndex is i.
     */
    public static BigDecimal[] getPrimaryFactors() {
        return primaryFactors.clone();
    }

    /**
     * Same cloning as the other getters. Entry i is the factor kind 1 applies for index i: it
     * multiplies into the base in convertToBase and divides back out in convertFromBase.
     */
    public static BigDecimal[] getLengthFactors() {
        return lengthFactors.clone();
    }

    /**
     * Cloned copy of the table behind kind 2. Entry i multiplies a fromIndex-i value into the base
     * and divides a base value out to toIndex i.
     */
    public static BigDecimal[] getVolumeFactors() {
        return volumeFactors.clone();
    }

    /**
     * Cloned copy of the table behind kind 5. Its eight entries are the per-index factors used by
     * both conversion methods.
     */
    public static BigDecimal[] getForceFactors() {
        return forceFactors.clone();
    }

    /**
     * Cloned copy of the table behind kind 8, with seventeen entries indexed by fromIndex or
     * toIndex.
     */
    public static BigDecimal[] getEnergyFactors() {
        return energyFactors.clone();
    }

    /**
     * Cloned copy of the table behind kind 10, with twenty-nine entries indexed by fromIndex or
     * toIndex.
     */
    public static BigDecimal[] getPressureFactors() {
        return pressureFactors.clone();
    }

    /**
     * Cloned copy of the table behind kind 12, with fifty-eight entries. Editing the returned
     * array has no effect on later conversions.
     */
    public static BigDecimal[] getTimeFactors() {
        return timeFactors.clone();
    }

    /**
     * Factors for kind 0, so a conversion works out to value × f[fromIndex] / f[toIndex]. There
     * are ten entries, so valid indices run from 0 to 9; any other index throws
     * ArrayIndexOutOfBoundsException instead of the zero the switch-based kinds return. Entries 0,
     * 3 and 4 are all 1, so converting among them leaves the value as it was; entries 5 and 6, and
     * 7 and 8, also match. Example: 3 at fromIndex 1 gives base 3000000, and toIndex 2 then gives
     * 3000000 / 0.000001 = 3E+12.
     */
    private static final BigDecimal[] primaryFactors=new BigDecimal[]{
            new BigDecimal("1"),
            new BigDecimal("1000000"),
            new BigDecimal("0.000001"),
            new BigDecimal("1"),
            new BigDecimal("1"),
            new BigDecimal("1.E-9"),
            new BigDecimal("1.E-9"),
            new BigDecimal("898755200000"),
            new BigDecimal("898755200000"),
            new BigDecimal("25812.8056")
    };

    /**
     * Factors for kind 1, valid for indices 0 to 3; entries 2 and 3 are equal. Example: 2 at
     * fromIndex 1 gives base 2 × 1000 = 2000, and toIndex 0 divides by 1, leaving 2000.
     */
    private static final BigDecimal[] lengthFactors=new BigDecimal[]{
            new BigDecimal("1"),
            new BigDecimal("1000"),
            new BigDecimal("39.37007874"),
            new BigDecimal("39.37007874")
    };

    /**
     * Factors for kind 2, valid for indices 0 to 10. None of them is zero, so the division in
     * convertFromBase can't divide by zero. Example: 5 at fromIndex 1 gives base 0.005, and
     * toIndex 2 gives 0.005 / 0.000001 = 5000.
     */
    private static final BigDecimal[] volumeFactors =new BigDecimal[]{
            new BigDecimal("1"),
            new BigDecimal("0.001"),
            new BigDecimal("0.000001"),
            new BigDecimal("9.988590003E-7"),
            new BigDecimal("0.0000171181"),
            new BigDecimal("0.0000142538"),
            new BigDecimal("0.1198264284"),
            new BigDecimal("0.0997763736"),
            new BigDecimal("1.198264284E-7"),
            new BigDecimal("9.97763736E-8"),
            new BigDecimal("0.0160184635")
    };

    /**
     * Factors for kind 5, valid for indices 0 to 7. Entries 1, 3 and 4 all hold 0.001, so
     * converting among those indices returns the input. Example: 4 at fromIndex 5 gives base 0.4,
     * and toIndex 1 gives 0.4 / 0.001 = 400.
     */
    private static final BigDecimal[] forceFactors =new BigDecimal[]{
            new BigDecimal("1"),
            new BigDecimal("0.001"),
            new BigDecimal("0.980665"),
            new BigDecimal("0.001"),
            new BigDecimal("0.001"),
            new BigDecimal("0.1"),
            new BigDecimal("5.443108491"),
            new BigDecimal("175.12683699")
    };

    /**
     * Factors for kind 8, valid for indices 0 to 16. Entries 9 and 10 hold the same value.
     * Example: 2 at fromIndex 3 gives base 2000, and toIndex 2 gives 2000 / 0.001 = 2000000.
     */
    private static final BigDecimal[] energyFactors =new BigDecimal[]{
            new BigDecimal("1"),
            new BigDecimal("0.01"),
            new BigDecimal("0.001"),
            new BigDecimal("1000"),
            new BigDecimal("0.00001"),
            new BigDecimal("1.E-7"),
            new BigDecimal("1.E-8"),
            new BigDecimal("9.80665"),
            new BigDecimal("0.0980665"),
            new BigDecimal("0.00980665"),
            new BigDecimal("0.00980665"),
            new BigDecimal("0.0000980665"),
            new BigDecimal("0.0000098066"),
            new BigDecimal("0.084738624"),
            new BigDecimal("0.007061552"),
            new BigDecimal("1.355818"),
            new BigDecimal("0.1129848333")
    };

    /**
     * Factors for kind 10, valid for indices 0 to 28. Entries 0, 2 and 13 are 1; entries 4, 5 and
     * 25 are 0.1; entries 3 and 15 are 0.001. Entries 23 and 26 match, as do 24 and 27. Example: 2
     * at fromIndex 1 gives base 19.6133, and toIndex 11 gives 19.6133 / 100 = 0.196133.
     */
    private static final BigDecimal[] pressureFactors =new BigDecimal[]{
            new BigDecimal("1"),
            new BigDecimal("9.80665"),
            new BigDecimal("1"),
            new BigDecimal("0.001"),
            new BigDecimal("0.1"),
            new BigDecimal("0.1"),
            new BigDecimal("100000000000000000"),
            new BigDecimal("100000000000000"),
            new BigDecimal("100000000000"),
            new BigDecimal("100000000"),
            new BigDecimal("100000"),
            new BigDecimal("100"),
            new BigDecimal("10"),
            new BigDecimal("1"),
            new BigDecimal("0.01"),
            new BigDecimal("0.001"),
            new BigDecimal("0.0001"),
            new BigDecimal("1.E-7"),
            new BigDecimal("1.E-10"),
            new BigDecimal("9.999999999E-14"),
            new BigDecimal("1.E-16"),
            new BigDecimal("1.E-19"),
            new BigDecimal("6894.7572932"),
            new BigDecimal("47.88025898"),
            new BigDecimal("1.4881639436"),
            new BigDecimal("0.1"),
            new BigDecimal("47.88025898"),
            new BigDecimal("1.4881639436"),
            new BigDecimal("0.0004133789")
    };

    /**
     * Factors for kind 12, valid for indices 0 to 57. Entries 4 to 7 repeat as entries 12 to 15,
     * so those index pairs convert identically. Example: 3 at fromIndex 11 gives base 0.003, and
     * toIndex 7 gives 0.003 / 0.000001 = 3000.
     */
    private static final BigDecimal[] timeFactors =new BigDecimal[]{
            new BigDecimal("1"),
            new BigDecimal("0.0000115741"),
            new BigDecimal("0.0002777778"),
            new BigDecimal("0.0166666667"),
            new BigDecimal("1.157407407E-11"),
            new BigDecimal("2.777777777E-10"),
            new BigDecimal("1.666666666E-8"),
            new BigDecimal("0.000001"),
            new BigDecimal("1.157407407E-8"),
            new BigDecimal("2.777777777E-7"),
            new BigDecimal("0.0000166667"),
            new BigDecimal("0.001"),
            new BigDecimal("1.157407407E-11"),
            new BigDecimal("2.777777777E-10"),
            new BigDecimal("1.666666666E-8"),
            new BigDecimal("0.000001"),
            new BigDecimal("4.381263638E-8"),
            new BigDecimal("0.0000010515"),
            new BigDecimal("0.0000630902"),
            new BigDecimal("0.0037854118"),
            new BigDecimal("5.26167824E-8"),
            new BigDecimal("0.0000012628"),
            new BigDecimal("0.0000757682"),
            new BigDecimal("0.00454609"),
            new BigDecimal("0.0018401307"),
            new BigDecimal("0.0000018401"),
            new BigDecimal("0.0000441631"),
            new BigDecimal("0.0026497882"),
            new BigDecimal("0.1589872949"),
            new BigDecimal("0.0000391136"),
            new BigDecimal("0.0142764673"),
            new BigDecimal("0.3426352143"),
            new BigDecimal("0.0000327741"),
            new BigDecimal("0.0007865791"),
            new BigDecimal("0.0471947443"),
            new BigDecimal("8.214869322E-9"),
            new BigDecimal("4.928921593E-7"),
            new BigDecimal("0.0000295735"),
            new BigDecimal("7.89251785E-9"),
            new BigDecimal("4.73551071E-7"),
            new BigDecimal("0.0000284131"),
            new BigDecimal("0.0002123763"),
            new BigDecimal("0.012742581"),
            new BigDecimal("0.764554858"),
            new BigDecimal("0.0000078658"),
            new BigDecimal("0.0004719474"),
            new BigDecimal("0.0283168466"),
            new BigDecimal("4.551962222E-9"),
            new BigDecimal("2.731177333E-7"),
            new BigDecimal("0.0000163871"),
            new BigDecimal("0.0006135189"),
            new BigDecimal("0.0000102253"),
            new BigDecimal("1.704219244E-7"),
            new BigDecimal("7.100913515E-9"),
            new BigDecimal("0.0013525777"),
            new BigDecimal("0.000022543"),
            new BigDecimal("3.757160297E-7"),
            new BigDecimal("1.565483457E-8")
    };

    /**
     * Used by convertToBase's mass branch for indices 1 to 16, after the value has been scaled by
     * a power of ten; 2.5 becomes 0.0025. It is public and static, so it needs no instance and
     * touches no state.
     */
    public static BigDecimal divideByKilo(BigDecimal value){
        return value.divide(new BigDecimal("1E+3"),MathSettings.mathContext);
    }

    /**
     * Opposite of divideByKilo, and applied first in convertFromBase's mass cases 1 to 16, before
     * their power-of-ten division. A base value of 2 at index 5 goes 2 → 2000 → 2000 / 1E+9 =
     * 2E-6.
     */
    public static BigDecimal multiplyByKilo(BigDecimal value){
        return value.multiply(new BigDecimal("1E+3"),MathSettings.mathContext);
    }

    // divides by the size of the target unit
    private BigDecimal applyBinaryScale(BigDecimal result){
        // Reached only from the kind 4 case of convertFromBase, because the method is private and
        // has one call site; it reads toIndex itself instead of taking an index. Each case rounds
        // 1 × N, then the reciprocal 1 / N, then the product, where convertToBase multiplies by
        // the same N in one step. The two tables must therefore list the same N at each index for
        // a round trip to return its input. Example, with at least ten digits of precision:
        // toIndex 8 and base 2048 give 2048 × 0.0009765625 = 2.
        switch (this.toIndex) {
            // Index 0 is the base itself, so the value passes through unrounded, just as case 0 of
            // the kind 4 branch in convertToBase does.
            case 0 -> {
            }
            // The reciprocal 1/4 = 0.25 terminates, so base 10 becomes 2.5 exactly. Any N whose
            // only prime factors are 2 and 5 has a terminating reciprocal, though a long one such
            // as 1/1073741824 can still be cut to the context's precision.
            case 1 -> {
                result = result.multiply(new BigDecimal(1).divide(new BigDecimal(1).multiply(new BigDecimal("4"), MathSettings.mathContext), MathSettings.mathContext), MathSettings.mathContext);
            }
            // Indices 2 and 3 share N = 8, so a conversion between them gives back the value
            // unchanged.
            case 2 -> {
                result = result.multiply(new BigDecimal(1).divide(new BigDecimal(1).multiply(new BigDecimal("8"), MathSettings.mathContext), MathSettings.mathContext), MathSettings.mathContext);
            }
            case 3 -> {
                result = result.multiply(new BigDecimal(1).divide(new BigDecimal(1).multiply(new BigDecimal("8"), MathSettings.mathContext), MathSettings.mathContext), MathSettings.mathContext);
            }
            case 4 -> {
                result = result.multiply(new BigDecimal(1).divide(new BigDecimal(1).multiply(new BigDecimal("16"), MathSettings.mathContext), MathSettings.mathContext), MathSettings.mathContext);
            }
            case 5 -> {
                result = result.multiply(new BigDecimal(1).divide(new BigDecimal(1).multiply(new BigDecimal("32"), MathSettings.mathContext), MathSettings.mathContext), MathSettings.mathContext);
            }
            case 6 -> {
                result = result.multiply(new BigDecimal(1).divide(new BigDecimal(1).multiply(new BigDecimal("64"), MathSettings.mathContext), MathSettings.mathContext), MathSettings.mathContext);
            }
            // Index order does not follow size: 4096 here sits between 64 and 1024, so code must
            // not assume that a larger index means a larger unit.
            case 7 -> {
                result = result.multiply(new BigDecimal(1).divide(new BigDecimal(1).multiply(new BigDecimal("4096"), MathSettings.mathContext), MathSettings.mathContext), MathSettings.mathContext);
            }
            // With base 2048 this gives 2, the example traced above. 1/1024 = 0.0009765625 has ten
            // significant digits.
            case 8 -> {
                result = result.multiply(new BigDecimal(1).divide(new BigDecimal(1).multiply(new BigDecimal("1024"), MathSettings.mathContext), MathSettings.mathContext), MathSettings.mathContext);
            }
            case 9 -> {
                result = result.multiply(new BigDecimal(1).divide(new BigDecimal(1).multiply(new BigDecimal("8192"), MathSettings.mathContext), MathSettings.mathContext), MathSettings.mathContext);
            }
            // 1/8000 = 0.000125 is exact, so base 16000 gives 2 with no rounding beyond the final
            // product.
            case 10 -> {
                result = result.multiply(new BigDecimal(1).divide(new BigDecimal(1).multiply(new BigDecimal("8000"), MathSettings.mathContext), MathSettings.mathContext), MathSettings.mathContext);
            }
            case 11 -> {
                result = result.multiply(new BigDecimal(1).divide(new BigDecimal(1).multiply(new BigDecimal("1048576"), MathSettings.mathContext), MathSettings.mathContext), MathSettings.mathContext);
            }
            case 12 -> {
                result = result.multiply(new BigDecimal(1).divide(new BigDecimal(1).multiply(new BigDecimal("8388608"), MathSettings.mathContext), MathSettings.mathContext), MathSettings.mathContext);
            }
            case 13 -> {
                result = result.multiply(new BigDecimal(1).divide(new BigDecimal(1).multiply(new BigDecimal("8000000"), MathSettings.mathContext), MathSettings.mathContext), MathSettings.mathContext);
            }
            case 14 -> {
                result = result.multiply(new BigDecimal(1).divide(new BigDecimal(1).multiply(new BigDecimal("1073741824"), MathSettings.mathContext), MathSettings.mathContext), MathSettings.mathContext);
            }
            case 15 -> {
                result = result.multiply(new BigDecimal(1).divide(new BigDecimal(1).multiply(new BigDecimal("8589934592"), MathSettings.mathContext), MathSettings.mathContext), MathSettings.mathContext);
            }
            // 1/8000000000 = 1.25E-10 terminates in three digits, so multiplying by it gives the
            // same result as dividing by 8000000000 directly.
            case 16 -> {
                result = result.multiply(new BigDecimal(1).divide(new BigDecimal(1).multiply(new BigDecimal("8000000000"), MathSettings.mathContext), MathSettings.mathContext), MathSettings.mathContext);
            }
            case 17 -> {
                result = result.multiply(new BigDecimal(1).divide(new BigDecimal(1).multiply(new BigDecimal("1099511627776"), MathSettings.mathContext), MathSettings.mathContext), MathSettings.mathContext);
            }
            case 18 -> {
                result = result.multiply(new BigDecimal(1).divide(new BigDecimal(1).multiply(new BigDecimal("8796093022208"), MathSettings.mathContext), MathSettings.mathContext), MathSettings.mathContext);
            }
            case 19 -> {
                result = result.multiply(new BigDecimal(1).divide(new BigDecimal(1).multiply(new BigDecimal("8000000000000"), MathSettings.mathContext), MathSettings.mathContext), MathSettings.mathContext);
            }
            case 20 -> {
                result = result.multiply(new BigDecimal(1).divide(new BigDecimal(1).multiply(new BigDecimal("1125899906842631"), MathSettings.mathContext), MathSettings.mathContext), MathSettings.mathContext);
            }
            case 21 -> {
                result = result.multiply(new BigDecimal(1).divide(new BigDecimal(1).multiply(new BigDecimal("9007199254740640"), MathSettings.mathContext), MathSettings.mathContext), MathSettings.mathContext);
            }
            case 22 -> {
                result = result.multiply(new BigDecimal(1).divide(new BigDecimal(1).multiply(new BigDecimal("8000000000000000"), MathSettings.mathContext), MathSettings.mathContext), MathSettings.mathContext);
            }
            // Here 1 × N also passes through the context, so a nineteen-digit N like this one is
            // itself rounded before the reciprocal is taken whenever the context keeps fewer
            // digits. convertToBase multiplies by the exact N instead.
            case 23 -> {
                result = result.multiply(new BigDecimal(1).divide(new BigDecimal(1).multiply(new BigDecimal("1152921504606851600"), MathSettings.mathContext), MathSettings.mathContext), MathSettings.mathContext);
            }
            case 24 -> {
                result = result.multiply(new BigDecimal(1).divide(new BigDecimal(1).multiply(new BigDecimal("9223372036854813000"), MathSettings.mathContext), MathSettings.mathContext), MathSettings.mathContext);
            }
            case 25 -> {
                result = result.multiply(new BigDecimal(1).divide(new BigDecimal(1).multiply(new BigDecimal("8000000000000000000"), MathSettings.mathContext), MathSettings.mathContext), MathSettings.mathContext);
            }
            // 5830656 has prime factors other than 2 and 5, so its reciprocal never terminates and
            // is rounded first. A base of exactly 5830656 may therefore come back as a value next
            // to 1 in the last kept digit rather than 1 itself.
            case 26 -> {
                result = result.multiply(new BigDecimal(1).divide(new BigDecimal(1).multiply(new BigDecimal("5830656"), MathSettings.mathContext), MathSettings.mathContext), MathSettings.mathContext);
            }
            case 27 -> {
                result = result.multiply(new BigDecimal(1).divide(new BigDecimal(1).multiply(new BigDecimal("11661312"), MathSettings.mathContext), MathSettings.mathContext), MathSettings.mathContext);
            }
            case 28 -> {
                result = result.multiply(new BigDecimal(1).divide(new BigDecimal(1).multiply(new BigDecimal("23322624"), MathSettings.mathContext), MathSettings.mathContext), MathSettings.mathContext);
            }
            // The entries at indices 26 to 29 form a doubling chain: 2915328 × 2 = 5830656 (index
            // 26), then 11661312 (index 27), then 23322624 (index 28). Converting 1 from index 26
            // to index 29 gives 2, with the reciprocal rounding noted above.
            case 29 -> {
                result = result.multiply(new BigDecimal(1).divide(new BigDecimal(1).multiply(new BigDecimal("2915328"), MathSettings.mathContext), MathSettings.mathContext), MathSettings.mathContext);
            }
            case 30 -> {
                result = result.multiply(new BigDecimal(1).divide(new BigDecimal(1).multiply(new BigDecimal("9711616"), MathSettings.mathContext), MathSettings.mathContext), MathSettings.mathContext);
            }
            case 31 -> {
                result = result.multiply(new BigDecimal(1).divide(new BigDecimal(1).multiply(new BigDecimal("803454976"), MathSettings.mathContext), MathSettings.mathContext), MathSettings.mathContext);
            }
            case 32 -> {
                result = result.multiply(new BigDecimal(1).divide(new BigDecimal(1).multiply(new BigDecimal("2008637440"), MathSettings.mathContext), MathSettings.mathContext), MathSettings.mathContext);
            }
            // Index 33 holds the same N as index 15, so those two indices convert identically in
            // both directions.
            case 33 -> {
                result = result.multiply(new BigDecimal(1).divide(new BigDecimal(1).multiply(new BigDecimal("8589934592"), MathSettings.mathContext), MathSettings.mathContext), MathSettings.mathContext);
            }
            case 34 -> {
                result = result.multiply(new BigDecimal(1).divide(new BigDecimal(1).multiply(new BigDecimal("17179869184"), MathSettings.mathContext), MathSettings.mathContext), MathSettings.mathContext);
            }
            case 35 -> {
                result = result.multiply(new BigDecimal(1).divide(new BigDecimal(1).multiply(new BigDecimal("5448466432"), MathSettings.mathContext), MathSettings.mathContext), MathSettings.mathContext);
            }
            case 36 -> {
                result = result.multiply(new BigDecimal(1).divide(new BigDecimal(1).multiply(new BigDecimal("5890233976"), MathSettings.mathContext), MathSettings.mathContext), MathSettings.mathContext);
            }
            case 37 -> {
                result = result.multiply(new BigDecimal(1).divide(new BigDecimal(1).multiply(new BigDecimal("40372692582"), MathSettings.mathContext), MathSettings.mathContext), MathSettings.mathContext);
            }
            case 38 -> {
                result = result.multiply(new BigDecimal(1).divide(new BigDecimal(1).multiply(new BigDecimal("73014444032"), MathSettings.mathContext), MathSettings.mathContext), MathSettings.mathContext);
            }
            case 39 -> {
                result = result.multiply(new BigDecimal(1).divide(new BigDecimal(1).multiply(new BigDecimal("80745385165"), MathSettings.mathContext), MathSettings.mathContext), MathSettings.mathContext);
            }
            case 40 -> {
                result = result.multiply(new BigDecimal(1).divide(new BigDecimal(1).multiply(new BigDecimal("146028888064"), MathSettings.mathContext), MathSettings.mathContext), MathSettings.mathContext);
            }
            // Any toIndex outside 0 to 40, negative ones included, returns ZERO instead of
            // throwing, unlike the kinds backed by arrays.
            default -> result = BigDecimal.ZERO;
        }
        return result;
    }
    /**
     * Chooses the branch in both conversion methods on every call: 0, 1, 2, 5, 8, 10 and 12 use
     * the static factor arrays, 3 uses an inline three-entry array, 4 uses the binary tables, 6
     * uses the offset formulas, and 7, 9 and 11 use inline switch tables. Every other value goes
     * to the mass switch.
     */
    public final int kind;

    /**
     * Maps a value already expressed in the base unit into the unit at toIndex for this kind. The
     * argument is used instead of the stored value, so passing convertToBase's result here
     * completes a conversion from fromIndex to toIndex. Array kinds divide by the target factor,
     * and switch kinds apply the reverse of the matching convertToBase case. The worked numbers in
     * this class assume the context keeps enough digits to hold each exact result.
     */
    @Override
    public final BigDecimal convertFromBase(BigDecimal value) {
        BigDecimal result;
        // Only the target index is used on this side; fromIndex is read solely by convertToBase.
        int mathIndex = this.toIndex;
        // Each case returns directly, so no case falls through into another, and the default arm
        // catches every kind above 12 and every negative kind.
        switch (this.kind){
            case 0 -> {
                // Dividing by the target factor undoes convertToBase's multiplication: base
                // 3000000 at toIndex 1 gives 3000000 / 1000000 = 3. A null value throws
                // NullPointerException at this call, and an index outside 0 to 9 throws
                // ArrayIndexOutOfBoundsException.
                result = value.divide(primaryFactors[mathIndex],MathSettings.mathContext);
                return result;
            }
            // Example: base 2000 at toIndex 1 gives 2000 / 1000 = 2, which returns the input of
            // the length example traced through convertToBase.
            case 1 -> {
                //length
                result = value.divide(lengthFactors[mathIndex],MathSettings.mathContext);
                return result;
            }
            // Example: base 0.005 at toIndex 1 gives 0.005 / 0.001 = 5. Any index from 11 upward
            // throws instead of returning zero.
            case 2 -> {
                //volume
                result = value.divide(volumeFactors[mathIndex],MathSettings.mathContext);
                return result;
            }
            case 3 -> {
                // The three-entry array is built afresh on each call and indexed at once, and its
                // literal must match the one in convertToBase entry for entry. At toIndex 1, base
                // 0.5 becomes 0.5 / 0.1 = 5. Index 3 or above, or a negative index, throws
                // ArrayIndexOutOfBoundsException.
                result = value.divide(new BigDecimal[]{new BigDecimal("1"), new BigDecimal("0.1"), new BigDecimal("0.869")}[mathIndex], MathSettings.mathContext);
                return result;
            }
            case 4 -> {
                // The target size lives in applyBinaryScale, which reads toIndex on its own, and
                // an unknown index yields zero there rather than an exception.
                result = applyBinaryScale(value);
                return result;
            }
            case 5 -> {
                // Example: base 0.4 at toIndex 1 gives 0.4 / 0.001 = 400, matching the force array
                // example.
                result = value.divide(forceFactors[mathIndex],MathSettings.mathContext);
                return result;
            }
            // The formulas carry offsets, so no single factor table fits, and each case is the
            // inverse of the matching case in convertToBase. Base 100 gives 212 at index 1, 373.15
            // at index 2, 671.67 at index 3, 33 at index 4, 80 at index 5 and 60 at index 6.
            case 6 -> {
                // Temperatures
                switch (mathIndex) {
                    case 0 -> result = value;
                    // The code multiplies first and adds afterwards; adding first would scale the
                    // offset too. Base 0 gives 32, and base -40 gives -72 + 32 = -40, the one
                    // input this case leaves unchanged.
                    case 1 -> result = value.multiply(new BigDecimal("1.8"), MathSettings.mathContext).add(new BigDecimal("32"), MathSettings.mathContext);
                    // This is a pure shift with no scaling, so base -273.15 gives 0 and
                    // differences between readings are kept as they are.
                    case 2 -> result = value.add(new BigDecimal("273.15"), MathSettings.mathContext);
                    // This case uses the same 1.8 factor as index 1 but a larger offset, so its
                    // result always exceeds index 1's by 491.67 − 32 = 459.67. Base 0 gives
                    // 491.67.
                    case 3 -> result = value.multiply(new BigDecimal("1.8"), MathSettings.mathContext).add(new BigDecimal("491.67"), MathSettings.mathContext);
                    // This case scales with no offset, so base 0 stays 0 here and at index 5, and
                    // base 100 gives 33.
                    case 4 -> result = value.multiply(new BigDecimal("0.33"), MathSettings.mathContext);
                    case 5 -> result = value.multiply(new BigDecimal("0.8"), MathSettings.mathContext);
                    // Base 0 gives 7.5 and base 100 gives 52.5 + 7.5 = 60. convertToBase's case 6
                    // subtracts 7.5 before it divides.
                    case 6 -> result = value.multiply(new BigDecimal("0.525"), MathSettings.mathContext).add(new BigDecimal("7.5"), MathSettings.mathContext);
                    // Base 100 gives (100 − 100) × 1.5 = 0, and base 0 gives 150: the scale runs
                    // backwards.
                    case 7 -> result = new BigDecimal("100").subtract(value, MathSettings.mathContext).multiply(new BigDecimal("1.5"), MathSettings.mathContext);
                    // An index outside 0 to 7 yields ZERO, a value that indices 0, 4 and 5 also
                    // produce for base 0, so the result alone does not show which of the two
                    // happened.
                    default -> result = BigDecimal.ZERO;
                }
                return result;
            }
            // Indices 1 to 7 enlarge the base value by powers of ten, and indices 8 to 32 shrink
            // it by a fixed count per unit; convertToBase applies the opposite operation with the
            // same constant. Base 7200 gives 7200000 at index 1 and 7200 / 3600 = 2 at index 9.
            case 7 -> {
                // Time
                switch (mathIndex) {
                    case 0 -> result = value;
                    // The int constructor yields an exact integer BigDecimal, so this
                    // multiplication rounds only if the product has more digits than the context
                    // keeps.
                    case 1 -> result = value.multiply(new BigDecimal(1000), MathSettings.mathContext);
                    case 2 -> result = value.multiply(new BigDecimal(1000000), MathSettings.mathContext);
                    case 3 -> result = value.multiply(new BigDecimal(1000000000), MathSettings.mathContext);
                    // Ten to the twelfth does not fit in an int, so from here on the constants
                    // come from strings, while indices 1 to 3 and 7 use int constants that fit.
                    case 4 -> result = value.multiply(new BigDecimal("1000000000000"), MathSettings.mathContext);
                    case 5 -> result = value.multiply(new BigDecimal("1000000000000000"), MathSettings.mathContext);
                    case 6 -> result = value.multiply(new BigDecimal("1000000000000000000"), MathSettings.mathContext);
                    // Index 7 scales by 100000000, not by the next thousandfold step after index
                    // 6, which is another case where index order doesn't track size.
                    case 7 -> result = value.multiply(new BigDecimal(100000000), MathSettings.mathContext);
                    // 1/60 has no finite decimal, so base 100 gives 1.666… cut to the context's
                    // precision. Multiplying back by 60 in convertToBase can then differ from 100
                    // in the last kept digit.
                    case 8 -> result = value.divide(new BigDecimal(60), MathSettings.mathContext);
                    case 9 -> result = value.divide(new BigDecimal(3600), MathSettings.mathContext);
                    case 10 -> result = value.divide(new BigDecimal(86400), MathSettings.mathContext);
                    case 11 -> result = value.divide(new BigDecimal(604800), MathSettings.mathContext);
                    case 12 -> result = value.divide(new BigDecimal(2419200), MathSettings.mathContext);
                    case 13 -> result = value.divide(new BigDecimal("2360591.5104"), MathSettings.mathContext);
                    case 14 -> result = value.divide(new BigDecimal(29030400), MathSettings.mathContext);
                    case 15 -> result = value.divide(new BigDecimal(31557600), MathSettings.mathContext);
                    // "3.162e+7" parses to unscaled value 3162 with scale -4, equal to 31620000,
                    // and it divides just like the plain form would.
                    case 16 -> result = value.divide(new BigDecimal("3.162e+7"), MathSettings.mathContext);
                    case 17 -> result = value.divide(new BigDecimal("3.156e+7"), MathSettings.mathContext);
                    case 18 -> result = value.divide(new BigDecimal("31558152.96"), MathSettings.mathContext);
                    case 19 -> result = value.divide(new BigDecimal("86164.0905"), MathSettings.mathContext);
                    case 20 -> result = value.divide(new BigDecimal("3590.1704166667"), MathSettings.mathContext);
                    case 21 -> result = value.divide(new BigDecimal("59.8361736111111"), MathSettings.mathContext);
                    case 22 -> result = value.divide(new BigDecimal("0.9972695601852"), MathSettings.mathContext);
                    // Example: base 2419200 gives 2419200 / 1209600 = 2 here, and exactly 1 at
                    // index 12.
                    case 23 -> result = value.divide(new BigDecimal(1209600), MathSettings.mathContext);
                    case 24 -> result = value.divide(new BigDecimal(315360000), MathSettings.mathContext);
                    case 25 -> result = value.divide(new BigDecimal("2903040000"), MathSettings.mathContext);
                    case 26 -> result = value.divide(new BigDecimal("29030400000"), MathSettings.mathContext);
                    case 27 -> result = value.divide(new BigDecimal(220752000), MathSettings.mathContext);
                    case 28 -> result = value.divide(new BigDecimal(252288000), MathSettings.mathContext);
                    case 29 -> result = value.divide(new BigDecimal(283824000), MathSettings.mathContext);
                    case 30 -> result = value.divide(new BigDecimal(473040000), MathSettings.mathContext);
                    case 31 -> result = value.divide(new BigDecimal(157680000), MathSettings.mathContext);
                    // Dividing by a divisor this small makes the result huge: base 1 gives about
                    // 1.86E+43. BigDecimal holds that magnitude without overflow.
                    case 32 -> result = value.divide(new BigDecimal("5.39056e-44"), MathSettings.mathContext);
                    // Indices beyond 32 and negative ones give ZERO rather than an exception.
                    default -> result = BigDecimal.ZERO;
                }
                return result;
            }
            case 8 -> {
                // Example: base 2000 at toIndex 2 gives 2000 / 0.001 = 2000000. An index outside 0
                // to 16 throws ArrayIndexOutOfBoundsException.
                result = value.divide(energyFactors[mathIndex],MathSettings.mathContext);
                return result;
            }
            // Unlike the factor arrays, this table holds multipliers applied on the way out of the
            // base, and convertToBase divides by the same constant on the way in. Base 10 at index
            // 3 gives 36, and 36 at index 3 in convertToBase gives back 10.
            case 9 -> {
                switch (mathIndex) {
                    case 0 -> result = value;
                    // Base 2 gives 7200, and convertToBase's case 1 divides 7200 by 3600 to return
                    // 2.
                    case 1 -> result = value.multiply(new BigDecimal("3600"), MathSettings.mathContext);
                    case 2 -> result = value.multiply(new BigDecimal("60"), MathSettings.mathContext);
                    case 3 -> result = value.multiply(new BigDecimal("3.6"), MathSettings.mathContext);
                    case 4 -> result = value.multiply(new BigDecimal("0.06"), MathSettings.mathContext);
                    // Multiplying by 0.001 shifts the decimal point, so base 2500 gives 2.5
                    // exactly.
                    case 5 -> result = value.multiply(new BigDecimal("0.001"), MathSettings.mathContext);
                    case 6 -> result = value.multiply(new BigDecimal("360000"), MathSettings.mathContext);
                    case 7 -> result = value.multiply(new BigDecimal("6000"), MathSettings.mathContext);
                    case 8 -> result = value.multiply(new BigDecimal("100"), MathSettings.mathContext);
                    case 9 -> result = value.multiply(new BigDecimal("3600000"), MathSettings.mathContext);
                    case 10 -> result = value.multiply(new BigDecimal("60000"), MathSettings.mathContext);
                    case 11 -> result = value.multiply(new BigDecimal("1000"), MathSettings.mathContext);
                    // Constants with many fractional digits are stored to a fixed length, and
                    // their product is then rounded to the context, so the trailing digits of a
                    // result depend on both limits.
                    case 12 -> result = value.multiply(new BigDecimal("11811.02362205"), MathSettings.mathContext);
                    case 13 -> result = value.multiply(new BigDecimal("196.8503937008"), MathSettings.mathContext);
                    case 14 -> result = value.multiply(new BigDecimal("3.280839895013"), MathSettings.mathContext);
                    case 15 -> result = value.multiply(new BigDecimal("3937.007874016"), MathSettings.mathContext);
                    case 16 -> result = value.multiply(new BigDecimal("65.61679790026"), MathSettings.mathContext);
                    case 17 -> result = value.multiply(new BigDecimal("1.093613298338"), MathSettings.mathContext);
                    case 18 -> result = value.multiply(new BigDecimal("2.236936292054"), MathSettings.mathContext);
                    case 19 -> result = value.multiply(new BigDecimal("0.03728227153424"), MathSettings.mathContext);
                    case 20 -> result = value.multiply(new BigDecimal("0.0006213711922373"), MathSettings.mathContext);
                    case 21 -> result = value.multiply(new BigDecimal("1.943844492441"), MathSettings.mathContext);
                    case 22 -> result = value.multiply(new BigDecimal("1.942602569416"), MathSettings.mathContext);
                    // This factor is very small: base 1000000000 gives about 3.3356, and
                    // convertToBase divides by the same constant to return close to the input.
                    case 23 -> result = value.multiply(new BigDecimal("3.335640951982e-9"), MathSettings.mathContext);
                    case 24 -> result = value.multiply(new BigDecimal("0.000126582278481"), MathSettings.mathContext);
                    case 25 -> result = value.multiply(new BigDecimal("0.0000892857142857"), MathSettings.mathContext);
                    case 26 -> result = value.multiply(new BigDecimal("0.00005998800239952"), MathSettings.mathContext);
                    case 27 -> result = value.multiply(new BigDecimal("0.00003359650596338"), MathSettings.mathContext);
                    case 28 -> result = value.multiply(new BigDecimal("0.0006744452687665"), MathSettings.mathContext);
                    case 29 -> result = value.multiply(new BigDecimal("0.0006572029442692"), MathSettings.mathContext);
                    case 30 -> result = value.multiply(new BigDecimal("0.00291036088475"), MathSettings.mathContext);
                    case 31 -> result = value.multiply(new BigDecimal("0.0033892974122"), MathSettings.mathContext);
                    // Indices beyond 31, and negative ones, return ZERO.
                    default -> result = BigDecimal.ZERO;
                }
                return result;
            }
            // Example: base 19.6133 at toIndex 11 gives 19.6133 / 100 = 0.196133. Any index from
            // 29 upward throws ArrayIndexOutOfBoundsException.
            case 10 -> {
                //Pressure and stress
                result = value.divide(pressureFactors[mathIndex],MathSettings.mathContext);
                return result;
            }
            // Indices 0 to 80 each hold one multiplier here, and convertToBase divides by the same
            // constant. Several constants repeat, so indices 1 and 8, 2 and 5, 11 and 60, 32 and
            // 73, 53 to 55, and 67 and 68 give equal results.
            case 11 -> {
                switch (mathIndex) {
                    case 0 -> result = value;
                    // "1e-9" has unscaled value 1 and scale 9, so base 5 becomes exactly 5E-9.
                    case 1 -> result = value.multiply(new BigDecimal("1e-9"), MathSettings.mathContext);
                    case 2 -> result = value.multiply(new BigDecimal("1000"), MathSettings.mathContext);
                    case 3 -> result = value.multiply(new BigDecimal("1000000"), MathSettings.mathContext);
                    case 4 -> result = value.multiply(new BigDecimal("1000000000"), MathSettings.mathContext);
                    case 5 -> result = value.multiply(new BigDecimal("1000"), MathSettings.mathContext);
                    case 6 -> result = value.multiply(new BigDecimal("1e-15"), MathSettings.mathContext);
                    case 7 -> result = value.multiply(new BigDecimal("1e-12"), MathSettings.mathContext);
                    case 8 -> result = value.multiply(new BigDecimal("1e-9"), MathSettings.mathContext);
                    case 9 -> result = value.multiply(new BigDecimal("0.000001"), MathSettings.mathContext);
                    case 10 -> result = value.multiply(new BigDecimal("0.001"), MathSettings.mathContext);
                    // Multiplying by 1 still rounds through the context. A value with more digits
                    // than the context keeps comes back shortened, unlike case 0, which returns
                    // the argument untouched.
                    case 11 -> result = value.multiply(new BigDecimal("1"), MathSettings.mathContext);
                    case 12 -> result = value.multiply(new BigDecimal("10"), MathSettings.mathContext);
                    case 13 -> result = value.multiply(new BigDecimal("100"), MathSettings.mathContext);
                    case 14 -> result = value.multiply(new BigDecimal("10000"), MathSettings.mathContext);
                    case 15 -> result = value.multiply(new BigDecimal("100000"), MathSettings.mathContext);
                    case 16 -> result = value.multiply(new BigDecimal("1000000"), MathSettings.mathContext);
                    case 17 -> result = value.multiply(new BigDecimal("1000000000"), MathSettings.mathContext);
                    case 18 -> result = value.multiply(new BigDecimal("1000000000000"), MathSettings.mathContext);
                    case 19 -> result = value.multiply(new BigDecimal("1e+15"), MathSettings.mathContext);
                    case 20 -> result = value.multiply(new BigDecimal("1e+18"), MathSettings.mathContext);
                    case 21 -> result = value.multiply(new BigDecimal("1e+21"), MathSettings.mathContext);
                    // Base 2 gives 40000000, and convertToBase's case 22 divides that by 20000000
                    // to return 2.
                    case 22 -> result = value.multiply(new BigDecimal("20000000"), MathSettings.mathContext);
                    case 23 -> result = value.multiply(new BigDecimal("6.289810770432"), MathSettings.mathContext);
                    case 24 -> result = value.multiply(new BigDecimal("8.386414360576"), MathSettings.mathContext);
                    case 25 -> result = value.multiply(new BigDecimal("6.110256897197"), MathSettings.mathContext);
                    case 26 -> result = value.multiply(new BigDecimal("264.1720523581"), MathSettings.mathContext);
                    case 27 -> result = value.multiply(new BigDecimal("219.969248299"), MathSettings.mathContext);
                    case 28 -> result = value.multiply(new BigDecimal("1056.688209433"), MathSettings.mathContext);
                    case 29 -> result = value.multiply(new BigDecimal("879.8769931964"), MathSettings.mathContext);
                    case 30 -> result = value.multiply(new BigDecimal("2113.376418865"), MathSettings.mathContext);
                    case 31 -> result = value.multiply(new BigDecimal("1759.753986393"), MathSettings.mathContext);
                    case 32 -> result = value.multiply(new BigDecimal("4226.75283773"), MathSettings.mathContext);
                    case 33 -> result = value.multiply(new BigDecimal("4000"), MathSettings.mathContext);
                    case 34 -> result = value.multiply(new BigDecimal("3519.507972785"), MathSettings.mathContext);
                    case 35 -> result = value.multiply(new BigDecimal("33814.02270184"), MathSettings.mathContext);
                    case 36 -> result = value.multiply(new BigDecimal("35195.07972785"), MathSettings.mathContext);
                    case 37 -> result = value.multiply(new BigDecimal("67628.04540369"), MathSettings.mathContext);
                    case 38 -> result = value.multiply(new BigDecimal("66666.66666667"), MathSettings.mathContext);
                    case 39 -> result = value.multiply(new BigDecimal("56312.12756457"), MathSettings.mathContext);
                    case 40 -> result = value.multiply(new BigDecimal("101442.0681055"), MathSettings.mathContext);
                    case 41 -> result = value.multiply(new BigDecimal("84468.19134682"), MathSettings.mathContext);
                    case 42 -> result = value.multiply(new BigDecimal("202884.1362111"), MathSettings.mathContext);
                    case 43 -> result = value.multiply(new BigDecimal("200000"), MathSettings.mathContext);
                    case 44 -> result = value.multiply(new BigDecimal("168936.3826937"), MathSettings.mathContext);
                    case 45 -> result = value.multiply(new BigDecimal("8453.505675461"), MathSettings.mathContext);
                    case 46 -> result = value.multiply(new BigDecimal("7039.015945571"), MathSettings.mathContext);
                    case 47 -> result = value.multiply(new BigDecimal("16230730.89688"), MathSettings.mathContext);
                    case 48 -> result = value.multiply(new BigDecimal("16893638.26937"), MathSettings.mathContext);
                    case 49 -> result = value.multiply(new BigDecimal("2.399127585789e-10"), MathSettings.mathContext);
                    case 50 -> result = value.multiply(new BigDecimal("1.307950619314"), MathSettings.mathContext);
                    case 51 -> result = value.multiply(new BigDecimal("35.31466672149"), MathSettings.mathContext);
                    case 52 -> result = value.multiply(new BigDecimal("61023.74409473"), MathSettings.mathContext);
                    case 53 -> result = value.multiply(new BigDecimal("0.3531466672149"), MathSettings.mathContext);
                    case 54 -> result = value.multiply(new BigDecimal("0.3531466672149"), MathSettings.mathContext);
                    case 55 -> result = value.multiply(new BigDecimal("0.3531466672149"), MathSettings.mathContext);
                    case 56 -> result = value.multiply(new BigDecimal("0.0008107131937899"), MathSettings.mathContext);
                    case 57 -> result = value.multiply(new BigDecimal("0.0008107083295205"), MathSettings.mathContext);
                    case 58 -> result = value.multiply(new BigDecimal("0.009728558325479"), MathSettings.mathContext);
                    case 59 -> result = value.multiply(new BigDecimal("0.1"), MathSettings.mathContext);
                    case 60 -> result = value.multiply(new BigDecimal("1"), MathSettings.mathContext);
                    case 61 -> result = value.multiply(new BigDecimal("10"), MathSettings.mathContext);
                    case 62 -> result = value.multiply(new BigDecimal("0.2758958337616"), MathSettings.mathContext);
                    case 63 -> result = value.multiply(new BigDecimal("1.048301795072"), MathSettings.mathContext);
                    case 64 -> result = value.multiply(new BigDecimal("4.193207180288"), MathSettings.mathContext);
                    case 65 -> result = value.multiply(new BigDecimal("423.7760006579"), MathSettings.mathContext);
                    case 66 -> result = value.multiply(new BigDecimal("270512.1816147"), MathSettings.mathContext);
                    case 67 -> result = value.multiply(new BigDecimal("4.545454545455"), MathSettings.mathContext);
                    case 68 -> result = value.multiply(new BigDecimal("4.545454545455"), MathSettings.mathContext);
                    case 69 -> result = value.multiply(new BigDecimal("45.45454545455"), MathSettings.mathContext);
                    case 70 -> result = value.multiply(new BigDecimal("272.7272727273"), MathSettings.mathContext);
                    case 71 -> result = value.multiply(new BigDecimal("818.1818181818"), MathSettings.mathContext);
                    case 72 -> result = value.multiply(new BigDecimal("3272.727272727"), MathSettings.mathContext);
                    case 73 -> result = value.multiply(new BigDecimal("4226.75283773"), MathSettings.mathContext);
                    case 74 -> result = value.multiply(new BigDecimal("9.233610341644e-22"), MathSettings.mathContext);
                    // This multiplier is of order 1E+104, so base 1 returns that number itself.
                    // BigDecimal keeps such magnitudes in its int scale without overflow.
                    case 75 -> result = value.multiply(new BigDecimal("2.368714025156e+104"), MathSettings.mathContext);
                    case 76 -> result = value.multiply(new BigDecimal("2.986921186124e-34"), MathSettings.mathContext);
                    // Indices 77 to 80 share the same digits, and each step divides the factor by
                    // a further 1E+9. At index 78, base 1 gives 3.403675970048E-59.
                    case 77 -> result = value.multiply(new BigDecimal("3.403675970048e-50"), MathSettings.mathContext);
                    case 78 -> result = value.multiply(new BigDecimal("3.403675970048e-59"), MathSettings.mathContext);
                    case 79 -> result = value.multiply(new BigDecimal("3.403675970048e-68"), MathSettings.mathContext);
                    case 80 -> result = value.multiply(new BigDecimal("3.403675970048e-77"), MathSettings.mathContext);
                    // An index above 80 or below 0 returns ZERO.
                    default -> result = BigDecimal.ZERO;
                }
                return result;
            }
            case 12 -> {
                // Example: base 0.003 at toIndex 7 gives 0.003 / 0.000001 = 3000. An index outside
                // 0 to 57 throws ArrayIndexOutOfBoundsException.
                result = value.divide(timeFactors[mathIndex],MathSettings.mathContext);
                return result;
            }
            //Mass
            default -> {
                // Reached for every kind not matched above, negative ones included. Indices 1 to
                // 16 first multiply by 1000 and then divide by a power of ten. From index 17 on,
                // each case applies one constant, and convertToBase does the opposite operation
                // with it. Base 2 at index 5 gives 2 × 1000 / 1E+9 = 2E-6.
                switch (mathIndex) {
                    // Index 0 is the base unit, so the argument comes back as is, null included.
                    case 0 -> result = value;
                    // Base 2 gives 2000, and convertToBase's case 1 divides by 1000 to return 2.
                    case 1 -> result = multiplyByKilo(value);
                    case 2 -> result = multiplyByKilo(value).divide(new BigDecimal("1E+18"),MathSettings.mathContext);
                    case 3 -> result = multiplyByKilo(value).divide(new BigDecimal("1E+15"),MathSettings.mathContext);
                    case 4 -> result = multiplyByKilo(value).divide(new BigDecimal("1E+12"),MathSettings.mathContext);
                    case 5 -> result = multiplyByKilo(value).divide(new BigDecimal("1E+9"),MathSettings.mathContext);
                    case 6 -> result = multiplyByKilo(value).divide(new BigDecimal("1E+6"),MathSettings.mathContext);
                    case 7 -> result = multiplyByKilo(value).divide(new BigDecimal("1E+2"),MathSettings.mathContext);
                    case 8 -> result = multiplyByKilo(value).divide(new BigDecimal("10"),MathSettings.mathContext);
                    // Dividing by 0.1 multiplies by ten, so base 2 goes 2000 → 20000.
                    case 9 -> result = multiplyByKilo(value).divide(new BigDecimal("0.1"),MathSettings.mathContext);
                    case 10 -> result = multiplyByKilo(value).divide(new BigDecimal("1E-2"),MathSettings.mathContext);
                    case 11 -> result = multiplyByKilo(value).divide(new BigDecimal("1E-3"),MathSettings.mathContext);
                    case 12 -> result = multiplyByKilo(value).divide(new BigDecimal("1E-6"),MathSettings.mathContext);
                    case 13 -> result = multiplyByKilo(value).divide(new BigDecimal("1E-9"),MathSettings.mathContext);
                    case 14 -> result = multiplyByKilo(value).divide(new BigDecimal("1E-12"),MathSettings.mathContext);
                    case 15 -> result = multiplyByKilo(value).divide(new BigDecimal("1E-15"),MathSettings.mathContext);
                    // Base 2 goes 2000 → 2000 / 1E-18 = 2E+21, the largest result among indices 1
                    // to 16.
                    case 16 -> result = multiplyByKilo(value).divide(new BigDecimal("1E-18"),MathSettings.mathContext);
                    case 17 -> result = value.multiply(new BigDecimal("6.022173643E+26"),MathSettings.mathContext);
                    // Base 19.6133 gives 19.6133 / 9.80665 = 2, and convertToBase's case 18
                    // multiplies back to 19.6133.
                    case 18 -> result = value.divide(new BigDecimal("9.80665"),MathSettings.mathContext);
                    case 19 -> result = value.multiply(new BigDecimal("0.0022046226"),MathSettings.mathContext);
                    // Base 907.18474 gives 2 here and exactly 1 at index 28, whose divisor is
                    // twice this one.
                    case 20 -> result = value.divide(new BigDecimal("453.59237"),MathSettings.mathContext);
                    // Indices 21 and 22 divide by the same constant, so they always agree.
                    case 21 -> result = value.divide(new BigDecimal("14.5939029372"),MathSettings.mathContext);
                    case 22 -> result = value.divide(new BigDecimal("14.5939029372"),MathSettings.mathContext);
                    case 23 -> result = value.multiply(new BigDecimal("2.2046226218"),MathSettings.mathContext);
                    case 24 -> result = value.multiply(new BigDecimal("2.6792288807"),MathSettings.mathContext);
                    case 25 -> result = value.multiply(new BigDecimal("35.27396195"),MathSettings.mathContext);
                    case 26 -> result = value.multiply(new BigDecimal("32.1507"),MathSettings.mathContext);
                    case 27 -> result = value.divide(new BigDecimal("0.0140867196"),MathSettings.mathContext);
                    case 28 -> result = value.divide(new BigDecimal("907.18474"),MathSettings.mathContext);
                    case 29 -> result = value.divide(new BigDecimal("1016.0469088"),MathSettings.mathContext);
                    case 30 -> result = value.divide(new BigDecimal("0.02916667"),MathSettings.mathContext);
                    case 31 -> result = value.divide(new BigDecimal("0.0326666667"),MathSettings.mathContext);
                    // Cases 32 and 41 both divide by 1000, so those two indices convert
                    // identically.
                    case 32 -> result = value.divide(new BigDecimal("1000"),MathSettings.mathContext);
                    case 33 -> result = value.divide(new BigDecimal("1000000"),MathSettings.mathContext);
                    case 34 -> result = value.divide(new BigDecimal("100"),MathSettings.mathContext);
                    case 35 -> result = value.divide(new BigDecimal("45.359237"),MathSettings.mathContext);
                    case 36 -> result = value.divide(new BigDecimal("50.8"),MathSettings.mathContext);
                    case 37 -> result = value.divide(new BigDecimal("11.33980925"),MathSettings.mathContext);
                    case 38 -> result = value.divide(new BigDecimal("12.70058636"),MathSettings.mathContext);
                    case 39 -> result = value.multiply(new BigDecimal("0.1763698097"),MathSettings.mathContext);
                    case 40 -> result = value.multiply(new BigDecimal("0.1574730444"),MathSettings.mathContext);
                    case 41 -> result = value.divide(new BigDecimal("1000"),MathSettings.mathContext);
                    case 42 -> result = value.multiply(new BigDecimal("643.01493137"),MathSettings.mathContext);
                    case 43 -> result = value.multiply(new BigDecimal("771.61791764"),MathSettings.mathContext);
                    case 44 -> result = value.multiply(new BigDecimal("5000"),MathSettings.mathContext);
                    case 45 -> result = value.multiply(new BigDecimal("15432.358353"),MathSettings.mathContext);
                    case 46 -> result = value.multiply(new BigDecimal("1000000000"),MathSettings.mathContext);
                    case 47 -> result = value.divide(new BigDecimal("34.2"),MathSettings.mathContext);
                    case 48 -> result = value.multiply(new BigDecimal("1.7543859649"),MathSettings.mathContext);
                    case 49 -> result = value.multiply(new BigDecimal("87.719298246"),MathSettings.mathContext);
                    case 50 -> result = value.multiply(new BigDecimal("175.43859649"),MathSettings.mathContext);
                    case 51 -> result = value.multiply(new BigDecimal("1754.3859649"),MathSettings.mathContext);
                    case 52 -> result = value.divide(new BigDecimal("20.4"),MathSettings.mathContext);
                    case 53 -> result = value.multiply(new BigDecimal("2.9411764706"),MathSettings.mathContext);
                    case 54 -> result = value.multiply(new BigDecimal("73.529411765"),MathSettings.mathContext);
                    case 55 -> result = value.multiply(new BigDecimal("147.05882353"),MathSettings.mathContext);
                    case 56 -> result = value.multiply(new BigDecimal("294.11764706"),MathSettings.mathContext);
                    case 57 -> result = value.divide(new BigDecimal("0.00385"),MathSettings.mathContext);
                    case 58 -> result = value.multiply(new BigDecimal("4155.8441558"),MathSettings.mathContext);
                    case 59 -> result = value.multiply(new BigDecimal("16623.376623"),MathSettings.mathContext);
                    case 60 -> result = value.multiply(new BigDecimal("33246.753247"),MathSettings.mathContext);
                    case 61 -> result = value.multiply(new BigDecimal("45940892.448"),MathSettings.mathContext);
                    case 62 -> result = value.multiply(new BigDecimal("6.022136651E+26"),MathSettings.mathContext);
                    case 63 -> result = value.multiply(new BigDecimal("1.097768382E+30"),MathSettings.mathContext);
                    case 64 -> result = value.multiply(new BigDecimal("5.309172492E+27"),MathSettings.mathContext);
                    case 65 -> result = value.multiply(new BigDecimal("5.978633201E+26"),MathSettings.mathContext);
                    case 66 -> result = value.multiply(new BigDecimal("5.970403753E+26"),MathSettings.mathContext);
                    case 67 -> result = value.multiply(new BigDecimal("2.990800894E+26"),MathSettings.mathContext);
                    // BigDecimal.divide rounds only the quotient, so this 25-digit divisor is used
                    // exactly even when the context keeps fewer digits.
                    case 68 -> result = value.divide(new BigDecimal("5976000000000200000000000"),MathSettings.mathContext);
                    case 69 -> result = value.divide(new BigDecimal("2000000000000000000000000000000"),MathSettings.mathContext);
                    // Indices above 69 or below 0 return ZERO.
                    default -> result = BigDecimal.ZERO;
                }
                return result;
            }
        }
    }

    /**
     * Reads the stored value and fromIndex, and returns the same quantity in this kind's base
     * unit. Array kinds multiply by the source factor, and switch kinds apply the reverse of
     * convertFromBase's matching case. The result is what convertFromBase expects, so with equal
     * indices the pair gives back the value, up to rounding where a reciprocal or divisor has no
     * finite decimal.
     */
    @Override
    public final BigDecimal convertToBase() {
        // Copies the inherited value into a local of the same name, and every branch below reads
        // this local rather than the field.
        BigDecimal value = this.value;
        BigDecimal result;
        // Only the source index is used here; toIndex is read solely by convertFromBase and
        // applyBinaryScale.
        int mathIndex = this.fromIndex;
        switch (this.kind){
            case 0 -> {
                // Example: 3 at fromIndex 1 gives 3 × 1000000 = 3000000. A null value throws
                // NullPointerException, and an index outside 0 to 9 throws
                // ArrayIndexOutOfBoundsException.
                result = value.multiply(primaryFactors[mathIndex],MathSettings.mathContext);
                return result;
            }
            // Example: 2 at fromIndex 1 gives base 2000. Indices outside 0 to 3 throw.
            case 1 -> {
                //length
                result = value.multiply(lengthFactors[mathIndex],MathSettings.mathContext);
                return result;
            }
            // Example: 5 at fromIndex 1 gives base 0.005. Indices outside 0 to 10 throw.
            case 2 -> {
                //volume
                result = value.multiply(volumeFactors[mathIndex],MathSettings.mathContext);
                return result;
            }
            case 3 -> {
                // This literal must match the one in convertFromBase entry for entry, or round
                // trips drift. 5 at index 1 gives 0.5, 1 at index 2 gives 0.869, and index 3 or
                // above throws.
                result = value.multiply(new BigDecimal[]{new BigDecimal("1"), new BigDecimal("0.1"), new BigDecimal("0.869")}[mathIndex], MathSettings.mathContext);
                return result;
            }
            // Multiplies by N directly, while applyBinaryScale multiplies by a rounded 1/N. When
            // that reciprocal terminates within the context the pair is exact: 2 at index 8 gives
            // 2048, and 2048 at toIndex 8 gives 2 again.
            case 4 -> {
                // multiplies by the size of the source unit
                switch (mathIndex) {
                    case 0 -> result = value;
                    // Base value = 3 × 4 = 12 for input 3, and applyBinaryScale's case 1
                    // multiplies by 0.25 to return 3.
                    case 1 -> result = value.multiply(new BigDecimal("4"), MathSettings.mathContext);
                    case 2 -> result = value.multiply(new BigDecimal("8"), MathSettings.mathContext);
                    case 3 -> result = value.multiply(new BigDecimal("8"), MathSettings.mathContext);
                    case 4 -> result = value.multiply(new BigDecimal("16"), MathSettings.mathContext);
                    case 5 -> result = value.multiply(new BigDecimal("32"), MathSettings.mathContext);
                    case 6 -> result = value.multiply(new BigDecimal("64"), MathSettings.mathContext);
                    case 7 -> result = value.multiply(new BigDecimal("4096"), MathSettings.mathContext);
                    case 8 -> result = value.multiply(new BigDecimal("1024"), MathSettings.mathContext);
                    case 9 -> result = value.multiply(new BigDecimal("8192"), MathSettings.mathContext);
                    case 10 -> result = value.multiply(new BigDecimal("8000"), MathSettings.mathContext);
                    case 11 -> result = value.multiply(new BigDecimal("1048576"), MathSettings.mathContext);
                    case 12 -> result = value.multiply(new BigDecimal("8388608"), MathSettings.mathContext);
                    case 13 -> result = value.multiply(new BigDecimal("8000000"), MathSettings.mathContext);
                    case 14 -> result = value.multiply(new BigDecimal("1073741824"), MathSettings.mathContext);
                    // Indices 15 and 33 both hold 8589934592, as indices 2 and 3 both hold 8, so
                    // moving between such pairs leaves the value as it was.
                    case 15 -> result = value.multiply(new BigDecimal("8589934592"), MathSettings.mathContext);
                    case 16 -> result = value.multiply(new BigDecimal("8000000000"), MathSettings.mathContext);
                    case 17 -> result = value.multiply(new BigDecimal("1099511627776"), MathSettings.mathContext);
                    case 18 -> result = value.multiply(new BigDecimal("8796093022208"), MathSettings.mathContext);
                    case 19 -> result = value.multiply(new BigDecimal("8000000000000"), MathSettings.mathContext);
                    case 20 -> result = value.multiply(new BigDecimal("1125899906842631"), MathSettings.mathContext);
                    case 21 -> result = value.multiply(new BigDecimal("9007199254740640"), MathSettings.mathContext);
                    case 22 -> result = value.multiply(new BigDecimal("8000000000000000"), MathSettings.mathContext);
                    case 23 -> result = value.multiply(new BigDecimal("1152921504606851600"), MathSettings.mathContext);
                    case 24 -> result = value.multiply(new BigDecimal("9223372036854813000"), MathSettings.mathContext);
                    case 25 -> result = value.multiply(new BigDecimal("8000000000000000000"), MathSettings.mathContext);
                    // These entries form the same doubling chain as in applyBinaryScale: 1 at
                    // index 29 gives 2915328, while at index 26 it gives twice that.
                    case 26 -> result = value.multiply(new BigDecimal("5830656"), MathSettings.mathContext);
                    case 27 -> result = value.multiply(new BigDecimal("11661312"), MathSettings.mathContext);
                    case 28 -> result = value.multiply(new BigDecimal("23322624"), MathSettings.mathContext);
                    case 29 -> result = value.multiply(new BigDecimal("2915328"), MathSettings.mathContext);
                    case 30 -> result = value.multiply(new BigDecimal("9711616"), MathSettings.mathContext);
                    case 31 -> result = value.multiply(new BigDecimal("803454976"), MathSettings.mathContext);
                    case 32 -> result = value.multiply(new BigDecimal("2008637440"), MathSettings.mathContext);
                    case 33 -> result = value.multiply(new BigDecimal("8589934592"), MathSettings.mathContext);
                    case 34 -> result = value.multiply(new BigDecimal("17179869184"), MathSettings.mathContext);
                    case 35 -> result = value.multiply(new BigDecimal("5448466432"), MathSettings.mathContext);
                    case 36 -> result = value.multiply(new BigDecimal("5890233976"), MathSettings.mathContext);
                    case 37 -> result = value.multiply(new BigDecimal("40372692582"), MathSettings.mathContext);
                    case 38 -> result = value.multiply(new BigDecimal("73014444032"), MathSettings.mathContext);
                    case 39 -> result = value.multiply(new BigDecimal("80745385165"), MathSettings.mathContext);
                    case 40 -> result = value.multiply(new BigDecimal("146028888064"), MathSettings.mathContext);
                    // Unknown indices give ZERO, which then passes through convertFromBase as a
                    // zero result rather than as an error.
                    default -> result = BigDecimal.ZERO;
                }
                return result;
            }
            case 5 -> {
                // Example: 4 at fromIndex 5 gives base 0.4. Indices outside 0 to 7 throw.
                result = value.multiply(forceFactors[mathIndex],MathSettings.mathContext);
                return result;
            }
            // Each case inverts the formula at the same index in convertFromBase, removing the
            // offset before undoing the scale. 212 at index 1 gives 100, and -40 gives -40.
            case 6 -> {
                // Temperatures
                switch (mathIndex) {
                    case 0 -> result = value;
                    // The code subtracts before it divides, so 50 gives (50 − 32) / 1.8 = 10;
                    // dividing first would leave a scaled offset behind.
                    case 1 -> result = value.subtract(new BigDecimal("32"), MathSettings.mathContext).divide(new BigDecimal("1.8"), MathSettings.mathContext);
                    // 0 gives -273.15, and adding 273.15 in convertFromBase returns to 0.
                    case 2 -> result = value.subtract(new BigDecimal("273.15"), MathSettings.mathContext);
                    // 671.67 gives (671.67 − 491.67) / 1.8 = 180 / 1.8 = 100.
                    case 3 -> result = value.subtract(new BigDecimal("491.67"), MathSettings.mathContext).divide(new BigDecimal("1.8"), MathSettings.mathContext);
                    // 1/0.33 has no finite decimal, so 1 gives 3.0303… cut to the context, while
                    // 33 gives exactly 100.
                    case 4 -> result = value.divide(new BigDecimal("0.33"), MathSettings.mathContext);
                    case 5 -> result = value.divide(new BigDecimal("0.8"), MathSettings.mathContext);
                    // 60 gives (60 − 7.5) / 0.525 = 52.5 / 0.525 = 100.
                    case 6 -> result = value.subtract(new BigDecimal("7.5"), MathSettings.mathContext).divide(new BigDecimal("0.525"), MathSettings.mathContext);
                    // 150 gives 100 − 150 / 1.5 = 0.
                    case 7 -> result = new BigDecimal("100").subtract(value.divide(new BigDecimal("1.5"), MathSettings.mathContext), MathSettings.mathContext);
                    // Indices outside 0 to 7 return ZERO, which here reads like a valid base
                    // temperature.
                    default -> result = BigDecimal.ZERO;
                }
                return result;
            }
            // These cases mirror convertFromBase's time table. 2000 at index 1 gives 2, and 2 at
            // index 9 gives 7200.
            case 7 -> {
                // Time
                switch (mathIndex) {
                    case 0 -> result = value;
                    case 1 -> result = value.divide(new BigDecimal(1000), MathSettings.mathContext);
                    case 2 -> result = value.divide(new BigDecimal(1000000), MathSettings.mathContext);
                    case 3 -> result = value.divide(new BigDecimal(1000000000), MathSettings.mathContext);
                    case 4 -> result = value.divide(new BigDecimal("1000000000000"), MathSettings.mathContext);
                    case 5 -> result = value.divide(new BigDecimal("1000000000000000"), MathSettings.mathContext);
                    case 6 -> result = value.divide(new BigDecimal("1000000000000000000"), MathSettings.mathContext);
                    // This divides by 100000000 to mirror convertFromBase's index 7, so both sides
                    // must change together.
                    case 7 -> result = value.divide(new BigDecimal(100000000), MathSettings.mathContext);
                    case 8 -> result = value.multiply(new BigDecimal(60), MathSettings.mathContext);
                    case 9 -> result = value.multiply(new BigDecimal(3600), MathSettings.mathContext);
                    case 10 -> result = value.multiply(new BigDecimal(86400), MathSettings.mathContext);
                    case 11 -> result = value.multiply(new BigDecimal(604800), MathSettings.mathContext);
                    case 12 -> result = value.multiply(new BigDecimal(2419200), MathSettings.mathContext);
                    case 13 -> result = value.multiply(new BigDecimal("2360591.5104"), MathSettings.mathContext);
                    case 14 -> result = value.multiply(new BigDecimal(29030400), MathSettings.mathContext);
                    case 15 -> result = value.multiply(new BigDecimal(31557600), MathSettings.mathContext);
                    case 16 -> result = value.multiply(new BigDecimal("3.162e+7"), MathSettings.mathContext);
                    case 17 -> result = value.multiply(new BigDecimal("3.156e+7"), MathSettings.mathContext);
                    case 18 -> result = value.multiply(new BigDecimal("31558152.96"), MathSettings.mathContext);
                    case 19 -> result = value.multiply(new BigDecimal("86164.0905"), MathSettings.mathContext);
                    case 20 -> result = value.multiply(new BigDecimal("3590.1704166667"), MathSettings.mathContext);
                    case 21 -> result = value.multiply(new BigDecimal("59.8361736111111"), MathSettings.mathContext);
                    case 22 -> result = value.multiply(new BigDecimal("0.9972695601852"), MathSettings.mathContext);
                    case 23 -> result = value.multiply(new BigDecimal(1209600), MathSettings.mathContext);
                    case 24 -> result = value.multiply(new BigDecimal(315360000), MathSettings.mathContext);
                    case 25 -> result = value.multiply(new BigDecimal("2903040000"), MathSettings.mathContext);
                    case 26 -> result = value.multiply(new BigDecimal("29030400000"), MathSettings.mathContext);
                    case 27 -> result = value.multiply(new BigDecimal(220752000), MathSettings.mathContext);
                    case 28 -> result = value.multiply(new BigDecimal(252288000), MathSettings.mathContext);
                    case 29 -> result = value.multiply(new BigDecimal(283824000), MathSettings.mathContext);
                    case 30 -> result = value.multiply(new BigDecimal(473040000), MathSettings.mathContext);
                    case 31 -> result = value.multiply(new BigDecimal(157680000), MathSettings.mathContext);
                    // This multiplier is tiny, so 1 gives 5.39056E-44, which convertFromBase's
                    // case 32 divides back to 1.
                    case 32 -> result = value.multiply(new BigDecimal("5.39056e-44"), MathSettings.mathContext);
                    // Indices beyond 32 return ZERO.
                    default -> result = BigDecimal.ZERO;
                }
                return result;
            }
            case 8 -> {
                // Example: 2 at fromIndex 3 gives base 2000. Indices outside 0 to 16 throw.
                result = value.multiply(energyFactors[mathIndex],MathSettings.mathContext);
                return result;
            }
            // Divides where convertFromBase multiplies. 36 at index 3 gives 10, and 60 at index 2
            // gives 1.
            case 9 -> {
                switch (mathIndex) {
                    case 0 -> result = value;
                    case 1 -> result = value.divide(new BigDecimal("3600"), MathSettings.mathContext);
                    case 2 -> result = value.divide(new BigDecimal("60"), MathSettings.mathContext);
                    case 3 -> result = value.divide(new BigDecimal("3.6"), MathSettings.mathContext);
                    // Dividing by 0.06 grows the value: 3 gives 50.
                    case 4 -> result = value.divide(new BigDecimal("0.06"), MathSettings.mathContext);
                    // Dividing by 0.001 multiplies by 1000, so 2.5 gives 2500, undoing case 5 of
                    // convertFromBase.
                    case 5 -> result = value.divide(new BigDecimal("0.001"), MathSettings.mathContext);
                    case 6 -> result = value.divide(new BigDecimal("360000"), MathSettings.mathContext);
                    case 7 -> result = value.divide(new BigDecimal("6000"), MathSettings.mathContext);
                    case 8 -> result = value.divide(new BigDecimal("100"), MathSettings.mathContext);
                    case 9 -> result = value.divide(new BigDecimal("3600000"), MathSettings.mathContext);
                    case 10 -> result = value.divide(new BigDecimal("60000"), MathSettings.mathContext);
                    case 11 -> result = value.divide(new BigDecimal("1000"), MathSettings.mathContext);
                    case 12 -> result = value.divide(new BigDecimal("11811.02362205"), MathSettings.mathContext);
                    case 13 -> result = value.divide(new BigDecimal("196.8503937008"), MathSettings.mathContext);
                    case 14 -> result = value.divide(new BigDecimal("3.280839895013"), MathSettings.mathContext);
                    case 15 -> result = value.divide(new BigDecimal("3937.007874016"), MathSettings.mathContext);
                    case 16 -> result = value.divide(new BigDecimal("65.61679790026"), MathSettings.mathContext);
                    case 17 -> result = value.divide(new BigDecimal("1.093613298338"), MathSettings.mathContext);
                    case 18 -> result = value.divide(new BigDecimal("2.236936292054"), MathSettings.mathContext);
                    case 19 -> result = value.divide(new BigDecimal("0.03728227153424"), MathSettings.mathContext);
                    case 20 -> result = value.divide(new BigDecimal("0.0006213711922373"), MathSettings.mathContext);
                    case 21 -> result = value.divide(new BigDecimal("1.943844492441"), MathSettings.mathContext);
                    case 22 -> result = value.divide(new BigDecimal("1.942602569416"), MathSettings.mathContext);
                    case 23 -> result = value.divide(new BigDecimal("3.335640951982e-9"), MathSettings.mathContext);
                    case 24 -> result = value.divide(new BigDecimal("0.000126582278481"), MathSettings.mathContext);
                    case 25 -> result = value.divide(new BigDecimal("0.0000892857142857"), MathSettings.mathContext);
                    case 26 -> result = value.divide(new BigDecimal("0.00005998800239952"), MathSettings.mathContext);
                    case 27 -> result = value.divide(new BigDecimal("0.00003359650596338"), MathSettings.mathContext);
                    case 28 -> result = value.divide(new BigDecimal("0.0006744452687665"), MathSettings.mathContext);
                    case 29 -> result = value.divide(new BigDecimal("0.0006572029442692"), MathSettings.mathContext);
                    case 30 -> result = value.divide(new BigDecimal("0.00291036088475"), MathSettings.mathContext);
                    case 31 -> result = value.divide(new BigDecimal("0.0033892974122"), MathSettings.mathContext);
                    // Indices beyond 31 return ZERO.
                    default -> result = BigDecimal.ZERO;
                }
                return result;
            }
            // Example: 2 at fromIndex 1 gives base 2 × 9.80665 = 19.6133. Indices outside 0 to 28
            // throw.
            case 10 -> {
                //Pressure and stress
                result = value.multiply(pressureFactors[mathIndex],MathSettings.mathContext);
                return result;
            }
            // Each case divides by the constant that convertFromBase multiplies by at the same
            // index, so 5E-9 at index 1 gives 5E-9 / 1E-9 = 5. The repeated constants there repeat
            // here too.
            case 11 -> {
                switch (mathIndex) {
                    case 0 -> result = value;
                    case 1 -> result = value.divide(new BigDecimal("1e-9"), MathSettings.mathContext);
                    case 2 -> result = value.divide(new BigDecimal("1000"), MathSettings.mathContext);
                    case 3 -> result = value.divide(new BigDecimal("1000000"), MathSettings.mathContext);
                    case 4 -> result = value.divide(new BigDecimal("1000000000"), MathSettings.mathContext);
                    case 5 -> result = value.divide(new BigDecimal("1000"), MathSettings.mathContext);
                    case 6 -> result = value.divide(new BigDecimal("1e-15"), MathSettings.mathContext);
                    case 7 -> result = value.divide(new BigDecimal("1e-12"), MathSettings.mathContext);
                    case 8 -> result = value.divide(new BigDecimal("1e-9"), MathSettings.mathContext);
                    case 9 -> result = value.divide(new BigDecimal("0.000001"), MathSettings.mathContext);
                    case 10 -> result = value.divide(new BigDecimal("0.001"), MathSettings.mathContext);
                    // Dividing by 1 still rounds through the context, which case 0 does not.
                    case 11 -> result = value.divide(new BigDecimal("1"), MathSettings.mathContext);
                    case 12 -> result = value.divide(new BigDecimal("10"), MathSettings.mathContext);
                    case 13 -> result = value.divide(new BigDecimal("100"), MathSettings.mathContext);
                    case 14 -> result = value.divide(new BigDecimal("10000"), MathSettings.mathContext);
                    case 15 -> result = value.divide(new BigDecimal("100000"), MathSettings.mathContext);
                    case 16 -> result = value.divide(new BigDecimal("1000000"), MathSettings.mathContext);
                    case 17 -> result = value.divide(new BigDecimal("1000000000"), MathSettings.mathContext);
                    case 18 -> result = value.divide(new BigDecimal("1000000000000"), MathSettings.mathContext);
                    case 19 -> result = value.divide(new BigDecimal("1e+15"), MathSettings.mathContext);
                    case 20 -> result = value.divide(new BigDecimal("1e+18"), MathSettings.mathContext);
                    case 21 -> result = value.divide(new BigDecimal("1e+21"), MathSettings.mathContext);
                    case 22 -> result = value.divide(new BigDecimal("20000000"), MathSettings.mathContext);
                    case 23 -> result = value.divide(new BigDecimal("6.289810770432"), MathSettings.mathContext);
                    case 24 -> result = value.divide(new BigDecimal("8.386414360576"), MathSettings.mathContext);
                    case 25 -> result = value.divide(new BigDecimal("6.110256897197"), MathSettings.mathContext);
                    case 26 -> result = value.divide(new BigDecimal("264.1720523581"), MathSettings.mathContext);
                    case 27 -> result = value.divide(new BigDecimal("219.969248299"), MathSettings.mathContext);
                    case 28 -> result = value.divide(new BigDecimal("1056.688209433"), MathSettings.mathContext);
                    case 29 -> result = value.divide(new BigDecimal("879.8769931964"), MathSettings.mathContext);
                    case 30 -> result = value.divide(new BigDecimal("2113.376418865"), MathSettings.mathContext);
                    case 31 -> result = value.divide(new BigDecimal("1759.753986393"), MathSettings.mathContext);
                    case 32 -> result = value.divide(new BigDecimal("4226.75283773"), MathSettings.mathContext);
                    case 33 -> result = value.divide(new BigDecimal("4000"), MathSettings.mathContext);
                    case 34 -> result = value.divide(new BigDecimal("3519.507972785"), MathSettings.mathContext);
                    case 35 -> result = value.divide(new BigDecimal("33814.02270184"), MathSettings.mathContext);
                    case 36 -> result = value.divide(new BigDecimal("35195.07972785"), MathSettings.mathContext);
                    case 37 -> result = value.divide(new BigDecimal("67628.04540369"), MathSettings.mathContext);
                    case 38 -> result = value.divide(new BigDecimal("66666.66666667"), MathSettings.mathContext);
                    case 39 -> result = value.divide(new BigDecimal("56312.12756457"), MathSettings.mathContext);
                    case 40 -> result = value.divide(new BigDecimal("101442.0681055"), MathSettings.mathContext);
                    case 41 -> result = value.divide(new BigDecimal("84468.19134682"), MathSettings.mathContext);
                    case 42 -> result = value.divide(new BigDecimal("202884.1362111"), MathSettings.mathContext);
                    case 43 -> result = value.divide(new BigDecimal("200000"), MathSettings.mathContext);
                    case 44 -> result = value.divide(new BigDecimal("168936.3826937"), MathSettings.mathContext);
                    case 45 -> result = value.divide(new BigDecimal("8453.505675461"), MathSettings.mathContext);
                    case 46 -> result = value.divide(new BigDecimal("7039.015945571"), MathSettings.mathContext);
                    case 47 -> result = value.divide(new BigDecimal("16230730.89688"), MathSettings.mathContext);
                    case 48 -> result = value.divide(new BigDecimal("16893638.26937"), MathSettings.mathContext);
                    case 49 -> result = value.divide(new BigDecimal("2.399127585789e-10"), MathSettings.mathContext);
                    case 50 -> result = value.divide(new BigDecimal("1.307950619314"), MathSettings.mathContext);
                    case 51 -> result = value.divide(new BigDecimal("35.31466672149"), MathSettings.mathContext);
                    case 52 -> result = value.divide(new BigDecimal("61023.74409473"), MathSettings.mathContext);
                    case 53 -> result = value.divide(new BigDecimal("0.3531466672149"), MathSettings.mathContext);
                    case 54 -> result = value.divide(new BigDecimal("0.3531466672149"), MathSettings.mathContext);
                    case 55 -> result = value.divide(new BigDecimal("0.3531466672149"), MathSettings.mathContext);
                    case 56 -> result = value.divide(new BigDecimal("0.0008107131937899"), MathSettings.mathContext);
                    case 57 -> result = value.divide(new BigDecimal("0.0008107083295205"), MathSettings.mathContext);
                    case 58 -> result = value.divide(new BigDecimal("0.009728558325479"), MathSettings.mathContext);
                    case 59 -> result = value.divide(new BigDecimal("0.1"), MathSettings.mathContext);
                    case 60 -> result = value.divide(new BigDecimal("1"), MathSettings.mathContext);
                    case 61 -> result = value.divide(new BigDecimal("10"), MathSettings.mathContext);
                    case 62 -> result = value.divide(new BigDecimal("0.2758958337616"), MathSettings.mathContext);
                    case 63 -> result = value.divide(new BigDecimal("1.048301795072"), MathSettings.mathContext);
                    case 64 -> result = value.divide(new BigDecimal("4.193207180288"), MathSettings.mathContext);
                    case 65 -> result = value.divide(new BigDecimal("423.7760006579"), MathSettings.mathContext);
                    case 66 -> result = value.divide(new BigDecimal("270512.1816147"), MathSettings.mathContext);
                    case 67 -> result = value.divide(new BigDecimal("4.545454545455"), MathSettings.mathContext);
                    case 68 -> result = value.divide(new BigDecimal("4.545454545455"), MathSettings.mathContext);
                    case 69 -> result = value.divide(new BigDecimal("45.45454545455"), MathSettings.mathContext);
                    case 70 -> result = value.divide(new BigDecimal("272.7272727273"), MathSettings.mathContext);
                    case 71 -> result = value.divide(new BigDecimal("818.1818181818"), MathSettings.mathContext);
                    case 72 -> result = value.divide(new BigDecimal("3272.727272727"), MathSettings.mathContext);
                    case 73 -> result = value.divide(new BigDecimal("4226.75283773"), MathSettings.mathContext);
                    case 74 -> result = value.divide(new BigDecimal("9.233610341644e-22"), MathSettings.mathContext);
                    // Dividing by a constant of order 1E+104 makes the result tiny: 1 gives about
                    // 4.22E-105.
                    case 75 -> result = value.divide(new BigDecimal("2.368714025156e+104"), MathSettings.mathContext);
                    case 76 -> result = value.divide(new BigDecimal("2.986921186124e-34"), MathSettings.mathContext);
                    case 77 -> result = value.divide(new BigDecimal("3.403675970048e-50"), MathSettings.mathContext);
                    case 78 -> result = value.divide(new BigDecimal("3.403675970048e-59"), MathSettings.mathContext);
                    case 79 -> result = value.divide(new BigDecimal("3.403675970048e-68"), MathSettings.mathContext);
                    case 80 -> result = value.divide(new BigDecimal("3.403675970048e-77"), MathSettings.mathContext);
                    // Indices above 80 or below 0 return ZERO.
                    default -> result = BigDecimal.ZERO;
                }
                return result;
            }
            case 12 -> {
                // Example: 3 at fromIndex 11 gives base 0.003. Indices outside 0 to 57 throw.
                result = value.multiply(timeFactors[mathIndex],MathSettings.mathContext);
                return result;
            }
            //Mass
            default -> {
                // Reached for every kind not matched above. Indices 1 to 16 multiply by a power of
                // ten and then divide by 1000 through divideByKilo, mirroring convertFromBase.
                // 2E-6 at index 5 goes 2E-6 × 1E+9 = 2000, then 2000 / 1000 = 2.
                switch (mathIndex) {
                    case 0 -> result = value;
                    // 2000 gives 2, undoing multiplyByKilo in convertFromBase's case 1.
                    case 1 -> result = divideByKilo(value);
                    case 2 -> result = divideByKilo(value.multiply(new BigDecimal("1E+18"),MathSettings.mathContext));
                    case 3 -> result = divideByKilo(value.multiply(new BigDecimal("1E+15"),MathSettings.mathContext));
                    case 4 -> result = divideByKilo(value.multiply(new BigDecimal("1E+12"),MathSettings.mathContext));
                    case 5 -> result = divideByKilo(value.multiply(new BigDecimal("1E+9"),MathSettings.mathContext));
                    case 6 -> result = divideByKilo(value.multiply(new BigDecimal("1E+6"),MathSettings.mathContext));
                    case 7 -> result = divideByKilo(value.multiply(new BigDecimal("1E+2"),MathSettings.mathContext));
                    case 8 -> result = divideByKilo(value.multiply(new BigDecimal("10"),MathSettings.mathContext));
                    // 20000 goes 20000 × 0.1 = 2000 → 2, the reverse of the case 9 example in
                    // convertFromBase.
                    case 9 -> result = divideByKilo(value.multiply(new BigDecimal("0.1"),MathSettings.mathContext));
                    case 10 -> result = divideByKilo(value.multiply(new BigDecimal("1E-2"),MathSettings.mathContext));
                    case 11 -> result = divideByKilo(value.multiply(new BigDecimal("1E-3"),MathSettings.mathContext));
                    case 12 -> result = divideByKilo(value.multiply(new BigDecimal("1E-6"),MathSettings.mathContext));
                    case 13 -> result = divideByKilo(value.multiply(new BigDecimal("1E-9"),MathSettings.mathContext));
                    case 14 -> result = divideByKilo(value.multiply(new BigDecimal("1E-12"),MathSettings.mathContext));
                    case 15 -> result = divideByKilo(value.multiply(new BigDecimal("1E-15"),MathSettings.mathContext));
                    // 2E+21 goes 2E+21 × 1E-18 = 2000 → 2.
                    case 16 -> result = divideByKilo(value.multiply(new BigDecimal("1E-18"),MathSettings.mathContext));
                    case 17 -> result = value.divide(new BigDecimal("6.022173643E+26"),MathSettings.mathContext);
                    // 2 gives 2 × 9.80665 = 19.6133.
                    case 18 -> result = value.multiply(new BigDecimal("9.80665"),MathSettings.mathContext);
                    case 19 -> result = value.divide(new BigDecimal("0.0022046226"),MathSettings.mathContext);
                    // 2 gives 907.18474, and 1 at index 28 gives the same amount.
                    case 20 -> result = value.multiply(new BigDecimal("453.59237"),MathSettings.mathContext);
                    case 21 -> result = value.multiply(new BigDecimal("14.5939029372"),MathSettings.mathContext);
                    case 22 -> result = value.multiply(new BigDecimal("14.5939029372"),MathSettings.mathContext);
                    case 23 -> result = value.divide(new BigDecimal("2.2046226218"),MathSettings.mathContext);
                    case 24 -> result = value.divide(new BigDecimal("2.6792288807"),MathSettings.mathContext);
                    case 25 -> result = value.divide(new BigDecimal("35.27396195"),MathSettings.mathContext);
                    case 26 -> result = value.divide(new BigDecimal("32.1507"),MathSettings.mathContext);
                    case 27 -> result = value.multiply(new BigDecimal("0.0140867196"),MathSettings.mathContext);
                    case 28 -> result = value.multiply(new BigDecimal("907.18474"),MathSettings.mathContext);
                    case 29 -> result = value.multiply(new BigDecimal("1016.0469088"),MathSettings.mathContext);
                    case 30 -> result = value.multiply(new BigDecimal("0.02916667"),MathSettings.mathContext);
                    case 31 -> result = value.multiply(new BigDecimal("0.0326666667"),MathSettings.mathContext);
                    // Cases 32 and 41 both multiply by 1000, keeping the pair equal on this side
                    // as well.
                    case 32 -> result = value.multiply(new BigDecimal("1000"),MathSettings.mathContext);
                    case 33 -> result = value.multiply(new BigDecimal("1000000"),MathSettings.mathContext);
                    case 34 -> result = value.multiply(new BigDecimal("100"),MathSettings.mathContext);
                    case 35 -> result = value.multiply(new BigDecimal("45.359237"),MathSettings.mathContext);
                    case 36 -> result = value.multiply(new BigDecimal("50.8"),MathSettings.mathContext);
                    case 37 -> result = value.multiply(new BigDecimal("11.33980925"),MathSettings.mathContext);
                    case 38 -> result = value.multiply(new BigDecimal("12.70058636"),MathSettings.mathContext);
                    case 39 -> result = value.divide(new BigDecimal("0.1763698097"),MathSettings.mathContext);
                    case 40 -> result = value.divide(new BigDecimal("0.1574730444"),MathSettings.mathContext);
                    case 41 -> result = value.multiply(new BigDecimal("1000"),MathSettings.mathContext);
                    case 42 -> result = value.divide(new BigDecimal("643.01493137"),MathSettings.mathContext);
                    case 43 -> result = value.divide(new BigDecimal("771.61791764"),MathSettings.mathContext);
                    case 44 -> result = value.divide(new BigDecimal("5000"),MathSettings.mathContext);
                    case 45 -> result = value.divide(new BigDecimal("15432.358353"),MathSettings.mathContext);
                    case 46 -> result = value.divide(new BigDecimal("1000000000"),MathSettings.mathContext);
                    case 47 -> result = value.multiply(new BigDecimal("34.2"),MathSettings.mathContext);
                    case 48 -> result = value.divide(new BigDecimal("1.7543859649"),MathSettings.mathContext);
                    case 49 -> result = value.divide(new BigDecimal("87.719298246"),MathSettings.mathContext);
                    case 50 -> result = value.divide(new BigDecimal("175.43859649"),MathSettings.mathContext);
                    case 51 -> result = value.divide(new BigDecimal("1754.3859649"),MathSettings.mathContext);
                    case 52 -> result = value.multiply(new BigDecimal("20.4"),MathSettings.mathContext);
                    case 53 -> result = value.divide(new BigDecimal("2.9411764706"),MathSettings.mathContext);
                    case 54 -> result = value.divide(new BigDecimal("73.529411765"),MathSettings.mathContext);
                    case 55 -> result = value.divide(new BigDecimal("147.05882353"),MathSettings.mathContext);
                    case 56 -> result = value.divide(new BigDecimal("294.11764706"),MathSettings.mathContext);
                    case 57 -> result = value.multiply(new BigDecimal("0.00385"),MathSettings.mathContext);
                    case 58 -> result = value.divide(new BigDecimal("4155.8441558"),MathSettings.mathContext);
                    case 59 -> result = value.divide(new BigDecimal("16623.376623"),MathSettings.mathContext);
                    case 60 -> result = value.divide(new BigDecimal("33246.753247"),MathSettings.mathContext);
                    case 61 -> result = value.divide(new BigDecimal("45940892.448"),MathSettings.mathContext);
                    case 62 -> result = value.divide(new BigDecimal("6.022136651E+26"),MathSettings.mathContext);
                    case 63 -> result = value.divide(new BigDecimal("1.097768382E+30"),MathSettings.mathContext);
                    case 64 -> result = value.divide(new BigDecimal("5.309172492E+27"),MathSettings.mathContext);
                    case 65 -> result = value.divide(new BigDecimal("5.978633201E+26"),MathSettings.mathContext);
                    case 66 -> result = value.divide(new BigDecimal("5.970403753E+26"),MathSettings.mathContext);
                    case 67 -> result = value.divide(new BigDecimal("2.990800894E+26"),MathSettings.mathContext);
                    // Multiplying by this 25-digit constant keeps the product only to the
                    // context's precision, though the constant enters the multiplication exactly.
                    case 68 -> result = value.multiply(new BigDecimal("5976000000000200000000000"),MathSettings.mathContext);
                    case 69 -> result = value.multiply(new BigDecimal("2000000000000000000000000000000"),MathSettings.mathContext);
                    // Indices above 69 or below 0 return ZERO.
                    default -> result = BigDecimal.ZERO;
                }
                return result;
            }
        }
    }

}
