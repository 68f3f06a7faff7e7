/*
 * Maps a position to one of five ModeItem constants on ConverterCalculator, and holds LiveData for
 * a mode label, value and description plus the current and previous selection.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;
import mode.ModeItem;
import ru.quavilio.unitconverter.data.entity.Event;
import units.ConverterCalculator;

public final class ModeViewModel extends ViewModel {
    public final MutableLiveData<Event<?>> modeLabel = new MutableLiveData<>();
    public final MutableLiveData<String> modeValue = new MutableLiveData<>();
    public final MutableLiveData<String> modeDescription = new MutableLiveData<>();
    public int selectedIndex = 0, previousIndex = 0;

    /**
     * Positions 0 to 4 return firstMode to fifthMode in order. Any other int, including a negative
     * one, returns null, so callers must check the result before use.
     */
    public static ModeItem getModeForIndex(int i) {

        switch (i) {
            case 0:
                return ConverterCalculator.firstMode;

            case 1:
                return ConverterCalculator.secondMode;

            case 2:
                return ConverterCalculator.thirdMode;

            case 3:
                return ConverterCalculator.fourthMode;

            case 4:
                return ConverterCalculator.fifthMode;

            default:
                return null;

        }


    }


}
