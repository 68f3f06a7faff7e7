/*
 * Observes one of three streams of one-shot events for the surface-area screen, chosen by mode.
 * Mode 0 shows message content as a long toast, and mode 1 shows a Double result in a dialog
 * titled with the generic result label. Any other mode switches which input group is shown. For
 * shape codes 0 to 3 that path leaves exactly one of four views visible, and for any other code it
 * changes nothing.
 */
package app.ui.listeners;

import android.app.AlertDialog;
import android.widget.Toast;

import utils.UiUtils;
import ru.quavilio.unitconverter.data.entity.Event;
import ru.quavilio.unitconverter.ui.screens.fragments.MathSurfaceAreaFragment;
import ru.quavilio.universalunitconverter.calculator.R;

public final class MathSurfaceAreaEventObserver implements androidx.lifecycle.Observer {
    public final int mode;
    public final MathSurfaceAreaFragment fragment;

    public MathSurfaceAreaEventObserver(MathSurfaceAreaFragment mathSurfaceAreaFragment, int mode) {
        this.mode = mode;
        this.fragment = mathSurfaceAreaFragment;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.mode) {
            case 0:
                Event event = (Event) value;
                MathSurfaceAreaFragment mathSurfaceAreaFragment = this.fragment;
                if (event == null) {
                    // getClass() only dereferences the fragment, so a null event is ignored.
                    mathSurfaceAreaFragment.getClass();
                    return;
                }
                Object contentIfNotBeenHandled = event.getContentIfNotBeenHandled();
                if (contentIfNotBeenHandled == null) {
                    return;
                }
                if (contentIfNotBeenHandled instanceof String) {
                    // 1 is Toast.LENGTH_LONG, and the toast is built on the application context.
                    // Content of other types is dropped with no message.
                    Toast.makeText(mathSurfaceAreaFragment.requireContext().getApplicationContext(), (String) contentIfNotBeenHandled, 1).show();
                    return;
                } else {
                    if (contentIfNotBeenHandled instanceof Integer) {
                        UiUtils.showToast((Integer) contentIfNotBeenHandled, mathSurfaceAreaFragment.requireContext().getApplicationContext(), 1);
                        return;
                    }
                    return;
                }
            case 1:
                Event resultEvent = (Event) value;
                MathSurfaceAreaFragment resultFragment = this.fragment;
                if (resultEvent == null) {
                    resultFragment.getClass();
                    return;
                } else {
                    Object resultContent = resultEvent.getContentIfNotBeenHandled();
                    if (resultContent == null) {
                        return;
                    }
                    // A result that is not a Double throws ClassCastException here. String.valueOf
                    // gives Java's default form, for example "0.5" or "1.2E7" for 12,000,000.
                    double doubleValue = ((Double) resultContent).doubleValue();
                    AlertDialog.Builder builder = new AlertDialog.Builder(resultFragment.getContext());
                    builder.setMessage(String.valueOf(doubleValue)).setTitle(R.string.result);
                    builder.create().show();
                    return;
                }
            default:
                // Shows the input layout of the selected shape
                Event shapeEvent = (Event) value;
                if (shapeEvent == null) {
                    this.fragment.getClass();
                    return;
                }
                // Already handled (null) content is ignored. Otherwise it must be an Integer.
                Object shapeContent = shapeEvent.getContentIfNotBeenHandled();
                if (shapeContent == null) {
                    return;
                }
                // Content that is not an Integer throws ClassCastException while being unboxed
                // here.
                int intValue = ((Integer) shapeContent).intValue();
                // The nested checks act as a lookup table: 0 shows containerFirst, 1 shows
                // containerSecond, 2 shows inputLayout and 3 shows containerThird. Each shows its
                // own view with 0 (View.VISIBLE) and hides the other three with 8 (View.GONE).
                if (intValue != 0) {
                    if (intValue != 1) {
                        if (intValue != 2) {
                            if (intValue == 3) {
                                // Each handled code sets all four views, so no earlier selection
                                // can leave two groups visible at once.
                                this.fragment.binding.containerFirst.setVisibility(8);
                                this.fragment.binding.containerSecond.setVisibility(8);
                                this.fragment.binding.inputLayout.setVisibility(8);
                                this.fragment.binding.containerThird.setVisibility(0);
                                return;
                            }
                            // Codes outside 0 to 3 return without touching any view, so the layout
                            // already on screen stays as it was.
                            return;
                        }
                        this.fragment.binding.containerFirst.setVisibility(8);
                        this.fragment.binding.containerSecond.setVisibility(8);
                        this.fragment.binding.inputLayout.setVisibility(0);
                        this.fragment.binding.containerThird.setVisibility(8);
                        return;
                    }
                    this.fragment.binding.containerFirst.setVisibility(8);
                    this.fragment.binding.containerSecond.setVisibility(0);
                    this.fragment.binding.inputLayout.setVisibility(8);
                    this.fragment.binding.containerThird.setVisibility(8);
                    return;
                }
                // Code 0 is what remains after the first check fails, and containerFirst is the
                // only group shown.
                this.fragment.binding.containerFirst.setVisibility(0);
                this.fragment.binding.containerSecond.setVisibility(8);
                this.fragment.binding.inputLayout.setVisibility(8);
                this.fragment.binding.containerThird.setVisibility(8);
                return;
        }
    }
}
