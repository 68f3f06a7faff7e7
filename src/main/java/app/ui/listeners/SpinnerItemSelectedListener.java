/*
 * Reacts to spinner selections on two different screens, and the action number decides how the
 * stored Fragment is cast. Action 0 serves the sequence screen: it clears the three inputs and
 * then calls updateInputsForSelection. Every other action serves the square-foot tool: it records
 * the position in that fragment's view model and shows the single option layout matching it.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.AdapterView;

import androidx.fragment.app.Fragment;

import ru.quavilio.unitconverter.ui.screens.fragments.MathMathematicalSequenceFragment;
import ru.quavilio.unitconverter.ui.screens.fragments.ToolsSquareFootFragment;

public final class SpinnerItemSelectedListener implements AdapterView.OnItemSelectedListener {

    // Selects which fragment's spinner handler this listener runs.
    public final int action;
    public final Fragment fragment;

    /**
     * The action comes first here, unlike in the other listeners' constructors. The fragment must
     * match the action's cast, or onItemSelected throws ClassCastException.
     */
    public SpinnerItemSelectedListener(int i, Fragment fragment) {
        this.action = i;
        this.fragment = fragment;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        switch (this.action) {
            case 0:
                MathMathematicalSequenceFragment mathMathematicalSequenceFragment = (MathMathematicalSequenceFragment) this.fragment;
                // The inputs are cleared before updateInputsForSelection runs, so text typed for
                // one sequence kind does not remain after switching.
                mathMathematicalSequenceFragment.binding.secondInput.setText("");
                mathMathematicalSequenceFragment.binding.firstInput.setText("");
                mathMathematicalSequenceFragment.binding.thirdInput.setText("");
                mathMathematicalSequenceFragment.updateInputsForSelection();
                return;
            default:
                ToolsSquareFootFragment toolsSquareFootFragment = (ToolsSquareFootFragment) this.fragment;
                // The position is stored before the layout checks, so positions above 2 are still
                // recorded but leave all three layouts as they were. Visibility 0 is View.VISIBLE
                // and 8 is View.GONE, so position 1 shows only secondOptionLayout.
                toolsSquareFootFragment.viewModel.index = i;
                if (i != 0) {
                    if (i != 1) {
                        if (i == 2) {
                            toolsSquareFootFragment.binding.secondOptionLayout.setVisibility(8);
                            toolsSquareFootFragment.binding.firstOptionLayout.setVisibility(8);
                            toolsSquareFootFragment.binding.thirdOptionLayout.setVisibility(0);
                            return;
                        }
                        return;
                    }
                    toolsSquareFootFragment.binding.secondOptionLayout.setVisibility(0);
                    toolsSquareFootFragment.binding.firstOptionLayout.setVisibility(8);
                    toolsSquareFootFragment.binding.thirdOptionLayout.setVisibility(8);
                    return;
                }
                toolsSquareFootFragment.binding.secondOptionLayout.setVisibility(8);
                toolsSquareFootFragment.binding.firstOptionLayout.setVisibility(0);
                toolsSquareFootFragment.binding.thirdOptionLayout.setVisibility(8);
                return;
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
