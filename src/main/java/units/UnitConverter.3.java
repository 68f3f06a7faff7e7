package units;

import java.math.BigDecimal;
import u8.MathSettings;

/**
 * ユニットコンバータークラス
 */
public final class UnitConverter extends ConversionBase
{
	/**
	 * 選択中の単位の係数で値を割る。未知の単位では 0 を返す。
	 */
	private BigDecimal applyScale(BigDecimal bd)
	{
		// unitIndex comes from ConversionBase. Any value outside 0 to 32, negatives included,
		// reaches default. A null bd throws NullPointerException in every case except 0 and
		// default.
		switch (unitIndex)
		{
			// Index 0 returns the input unrounded, while index 21 divides by 1 but still rounds to
			// the context, so the two can differ for long inputs.
			case 0:
				break;

			case 1:
				// Each case multiplies by the reciprocal of the factor instead of dividing
				// directly. That means two roundings to MathSettings.mathContext, so the last
				// digit can differ from a single division. Reciprocals such as 1/9.80665 do not
				// terminate, so the context needs a nonzero precision or divide throws
				// ArithmeticException. Here 5000 becomes 5.
				bd = bd.multiply(
					new BigDecimal(1)					
					.divide(
						new BigDecimal(1)
						.multiply(
							new BigDecimal("1000"),			//キロ
							MathSettings.mathContext),
						MathSettings.mathContext),
					MathSettings.mathContext);
				break;

			case 2:
				// The reciprocal of 0.00980665 is about 101.97, so an input of 1 becomes about
				// 101.97.
				bd = bd.multiply(
					new BigDecimal(1)					
					.divide(
						new BigDecimal(1)
						.multiply(
							new BigDecimal("0.00980665"),
							MathSettings.mathContext),
						MathSettings.mathContext),
					MathSettings.mathContext);
				break;

			case 3:
				bd = bd.multiply(
					new BigDecimal(1)					
					.divide(
						new BigDecimal(1)
						.multiply(
							new BigDecimal("9.80665"),
							MathSettings.mathContext),
						MathSettings.mathContext),
					MathSettings.mathContext);
				break;

			case 4:
				bd = bd.multiply(
					new BigDecimal(1)					
					.divide(
						new BigDecimal(1)
						.multiply(
							new BigDecimal("9806.65"),
							MathSettings.mathContext),
						MathSettings.mathContext),
					MathSettings.mathContext);
				break;

			case 5:
				// The reciprocal 1E-18 is exact, so only the final multiply can round.
				bd = bd.multiply(
					new BigDecimal(1)					
					.divide(
						new BigDecimal(1)
						.multiply(
							new BigDecimal("1000000000000000000"),			//エクサ
							MathSettings.mathContext),
						MathSettings.mathContext),
					MathSettings.mathContext);
				break;

			case 6:
				bd = bd.multiply(
					new BigDecimal(1)					
					.divide(
						new BigDecimal(1)
						.multiply(
							new BigDecimal("1000000000000000"),			//ペタ
							MathSettings.mathContext),
						MathSettings.mathContext),
					MathSettings.mathContext);
				break;

			case 7:
				bd = bd.multiply(
					new BigDecimal(1)					
					.divide(
						new BigDecimal(1)
						.multiply(
							new BigDecimal("1000000000000"),			//テラ
							MathSettings.mathContext),
						MathSettings.mathContext),
					MathSettings.mathContext);
				break;

			case 8:
				bd = bd.multiply(
					new BigDecimal(1)					
					.divide(
						new BigDecimal(1)
						.multiply(
							new BigDecimal("1000000000"),			//ギガ
							MathSettings.mathContext),
						MathSettings.mathContext),
					MathSettings.mathContext);
				break;

			case 9:
				bd = bd.multiply(
					new BigDecimal(1)					
					.divide(
						new BigDecimal(1)
						.multiply(
							new BigDecimal("1000000"),			//メガ
							MathSettings.mathContext),
						MathSettings.mathContext),
					MathSettings.mathContext);
				break;

			case 10:
				bd = bd.multiply(
					new BigDecimal(1)					
					.divide(
						new BigDecimal(1)
						.multiply(
							new BigDecimal("100"),			//ヘクト
							MathSettings.mathContext),
						MathSettings.mathContext),
					MathSettings.mathContext);
				break;

			case 11:
				bd = bd.multiply(
					new BigDecimal(1)					
					.divide(
						new BigDecimal(1)
						.multiply(
							new BigDecimal("10"),			//デカ
							MathSettings.mathContext),
						MathSettings.mathContext),
					MathSettings.mathContext);
				break;

			case 12:
				// Factors below 1 enlarge the value: dividing by 0.1 turns 3 into 30.
				bd = bd.multiply(
					new BigDecimal(1)					
					.divide(
						new BigDecimal(1)
						.multiply(
							new BigDecimal("0.1"),			//デシ
							MathSettings.mathContext),
						MathSettings.mathContext),
					MathSettings.mathContext);
				break;

			case 13:
				bd = bd.multiply(
					new BigDecimal(1)					
					.divide(
						new BigDecimal(1)
						.multiply(
							new BigDecimal("0.01"),			//センチ
							MathSettings.mathContext),
						MathSettings.mathContext),
					MathSettings.mathContext);
				break;

			case 14:
				bd = bd.multiply(
					new BigDecimal(1)					
					.divide(
						new BigDecimal(1)
						.multiply(
							new BigDecimal("0.001"),			//ミリ
							MathSettings.mathContext),
						MathSettings.mathContext),
					MathSettings.mathContext);
				break;

			case 15:
				bd = bd.multiply(
					new BigDecimal(1)					
					.divide(
						new BigDecimal(1)
						.multiply(
							new BigDecimal("0.000001"),			//マイクロ
							MathSettings.mathContext),
						MathSettings.mathContext),
					MathSettings.mathContext);
				break;

			case 16:
				bd = bd.multiply(
					new BigDecimal(1)					
					.divide(
						new BigDecimal(1)
						.multiply(
							new BigDecimal("1.E-9"),			//ナノ
							MathSettings.mathContext),
						MathSettings.mathContext),
					MathSettings.mathContext);
				break;

			case 17:
				bd = bd.multiply(
					new BigDecimal(1)					
					.divide(
						new BigDecimal(1)
						.multiply(
							new BigDecimal("1.E-12"),			//ピコ
							MathSettings.mathContext),
						MathSettings.mathContext),
					MathSettings.mathContext);
				break;

			case 18:
				bd = bd.multiply(
					new BigDecimal(1)					
					.divide(
						new BigDecimal(1)
						.multiply(
							new BigDecimal("1.E-15"),			//フェムト
							MathSettings.mathContext),
						MathSettings.mathContext),
					MathSettings.mathContext);
				break;

			case 19:
				bd = bd.multiply(
					new BigDecimal(1)					
					.divide(
						new BigDecimal(1)
						.multiply(
							new BigDecimal("9.999999999E-19"),			//アト
							MathSettings.mathContext),
						MathSettings.mathContext),
					MathSettings.mathContext);
				break;

			case 20:
				bd = bd.multiply(
					new BigDecimal(1)					
					.divide(
						new BigDecimal(1)
						.multiply(
							new BigDecimal("0.00001"),
							MathSettings.mathContext),
						MathSettings.mathContext),
					MathSettings.mathContext);
				break;

			case 21:
				bd = bd.multiply(
					new BigDecimal(1)					
					.divide(
						new BigDecimal(1)
						.multiply(
							new BigDecimal("1"),			//等倍
							MathSettings.mathContext),
						MathSettings.mathContext),
					MathSettings.mathContext);
				break;

			case 22:
				bd = bd.multiply(
					new BigDecimal(1)					
					.divide(
						new BigDecimal(1)
						.multiply(
							new BigDecimal("0.01"),
							MathSettings.mathContext),
						MathSettings.mathContext),
					MathSettings.mathContext);
				break;

			case 23:
				bd = bd.multiply(
					new BigDecimal(1)					
					.divide(
						new BigDecimal(1)
						.multiply(
							new BigDecimal("8896.4432305"),
							MathSettings.mathContext),
						MathSettings.mathContext),
					MathSettings.mathContext);
				break;

			case 24:
				bd = bd.multiply(
					new BigDecimal(1)					
					.divide(
						new BigDecimal(1)
						.multiply(
							new BigDecimal("9964.0164182"),
							MathSettings.mathContext),
						MathSettings.mathContext),
					MathSettings.mathContext);
				break;

			case 25:
				bd = bd.multiply(
					new BigDecimal(1)					
					.divide(
						new BigDecimal(1)
						.multiply(
							new BigDecimal("4448.2216153"),
							MathSettings.mathContext),
						MathSettings.mathContext),
					MathSettings.mathContext);
				break;

			case 26:
				bd = bd.multiply(
					new BigDecimal(1)					
					.divide(
						new BigDecimal(1)
						.multiply(
							new BigDecimal("4448.2216153"),
							MathSettings.mathContext),
						MathSettings.mathContext),
					MathSettings.mathContext);
				break;

			case 27:
				bd = bd.multiply(
					new BigDecimal(1)					
					.divide(
						new BigDecimal(1)
						.multiply(
							new BigDecimal("4.4482216153"),
							MathSettings.mathContext),
						MathSettings.mathContext),
					MathSettings.mathContext);
				break;

			case 28:
				bd = bd.multiply(
					new BigDecimal(1)					
					.divide(
						new BigDecimal(1)
						.multiply(
							new BigDecimal("0.278013851"),
							MathSettings.mathContext),
						MathSettings.mathContext),
					MathSettings.mathContext);
				break;

			case 29:
				bd = bd.multiply(
					new BigDecimal(1)					
					.divide(
						new BigDecimal(1)
						.multiply(
							new BigDecimal("0.1382549544"),
							MathSettings.mathContext),
						MathSettings.mathContext),
					MathSettings.mathContext);
				break;

			case 30:
				bd = bd.multiply(
					new BigDecimal(1)					
					.divide(
						new BigDecimal(1)
						.multiply(
							new BigDecimal("0.1382549544"),
							MathSettings.mathContext),
						MathSettings.mathContext),
					MathSettings.mathContext);
				break;

			// Cases 31 and 32 repeat the factors of cases 2 and 3, and cases 26 and 30 repeat
			// those of 25 and 29. Each pair gives identical results, and editing one copy does not
			// change the other.
			case 31:
				bd = bd.multiply(
					new BigDecimal(1)					
					.divide(
						new BigDecimal(1)
						.multiply(
							new BigDecimal("0.00980665"),
							MathSettings.mathContext),
						MathSettings.mathContext),
					MathSettings.mathContext);
				break;

			case 32:
				bd = bd.multiply(
					new BigDecimal(1)					
					.divide(
						new BigDecimal(1)
						.multiply(
							new BigDecimal("9.80665"),
							MathSettings.mathContext),
						MathSettings.mathContext),
					MathSettings.mathContext);
				break;

			default:
				// An unknown index yields zero rather than an error, so callers cannot tell it
				// apart from a real zero result.
				bd = BigDecimal.ZERO;
				break;
		}
		return bd;
	}

}
