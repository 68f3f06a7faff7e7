/*
 * Shows the shoe size screen, which has no view model. onCreateView inflates the layout and ties
 * the binding to the view lifecycle. onViewCreated, which needs that binding, attaches a
 * PopBackStackClickListener to the image and makes the two UiUtils.postEvent calls on the default
 * EventBus.
 */
package ru.quavilio.unitconverter.ui.screens.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;


import org.greenrobot.eventbus.EventBus;

import ru.quavilio.universalunitconverter.calculator.R;

import app.binding.ImageViewBinding;

import androidx.databinding.DataBindingUtil;

import utils.UiUtils;

import app.ui.listeners.PopBackStackClickListener;

public class ToolsShoeSizeFragment extends Fragment {
   public static final int DEFAULT_VALUE;
   public ImageViewBinding binding;

   static {
      DEFAULT_VALUE = 0;
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
      // Reads that make sure the binding class and the binding mapper are initialized
      this.binding = (ImageViewBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_tools_shoe_size, group, false);
      this.binding.setLifecycleOwner(getViewLifecycleOwner());
      return this.binding.getRoot();
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      // Each tool screen passes a different number to PopBackStackClickListener; this one passes
      // 21.
      this.binding.imageView.setOnClickListener(new PopBackStackClickListener(21, this));
      UiUtils.postEvent(2, UiUtils.postEvent(0, EventBus.getDefault()));
   }
}
