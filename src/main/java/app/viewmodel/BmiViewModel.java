/*
 * Holds the state of a body-mass-index screen as LiveData fields with no methods: weight, height,
 * the bmi value, and a category index and label. Both index fields start at 0, while the other
 * fields start with no value.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import ru.quavilio.unitconverter.App;
import ru.quavilio.universalunitconverter.calculator.R;

public final class BmiViewModel extends ViewModel {

    public final MutableLiveData weight = new MutableLiveData();
    public final MutableLiveData height = new MutableLiveData();
    public final MutableLiveData bmi = new MutableLiveData();
    public final MutableLiveData categoryIndex = new MutableLiveData(0);
    public final MutableLiveData categoryLabel = new MutableLiveData();
    public final MutableLiveData previousCategoryIndex = new MutableLiveData(0);

    /**
     * Resolved through App.instance when the view model is built, so the application instance must
     * already be set; the seven entries span indexes 0 to 6.
     */
    public final String[] categoryNames = {
        App.instance.getString(R.string.extreme_lack_of_weight),
        App.instance.getString(R.string.underweight),
        App.instance.getString(R.string.normal_weight),
        App.instance.getString(R.string.overweight),
        App.instance.getString(R.string.obesity_class_1),
        App.instance.getString(R.string.obesity_class_2_heavy),
        App.instance.getString(R.string.obesity_class_3_extremely_difficult)
    };
}
