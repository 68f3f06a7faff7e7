/*
 * Converts the typed input between two units of the repository's current converter. appendDigit
 * extends the input and calls convert, which parses it as a BigDecimal, converts it by type id and
 * the from and to positions, formats it and publishes it. updateUnits publishes both units' names
 * and values and stores the two positions as preferences. display must be assigned before convert
 * or appendDigit is called, and both of those use setValue, so they belong on the main thread.
 */
package app.viewmodel;

import java.math.BigDecimal;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;
import widgets.SeekBarBindingAdapters;
import com.android.billingclient.api.NumberEntry;
import math.MathSettings;
import app.misc.MultiTypeHolder;
import repository.UnitRepository;
import ru.quavilio.unitconverter.data.entity.Converter;
import ru.quavilio.unitconverter.data.entity.Unit;

public final class UnitConverterViewModel extends ViewModel {

    public final MutableLiveData<String> fromUnitName = new MutableLiveData<>();
    public final MutableLiveData<String> fromUnitFactor = new MutableLiveData<>();
    public final MutableLiveData<String> toUnitName = new MutableLiveData<>();
    public final MutableLiveData<String> toUnitFactor = new MutableLiveData<>();
    public final MutableLiveData<String> result = new MutableLiveData<>();

    public final MutableLiveData<String> input = new MutableLiveData<>();
    // b holds the typed input, c the formatted conversion result
    public NumberEntry display;
    public final MutableLiveData<String> history = new MutableLiveData<>();
    public int fromIndex = 0, toIndex = 1;

    public void convert() {
        Converter converter = UnitRepository.getInstance().converter;
        // A missing converter or an input that was never set shows "0" and leaves display.text as
        // it was.
        if (converter == null || input.getValue() == null) {
            display.result = "0";
            result.setValue(display.result);
            return;
        }
        display.text = input.getValue();
        display.useDecimalPoint();

        try {
            BigDecimal v = new BigDecimal(display.text);
            BigDecimal r = SeekBarBindingAdapters.convert(v, converter.getTypeId(), fromIndex, toIndex);
            display.result = MathSettings.format(r);
        } catch (NumberFormatException e) {
            display.result = "0";
        }

        result.setValue(display.result);

    }

    public void appendDigit(int digit) {
        if (input.getValue() == null) {
            display.text = Integer.toString(digit);
        } else {
            display.text = input.getValue();
            display.appendDigit(digit);
        }

        // input is set before convert is called because convert reads it back.
        input.setValue(display.text);
        convert();
    }

    public void updateUnits() {

        Converter converter = UnitRepository.getInstance().converter;
        if (converter == null) return;

        // Both positions must be valid indexes into getUnits().
        Unit fromUnit = converter.getUnits().get(fromIndex);
        Unit toUnit = converter.getUnits().get(toIndex);

        // postValue allows updateUnits to run off the main thread.
        fromUnitName.postValue(fromUnit.name());
        fromUnitFactor.postValue(fromUnit.value());
        toUnitName.postValue(toUnit.name());
        toUnitFactor.postValue(toUnit.value());

        MultiTypeHolder.getInstance().putIntPref(fromIndex,"PREF_SELECTED_FROM");
        MultiTypeHolder.getInstance().putIntPref(toIndex,"PREF_SELECTED_TO");
    }
}
