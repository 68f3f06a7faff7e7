package ru.quavilio.unitconverter.ui.screens.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.app.c_2;
import androidx.databinding.DataBinderMapperImpl;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.d1_2;

import com.google.android.gms.internal.ads.my;

import core.Services;

import ru.quavilio.universalunitconverter.calculator.R;

import app.binding.KeypadBinding;

import u0.e_2;
import u0.o_2;

import utils.UiUtils;

import app.ui.listeners.PopBackStackClickListener;
import app.ui.listeners.ResistorColorClickListener;
import app.ui.listeners.ResistorValueClickListener;

import app.viewmodel.PlaceholderViewModel;

/**
 * Resistor color code tool. Each band is a row of color buttons, and each listener gets the
 * matching color array and its button's index.
 */
public class ToolsResistorCodesFragment extends Fragment {
   public static final int DEFAULT_VALUE;
   public KeypadBinding binding;
   public PlaceholderViewModel viewModel;
   public int bandCount = 10;
   public int selectedIndex = 0;
   public double firstValue = 1.0;
   public double secondValue = 1.0;

   static {
      DEFAULT_VALUE = 0;
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
      // Reads that make sure the binding class and the binding mapper are initialized
      int guard = KeypadBinding.initGuard;
      DataBinderMapperImpl mapper = e_2.a;
      this.binding = (KeypadBinding) o_2.n(inflater, R.layout.fragment_tools_resistor_codes, group, false, null);
      this.binding.w(this);
      if (this.viewModel == null) {
         this.viewModel = (PlaceholderViewModel) new c_2((d1_2) this).k(PlaceholderViewModel.class);
      }

      return this.binding.f;
   }

   @Override
   public final void C() {
      this.E = true;
      // binding is cleared here; L dereferences it at once, so onCreateView must run again before
      // L.
      this.binding = null;
   }

   @Override
   public final void G() {
      this.E = true;
   }

   @Override
   public final void H() {
      this.E = true;
   }

   @Override
   public final void L(View view) {
      this.binding.backButton.setOnClickListener(new PopBackStackClickListener(19, this));
      Services services = Services.getInstance();
      int fourthIndex = 0;
      my.t(2, UiUtils.getEventBus(0, services));
      // Values by fourth-band index: brown 1.0, red 2.0, green 0.5, blue 0.25, purple 0.1, grey
      // 0.05, white 10.0, gold 5.0.
      double[] fourthBandValues = new double[]{1.0, 2.0, 0.5, 0.25, 0.1, 0.05, 10.0, 5.0};
      KeypadBinding keypad = this.binding;
      // The first band has no black button. Index 0 is brown here but black in digitColors, and
      // firstBandColors keeps that same offset.
      Button[] firstBandButtons = new Button[]{
         keypad.firstBandBrown, keypad.firstBandRed, keypad.firstBandOrange, keypad.firstBandYellow, keypad.firstBandGreen,
         keypad.firstBandBlue, keypad.firstBandPurple, keypad.firstBandGrey, keypad.firstBandWhite
      };
      Button[] secondBandButtons = new Button[]{
         keypad.secondBandBlack, keypad.secondBandBrown, keypad.secondBandRed, keypad.secondBandOrange, keypad.secondBandYellow,
         keypad.secondBandGreen, keypad.secondBandBlue, keypad.secondBandPurple, keypad.secondBandGrey, keypad.secondBandWhite
      };
      Button[] thirdBandButtons = new Button[]{
         keypad.thirdBandBlack, keypad.thirdBandBrown, keypad.thirdBandRed, keypad.thirdBandOrange, keypad.thirdBandYellow,
         keypad.thirdBandGreen, keypad.thirdBandBlue, keypad.thirdBandPurple, keypad.thirdBandGrey, keypad.thirdBandWhite,
         keypad.thirdBandGold
      };
      Button[] fourthBandButtons = new Button[]{
         keypad.fourthBandBrown, keypad.fourthBandRed, keypad.fourthBandGreen, keypad.fourthBandBlue, keypad.fourthBandPurple,
         keypad.fourthBandGrey, keypad.fourthBandWhite, keypad.fourthBandGold
      };
      int[] firstBandColors = new int[]{
         R.color.brown, R.color.artyClickRed, R.color.orangePeel, R.color.yellow, R.color.green, R.color.blue, R.color.purple, R.color.charcoalGrey, R.color.white
      };
      // Shared by the second and third bands. Entry 10 (gold) is reached only by the third band,
      // whose loop runs to 11.
      int[] digitColors = new int[]{
         R.color.black,
         R.color.brown,
         R.color.artyClickRed,
         R.color.orangePeel,
         R.color.yellow,
         R.color.green,
         R.color.blue,
         R.color.purple,
         R.color.charcoalGrey,
         R.color.white,
         R.color.gold
      };
      int[] fourthBandColors = new int[]{R.color.brown, R.color.artyClickRed, R.color.green, R.color.blue, R.color.purple, R.color.charcoalGrey, R.color.white, R.color.gold};

      // The bounds 9, 10, 11 and 8 are literals equal to the array lengths. Adding or removing a
      // button means changing the matching bound and color array too, plus fourthBandValues for
      // the fourth band.
      for (int index = 0; index < 9; index++) {
         // The last argument, 0 here and 1 for the second band, is the only difference between the
         // two bands besides their colors.
         firstBandButtons[index].setOnClickListener(new ResistorColorClickListener(this, firstBandColors, index, 0));
      }

      for (int index = 0; index < 10; index++) {
         secondBandButtons[index].setOnClickListener(new ResistorColorClickListener(this, digitColors, index, 1));
      }

      for (int index = 0; index < 11; index++) {
         // The third band passes its own button array, while the fourth band passes
         // fourthBandValues in that position.
         thirdBandButtons[index].setOnClickListener(new ResistorValueClickListener(this, digitColors, index, thirdBandButtons, 0));
      }

      for (; fourthIndex < 8; fourthIndex++) {
         fourthBandButtons[fourthIndex].setOnClickListener(new ResistorValueClickListener(this, fourthBandColors, fourthIndex, fourthBandValues, 1));
      }
   }
}
