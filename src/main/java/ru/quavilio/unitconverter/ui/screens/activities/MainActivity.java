/*
 * Hosts the navigation drawer and the fragment container, and sits between the screens, billing
 * and ads. Screens reach it through EventBus messages, and it receives them only between onResume
 * and onPause. onMessageReceived turns them into drawer locking, contentRoot visibility, price
 * lookups, purchases or a premium reset. Billing and ads are owned here: the billing listener is
 * attached on create and resume and cleared on pause, and the ad objects follow the activity's
 * pause, resume and destroy. Premium state lives in UnitRepository and is persisted under
 * PREF_PREMIUM_ACTIVE.
 */
package ru.quavilio.unitconverter.ui.screens.activities;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.PostedTask;
import androidx.appcompat.app.ScreenCallback;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.BackCallback;
import androidx.navigation.fragment.NavHostFragment;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.navigation.NavDestination;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import ads.AdController;
import ads.AdManager;
import events.EventRelay;

import org.greenrobot.eventbus.ThreadMode;

import app.billing.BillingManager;

import app.binding.DrawerBinding;

import callbacks.MainObserver;

import codec.KeyEncoder;

import app.misc.MultiTypeHolder;

import repository.UnitRepository;

import ru.quavilio.unitconverter.data.entity.MessageEvent;
import ru.quavilio.universalunitconverter.calculator.R;

import uitasks.PurchaseStateTask;

import utils.UiUtils;

import androidx.databinding.DataBindingUtil;

import app.viewmodel.PreferencesViewModel;

public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
  public static final int DEFAULT_VALUE = 0;
  public NavController navController;
  public PreferencesViewModel viewModel;
  public AdController billingHelper;
  public DrawerBinding binding;
  public BillingManager billingManager;
  /**
   * Registered with the back dispatcher at the end of onCreate, with this activity as lifecycle
   * owner.
   */
  public final BackCallback backCallback;
  /**
   * The one listener instance handed to the billing manager on create and resume; onPause clears
   * the manager's reference to it.
   */
  public final ScreenCallback billingListener;

  public MainActivity() {
    backCallback = new BackCallback(2, this, true);
    billingListener = new ScreenCallback(this);
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Sets the layout and keeps its binding; the drawer, navigation view and contentRoot are all
    // reached through it later.
    binding = (DrawerBinding) DataBindingUtil.setContentView(this, R.layout.activity_main);

    // Scoped to the activity, so CategoriesFragment, which asks the activity's provider for the
    // same class, shares this instance and sees hapticFeedback values posted here.
    viewModel = new ViewModelProvider(this).get(PreferencesViewModel.class);
    binding.setLifecycleOwner(this);
    binding.navigationView.setNavigationItemSelectedListener(this);
    // A null tint list lets the menu icons keep their own colours instead of the view's tint.
    binding.navigationView.setItemIconTintList(null);

    // The nav host is looked up in the layout's fragment container; navController stays null if it
    // is not found.
    NavHostFragment navHost = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
    if (navHost != null) {
      NavController controller = navHost.getNavController();
      navController = controller;
      controller.enableOnBackPressed(true);
    }

    // Each preference LiveData gets its own MainObserver, told apart by the integer passed, and
    // all three are bound to this activity's lifecycle.
    viewModel.scientificEnabled.observe(this, new MainObserver(this, 0));
    viewModel.numberFormat.observe(this, new MainObserver(this, 1));
    viewModel.keepScreenOn.observe(this, new MainObserver(this, 2));

    binding.executePendingBindings();
    // Relies on navController having been set from the nav host above.
    navController.clearBackStack(R.id.fragmentContainer);

    // Initialize Billing Manager
    BillingManager manager = new BillingManager(getApplicationContext());
    billingManager = manager;
    // An existing listener is left in place; only a missing one is filled in.
    if (manager.listener == null) {
      manager.listener = billingListener;
    }
    // Deliver an update that arrived while no listener was attached
    if (manager.pendingNotify) {
      ScreenCallback listener = manager.listener;
      if (!((MainActivity) listener.screen).isFinishing()) {
        ((MainActivity) listener.screen).runOnUiThread(new PurchaseStateTask(listener, 0));
      }
      // The flag is cleared even when the screen is finishing and no task is posted, so that
      // update is then dropped.
      manager.pendingNotify = false;
    }

    // Initialize Ad Helper
    AdController ads = new AdController(this, new EventRelay(this));
    billingHelper = ads;
    // Ads load only when the stored premium flag is false, and its default is false; contentRoot
    // is emptied before loading.
    if (!MultiTypeHolder.getInstance().getBooleanPref("PREF_PREMIUM_ACTIVE", false)) {
      binding.contentRoot.removeAllViews();
      AdManager adManager = ads.adManager;
      if (adManager != null) {
        adManager.load();
      }
    }
    // Tied to this lifecycle, so the dispatcher drops the callback when the activity is destroyed.
    getOnBackPressedDispatcher().addCallback(this, backCallback);
  }

  @Override
  public final void onDestroy() {
    // Ad teardown: destroy the ad, empty contentRoot and cancel any pending hideTask on the
    // handler so it cannot run after destruction.
    AdController ads = billingHelper;
    AdManager ad = ads.adManager;
    if (ad != null) {
      ad.destroy();
    }
    binding.contentRoot.removeAllViews();
    ads.handler.removeCallbacks(ads.hideTask);
    BillingManager manager = billingManager;
    BillingClient client = manager.billingClient;
    // The connection is ended and the reference dropped only when the client is ready. Otherwise
    // the client reference is left in place.
    if (client != null && client.isReady()) {
      manager.billingClient.endConnection();
      manager.billingClient = null;
    }
    // Dropped only after contentRoot is cleared above; nothing after this point may use binding.
    binding = null;
    super.onDestroy();
  }

  /**
   * Runs on the main thread, and only between the register call in onResume and the unregister
   * call in onPause.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageReceived(MessageEvent event) {
    // Ids 0 and 1 lock and unlock the drawer, 2 and 3 show and hide contentRoot, 4 opens the
    // drawer, 6 publishes prices, 7 to 9 start a purchase and 10 resets premium; 5 and any other
    // id do nothing here.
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
        binding.drawerLayout.openDrawer(GravityCompat.START);
        break;
      case 6: {
        // Collect the store prices, keeping the defaults where a product is missing
        BillingManager manager = billingManager;
        // Copied so the loop works on a snapshot of the manager's map; each key is compared with
        // the three product ids and any other id is ignored.
        HashMap<String, ProductDetails> details = new HashMap<>(manager.productDetails);
        // Defaults stay when a product is missing or has no offer. Example: if only the yearly
        // product is loaded, the list becomes 0.99$, the store's yearly price, 19.99$.
        String weeklyPrice = "0.99$";
        String yearlyPrice = "9.99$";
        String oneTimePrice = "19.99$";
        for (String productId : details.keySet()) {
          if (productId.equals("sub_unlimited_weekly")) {
            ProductDetails product = details.get(productId);
            if (product != null) {
              List offers = product.getSubscriptionOfferDetails();
              if (offers != null) {
                // A subscription's price is the formatted price of the first pricing phase of its
                // first offer.
                weeklyPrice = ((ProductDetails.PricingPhase) ((List) ((ProductDetails.SubscriptionOfferDetails) offers.get(0)).getPricingPhases().getPricingPhaseList())
                    .get(0)).getFormattedPrice();
              }
            }
          }
          if (productId.equals("sub_unlimited_yearly")) {
            ProductDetails product = details.get(productId);
            if (product != null) {
              List offers = product.getSubscriptionOfferDetails();
              if (offers != null) {
                yearlyPrice = ((ProductDetails.PricingPhase) ((List) ((ProductDetails.SubscriptionOfferDetails) offers.get(0)).getPricingPhases().getPricingPhaseList())
                    .get(0)).getFormattedPrice();
              }
            }
          }
          if (productId.equals("unlimited_one_time")) {
            ProductDetails product = details.get(productId);
            if (product != null) {
              // One-time products carry their price on the one-time offer rather than on
              // subscription offers.
              ProductDetails.OneTimePurchaseOfferDetails oneTimeOffer = product.getOneTimePurchaseOfferDetails();
              if (oneTimeOffer != null) {
                oneTimePrice = oneTimeOffer.getFormattedPrice();
              }
            }
          }
        }
        // The order is fixed: weekly, yearly, one-time.
        ArrayList<String> prices = new ArrayList<>();
        prices.add(weeklyPrice);
        prices.add(yearlyPrice);
        prices.add(oneTimePrice);
        ScreenCallback listener = manager.listener;
        // Unlike the reattach path, this checks for a null listener, since onPause clears it.
        if (listener != null && !((MainActivity) listener.screen).isFinishing()) {
          ((MainActivity) listener.screen).runOnUiThread(new PostedTask(listener, 12, prices));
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
    // Mirrors onResume in reverse: the ad pauses, the billing listener is detached and the bus
    // subscription ends before the superclass call.
    AdManager ad = billingHelper.adManager;
    if (ad != null) {
      ad.pause();
    }
    billingManager.listener = null;
    EventBus.getDefault().unregister(this);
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
      ScreenCallback listener = manager.listener;
      if (!((MainActivity) listener.screen).isFinishing()) {
        ((MainActivity) listener.screen).runOnUiThread(new PurchaseStateTask(listener, 0));
      }
      manager.pendingNotify = false;
    }
    Context applicationContext = getApplicationContext();
    // The billing client is created on the first resume and started there. Later resumes
    // only re-query purchases, and only once the manager reports it is connected.
    if (manager.billingClient == null) {
      if (applicationContext == null) {
        throw new IllegalArgumentException("Please provide a valid Context.");
      }
      manager.connect(applicationContext);
    } else if (manager.connected) {
      manager.queryPurchases();
    }
    // Registered last, after the billing listener is attached and the connection is started or
    // purchases are queried again, so events handled here find both in place.
    EventBus.getDefault().register(this);
  }

  public final void activatePremium() {
    // Only the first activation sets and persists the flag and shows the toast; repeat calls go
    // straight to the refresh steps below.
    if (!UnitRepository.getInstance().premiumActive) {
      UnitRepository repository = UnitRepository.getInstance();
      repository.premiumActive = true;
      MultiTypeHolder.getInstance().putBooleanPref("PREF_PREMIUM_ACTIVE", repository.premiumActive);
      Toast.makeText(getApplicationContext(), R.string.premium_activated, Toast.LENGTH_LONG).show();
    }
    NavDestination entry = navController.getCurrentDestination();
    // If the premium screen is current, event 5 is posted; on any other screen nothing is posted.
    if (entry != null && entry.getId() == R.id.premiumVersionFragment) {
      UiUtils.postEvent(5, EventBus.getDefault());
    }
    // postValue delivers true to hapticFeedback observers on the main thread later, including
    // CategoriesFragment through the shared model.
    viewModel.hapticFeedback.postValue(true);
    AdController ads = billingHelper;
    // Ads are removed at once: contentRoot is emptied and the ad is paused and then destroyed.
    binding.contentRoot.removeAllViews();
    AdManager ad = ads.adManager;
    if (ad != null) {
      ad.pause();
      ad.destroy();
    }
  }

  /**
   * With debugPremium set, the SKU is recorded once (no duplicates) and premium is granted without
   * any billing call. Otherwise nothing happens unless the client is ready and the SKU
   * is in productDetails.
   */
  public final void purchaseSku(String sku) {
    // The debug path stores the SKU list through KeyEncoder under PREF_BOUGHT_SKUS, then activates
    // premium even when the SKU was already recorded.
    if (UnitRepository.getInstance().debugPremium) {
      ArrayList<String> products = UnitRepository.getInstance().purchasedSkus;
      if (!products.contains(sku)) {
        products.add(sku);
        MultiTypeHolder.getInstance().putStringPref("PREF_BOUGHT_SKUS", KeyEncoder.encode(products));
      }
      activatePremium();
    } else {
      BillingManager manager = billingManager;
      BillingClient client = manager.billingClient;
      if (client != null && client.isReady()) {
        HashMap<String, ProductDetails> productMap = manager.productDetails;
        ProductDetails details = null;
        // Acts as a key lookup on the map; the loop stops at the first equal id.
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
        BillingFlowParams flowParams;
        // Subscriptions need the offer token of the first offer; a one-time product only needs its
        // one-time offer to exist and passes no token.
        if (details.getProductType().equals("subs")) {
          List offers = details.getSubscriptionOfferDetails();
          if (offers == null) {
            return;
          }
          String offerToken = ((ProductDetails.SubscriptionOfferDetails) offers.get(0)).getOfferToken();
          ArrayList list = new ArrayList<>();
          BillingFlowParams.ProductDetailsParams.Builder productParams = BillingFlowParams.ProductDetailsParams.newBuilder();
          productParams.setProductDetails(details);
          productParams.setOfferToken(offerToken);
          list.add(productParams.build());
          BillingFlowParams.Builder builder = BillingFlowParams.newBuilder();
          builder.setProductDetailsParamsList(new ArrayList<>(list));
          flowParams = builder.build();
        } else {
          if (details.getOneTimePurchaseOfferDetails() == null) {
            return;
          }
          ArrayList list = new ArrayList<>();
          BillingFlowParams.ProductDetailsParams.Builder productParams = BillingFlowParams.ProductDetailsParams.newBuilder();
          productParams.setProductDetails(details);
          list.add(productParams.build());
          BillingFlowParams.Builder builder = BillingFlowParams.newBuilder();
          builder.setProductDetailsParamsList(new ArrayList<>(list));
          flowParams = builder.build();
        }
        // Launches the store's purchase flow with a one-item product list. Response code 0 is
        // BillingResponseCode.OK; any other code is only logged.
        BillingResult result = manager.billingClient.launchBillingFlow(this, flowParams);
        if (result.getResponseCode() != 0) {
          Log.e("BillingManager", "Billing failed: + " + result.getDebugMessage());
        }
      }
    }
  }

  public final void resetPremium() {
    UnitRepository repository = UnitRepository.getInstance();
    // Undoes activatePremium: the flag is cleared and persisted as false, the SKU list is emptied
    // and stored encoded, and hapticFeedback receives false. Ads are not reloaded here.
    repository.premiumActive = false;
    MultiTypeHolder.getInstance().putBooleanPref("PREF_PREMIUM_ACTIVE", repository.premiumActive);
    ArrayList<String> products = UnitRepository.getInstance().purchasedSkus;
    products.clear();
    MultiTypeHolder.getInstance().putStringPref("PREF_BOUGHT_SKUS", KeyEncoder.encode(products));
    viewModel.hapticFeedback.postValue(false);
  }

  public final void navigateTo(int id, int destinationId) {
    // id goes into the options, and destinationId is opened with an empty argument Bundle.
    NavOptions options =
        new NavOptions(false, true, id, false, true, -1, -1, -1, -1);
    navController.navigate(destinationId, new Bundle(), options);
  }

  /**
   * Drawer items are top-level destinations: each pops back to the start screen, keeping its
   * state, then opens the item's screen.
   */
  @Override
  public final boolean onNavigationItemSelected(MenuItem item) {
    // Returning true marks the item as handled, so the navigation view shows it as selected.
    navigateTo(navController.getGraph().getStartDestinationId(), item.getItemId());
    binding.drawerLayout.closeDrawer(GravityCompat.START);
    return true;
  }
}
