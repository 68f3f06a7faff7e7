/*
 * Shows a grid of unit types and records the type the user opens. onCreateView inflates the
 * binding and sets up a fragment-scoped UnitSearchViewModel and an activity-scoped
 * PreferencesViewModel. onViewCreated attaches the adapter and subscribes three
 * AdapterUpdateObserver instances to results, hapticFeedback and timerValue. openSelectedUnitType
 * opens the type stored in selectedUnitType, moves it to the front of the recent list, and clears
 * the selection.
 */
package app.ui.listeners;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import app.binding.RecyclerViewBinding;
import callbacks.ItemHolder;
import codec.KeyEncoder;
import app.misc.MultiTypeHolder;
import navigation.UnitLoader;
import app.viewmodel.PreferencesViewModel;
import app.viewmodel.TimerViewModel;
import app.viewmodel.UnitSearchViewModel;
import repository.UnitRepository;
import ru.quavilio.unitconverter.data.entity.UnitType;
import ru.quavilio.universalunitconverter.calculator.R;
import androidx.databinding.DataBindingUtil;
import ui.UnitTypeGridAdapter;

/**
 * Lists unit types through UnitTypeGridAdapter and opens the chosen one via openSelectedUnitType.
 */
public class UnitTypesFragment extends Fragment {
    /**
     * Used when the arguments have no ARG_CATEGORY entry.
     */
    public static final int DEFAULT_TYPE = 0;
    public RecyclerViewBinding binding;
    public UnitTypeGridAdapter adapter = null;
    public UnitSearchViewModel unitTypesViewModel = null;
    public UnitType selectedUnitType = null;
    /**
     * Scoped to the activity, so it is the same instance that other fragments of that activity
     * get.
     */
    public PreferencesViewModel sharedViewModel;

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = (RecyclerViewBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_unit_types, container, false);
        this.binding.setLifecycleOwner(getViewLifecycleOwner());
        // The view model is looked up only once per fragment instance, so recreating the view
        // keeps the filter state and does not filter again.
        if (this.unitTypesViewModel == null) {
            UnitSearchViewModel unitSearchViewModel = new ViewModelProvider(this).get(UnitSearchViewModel.class);
            this.unitTypesViewModel = unitSearchViewModel;
            Bundle bundle = getArguments();
            // With no arguments, type keeps the view model's own value and filterUnits is not
            // called here.
            if (bundle != null) {
                unitSearchViewModel.type = bundle.getInt("ARG_CATEGORY", DEFAULT_TYPE);
                this.unitTypesViewModel.filterUnits(null);
            }
        }
        // Looked up again on every view creation; the provider returns the same activity-scoped
        // instance each time.
        this.sharedViewModel = new ViewModelProvider(requireActivity()).get(PreferencesViewModel.class);
        return this.binding.getRoot();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        // After this, binding is null until onCreateView runs again, so no code may touch binding
        // in between.
        super.onDestroyView();
        // The selection is dropped with the view, so a pending open does not carry over to the
        // next view.
        this.selectedUnitType = null;
        this.binding = null;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // The adapter needs binding to exist, so this relies on onCreateView having run first.
        UnitTypeGridAdapter unitTypeGridAdapter = new UnitTypeGridAdapter(new ItemHolder(21, this));
        this.adapter = unitTypeGridAdapter;
        this.binding.recyclerView.setAdapter(unitTypeGridAdapter);
        // The numbers 0, 1 and 2 choose which AdapterUpdateObserver branch handles each source.
        this.unitTypesViewModel.results.observe(getViewLifecycleOwner(), new AdapterUpdateObserver(this, 0));
        this.sharedViewModel.hapticFeedback.observe(getViewLifecycleOwner(), new AdapterUpdateObserver(this, 1));
        (new ViewModelProvider(requireActivity()).get(TimerViewModel.class)).timerValue.observe(getViewLifecycleOwner(), new AdapterUpdateObserver(this, 2));
    }

    /**
     * Does nothing when nothing is selected. Types 0 to 3 each go to their own UnitLoader method,
     * and only type 0 also gets the activity. A type outside 0 to 3 opens nothing but is still
     * added to the recent list.
     */
    public final void openSelectedUnitType() {
        if (this.selectedUnitType == null) {
            return;
        }
        int type = this.selectedUnitType.getType();
        if (type == 0) {
            UnitLoader.loadType0(this.selectedUnitType, requireActivity(), this);
        } else if (type == 1) {
            UnitLoader.loadType1(this.selectedUnitType, this);
        } else if (type == 2) {
            UnitLoader.loadType2(this.selectedUnitType, this);
        } else if (type == 3) {
            UnitLoader.loadType3(this.selectedUnitType, this);
        }
        UnitRepository repository = UnitRepository.getInstance();
        UnitType recentType = this.selectedUnitType;
        // selectedUnitType is read again after the loader call, and the recent list is changed
        // only if it is still non-null.
        if (recentType != null) {
            // Move the opened type to the front of the recent list and persist it.
            ArrayList recent = repository.recentUnitTypes;
            // Removing before inserting keeps one entry per type: opening C with recent [A, B, C]
            // gives [C, A, B]. The whole list is then encoded and saved under
            // PREF_RECENT_UNIT_TYPES.
            recent.remove(recentType);
            recent.add(0, recentType);
            MultiTypeHolder.getInstance().putStringPref("PREF_RECENT_UNIT_TYPES", KeyEncoder.encode(recent));
        }
        // Cleared so that a second call does nothing until a new type is selected.
        this.selectedUnitType = null;
    }
}
