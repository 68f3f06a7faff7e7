/*
 * Reacts to a spinner selection on one of two math screens, chosen by mode: mode 0 drives
 * MathSquareFragment and any other mode drives MathVolumeFragment. The fragment passed in must
 * match the mode. Each selection copies the adapter item into the title, stores the position in
 * the fragment's view model, puts the matching shape icon on the title's left side, and shows one
 * input group while hiding the rest. Positions without a case keep the new title and stored
 * position but leave the icon and groups unchanged.
 */
package app.ui.listeners;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.core.content.res.ResourcesCompat;
import ru.quavilio.unitconverter.ui.screens.fragments.MathSquareFragment;
import ru.quavilio.unitconverter.ui.screens.fragments.MathVolumeFragment;
import ru.quavilio.universalunitconverter.calculator.R;

public final class ShapeSelectedListener implements AdapterView.OnItemSelectedListener {
    /**
     * Supplies the title text through getItem(position), so it has to index the same items the
     * spinner shows.
     */
    public final ArrayAdapter adapter;
    public final androidx.fragment.app.Fragment fragment;
    /**
     * 0 selects the shape-area handling, and any other value selects the volume handling.
     */
    public final int mode;

    public ShapeSelectedListener(androidx.fragment.app.Fragment fragment, ArrayAdapter adapter, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.adapter = adapter;
    }

    // Shows the selected shape's name and icon and the input layout that belongs to it
    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onItemSelected(AdapterView adapterView, View view, int position, long id) {
        switch (this.mode) {
            case 0:
                // If a mode 0 listener was built with another fragment type, this cast throws
                // ClassCastException.
                MathSquareFragment mathSquareFragment = (MathSquareFragment) this.fragment;
                // Each item is cast to CharSequence, so the adapter's items must be text.
                mathSquareFragment.binding.titleText.setText((CharSequence) this.adapter.getItem(position));
                // The position is stored before any shape case runs, so it is recorded even for
                // positions with no case below.
                mathSquareFragment.viewModel.selectedPeriod = position;
                // Area mapping: 0 circle shows inputLayout, 1 rectangle shows firstRow, 2 triangle
                // shows thirdRow and 3 trapezoid shows secondRow. The row order does not follow
                // the position numbers. Each case shows its group with 0 (View.VISIBLE) and hides
                // the other three with 8 (View.GONE).
                if (position != 0) {
                    if (position != 1) {
                        if (position != 2) {
                            if (position == 3) {
                                mathSquareFragment.binding.titleText.setCompoundDrawablesWithIntrinsicBounds(ResourcesCompat.getDrawable(mathSquareFragment.getResources(), R.drawable.ic_math_trapezoid, null), (Drawable) null, (Drawable) null, (Drawable) null);
                                mathSquareFragment.binding.inputLayout.setVisibility(8);
                                mathSquareFragment.binding.firstRow.setVisibility(8);
                                mathSquareFragment.binding.thirdRow.setVisibility(8);
                                mathSquareFragment.binding.secondRow.setVisibility(0);
                                return;
                            }
                            // Any position other than 0 to 3 keeps the previous icon and rows.
                            return;
                        }
                        mathSquareFragment.binding.titleText.setCompoundDrawablesWithIntrinsicBounds(ResourcesCompat.getDrawable(mathSquareFragment.getResources(), R.drawable.ic_math_triangle, null), (Drawable) null, (Drawable) null, (Drawable) null);
                        mathSquareFragment.binding.inputLayout.setVisibility(8);
                        mathSquareFragment.binding.firstRow.setVisibility(8);
                        mathSquareFragment.binding.thirdRow.setVisibility(0);
                        mathSquareFragment.binding.secondRow.setVisibility(8);
                        return;
                    }
                    mathSquareFragment.binding.titleText.setCompoundDrawablesWithIntrinsicBounds(ResourcesCompat.getDrawable(mathSquareFragment.getResources(), R.drawable.ic_math_rectangle, null), (Drawable) null, (Drawable) null, (Drawable) null);
                    mathSquareFragment.binding.inputLayout.setVisibility(8);
                    mathSquareFragment.binding.firstRow.setVisibility(0);
                    mathSquareFragment.binding.thirdRow.setVisibility(8);
                    mathSquareFragment.binding.secondRow.setVisibility(8);
                    return;
                }
                // The circle uses the resource-id overload, while the other shapes load a Drawable
                // through ResourcesCompat. Both forms put the icon on the left with no other
                // compound drawables.
                mathSquareFragment.binding.titleText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_circle, 0, 0, 0);
                mathSquareFragment.binding.inputLayout.setVisibility(0);
                mathSquareFragment.binding.firstRow.setVisibility(8);
                mathSquareFragment.binding.thirdRow.setVisibility(8);
                mathSquareFragment.binding.secondRow.setVisibility(8);
                return;
            default:
                // For any non-zero mode, the cast throws ClassCastException unless the listener
                // was built with a MathVolumeFragment.
                MathVolumeFragment mathVolumeFragment = (MathVolumeFragment) this.fragment;
                mathVolumeFragment.binding.titleText.setText((CharSequence) this.adapter.getItem(position));
                // As in mode 0, the position is saved before the shape cases run, here in
                // selectedActivity.
                mathVolumeFragment.viewModel.selectedActivity = position;
                // Cone (0) and cylinder (1) share panelFirst, and cube (3) and tent (4)
                // share panelSecond. Within each pair only the icon and label differ. Positions
                // above 5 change neither.
                if (position != 0) {
                    if (position != 1) {
                        // Position 2 (quonset icon) is the only one that shows panelThird, and
                        // position 5 (flat-top tent icon) is the only one that shows panelFourth.
                        if (position != 2) {
                            if (position != 3) {
                                if (position != 4) {
                                    if (position == 5) {
                                        // Each handled position sets all four panels, so exactly
                                        // one panel is visible afterwards.
                                        mathVolumeFragment.binding.titleText.setCompoundDrawablesWithIntrinsicBounds(ResourcesCompat.getDrawable(mathVolumeFragment.getResources(), R.drawable.ic_math_tent_with_flat_top, null), (Drawable) null, (Drawable) null, (Drawable) null);
                                        mathVolumeFragment.binding.panelFirst.setVisibility(8);
                                        mathVolumeFragment.binding.panelThird.setVisibility(8);
                                        mathVolumeFragment.binding.panelSecond.setVisibility(8);
                                        mathVolumeFragment.binding.panelFourth.setVisibility(0);
                                        return;
                                    }
                                    return;
                                }
                                mathVolumeFragment.binding.titleText.setCompoundDrawablesWithIntrinsicBounds(ResourcesCompat.getDrawable(mathVolumeFragment.getResources(), R.drawable.ic_math_tent, null), (Drawable) null, (Drawable) null, (Drawable) null);
                                mathVolumeFragment.binding.panelFirst.setVisibility(8);
                                mathVolumeFragment.binding.panelThird.setVisibility(8);
                                mathVolumeFragment.binding.panelSecond.setVisibility(0);
                                mathVolumeFragment.binding.panelFourth.setVisibility(8);
                                return;
                            }
                            mathVolumeFragment.binding.titleText.setCompoundDrawablesWithIntrinsicBounds(ResourcesCompat.getDrawable(mathVolumeFragment.getResources(), R.drawable.ic_math_cube, null), (Drawable) null, (Drawable) null, (Drawable) null);
                            mathVolumeFragment.binding.panelFirst.setVisibility(8);
                            mathVolumeFragment.binding.panelThird.setVisibility(8);
                            mathVolumeFragment.binding.panelSecond.setVisibility(0);
                            mathVolumeFragment.binding.panelFourth.setVisibility(8);
                            return;
                        }
                        mathVolumeFragment.binding.titleText.setCompoundDrawablesWithIntrinsicBounds(ResourcesCompat.getDrawable(mathVolumeFragment.getResources(), R.drawable.ic_math_quonset, null), (Drawable) null, (Drawable) null, (Drawable) null);
                        mathVolumeFragment.binding.panelFirst.setVisibility(8);
                        mathVolumeFragment.binding.panelThird.setVisibility(0);
                        mathVolumeFragment.binding.panelSecond.setVisibility(8);
                        mathVolumeFragment.binding.panelFourth.setVisibility(8);
                        return;
                    }
                    mathVolumeFragment.binding.titleText.setCompoundDrawablesWithIntrinsicBounds(ResourcesCompat.getDrawable(mathVolumeFragment.getResources(), R.drawable.ic_math_cylinder, null), (Drawable) null, (Drawable) null, (Drawable) null);
                    mathVolumeFragment.binding.panelFirst.setVisibility(0);
                    mathVolumeFragment.binding.panelThird.setVisibility(8);
                    mathVolumeFragment.binding.panelSecond.setVisibility(8);
                    mathVolumeFragment.binding.panelFourth.setVisibility(8);
                    return;
                }
                // Like the circle in mode 0, the cone uses the resource-id overload, where 0 means
                // no drawable on the other three sides.
                mathVolumeFragment.binding.titleText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_math_cone, 0, 0, 0);
                mathVolumeFragment.binding.panelFirst.setVisibility(0);
                mathVolumeFragment.binding.panelThird.setVisibility(8);
                mathVolumeFragment.binding.panelSecond.setVisibility(8);
                mathVolumeFragment.binding.panelFourth.setVisibility(8);
                return;
        }
    }

    /**
     * Clearing the selection leaves the title, the stored position and the visible group as they
     * were.
     */
    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected(AdapterView adapterView) {
    }
}
