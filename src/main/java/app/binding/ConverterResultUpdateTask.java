/*
 * Pushes edited text from the input fields of a ShapeAreaBinding back into the LiveData holders of
 * its DashboardViewModel. The data binding library calls onChange, the InverseBindingListener
 * hook, when a bound field's text changes. onChange uses the fixed mIndex to pick one field and
 * one holder in a switch, reads the field's current text and stores it with setValue. Apart from
 * the index and the binding, no state is kept, so each field needs its own instance, and repeated
 * calls just overwrite the holder with the latest text.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.InverseBindingListener;
import app.viewmodel.DashboardViewModel;

/**
 * Copies text from one ShapeAreaBinding input field into a DashboardViewModel holder, with mIndex
 * choosing the field. heartRate receives indexes 0 (tenthInput) and 7 (sixthInput), calories 6
 * (fifthInput) and the default (ninthInput). The most recent edit of either field decides the
 * value.
 */
public final class ConverterResultUpdateTask implements InverseBindingListener {
    /**
     * Chooses both the field that is read and the holder that is written. It is fixed for the life
     * of the listener, so two fields can't share one instance.
     */
    public final int mIndex;
    /**
     * The binding whose fields and viewModel are read on every call. viewModel is fetched fresh
     * each time, so a view model set on the binding later is picked up without rebuilding this
     * listener.
     */
    public final ShapeAreaBinding mInner;

    public ConverterResultUpdateTask(ShapeAreaBinding inner, int index) {
        this.mIndex = index;
        this.mInner = inner;
    }

    /**
     * Runs synchronously: because it uses setValue rather than postValue, the holder has its new
     * value before onChange returns. LiveData.setValue must be called on the main thread.
     */
    @Override
    public final void onChange() {
        // Index order does not follow field order: 0 tenthInput, 1 eleventhInput, 2 firstInput, 3
        // secondInput, 4 thirdInput, 5 fourthInput, 6 fifthInput, 7 sixthInput, 8 seventhInput, 9
        // eighthInput.
        switch (mIndex) {
            // Every branch has the same shape. It reads the chosen field's text, then writes it
            // only if both viewModel and the target holder are non-null. Otherwise the edit is
            // dropped and nothing is queued to apply later.
            case 0: {
                ShapeAreaBinding inner = mInner;
                // The text is read when onChange runs, so it is the field's content at that moment
                // rather than a value captured when the edit happened.
                String a0 = TextViewBindingAdapter.getTextString(inner.tenthInput);
                DashboardViewModel viewModel = inner.viewModel;
                if (viewModel != null) {
                    // read viewModel.heartRate
                    MutableLiveData viewModelHeartRate = viewModel.heartRate;
                    if (viewModelHeartRate != null) {
                        // setValue notifies the holder's active observers before returning, so
                        // other views bound to heartRate can refresh within this same call.
                        viewModelHeartRate.setValue(a0);
                    }
                }
                // Each case ends in break, so exactly one holder is written per call.
                break;
            }
            // Within this listener, cadence, time, average, peak, pace, steps and altitude each
            // have exactly one writing index, so each of their values can only come from a single
            // field.
            case 1: {
                ShapeAreaBinding inner = mInner;
                String a0 = TextViewBindingAdapter.getTextString(inner.eleventhInput);
                DashboardViewModel viewModel = inner.viewModel;
                if (viewModel != null) {
                    // read viewModel.cadence
                    MutableLiveData viewModelCadence = viewModel.cadence;
                    if (viewModelCadence != null) {
                        viewModelCadence.setValue(a0);
                    }
                }
                break;
            }
            case 2: {
                ShapeAreaBinding inner = mInner;
                String a0 = TextViewBindingAdapter.getTextString(inner.firstInput);
                DashboardViewModel viewModel = inner.viewModel;
                if (viewModel != null) {
                    // read viewModel.time
                    MutableLiveData viewModelTime = viewModel.time;
                    if (viewModelTime != null) {
                        viewModelTime.setValue(a0);
                    }
                }
                break;
            }
            case 3: {
                ShapeAreaBinding inner = mInner;
                String a0 = TextViewBindingAdapter.getTextString(inner.secondInput);
                DashboardViewModel viewModel = inner.viewModel;
                if (viewModel != null) {
                    // read viewModel.average
                    MutableLiveData viewModelAverage = viewModel.average;
                    if (viewModelAverage != null) {
                        viewModelAverage.setValue(a0);
                    }
                }
                break;
            }
            case 4: {
                ShapeAreaBinding inner = mInner;
                String a0 = TextViewBindingAdapter.getTextString(inner.thirdInput);
                DashboardViewModel viewModel = inner.viewModel;
                if (viewModel != null) {
                    // read viewModel.peak
                    MutableLiveData viewModelPeak = viewModel.peak;
                    if (viewModelPeak != null) {
                        viewModelPeak.setValue(a0);
                    }
                }
                break;
            }
            case 5: {
                ShapeAreaBinding inner = mInner;
                String a0 = TextViewBindingAdapter.getTextString(inner.fourthInput);
                DashboardViewModel viewModel = inner.viewModel;
                if (viewModel != null) {
                    // read viewModel.pace
                    MutableLiveData viewModelPace = viewModel.pace;
                    if (viewModelPace != null) {
                        viewModelPace.setValue(a0);
                    }
                }
                break;
            }
            case 6: {
                ShapeAreaBinding inner = mInner;
                String a0 = TextViewBindingAdapter.getTextString(inner.fifthInput);
                DashboardViewModel viewModel = inner.viewModel;
                if (viewModel != null) {
                    // read viewModel.calories
                    MutableLiveData viewModelCalories = viewModel.calories;
                    if (viewModelCalories != null) {
                        viewModelCalories.setValue(a0);
                    }
                }
                break;
            }
            case 7: {
                ShapeAreaBinding inner = mInner;
                String a0 = TextViewBindingAdapter.getTextString(inner.sixthInput);
                DashboardViewModel viewModel = inner.viewModel;
                if (viewModel != null) {
                    // read viewModel.heartRate
                    MutableLiveData viewModelHeartRate = viewModel.heartRate;
                    if (viewModelHeartRate != null) {
                        viewModelHeartRate.setValue(a0);
                    }
                }
                break;
            }
            case 8: {
                ShapeAreaBinding inner = mInner;
                String a0 = TextViewBindingAdapter.getTextString(inner.seventhInput);
                DashboardViewModel viewModel = inner.viewModel;
                if (viewModel != null) {
                    // read viewModel.steps
                    MutableLiveData viewModelSteps = viewModel.steps;
                    if (viewModelSteps != null) {
                        viewModelSteps.setValue(a0);
                    }
                }
                break;
            }
            case 9: {
                ShapeAreaBinding inner = mInner;
                String a0 = TextViewBindingAdapter.getTextString(inner.eighthInput);
                DashboardViewModel viewModel = inner.viewModel;
                if (viewModel != null) {
                    // read viewModel.altitude
                    MutableLiveData viewModelAltitude = viewModel.altitude;
                    if (viewModelAltitude != null) {
                        viewModelAltitude.setValue(a0);
                    }
                }
                break;
            }
            // Handles index 10 and any value not listed above, always reading ninthInput.
            default: {
                ShapeAreaBinding inner = mInner;
                String a0 = TextViewBindingAdapter.getTextString(inner.ninthInput);
                DashboardViewModel viewModel = inner.viewModel;
                if (viewModel != null) {
                    // read viewModel.calories
                    MutableLiveData viewModelCalories = viewModel.calories;
                    if (viewModelCalories != null) {
                        viewModelCalories.setValue(a0);
                    }
                }
                break;
            }
        }
    }
}
