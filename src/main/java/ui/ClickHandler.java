/*
 * Routes a click to one of four actions, chosen by kind, with target and data cast to the types
 * that kind expects. A time-zone row stores its zone in the TimeZoneViewModel and goes back. A
 * unit-type tile opens that type, or the premium screen if the type is premium and premium is not
 * active. A unit row records the matching unit index in the activity's SelectionViewModel and pops
 * the back stack. Any other kind saves the debug premium switch. Builders must pass target and
 * data of the matching types, or the casts throw ClassCastException.
 */
package ui;

import utils.UiUtils;
import android.os.Bundle;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;


import java.util.List;
import java.util.TimeZone;

import app.binding.SwitchRowBinding;
import callbacks.ItemHolder;
import debug.DebugToggle;
import app.ui.listeners.UnitTypesFragment;
import app.misc.MultiTypeHolder;
import repository.UnitRepository;
import org.greenrobot.eventbus.EventBus;
import app.viewmodel.SelectionViewModel;
import app.viewmodel.TimeZoneViewModel;

import ru.quavilio.unitconverter.data.entity.Unit;
import ru.quavilio.unitconverter.data.entity.UnitType;
import ru.quavilio.unitconverter.ui.screens.fragments.AppSettingsFragment;
import ru.quavilio.unitconverter.ui.screens.fragments.FeaturedUnitTypesFragment;
import ru.quavilio.unitconverter.ui.screens.fragments.RecentUnitTypesFragment;
import ru.quavilio.unitconverter.ui.screens.fragments.ToolsWorldTimeFragment;
import ru.quavilio.unitconverter.ui.screens.fragments.UnitsFragment;
import ru.quavilio.universalunitconverter.calculator.R;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Per-kind payload: a TimeZone, UnitType, ItemHolder or SwitchRowBinding, in kind order 0, 1,
     * 2, other.
     */
    public final Object data;
    /**
     * Per-kind receiver: a TimeZoneAdapter, UnitTypeSelectionListener, UnitViewHolder or
     * DebugToggle, in the same kind order.
     */
    public final Object target;
    // 0: time zone row, 1: unit type tile, 2: unit row, otherwise debug premium switch
    public final int kind;

    /**
     * Argument order is target, kind, data, as used by TimeZoneAdapter, UnitTypeGridViewHolder and
     * UnitViewHolder.
     */
    public ClickHandler(Object target, int kind, Object data) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object data = this.data;
        Object target = this.target;
        switch (kind) {
            case 0:
                TimeZoneAdapter adapter = (TimeZoneAdapter) target;
                TimeZone zone = (TimeZone) data;
                TimeZoneViewModel settings = adapter.settings;
                // selectedZone picks which end is edited: 0 sets the source zone and 1 the target
                // zone. Any other value changes neither, but the back press below still runs.
                int selectedZone = settings.selectedZone;
                if (selectedZone == 0) {
                    settings.sourceZone = zone;
                    settings.refresh();
                } else if (selectedZone == 1) {
                    settings.targetZone = zone;
                    settings.refresh();
                }
                ((ToolsWorldTimeFragment) adapter.listener).requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;

            case 1:
                // The listener must also be an ItemHolder. Its kind picks the fragment class its
                // target is cast to: 16 featured, 17 recent, anything else UnitTypesFragment.
                UnitTypeSelectionListener selectionListener = (UnitTypeSelectionListener) target;
                UnitType unitType = (UnitType) data;
                ItemHolder itemHolder = (ItemHolder) selectionListener;
                int handlerKind = itemHolder.kind;
                Object handlerTarget = itemHolder.target;
                // premium unit types open only when premium is active, otherwise the premium screen is shown
                switch (handlerKind) {
                    case 16: {
                        FeaturedUnitTypesFragment fragment = (FeaturedUnitTypesFragment) handlerTarget;
                        if (unitType.isPremium()) {
                            // Premium types open only once premium is active; otherwise
                            // selectedUnitType is left unchanged.
                            if (UnitRepository.getInstance().premiumActive) {
                                fragment.selectedUnitType = unitType;
                                fragment.openSelectedUnitType();
                                break;
                            }
                            // Navigation uses the fragment's own NavController and the
                            // to_premiumVersionFragment action.
                            NavHostFragment.findNavController(fragment).navigate(R.id.to_premiumVersionFragment);
                            break;
                        }
                        fragment.selectedUnitType = unitType;
                        fragment.openSelectedUnitType();
                        break;
                    }
                    // Same flow as case 16, for the recent-types fragment.
                    case 17: {
                        RecentUnitTypesFragment fragment = (RecentUnitTypesFragment) handlerTarget;
                        if (unitType.isPremium()) {
                            if (UnitRepository.getInstance().premiumActive) {
                                fragment.selectedUnitType = unitType;
                                fragment.openSelectedUnitType();
                                break;
                            }
                            NavHostFragment.findNavController(fragment).navigate(R.id.to_premiumVersionFragment);
                            break;
                        }
                        fragment.selectedUnitType = unitType;
                        fragment.openSelectedUnitType();
                        break;
                    }
                    // Every other holder kind takes this branch, so its target must be a
                    // UnitTypesFragment.
                    default: {
                        UnitTypesFragment fragment = (UnitTypesFragment) handlerTarget;
                        if (unitType.isPremium()) {
                            if (UnitRepository.getInstance().premiumActive) {
                                fragment.selectedUnitType = unitType;
                                fragment.openSelectedUnitType();
                                break;
                            }
                            NavHostFragment.findNavController(fragment).navigate(R.id.to_premiumVersionFragment);
                            break;
                        }
                        fragment.selectedUnitType = unitType;
                        fragment.openSelectedUnitType();
                        break;
                    }
                }
                return;

            case 2:
                UnitViewHolder holder = (UnitViewHolder) target;
                ItemHolder handler = (ItemHolder) data;
                int unitView = UnitViewHolder.UNIT_VIEW;
                int absoluteAdapterPosition = holder.getAbsoluteAdapterPosition();
                // The position is NO_POSITION when the row was removed or not yet laid out; the
                // click is then ignored.
                if (absoluteAdapterPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                // data is the ItemHolder given at bind time, and its target must be the
                // UnitsFragment showing the rows.
                UnitsFragment unitsFragment = (UnitsFragment) handler.target;
                int defaultTab = UnitsFragment.DEFAULT_TAB;
                Bundle arguments = unitsFragment.getArguments();
                // Without fragment arguments nothing is recorded and the screen stays open.
                if (arguments != null) {
                    // A missing ARG_IS_VALUE_FROM key reads as false; the value ends up in
                    // isExpanded.
                    boolean booleanValue = arguments.getBoolean("ARG_IS_VALUE_FROM");
                    // The view model is scoped to the activity, so other fragments of that
                    // activity get this same instance.
                    SelectionViewModel selectionViewModel = new androidx.lifecycle.ViewModelProvider(unitsFragment.requireActivity()).get(SelectionViewModel.class);
                    int id = 0;
                    // Finds the first index in items whose unit name matches the clicked row of
                    // the selected list. Example: selected is [metre, foot] and items is [inch,
                    // foot, metre]; clicking row 1 (foot) gives id 1. If no name matches, id stays
                    // 0.
                    for (int i = 0; i < unitsFragment.viewModel.items.size(); i++) {
                        if (((Unit) unitsFragment.viewModel.items.get(i)).name().equals(((Unit) ((List) unitsFragment.viewModel.selected.getValue()).get(absoluteAdapterPosition)).name())) {
                            id = i;
                            break;
                        }
                    }
                    selectionViewModel.selectedIndex = id;
                    selectionViewModel.isExpanded = booleanValue;
                    // Pops only after selectedIndex and isExpanded are stored.
                    NavHostFragment.findNavController(unitsFragment).popBackStack();
                    return;
                }
                return;

            default:
                DebugToggle debugToggle = (DebugToggle) target;
                SwitchRowBinding binding = (SwitchRowBinding) data;
                // A null DebugToggle makes the click do nothing.
                if (debugToggle != null) {
                    boolean isChecked = binding.toggle.isChecked();
                    int defaultValue = AppSettingsFragment.DEFAULT_VALUE;
                    UnitRepository instance = UnitRepository.getInstance();
                    // The switch state goes onto the repository singleton and is persisted under
                    // PREF_DEBUG_PREMIUM.
                    instance.debugPremium = isChecked;
                    MultiTypeHolder.getInstance().putBooleanPref("PREF_DEBUG_PREMIUM", instance.debugPremium);
                    // Only switching off posts event code 10 to the default EventBus; switching on
                    // posts nothing.
                    if (!isChecked) {
                        UiUtils.postEvent(10, EventBus.getDefault());
                    }
                }
        }
    }
}
