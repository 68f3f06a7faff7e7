/*
 * Application subclass that publishes itself in a static field when it starts. It then starts
 * AppMetrica with activity auto-tracking, and creates the shared preferences holder and the unit
 * repository if they do not exist yet.
 */
package ru.quavilio.unitconverter;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import io.appmetrica.analytics.AppMetrica;
import io.appmetrica.analytics.AppMetricaConfig;

import app.misc.MultiTypeHolder;

import repository.UnitRepository;

public class App extends Application {

	public static App instance;
	public static final MultiTypeHolder dataStore = new MultiTypeHolder(22);
	public final static Handler adManager = new Handler(Looper.getMainLooper());

	@Override
	public final void onCreate() {
		super.onCreate();
		// Set before the repository is built, because the UnitRepository constructor reads
		// resources through App.instance.
		instance = this;
		AppMetricaConfig config = AppMetricaConfig.newConfigBuilder("YOUR_APPMETRICA_API_KEY").build();
		AppMetrica.activate(getApplicationContext(), config);
		AppMetrica.enableActivityAutoTracking(this);
		// The holder is set up first because the repository constructor reads preferences through
		// MultiTypeHolder.getInstance().
		if (MultiTypeHolder.sInstance == null)
            MultiTypeHolder.sInstance = new MultiTypeHolder(0);
		if (UnitRepository.instance == null)
            UnitRepository.instance = new UnitRepository();
	}
}
