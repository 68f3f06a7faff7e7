/*
 * Runs a bubble level that reads the accelerometer through a shared BubbleLevelSensor and draws
 * each reading in binding.levelView. onViewCreated builds an ImageLoader, a one-stream SoundPool
 * with the signal sound loaded, and the sound preference. It then checks sensor support, restores
 * per-orientation calibration from the "bubble_level" shared preferences and registers the sensor.
 * If registration succeeds, this fragment becomes the sensor's listener, and onOrientationChanged
 * forwards readings to the level view. onDestroyView releases the loader, detaches and unregisters
 * the sensor, releases the sound pool and clears the level view's listener before dropping the
 * binding.
 */
package ru.quavilio.unitconverter.ui.screens.fragments;

import utils.UiUtils;
import androidx.databinding.DataBindingUtil;
import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.Fragment;

import app.level.BubbleLevelListener;
import app.level.BubbleLevelSensor;


import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import callbacks.ItemHolder;

import ru.quavilio.unitconverter.App;

import app.binding.BubbleLevelBaseBinding;

import app.enums.Enums;

import org.greenrobot.eventbus.EventBus;


import app.graphics.ImageLoader;

import app.misc.MultiTypeHolder;

import app.ui.listeners.BubbleLevelClickListener;


import ru.quavilio.universalunitconverter.calculator.R;

/**
 * BubbleLevelSensor calls back through the BubbleLevelListener interface once this fragment is set
 * as its listener.
 */
public class ToolsBubbleLevelFragment extends Fragment implements BubbleLevelListener {

    public static final int DEFAULT_MODE = 0;
    public BubbleLevelBaseBinding binding;
    public BubbleLevelSensor bubbleLevelSensor;
    public ImageLoader orientationHelper;
    public SoundPool soundPool;
    /**
     * This is the id returned by SoundPool.load for R.raw.signal, and it is only meaningful for
     * the soundPool that produced it.
     */
    public int soundId;
    public boolean soundEnabled;
    public int beepIntervalMs;
    public long lastBeepTime;
    public final MultiTypeHolder settingsListener = new MultiTypeHolder(24, this);

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_tools_level, container, false);

        binding.setLifecycleOwner(getViewLifecycleOwner());

        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();

        // The loader is nulled after release, so a second onDestroyView does not release it again.
        if (orientationHelper != null) {
            orientationHelper.release();
            orientationHelper = null;
        }

        BubbleLevelSensor levelSensor = bubbleLevelSensor;
        // Only a sensor that is still listening is detached. The listener reference to this
        // fragment is cleared before the try block, so it is dropped even if unregistering throws.
        if (levelSensor.listening) {
            levelSensor.listening = false;
            levelSensor.listener = null;
            try {
                SensorManager manager = levelSensor.sensorManager;
                if (manager != null) {
                    manager.unregisterListener(levelSensor);
                }
            } catch (Exception ignored) {
                // Unregistering is best effort
            }
        }

        // soundPool is first assigned in onViewCreated, so it is still null if that never ran.
        if (soundPool != null) {
            soundPool.release();
        }

        // The level view's listener was built in onViewCreated with this fragment, so it is
        // cleared while the binding can still be reached.
        binding.levelView.setListener(null);

        // The binding is only valid between onCreateView and onDestroyView.
        binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        orientationHelper = new ImageLoader(App.dataStore, App.adManager);

        binding.indicatorOne.setOnClickListener(new BubbleLevelClickListener(this, 0));

        binding.indicatorThree.setOnClickListener(new BubbleLevelClickListener(this, 1));

        // The notification-ringtone usage tells the system how to treat the beep, and the single
        // stream means at most one beep plays at a time.
        AudioAttributes audioAttrs = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                .build();

        soundPool = new SoundPool.Builder()
                .setMaxStreams(1)
                .setAudioAttributes(audioAttrs)
                .build();

        // SoundPool.load is asynchronous, so soundId can only be played after loading completes.
        // The final argument is the load priority.
        soundId = soundPool.load(requireContext(), R.raw.signal, 1);
        beepIntervalMs = 500;

        FragmentActivity activity = requireActivity();
        // BubbleLevelSensor.instance is created lazily from the first activity that opens this
        // screen. Later openings reuse it, together with its cached supported flag and calibration
        // arrays.
        if (BubbleLevelSensor.instance == null) {
            BubbleLevelSensor.instance = new BubbleLevelSensor(activity);
        }
        bubbleLevelSensor = BubbleLevelSensor.instance;

        soundEnabled = MultiTypeHolder.getInstance().getBooleanPref("PREF_BUBBLE_ENABLE_SOUND", false);

        BubbleLevelSensor levelSensor = bubbleLevelSensor;
        // supported acts as a three-state cache where null means not checked yet. The check runs
        // only the first time. Example: on a device whose accelerometer list is empty, isAvailable
        // becomes false, is cached, and every later opening goes straight to the toast.
        Boolean cachedSupport = levelSensor.supported;
        boolean isAvailable;
        if (cachedSupport == null) {
            // Supported only if every required sensor type is present
            levelSensor.sensorManager = (SensorManager) App.instance.getSystemService(Context.SENSOR_SERVICE);
            isAvailable = true;
            for (int type : Collections.singletonList(Sensor.TYPE_ACCELEROMETER)) {
                // The && keeps any earlier false. With a single sensor type in the list, the loop
                // runs once.
                isAvailable = !levelSensor.sensorManager.getSensorList(type).isEmpty() && isAvailable;
            }
            levelSensor.supported = isAvailable;
        } else {
            isAvailable = cachedSupport;
        }

        // The calibration arrays are zeroed first, so any slot without a saved key stays 0. Each
        // Enums constant reads its own slot by ordinal, from keys "pitch.", "roll." and "balance."
        // followed by its name. Each array must be at least as long as Enums.values().
        if (isAvailable) {
            levelSensor.calibrating = false;
            float[] pitch = levelSensor.pitchCalibration;
            Arrays.fill(pitch, 0.0F);
            float[] roll = levelSensor.rollCalibration;
            Arrays.fill(roll, 0.0F);
            float[] balance = levelSensor.balanceCalibration;
            Arrays.fill(balance, 0.0F);
            SharedPreferences sharedPreferences = App.instance.getSharedPreferences("bubble_level", 0);
            for (Enums slot : Enums.values()) {
                pitch[slot.ordinal()] = sharedPreferences.getFloat("pitch.".concat(slot.name()), 0.0F);
                roll[slot.ordinal()] = sharedPreferences.getFloat("roll.".concat(slot.name()), 0.0F);
                balance[slot.ordinal()] = sharedPreferences.getFloat("balance.".concat(slot.name()), 0.0F);
            }
            // sensorManager is fetched again here because the cached-support branch skips the
            // earlier assignment.
            levelSensor.sensorManager = (SensorManager) App.instance.getSystemService(Context.SENSOR_SERVICE);
            // listening starts true and is ANDed with each registerListener result, so it stays
            // true only if every registration succeeds.
            levelSensor.listening = true;
            for (int type : Collections.singletonList(Sensor.TYPE_ACCELEROMETER)) {
                List<Sensor> sensorList = levelSensor.sensorManager.getSensorList(type);
                if (!sensorList.isEmpty()) {
                    Sensor sensor = sensorList.get(0);
                    levelSensor.listening = levelSensor.sensorManager.registerListener(levelSensor, sensor,
                            SensorManager.SENSOR_DELAY_NORMAL) && levelSensor.listening;
                }
            }
            // Only a successful registration makes this fragment the listener. Otherwise no
            // orientation updates arrive, and onDestroyView skips unregistering.
            if (levelSensor.listening) {
                levelSensor.listener = this;
            }
        } else {
            // An unsupported device only gets a toast. Nothing is registered, but the level view
            // listener, the third indicator and the event calls below are still set up.
            CharSequence text = getResources().getText(R.string.not_supported);
            Toast.makeText(requireContext().getApplicationContext(), text, Toast.LENGTH_LONG).show();
        }

        binding.levelView.setListener(new ItemHolder(18, this));

        binding.indicatorTwo.setOnClickListener(new BubbleLevelClickListener(this, 2));

        UiUtils.postEvent(2, UiUtils.postEvent(0, EventBus.getDefault()));
    }

    /** Each sensor reading moves the bubble; the level view tells its listener when it is level. */
    @Override
    public final void onOrientationChanged(Enums orientation, float pitch, float roll, float balance) {
        binding.levelView.setOrientation(orientation, pitch, roll, balance);
    }
}
