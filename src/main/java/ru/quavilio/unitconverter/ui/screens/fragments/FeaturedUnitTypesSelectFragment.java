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

import services.Services;

import ui.UnitTypeListAdapter;

import ru.quavilio.universalunitconverter.calculator.R;
import ru.quavilio.unitconverter.data.entity.SelectableUnitType;
import ru.quavilio.unitconverter.data.entity.UnitType;

import app.binding.RecyclerListBinding;

import databinding.DataBindingUtil;
import databinding.ViewDataBinding;

import utils.UiUtils;

import views.SeekBarBindingAdapters;

import app.ui.listeners.FeaturedUnitTypesClickListener2;
import app.ui.listeners.FragmentObserver;

import app.viewmodel.SingleValueViewModel;

import repository.UnitRepository;

/**
 * Lists every unit type, each marked with whether it is currently featured.
 */
public class FeaturedUnitTypesSelectFragment extends x_2 {
    public static final int initialMode = 0;

    @Override
    public final View A(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int defaultFlag = RecyclerListBinding.INDEX_NONE;
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        binding = (RecyclerListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_featured_unit_types_select, container, false, null);
        binding.setLifecycleOwner(this);
        // Created only while null, so a recreated view keeps the same view model.
        if (viewModel == null)
            viewModel = (SingleValueViewModel) new c_2((d1_2) this).k(SingleValueViewModel.class);
        return binding.mRoot;
    }

    public SingleValueViewModel viewModel;
    public UnitTypeListAdapter adapter;

    public RecyclerListBinding binding;

    @Override
    public final void C() {
        this.E = true;
        this.binding = null;
    }

    @Override
    public final void L(View view) {
        binding.leftImage.setOnClickListener(new FeaturedUnitTypesClickListener2(this, 0));
        binding.rightImage.setOnClickListener(new FeaturedUnitTypesClickListener2(this, 1));

        adapter = new UnitTypeListAdapter(UnitTypeListAdapter.DIFF_CALLBACK);

        // Для улучшения производительности
        binding.itemList.setHasFixedSize(true);
        SeekBarBindingAdapters.addDivider(P(), R.drawable.list_divider_shape, binding.itemList);
        binding.itemList.setAdapter(adapter);

        viewModel.value.e(q(), new FragmentObserver(2, this));

        SingleValueViewModel vm = viewModel;

        ArrayList<UnitType> selectedList = UnitRepository.getInstance().featuredUnitTypes;
        ArrayList<UnitType> unitTypes = UnitRepository.getInstance().allUnitTypes;
        ArrayList<SelectableUnitType> newList = new ArrayList<>();

        // Order follows allUnitTypes, and each entry keeps its position i there. Membership uses
        // contains, so it follows UnitType.equals.
        for (int i = 0; i < unitTypes.size(); i++) {
            UnitType unitType = unitTypes.get(i);
            boolean selected = selectedList.contains(unitType);
            newList.add(new SelectableUnitType(i, unitType, selected));
        }

        // The list is rebuilt on every L from the repository's current featured set. An empty
        // featured list marks every entry unselected.
        vm.value.g(newList);

        my.t(2, UiUtils.buildParams(0, Services.getInstance()));
    }
}
