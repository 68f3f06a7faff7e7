package app.binding;

import androidx.lifecycle.c0_2;

import app.databinding.ChangeCallback;
import app.util.BindingAdapters;
import app.viewmodel.DashboardViewModel;

/**
 * Copies text from one ShapeAreaBinding input field into a DashboardViewModel holder, with mIndex
 * choosing the field. editorText receives indexes 0 (fifthInput) and 7 (seventhInput).
 * secondValueText receives 6 (sixthInput) and the default (eleventhInput). The most recent edit of
 * either field decides the value.
 */
public final class ConverterResultUpdateTask implements ChangeCallback {
    public final int mIndex;
    public final ShapeAreaBinding mInner;

    /**
     * The index is fixed at construction, so one task instance serves one field.
     */
    public ConverterResultUpdateTask(ShapeAreaBinding inner, int index) {
        this.mIndex = index;
        this.mInner = inner;
    }

    @Override
    public final void run() {
        // Index order does not follow field order: 0 fifthInput, 1 eighthInput, 2 firstInput, 3
        // secondInput, 4 thirdInput, 5 fourthInput, 6 sixthInput, 7 seventhInput, 8 ninthInput, 9
        // tenthInput.
        switch (mIndex) {
            case 0: {
                ShapeAreaBinding inner = mInner;
                String a0 = BindingAdapters.getTextString(inner.fifthInput);
                DashboardViewModel viewModel = inner.viewModel;
                // With no view model or a null holder, the text is read but dropped.
                if (viewModel != null) {
                    // read viewModel.editorText
                    c0_2 viewModelEditorText = viewModel.editorText;
                    if (viewModelEditorText != null) {
                        viewModelEditorText.i(a0);
                    }
                }
                break;
            }
            case 1: {
                ShapeAreaBinding inner = mInner;
                String a0 = BindingAdapters.getTextString(inner.eighthInput);
                DashboardViewModel viewModel = inner.viewModel;
                if (viewModel != null) {
                    // read viewModel.letterCountText
                    c0_2 viewModelLetterCountText = viewModel.letterCountText;
                    if (viewModelLetterCountText != null) {
                        viewModelLetterCountText.i(a0);
                    }
                }
                break;
            }
            case 2: {
                ShapeAreaBinding inner = mInner;
                String a0 = BindingAdapters.getTextString(inner.firstInput);
                DashboardViewModel viewModel = inner.viewModel;
                if (viewModel != null) {
                    // read viewModel.firstValueText
                    c0_2 viewModelFirstValueText = viewModel.firstValueText;
                    if (viewModelFirstValueText != null) {
                        viewModelFirstValueText.i(a0);
                    }
                }
                break;
            }
            case 3: {
                ShapeAreaBinding inner = mInner;
                String a0 = BindingAdapters.getTextString(inner.secondInput);
                DashboardViewModel viewModel = inner.viewModel;
                if (viewModel != null) {
                    // read viewModel.caseConversionText
                    c0_2 viewModelCaseConversionText = viewModel.caseConversionText;
                    if (viewModelCaseConversionText != null) {
                        viewModelCaseConversionText.i(a0);
                    }
                }
                break;
            }
            case 4: {
                ShapeAreaBinding inner = mInner;
                String a0 = BindingAdapters.getTextString(inner.thirdInput);
                DashboardViewModel viewModel = inner.viewModel;
                if (viewModel != null) {
                    // read viewModel.countdownText
                    c0_2 viewModelCountdownText = viewModel.countdownText;
                    if (viewModelCountdownText != null) {
                        viewModelCountdownText.i(a0);
                    }
                }
                break;
            }
            case 5: {
                ShapeAreaBinding inner = mInner;
                String a0 = BindingAdapters.getTextString(inner.fourthInput);
                DashboardViewModel viewModel = inner.viewModel;
                if (viewModel != null) {
                    // read viewModel.buttonCounts
                    c0_2 viewModelButtonCounts = viewModel.buttonCounts;
                    if (viewModelButtonCounts != null) {
                        viewModelButtonCounts.i(a0);
                    }
                }
                break;
            }
            case 6: {
                ShapeAreaBinding inner = mInner;
                String a0 = BindingAdapters.getTextString(inner.sixthInput);
                DashboardViewModel viewModel = inner.viewModel;
                if (viewModel != null) {
                    // read viewModel.secondValueText
                    c0_2 viewModelSecondValueText = viewModel.secondValueText;
                    if (viewModelSecondValueText != null) {
                        viewModelSecondValueText.i(a0);
                    }
                }
                break;
            }
            case 7: {
                ShapeAreaBinding inner = mInner;
                String a0 = BindingAdapters.getTextString(inner.seventhInput);
                DashboardViewModel viewModel = inner.viewModel;
                if (viewModel != null) {
                    // read viewModel.editorText
                    c0_2 viewModelEditorText = viewModel.editorText;
                    if (viewModelEditorText != null) {
                        viewModelEditorText.i(a0);
                    }
                }
                break;
            }
            case 8: {
                ShapeAreaBinding inner = mInner;
                String a0 = BindingAdapters.getTextString(inner.ninthInput);
                DashboardViewModel viewModel = inner.viewModel;
                if (viewModel != null) {
                    // read viewModel.thirdValueText
                    c0_2 viewModelThirdValueText = viewModel.thirdValueText;
                    if (viewModelThirdValueText != null) {
                        viewModelThirdValueText.i(a0);
                    }
                }
                break;
            }
            case 9: {
                ShapeAreaBinding inner = mInner;
                String a0 = BindingAdapters.getTextString(inner.tenthInput);
                DashboardViewModel viewModel = inner.viewModel;
                if (viewModel != null) {
                    // read viewModel.fourthValueText
                    c0_2 viewModelFourthValueText = viewModel.fourthValueText;
                    if (viewModelFourthValueText != null) {
                        viewModelFourthValueText.i(a0);
                    }
                }
                break;
            }
            // Handles index 10 and any value not listed above, always reading eleventhInput.
            default: {
                ShapeAreaBinding inner = mInner;
                String a0 = BindingAdapters.getTextString(inner.eleventhInput);
                DashboardViewModel viewModel = inner.viewModel;
                if (viewModel != null) {
                    // read viewModel.secondValueText
                    c0_2 viewModelSecondValueText = viewModel.secondValueText;
                    if (viewModelSecondValueText != null) {
                        viewModelSecondValueText.i(a0);
                    }
                }
                break;
            }
        }
    }
}
