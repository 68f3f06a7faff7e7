package app.ui.listeners;

import android.view.View;

import ru.quavilio.unitconverter.ui.screens.fragments.MathNumeralSystemFragment;
import ru.quavilio.unitconverter.ui.screens.fragments.MathPerimeterFragment;
import ru.quavilio.unitconverter.ui.screens.fragments.MathQuadraticEquationFragment;
import ru.quavilio.unitconverter.ui.screens.fragments.MathRandomNumbersFragment;
import ru.quavilio.unitconverter.ui.screens.fragments.MathRatioFragment;
import ru.quavilio.unitconverter.ui.screens.fragments.MathRomanNumeralsFragment;
import ru.quavilio.unitconverter.ui.screens.fragments.MathSquareFragment;
import ru.quavilio.unitconverter.ui.screens.fragments.MathSurfaceAreaFragment;
import ru.quavilio.unitconverter.ui.screens.fragments.MathVolumeFragment;
import ru.quavilio.unitconverter.ui.screens.fragments.RecentUnitTypesFragment;
import ru.quavilio.unitconverter.ui.screens.fragments.ToolsBodyMassIndexFragment;
import ru.quavilio.unitconverter.ui.screens.fragments.ToolsCalendarFragment;
import ru.quavilio.unitconverter.ui.screens.fragments.ToolsCompassFragment;
import ru.quavilio.unitconverter.ui.screens.fragments.ToolsCookingFragment;
import ru.quavilio.unitconverter.ui.screens.fragments.ToolsCountFragment;
import ru.quavilio.unitconverter.ui.screens.fragments.ToolsCryptographyFragment;
import ru.quavilio.unitconverter.ui.screens.fragments.ToolsFuelCostFragment;
import ru.quavilio.unitconverter.ui.screens.fragments.ToolsMetronomeFragment;
import ru.quavilio.unitconverter.ui.screens.fragments.ToolsProtractorFragment;
import ru.quavilio.unitconverter.ui.screens.fragments.ToolsResistorCodesFragment;
import ru.quavilio.unitconverter.ui.screens.fragments.ToolsRulerSettingsFragment;
import ru.quavilio.unitconverter.ui.screens.fragments.ToolsShoeSizeFragment;
import ru.quavilio.unitconverter.ui.screens.fragments.ToolsSquareFootFragment;
import ru.quavilio.unitconverter.ui.screens.fragments.ToolsStopwatchFragment;
import ru.quavilio.unitconverter.ui.screens.fragments.ToolsWorldTimeFragment;
import ru.quavilio.unitconverter.ui.screens.fragments.UnitsFragment;

/**
 * One click listener shared by many screens. The type number picks the class the held fragment is
 * cast to. A type that does not match the fragment's class throws ClassCastException on the click,
 * not in the constructor.
 */
public final class PopBackStackClickListener implements View.OnClickListener {
    public final int type;
    public final androidx.fragment.app.x_2 fragment;

    /**
     * value must match the fragment's class as laid out in onClick. 0 to 8 are the Math screens in
     * case order, 9 is recent unit types and 10 to 24 are the Tools screens. Any other number,
     * negatives included, is taken as UnitsFragment.
     */
    public PopBackStackClickListener(int value, androidx.fragment.app.x_2 fragment) {
        this.type = value;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        androidx.fragment.app.x_2 target = this.fragment;
        // Every case ends in the same O().q().b() chain; the case mainly decides the cast. A new
        // screen needs its own case number placed before default, because default swallows every
        // number not listed.
        switch (i) {
            case 0: {
                MathNumeralSystemFragment mathNumeralSystemFragment = (MathNumeralSystemFragment) target;
                int defaultId = MathNumeralSystemFragment.DEFAULT_ID;
                mathNumeralSystemFragment.O().q().b();
                return;
            }
            case 1: {
                MathPerimeterFragment mathPerimeterFragment = (MathPerimeterFragment) target;
                int defaultId = MathPerimeterFragment.DEFAULT_ID;
                mathPerimeterFragment.O().q().b();
                return;
            }
            case 2: {
                MathQuadraticEquationFragment mathQuadraticEquationFragment = (MathQuadraticEquationFragment) target;
                int defaultId = MathQuadraticEquationFragment.DEFAULT_ID;
                mathQuadraticEquationFragment.O().q().b();
                return;
            }
            case 3: {
                MathRandomNumbersFragment mathRandomNumbersFragment = (MathRandomNumbersFragment) target;
                int defaultId = MathRandomNumbersFragment.DEFAULT_ID;
                mathRandomNumbersFragment.O().q().b();
                return;
            }
            case 4: {
                MathRatioFragment mathRatioFragment = (MathRatioFragment) target;
                int defaultId = MathRatioFragment.DEFAULT_ID;
                mathRatioFragment.O().q().b();
                return;
            }
            case 5: {
                MathRomanNumeralsFragment mathRomanNumeralsFragment = (MathRomanNumeralsFragment) target;
                int defaultId = MathRomanNumeralsFragment.DEFAULT_ID;
                mathRomanNumeralsFragment.O().q().b();
                return;
            }
            case 6: {
                MathSquareFragment mathSquareFragment = (MathSquareFragment) target;
                int defaultId = MathSquareFragment.DEFAULT_ID;
                mathSquareFragment.O().q().b();
                return;
            }
            case 7: {
                MathSurfaceAreaFragment mathSurfaceAreaFragment = (MathSurfaceAreaFragment) target;
                int defaultId = MathSurfaceAreaFragment.DEFAULT_ID;
                mathSurfaceAreaFragment.O().q().b();
                return;
            }
            case 8: {
                MathVolumeFragment mathVolumeFragment = (MathVolumeFragment) target;
                int defaultId = MathVolumeFragment.DEFAULT_ID;
                mathVolumeFragment.O().q().b();
                return;
            }
            case 9: {
                RecentUnitTypesFragment recentUnitTypesFragment = (RecentUnitTypesFragment) target;
                int defaultId = RecentUnitTypesFragment.DEFAULT_ID;
                recentUnitTypesFragment.O().q().b();
                return;
            }
            case 10: {
                ToolsBodyMassIndexFragment massIndexFragment = (ToolsBodyMassIndexFragment) target;
                int defaultId = ToolsBodyMassIndexFragment.DEFAULT_ID;
                massIndexFragment.O().q().b();
                return;
            }
            case 11: {
                ToolsCalendarFragment calendarFragment = (ToolsCalendarFragment) target;
                int defaultId = ToolsCalendarFragment.DEFAULT_ID;
                calendarFragment.O().q().b();
                return;
            }
            case 12: {
                ToolsCompassFragment compassFragment = (ToolsCompassFragment) target;
                int defaultId = ToolsCompassFragment.DEFAULT_ID;
                compassFragment.O().q().b();
                return;
            }
            case 13: {
                ToolsCookingFragment cookingFragment = (ToolsCookingFragment) target;
                int defaultId = ToolsCookingFragment.DEFAULT_ID;
                cookingFragment.O().q().b();
                return;
            }
            case 14: {
                ToolsCountFragment countFragment = (ToolsCountFragment) target;
                int defaultId = ToolsCountFragment.DEFAULT_ID;
                countFragment.O().q().b();
                return;
            }
            case 15: {
                ToolsCryptographyFragment cryptographyFragment = (ToolsCryptographyFragment) target;
                int defaultId = ToolsCryptographyFragment.DEFAULT_ID;
                cryptographyFragment.O().q().b();
                return;
            }
            case 16: {
                ToolsFuelCostFragment fuelCostFragment = (ToolsFuelCostFragment) target;
                int defaultId = ToolsFuelCostFragment.DEFAULT_ID;
                fuelCostFragment.O().q().b();
                return;
            }
            case 17: {
                // Only the metronome case changes fragment state here. Its playing flag is cleared
                // before the shared call chain runs.
                ToolsMetronomeFragment metronomeFragment = (ToolsMetronomeFragment) target;
                metronomeFragment.playing = false;
                metronomeFragment.O().q().b();
                return;
            }
            case 18: {
                ToolsProtractorFragment toolsProtractorFragment = (ToolsProtractorFragment) target;
                int defaultId = ToolsProtractorFragment.DEFAULT_ID;
                toolsProtractorFragment.O().q().b();
                return;
            }
            case 19: {
                ToolsResistorCodesFragment resistorCodesFragment = (ToolsResistorCodesFragment) target;
                int defaultId = ToolsResistorCodesFragment.DEFAULT_ID;
                resistorCodesFragment.O().q().b();
                return;
            }
            case 20: {
                ToolsRulerSettingsFragment rulerSettingsFragment = (ToolsRulerSettingsFragment) target;
                int defaultId = ToolsRulerSettingsFragment.DEFAULT_ID;
                rulerSettingsFragment.O().q().b();
                return;
            }
            case 21: {
                ToolsShoeSizeFragment shoeSizeFragment = (ToolsShoeSizeFragment) target;
                int defaultId = ToolsShoeSizeFragment.DEFAULT_ID;
                shoeSizeFragment.O().q().b();
                return;
            }
            case 22: {
                ToolsSquareFootFragment squareFootFragment = (ToolsSquareFootFragment) target;
                int defaultId = ToolsSquareFootFragment.DEFAULT_ID;
                squareFootFragment.O().q().b();
                return;
            }
            case 23: {
                ToolsStopwatchFragment stopwatchFragment = (ToolsStopwatchFragment) target;
                int defaultId = ToolsStopwatchFragment.DEFAULT_ID;
                stopwatchFragment.O().q().b();
                return;
            }
            case 24: {
                ToolsWorldTimeFragment worldTimeFragment = (ToolsWorldTimeFragment) target;
                int defaultId = ToolsWorldTimeFragment.DEFAULT_ID;
                worldTimeFragment.O().q().b();
                return;
            }
            // Catch-all for any type outside 0 to 24. It is always treated as UnitsFragment.
            default: {
                UnitsFragment unitsFragment = (UnitsFragment) target;
                int defaultId = UnitsFragment.DEFAULT_ID;
                unitsFragment.O().q().b();
                return;
            }
        }
    }
}
