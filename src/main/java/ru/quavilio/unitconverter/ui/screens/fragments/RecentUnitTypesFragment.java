package ru.quavilio.unitconverter.ui.screens.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.c_2;
import androidx.databinding.DataBinderMapperImpl;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.d1_2;

import navigation.UnitLoader;

import com.google.android.gms.internal.ads.my;

import java.util.ArrayList;

import events.Services;

import ui.UnitTypeGridAdapter;

import callbacks.ItemHolder;

import repository.UnitRepository;

import ru.quavilio.universalunitconverter.calculator.R;
import ru.quavilio.unitconverter.data.entity.UnitType;

import app.binding.ToolbarRecyclerBinding;

import u0.BindingMapper;
import u0.o_2;

import utils.UiUtils;

import app.ui.listeners.PopBackStackClickListener;
import app.ui.listeners.RecentUnitTypesObserver;

import app.viewmodel.LabelViewModel;
import app.viewmodel.PreferencesViewModel;

/**
 * Lists recently used unit types and opens the one that gets selected.
 */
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
        int classInit = ToolbarRecyclerBinding.classInit;
        DataBinderMapperImpl mapper = BindingMapper.mapper;
        binding = (ToolbarRecyclerBinding) o_2.n(inflater,
                R.layout.fragment_recent_unit_types,
                container,
                false,
                null);
        binding.w(this);
        // recentViewModel is created once per fragment. unitTypeViewModel is looked up again on
        // every onCreateView, with O() as owner.
        if (recentViewModel == null) recentViewModel = (LabelViewModel) new c_2((d1_2) this).k(LabelViewModel.class);
        unitTypeViewModel = (PreferencesViewModel) new c_2((d1_2) O()).k(PreferencesViewModel.class);
        return binding.f;
    }

    @Override
    public final void L(View view) {
        binding.backButton.setOnClickListener(new PopBackStackClickListener(9, this));

        // A fresh adapter is built for each view and replaces the one kept in the field.
        adapter = new UnitTypeGridAdapter(new ItemHolder(17, this));
        binding.recyclerList.setAdapter(adapter);

        // The observer is attached before the repository's recent list is passed to label.
        recentViewModel.label.e(q(), new RecentUnitTypesObserver(this, 0));

        ArrayList recentUnitTypes = UnitRepository.getInstance().recentUnitTypes;
        recentViewModel.label.g(recentUnitTypes);

        unitTypeViewModel.hapticFeedback.e(q(), new RecentUnitTypesObserver(this, 1));

        my.t(2, UiUtils.postEvent(1, Services.getDefault()));
    }

    @Override
    public final void C() {
        E = true;
        // Cleared so that openSelectedUnitType does nothing until a new unit type is chosen.
        selectedUnitType = null;
        binding = null;
    }

    /**
     * Opens the selected unit type by its type: 0 opens a converter, 1 a calculator, 2 a math tool
     * and 3 a tool. With no selection it returns at once.
     */
    public final void openSelectedUnitType() {
        if (selectedUnitType == null) return;
        switch (selectedUnitType.getType()) {
            case 0:
                // Only the converter path also receives O().
                UnitLoader.openConverter(selectedUnitType, O(), this);
                break;
            case 1:
                UnitLoader.openCalculator(selectedUnitType, this);
                break;
            case 2:
                UnitLoader.openMathTool(selectedUnitType, this);
                break;
            case 3:
                UnitLoader.openTool(selectedUnitType, this);
                break;
        }
        // Cleared even for a type outside 0 to 3, so each selection is acted on at most once.
        selectedUnitType = null;
    }
}
