/*
 * Turns a tapped unit type tile into navigation: converter types first load their data into
 * UnitRepository and then open the shared converter screen, while tool, mathematics and finance
 * types pick a destination from one of three arrays. Each array is indexed by the type id minus
 * its category's first id, so its order must match the ids that loader.UnitLoader hands out; the
 * arrays hold 20, 14 and 20 entries, as many as the id ranges 44 to 63, 64 to 77 and 78 to 97.
 */
package navigation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import app.misc.MultiTypeHolder;
import app.viewmodel.SelectionViewModel;
import repository.UnitRepository;
import ru.quavilio.unitconverter.data.entity.UnitType;
import ru.quavilio.universalunitconverter.calculator.R;

/**
 * Opens the screen of a unit type tile: loadType0 for converters (category 0), loadType1 to 3 for
 * tools, mathematics and finance.
 */
public final class UnitLoader {
    // Destinations in type id order, starting at Types.Tools.COMPASS (44).
    private static final int[] TOOLS = {
            R.id.toolsCompassFragment, R.id.toolsBubbleLevelFragment, R.id.toolsResistorCodesFragment,
            R.id.toolsCryptographyFragment, R.id.calculatorFragment, R.id.toolsProtractorFragment,
            R.id.toolsFuelCostFragment, R.id.toolsTimezoneFragment, R.id.toolsCookingFragment,
            R.id.toolsMetronomeFragment, R.id.toolsPasswordGeneratorFragment, R.id.toolsSquareFootFragment,
            R.id.toolsShoeSizeFragment, R.id.toolsRulerFragment, R.id.toolsStopwatchFragment,
            R.id.toolsCountFragment, R.id.toolsWorldTimeFragment, R.id.toolsCalendarFragment,
            R.id.toolsBodyMassIndexFragment, R.id.toolsDateCalculatorFragment};
    // Starting at Types.Mathematics.NUMERAL_SYSTEM (64).
    private static final int[] MATHEMATICS = {
            R.id.mathNumeralSystemFragment, R.id.mathMathematicalSequenceFragment, R.id.mathRomanNumeralsFragment,
            R.id.mathRatioFragment, R.id.mathDecimalFragment, R.id.mathLinearEquationFragment,
            R.id.mathQuadraticEquationFragment, R.id.mathCubicEquationFragment, R.id.mathRandomNumbersFragment,
            R.id.mathGcdLcmFragment, R.id.mathSquareFragment, R.id.mathVolumeFragment,
            R.id.mathSurfaceAreaFragment, R.id.mathPerimeterFragment};
    // Starting at Types.Finance.COMPOUND_INTEREST (78).
    private static final int[] FINANCE = {
            R.id.financeCompoundInterestFragment, R.id.financeInterestCalculatorFragment,
            R.id.financeReturnOnInvestmentFragment, R.id.financeStockCalculatorFragment,
            R.id.financePensionCalculatorFragment, R.id.financeSimpleInterestFragment, R.id.financeMortgageFragment,
            R.id.financeEmiFragment, R.id.financeTaxServiceFragment, R.id.financeDiscountFragment,
            R.id.financeTipCalculatorFragment, R.id.financeCreditCalculationFragment, R.id.financeCagrFragment,
            R.id.financeCarLoanFragment, R.id.financePresentValueFragment, R.id.financeFutureValueFragment,
            R.id.financeAnnuityFragment, R.id.financeDepositFragment, R.id.financeDepositCertificateFragment,
            R.id.financeFixedDepositFragment};

    /**
     * Loads the converter of the type, remembers it for the widget and opens the converter screen.
     * A unit picked for an earlier converter is dropped so it is not applied to this one.
     */
    public static void loadType0(UnitType unitType, FragmentActivity activity, Fragment fragment) {
        // If the repository cannot load a converter for this id, nothing is saved and the screen
        // stays where it is.
        if (!UnitRepository.getInstance().loadConverter(unitType.getId())) {
            return;
        }
        // Saved only after a successful load, so the stored id always names a converter that
        // loaded.
        MultiTypeHolder.getInstance().putIntPref(unitType.getId(), "PREF_CONVERTER_TYPE_ID");
        // The view model is scoped to the activity, so the converter fragment gets this same
        // instance and sees no pending selection.
        new ViewModelProvider(activity).get(SelectionViewModel.class).selectedIndex = null;
        NavHostFragment.findNavController(fragment).navigate(R.id.converterFragment);
    }

    public static void loadType1(UnitType unitType, Fragment fragment) {
        // The compass tile, id 44, gives index 0 and id 63 gives index 19; an id outside 44 to 63
        // throws ArrayIndexOutOfBoundsException.
        NavHostFragment.findNavController(fragment).navigate(TOOLS[unitType.getId() - 44]);
    }

    public static void loadType2(UnitType unitType, Fragment fragment) {
        // Id 64 gives index 0 and id 77 index 13, the last entry.
        NavHostFragment.findNavController(fragment).navigate(MATHEMATICS[unitType.getId() - 64]);
    }

    public static void loadType3(UnitType unitType, Fragment fragment) {
        // Id 78 gives index 0 and id 97 index 19.
        NavHostFragment.findNavController(fragment).navigate(FINANCE[unitType.getId() - 78]);
    }
}
