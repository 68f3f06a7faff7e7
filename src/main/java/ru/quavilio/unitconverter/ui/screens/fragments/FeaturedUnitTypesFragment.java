package ru.quavilio.unitconverter.ui.screens.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.c_2;
import androidx.databinding.DataBinderMapperImpl;
import androidx.fragment.app.x_2;
import androidx.lifecycle.d1_2;

import com.google.android.gms.internal.ads.my;

import java.util.ArrayList;

import ui.UnitTypeGridAdapter;

import common.ItemHolder;

import repository.UnitRepository;

import ru.quavilio.universalunitconverter.calculator.R;
import ru.quavilio.unitconverter.data.entity.UnitType;

import binding.FragmentFeaturedUnitTypesBinding;

import databinding.DataBindingUtil;
import databinding.ViewDataBinding;

import utils.UiUtils;

import app.viewmodel.PreferencesViewModel;
import app.viewmodel.StatusViewModel;

import app.ui.listeners.FeaturedUnitTypesClickListener;
import app.ui.listeners.FeaturedUnitTypesObserver;

import navigation.UnitLoader;

import services.Services;

/**
 * Grid of featured unit types. selectedUnitType holds the pending choice that openSelectedUnitType
 * consumes.
 */
public class FeaturedUnitTypesFragment extends x_2 {
    public static final int initialMode = 0;

    @Override
    public final View A(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int defaultFlag = FragmentFeaturedUnitTypesBinding.NO_ID;
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        binding = (FragmentFeaturedUnitTypesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_featured_unit_types, container, false, null);
        binding.setLifecycleOwner(this);
        // Created only while null. unitTypesViewModel is looked up through O() on every A, not
        // through this.
        if (viewModel == null)
            viewModel = (StatusViewModel) new c_2((d1_2) this).k(StatusViewModel.class);
        unitTypesViewModel = (PreferencesViewModel) new c_2((d1_2) O()).k(PreferencesViewModel.class);
        return binding.mRoot;
    }

    public PreferencesViewModel unitTypesViewModel;

    public FragmentFeaturedUnitTypesBinding binding;

    @Override
    public final void C() {
        this.E = true;
        // Drop any pending choice with the view so it is not launched after recreation.
        this.selectedUnitType = null;
        this.binding = null;
    }

    public StatusViewModel viewModel;
    public UnitTypeGridAdapter adapter;
    public UnitType selectedUnitType = null;

    @Override
    public final void L(View view) {
        binding.rightImage.setOnClickListener(new FeaturedUnitTypesClickListener(this, 0));
        binding.leftImage.setOnClickListener(new FeaturedUnitTypesClickListener(this, 1));
        adapter = new UnitTypeGridAdapter(new ItemHolder(16, this));
        binding.recyclerView.setAdapter(adapter);
        viewModel.status.e(q(), new FeaturedUnitTypesObserver(this, 0));
        unitTypesViewModel.hapticFeedback.e(q(), new FeaturedUnitTypesObserver(this, 1));
        StatusViewModel vm = viewModel;
        // The list is reloaded from the repository on each L, so changes to the featured set show
        // when this view returns.
        ArrayList featuredUnitTypes = UnitRepository.getInstance().featuredUnitTypes;
        vm.status.g(featuredUnitTypes);
        my.t(2, UiUtils.buildParams(1, Services.getInstance()));
    }

    public final void openSelectedUnitType() {
        if (selectedUnitType == null)
            return;

        // Types outside 0 to 3 launch nothing but still clear the choice below.
        switch (selectedUnitType.getType()) {
            case 0 -> UnitLoader.launchWithActivity(selectedUnitType, O(), this);
            case 1 -> UnitLoader.launchKind1(selectedUnitType, this);
            case 2 -> UnitLoader.launchKind2(selectedUnitType, this);
            case 3 -> UnitLoader.launchKind3(selectedUnitType, this);
        }

        // Cleared so a repeated call cannot launch the same type twice.
        selectedUnitType = null;
    }
}
