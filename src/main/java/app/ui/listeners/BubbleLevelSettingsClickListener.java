/*
 * Routes taps on the bubble level settings screen by caseIndex. Index 0 goes back, while 1 and
 * every unmatched index open radio-button dialogs for display type and viscosity. Cases 2 to 9
 * come in pairs for four boolean settings: each even case inverts the value held in the view
 * model's LiveData, and each odd case copies the current checkbox state. Each change is posted to
 * the LiveData and written through MultiTypeHolder under a PREF_BUBBLE_ key, and show angle and
 * eco mode also post a dependent flag. A branch does nothing while its LiveData holds null.
 */
package app.ui.listeners;

import widgets.SeekBarBindingAdapters;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;

import androidx.fragment.app.FragmentActivity;

import app.binding.ConverterBaseBinding;
import app.binding.TitleRadioBinding;
import callbacks.SelectionCallback;
import androidx.databinding.DataBindingUtil;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import handlers.DialogCheckedChangeListener;
import handlers.DialogClickListener;
import app.misc.MultiTypeHolder;
import ru.quavilio.unitconverter.ui.screens.fragments.ToolsBubbleLevelSettingsFragment;
import ru.quavilio.universalunitconverter.calculator.R;
import app.viewmodel.TemperatureViewModel;

public final class BubbleLevelSettingsClickListener implements View.OnClickListener {
    /**
     * Values 0 to 9 have their own cases, and every other value, negative ones included, opens the
     * viscosity dialog.
     */
    public final int caseIndex;
    public final ToolsBubbleLevelSettingsFragment fragment;

    public BubbleLevelSettingsClickListener(ToolsBubbleLevelSettingsFragment toolsBubbleLevelSettingsFragment, int i) {
        this.caseIndex = i;
        this.fragment = toolsBubbleLevelSettingsFragment;
    }

    @Override
    public final void onClick(View view) {
        boolean enabled;
        // Passed to DialogCheckedChangeListener in case 1 together with the fragment's
        // menuProvider, while the viscosity dialog passes 0 with backPressedCallback instead.
        int checkedChangeCase = 1;
        ToolsBubbleLevelSettingsFragment fragment = this.fragment;
        switch (this.caseIndex) {
            case 0: {
                int defaultMode = ToolsBubbleLevelSettingsFragment.DEFAULT_MODE;
                fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                break;
            }
            case 1: {
                // Display type chooser dialog.
                int defaultMode = ToolsBubbleLevelSettingsFragment.DEFAULT_MODE;
                FragmentActivity activity = fragment.requireActivity();
                // The display type level is held in the view model's fahrenheit LiveData, and with
                // no value there yet the tap opens nothing.
                Integer level = (Integer) fragment.viewModel.fahrenheit.getValue();
                if (level != null) {
                    MaterialAlertDialogBuilder insetDialogBuilder = new MaterialAlertDialogBuilder(activity);
                    LayoutInflater inflater = LayoutInflater.from(activity);
                    TitleRadioBinding dialogBinding = (TitleRadioBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_bubble_display_type, null, false);
                    insetDialogBuilder.setView(dialogBinding.getRoot());
                    androidx.appcompat.app.AlertDialog dialog = insetDialogBuilder.create();
                    dialog.show();
                    SeekBarBindingAdapters.setupDialog(activity, dialog);
                    int intValue = level.intValue();
                    RadioGroup radioGroup = dialogBinding.radioGroup;
                    // Preselects a radio button: 0 picks angle, 2 picks roof pitch, and any other
                    // value, such as 1 or 5, falls to inclination.
                    if (intValue == 0) {
                        radioGroup.check(R.id.rbTypeAngle);
                    } else if (intValue != 2) {
                        radioGroup.check(R.id.rbTypeInclination);
                    } else {
                        radioGroup.check(R.id.rbTypeRoofPitch);
                    }
                    DialogClickListener titleClickListener = new DialogClickListener(dialog, 2);
                    dialogBinding.titleText.setOnClickListener(titleClickListener);
                    // The change listener is attached only after check() has run, so preselecting
                    // the current value does not fire it.
                    radioGroup.setOnCheckedChangeListener(new DialogCheckedChangeListener(dialog, fragment.menuProvider, checkedChangeCase));
                    break;
                }
                break;
            }
            case 2: {
                TemperatureViewModel viewModel = fragment.viewModel;
                androidx.lifecycle.MutableLiveData showAngle = viewModel.celsius;
                if (showAngle.getValue() != null) {
                    // Inverts the stored value rather than reading a view, so true becomes false.
                    // postValue hands the value to the main thread, and getValue keeps returning
                    // the old value until that runs.
                    enabled = !((Boolean) showAngle.getValue()).booleanValue();
                    showAngle.postValue(enabled);
                    MultiTypeHolder.getInstance().putBooleanPref("PREF_BUBBLE_SHOW_ANGLE", enabled);
                    // convertedValue gets the same boolean as show angle, so one tap updates both
                    // LiveData.
                    viewModel.convertedValue.postValue(enabled);
                    break;
                }
                break;
            }
            case 3: {
                TemperatureViewModel viewModel = fragment.viewModel;
                // A CheckBox toggles itself before its click listener runs, so this reads the
                // box's new state and the stored value follows the box even if the two had drifted
                // apart.
                boolean isChecked = fragment.binding.checkThird.isChecked();
                androidx.lifecycle.MutableLiveData showAngle = viewModel.celsius;
                // The checkbox state is still applied only when the LiveData already holds a
                // value, and a null leaves the setting unchanged.
                if (showAngle.getValue() != null) {
                    showAngle.postValue(isChecked);
                    MultiTypeHolder.getInstance().putBooleanPref("PREF_BUBBLE_SHOW_ANGLE", isChecked);
                    viewModel.convertedValue.postValue(isChecked);
                    break;
                }
                break;
            }
            case 4: {
                TemperatureViewModel viewModel = fragment.viewModel;
                // kelvin holds the lock orientation flag, and unlike show angle this setting posts
                // no dependent value.
                androidx.lifecycle.MutableLiveData lockOrientation = viewModel.kelvin;
                if (lockOrientation.getValue() != null) {
                    enabled = !((Boolean) lockOrientation.getValue()).booleanValue();
                    lockOrientation.postValue(enabled);
                    MultiTypeHolder.getInstance().putBooleanPref("PREF_BUBBLE_LOCK_ORIENTATION", enabled);
                    break;
                }
                break;
            }
            case 5: {
                TemperatureViewModel viewModel = fragment.viewModel;
                boolean isChecked = fragment.binding.checkSecond.isChecked();
                androidx.lifecycle.MutableLiveData lockOrientation = viewModel.kelvin;
                if (lockOrientation.getValue() != null) {
                    lockOrientation.postValue(isChecked);
                    MultiTypeHolder.getInstance().putBooleanPref("PREF_BUBBLE_LOCK_ORIENTATION", isChecked);
                    break;
                }
                break;
            }
            case 6: {
                TemperatureViewModel viewModel = fragment.viewModel;
                androidx.lifecycle.MutableLiveData ecoMode = viewModel.sourceUnit;
                if (ecoMode.getValue() != null) {
                    boolean booleanValue = ((Boolean) ecoMode.getValue()).booleanValue();
                    enabled = !booleanValue;
                    ecoMode.postValue(enabled);
                    MultiTypeHolder.getInstance().putBooleanPref("PREF_BUBBLE_ECO_MODE", enabled);
                    // precision receives the old eco mode value, which is the inverse of the new
                    // one, so turning eco mode on (false to true) posts false here.
                    viewModel.precision.postValue(Boolean.valueOf(booleanValue));
                    break;
                }
                break;
            }
            case 7: {
                TemperatureViewModel viewModel = fragment.viewModel;
                boolean isChecked = fragment.binding.checkFirst.isChecked();
                androidx.lifecycle.MutableLiveData ecoMode = viewModel.sourceUnit;
                if (ecoMode.getValue() != null) {
                    ecoMode.postValue(isChecked);
                    MultiTypeHolder.getInstance().putBooleanPref("PREF_BUBBLE_ECO_MODE", isChecked);
                    // Same inverse rule as case 6: a checked box posts false to precision and an
                    // unchecked one posts true.
                    viewModel.precision.postValue(Boolean.valueOf(!isChecked));
                    break;
                }
                break;
            }
            case 8: {
                TemperatureViewModel viewModel = fragment.viewModel;
                androidx.lifecycle.MutableLiveData enableSound = viewModel.targetUnit;
                if (enableSound.getValue() != null) {
                    // targetUnit holds the sound flag, which is toggled and saved without touching
                    // any other LiveData.
                    enabled = !((Boolean) enableSound.getValue()).booleanValue();
                    enableSound.postValue(enabled);
                    MultiTypeHolder.getInstance().putBooleanPref("PREF_BUBBLE_ENABLE_SOUND", enabled);
                    break;
                }
                break;
            }
            case 9: {
                TemperatureViewModel viewModel = fragment.viewModel;
                // checkFourth drives the sound setting under the same key as case 8.
                boolean isChecked = fragment.binding.checkFourth.isChecked();
                androidx.lifecycle.MutableLiveData enableSound = viewModel.targetUnit;
                if (enableSound.getValue() != null) {
                    enableSound.postValue(isChecked);
                    MultiTypeHolder.getInstance().putBooleanPref("PREF_BUBBLE_ENABLE_SOUND", isChecked);
                    break;
                }
                break;
            }
            default: {
                // Viscosity chooser dialog.
                int defaultMode = ToolsBubbleLevelSettingsFragment.DEFAULT_MODE;
                FragmentActivity activity = fragment.requireActivity();
                // The viscosity level comes from rankine, and backPressedCallback is read before
                // the null check but used only once the dialog is built.
                Integer level = (Integer) fragment.viewModel.rankine.getValue();
                SelectionCallback callback = fragment.backPressedCallback;
                if (level != null) {
                    MaterialAlertDialogBuilder insetDialogBuilder = new MaterialAlertDialogBuilder(activity);
                    LayoutInflater inflater = LayoutInflater.from(activity);
                    int noId = ConverterBaseBinding.DEFAULT_FLAG;
                    ConverterBaseBinding dialogBinding = (ConverterBaseBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_bubble_viscosity, null, false);
                    insetDialogBuilder.setView(dialogBinding.getRoot());
                    androidx.appcompat.app.AlertDialog dialog = insetDialogBuilder.create();
                    dialog.show();
                    SeekBarBindingAdapters.setupDialog(activity, dialog);
                    int intValue = level.intValue();
                    RadioGroup radioGroup = dialogBinding.unitGroup;
                    // 0 selects low, 2 selects high, and any other value, such as 1 or 7, selects
                    // medium.
                    if (intValue == 0) {
                        radioGroup.check(R.id.rbTypeLow);
                    } else if (intValue != 2) {
                        radioGroup.check(R.id.rbTypeMedium);
                    } else {
                        radioGroup.check(R.id.rbTypeHigh);
                    }
                    // The title listener gets case 0 here, while the display type dialog passed 2.
                    DialogClickListener titleClickListener = new DialogClickListener(dialog, 0);
                    dialogBinding.title.setOnClickListener(titleClickListener);
                    radioGroup.setOnCheckedChangeListener(new DialogCheckedChangeListener(dialog, callback, 0));
                    break;
                }
                break;
            }
        }
    }
}
