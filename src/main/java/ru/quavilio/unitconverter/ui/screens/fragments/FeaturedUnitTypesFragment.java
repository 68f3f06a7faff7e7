/*
 * Shows the repository's featured unit types in a grid. onCreateView inflates the layout, creates
 * a fragment-scoped StatusViewModel once and looks up the activity-scoped PreferencesViewModel.
 * onViewCreated attaches the back and edit listeners and a new adapter, observes status and
 * hapticFeedback, and posts the featured list into status. openSelectedUnitType passes
 * selectedUnitType to the UnitLoader method for its type code, then clears it.
 */
package ru.quavilio.unitconverter.ui.screens.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.fragment.app.Fragment;


import java.util.ArrayList;

import ui.UnitTypeGridAdapter;

import callbacks.ItemHolder;

import repository.UnitRepository;

import ru.quavilio.universalunitconverter.calculator.R;
import ru.quavilio.unitconverter.data.entity.UnitType;

import app.binding.ListFabBinding;

import androidx.databinding.DataBindingUtil;

import utils.UiUtils;

import app.viewmodel.PreferencesViewModel;
import app.viewmodel.StatusViewModel;

import app.ui.listeners.FeaturedUnitTypesClickListener;
import app.ui.listeners.FeaturedUnitTypesObserver;

import navigation.UnitLoader;

import org.greenrobot.eventbus.EventBus;

public class FeaturedUnitTypesFragment extends Fragment {
    public static final int initialMode = 0;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (ListFabBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_featured_unit_types, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // Created only while null. unitTypesViewModel is looked up through the activity on every
        // onCreateView, not through this.
        if (viewModel == null)
            viewModel = new ViewModelProvider(this).get(StatusViewModel.class);
        unitTypesViewModel = new ViewModelProvider(requireActivity()).get(PreferencesViewModel.class);
        return binding.getRoot();
    }

    public PreferencesViewModel unitTypesViewModel;

    public ListFabBinding binding;

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The selection is dropped together with the view, so openSelectedUnitType does nothing
        // until a new type is set.
        this.selectedUnitType = null;
        this.binding = null;
    }

    public StatusViewModel viewModel;
    public UnitTypeGridAdapter adapter;
    public UnitType selectedUnitType = null;

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        binding.backButton.setOnClickListener(new FeaturedUnitTypesClickListener(this, 0));
        binding.editButton.setOnClickListener(new FeaturedUnitTypesClickListener(this, 1));
        // A new adapter is built for each view, so the field always belongs to the current
        // RecyclerView.
        adapter = new UnitTypeGridAdapter(new ItemHolder(16, this));
        binding.recyclerView.setAdapter(adapter);
        // The observers are tied to the view lifecycle owner, so they stop with the view and are
        // not added twice when the view is recreated.
        viewModel.status.observe(getViewLifecycleOwner(), new FeaturedUnitTypesObserver(this, 0));
        unitTypesViewModel.hapticFeedback.observe(getViewLifecycleOwner(), new FeaturedUnitTypesObserver(this, 1));
        StatusViewModel vm = viewModel;
        // The list is reloaded from the repository on each onViewCreated, so changes to the featured set show
        // when this view returns.
        ArrayList featuredUnitTypes = UnitRepository.getInstance().featuredUnitTypes;
        // postValue delivers on the main thread after this method returns. The status observer
        // registered above then receives the list, so the grid shows the current featured set on
        // every return to this view.
        vm.status.postValue(featuredUnitTypes);
        UiUtils.postEvent(2, UiUtils.postEvent(1, EventBus.getDefault()));
    }

    public final void openSelectedUnitType() {
        if (selectedUnitType == null)
            return;

        // Type codes 0 to 3 each go to their own UnitLoader method, and only code 0 also gets the
        // activity. Any other code opens nothing but still clears the selection.
        switch (selectedUnitType.getType()) {
            case 0 -> UnitLoader.loadType0(selectedUnitType, requireActivity(), this);
            case 1 -> UnitLoader.loadType1(selectedUnitType, this);
            case 2 -> UnitLoader.loadType2(selectedUnitType, this);
            case 3 -> UnitLoader.loadType3(selectedUnitType, this);
        }

        // Clearing after dispatch stops a second call from opening the same type again.
        selectedUnitType = null;
    }
}
