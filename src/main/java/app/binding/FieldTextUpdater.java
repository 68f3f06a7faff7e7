package app.binding;

import androidx.lifecycle.c0_2;

import app.viewmodel.SpeedViewModel2;

/**
 * Copies the text of one input of FragmentFinanceSimpleInterestBinding into SpeedViewModel2. The
 * index chooses which input and which target.
 */
public final class FieldTextUpdater implements u0.f_2 {

    public final int index;
    public final FragmentFinanceSimpleInterestBinding owner;

    public FieldTextUpdater(FragmentFinanceSimpleInterestBinding owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void a() {

        // Index 0 maps firstInput to speedUnitTo and 1 maps secondInput to speedUnitFrom. Every
        // other index, including negative ones, maps thirdInput to speedResult.
        switch (index) {

            case 0: {

                String value = t3.a_2.g0(owner.firstInput);

                SpeedViewModel2 viewModel = owner.viewModel;

                // If there is no view model or the target is null, the edit is dropped.
                if (viewModel != null) {
                    c0_2 speedUnitTo = viewModel.speedUnitTo;
                    if (speedUnitTo != null) {
                        speedUnitTo.i(value);
                    }
                }
                break;
            }

            case 1: {

                String value = t3.a_2.g0(owner.secondInput);

                SpeedViewModel2 viewModel = owner.viewModel;

                if (viewModel != null) {
                    c0_2 speedUnitFrom = viewModel.speedUnitFrom;
                    if (speedUnitFrom != null) {
                        speedUnitFrom.i(value);
                    }
                }
                break;
            }

            default: {

                String value = t3.a_2.g0(owner.thirdInput);

                SpeedViewModel2 viewModel = owner.viewModel;

                if (viewModel != null) {
                    c0_2 speedResult = viewModel.speedResult;
                    if (speedResult != null) {
                        speedResult.i(value);
                    }
                }
                break;
            }
        }
    }
}
