package app.misc;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import androidx.lifecycle.MutableLiveData;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import ru.quavilio.unitconverter.App;
import ru.quavilio.unitconverter.data.entity.Unit;
import ru.quavilio.unitconverter.ui.screens.fragments.UnitsFragment;

import search.ClearListener;

import app.viewmodel.SelectionListViewModel;

/**
 * Holder whose behaviour is chosen by kind; target is the object that behaviour works on.
 */
public class MultiTypeHolder implements ClearListener {
	/**
	 * Shared holder of the main preferences (kind 0), created on first use.
	 */
	public static volatile MultiTypeHolder sInstance;
	/**
	 * Selects which behaviour of this holder applies.
	 */
	public final int kind;
	/**
	 * Its type depends on kind. Each method casts it to the type its kind stores, so calling a
	 * method meant for another kind throws ClassCastException.
	 */
	public final Object target;

	public MultiTypeHolder(int kind, Object target) {
		this.kind = kind;
		this.target = target;
	}

	/**
	 * Kind 22 builds an executor. Any other kind,
	 * including 0, uses the "MainPrefs" preferences, which needs App.instance to be set.
	 */
	public MultiTypeHolder(int kind) {
		this.kind = kind;
		switch (kind) {
			case 22:
				// Keeps 3 core threads, with no upper limit, and idle extra threads end after 60
				// seconds. A SynchronousQueue stores no tasks, so a task that finds no idle thread
				// starts a new one.
				target = new ThreadPoolExecutor(3,
					Integer.MAX_VALUE, 60L, TimeUnit.SECONDS,
					new SynchronousQueue());
				break;
			default:
				target =
				App.instance.getSharedPreferences("MainPrefs", Context.MODE_PRIVATE);
				break;
		}
	}

	/**
	 * Returns the shared preferences holder, creating it on first use.
	 */
	public static MultiTypeHolder getInstance() {
		// Double-checked locking. The volatile field ensures other threads see a fully built
		// holder. The local copy avoids a second volatile read on the fast path.
		MultiTypeHolder inst = sInstance;
		if (inst == null) {
			synchronized (MultiTypeHolder.class) {
				inst = sInstance;
				if (inst == null) {
					sInstance =
						inst = new MultiTypeHolder(0);
				}
			}
		}
		return inst;
	}


	/**
	 * apply() writes to disk in the background, but readers of the same preferences see the value
	 * at once.
	 */
	public void putBooleanPref(String key, boolean value) {
		((SharedPreferences)target).edit().putBoolean(key, value).apply();
	}

	public boolean getBooleanPref(String key, boolean defValue) {
		return ((SharedPreferences)target).getBoolean(key, defValue);
	}

	public void putStringPref(String key, String value) {
		((SharedPreferences)target).edit().putString(key, value).apply();
	}

	/**
	 * Value comes before key here and in getIntPref, unlike the other preference methods.
	 */
	public void putIntPref(int value,String key) {
		((SharedPreferences)target).edit().putInt(key, value).apply();
	}

	public int getIntPref(int defValue, String key) {
		return ((SharedPreferences)target).getInt(key, defValue);
	}

	@Override
	public final void onClear() {
	}

	@Override
	public final void onQueryChanged(String query) {
		SelectionListViewModel viewModel = ((UnitsFragment) target).viewModel;
		viewModel.getClass();
		// A null or empty query publishes the full units list itself, not a filtered copy.
		boolean empty = TextUtils.isEmpty(query);
		ArrayList units = viewModel.items;
		MutableLiveData visibleUnits = viewModel.selected;
		if (empty) {
			visibleUnits.setValue(units);
		} else {
			ArrayList<Unit> list = new ArrayList<>();
			// Keeps a unit when its name or its value contains the query, ignoring case under the
			// default locale.
			for (Unit unit : (ArrayList<Unit>) units) {
				if (!unit.name().toLowerCase().contains(query.toLowerCase())
					&& !unit.value().toLowerCase().contains(query.toLowerCase())) {
					continue;
				}
				list.add(unit);
			}
			visibleUnits.setValue(list);
		}
	}

	/**
	 * Reads a list stored under key as a Base64-encoded serialized object.
	 * @param key preference key
	 * @return the stored list, or an empty list if missing or unreadable
	 */
	public List loadObjectList(String key) {
		List<Object> list;
		// A missing key and a stored empty string are both treated as no list.
		String yourListString = ((SharedPreferences) target).getString(key, "");
		if (TextUtils.isEmpty(yourListString)) return new ArrayList<>();
		byte[] b = Base64.decode(yourListString, Base64.DEFAULT);
		try (ObjectInputStream ois = new ObjectInputStream(new ByteArrayInputStream(b))) {
			list = (List<Object>) ois.readObject();
		} catch (Exception ex) {
			// Any exception while reading the object yields an empty list.
			list = new ArrayList<>();
		}
		return list;
	}
}
