package ru.quavilio.unitconverter.ui.screens.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.c_2;
import androidx.databinding.DataBinderMapperImpl;
import androidx.fragment.app.Fragment;

import com.google.android.gms.internal.ads.my;

import core.Services;

import ru.quavilio.universalunitconverter.calculator.R;

import app.binding.InputLayoutBinding;
import app.binding.PasswordGeneratorBinding;

import u0.e_2;
import u0.o_2;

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

   /**
    * Inflates the password generator layout and binds an ExpressionViewModel to it before
    * returning the view.
    */
   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
      // Reads that make sure the binding class and the binding mapper are initialized
      int guard = InputLayoutBinding.initGuard;
      DataBinderMapperImpl mapper = e_2.a;
      this.binding = (InputLayoutBinding) o_2.n(inflater, R.layout.fragment_tools_password_generator, group, false, null);
      this.binding.w(this);
      // Created only while the field is null, so a rebuilt view reuses the same view model.
      if (this.viewModel == null) {
         this.viewModel = (ExpressionViewModel) new c_2((androidx.lifecycle.d1_2) this).k(ExpressionViewModel.class);
      }

      InputLayoutBinding current = this.binding;
      ExpressionViewModel model = this.viewModel;
      // Holds only while the layout inflates to a PasswordGeneratorBinding; otherwise this throws
      // ClassCastException.
      PasswordGeneratorBinding impl = (PasswordGeneratorBinding) current;
      impl.viewModel = model;
      // The OR into dirtyFlags runs under the binding's monitor so it does not interleave with
      // other code locking the same binding.
      synchronized (impl) {
         impl.dirtyFlags |= 8L;
      }
      impl.i();
      impl.t();
      return this.binding.f;
   }

   /**
    * Reads binding and viewModel set in onCreateView, so that must run first. The two
    * PasswordClickListener instances differ only in the second argument: 0 for the image, 1 for
    * the end icon.
    */
   @Override
   public final void L(View view) {
      // Click listener for the image
      this.binding.image.setOnClickListener(new PasswordClickListener(this, 0));

      // Observe changes to the label
      this.viewModel.label.e(this.q(), new FragmentObserver(13, this));

      // Click listener for the input field's end icon
      this.binding.inputLayout.setEndIconOnClickListener(new PasswordClickListener(this, 1));

      my.t(2, UiUtils.getEventBus(0, Services.getInstance()));
   }
}
