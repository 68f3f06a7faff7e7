package app.ui.listeners;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.c_2;
import androidx.databinding.DataBinderMapperImpl;
import androidx.fragment.app.x_2;
import androidx.lifecycle.d1_2;

import java.util.ArrayList;

import app.binding.RecyclerViewBinding;
import app.callbacks.ItemHolder;
import app.encoding.KeyEncoder;
import app.misc.MultiTypeHolder;
import app.navigation.UnitLoader;
import app.viewmodel.PreferencesViewModel;
import app.viewmodel.TimerViewModel;
import app.viewmodel.UnitSearchViewModel;
import repository.UnitRepository;
import ru.quavilio.unitconverter.data.entity.UnitType;
import ru.quavilio.universalunitconverter.calculator.R;
import u0.e_2;
import u0.o_2;
import ui.UnitTypeGridAdapter;

/**
 * Lists unit types through UnitTypeGridAdapter and opens the chosen one via selectUnitType.
 */
public class UnitTypesFragment extends x_2 {
    public static final int DEFAULT_TYPE = 0;
    public RecyclerViewBinding binding;
    public UnitTypeGridAdapter adapter = null;
    public UnitSearchViewModel unitTypesViewModel = null;
    public UnitType selectedType = null;
    public PreferencesViewModel sharedViewModel;

    @Override // androidx.fragment.app.x_2
    public final View A(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int viewIds = RecyclerViewBinding.sViewIds;
        DataBinderMapperImpl mapper = e_2.a;
        this.binding = (RecyclerViewBinding) o_2.n(inflater, R.layout.fragment_unit_types, container, false, null);
        this.binding.w(this);
        // The view model is created only once per fragment instance, so a recreated view keeps the
        // same filter state.
        if (this.unitTypesViewModel == null) {
            UnitSearchViewModel unitSearchViewModel = (UnitSearchViewModel) new c_2((d1_2) this).k(UnitSearchViewModel.class);
            this.unitTypesViewModel = unitSearchViewModel;
            Bundle bundle = this.g;
            // With no arguments the type keeps the view model's own default and filterUnits is not
            // called.
            if (bundle != null) {
                // A missing "ARG_CATEGORY" falls back to DEFAULT_TYPE (0).
                unitSearchViewModel.type = bundle.getInt("ARG_CATEGORY", DEFAULT_TYPE);
                this.unitTypesViewModel.filterUnits(null);
            }
        }
        this.sharedViewModel = (PreferencesViewModel) new c_2((d1_2) O()).k(PreferencesViewModel.class);
        return this.binding.f;
    }

    @Override // androidx.fragment.app.x_2
    public final void C() {
        // After this, binding is null until A runs again, so no code may touch binding in between.
        this.E = true;
        this.selectedType = null;
        this.binding = null;
    }

    @Override // androidx.fragment.app.x_2
    public final void L(View view) {
        UnitTypeGridAdapter unitTypeGridAdapter = new UnitTypeGridAdapter(new ItemHolder(21, this));
        this.adapter = unitTypeGridAdapter;
        this.binding.recyclerView.setAdapter(unitTypeGridAdapter);
        // The numbers 0, 1 and 2 choose which UnitTypesObserver branch handles each source.
        this.unitTypesViewModel.results.e(q(), new UnitTypesObserver(this, 0));
        this.sharedViewModel.hapticFeedback.e(q(), new UnitTypesObserver(this, 1));
        ((TimerViewModel) new c_2((d1_2) O()).k(TimerViewModel.class)).timerValue.e(q(), new UnitTypesObserver(this, 2));
    }

    /**
     * Does nothing when no type is selected. Types 0 to 3 go to the matching UnitLoader method.
     * Any other type opens nothing but is still recorded as recent. The selection is always
     * cleared afterwards.
     */
    public final void selectUnitType() {
        if (this.selectedType == null) {
            return;
        }
        int type = this.selectedType.getType();
        if (type == 0) {
            UnitLoader.loadType0(this.selectedType, O(), this);
        } else if (type == 1) {
            UnitLoader.loadType1(this.selectedType, this);
        } else if (type == 2) {
            UnitLoader.loadType2(this.selectedType, this);
        } else if (type == 3) {
            UnitLoader.loadType3(this.selectedType, this);
        }
        UnitRepository repository = UnitRepository.getInstance();
        UnitType recentType = this.selectedType;
        if (recentType != null) {
            // Move the opened type to the front of the recent list and persist it.
            ArrayList recent = repository.recentUnitTypes;
            // Removing before inserting keeps each type in the list only once; opening C on [A, B,
            // C] gives [C, A, B].
            recent.remove(recentType);
            recent.add(0, recentType);
            MultiTypeHolder.getInstance().putString("PREF_RECENT_UNIT_TYPES", KeyEncoder.encode(recent));
        }
        // Clearing the selection makes a repeat call without a new selection a no-op.
        this.selectedType = null;
    }
}
