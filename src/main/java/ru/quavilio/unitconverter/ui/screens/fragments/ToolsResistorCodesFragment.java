/*
 * Wires the resistor color code screen. onCreateView inflates the layout and gets a
 * fragment-scoped PlaceholderViewModel, which is not set on the binding. onViewCreated attaches a
 * listener to every color button of four bands. Each listener gets the fragment, a color table,
 * the button's index and a band tag, so button i of a band matches entry i of that band's color
 * table. The four band fields hold their starting values until something changes them.
 */
package ru.quavilio.unitconverter.ui.screens.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.lifecycle.ViewModelProvider;
import androidx.fragment.app.Fragment;


import org.greenrobot.eventbus.EventBus;

import ru.quavilio.universalunitconverter.calculator.R;

import app.binding.KeypadBinding;

import androidx.databinding.DataBindingUtil;

import utils.UiUtils;

import app.ui.listeners.PopBackStackClickListener;
import app.ui.listeners.ResistorColorClickListener;
import app.ui.listeners.ResistorValueClickListener;

import app.viewmodel.PlaceholderViewModel;

public class ToolsResistorCodesFragment extends Fragment {
   public static final int DEFAULT_VALUE;
   public KeypadBinding binding;
   public PlaceholderViewModel viewModel;
   public int firstBandValue = 10;
   public int secondBandValue = 0;
   public double multiplier = 1.0;
   public double tolerance = 1.0;

   static {
      DEFAULT_VALUE = 0;
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
      // Reads that make sure the binding class and the binding mapper are initialized
      this.binding = (KeypadBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_tools_resistor_codes, group, false);
      this.binding.setLifecycleOwner(getViewLifecycleOwner());
      if (this.viewModel == null) {
         this.viewModel = new ViewModelProvider(this).get(PlaceholderViewModel.class);
      }

      return this.binding.getRoot();
   }

   @Override
   public final void onDestroyView() {
      super.onDestroyView();
      // binding is cleared here; onViewCreated dereferences it at once, so onCreateView must run
      // again before onViewCreated.
      this.binding = null;
   }

   @Override
   public final void onPause() {
      super.onPause();
   }

   @Override
   public final void onResume() {
      super.onResume();
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      this.binding.backButton.setOnClickListener(new PopBackStackClickListener(19, this));
      EventBus services = EventBus.getDefault();
      int fourthIndex = 0;
      UiUtils.postEvent(2, UiUtils.postEvent(0, services));
      // Eight values, one per fourth-band button in the same order: index 2 is the green button,
      // R.color.green and 0.5, and index 7 is gold, R.color.gold and 5.0.
      double[] fourthBandValues = new double[]{1.0, 2.0, 0.5, 0.25, 0.1, 0.05, 10.0, 5.0};
      KeypadBinding keypad = this.binding;
      // Nine first-band buttons starting at brown, with no black; firstBandColors and the loop
      // bound 9 must keep this length and order.
      Button[] firstBandButtons = new Button[]{
         keypad.firstBandBrown, keypad.firstBandRed, keypad.firstBandOrange, keypad.firstBandYellow, keypad.firstBandGreen,
         keypad.firstBandBlue, keypad.firstBandPurple, keypad.firstBandGrey, keypad.firstBandWhite
      };
      // The second band has ten buttons from black to white; the third band below adds gold as an
      // eleventh.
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
      // Shared by the second and third bands: the second-band loop stops at 10 and so never uses
      // gold, while the third-band loop uses all eleven entries.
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

      // The loop bounds are literals: if an array grows, the extra buttons get no listener, and if
      // it shrinks, the loop throws ArrayIndexOutOfBoundsException.
      for (int index = 0; index < 9; index++) {
         firstBandButtons[index].setOnClickListener(new ResistorColorClickListener(this, firstBandColors, index, 0));
      }

      for (int index = 0; index < 10; index++) {
         secondBandButtons[index].setOnClickListener(new ResistorColorClickListener(this, digitColors, index, 1));
      }

      // Third-band listeners also receive the whole thirdBandButtons array, and fourth-band ones
      // receive fourthBandValues; the last argument, 0 or 1, tells these two uses of
      // ResistorValueClickListener apart.
      for (int index = 0; index < 11; index++) {
         thirdBandButtons[index].setOnClickListener(new ResistorValueClickListener(this, digitColors, index, thirdBandButtons, 0));
      }

      // fourthIndex, declared at the top of the method, is this loop's counter and starts at 0.
      for (; fourthIndex < 8; fourthIndex++) {
         fourthBandButtons[fourthIndex].setOnClickListener(new ResistorValueClickListener(this, fourthBandColors, fourthIndex, fourthBandValues, 1));
      }
   }
}
