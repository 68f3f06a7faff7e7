package ru.quavilio.unitconverter.ui.screens.activities;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.c_2;
import androidx.appcompat.app.l_2;
import androidx.appcompat.app.m_2;
import androidx.appcompat.app.n_2;
import androidx.appcompat.app.q0_2;
import androidx.appcompat.app.x0;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.h0_2;
import androidx.lifecycle.d1_2;
import androidx.navigation.fragment.NavHostFragment;

import com.android.billingclient.api.k_2;
import com.android.billingclient.api.o_2;
import com.google.android.gms.internal.ads.my;
import com.google.android.material.navigation.f_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import l1.c0_2;
import l1.g0_2;
import l1.j0_2;

import l8.d_2;
import l8.j_2;

import ads.AdController;
import ads.AdManager;

import org.greenrobot.eventbus.ThreadMode;

import app.billing.BillingManager;

import app.binding.DrawerBinding;

import callbacks.BillingListenerTask;
import callbacks.MainObserver;

import codec.KeyEncoder;

import prefs.PreferenceStore;

import repository.UnitRepository;

import ru.quavilio.unitconverter.data.entity.MessageEvent;
import ru.quavilio.universalunitconverter.calculator.R;

import u0.e_2;

import app.viewmodel.PreferencesViewModel;

/**
 * Host screen that owns the drawer binding, the navigation controller, the billing manager and the
 * ad controller. It is also the navigation view's item-selected listener, registered in onCreate.
 */
public class MainActivity extends n_2 implements f_2 {
  public static final int DEFAULT_VALUE = 0;
  public g0_2 navController;
  public PreferencesViewModel viewModel;
  public AdController billingHelper;
  public DrawerBinding binding;
  public BillingManager billingManager;
  public final h0_2 backCallback;
  public final x0 billingListener;

  public MainActivity() {
    f.b.c("androidx:appcompat", new l_2(this));
    m(new m_2(this));
    backCallback = new h0_2(2, this, true);
    billingListener = new x0(this);
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_main);
    binding = (DrawerBinding) e_2.b(
        (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content), 0,
        R.layout.activity_main);

    // Scoped to this activity, so the three observers below survive configuration changes together
    // with the stored values.
    viewModel = (PreferencesViewModel) new c_2((d1_2) this).k(PreferencesViewModel.class);
    binding.w(this);
    binding.navigationView.setNavigationItemSelectedListener(this);
    binding.navigationView.setItemIconTintList(null);

    NavHostFragment navHost = (NavHostFragment) u.a().B(R.id.fragmentContainer);
    if (navHost != null) {
      g0_2 controller = navHost.V();
      navController = controller;
      controller.t = true;
      controller.y();
    }

    // Observers are bound to this activity's lifecycle. The second argument picks which setting
    // each MainObserver reacts to.
    viewModel.scientificEnabled.e(this, new MainObserver(this, 0));
    viewModel.numberFormat.e(this, new MainObserver(this, 1));
    viewModel.keepScreenOn.e(this, new MainObserver(this, 2));

    binding.l();
    navController.d(R.id.fragmentContainer);

    // Initialize Billing Manager
    BillingManager manager = new BillingManager(getApplicationContext());
    billingManager = manager;
    // Only attach when nothing is attached. onPause clears the listener and onResume attaches it
    // again, so both paths use this guard.
    if (manager.listener == null) {
      manager.listener = billingListener;
    }
    // Deliver an update that arrived while no listener was attached
    if (manager.pendingNotify) {
      x0 listener = manager.listener;
      // A finishing activity gets no UI task. The flag is still cleared below, so that pending
      // update is dropped rather than retried.
      if (!((MainActivity) listener.b).isFinishing()) {
        ((MainActivity) listener.b).runOnUiThread(new BillingListenerTask(listener, 0));
      }
      manager.pendingNotify = false;
    }

    // Initialize Ad Helper
    AdController ads = new AdController(this, new s2.f_2(this));
    billingHelper = ads;
    // Ads load only while the stored premium flag is false. The default of false means a fresh
    // install shows ads.
    if (!PreferenceStore.getInstance().getBooleanPref("PREF_PREMIUM_ACTIVE", false)) {
      ads.adHolder.u();
      AdManager adManager = ads.adManager;
      if (adManager != null) {
        adManager.load();
      }
    }
    q().a(this, backCallback);
  }

  @Override
  public final void onDestroy() {
    // Cancel the pending hide task so it cannot run against a destroyed activity.
    AdController ads = billingHelper;
    AdManager ad = ads.adManager;
    if (ad != null) {
      ad.destroy();
    }
    ads.adHolder.u();
    ads.handler.removeCallbacks(ads.hideTask);
    BillingManager manager = billingManager;
    com.android.billingclient.api.d_2 client = manager.billingClient;
    // The connection is ended and the reference dropped only when b() reports true. Otherwise the
    // client reference is left in place.
    if (client != null && client.b()) {
      manager.billingClient.a();
      manager.billingClient = null;
    }
    binding = null;
    super.onDestroy();
  }

  /**
   * Runs on the main thread, and only between the i(this) call in onResume and the k(this) call in
   * onPause.
   */
  @j_2(threadMode = ThreadMode.MAIN)
  public void onMessageReceived(MessageEvent event) {
    switch (event.id()) {
      case 0:
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        break;
      case 1:
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        break;
      case 2:
        binding.contentRoot.setVisibility(View.VISIBLE);
        break;
      case 3:
        binding.contentRoot.setVisibility(View.GONE);
        break;
      case 4:
        binding.drawerLayout.q();
        break;
      // Prices are sent in the fixed order weekly, yearly, one-time, and the receiver relies on
      // that position. A product with no details or no offers keeps its default string.
      case 6: {
        // Collect the store prices, keeping the defaults where a product is missing
        BillingManager manager = billingManager;
        HashMap<String, o_2> details = new HashMap<>(manager.productDetails);
        String weeklyPrice = "0.99$";
        String yearlyPrice = "9.99$";
        String oneTimePrice = "19.99$";
        for (String productId : details.keySet()) {
          if (productId.equals("sub_unlimited_weekly")) {
            o_2 product = details.get(productId);
            if (product != null) {
              List offers = product.h;
              if (offers != null) {
                // Only the first offer and its first entry are read for a subscription price.
                weeklyPrice = ((com.android.billingclient.api.m_2) ((List) ((com.android.billingclient.api.n_2) offers.get(0)).b.c)
                    .get(0)).a;
              }
            }
          }
          if (productId.equals("sub_unlimited_yearly")) {
            o_2 product = details.get(productId);
            if (product != null) {
              List offers = product.h;
              if (offers != null) {
                yearlyPrice = ((com.android.billingclient.api.m_2) ((List) ((com.android.billingclient.api.n_2) offers.get(0)).b.c)
                    .get(0)).a;
              }
            }
          }
          if (productId.equals("unlimited_one_time")) {
            o_2 product = details.get(productId);
            if (product != null) {
              com.android.billingclient.api.l_2 oneTimeOffer = product.a();
              if (oneTimeOffer != null) {
                oneTimePrice = oneTimeOffer.a;
              }
            }
          }
        }
        ArrayList<String> prices = new ArrayList<>();
        prices.add(weeklyPrice);
        prices.add(yearlyPrice);
        prices.add(oneTimePrice);
        x0 listener = manager.listener;
        // While paused the listener is null, so the prices are not delivered and must be requested
        // again.
        if (listener != null && !((MainActivity) listener.b).isFinishing()) {
          ((MainActivity) listener.b).runOnUiThread(new q0_2(listener, 12, prices));
        }
        break;
      }
      case 7:
        purchaseSku("sub_unlimited_weekly");
        break;
      case 8:
        purchaseSku("sub_unlimited_yearly");
        break;
      case 9:
        purchaseSku("unlimited_one_time");
        break;
      case 10:
        resetPremium();
        break;
      default:
        break;
    }
  }

  @Override
  public final void onPause() {
    AdManager ad = billingHelper.adManager;
    if (ad != null) {
      ad.pause();
    }
    // While detached, updates are held through pendingNotify and delivered by onResume.
    billingManager.listener = null;
    d_2.b().k(this);
    super.onPause();
  }

  @Override
  public final void onResume() {
    super.onResume();
    AdManager ad = billingHelper.adManager;
    if (ad != null) {
      ad.resume();
    }
    BillingManager manager = billingManager;
    if (manager.listener == null) {
      manager.listener = billingListener;
    }
    // Deliver an update that arrived while no listener was attached
    if (manager.pendingNotify) {
      x0 listener = manager.listener;
      if (!((MainActivity) listener.b).isFinishing()) {
        ((MainActivity) listener.b).runOnUiThread(new BillingListenerTask(listener, 0));
      }
      manager.pendingNotify = false;
    }
    Context applicationContext = getApplicationContext();
    // The billing client is created on the first resume and started with f(manager). Later resumes
    // only re-query purchases, and only once the manager reports it is connected.
    if (manager.billingClient == null) {
      if (applicationContext == null) {
        throw new IllegalArgumentException("Please provide a valid Context.");
      }
      manager.billingClient = new com.android.billingclient.api.d_2(applicationContext, manager);
      manager.billingClient.f(manager);
    } else if (manager.connected) {
      manager.queryPurchases();
    }
    d_2.b().i(this);
  }

  /**
   * The flag, its persistence and the toast happen only on the first activation. The rest always
   * runs, so repeated calls still stop ads and set haptic feedback.
   */
  public final void activatePremium() {
    if (!UnitRepository.getInstance().premiumActive) {
      UnitRepository repository = UnitRepository.getInstance();
      repository.premiumActive = true;
      PreferenceStore.getInstance().putBooleanPref("PREF_PREMIUM_ACTIVE", repository.premiumActive);
      Toast.makeText(getApplicationContext(), R.string.premium_activated, Toast.LENGTH_LONG).show();
    }
    c0_2 entry = navController.g();
    // The extra event is posted only when the premium screen is the current destination.
    if (entry != null && entry.i == R.id.premiumVersionFragment) {
      my.t(5, d_2.b());
    }
    viewModel.hapticFeedback.g(true);
    AdController ads = billingHelper;
    ads.adHolder.u();
    AdManager ad = ads.adManager;
    if (ad != null) {
      ad.pause();
      ad.destroy();
    }
  }

  /**
   * With debugPremium set, the SKU is recorded once (no duplicates) and premium is granted without
   * any billing call. Otherwise nothing happens unless the client's b() reports true and the SKU
   * is in productDetails.
   */
  public final void purchaseSku(String sku) {
    if (UnitRepository.getInstance().debugPremium) {
      ArrayList<String> products = UnitRepository.getInstance().purchasedSkus;
      if (!products.contains(sku)) {
        products.add(sku);
        PreferenceStore.getInstance().putStringPref("PREF_BOUGHT_SKUS", KeyEncoder.encode(products));
      }
      activatePremium();
    } else {
      BillingManager manager = billingManager;
      com.android.billingclient.api.d_2 client = manager.billingClient;
      if (client != null && client.b()) {
        HashMap<String, o_2> productMap = manager.productDetails;
        o_2 details = null;
        for (String productId : productMap.keySet()) {
          if (productId.equals(sku)) {
            details = productMap.get(productId);
            break;
          }
        }
        if (details == null) {
          Log.e("BillingManager", "SkuDetails not found for: ".concat(sku));
          return;
        }
        com.android.billingclient.api.i_2 flowParams;
        // Subscriptions must carry the first offer's token. Both branches return silently when the
        // needed offer data is missing.
        if (details.d.equals("subs")) {
          List offers = details.h;
          if (offers == null) {
            return;
          }
          String offerToken = ((com.android.billingclient.api.n_2) offers.get(0)).a;
          ArrayList list = new ArrayList<>();
          l8.h_2 productParams = new l8.h_2((my) null);
          productParams.y(details);
          productParams.d = offerToken;
          list.add(productParams.d());
          com.android.billingclient.api.f_2 builder = new com.android.billingclient.api.f_2();
          com.android.billingclient.api.h_2 updateParams = new com.android.billingclient.api.h_2();
          updateParams.a = 0;
          updateParams.b = 0;
          updateParams.c = true;
          builder.g = updateParams;
          builder.e = new ArrayList<>(list);
          flowParams = builder.b();
        } else {
          if (details.a() == null) {
            return;
          }
          ArrayList list = new ArrayList<>();
          l8.h_2 productParams = new l8.h_2((my) null);
          productParams.y(details);
          list.add(productParams.d());
          com.android.billingclient.api.f_2 builder = new com.android.billingclient.api.f_2();
          com.android.billingclient.api.h_2 updateParams = new com.android.billingclient.api.h_2();
          updateParams.a = 0;
          updateParams.b = 0;
          updateParams.c = true;
          builder.g = updateParams;
          builder.e = new ArrayList<>(list);
          flowParams = builder.b();
        }
        k_2 result = manager.billingClient.e(this, flowParams);
        // A non-zero response code is only logged, and the user sees nothing.
        if (result.a != 0) {
          Log.e("BillingManager", "Billing failed: + " + result.b);
        }
      }
    }
  }

  /**
   * Clears the flag and persists an empty encoded SKU list. Ads are not reloaded here.
   */
  public final void resetPremium() {
    UnitRepository repository = UnitRepository.getInstance();
    repository.premiumActive = false;
    PreferenceStore.getInstance().putBooleanPref("PREF_PREMIUM_ACTIVE", repository.premiumActive);
    ArrayList<String> products = UnitRepository.getInstance().purchasedSkus;
    products.clear();
    PreferenceStore.getInstance().putStringPref("PREF_BOUGHT_SKUS", KeyEncoder.encode(products));
    viewModel.hapticFeedback.g(false);
  }

  /**
   * Always passes an empty Bundle, so the destination reads its argument defaults.
   */
  public final void navigateTo(int id, int destinationId) {
    j0_2 options =
        new j0_2(false, true, id, false, true, -1, -1, -1, -1);
    navController.l(destinationId, new Bundle(), options);
  }
}
