package app.misc;

import accessibility.AccessibilityViewCommand;

import activityresult.ActivityResultCallback;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.ResultReceiver;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.ContentInfo;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.profileinstaller.ProfileInstallReceiver;
import androidx.viewpager2.widget.PageAwareAccessibilityProvider;
import androidx.viewpager2.widget.ViewPager2;

import apiinternal.ConnectionHandler;
import apiinternal.ListenerNotifier;
import apiinternal.RemoteCall;

import appset.AppSetIdCallback;
import appset.AppSetIdClient;
import appset.AppSetServiceProxy;

import binding.BindingMapper;
import binding.ObservableReference;
import binding.WeakListener;

import com.android.billingclient.api.PricingPhase;
import com.android.billingclient.api.ProxyBillingActivity;
import com.google.android.gms.appset.AppSetIdRequestParams;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.BaseConnectionCallbacks;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.ConnectionProgressReportCallbacks;
import com.google.android.gms.common.internal.GmsClient;
import com.google.android.gms.internal.play_billing.BillingHelper;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.material.behavior.SwipeDismissBehavior;

import compat.CalcListener;
import compat.ContentInfoCompatImpl;
import compat.OnApplyWindowInsetsListener;
import compat.ViewBinding;
import compat.ViewCompat;
import compat.ViewCompatApi16;
import compat.ViewCompatApi17;
import compat.WindowInsetsBuilderImpl29;
import compat.WindowInsetsBuilderImpl30;
import compat.WindowInsetsCompat;

import coordinator.CoordinatorLayoutParams;

import emoji.EmojiHelperInternal;

import graphics.ResultBindingBase;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.lang.ref.ReferenceQueue;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import location.LocationCallback;

import org.json.JSONArray;
import org.json.JSONObject;

import profile.DiagnosticsCallback;

import provider.FontInfo;

import ru.quavilio.unitconverter.App;
import ru.quavilio.unitconverter.data.entity.Unit;
import ru.quavilio.unitconverter.ui.screens.fragments.UnitsFragment;

import search.ClearListener;

import support.Casts;

import tasks.TaskCompletionSource;

import util.ObjectsCompat;

import app.viewmodel.SelectionListViewModel;

/**
 * Holder whose behaviour is chosen by kind; target is the object that behaviour works on.
 */
public class MultiTypeHolder implements OnApplyWindowInsetsListener, ResultBindingBase,
ContentInfoCompatImpl, ObservableReference, DiagnosticsCallback,
AccessibilityViewCommand, ActivityResultCallback,
ConnectionProgressReportCallbacks, BaseConnectionCallbacks, RemoteCall,
ListenerNotifier, ClearListener {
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
	 * Kind 5 picks an insets builder by API level and kind 22 builds an executor. Any other kind,
	 * including 0, uses the "MainPrefs" preferences, which needs App.instance to be set.
	 */
	public MultiTypeHolder(int kind) {
		this.kind = kind;
		switch (kind) {
			case 5:
				if (Build.VERSION.SDK_INT >= 30) {
					target = new WindowInsetsBuilderImpl30();
				} else if (Build.VERSION.SDK_INT >= 29) {
					target = new WindowInsetsBuilderImpl29();
				} else {
					target = new CalcListener();
				}
				break;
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
	 * A null array gives an empty list, and entries that are not JSON objects are skipped.
	 */
	public MultiTypeHolder(JSONArray data) {
		kind = 13;
		ArrayList<PricingPhase> export = new ArrayList<>();
		if (data != null) {
			for (int i = 0; i < data.length(); i++) {
				JSONObject item = data.optJSONObject(i);
				if (item != null) {
					export.add(new PricingPhase(item));
				}
			}
		}
		target = export;
	}
	
	public MultiTypeHolder(BindingMapper mapper, int num, ReferenceQueue queue) {
		kind = 6;
		// Passes this holder, so the listener refers back to it.
		target = new WeakListener(mapper, num, this, queue);
	}
	
	public MultiTypeHolder(LocationAvailability locationAvailability) {
		kind = 18;
		target = locationAvailability;
	}

	public MultiTypeHolder(TextView textView) {
		kind = 8;
		if (textView == null) {
			throw new NullPointerException("textView cannot be null");
		}
		target = new EmojiHelperInternal(textView);
	}

	public MultiTypeHolder(ContentInfo info) {
		kind = 4;
		// getClass() serves as a null check, throwing before a null info is stored.
		info.getClass();
		target = info;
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
	public void throwUnsupported(Object null_result) {
		Casts.check(null_result);
		throw null;
	}

	@Override
	public void failUnsupported(Object thro) {
		Casts.check(thro);
		throw null;
	}

	@Override
	public final void setLifecycleOwner(LifecycleOwner owner) {
	}

	@Override
	public ContentInfo getContentInfo()
	{
		return (ContentInfo) target;
	}

	@Override
	public final WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
		CoordinatorLayout cdl = (CoordinatorLayout) target;
		// Runs only when the insets change, so repeated equal insets cause no relayout.
		if (!ObjectsCompat.equals(cdl.mLastInsets, insets))
		{
			cdl.mLastInsets = insets;
			boolean drawStatusBarBackground = insets.getSystemWindowInsetTop() > 0;
			cdl.mDrawStatusBarBackground = drawStatusBarBackground;
			// Drawing stays enabled while a status bar background or a view background must be
			// painted.
			boolean willNotDraw = drawStatusBarBackground || cdl.getBackground() != null;
			cdl.setWillNotDraw(!willNotDraw);
			ViewBinding import_1 = insets.impl;
			if (!import_1.isConsumed()) {
				// Only scans the children; the insets are not dispatched here.
				int childCount = cdl.getChildCount();
				for (int i = 0; i < childCount; i++) {
					View child = cdl.getChildAt(i);
					if (ViewCompatApi16.getFitsSystemWindows(child)) {
						CoordinatorLayoutParams lp = (CoordinatorLayoutParams) child.getLayoutParams();
						Object childBehavior = lp.behavior;
						if (childBehavior == null) {
							continue;
						}

						if (childBehavior != null && import_1.isConsumed() == true) {
							break;
						}
					}
				}
			}
			cdl.requestLayout();
		}
		return insets;
	}

	@Override
	public void requestAppSetId(GmsClient connection, Object target) {
		try {
			AppSetIdClient client = (AppSetIdClient) connection;
			TaskCompletionSource source = (TaskCompletionSource) target;
			AppSetServiceProxy service = (AppSetServiceProxy) client.getService();
			AppSetIdRequestParams params = new AppSetIdRequestParams(null, null);
			AppSetIdCallback callback = new AppSetIdCallback(source);
			service.getClass();
			Parcel parcel = Parcel.obtain();
			// The token must match the remote interface. The 1 written before the params marks a
			// non-null parcelable, as generated AIDL code expects.
			parcel.writeInterfaceToken("com.google.android.gms.appset.internal.IAppSetService");
			parcel.writeInt(1);
			params.writeToParcel(parcel, 0);
			parcel.writeStrongBinder(callback);
			Parcel reply = Parcel.obtain();
			// Both parcels are recycled even if transact or readException throws.
			try {
				service.remote.transact(1, parcel, reply, 0);
				// Rethrows any exception the remote side wrote into the reply.
				reply.readException();
			} finally {
				parcel.recycle();
				reply.recycle();
			}
		} catch (Throwable thrown) {
			// Rethrows the same Throwable, including checked ones, without wrapping it.
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public void onRestoreState(Bundle savedInstanceState) {
		((ConnectionHandler)target).onConnected();
	}

	@Override
	public void notifyProgress(int progress) {
		((ConnectionHandler)target).onConnectionSuspended(progress);
	}

	@Override
	public final int getSource() {
		return ((ContentInfo)target).getSource();
	}

	@Override
	public final void notifyListener(Object listener) {
		((LocationCallback) listener).onLocationAvailability((LocationAvailability) target);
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
		ArrayList units = viewModel.units;
		MutableLiveData visibleUnits = viewModel.visibleUnits;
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

	@Override
	public void onReportServiceBinding(ConnectionResult connectionResult) {
		// Error code 0 requests the remote service with the client's scopes. Any other code goes
		// to the failure listener, if one is set.
		if (connectionResult.errorCode == 0) {
			BaseGmsClient mApiClient = (BaseGmsClient) target;
			mApiClient.getRemoteService(null, mApiClient.getScopes());
			return;
		}
		if (BaseGmsClient.getConnectionFailedListener((BaseGmsClient) target) != null) {
			BaseGmsClient.getConnectionFailedListener((BaseGmsClient) target).onConnectionFailed(connectionResult);
		}
	}
	@Override
	public String toString() {
		switch (kind) {
			case 4:
				return "ContentInfoCompat{" +
					((ContentInfo)target) +"}";
			default:
				return super.toString();
		}
	}

	@Override
	public void logPositioned(){
		Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
	}

	@Override
	public void logInstallResult(int code ,Object resultOrException)
	{
		String message;
		switch (code)
		{
			case 1:
			message = "RESULT_INSTALL_SUCCESS";
			break;
			case 2:
			message = "RESULT_ALREADY_INSTALLED";
			break;
			case 3:
			message = "RESULT_UNSUPPORTED_ART_VERSION";
			break;
			case 4:
			message = "RESULT_NOT_WRITABLE";
			break;
			case 5:
			message = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
			break;
			case 6:
			message = "RESULT_BASELINE_PROFILE_NOT_FOUND";
			break;
			case 7:
			message = "RESULT_IO_EXCEPTION";
			break;
			case 8:
			message = "RESULT_PARSE_EXCEPTION";
			break;
			case 10:
			message = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
			break;
			case 11:
			message = "RESULT_DELETE_SKIP_FILE_SUCCESS";
			break;
			default:
			// Unlisted codes log an empty message, but the code is still passed to the receiver.
			message = "";
			break;
		}
		// Codes 6 to 8 are failures and carry the exception.
		if (code != 6 && code != 7 && code != 8) {
			Log.d("ProfileInstaller", message);
		} else {
			Log.e("ProfileInstaller", message, (Throwable) resultOrException);
		}
		((ProfileInstallReceiver)target).setResultCode(code);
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

	@Override
	public boolean handleSwipe(View child) {

		switch (kind) {
			case 11:
				// Returns true even when user input is disabled and the page does not change.
				int previousItem = ((ViewPager2) child).getCurrentItem() - 1;
				ViewPager2 viewPager = ((PageAwareAccessibilityProvider) target).viewPager;
				if (viewPager.mUserInputEnabled) {
					viewPager.setCurrentItemInternal(previousItem, true);
				}
				return true;

			default:
				boolean result;
				if (((SwipeDismissBehavior)target).canSwipeDismissView(child)) {
					boolean isRtl =
						ViewCompatApi17.getLayoutDirection(child) == 1;
					int direction = ((SwipeDismissBehavior)target).swipeDirection;
					boolean startToEnd = direction == 0;
					boolean endToStart = direction == 1;

					ViewCompat.offsetLeftAndRight(child,
						(startToEnd && isRtl) || (endToStart && !isRtl) ? -child.getWidth() : child.getWidth());
					child.setAlpha(0.0F);
					((SwipeDismissBehavior)target).getClass();
					result=  true;
				}
				else result = false;
				return result;
		}
	}

	@Override
	public ClipData getClipData() {
		return ((ContentInfo) target).getClip();
	}

	@Override
	public int getFlags2() {
		return ((ContentInfo) target).getFlags();
	}

	@Override
	public int getLevel(Object i) {
		// Reads the argument, not target.
		return ((FontInfo) i).weight;
	}

	@Override
	public boolean isEnabled(Object result) {
		return ((FontInfo) result).italic;
	}

	@Override
	public void onActivityResultFinished(Object result) {
		ProxyBillingActivity billing = (ProxyBillingActivity) target;
		ActivityResult importObject = (ActivityResult)result;
		billing.getClass();
		Intent data = importObject.data;
		// A response code of 0 means the billing flow succeeded.
		int import_1 = BillingHelper.getBillingResultFromIntent(data, "ProxyBillingActivity").responseCode;
		ResultReceiver resultReceiver = billing.alternativeBillingOnlyDialogResultReceiver;
		// If specified, inform resultReceiver about the dialog completion.
		if (resultReceiver != null) {
			// Extras are null when the result carries no intent.
			resultReceiver.send(import_1, data == null ? null : data.getExtras());
		}
		int resultCode = importObject.resultCode;
		String strResultCode = String.valueOf(resultCode);
		// Warns when either the activity result is not RESULT_OK or billing reported a nonzero
		// code.
		if (resultCode != Activity.RESULT_OK || import_1 != 0) {
			final String code = "Alternative billing only dialog finished with resultCode ";

			final String responseCode = " and billing's responseCode: ";

			BillingHelper.logWarn("ProxyBillingActivity",
				code + strResultCode + responseCode + import_1);
		}
		// The proxy activity finishes on every path.
		billing.finish();
	}

	// Rethrows a checked exception without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// At the call site T is inferred as RuntimeException. The cast is erased, so a checked
		// throwable passes through. The method never returns, and its return type lets callers
		// write throw.
		throw (T) thrown;
	}
}
