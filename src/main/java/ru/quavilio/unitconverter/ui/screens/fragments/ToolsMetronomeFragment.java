package ru.quavilio.unitconverter.ui.screens.fragments;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.PostedTask;
import androidx.fragment.app.Fragment;

import org.greenrobot.eventbus.EventBus;

import ru.quavilio.unitconverter.data.entity.MessageEvent;
import ru.quavilio.universalunitconverter.calculator.R;

import app.binding.LevelCalibrateBindingBase;

import androidx.databinding.DataBindingUtil;

import utils.UiUtils;

import app.ui.listeners.PopBackStackClickListener;
import app.ui.listeners.MetronomeBpmListener;

/**
 * Metronome tool. A thread built with the tick sound player is started in onViewCreated; playing
 * is set false in onPause and true in onResume.
 */
public class ToolsMetronomeFragment extends Fragment {
   public static final int DEFAULT_VALUE;
   public LevelCalibrateBindingBase binding;
   public Thread ticker;
   /**
    * Starts at 20; onViewCreated replaces it with 200 minus the seek bar progress.
    */
   public int bpm = 20;
   public boolean playing = false;

   static {
      DEFAULT_VALUE = 0;
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
      // Reads that make sure the binding class and the binding mapper are initialized
      this.binding = (LevelCalibrateBindingBase) DataBindingUtil.inflate(inflater, R.layout.fragment_tools_metronome, group, false);
      this.binding.setLifecycleOwner(getViewLifecycleOwner());
      return this.binding.getRoot();
   }

   @Override
   public final void onPause() {
      this.playing = false;
      super.onPause();
   }

   @Override
   public final void onResume() {
      super.onResume();
      this.playing = true;
   }

   @Override
   public final void onStop() {
      super.onStop();
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      UiUtils.postEvent(0, EventBus.getDefault()).post(new MessageEvent(2));
      this.playing = true;
      // A view made again on the same instance starts a new thread only once the old one has
      // ended, as a thread can be started once.
      if (this.ticker == null || !this.ticker.isAlive()) {
         // MediaPlayer.create returns null when the sound cannot be prepared, and the result is
         // passed to the thread as is.
         MediaPlayer player = MediaPlayer.create(this.getActivity(), R.raw.tick);
         this.ticker = new Thread(new PostedTask(this, 13, player));
         this.ticker.start();
      }
      this.binding.ivBack.setOnClickListener(new PopBackStackClickListener(17, this));
      // With progress up to 180, BPM is 200 minus progress: progress 0 gives 200 BPM and progress
      // 180 gives 20 BPM, matching the initial bpm.
      this.binding.seekBar.setMaxValue(180);
      String bpmText = 200 - this.binding.seekBar.getProgress() + " BPM";
      this.binding.tvValue.setText(bpmText);
      this.bpm = 200 - this.binding.seekBar.getProgress();
      this.binding.seekBar.setOnProgressChangeListener(new MetronomeBpmListener(this));
   }
}
