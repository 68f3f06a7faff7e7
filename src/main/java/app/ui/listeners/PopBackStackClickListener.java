/*
 * Back-button click handler shared by many screens. The code given at construction says which
 * fragment class the stored fragment must be. The fragment is cast to that class, and the host
 * activity's back dispatcher is invoked, which passes the press to the latest enabled back
 * callback or to the activity's default back action. Codes 0 to 24 each map to one class, code 17
 * first clears the metronome's playing flag, and any other code is taken as a UnitsFragment. A
 * code that does not match the fragment's class throws ClassCastException at the cast.
 */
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

public final class PopBackStackClickListener implements View.OnClickListener {
    public final int type;
    /**
     * Held as the plain Fragment type so one listener class serves every screen; the switch
     * restores the concrete type.
     */
    public final androidx.fragment.app.Fragment fragment;

    /**
     * Unlike FeaturedUnitTypesClickListener and PasswordClickListener, this constructor takes the
     * code first and the fragment second.
     */
    public PopBackStackClickListener(int value, androidx.fragment.app.Fragment fragment) {
        this.type = value;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        androidx.fragment.app.Fragment target = this.fragment;
        switch (i) {
            // Code 0 must carry a MathNumeralSystemFragment; any other class fails the cast.
            case 0: {
                MathNumeralSystemFragment mathNumeralSystemFragment = (MathNumeralSystemFragment) target;
                mathNumeralSystemFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            // Code 1 expects MathPerimeterFragment, the screen MathPerimeterEventObserver also
            // drives.
            case 1: {
                MathPerimeterFragment mathPerimeterFragment = (MathPerimeterFragment) target;
                mathPerimeterFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            // Code 2 expects MathQuadraticEquationFragment; the cast throws for anything else.
            case 2: {
                MathQuadraticEquationFragment mathQuadraticEquationFragment = (MathQuadraticEquationFragment) target;
                mathQuadraticEquationFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            // Code 3 expects MathRandomNumbersFragment, whose title MathRandomNumbersEventObserver
            // fills in.
            case 3: {
                MathRandomNumbersFragment mathRandomNumbersFragment = (MathRandomNumbersFragment) target;
                mathRandomNumbersFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            // Code 4 expects MathRatioFragment and does nothing but go back.
            case 4: {
                MathRatioFragment mathRatioFragment = (MathRatioFragment) target;
                mathRatioFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            // Code 5 expects MathRomanNumeralsFragment, with the same plain back press as the math
            // codes above.
            case 5: {
                MathRomanNumeralsFragment mathRomanNumeralsFragment = (MathRomanNumeralsFragment) target;
                mathRomanNumeralsFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            // Code 6 expects MathSquareFragment; no state on the fragment is touched before going
            // back.
            case 6: {
                MathSquareFragment mathSquareFragment = (MathSquareFragment) target;
                mathSquareFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            // Code 7 expects MathSurfaceAreaFragment and fails the cast with any other fragment.
            case 7: {
                MathSurfaceAreaFragment mathSurfaceAreaFragment = (MathSurfaceAreaFragment) target;
                mathSurfaceAreaFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            // Code 8 expects MathVolumeFragment, the last Math-prefixed class in this switch.
            case 8: {
                MathVolumeFragment mathVolumeFragment = (MathVolumeFragment) target;
                mathVolumeFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            // Code 9 expects RecentUnitTypesFragment, the one class between the math and tools
            // codes.
            case 9: {
                RecentUnitTypesFragment recentUnitTypesFragment = (RecentUnitTypesFragment) target;
                recentUnitTypesFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            // Code 10 starts the Tools classes with ToolsBodyMassIndexFragment.
            case 10: {
                ToolsBodyMassIndexFragment massIndexFragment = (ToolsBodyMassIndexFragment) target;
                massIndexFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            // Code 11 expects ToolsCalendarFragment; the cast fails for any other class.
            case 11: {
                ToolsCalendarFragment calendarFragment = (ToolsCalendarFragment) target;
                calendarFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            // Code 12 expects ToolsCompassFragment and only triggers the back press.
            case 12: {
                ToolsCompassFragment compassFragment = (ToolsCompassFragment) target;
                compassFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            // Code 13 expects ToolsCookingFragment; the press goes through the same back
            // dispatcher as every other code.
            case 13: {
                ToolsCookingFragment cookingFragment = (ToolsCookingFragment) target;
                cookingFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            // Code 14 expects ToolsCountFragment; a mismatched fragment throws ClassCastException.
            case 14: {
                ToolsCountFragment countFragment = (ToolsCountFragment) target;
                countFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            // Code 15 expects ToolsCryptographyFragment and leaves its state as it is.
            case 15: {
                ToolsCryptographyFragment cryptographyFragment = (ToolsCryptographyFragment) target;
                cryptographyFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            // Code 16 expects ToolsFuelCostFragment; nothing is reset before going back.
            case 16: {
                ToolsFuelCostFragment fuelCostFragment = (ToolsFuelCostFragment) target;
                fuelCostFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            // Code 17 expects ToolsMetronomeFragment, the only case that changes fragment state
            // before the back press.
            case 17: {
                ToolsMetronomeFragment metronomeFragment = (ToolsMetronomeFragment) target;
                // Cleared before the back press so the flag already reads false while the back
                // handling runs.
                metronomeFragment.playing = false;
                metronomeFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            // Code 18 expects ToolsProtractorFragment; nothing else happens.
            case 18: {
                ToolsProtractorFragment toolsProtractorFragment = (ToolsProtractorFragment) target;
                toolsProtractorFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            // Code 19 expects ToolsResistorCodesFragment, the screen whose bands the resistor
            // listeners update.
            case 19: {
                ToolsResistorCodesFragment resistorCodesFragment = (ToolsResistorCodesFragment) target;
                resistorCodesFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            // Code 20 expects ToolsRulerSettingsFragment; the cast fails for anything else.
            case 20: {
                ToolsRulerSettingsFragment rulerSettingsFragment = (ToolsRulerSettingsFragment) target;
                rulerSettingsFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            // Code 21 expects ToolsShoeSizeFragment and only goes back.
            case 21: {
                ToolsShoeSizeFragment shoeSizeFragment = (ToolsShoeSizeFragment) target;
                shoeSizeFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            // Code 22 expects ToolsSquareFootFragment; the back press is the whole action.
            case 22: {
                ToolsSquareFootFragment squareFootFragment = (ToolsSquareFootFragment) target;
                squareFootFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            // Code 23 expects ToolsStopwatchFragment; no field is changed before going back.
            case 23: {
                ToolsStopwatchFragment stopwatchFragment = (ToolsStopwatchFragment) target;
                stopwatchFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            // Code 24 expects ToolsWorldTimeFragment, the highest code with its own case.
            case 24: {
                ToolsWorldTimeFragment worldTimeFragment = (ToolsWorldTimeFragment) target;
                worldTimeFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            // Every other code, negative ones included, expects UnitsFragment, so a wrong code
            // paired with any other fragment fails the cast here.
            default: {
                UnitsFragment unitsFragment = (UnitsFragment) target;
                unitsFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            }
        }
    }
}
