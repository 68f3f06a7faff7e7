/*
 * Home screen with a tabbed pager of unit categories, a header whose colour and title follow the
 * current page, a search field and a premium button. It shares PreferencesViewModel with
 * MainActivity and observes searchActive and hapticFeedback on it. onViewCreated wires the pager,
 * tabs, buttons and search listener. onDestroyView detaches the search field's listeners before
 * dropping the binding.
 */
package ru.quavilio.unitconverter.ui.screens.fragments;

import utils.UiUtils;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayoutMediator;


import androidx.core.content.ContextCompat;

import org.greenrobot.eventbus.EventBus;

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



import app.viewmodel.PreferencesViewModel;

public class CategoriesFragment extends Fragment {

  public static final int DEFAULT_VALUE = 0;

  public MainBinding binding;
  public PreferencesViewModel viewModel;

  /**
   * Held as a field so onDestroyView can detach it. A separate instance is given to the tab
   * mediator.
   */
  public final CategoriesTabListener searchListener = new CategoriesTabListener(this);

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = (MainBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_categories, container, false);
    binding.setLifecycleOwner(getViewLifecycleOwner());
    // Owned by the activity rather than this fragment, unlike the other screens, which use
    // themselves as owner.
    viewModel = new ViewModelProvider(requireActivity()).get(PreferencesViewModel.class);
    return binding.getRoot();
  }

  @Override
  public final void onDestroyView() {
    super.onDestroyView();
    // The listener is cleared both through the setter and on the field, and the field's own text
    // watcher is removed, all before the binding is dropped.
    binding.searchField.setListener(null);
    CleanableEditText searchField = binding.searchField;
    searchField.listener = null;
    searchField.removeTextChangedListener(searchField.textWatcher);
    binding = null;
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    // The adapter uses the child fragment manager and the fragment's own lifecycle, not the
    // view's.
    UnitCategoryPagerAdapter adapter = new UnitCategoryPagerAdapter(getChildFragmentManager(), getLifecycle());
    binding.pager.setAdapter(adapter);
    // A null tint lets the tab icons keep their own colours.
    binding.tabLayout.setTabIconTint(null);

    // attach links the tabs to the pager pages, so selecting either one moves the other.
    new TabLayoutMediator(binding.tabLayout, binding.pager,
            new CategoriesTabListener(this))
        .attach();

    binding.menuButton.setOnClickListener(new PremiumClickListener());
    binding.actionButton.setOnClickListener(new CategoryClickListener(this, 0));
    binding.premiumButton.setOnClickListener(new CategoryClickListener(this, 1));

    // Checked once per view; activatePremium and resetPremium post hapticFeedback, which is
    // observed below.
    if (UnitRepository.getInstance().premiumActive) {
      binding.premiumButton.setVisibility(View.GONE);
    } else {
      binding.premiumButton.setVisibility(View.VISIBLE);
    }

    binding.searchField.setListener(searchListener);
    // The page callback follows later page changes; the direct call below colours the page shown
    // now.
    binding.pager.registerOnPageChangeCallback(new PageCallback(2, this));
    updateTabColors(binding.pager.getCurrentItem());

    viewModel.searchActive.observe(getViewLifecycleOwner(), new CategoriesObserver(this, 0));
    viewModel.hapticFeedback.observe(getViewLifecycleOwner(), new CategoriesObserver(this, 1));
    // Posts event 1 and then event 2, where the other screens post 0 before 2.
    UiUtils.postEvent(2, UiUtils.postEvent(1, EventBus.getDefault()));
  }

  /**
   * Index 1 gives barney and the tools title, 2 chambray and mathematics, 3 bamboo and finance; 0
   * and any other value, such as -1 or 4, fall back to teal and converter. The tab strip and
   * header always share the chosen colour.
   */
  public final void updateTabColors(int index) {
    int color;
    switch (index) {
      case 1:
        color = ContextCompat.getColor(requireContext(), R.color.barney);
        binding.titleText.setText(R.string.category_tools);
        break;
      case 2:
        color = ContextCompat.getColor(requireContext(), R.color.chambray);
        binding.titleText.setText(R.string.category_mathematics);
        break;
      case 3:
        color = ContextCompat.getColor(requireContext(), R.color.bamboo);
        binding.titleText.setText(R.string.category_finance);
        break;
      case 0:
      default:
        color = ContextCompat.getColor(requireContext(), R.color.teal);
        binding.titleText.setText(R.string.category_converter);
        break;
    }
    binding.tabLayout.setBackgroundColor(color);
    binding.header.setBackgroundColor(color);
  }
}
