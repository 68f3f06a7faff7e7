/*
 * Shows a body mass index screen whose layout is data-bound to a BmiViewModel. onCreateView
 * inflates the layout, ties it to the view lifecycle and hands the view model to the binding.
 * onViewCreated then wires the back icon and registers one BodyMassIndexObserver on the weight
 * LiveData and one on the height LiveData. onViewCreated reads the binding and viewModel fields
 * that onCreateView sets, so it must run after it.
 */
package ru.quavilio.unitconverter.ui.screens.fragments;

import utils.UiUtils;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.fragment.app.Fragment;


import org.greenrobot.eventbus.EventBus;

import app.binding.ActionBindingBase;
import app.binding.BmiFragmentBinding;



import app.ui.listeners.BodyMassIndexObserver;
import app.ui.listeners.PopBackStackClickListener;

import app.viewmodel.BmiViewModel;

import ru.quavilio.universalunitconverter.calculator.R;

public class ToolsBodyMassIndexFragment extends Fragment {

    public static final int DEFAULT_MODE = 0;
    public BmiViewModel viewModel;
    public ActionBindingBase binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_tools_body_mass_index, container, false);

        binding.setLifecycleOwner(getViewLifecycleOwner());

        // The view model is fetched once per fragment instance. A ViewModelProvider scoped to this
        // fragment hands back the retained model, so weight and height survive when the view is
        // re-created.
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(BmiViewModel.class);
        }

        // The inflated binding is stored as ActionBindingBase. This cast assumes the class
        // generated for this layout is BmiFragmentBinding, and it throws ClassCastException
        // otherwise.
        BmiFragmentBinding bmiBinding = (BmiFragmentBinding) binding;
        bmiBinding.setViewModel(viewModel);
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        binding.iconView.setOnClickListener(new PopBackStackClickListener(10, this));

        UiUtils.postEvent(2, UiUtils.postEvent(0, EventBus.getDefault()));

        // Both observers use the view lifecycle owner, so LiveData removes them when the view is
        // destroyed rather than when the fragment is. Tags 0 and 1 tell the weight and height
        // observers apart.
        viewModel.weight.observe(getViewLifecycleOwner(), new BodyMassIndexObserver(this, 0));

        viewModel.height.observe(getViewLifecycleOwner(), new BodyMassIndexObserver(this, 1));
    }
}
