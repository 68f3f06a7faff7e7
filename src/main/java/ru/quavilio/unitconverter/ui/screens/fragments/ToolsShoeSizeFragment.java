package ru.quavilio.unitconverter.ui.screens.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.fragment.app.Fragment;

import com.google.android.gms.internal.ads.my;

import core.Services;

import ru.quavilio.universalunitconverter.calculator.R;

import app.binding.ImageViewBinding;

import u0.e_2;
import u0.o_2;

import utils.UiUtils;

import app.ui.listeners.PopBackStackClickListener;

/**
 * Shoe size screen with no view model; its view only gets a click listener on imageView.
 */
public class ToolsShoeSizeFragment extends Fragment {
   public static final int DEFAULT_VALUE;
   public ImageViewBinding binding;

   static {
      DEFAULT_VALUE = 0;
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
      // Reads that make sure the binding class and the binding mapper are initialized
      int guard = ImageViewBinding.initGuard;
      DataBinderMapperImpl mapper = e_2.a;
      this.binding = (ImageViewBinding) o_2.n(inflater, R.layout.fragment_tools_shoe_size, group, false, null);
      this.binding.w(this);
      return this.binding.f;
   }

   @Override
   public final void L(View view) {
      // Needs binding from onCreateView. PopBackStackClickListener gets 21 here, while each of the
      // other tool screens passes its own number from 16 to 23.
      this.binding.imageView.setOnClickListener(new PopBackStackClickListener(21, this));
      my.t(2, UiUtils.getEventBus(0, Services.getInstance()));
   }
}
