package ru.quavilio.unitconverter.ui.screens.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.c_2;
import androidx.fragment.app.x_2;
import androidx.lifecycle.d1_2;

import b5.n_2;

import com.google.android.gms.internal.ads.my;

import d0.g_2;

import l8.d_2;

import ui.UnitCategoryPagerAdapter;

import app.binding.MainBinding;

import app.ui.listeners.CategoriesObserver;
import app.ui.listeners.CategoriesTabListener;
import app.ui.listeners.CategoryClickListener;
import app.ui.listeners.PremiumClickListener;

import pager.PageCallback;

import repository.UnitRepository;

import ru.quavilio.unitconverter.ui.widget.CleanableEditText;
import ru.quavilio.universalunitconverter.calculator.R;

import u0.o_2;

import u7.j1_2;

import app.viewmodel.PreferencesViewModel;

public class CategoriesFragment extends x_2 {

  public static final int DEFAULT_VALUE = 0;

  public MainBinding binding;
  public PreferencesViewModel viewModel;

  /**
   * Held as a field so C can detach it. A separate instance is given to the tab mediator.
   */
  public final CategoriesTabListener searchListener = new CategoriesTabListener(this);

  @Override
  public final View A(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = (MainBinding) o_2.n(inflater, R.layout.fragment_categories, container, false, null);
    binding.w(this);
    // Owned by O() rather than this fragment, unlike the other screens, which use themselves as
    // owner.
    viewModel = (PreferencesViewModel) new c_2((d1_2) O()).k(PreferencesViewModel.class);
    return binding.f;
  }

  @Override
  public final void C() {
    super.C();
    // Clear the listener, callback and watcher before dropping the binding, so the field holds no
    // reference back to this fragment.
    binding.searchField.setListener(null);
    CleanableEditText searchField = binding.searchField;
    searchField.callback = null;
    searchField.removeTextChangedListener(searchField.textWatcher);
    binding = null;
  }

  @Override
  public final void L(View view) {
    UnitCategoryPagerAdapter adapter = new UnitCategoryPagerAdapter(k(), O);
    binding.pager.setAdapter(adapter);
    binding.tabLayout.setTabIconTint(null);

    new n_2(binding.tabLayout, binding.pager,
            new CategoriesTabListener(this))
        .a();

    binding.menuButton.setOnClickListener(new PremiumClickListener());
    binding.actionButton.setOnClickListener(new CategoryClickListener(this, 0));
    binding.premiumButton.setOnClickListener(new CategoryClickListener(this, 1));

    // Decided once per view. Activating premium later does not hide the button until the view is
    // recreated.
    if (UnitRepository.getInstance().premiumActive) {
      binding.premiumButton.setVisibility(View.GONE);
    } else {
      binding.premiumButton.setVisibility(View.VISIBLE);
    }

    binding.searchField.setListener(searchListener);
    binding.pager.b(new PageCallback(2, this));
    // Apply the colours for the starting page now instead of waiting for the first page change.
    updateTabColors(binding.pager.getCurrentItem());

    viewModel.initialValuesEnabled.e(q(), new CategoriesObserver(this, 0));
    viewModel.hapticFeedback.e(q(), new CategoriesObserver(this, 1));
    my.t(2, j1_2.f(1, d_2.b()));
  }

  /**
   * Page 0 is converter, 1 tools, 2 mathematics, 3 finance. Any other index falls back to the
   * converter colour and title.
   */
  public final void updateTabColors(int index) {
    int color;
    switch (index) {
      case 1:
        color = g_2.b(P(), R.color.barney);
        binding.titleText.setText(R.string.category_tools);
        break;
      case 2:
        color = g_2.b(P(), R.color.chambray);
        binding.titleText.setText(R.string.category_mathematics);
        break;
      case 3:
        color = g_2.b(P(), R.color.bamboo);
        binding.titleText.setText(R.string.category_finance);
        break;
      case 0:
      default:
        color = g_2.b(P(), R.color.teal);
        binding.titleText.setText(R.string.category_converter);
        break;
    }
    binding.tabLayout.setBackgroundColor(color);
    binding.header.setBackgroundColor(color);
  }
}
