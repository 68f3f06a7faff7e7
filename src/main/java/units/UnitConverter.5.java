package units;

import static java.math.BigDecimal.ONE;

import java.math.BigDecimal;
import java.math.MathContext;
import calc.MathSettings;

public final class UnitConverter extends ConversionBase
{
	// Scales value by the factor of the unit selected in scale; an unknown unit gives zero.
	private BigDecimal applyUnitScale()
	{
		BigDecimal toRet;
		// The two larger constants are built from strings because they exceed int range.
		final BigDecimal dec1e6 = new BigDecimal(1000000);
		final BigDecimal dec1e12 = new BigDecimal("1000000000000");
		final BigDecimal dec1e18 = new BigDecimal("1000000000000000000");
		
		
		// Every branch rounds three times with MathSettings.mathContext. The context is required
		// because a reciprocal such as 1/1.1959900463011 does not terminate, and divide without a
		// context would throw ArithmeticException. No constant is zero, so no branch can divide by
		// zero.
		switch (scale)
		{
			case 0:
				// nothing to be done.
				toRet = value;
				break;

			case 1:
				// Dividing twice multiplies value by 1e6 rather than dividing by it. 1/1e6 =
				// 0.000001, and 1/0.000001 = 1000000, so 3 becomes 3000000. Cases 13, 22, 23, 27
				// and 31 use the same double division, so they multiply by their constant.
				toRet = value.multiply(ONE.divide(ONE.divide(dec1e6, MathSettings.mathContext), MathSettings.mathContext), MathSettings.mathContext);
				break;

			case 2:
				// Each ONE.multiply branch divides value by its constant. Here 1/0.0001 = 10000,
				// so 5 becomes 50000.
				toRet = value.multiply(ONE.divide(ONE.multiply(new BigDecimal("0.0001"), MathSettings.mathContext), MathSettings.mathContext), MathSettings.mathContext);
				break;

			case 3:
				toRet = value.multiply(ONE.divide(ONE.multiply(new BigDecimal("0.01"), MathSettings.mathContext), MathSettings.mathContext), MathSettings.mathContext);
				break;

			case 4:
				toRet = value.multiply(ONE.divide(ONE.multiply(new BigDecimal(100), MathSettings.mathContext), MathSettings.mathContext), MathSettings.mathContext);
				break;

			case 5:
				toRet = value.multiply(ONE.divide(ONE.multiply(new BigDecimal(10000), MathSettings.mathContext), MathSettings.mathContext), MathSettings.mathContext);
				break;

			case 6:
				// This is the inverse of case 1: 3000000 becomes 3.
				toRet = value.multiply(ONE.divide(ONE.multiply(dec1e6, MathSettings.mathContext), MathSettings.mathContext), MathSettings.mathContext);
				break;

			case 7:
				toRet = value.multiply(ONE.divide(ONE.multiply(dec1e12, MathSettings.mathContext), MathSettings.mathContext), MathSettings.mathContext);
				break;

			case 8:
				toRet = value.multiply(ONE.divide(ONE.multiply(dec1e18, MathSettings.mathContext), MathSettings.mathContext), MathSettings.mathContext);
				break;

			case 9:
				toRet = value.multiply(ONE.divide(ONE.multiply(new BigDecimal("0.0001"), MathSettings.mathContext), MathSettings.mathContext), MathSettings.mathContext);
				break;
			case 10:
				toRet = value.multiply(ONE.divide(ONE.multiply(new BigDecimal("0.01"), MathSettings.mathContext), MathSettings.mathContext), MathSettings.mathContext);
				break;
			case 11:
				toRet = value.multiply(ONE.divide(ONE.multiply(new BigDecimal("9999999999999999583119736832"), MathSettings.mathContext), MathSettings.mathContext), MathSettings.mathContext);
				break;
			case 12:
				toRet = value.multiply(ONE.divide(ONE.multiply(new BigDecimal("0.00000038610215854245"), MathSettings.mathContext), MathSettings.mathContext), MathSettings.mathContext);
				break;
			case 13:
				// When the context precision holds fewer digits than the constant, the reciprocal
				// of the reciprocal may not give back 2589998.47 exactly. The result can then
				// differ from value times the constant in its last digits.
				toRet = value.multiply(ONE.divide(ONE.divide(new BigDecimal("2589998.47"), MathSettings.mathContext), MathSettings.mathContext), MathSettings.mathContext);
				break;

			case 14:
				toRet = value.multiply(ONE.divide(ONE.multiply(new BigDecimal("1.1959900463011"), MathSettings.mathContext), MathSettings.mathContext), MathSettings.mathContext);
				break;
			case 15:
				toRet = value.multiply(ONE.divide(ONE.multiply(new BigDecimal("10.7639"), MathSettings.mathContext), MathSettings.mathContext), MathSettings.mathContext);
				break;
			case 16:
				toRet = value.multiply(ONE.divide(ONE.multiply(new BigDecimal("10.764"), MathSettings.mathContext), MathSettings.mathContext), MathSettings.mathContext);
				break;
			case 17:
				toRet = value.multiply(ONE.divide(ONE.multiply(new BigDecimal("1550.0031000062"), MathSettings.mathContext), MathSettings.mathContext), MathSettings.mathContext);
				break;

			case 18:
				toRet = value.multiply(ONE.divide(ONE.multiply(new BigDecimal("1973.5252414"), MathSettings.mathContext), MathSettings.mathContext), MathSettings.mathContext);
				break;
			case 19:
				toRet = value.multiply(ONE.divide(ONE.multiply(new BigDecimal("1.0725e-8"), MathSettings.mathContext), MathSettings.mathContext), MathSettings.mathContext);
				break;
			case 20:
				toRet = value.multiply(ONE.divide(ONE.multiply(new BigDecimal("3.86102e-7"), MathSettings.mathContext), MathSettings.mathContext), MathSettings.mathContext);
				break;
			case 21:
				toRet = value.multiply(ONE.divide(ONE.multiply(new BigDecimal("0.00024710538146717"), MathSettings.mathContext), MathSettings.mathContext), MathSettings.mathContext);
				break;

			case 22:
				toRet = value.multiply(ONE.divide(ONE.divide(new BigDecimal("4046.873"), MathSettings.mathContext), MathSettings.mathContext), MathSettings.mathContext);
				break;
			case 23:
				toRet = value.multiply(ONE.divide(ONE.divide(new BigDecimal("1011.7141056"), MathSettings.mathContext), MathSettings.mathContext), MathSettings.mathContext);
				break;
			case 24:
				toRet = value.multiply(ONE.divide(ONE.multiply(new BigDecimal("0.00247105"), MathSettings.mathContext), MathSettings.mathContext), MathSettings.mathContext);
				break;
			case 25:
				toRet = value.multiply(ONE.divide(ONE.multiply(new BigDecimal("0.039536861034746"), MathSettings.mathContext), MathSettings.mathContext), MathSettings.mathContext);
				break;
			case 26:
				toRet = value.multiply(ONE.divide(ONE.multiply(new BigDecimal("0.04"), MathSettings.mathContext), MathSettings.mathContext), MathSettings.mathContext);
				break;
			case 27:
				toRet = value.multiply(ONE.divide(ONE.divide(new BigDecimal("25.2929"), MathSettings.mathContext), MathSettings.mathContext), MathSettings.mathContext);
				break;

			case 28:
				toRet = value.multiply(ONE.divide(ONE.multiply(new BigDecimal("0.039536861"), MathSettings.mathContext), MathSettings.mathContext), MathSettings.mathContext);
				break;

			case 29:
				toRet = value.multiply(ONE.divide(ONE.multiply(new BigDecimal("1.55e+9"), MathSettings.mathContext), MathSettings.mathContext), MathSettings.mathContext);
				break;
			case 30:
				toRet = value.multiply(ONE.divide(ONE.multiply(new BigDecimal("1973525241.39"), MathSettings.mathContext), MathSettings.mathContext), MathSettings.mathContext);
				break;
			case 31:
				toRet = value.multiply(ONE.divide(ONE.divide(new BigDecimal("647497.027584"), MathSettings.mathContext), MathSettings.mathContext), MathSettings.mathContext);
				break;

			case 32:
				toRet = value.multiply(ONE.divide(ONE.multiply(new BigDecimal("10.7639104167"), MathSettings.mathContext), MathSettings.mathContext), MathSettings.mathContext);
				break;

			case 33:
				toRet = value.multiply(ONE.divide(ONE.multiply(new BigDecimal("0.000292505"), MathSettings.mathContext), MathSettings.mathContext), MathSettings.mathContext);
				break;
			case 34:
				toRet = value.multiply(ONE.divide(ONE.multiply(new BigDecimal("0.0002544273"), MathSettings.mathContext), MathSettings.mathContext), MathSettings.mathContext);
				break;
			case 35:
				toRet = value.multiply(ONE.divide(ONE.multiply(new BigDecimal("0.00015625"), MathSettings.mathContext), MathSettings.mathContext), MathSettings.mathContext);
				break;
			case 36:
				toRet = value.multiply(ONE.divide(ONE.multiply(new BigDecimal("1.4311536386"), MathSettings.mathContext), MathSettings.mathContext), MathSettings.mathContext);
				break;

			case 37:
				toRet = value.multiply(ONE.divide(ONE.multiply(new BigDecimal("0.159017071"), MathSettings.mathContext), MathSettings.mathContext), MathSettings.mathContext);
				break;

			case 38:
				toRet = value.multiply(ONE.divide(ONE.multiply(new BigDecimal("1.503202964E+28"), MathSettings.mathContext), MathSettings.mathContext), MathSettings.mathContext);
				break;

			default:
				// Any scale outside 0 to 38 ends here, including negative values.
				toRet = BigDecimal.ZERO;
				break;
		}
		return toRet;
	}

}
