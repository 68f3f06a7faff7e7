package ru.quavilio.unitconverter.ui.screens.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.c_2;
import androidx.databinding.DataBinderMapperImpl;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.d1_2;

import com.google.android.gms.internal.ads.my;

import events.Services;

import app.binding.AbstractFormBinding;
import app.binding.FigureCalculatorBindingImpl;

import ru.quavilio.universalunitconverter.calculator.R;

import u0.BindingMapper;
import u0.o_2;

import utils.UiUtils;

import app.ui.listeners.MathVolumeEventObserver;
import app.ui.listeners.PopBackStackClickListener;
import app.ui.listeners.ShapeSelectedListener;

import app.viewmodel.CalorieViewModel;

/**
 * Screen bound to fragment_math_volume, with a CalorieViewModel and a spinner of figures.
 */
public class MathVolumeFragment extends Fragment {

    public AbstractFormBinding binding;
    public CalorieViewModel viewModel;

    public static final int DEFAULT_ID = 0;

    @Override
    public final View onCreateView(LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        int classInit = AbstractFormBinding.classInit;
        DataBinderMapperImpl mapper = BindingMapper.mapper;
        binding = (AbstractFormBinding) o_2.n(inflater,
                R.layout.fragment_math_volume,
                container,
                false,
                null);

        binding.w(this);
        // The model is kept across view recreation; only the binding is rebuilt.
        if (viewModel == null) viewModel = (CalorieViewModel) new c_2((d1_2) this).k(CalorieViewModel.class);
        // Attach the view model to the generated binding and request a rebind
        FigureCalculatorBindingImpl bindingImpl = (FigureCalculatorBindingImpl) binding;
        bindingImpl.viewModel = viewModel;
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 0x40L;
        }
        bindingImpl.i();
        bindingImpl.t();

        return binding.f;
    }

    @Override
    public final void L(View view) {
        binding.imageView.setOnClickListener(new PopBackStackClickListener(8, this));

        // Index 0 pairs with age and index 1 with weight.
        viewModel.age.e(q(), new MathVolumeEventObserver(this, 0));

        viewModel.weight.e(q(), new MathVolumeEventObserver(this, 1));

        // Entries come from R.array.figures. spinner_item is used for the closed spinner and
        // spinner_dropdown_item for each row of the open list.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(j(),
                R.array.figures,
                R.layout.spinner_item);
        adapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        binding.unitSpinner.setAdapter(adapter);
        // The listener is built with 1, against 0 on the square screen. It shares the adapter, so
        // positions line up with the entries.
        binding.unitSpinner.setOnItemSelectedListener(new ShapeSelectedListener(this, adapter, 1));

        my.t(2, UiUtils.postEvent(0, Services.getDefault()));
    }

    @Override
    public final void C() {
        E = true;
        // binding is cleared but viewModel is kept, so the next onCreateView reuses the model.
        binding = null;
    }
}
