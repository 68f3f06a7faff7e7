package app.binding;

import androidx.lifecycle.c0_2;

import app.databinding.ChangeCallback;
import app.util.BindingAdapters;
import app.viewmodel.CalorieViewModel;

/**
 * Copies text from one IntakeBindingImpl input field into a CalorieViewModel holder, with mIndex
 * choosing the field. Holders are shared: activity receives indexes 0, 6 and 9, and fat receives
 * 1, 5, 7 and the default, so the last edited of those fields decides the value.
 */
public final class ResultUpdateTask implements ChangeCallback {
    public final int mIndex;
    public final IntakeBindingImpl mInner;

    /**
     * The index is fixed at construction, so each task instance serves one field.
     */
    public ResultUpdateTask(IntakeBindingImpl inner, int index) {
        this.mIndex = index;
        this.mInner = inner;
    }

    @Override
    public final void run() {
        // Index to field: 0 is inputField10, 1 is inputField11, and 2 to 9 are inputField1 to
        // inputField8.
        switch (mIndex) {
            case 0: {
                IntakeBindingImpl inner = mInner;
                // With no view model or a null holder, the text is read but dropped, not kept for
                // later.
                String a0 = BindingAdapters.getTextString(inner.inputField10);
                CalorieViewModel viewModel = inner.viewModel;
                if (viewModel != null) {
                    // read viewModel.activity
                    c0_2 viewModelActivity = viewModel.activity;
                    if (viewModelActivity != null) {
                        viewModelActivity.i(a0);
                    }
                }
                break;
            }
            case 1: {
                IntakeBindingImpl inner = mInner;
                String a0 = BindingAdapters.getTextString(inner.inputField11);
                CalorieViewModel viewModel = inner.viewModel;
                if (viewModel != null) {
                    // read viewModel.fat
                    c0_2 viewModelFat = viewModel.fat;
                    if (viewModelFat != null) {
                        viewModelFat.i(a0);
                    }
                }
                break;
            }
            case 2: {
                IntakeBindingImpl inner = mInner;
                String a0 = BindingAdapters.getTextString(inner.inputField1);
                CalorieViewModel viewModel = inner.viewModel;
                if (viewModel != null) {
                    // read viewModel.age
                    c0_2 viewModelAge = viewModel.age;
                    if (viewModelAge != null) {
                        viewModelAge.i(a0);
                    }
                }
                break;
            }
            case 3: {
                IntakeBindingImpl inner = mInner;
                String a0 = BindingAdapters.getTextString(inner.inputField2);
                CalorieViewModel viewModel = inner.viewModel;
                if (viewModel != null) {
                    // read viewModel.calories
                    c0_2 viewModelCalories = viewModel.calories;
                    if (viewModelCalories != null) {
                        viewModelCalories.i(a0);
                    }
                }
                break;
            }
            case 4: {
                IntakeBindingImpl inner = mInner;
                String a0 = BindingAdapters.getTextString(inner.inputField3);
                CalorieViewModel viewModel = inner.viewModel;
                if (viewModel != null) {
                    // read viewModel.protein
                    c0_2 viewModelProtein = viewModel.protein;
                    if (viewModelProtein != null) {
                        viewModelProtein.i(a0);
                    }
                }
                break;
            }
            case 5: {
                IntakeBindingImpl inner = mInner;
                String a0 = BindingAdapters.getTextString(inner.inputField4);
                CalorieViewModel viewModel = inner.viewModel;
                if (viewModel != null) {
                    // read viewModel.fat
                    c0_2 viewModelFat = viewModel.fat;
                    if (viewModelFat != null) {
                        viewModelFat.i(a0);
                    }
                }
                break;
            }
            case 6: {
                IntakeBindingImpl inner = mInner;
                String a0 = BindingAdapters.getTextString(inner.inputField5);
                CalorieViewModel viewModel = inner.viewModel;
                if (viewModel != null) {
                    // read viewModel.activity
                    c0_2 viewModelActivity = viewModel.activity;
                    if (viewModelActivity != null) {
                        viewModelActivity.i(a0);
                    }
                }
                break;
            }
            case 7: {
                IntakeBindingImpl inner = mInner;
                String a0 = BindingAdapters.getTextString(inner.inputField6);
                CalorieViewModel viewModel = inner.viewModel;
                if (viewModel != null) {
                    // read viewModel.fat
                    c0_2 viewModelFat = viewModel.fat;
                    if (viewModelFat != null) {
                        viewModelFat.i(a0);
                    }
                }
                break;
            }
            case 8: {
                IntakeBindingImpl inner = mInner;
                String a0 = BindingAdapters.getTextString(inner.inputField7);
                CalorieViewModel viewModel = inner.viewModel;
                if (viewModel != null) {
                    // read viewModel.bmr
                    c0_2 viewModelBmr = viewModel.bmr;
                    if (viewModelBmr != null) {
                        viewModelBmr.i(a0);
                    }
                }
                break;
            }
            case 9: {
                IntakeBindingImpl inner = mInner;
                String a0 = BindingAdapters.getTextString(inner.inputField8);
                CalorieViewModel viewModel = inner.viewModel;
                if (viewModel != null) {
                    // read viewModel.activity
                    c0_2 viewModelActivity = viewModel.activity;
                    if (viewModelActivity != null) {
                        viewModelActivity.i(a0);
                    }
                }
                break;
            }
            // Handles index 10 and any value not listed above, always reading inputField9.
            default: {
                IntakeBindingImpl inner = mInner;
                String a0 = BindingAdapters.getTextString(inner.inputField9);
                CalorieViewModel viewModel = inner.viewModel;
                if (viewModel != null) {
                    // read viewModel.fat
                    c0_2 viewModelFat = viewModel.fat;
                    if (viewModelFat != null) {
                        viewModelFat.i(a0);
                    }
                }
                break;
            }
        }
    }
}
