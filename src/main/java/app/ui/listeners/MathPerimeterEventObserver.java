/*
 * Handles one-shot Event values for the perimeter calculator screen, with the code given at
 * construction deciding which stream it serves. Code 0 turns messages into long toasts. Code 1
 * shows a numeric result in an alert dialog titled with the result string. Any other code takes an
 * index that picks which one of the input rows stays visible. Each value is read through
 * getContentIfNotBeenHandled, so an event already consumed, for example when LiveData redelivers
 * it to a newly attached observer, causes no second toast, dialog or layout change.
 */
package app.ui.listeners;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.Toast;

import utils.UiUtils;
import ru.quavilio.unitconverter.data.entity.Event;
import ru.quavilio.unitconverter.ui.screens.fragments.MathPerimeterFragment;
import ru.quavilio.universalunitconverter.calculator.R;

public final class MathPerimeterEventObserver
        implements androidx.lifecycle.Observer {
    public final int type;
    public final MathPerimeterFragment fragment;


    @Override
    public void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                Event  event2 = (Event) obj;
                MathPerimeterFragment mathPerimeterFragment4 = this.fragment;
                // A null event is ignored; requireContext below throws if the fragment is no
                // longer attached.
                if (event2 != null) {
                    Object itemType = event2.getContentIfNotBeenHandled();

                    if (itemType != null) {
                        // Strings are shown as they are, an Integer goes to UiUtils.showToast with
                        // the application context, and content of any other type is dropped
                        // silently.
                        if (itemType instanceof String )
                        {
                            String s = (String)itemType;
                            Toast.makeText(mathPerimeterFragment4.requireContext().getApplicationContext(), s, Toast.LENGTH_LONG).show();
                        }
                        else if (itemType instanceof Integer )
                        {
                            Context applicationContext = mathPerimeterFragment4.requireContext().getApplicationContext();
                            UiUtils.showToast((Integer) itemType, applicationContext, Toast.LENGTH_LONG);
                        }
                    }
                }


                return;
            case 1:
                Event event = (Event) obj;
                MathPerimeterFragment mathPerimeterFragment3 = this.fragment;

                // Content of this event must be a Double; any other type fails the cast with
                // ClassCastException.
                if (event != null) {
                    // Content is null once handled, and then no dialog is shown.
                    Double content = (Double) event.getContentIfNotBeenHandled();
                    if (content == null) {
                        return;
                    }
                    double d = content;
                    AlertDialog.Builder builder =
                            new AlertDialog.Builder(mathPerimeterFragment3.getContext());

                    // String.valueOf prints the raw double without rounding or units, e.g. 12.5 as
                    // "12.5" and 12000000.0 as "1.2E7".
                    builder.setMessage(String.valueOf(d))
                            .setTitle(R.string.result);

                    AlertDialog dialog = builder.create();
                    dialog.show();

                }
                return;
            default:
                Event event3 = (Event) obj;
                MathPerimeterFragment mathPerimeterFragment2 = this.fragment;
                // Content here must be an Integer for the cast to pass.
                if (event3 != null) {
                    // Content is null once handled, and then visibility is left as it was.
                    Integer index = (Integer) event3.getContentIfNotBeenHandled();
                    if (index == null) {
                        return;
                    }
                    // Index to view mapping: 0 shows secondRow, 1 firstRow, 2 thirdRow, 3
                    // inputLayout; the chosen view is set VISIBLE (0) and the other three GONE
                    // (8).
                    int i =
                            index.intValue();
                    if (i != 0) {
                        if (i != 1) {
                            if (i != 2) {
                                if (i == 3) {
                                    mathPerimeterFragment2.binding.secondRow.setVisibility(8);
                                    mathPerimeterFragment2.binding.firstRow.setVisibility(8);
                                    mathPerimeterFragment2.binding.thirdRow.setVisibility(8);
                                    mathPerimeterFragment2.binding.inputLayout.setVisibility(0);
                                    return;
                                }
                                // Values outside 0 to 3 leave all four views as they were.
                                return;
                            }
                            mathPerimeterFragment2.binding.secondRow.setVisibility(8);
                            mathPerimeterFragment2.binding.firstRow.setVisibility(8);
                            mathPerimeterFragment2.binding.thirdRow.setVisibility(0);
                            mathPerimeterFragment2.binding.inputLayout.setVisibility(8);
                            return;
                        }
                        mathPerimeterFragment2.binding.secondRow.setVisibility(8);
                        mathPerimeterFragment2.binding.firstRow.setVisibility(0);
                        mathPerimeterFragment2.binding.thirdRow.setVisibility(8);
                        mathPerimeterFragment2.binding.inputLayout.setVisibility(8);
                        return;
                    }
                    // Index 0 ends here, so it reveals secondRow rather than firstRow.
                    mathPerimeterFragment2.binding.secondRow.setVisibility(0);
                    mathPerimeterFragment2.binding.firstRow.setVisibility(8);
                    mathPerimeterFragment2.binding.thirdRow.setVisibility(8);
                    mathPerimeterFragment2.binding.inputLayout.setVisibility(8);
                    return;
                }
                return;
        }
    }

    public MathPerimeterEventObserver(MathPerimeterFragment mathPerimeterFragment, int value) {
        this.type = value;
        this.fragment = mathPerimeterFragment;
    }
}
