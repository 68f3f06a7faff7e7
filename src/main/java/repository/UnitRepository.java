/*
 * Holds unit data and user settings in one lazily created shared instance. Construction reads unit
 * names and icon resource ids from app resources into maps keyed by position. It then reads
 * display and premium flags, stored purchases and saved unit lists from the preferences holder.
 * Last, it gathers all unit types from the loader and sorts them by id. loadConverter later fills
 * converter with the units of one type id, and Converter.getName reads unitNames back from this
 * same instance. Every field is public and is read or written directly by callers.
 */
package repository;

import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;

import app.misc.MultiTypeHolder;

import loader.UnitLoader;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import ru.quavilio.unitconverter.App;
import ru.quavilio.unitconverter.data.entity.Converter;
import ru.quavilio.unitconverter.data.entity.Unit;
import ru.quavilio.universalunitconverter.calculator.R;


/**
 * Класс-репозиторий для хранения и управления доступными единицами измерения, настройками пользователя и покупками.
 *
 * <p>Использует паттерн Singleton для обеспечения единственного экземпляра репозитория в приложении.
 * При инициализации загружает данные из SharedPreferences и заполняет списки доступных единиц измерения.</p>
 *
 * <p>Поля:</p>
 * <ul>
 *   <li><b>instance</b> — единственный экземпляр репозитория</li>
 *   <li><b>premiumActive</b> — флаг активации премиум-версии</li>
 *   <li><b>debugPremium</b> — флаг отладки премиум-функций</li>
 *   <li><b>initialValues</b> — флаг начальных значений</li>
 *   <li><b>featuredUnitTypes</b> — список избранных единиц</li>
 *   <li><b>recentUnitTypes</b> — список недавно использованных единиц</li>
 *   <li><b>allUnitTypes</b> — полный список единиц</li>
 *   <li><b>purchasedSkus</b> — список купленных SKU</li>
 *   <li><b>converter</b> — текущий конвертер</li>
 *   <li><b>unitIcons</b> — соответствие иконок единицам</li>
 *   <li><b>unitNames</b> — соответствие названий единицам</li>
 *   <li><b>numberFormat</b> — формат отображения чисел</li>
 *   <li><b>decimalPlaces</b> — количество знаков после запятой</li>
 *   <li><b>scientificCalculator</b> — режим научного калькулятора</li>
 * </ul>
 *
 * <p>Методы:</p>
 * <ul>
 *   <li><b>getInstance()</b> — получение единственного экземпляра репозитория</li>
 *   <li><b>loadConverter(int)</b> — загрузка выбранного конвертера, возвращает true при успехе</li>
 * </ul>
 */
@SuppressWarnings({"SameParameterValue", "unchecked"})
public final class UnitRepository {

    // репозиторий
    public static volatile UnitRepository instance;

    public boolean premiumActive; // true, если премиум активирован
    public boolean debugPremium; // флаг отладки премиума
    public boolean initialValues; // флаг начальных значений
    // список избранных единиц измерения
    public final ArrayList featuredUnitTypes = new ArrayList();
    // список недавно использованных единиц измерения
    public final ArrayList recentUnitTypes = new ArrayList();
    // набор единиц измерения
    public final ArrayList allUnitTypes = new ArrayList();
    // купленные sku
    public final ArrayList purchasedSkus = new ArrayList();
    // конвертер
    public Converter converter;
    // иконки для единиц измерения
    public final HashMap<Integer, Integer> unitIcons;
    // названия единиц
    public final HashMap<Integer, String> unitNames;
    // формат отображения
    public int numberFormat;
    // количество отображаемых знаков после запятой
    public int decimalPlaces;
    // научный калькулятор
    public boolean scientificCalculator;

    // Double-checked locking. The volatile field is read once into a local outside the lock, then
    // read again inside it, so two threads that both pass the first check still create only one
    // repository. Returning the local avoids a second volatile read. App.onCreate may also assign
    // instance directly before this is ever called.
    public static UnitRepository getInstance() {
        UnitRepository repository;
        if ((repository = instance) == null) {
            synchronized (UnitRepository.class) {
                repository = instance;
                if (repository == null) {
                    repository = new UnitRepository();
                    instance = repository;
                }
            }
        }

        return repository;
    }

    // Needs App.instance to be set, because every resource lookup goes through it; App.onCreate
    // assigns it before constructing the repository. Steps run in this order: names, icons, scalar
    // preferences, purchases, saved lists, then the sorted type list.
    public UnitRepository() {
        unitIcons = new HashMap();
        unitNames = new HashMap();
        this.unitNames.clear();
        // This local array shadows the field of the same name, which is why the map is reached
        // through this.unitNames below. Keys are array positions, so the name at index 3 is stored
        // under key 3.
        String[] unitNames = App.instance.getResources().getStringArray(R.array.unitNames);

		for (int index = 0; index < unitNames.length; ++index) {
			String name = unitNames[index];
			this.unitNames.put(index, name);
		}

        HashMap icons = this.unitIcons;
        icons.clear();
        TypedArray iconArray = App.instance.getResources().obtainTypedArray(R.array.unitIcons);

        for (int index = 0; index < iconArray.length(); ++index) {
            // Entries that are not resource references map to -1 instead of throwing, so the map
            // gets one key per array slot.
            int resourceId = iconArray.getResourceId(index, -1);
            icons.put(index, resourceId);
        }

        // The TypedArray is handed back to the system once read. That happens after the loop
        // because no values can be read from it after recycle.
        iconArray.recycle();
        MultiTypeHolder db = MultiTypeHolder.getInstance();
        this.initialValues = db.getBooleanPref("PREF_INITIAL_VALUES", true);
        // Here the int argument comes before the key, the reverse of the getBooleanPref calls
        // around it.
        this.numberFormat = db.getIntPref(0, "PREF_NUMBER_FORMAT");
        this.decimalPlaces = db.getIntPref(3, "PREF_DECIMAL_PLACES");
        this.scientificCalculator = db.getBooleanPref("PREF_SCIENTIFIC_CALCULATOR", true);
        this.debugPremium = db.getBooleanPref("PREF_DEBUG_PREMIUM", false);
        this.premiumActive = db.getBooleanPref("PREF_PREMIUM_ACTIVE", false);
        // Purchases are stored as Base64 text of a Java-serialized List and are read straight from
        // the underlying SharedPreferences. A missing or empty value gives an empty list without
        // decoding.
        String boughtSkus = ((SharedPreferences) db.target).getString("PREF_BOUGHT_SKUS", "");
		List skus;
        if (TextUtils.isEmpty(boughtSkus)) {
            skus = new ArrayList();
        } else {
            byte[] bytes = Base64.decode(boughtSkus, Base64.DEFAULT);

            try (ObjectInputStream stream = new ObjectInputStream(new ByteArrayInputStream(bytes))) {
                skus = (List) stream.readObject();
            } catch (Exception e) {
                skus = new ArrayList();
            }
        }

        // These lists are final and start empty, so the appends here set what they hold when the
        // repository is first created.
        this.purchasedSkus.addAll(skus);
		this.featuredUnitTypes.addAll(db.loadObjectList("PREF_FEATURED_UNIT_TYPES"));
		this.recentUnitTypes.addAll(db.loadObjectList("PREF_RECENT_UNIT_TYPES"));
        List types = this.allUnitTypes;
        types.clear();
        // Types from loader calls 0 to 3 are concatenated in that order before sorting; those
        // arguments match the values of the Category constants.
        types.addAll(UnitLoader.getUnitTypes(0));
        types.addAll(UnitLoader.getUnitTypes(1));
        types.addAll(UnitLoader.getUnitTypes(2));
        types.addAll(UnitLoader.getUnitTypes(3));
        // Collections.sort is stable, so types with equal ids keep their load order.
        if (Build.VERSION.SDK_INT >= 24) {
            // Sorts ascending by UnitType id through UnitTypeIdExtractor, so ids 7, 2, 5 end up as
            // 2, 5, 7.
            Collections.sort(types, Comparator.comparingInt(new UnitTypeIdExtractor()));
        } else {
            Comparator comparator = Comparator.comparingInt(new UnitTypeIdExtractor());
            Collections.sort(types, comparator);
        }
    }

    // Builds the converter for one unit type id and returns whether that worked. Each id from 0 to
    // 43 selects a pair of name and value resource arrays, which UnitLoader reads into units.
    // converter is replaced only when at least one unit was loaded; otherwise it keeps its
    // previous value and false is returned. For example, loadConverter(2) uses the length arrays,
    // while loadConverter(44) or loadConverter(-1) reaches default, loads nothing and returns
    // false.
    public final boolean loadConverter(int typeId) {
        ArrayList<Unit> units = new ArrayList<>();
        switch (typeId) {
            case 0:
                UnitLoader.loadUnits(R.array.temperatureNames, R.array.temperatureValues, units);
                break;
            case 1:
                UnitLoader.loadUnits(R.array.weightNames, R.array.weightValue, units);
                break;
            case 2:
                UnitLoader.loadUnits(R.array.lengthNames, R.array.lengthValues, units);
                break;
            case 3:
                UnitLoader.loadUnits(R.array.velocityNames, R.array.velocityValues, units);
                break;
            case 4:
                UnitLoader.loadUnits(R.array.volumeNames, R.array.volumeValues, units);
                break;
            case 5:
                UnitLoader.loadUnits(R.array.timeNames, R.array.timeValues, units);
                break;
            case 6:
                UnitLoader.loadUnits(R.array.areaNames, R.array.areaValues, units);
                break;
            case 7:
                UnitLoader.loadUnits(R.array.fuelNames, R.array.fuelValues, units);
                break;
            case 8:
                UnitLoader.loadUnits(R.array.pressureNames, R.array.pressureValues, units);
                break;
            case 9:
                UnitLoader.loadUnits(R.array.energyNames, R.array.energyValues, units);
                break;
            case 10:
                UnitLoader.loadUnits(R.array.storageNames, R.array.storageValues, units);
                break;
            case 11:
                UnitLoader.loadUnits(R.array.forceNames, R.array.forceValues, units);
                break;
            case 12:
                UnitLoader.loadUnits(R.array.amperageNames, R.array.amperageValues, units);
                break;
            case 13:
                UnitLoader.loadUnits(R.array.brightnessNames, R.array.brightnessValues, units);
                break;
            case 14:
                UnitLoader.loadUnits(R.array.soundNames, R.array.soundValues, units);
                break;
            case 15:
                UnitLoader.loadUnits(R.array.frequencyNames, R.array.frequencyValues, units);
                break;
            case 16:
                UnitLoader.loadUnits(R.array.imageSizeNames, R.array.imageSizeValues, units);
                break;
            case 17:
                UnitLoader.loadUnits(R.array.cookingNames, R.array.cookingValues, units);
                break;
            case 18:
                UnitLoader.loadUnits(R.array.radiationNames, R.array.radiationValues, units);
                break;
            case 19:
                UnitLoader.loadUnits(R.array.resistanceNames, R.array.resistanceValues, units);
                break;
            case 20:
                UnitLoader.loadUnits(R.array.powerNames, R.array.powerValues, units);
                break;
            case 21:
                UnitLoader.loadUnits(R.array.volumeFlowNames, R.array.volumeFlowValues, units);
                break;
            case 22:
                UnitLoader.loadUnits(R.array.concentrationNames, R.array.concentrationValues, units);
                break;
            case 23:
                UnitLoader.loadUnits(R.array.angleNames, R.array.angleValues, units);
                break;
            case 24:
                UnitLoader.loadUnits(R.array.magneticFluxNames, R.array.magneticFluxValues, units);
                break;
            case 25:
                UnitLoader.loadUnits(R.array.viscosityNames, R.array.viscosityValues, units);
                break;
            case 26:
                UnitLoader.loadUnits(R.array.torqueNames, R.array.torqueValues, units);
                break;
            case 27:
                UnitLoader.loadUnits(R.array.densityNames, R.array.densityValues, units);
                break;
            case 28:
                UnitLoader.loadUnits(R.array.fuelCombustionHeatNames, R.array.fuelCombustionHeatValues, units);
                break;
            case 29:
                UnitLoader.loadUnits(R.array.conductivityNames, R.array.conductivityValues, units);
                break;
            case 30:
                UnitLoader.loadUnits(R.array.inductanceNames, R.array.inductanceValues, units);
                break;
            case 31:
                UnitLoader.loadUnits(R.array.capacityNames, R.array.capacityValues, units);
                break;
            case 32:
                UnitLoader.loadUnits(R.array.energyDensityNames, R.array.energyDensityValues, units);
                break;
            case 33:
                UnitLoader.loadUnits(R.array.surfaceTensionNames, R.array.surfaceTensionValues, units);
                break;
            case 34:
                UnitLoader.loadUnits(R.array.resolutionNames, R.array.resolutionValues, units);
                break;
            case 35:
                UnitLoader.loadUnits(R.array.permeabilityNames, R.array.permeabilityValues, units);
                break;
            case 36:
                UnitLoader.loadUnits(R.array.inertiaNames, R.array.inertiaValues, units);
                break;
            case 37:
                UnitLoader.loadUnits(R.array.electricChargeNames, R.array.electricChargeValues, units);
                break;
            case 38:
                UnitLoader.loadUnits(R.array.lightningNames, R.array.lightningValues, units);
                break;
            case 39:
                UnitLoader.loadUnits(R.array.heatCapacityNames, R.array.heatCapacityValues, units);
                break;
            case 40:
                UnitLoader.loadUnits(R.array.prefixNames, R.array.prefixValues, units);
                break;
            case 41:
                UnitLoader.loadUnits(R.array.solutionNames, R.array.solutionValues, units);
                break;
            case 42:
                UnitLoader.loadUnits(R.array.electricalConductivityNames, R.array.electricalConductivityValues, units);
                break;
            case 43:
                UnitLoader.loadUnits(R.array.magneticFieldStrengthNames, R.array.magneticFieldStrengthValues, units);
                break;
            // Unknown ids fall through with units still empty, and the check below turns that into
            // false.
            default:
        }

        if (units.isEmpty()) {
            return false;
        } else {
            // Converter copies the units into its own list, so this local list is not shared with
            // it.
            this.converter = new Converter(typeId, units);
            return true;
        }
    }

}
