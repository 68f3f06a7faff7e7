/*
 * Sets up the password generator screen in two steps. onCreateView inflates the layout, gets an
 * ExpressionViewModel scoped to this fragment and sets it on the binding. onViewCreated then
 * attaches two PasswordClickListener instances, told apart by 0 and 1, observes the model's label
 * with a FragmentObserver, and posts through UiUtils on the default EventBus. Both listeners
 * receive the fragment itself, so they reach binding and viewModel through it.
 */
package ru.quavilio.unitconverter.ui.screens.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.fragment.app.Fragment;


import org.greenrobot.eventbus.EventBus;

import ru.quavilio.universalunitconverter.calculator.R;

import app.binding.InputLayoutBinding;
import app.binding.PasswordGeneratorBinding;

import androidx.databinding.DataBindingUtil;

import utils.UiUtils;

import app.ui.listeners.FragmentObserver;
import app.ui.listeners.PasswordClickListener;

import app.viewmodel.ExpressionViewModel;

/**
 * Fragment that generates passwords.
 */
public class ToolsPasswordGeneratorFragment extends Fragment {
   public static final int DEFAULT_VALUE;
   public InputLayoutBinding binding;
   public ExpressionViewModel viewModel;

   static {
      DEFAULT_VALUE = 0;
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
      // Reads that make sure the binding class and the binding mapper are initialized
      this.binding = (InputLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_tools_password_generator, group, false);
      this.binding.setLifecycleOwner(getViewLifecycleOwner());
      // The null check keeps one model for the fragment instance when the view is rebuilt;
      // ViewModelProvider(this) ties the model's lifetime to the fragment, not to its view.
      if (this.viewModel == null) {
         this.viewModel = new ViewModelProvider(this).get(ExpressionViewModel.class);
      }

      InputLayoutBinding current = this.binding;
      ExpressionViewModel model = this.viewModel;
      // Throws ClassCastException unless the inflated binding is a PasswordGeneratorBinding.
      PasswordGeneratorBinding impl = (PasswordGeneratorBinding) current;
      impl.setViewModel(model);
      return this.binding.getRoot();
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      // Click listener for the image
      this.binding.image.setOnClickListener(new PasswordClickListener(this, 0));

      // Observe changes to the label
      this.viewModel.label.observe(this.getViewLifecycleOwner(), new FragmentObserver(13, this));

      // Click listener for the input field's end icon
      this.binding.inputLayout.setEndIconOnClickListener(new PasswordClickListener(this, 1));

      // The result of postEvent with 0 on the default bus is passed as the second argument of
      // postEvent with 2.
      UiUtils.postEvent(2, UiUtils.postEvent(0, EventBus.getDefault()));
   }
}
