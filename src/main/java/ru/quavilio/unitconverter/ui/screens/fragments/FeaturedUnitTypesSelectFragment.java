/*
 * Builds a list of every unit type, each marked with whether the type is currently featured.
 * onCreateView inflates the layout and creates a fragment-scoped SingleValueViewModel once.
 * onViewCreated attaches the left and right image listeners, sets up itemList with a divider and a
 * new adapter, observes value, and then posts a freshly built SelectableUnitType list into value.
 */
package ru.quavilio.unitconverter.ui.screens.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.fragment.app.Fragment;


import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import ui.UnitTypeListAdapter;

import ru.quavilio.universalunitconverter.calculator.R;
import ru.quavilio.unitconverter.data.entity.SelectableUnitType;
import ru.quavilio.unitconverter.data.entity.UnitType;

import app.binding.RecyclerListBinding;

import androidx.databinding.DataBindingUtil;

import utils.UiUtils;

import widgets.SeekBarBindingAdapters;

import app.ui.listeners.FeaturedUnitTypesSelectClickListener;
import app.ui.listeners.FragmentObserver;

import app.viewmodel.SingleValueViewModel;

import repository.UnitRepository;

public class FeaturedUnitTypesSelectFragment extends Fragment {
    public static final int initialMode = 0;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int defaultFlag = RecyclerListBinding.INDEX_NONE;
        binding = (RecyclerListBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_featured_unit_types_select, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        if (viewModel == null)
            viewModel = new ViewModelProvider(this).get(SingleValueViewModel.class);
        return binding.getRoot();
    }

    public SingleValueViewModel viewModel;
    public UnitTypeListAdapter adapter;

    public RecyclerListBinding binding;

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // FeaturedUnitTypesSelectClickListener picks its action from the code: 0 for leftImage and
        // 1 for rightImage.
        binding.leftImage.setOnClickListener(new FeaturedUnitTypesSelectClickListener(this, 0));
        binding.rightImage.setOnClickListener(new FeaturedUnitTypesSelectClickListener(this, 1));

        adapter = new UnitTypeListAdapter(UnitTypeListAdapter.DIFF_CALLBACK);

        // Для улучшения производительности
        binding.itemList.setHasFixedSize(true);
        SeekBarBindingAdapters.addDivider(requireContext(), R.drawable.list_divider_shape, binding.itemList);
        binding.itemList.setAdapter(adapter);

        // The observer is registered before the list is posted and is bound to the view lifecycle,
        // so it receives this view's list and stops with the view.
        viewModel.value.observe(getViewLifecycleOwner(), new FragmentObserver(2, this));

        SingleValueViewModel vm = viewModel;

        ArrayList<UnitType> selectedList = UnitRepository.getInstance().featuredUnitTypes;
        ArrayList<UnitType> unitTypes = UnitRepository.getInstance().allUnitTypes;
        ArrayList<SelectableUnitType> newList = new ArrayList<>();

        // Each entry keeps its position in allUnitTypes as its index and is selected when
        // featuredUnitTypes contains an equal type. For example, with types A, B, C and only C
        // featured, the entries are (0, A, false), (1, B, false) and (2, C, true). contains scans
        // the featured list once for each type.
        for (int i = 0; i < unitTypes.size(); i++) {
            UnitType unitType = unitTypes.get(i);
            boolean selected = selectedList.contains(unitType);
            newList.add(new SelectableUnitType(i, unitType, selected));
        }

        // The list is rebuilt on every onViewCreated from the repository's current featured set. An empty
        // featured list marks every entry unselected.
        vm.value.postValue(newList);

        // The default EventBus goes through code 0 first, and that result goes through code 2.
        UiUtils.postEvent(2, UiUtils.postEvent(0, EventBus.getDefault()));
    }
}
