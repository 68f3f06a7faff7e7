/*
 * Writes a field's current text from a FigureCalculatorBindingImpl back into the matching LiveData
 * holder of its CalorieViewModel whenever the data binding library reports a change through
 * onChange. The binding supplies the fields and the current view model. This class keeps only the
 * fixed index and that binding, and a switch turns the index into one field and one holder. Values
 * are stored with setValue, so onChange has to run on the main thread and the holder is updated
 * before the call returns.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.InverseBindingListener;
import app.viewmodel.CalorieViewModel;

/**
 * Copies text from one FigureCalculatorBindingImpl input field into a CalorieViewModel holder, with
 * mIndex choosing the field. Holders are shared: activity receives indexes 1, 5, 7 and the default,
 * and fat receives 0, 6 and 9, so the last edited of those fields decides the value.
 */
public final class ResultUpdateTask implements InverseBindingListener {
    /**
     * Fixed at construction and never checked, so one instance serves exactly one field, and a
     * value outside 0 to 9 reaches the default branch.
     */
    public final int mIndex;
    /**
     * The binding that is read on every call. Its viewModel is looked up each time rather than
     * cached, so replacing the view model takes effect on the next edit.
     */
    public final FigureCalculatorBindingImpl mInner;

    public ResultUpdateTask(FigureCalculatorBindingImpl inner, int index) {
        this.mIndex = index;
        this.mInner = inner;
    }

    /**
     * Each call reads one field and writes at most one holder, then stops at break; no other case
     * runs.
     */
    @Override
    public final void onChange() {
        // Index to field, in the order executeBindings attaches them: 0 is inputField8, 1 is
        // inputField9, 2 is inputField1, 3 and 4 are inputField10 and inputField11, and 5 to 10 are
        // inputField2 to inputField7.
        switch (mIndex) {
            case 0: {
                FigureCalculatorBindingImpl inner = mInner;
                // The text is taken at the moment onChange runs, so several quick edits leave only
                // the last content in the holder.
                String a0 = TextViewBindingAdapter.getTextString(inner.inputField8);
                CalorieViewModel viewModel = inner.viewModel;
                // If no view model is bound yet, the edit is discarded rather than stored for
                // later.
                if (viewModel != null) {
                    // read viewModel.fat
                    MutableLiveData viewModelFat = viewModel.fat;
                    // A holder that is still null is skipped the same way, with no error.
                    if (viewModelFat != null) {
                        // setValue updates the holder immediately and notifies its active
                        // observers inside this call, which can redraw other views bound to fat.
                        viewModelFat.setValue(a0);
                    }
                }
                break;
            }
            case 1: {
                FigureCalculatorBindingImpl inner = mInner;
                String a0 = TextViewBindingAdapter.getTextString(inner.inputField9);
                CalorieViewModel viewModel = inner.viewModel;
                if (viewModel != null) {
                    // read viewModel.activity
                    MutableLiveData viewModelActivity = viewModel.activity;
                    if (viewModelActivity != null) {
                        viewModelActivity.setValue(a0);
                    }
                }
                break;
            }
            // height, calories, protein and bmr have one writing index each (2, 3, 4 and 8), so
            // their values can only come from one field.
            case 2: {
                FigureCalculatorBindingImpl inner = mInner;
                String a0 = TextViewBindingAdapter.getTextString(inner.inputField1);
                CalorieViewModel viewModel = inner.viewModel;
                if (viewModel != null) {
                    // read viewModel.height
                    MutableLiveData viewModelHeight = viewModel.height;
                    if (viewModelHeight != null) {
                        viewModelHeight.setValue(a0);
                    }
                }
                break;
            }
            // Index 3 reads inputField10, not inputField3; that field is reached through index 6.
            case 3: {
                FigureCalculatorBindingImpl inner = mInner;
                String a0 = TextViewBindingAdapter.getTextString(inner.inputField10);
                CalorieViewModel viewModel = inner.viewModel;
                if (viewModel != null) {
                    // read viewModel.calories
                    MutableLiveData viewModelCalories = viewModel.calories;
                    if (viewModelCalories != null) {
                        viewModelCalories.setValue(a0);
                    }
                }
                break;
            }
            case 4: {
                FigureCalculatorBindingImpl inner = mInner;
                String a0 = TextViewBindingAdapter.getTextString(inner.inputField11);
                CalorieViewModel viewModel = inner.viewModel;
                if (viewModel != null) {
                    // read viewModel.protein
                    MutableLiveData viewModelProtein = viewModel.protein;
                    if (viewModelProtein != null) {
                        viewModelProtein.setValue(a0);
                    }
                }
                break;
            }
            // activity has four writers (indexes 1, 5, 7 and the default), so editing any of those
            // fields replaces what the other three set.
            case 5: {
                FigureCalculatorBindingImpl inner = mInner;
                String a0 = TextViewBindingAdapter.getTextString(inner.inputField2);
                CalorieViewModel viewModel = inner.viewModel;
                if (viewModel != null) {
                    // read viewModel.activity
                    MutableLiveData viewModelActivity = viewModel.activity;
                    if (viewModelActivity != null) {
                        viewModelActivity.setValue(a0);
                    }
                }
                break;
            }
            case 6: {
                FigureCalculatorBindingImpl inner = mInner;
                String a0 = TextViewBindingAdapter.getTextString(inner.inputField3);
                CalorieViewModel viewModel = inner.viewModel;
                if (viewModel != null) {
                    // read viewModel.fat
                    MutableLiveData viewModelFat = viewModel.fat;
                    if (viewModelFat != null) {
                        viewModelFat.setValue(a0);
                    }
                }
                break;
            }
            case 7: {
                FigureCalculatorBindingImpl inner = mInner;
                String a0 = TextViewBindingAdapter.getTextString(inner.inputField4);
                CalorieViewModel viewModel = inner.viewModel;
                if (viewModel != null) {
                    // read viewModel.activity
                    MutableLiveData viewModelActivity = viewModel.activity;
                    if (viewModelActivity != null) {
                        viewModelActivity.setValue(a0);
                    }
                }
                break;
            }
            // inputField5 is the only field that feeds bmr.
            case 8: {
                FigureCalculatorBindingImpl inner = mInner;
                String a0 = TextViewBindingAdapter.getTextString(inner.inputField5);
                CalorieViewModel viewModel = inner.viewModel;
                if (viewModel != null) {
                    // read viewModel.bmr
                    MutableLiveData viewModelBmr = viewModel.bmr;
                    if (viewModelBmr != null) {
                        viewModelBmr.setValue(a0);
                    }
                }
                break;
            }
            case 9: {
                FigureCalculatorBindingImpl inner = mInner;
                String a0 = TextViewBindingAdapter.getTextString(inner.inputField6);
                CalorieViewModel viewModel = inner.viewModel;
                if (viewModel != null) {
                    // read viewModel.fat
                    MutableLiveData viewModelFat = viewModel.fat;
                    if (viewModelFat != null) {
                        viewModelFat.setValue(a0);
                    }
                }
                break;
            }
            // Handles index 10 and any value not listed above, always reading inputField7.
            default: {
                FigureCalculatorBindingImpl inner = mInner;
                // inputField7 has no numbered case, so it is reached only through the default
                // branch.
                String a0 = TextViewBindingAdapter.getTextString(inner.inputField7);
                CalorieViewModel viewModel = inner.viewModel;
                if (viewModel != null) {
                    // read viewModel.activity
                    MutableLiveData viewModelActivity = viewModel.activity;
                    if (viewModelActivity != null) {
                        viewModelActivity.setValue(a0);
                    }
                }
                break;
            }
        }
    }
}
