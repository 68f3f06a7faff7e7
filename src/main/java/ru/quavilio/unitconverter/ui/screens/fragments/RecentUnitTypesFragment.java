/*
 * Shows UnitRepository's recentUnitTypes list in a recycler grid and opens the entry held in
 * selectedUnitType. onCreateView creates the binding and two models. onViewCreated builds the grid
 * adapter, observes label and hapticFeedback, and posts the repository list into label.
 * openSelectedUnitType reads the public selectedUnitType field, passes it to one of four
 * UnitLoader methods and then clears it. onDestroyView clears it too.
 */
package ru.quavilio.unitconverter.ui.screens.fragments;

import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.fragment.app.Fragment;

import navigation.UnitLoader;


import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import ui.UnitTypeGridAdapter;

import callbacks.ItemHolder;

import repository.UnitRepository;

import ru.quavilio.universalunitconverter.calculator.R;
import ru.quavilio.unitconverter.data.entity.UnitType;

import app.binding.ToolbarRecyclerBinding;


import utils.UiUtils;

import app.ui.listeners.PopBackStackClickListener;
import app.ui.listeners.RecentUnitTypesObserver;

import app.viewmodel.LabelViewModel;
import app.viewmodel.PreferencesViewModel;

public class RecentUnitTypesFragment extends Fragment {

    public static final int DEFAULT_ID = 0;
    public UnitType selectedUnitType = null;
    public UnitTypeGridAdapter adapter;

    public ToolbarRecyclerBinding binding;
    public PreferencesViewModel unitTypeViewModel;
    public LabelViewModel recentViewModel;

    @Override
    public final View onCreateView(LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        binding = (ToolbarRecyclerBinding) DataBindingUtil.inflate(inflater,
                R.layout.fragment_recent_unit_types,
                container,
                false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // recentViewModel is created once per fragment. unitTypeViewModel is looked up again on
        // every onCreateView, with the activity as owner.
        if (recentViewModel == null) recentViewModel = new ViewModelProvider(this).get(LabelViewModel.class);
        unitTypeViewModel = new ViewModelProvider(requireActivity()).get(PreferencesViewModel.class);
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        binding.backButton.setOnClickListener(new PopBackStackClickListener(9, this));

        // A new adapter is built for each view and kept in the field, replacing the one from the
        // previous view.
        adapter = new UnitTypeGridAdapter(new ItemHolder(17, this));
        binding.recyclerList.setAdapter(adapter);

        recentViewModel.label.observe(getViewLifecycleOwner(), new RecentUnitTypesObserver(this, 0));

        ArrayList recentUnitTypes = UnitRepository.getInstance().recentUnitTypes;
        // postValue hands the list to the main thread for later dispatch, so the label observer
        // sees it after this method returns, not during the call.
        recentViewModel.label.postValue(recentUnitTypes);

        unitTypeViewModel.hapticFeedback.observe(getViewLifecycleOwner(), new RecentUnitTypesObserver(this, 1));

        // Unlike the math screens, the first chained call uses 1; it runs before the call with 2.
        UiUtils.postEvent(2, UiUtils.postEvent(1, EventBus.getDefault()));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing here keeps a selection made on one view from being opened after the view is
        // rebuilt.
        selectedUnitType = null;
        binding = null;
    }

    /**
     * Opens the selected unit type by its type: 0 opens a converter, 1 a tool, 2 a math screen
     * and 3 a finance screen. With no selection it returns at once.
     */
    public final void openSelectedUnitType() {
        if (selectedUnitType == null) return;
        // A type outside 0 to 3 matches no case, so nothing is opened, but the selection is still
        // cleared below.
        switch (selectedUnitType.getType()) {
            case 0:
                // Only the converter path also receives the activity.
                UnitLoader.loadType0(selectedUnitType, requireActivity(), this);
                break;
            case 1:
                UnitLoader.loadType1(selectedUnitType, this);
                break;
            case 2:
                UnitLoader.loadType2(selectedUnitType, this);
                break;
            case 3:
                UnitLoader.loadType3(selectedUnitType, this);
                break;
        }
        // Cleared on every path, so calling again without a new selection returns at once.
        selectedUnitType = null;
    }
}
