package ru.quavilio.unitconverter.ui.screens.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.c_2;
import androidx.databinding.DataBinderMapperImpl;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.d1_2;

import com.google.android.gms.internal.ads.my;

import events.Services;

import app.binding.InputFormBinding;
import app.binding.ProductFormBinding;

import ru.quavilio.universalunitconverter.calculator.R;

import u0.BindingMapper;
import u0.o_2;

import utils.UiUtils;

import app.ui.listeners.FragmentObserver;
import app.ui.listeners.PopBackStackClickListener;

import app.viewmodel.ToggleViewModel;

/**
 * Screen bound to fragment_math_ratio, driven by a single ToggleViewModel state observer.
 */
public class MathRatioFragment extends Fragment {

    public static final int DEFAULT_ID = 0;
    public InputFormBinding binding;
    public ToggleViewModel viewModel;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int classInit = InputFormBinding.classInit;
        DataBinderMapperImpl mapper = BindingMapper.mapper;
        binding = (InputFormBinding) o_2.n(inflater,
                R.layout.fragment_math_ratio,
                container,
                false,
                null);
        binding.w(this);
        // The model is created once per fragment instance and reused for later views.
        if (viewModel == null) viewModel = (ToggleViewModel) new c_2((d1_2) this).k(ToggleViewModel.class);
        // Attach the view model to the generated binding and request a rebind
        ProductFormBinding bindingImpl = (ProductFormBinding) binding;
        bindingImpl.viewModel = viewModel;
        synchronized (bindingImpl) {
            // Sets bit 0x10, the same value MathRandomNumbersFragment uses for its own binding
            // class.
            bindingImpl.dirtyFlags |= 0x10L;
        }
        bindingImpl.i();
        bindingImpl.t();

        return binding.f;
    }

    @Override
    public final void L(View view) {
        binding.logoView.setOnClickListener(new PopBackStackClickListener(4, this));

        // FragmentObserver gets 10 here. The other screens pass 9, 11, 15, 16 and 17, one value
        // per use.
        viewModel.state.e(q(), new FragmentObserver(10, this));

        my.t(2, UiUtils.postEvent(0, Services.getDefault()));
    }

}
