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

import app.binding.ToolbarBinding2;

import u0.e_2;
import u0.o_2;

import utils.UiUtils;

import app.ui.listeners.PopBackStackClickListener;

/**
 * Protractor tool screen. It has no view model; its view only gets a back button listener.
 */
public class ToolsProtractorFragment extends Fragment {
   public static final int DEFAULT_VALUE;
   public ToolbarBinding2 binding;

   static {
      DEFAULT_VALUE = 0;
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
      // Reads that make sure the binding class and the binding mapper are initialized
      int guard = ToolbarBinding2.initGuard;
      DataBinderMapperImpl mapper = e_2.a;
      this.binding = (ToolbarBinding2) o_2.n(inflater, R.layout.fragment_tools_protractor, group, false, null);
      this.binding.w(this);
      return this.binding.f;
   }

   @Override
   public final void C() {
      this.E = true;
      // binding is cleared here, so any later use of it, L included, needs onCreateView to have
      // run again first or it throws NullPointerException.
      this.binding = null;
   }

   @Override
   public final void L(View view) {
      this.binding.backButton.setOnClickListener(new PopBackStackClickListener(18, this));
      my.t(2, UiUtils.getEventBus(0, Services.getInstance()));
   }
}
