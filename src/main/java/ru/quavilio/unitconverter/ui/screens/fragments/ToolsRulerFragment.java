/*
 * Shows two rulers driven by a LengthViewModel shared through the activity. onCreateView inflates
 * the layout and fetches the model. onViewCreated labels both sides from fromIndex and toIndex,
 * wires the two icon listeners, and sets up the rotate and slide animations started by a click on
 * leftContainer. onResume pushes the same indices into the ruler views each time the screen
 * resumes.
 */
package ru.quavilio.unitconverter.ui.screens.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.lifecycle.ViewModelProvider;
import androidx.fragment.app.Fragment;

import com.google.android.gms.internal.ads.LabelText;

import org.greenrobot.eventbus.EventBus;

import ru.quavilio.universalunitconverter.calculator.R;

import app.binding.RulerBinding;

import androidx.databinding.DataBindingUtil;

import utils.UiUtils;

import app.ui.listeners.ToolsRulerClickListener;
import app.ui.listeners.RulerAnimationClickListener;
import app.ui.listeners.RulerAnimationListener;

import app.viewmodel.LengthViewModel;

/**
 * Ruler tool screen. Like ToolsRulerSettingsFragment, it gets LengthViewModel from a provider
 * built on the activity rather than on this fragment.
 */
public class ToolsRulerFragment extends Fragment {
   public static final int DEFAULT_VALUE;
   public RulerBinding binding;
   public LengthViewModel viewModel;

   static {
      DEFAULT_VALUE = 0;
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
      // Reads that make sure the binding class and the binding mapper are initialized
      this.binding = (RulerBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_tools_ruler, group, false);
      this.binding.setLifecycleOwner(getViewLifecycleOwner());
      if (this.viewModel == null) {
         // requireActivity scopes the model to the host activity, so ToolsRulerSettingsFragment in
         // the same activity gets the same instance, with the same fromIndex and toIndex.
         this.viewModel = new ViewModelProvider(this.requireActivity()).get(LengthViewModel.class);
      }

      return this.binding.getRoot();
   }

   @Override
   public final void onResume() {
      super.onResume();
      // Needs binding from onCreateView. Each time onResume runs, the rulers are reset from the current
      // fromIndex and toIndex.
      this.binding.leftRuler.setLeftRuler(this.viewModel.fromIndex);
      this.binding.rightRuler.setRightRuler(this.viewModel.toIndex);
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      this.binding.leftIcon.setOnClickListener(new ToolsRulerClickListener(this, 0));
      UiUtils.postEvent(2, UiUtils.postEvent(0, EventBus.getDefault()));
      // Index 0 is none, 1 is cm and 2 is in; fromIndex and toIndex must lie in 0..2, or the
      // lookups below throw ArrayIndexOutOfBoundsException.
      String[] units = new String[]{"none", "cm", "in"};
      LengthViewModel model = this.viewModel;
      String fromUnit = units[model.fromIndex];
      String toUnit = units[model.toIndex];
      String leftText = LabelText.join(fromUnit, " | ", toUnit);
      this.binding.leftLabel.setText(leftText);
      // The right label reverses the order: with fromIndex 1 and toIndex 2 it reads "in | cm".
      String rightText = toUnit + " | " + fromUnit;
      this.binding.rightLabel.setText(rightText);
      this.binding.rightIcon.setOnClickListener(new ToolsRulerClickListener(this, 1));
      Animation rotateFirst = AnimationUtils.loadAnimation(this.getActivity(), R.anim.rotate1);
      // setFillAfter keeps each rotation's end state after it finishes instead of snapping back.
      rotateFirst.setFillAfter(true);
      Animation rotateSecond = AnimationUtils.loadAnimation(this.getActivity(), R.anim.rotate2);
      rotateSecond.setFillAfter(true);
      // A one-element array gives the click listener a flag, starting false, that it can read and
      // change across clicks.
      boolean[] rotated = new boolean[]{false};
      Animation toLeft = AnimationUtils.loadAnimation(this.getActivity(), R.anim.to_left_translate);
      Animation fromLeft = AnimationUtils.loadAnimation(this.getActivity(), R.anim.from_left_translate);
      // Each slide-out animation gets a listener that holds its matching slide-in animation,
      // tagged 0 for left and 1 for right.
      toLeft.setAnimationListener(new RulerAnimationListener(this, fromLeft, 0));
      Animation toRight = AnimationUtils.loadAnimation(this.getActivity(), R.anim.to_right_translate);
      Animation fromRight = AnimationUtils.loadAnimation(this.getActivity(), R.anim.from_right_translate);
      toRight.setAnimationListener(new RulerAnimationListener(this, fromRight, 1));
      // Argument order matters here: rotateSecond comes before rotateFirst, and toLeft before
      // toRight.
      this.binding.leftContainer.setOnClickListener(new RulerAnimationClickListener(this, rotated, rotateSecond, rotateFirst, toLeft, toRight));
   }
}
