/*
 * Rebuilds a conversion table from typed input. updateTable reads the current converter from the
 * UnitRepository singleton and parses inputValue as a BigDecimal, accepting a comma as the decimal
 * separator. It then converts the value from the unit at sourceIndex to each unit of that
 * converter. Results are published with postValue, so the method can run off the main thread. A
 * missing converter, null or empty input, or unparsable text all publish an empty list.
 */
package app.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import widgets.SeekBarBindingAdapters;
import math.MathSettings;
import repository.UnitRepository;
import ru.quavilio.unitconverter.data.entity.ConvertTableItem;
import ru.quavilio.unitconverter.data.entity.Converter;
import ru.quavilio.unitconverter.data.entity.Unit;

public final class ConverterViewModel extends ViewModel {
    public final MutableLiveData unitSelection = new MutableLiveData();
    public final MutableLiveData inputValue = new MutableLiveData();
    public final MutableLiveData convertTable = new MutableLiveData();
    public final MutableLiveData conversionName = new MutableLiveData();
    public int sourceIndex = 0;
    /**
     * The same list instance is cleared, refilled and posted on every update, so observers receive
     * one shared object.
     */
    public final ArrayList tableRows = new ArrayList();

    public final void updateTable() {
        Converter converter = UnitRepository.getInstance().converter;
        ArrayList arrayList = this.tableRows;
        MutableLiveData table = this.convertTable;
        if (converter != null) {
            MutableLiveData input = this.inputValue;
            if (input.getValue() != null) {
                String str = (String) input.getValue();
                if (TextUtils.isEmpty(str)) {
                    arrayList.clear();
                    table.postValue(arrayList);
                    return;
                }
                // A trailing comma gets a zero, so "12," is parsed as "12.0". Every comma then
                // becomes a dot, so "1,2,3" turns into "1.2.3", fails to parse, and yields an
                // empty table.
                int indexOf = str.indexOf(",");
                if (indexOf != -1) {
                    if (indexOf == str.length() - 1) {
                        str = str.concat("0");
                    }
                    str = str.replaceAll(",", ".");
                }
                BigDecimal bigDecimal = null;
                try {
                    bigDecimal = new BigDecimal(str);
                } catch (NumberFormatException ignored) {
                }
                if (bigDecimal == null) {
                    arrayList.clear();
                    table.postValue(arrayList);
                    return;
                }
                arrayList.clear();
                List<Unit> units = converter.getUnits();
                int size = units.size();
                for (int index = 0; index < size; index++) {
                    Unit unit = units.get(index);
                    String name = unit.name();
                    String value = unit.value();
                    // The source unit's row only reformats the input. Every other row goes through
                    // SeekBarBindingAdapters.convert with the converter type and the source and
                    // target indices.
                    String formatted = this.sourceIndex == index ? MathSettings.format(bigDecimal) : MathSettings.format(SeekBarBindingAdapters.convert(bigDecimal, converter.getTypeId(), this.sourceIndex, index));
                    arrayList.add(new ConvertTableItem(value, formatted, name));
                }
                table.postValue(arrayList);
                return;
            }
        }
        arrayList.clear();
        table.postValue(arrayList);
    }
}
