/*
 * A home-screen converter widget with a keypad. onUpdate loads the saved converter and the
 * selected from/to unit indexes, wires each button to a broadcast PendingIntent aimed at this
 * class, and pushes the labels, input and result into RemoteViews. A tap comes back through
 * onReceive as a custom action. The handler reloads the saved input from preferences, edits it,
 * saves it again, recomputes the result, and then broadcasts APPWIDGET_UPDATE so that onUpdate
 * redraws every instance. Input and unit choices live in preferences through MultiTypeHolder, and
 * each handler re-reads them before use instead of relying on the instance fields.
 */
package ru.quavilio.unitconverter.ui.appwidget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.widget.RemoteViews;

import com.android.billingclient.api.NumberEntry;

import java.math.BigDecimal;

import math.MathSettings;

import repository.UnitRepository;

import ru.quavilio.unitconverter.data.entity.Converter;
import ru.quavilio.unitconverter.data.entity.Unit;
import ru.quavilio.universalunitconverter.calculator.R;

import widgets.SeekBarBindingAdapters;

import app.misc.MultiTypeHolder;

public class ConverterAppWidgetProvider extends AppWidgetProvider {

	/**
	 * Each digit button needs its own request code, because PendingIntents that differ only in
	 * extras count as the same one. If they shared a code, FLAG_UPDATE_CURRENT would leave all ten
	 * buttons sending the last digit.
	 */
	public static final int[] DIGIT_REQUEST_CODES = new int[] {0,1,2,3,4,5,6,7,8,9};
	/**
	 * Holds the typed text and its formatted converted result, which are shown in the widget's two
	 * value fields.
	 */
	public final        NumberEntry   inputState = new NumberEntry();
	/**
	 * These label fields are filled by onUpdate only when a converter is loaded.
	 */
	public              String fromUnitName;
	public              String toUnitName;
	public              String fromUnitValue;
	public              String toUnitValue;
	public              int    fromUnitIndex;
	public              int    toUnitIndex;

	/**
	 * Recomputes inputState.result from inputState.text. Unit indexes default to 0 and 1 when nothing is
	 * saved.
	 */
	public final void updateResult() {
		// If no converter is loaded, the result falls back to "0" without parsing the input.
		final Converter converter = UnitRepository.getInstance().converter;
		if (converter != null){
			// The indexes come fresh from preferences, not from the fields, so a swap saved by
			// ACTION_CHANGE_UNITS is seen here.
			final int fromUnitIndex = MultiTypeHolder.getInstance().getIntPref(0, "PREF_SELECTED_FROM");
			final int toUnitIndex = MultiTypeHolder.getInstance().getIntPref(1, "PREF_SELECTED_TO");
			inputState.useDecimalPoint();
			try{
				inputState.result = MathSettings.format(
						SeekBarBindingAdapters.convert(
								new BigDecimal(inputState.text),
								converter.getTypeId(),
								fromUnitIndex,
								toUnitIndex
						)
				);
			} catch (NumberFormatException e) {
				inputState.result = "0";
			}
		} else {
			inputState.result = "0";
		}
	}

	public final void loadInput() {
		// The holder's target is cast to SharedPreferences; with nothing saved, the input starts
		// as "0".
		this.inputState.text = ((SharedPreferences) MultiTypeHolder.getInstance().target).getString("PREF_INPUT", "0");
	}

	public final void broadcastUpdate(Context params) {
		// The input is saved before recomputing, so that the redraw triggered below reads the
		// edited text back from preferences.
		MultiTypeHolder.getInstance().putStringPref("PREF_INPUT", inputState.text);
		updateResult();
		ComponentName componentName = new ComponentName(params, ConverterAppWidgetProvider.class);

		int[] appWidgetIds;
		try {
			appWidgetIds = AppWidgetManager.getInstance(params).getAppWidgetIds(componentName);
		} catch (RuntimeException e) {return;}

		// With no widget placed there is nothing to redraw, so no broadcast is sent.
		if (appWidgetIds.length != 0) {
			Intent updateIntent = new Intent(params, ConverterAppWidgetProvider.class);
			updateIntent.setAction("android.appwidget.action.APPWIDGET_UPDATE");
			// The "appWidgetIds" key and this action match the framework's update constants, so
			// super.onReceive routes this broadcast into onUpdate with these ids.
			updateIntent.putExtra("appWidgetIds", appWidgetIds);
			params.sendBroadcast(updateIntent);
		}
	}

	@Override
	public final void onReceive(Context params, Intent intent) {
		// Maps each custom action to a small index; any other action keeps -1 and reaches the
		// default branch, doing nothing here.
		byte                  actionIndex = -1;
		String                action;
		switch (action = intent.getAction()) {
			case "ACTION_ADD":              actionIndex = 0; break;
			case "ACTION_REMOVE":           actionIndex = 1; break;
			case "ACTION_CHANGE_SIGN":      actionIndex = 2; break;
			case "ACTION_CLEAR":            actionIndex = 3; break;
			case "ACTION_ADD_COMMA":        actionIndex = 4; break;
			case "ACTION_CHANGE_UNITS":     actionIndex = 5; break;
		}

		switch(actionIndex) {
			case 0:
				loadInput();
				int digit = intent.getIntExtra("EXTRA_DIGIT", -1);
				// A tap without EXTRA_DIGIT reads as -1 and is ignored, with no save and no
				// redraw.
				if (digit != -1) {
					inputState.appendDigit(digit);
					broadcastUpdate(params);
				}
				break;
			case 1:
				loadInput();
				inputState.deleteLast();
				broadcastUpdate(params);
				break;
			case 2:
				loadInput();
				inputState.changeSign();
				broadcastUpdate(params);
				break;
			case 3:
				loadInput();
				inputState.text = "0";
				broadcastUpdate(params);
				break;
			case 4:
				loadInput();
				inputState.appendComma();
				broadcastUpdate(params);
				break;
			case 5:
				loadInput();
				// The indexes default to 0 and 1, are read, swapped through a temporary, and saved
				// back; from 2, to 5 becomes from 5, to 2.
				fromUnitIndex = MultiTypeHolder.getInstance().getIntPref(0, "PREF_SELECTED_FROM");
				toUnitIndex = MultiTypeHolder.getInstance().getIntPref(1, "PREF_SELECTED_TO");
				int fromUnitIndex = this.fromUnitIndex;
				this.fromUnitIndex = toUnitIndex;
				toUnitIndex = fromUnitIndex;
				MultiTypeHolder.getInstance().putIntPref(this.fromUnitIndex, "PREF_SELECTED_FROM");
				MultiTypeHolder.getInstance().putIntPref(toUnitIndex, "PREF_SELECTED_TO");
				broadcastUpdate(params);
				break;
				default:
		}

		// Always called so the framework can dispatch standard widget actions, including the
		// update broadcast sent above, to onUpdate.
		super.onReceive(params, intent);
	}

	@Override
	public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {

		// Creates the repository if it does not exist yet, so the lookups below have an instance
		// to load into.
		if (UnitRepository.instance == null){
			UnitRepository.instance = new UnitRepository();
		}

		// The saved converter type id defaults to 0 when nothing is stored.
		int id = MultiTypeHolder.getInstance().getIntPref(0, "PREF_CONVERTER_TYPE_ID");
		UnitRepository.getInstance().loadConverter(id);
		Converter converter = UnitRepository.getInstance().converter;
		if (converter != null){
			fromUnitIndex = MultiTypeHolder.getInstance().getIntPref(0, "PREF_SELECTED_FROM");
			toUnitIndex  = MultiTypeHolder.getInstance().getIntPref(1, "PREF_SELECTED_TO");
			Unit fromUnit = converter.getUnits().get(this.fromUnitIndex);
			Unit toUnit = converter.getUnits().get(this.toUnitIndex);
			fromUnitName = fromUnit.name();
			this.fromUnitValue = fromUnit.value();
			toUnitName = toUnit.name();
			this.toUnitValue = toUnit.value();
			// Writing the indexes back stores the 0 and 1 defaults on first run, so later reads
			// agree with what is shown.
			MultiTypeHolder.getInstance().putIntPref(this.fromUnitIndex, "PREF_SELECTED_FROM");
			MultiTypeHolder.getInstance().putIntPref(this.toUnitIndex, "PREF_SELECTED_TO");
		}

		// Input and result must be ready before the views are filled below.
		ConverterAppWidgetProvider.this.loadInput();
		ConverterAppWidgetProvider.this.updateResult();

		// Android 12 (API 31) and later require an explicit mutability flag on every
		// PendingIntent; older versions use FLAG_UPDATE_CURRENT alone.
		int flags = Build.VERSION.SDK_INT >= 31? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE: PendingIntent.FLAG_UPDATE_CURRENT;

		int count = 0;
		PendingIntent[] numberPendingIntents = new PendingIntent[10];
		do {
			Intent digitIntent = new Intent(context, ConverterAppWidgetProvider.class);
			digitIntent.setAction("ACTION_ADD");
			digitIntent.putExtra("EXTRA_DIGIT", count);
			PendingIntent pendingIntent = PendingIntent.getBroadcast(context, DIGIT_REQUEST_CODES[count], digitIntent, flags);
			numberPendingIntents[count] = pendingIntent;
		} while (count++ != 9);

		Intent removeIntent = new Intent(context, ConverterAppWidgetProvider.class);
		removeIntent.setAction("ACTION_REMOVE");
		// The other buttons use request codes 10–14, outside the digit range 0–9.
		PendingIntent removePendingIntent = PendingIntent.getBroadcast(context, 11, removeIntent, flags);

		Intent clearIntent = new Intent(context, ConverterAppWidgetProvider.class);
		clearIntent.setAction("ACTION_CLEAR");
		PendingIntent clearPendingIntent = PendingIntent.getBroadcast(context, 10, clearIntent, flags);

		Intent addCommaIntent = new Intent(context, ConverterAppWidgetProvider.class);
		addCommaIntent.setAction("ACTION_ADD_COMMA");
		PendingIntent addCommaPendingIntent = PendingIntent.getBroadcast(context, 12, addCommaIntent, flags);

		Intent changeSignIntent = new Intent(context, ConverterAppWidgetProvider.class);
		changeSignIntent.setAction("ACTION_CHANGE_SIGN");
		PendingIntent changeSignPendingIntent = PendingIntent.getBroadcast(context, 13, changeSignIntent, flags);

		Intent changeUnitsIntent = new Intent(context, ConverterAppWidgetProvider.class);
		changeUnitsIntent.setAction("ACTION_CHANGE_UNITS");
		PendingIntent changeUnitsPendingIntent = PendingIntent.getBroadcast(context, 14, changeUnitsIntent, flags);

		// The same button wiring and texts are applied to every instance, so all placed widgets
		// show identical content.
		for (int appWidgetId : appWidgetIds) {

			final RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.layout_widget_converter);

			views.setOnClickPendingIntent(R.id.converter_button_number_0, numberPendingIntents[0]);
			views.setOnClickPendingIntent(R.id.converter_button_number_1, numberPendingIntents[1]);
			views.setOnClickPendingIntent(R.id.converter_button_number_2, numberPendingIntents[2]);
			views.setOnClickPendingIntent(R.id.converter_button_number_3, numberPendingIntents[3]);
			views.setOnClickPendingIntent(R.id.converter_button_number_4, numberPendingIntents[4]);
			views.setOnClickPendingIntent(R.id.converter_button_number_5, numberPendingIntents[5]);
			views.setOnClickPendingIntent(R.id.converter_button_number_6, numberPendingIntents[6]);
			views.setOnClickPendingIntent(R.id.converter_button_number_7, numberPendingIntents[7]);
			views.setOnClickPendingIntent(R.id.converter_button_number_8, numberPendingIntents[8]);
			views.setOnClickPendingIntent(R.id.converter_button_number_9, numberPendingIntents[9]);
			views.setOnClickPendingIntent(R.id.converter_button_clear, clearPendingIntent);
			views.setOnClickPendingIntent(R.id.converter_button_remove, removePendingIntent);
			views.setOnClickPendingIntent(R.id.converter_button_comma, addCommaPendingIntent);
			views.setOnClickPendingIntent(R.id.converter_button_change_sign, changeSignPendingIntent);
			views.setOnClickPendingIntent(R.id.converter_button_change_units, changeUnitsPendingIntent);

			views.setTextViewText(R.id.converter_textview_unit_name_from, fromUnitName);
			views.setTextViewText(R.id.converter_textview_unit_name_to, toUnitName);
			views.setTextViewText(R.id.converter_textview_unit_value_from, fromUnitValue);
			views.setTextViewText(R.id.converter_textview_unit_value_to, toUnitValue);
			views.setTextViewText(R.id.converter_textview_from, this.inputState.text);
			views.setTextViewText(R.id.converter_textview_to, this.inputState.result);

			appWidgetManager.updateAppWidget(appWidgetId, views);
		}
	}
}
