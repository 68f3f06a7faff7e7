/*
 * One observer class serves many screens. caseIndex picks a branch, and target is cast to the type
 * that branch needs, so each index must be paired with a matching target or the cast throws
 * ClassCastException. The branches do four kinds of work: refreshing settings and compass views,
 * resubmitting lists to adapters, turning message events into toasts, and forwarding a value from
 * one view model field to another wrapped in a new Event. The default branch, taken for 18 and any
 * unlisted index, computes length feedback for the encryption view model.
 */
package app.ui.listeners;

import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import widgets.SeekBarBindingAdapters;
import utils.UiUtils;
import app.viewmodel.EncryptViewModel;
import app.viewmodel.MortgageViewModel;
import app.viewmodel.MathRandomNumbersViewModel;
import app.viewmodel.ValuesViewModel;
import ru.quavilio.unitconverter.App;
import ru.quavilio.unitconverter.data.entity.Event;
import ru.quavilio.unitconverter.ui.screens.fragments.AppSettingsFragment;
import ru.quavilio.unitconverter.ui.screens.fragments.FeaturedUnitTypesSelectFragment;
import ru.quavilio.unitconverter.ui.screens.fragments.FinanceInterestCalculatorFragment;
import ru.quavilio.unitconverter.ui.screens.fragments.MathCubicEquationFragment;
import ru.quavilio.unitconverter.ui.screens.fragments.MathDecimalFragment;
import ru.quavilio.unitconverter.ui.screens.fragments.MathGcdLcmFragment;
import ru.quavilio.unitconverter.ui.screens.fragments.MathLinearEquationFragment;
import ru.quavilio.unitconverter.ui.screens.fragments.MathNumeralSystemFragment;
import ru.quavilio.unitconverter.ui.screens.fragments.MathQuadraticEquationFragment;
import ru.quavilio.unitconverter.ui.screens.fragments.MathRatioFragment;
import ru.quavilio.unitconverter.ui.screens.fragments.MathRomanNumeralsFragment;
import ru.quavilio.unitconverter.ui.screens.fragments.ToolsCompassFragment;
import ru.quavilio.unitconverter.ui.screens.fragments.ToolsPasswordGeneratorFragment;
import ru.quavilio.unitconverter.ui.widget.CompassView;
import ru.quavilio.universalunitconverter.calculator.R;
import ui.ConvertTableAdapter;
import ui.UnitsAdapter;

public final class FragmentObserver implements androidx.lifecycle.Observer {
    public final Object target;
    public final int caseIndex;

    /**
     * The index comes first and the target second here, the reverse order of the fragment-bound
     * observers in this package.
     */
    public FragmentObserver(int i, Object obj) {
        this.caseIndex = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.caseIndex;
        Object obj2 = this.target;
        // Each case returns right after its work, so no branch falls through into the next.
        switch (i) {
            case 0: {
                AppSettingsFragment fragment = (AppSettingsFragment) obj2;
                // A null count leaves both views as they were.
                Integer decimalPlaces = (Integer) obj;
                if (decimalPlaces != null) {
                    // The count fills the decimal_places_current format and setProgress moves the
                    // bar to match, e.g. 3 gives text formatted with 3 and a bar at 3; because
                    // this change does not come from the user, DecimalSeekBarListener does not
                    // write it back.
                    String text = fragment.getResources().getString(R.string.decimal_places_current, decimalPlaces);
                    fragment.binding.decimalPlacesText.setText(text);
                    fragment.binding.decimalSeekBar.setProgress(decimalPlaces.intValue());
                }
                return;
            }
            case 1: {
                ConvertTableAdapter adapter = (ConvertTableAdapter) obj2;
                List list = (List) obj;
                // A fresh copy is submitted on every change, so the adapter never receives the
                // live data's own list instance or the same instance twice; a null value submits
                // an empty list and clears the rows.
                ArrayList items = new ArrayList<>();
                if (list != null) {
                    items.addAll(list);
                }
                adapter.submitList(items);
                return;
            }
            case 2: {
                FeaturedUnitTypesSelectFragment fragment = (FeaturedUnitTypesSelectFragment) obj2;
                List list = (List) obj;
                // Same copy-then-submit rule as case 1, applied to the fragment's own adapter.
                ArrayList items = new ArrayList<>();
                if (list != null) {
                    items.addAll(list);
                }
                fragment.adapter.submitList(items);
                return;
            }
            case 3: {
                FinanceInterestCalculatorFragment fragment = (FinanceInterestCalculatorFragment) obj2;
                // The observed value is ignored: any change, null included, hides the keyboard for
                // all six inputs and then clears their focus.
                SeekBarBindingAdapters.hideKeyboard(fragment.binding.inputOne);
                SeekBarBindingAdapters.hideKeyboard(fragment.binding.inputTwo);
                SeekBarBindingAdapters.hideKeyboard(fragment.binding.inputThree);
                SeekBarBindingAdapters.hideKeyboard(fragment.binding.inputFour);
                SeekBarBindingAdapters.hideKeyboard(fragment.binding.inputFive);
                SeekBarBindingAdapters.hideKeyboard(fragment.binding.inputSix);
                fragment.binding.inputOne.clearFocus();
                fragment.binding.inputTwo.clearFocus();
                fragment.binding.inputThree.clearFocus();
                fragment.binding.inputFour.clearFocus();
                fragment.binding.inputFive.clearFocus();
                fragment.binding.inputSix.clearFocus();
                return;
            }
            case 4: {
                MathCubicEquationFragment fragment = (MathCubicEquationFragment) obj2;
                Event event = (Event) obj;
                if (event != null) {
                    // Message events for this case and for cases 5 to 11 and 13: a String is
                    // toasted directly, an Integer goes through UiUtils.showToast, and null
                    // content or any other type shows nothing. Every toast uses the application
                    // context rather than the activity.
                    Object contentIfNotBeenHandled = event.getContentIfNotBeenHandled();
                    if (contentIfNotBeenHandled != null) {
                        if (contentIfNotBeenHandled instanceof String) {
                            Toast.makeText(fragment.requireContext().getApplicationContext(), (String) contentIfNotBeenHandled, Toast.LENGTH_LONG).show();
                        } else if (contentIfNotBeenHandled instanceof Integer) {
                            UiUtils.showToast((Integer) contentIfNotBeenHandled, fragment.requireContext().getApplicationContext(), Toast.LENGTH_LONG);
                        }
                    }
                }
                return;
            }
            case 5: {
                // Cases 5 to 11 differ only in the fragment type cast here, and a target of any
                // other type throws ClassCastException before the event is read.
                MathDecimalFragment fragment = (MathDecimalFragment) obj2;
                Event event = (Event) obj;
                if (event != null) {
                    Object contentIfNotBeenHandled = event.getContentIfNotBeenHandled();
                    if (contentIfNotBeenHandled != null) {
                        if (contentIfNotBeenHandled instanceof String) {
                            Toast.makeText(fragment.requireContext().getApplicationContext(), (String) contentIfNotBeenHandled, Toast.LENGTH_LONG).show();
                        } else if (contentIfNotBeenHandled instanceof Integer) {
                            UiUtils.showToast((Integer) contentIfNotBeenHandled, fragment.requireContext().getApplicationContext(), Toast.LENGTH_LONG);
                        }
                    }
                }
                return;
            }
            case 6: {
                MathGcdLcmFragment fragment = (MathGcdLcmFragment) obj2;
                Event event = (Event) obj;
                if (event != null) {
                    Object contentIfNotBeenHandled = event.getContentIfNotBeenHandled();
                    if (contentIfNotBeenHandled != null) {
                        if (contentIfNotBeenHandled instanceof String) {
                            Toast.makeText(fragment.requireContext().getApplicationContext(), (String) contentIfNotBeenHandled, Toast.LENGTH_LONG).show();
                        } else if (contentIfNotBeenHandled instanceof Integer) {
                            UiUtils.showToast((Integer) contentIfNotBeenHandled, fragment.requireContext().getApplicationContext(), Toast.LENGTH_LONG);
                        }
                    }
                }
                return;
            }
            case 7: {
                MathLinearEquationFragment fragment = (MathLinearEquationFragment) obj2;
                Event event = (Event) obj;
                if (event != null) {
                    Object contentIfNotBeenHandled = event.getContentIfNotBeenHandled();
                    if (contentIfNotBeenHandled != null) {
                        if (contentIfNotBeenHandled instanceof String) {
                            Toast.makeText(fragment.requireContext().getApplicationContext(), (String) contentIfNotBeenHandled, Toast.LENGTH_LONG).show();
                        } else if (contentIfNotBeenHandled instanceof Integer) {
                            UiUtils.showToast((Integer) contentIfNotBeenHandled, fragment.requireContext().getApplicationContext(), Toast.LENGTH_LONG);
                        }
                    }
                }
                return;
            }
            case 8: {
                MathNumeralSystemFragment fragment = (MathNumeralSystemFragment) obj2;
                Event event = (Event) obj;
                if (event != null) {
                    Object contentIfNotBeenHandled = event.getContentIfNotBeenHandled();
                    if (contentIfNotBeenHandled != null) {
                        if (contentIfNotBeenHandled instanceof String) {
                            Toast.makeText(fragment.requireContext().getApplicationContext(), (String) contentIfNotBeenHandled, Toast.LENGTH_LONG).show();
                        } else if (contentIfNotBeenHandled instanceof Integer) {
                            UiUtils.showToast((Integer) contentIfNotBeenHandled, fragment.requireContext().getApplicationContext(), Toast.LENGTH_LONG);
                        }
                    }
                }
                return;
            }
            case 9: {
                MathQuadraticEquationFragment fragment = (MathQuadraticEquationFragment) obj2;
                Event event = (Event) obj;
                if (event != null) {
                    Object contentIfNotBeenHandled = event.getContentIfNotBeenHandled();
                    if (contentIfNotBeenHandled != null) {
                        if (contentIfNotBeenHandled instanceof String) {
                            Toast.makeText(fragment.requireContext().getApplicationContext(), (String) contentIfNotBeenHandled, Toast.LENGTH_LONG).show();
                        } else if (contentIfNotBeenHandled instanceof Integer) {
                            UiUtils.showToast((Integer) contentIfNotBeenHandled, fragment.requireContext().getApplicationContext(), Toast.LENGTH_LONG);
                        }
                    }
                }
                return;
            }
            case 10: {
                MathRatioFragment fragment = (MathRatioFragment) obj2;
                Event event = (Event) obj;
                if (event != null) {
                    Object contentIfNotBeenHandled = event.getContentIfNotBeenHandled();
                    if (contentIfNotBeenHandled != null) {
                        if (contentIfNotBeenHandled instanceof String) {
                            Toast.makeText(fragment.requireContext().getApplicationContext(), (String) contentIfNotBeenHandled, Toast.LENGTH_LONG).show();
                        } else if (contentIfNotBeenHandled instanceof Integer) {
                            UiUtils.showToast((Integer) contentIfNotBeenHandled, fragment.requireContext().getApplicationContext(), Toast.LENGTH_LONG);
                        }
                    }
                }
                return;
            }
            case 11: {
                MathRomanNumeralsFragment fragment = (MathRomanNumeralsFragment) obj2;
                Event event = (Event) obj;
                if (event != null) {
                    Object contentIfNotBeenHandled = event.getContentIfNotBeenHandled();
                    if (contentIfNotBeenHandled != null) {
                        if (contentIfNotBeenHandled instanceof String) {
                            Toast.makeText(fragment.requireContext().getApplicationContext(), (String) contentIfNotBeenHandled, Toast.LENGTH_LONG).show();
                        } else if (contentIfNotBeenHandled instanceof Integer) {
                            UiUtils.showToast((Integer) contentIfNotBeenHandled, fragment.requireContext().getApplicationContext(), Toast.LENGTH_LONG);
                        }
                    }
                }
                return;
            }
            case 12: {
                ToolsCompassFragment fragment = (ToolsCompassFragment) obj2;
                Float degrees = (Float) obj;
                // A null heading leaves the text and the dial untouched.
                if (degrees != null) {
                    TextView degreesText = fragment.binding.degreeText;
                    // The heading arrives already rounded to hundredths by CompassSensorListener
                    // and fills the current_degrees format.
                    degreesText.setText(fragment.getResources().getString(R.string.current_degrees, degrees));
                    CompassView compassView = fragment.binding.compass;
                    // The dial bearing is the negated heading, so a heading of 90.25 gives -90.25.
                    float angle = -degrees;
                    // Redraw only when the angle changed noticeably
                    if (Math.abs(compassView.bearing - angle) > 0.1F) {
                        compassView.bearing = angle;
                        compassView.invalidate();
                    }
                    // animating is set for every non-null heading, even when no redraw was
                    // requested.
                    compassView.animating = true;
                }
                return;
            }
            case 13: {
                ToolsPasswordGeneratorFragment fragment = (ToolsPasswordGeneratorFragment) obj2;
                // The password generator screen gets the same null and type checks as case 4.
                Event event = (Event) obj;
                if (event != null) {
                    Object contentIfNotBeenHandled = event.getContentIfNotBeenHandled();
                    if (contentIfNotBeenHandled != null) {
                        if (contentIfNotBeenHandled instanceof String) {
                            Toast.makeText(fragment.requireContext().getApplicationContext(), (String) contentIfNotBeenHandled, Toast.LENGTH_LONG).show();
                        } else if (contentIfNotBeenHandled instanceof Integer) {
                            UiUtils.showToast((Integer) contentIfNotBeenHandled, fragment.requireContext().getApplicationContext(), Toast.LENGTH_LONG);
                        }
                    }
                }
                return;
            }
            case 14: {
                UnitsAdapter adapter = (UnitsAdapter) obj2;
                List list = (List) obj;
                // Unit lists follow case 1: they are copied into a new list, which is empty when
                // the value is null, and then submitted.
                ArrayList items = new ArrayList<>();
                if (list != null) {
                    items.addAll(list);
                }
                adapter.submitList(items);
                return;
            }
            case 15: {
                ValuesViewModel viewModel = (ValuesViewModel) obj2;
                // The event wraps the view model's current total, the selected shape. Any change
                // re-sends that selection.
                Event event = new Event<>((Integer) viewModel.total.getValue());
                // The observed value itself is discarded, and the cast requires total to hold an
                // Integer or null. postValue hands the event to the main thread, so several posts
                // made before it runs leave only the last one.
                viewModel.resultA.postValue(event);
                return;
            }
            case 16: {
                MathRandomNumbersViewModel viewModel = (MathRandomNumbersViewModel) obj2;
                Integer decimalPlaces = (Integer) obj;
                // Unlike cases 15 and 17, the observed value itself, null included, is what gets
                // forwarded, wrapped in a fresh Event for each change.
                Event event = new Event<>(decimalPlaces);
                viewModel.decimalPlaces.postValue(event);
                return;
            }
            case 17: {
                MortgageViewModel viewModel = (MortgageViewModel) obj2;
                // As in case 15, the observed value is discarded: the current interest, which must
                // be an Integer or null, is wrapped and posted to loanAmount.
                Event event = new Event<>((Integer) viewModel.interest.getValue());
                viewModel.loanAmount.postValue(event);
                return;
            }
            default: {
                EncryptViewModel viewModel = (EncryptViewModel) obj2;
                String value = (String) obj;
                // value must not be null, since both its length and its bytes are read. The label
                // counts UTF-16 chars while the limit counts bytes in the platform default
                // charset, which is UTF-8 on Android, so "héllo" shows 5 but measures 6 bytes.
                String lengthText = App.instance.getString(R.string.length) + ": " + value.length();
                viewModel.lengthLabel.postValue(lengthText);
                int length = value.getBytes().length;
                androidx.lifecycle.MutableLiveData tooLongEvent = viewModel.lengthUnitFrom;
                // The limit is inclusive at 255: a value of 255 bytes posts FALSE and one of 256
                // bytes posts TRUE to lengthUnitFrom, each time in a new Event.
                if (length > 255) {
                    tooLongEvent.postValue(new Event<>(Boolean.TRUE));
                } else {
                    tooLongEvent.postValue(new Event<>(Boolean.FALSE));
                }
                return;
            }
        }
    }
}
