/*
 * Lists every time-zone ID the JVM knows and narrows the list by a case-insensitive substring
 * search. onCreateView builds the full ID list and hands it to a TimeZoneAdapter along with the
 * activity-scoped TimeZoneViewModel. onViewCreated shows the current time in GMT, applies any
 * query carried by the activity's search intent, then registers the fragment as the SearchView's
 * listener. filterTimeZones never changes timeZoneIds; it gives the adapter a fresh filtered list,
 * so widening the query brings back IDs removed earlier.
 */
package ru.quavilio.unitconverter.ui.screens.fragments;

import utils.UiUtils;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;

import ui.ConverterHolder;
import ui.TimeZoneAdapter;

import ru.quavilio.unitconverter.data.entity.MessageEvent;
import ru.quavilio.universalunitconverter.calculator.R;

import app.binding.FragmentTimezoneBindingBase;
import app.ui.listeners.PopBackStackClickListener;
import app.viewmodel.TimeZoneViewModel;

import androidx.databinding.DataBindingUtil;


public class ToolsWorldTimeFragment extends Fragment implements SearchView.OnQueryTextListener, ConverterHolder
{
    public static final int DEFAULT_TAB = 0;
    public FragmentTimezoneBindingBase binding;
    public TimeZoneViewModel viewModel;
    /**
     * The unfiltered source for every search; Arrays.asList makes it fixed-size, backed by the
     * array from TimeZone.getAvailableIDs().
     */
    public List<String> timeZoneIds;
    public TimeZoneAdapter adapter;
    public SimpleDateFormat dateFormat;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        binding = (FragmentTimezoneBindingBase) DataBindingUtil.inflate(inflater, R.layout.fragment_tools_world_time, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        if (viewModel == null)
            viewModel = new ViewModelProvider(requireActivity()).get(TimeZoneViewModel.class);

        timeZoneIds = Arrays.asList(TimeZone.getAvailableIDs());
        // The adapter starts with the full list itself; filterTimeZones later swaps in new
        // filtered lists.
        adapter = new TimeZoneAdapter(timeZoneIds, viewModel, this);

        binding.timezonesRecyclerView.setAdapter(adapter);

        return binding.getRoot();
    }

    @Override
    public final void onDestroyView()
    {
        super.onDestroyView();
        // binding is null from here on and must not be used until onCreateView runs again.
        binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState)
    {
        binding.ivBack.setOnClickListener(new PopBackStackClickListener(24, this));

        // postEvent with 0 returns the EventBus, on which a MessageEvent with code 2 is then
        // posted.
        UiUtils.postEvent(0, EventBus.getDefault()).post(new MessageEvent(2));

        // Two-line pattern: weekday, day, full month name and year, then a 12-hour clock with an
        // AM/PM marker, using the device locale's names.
        dateFormat = new SimpleDateFormat("EEE, dd-MMMM-yyyy\nhh:mm a", Locale.getDefault());

        Date currentDate = new Date();
        // Formatting in GMT shows the same instant as Greenwich time whatever the device zone; the
        // text is set once and does not tick forward.
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        binding.textGreenwichTime.setText(dateFormat.format(currentDate));

        Intent intent = requireActivity().getIntent();
        // The query is applied only when the activity was started with the standard search action.
        if ("android.intent.action.SEARCH".equals(intent.getAction())) {
            String query = intent.getStringExtra("query");
            filterTimeZones(query);
        }

        // Registered after the intent's query is applied, so later typing takes over the
        // filtering.
        binding.searchTimezone.setOnQueryTextListener(this);
    }

    /**
     * Example: "PARIS" lowercases to "paris" and keeps "Europe/Paris"; both sides are lowercased
     * in the default locale, so matching ignores case.
     */
    public final void filterTimeZones(String query)
    {
        List<String> filteredTimeZones = new ArrayList<>();
        String lowerCaseQuery = query.toLowerCase();

        for (String timeZoneId : timeZoneIds)
            if (timeZoneId != null && timeZoneId.toLowerCase().contains(lowerCaseQuery))
                filteredTimeZones.add(timeZoneId);

        // The adapter's list field is replaced directly, and notifyDataSetChanged rebinds every
        // row because no finer change is computed.
        adapter.timeZoneIds = filteredTimeZones;
        adapter.notifyDataSetChanged();
    }

    @Override
    public final boolean onQueryTextSubmit(String query)
    {
        filterTimeZones(query);
        // Returning false leaves the SearchView's default submit handling in place.
        return false;
    }

    @Override
    public final boolean onQueryTextChange(String newText)
    {
        // Filtering runs on every keystroke over the full ID list.
        filterTimeZones(newText);
        return false;
    }
}
