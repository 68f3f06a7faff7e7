package ru.quavilio.unitconverter.ui.screens.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;


import org.greenrobot.eventbus.EventBus;

import ru.quavilio.universalunitconverter.calculator.R;

import app.binding.FragmentToolsProtractorBindingBase;

import androidx.databinding.DataBindingUtil;

import utils.UiUtils;

import app.ui.listeners.PopBackStackClickListener;

/**
 * Protractor tool screen. It has no view model; its view only gets a back button listener.
 */
public class ToolsProtractorFragment extends Fragment {
   public static final int DEFAULT_VALUE;
   public FragmentToolsProtractorBindingBase binding;

   static {
      DEFAULT_VALUE = 0;
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
      // Reads that make sure the binding class and the binding mapper are initialized
      this.binding = (FragmentToolsProtractorBindingBase) DataBindingUtil.inflate(inflater, R.layout.fragment_tools_protractor, group, false);
      this.binding.setLifecycleOwner(getViewLifecycleOwner());
      return this.binding.getRoot();
   }

   @Override
   public final void onDestroyView() {
      super.onDestroyView();
      // binding is cleared here, so any later use of it, onViewCreated included, needs onCreateView to have
      // run again first or it throws NullPointerException.
      this.binding = null;
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      this.binding.backButton.setOnClickListener(new PopBackStackClickListener(18, this));
      UiUtils.postEvent(2, UiUtils.postEvent(0, EventBus.getDefault()));
   }
}
