package app.viewmodel;

import androidx.lifecycle.c0_2;
import androidx.lifecycle.w0_2;
import ru.quavilio.unitconverter.App;
import ru.quavilio.universalunitconverter.calculator.R;

public final class BmiViewModel extends w0_2 {

    public final c0_2 weight = new c0_2();
    public final c0_2 height = new c0_2();
    public final c0_2 bmi = new c0_2();
    /**
     * Both indexes start at 0, the first entry of categoryNames.
     */
    public final c0_2 categoryIndex = new c0_2(0);
    public final c0_2 categoryLabel = new c0_2();
    public final c0_2 previousCategoryIndex = new c0_2(0);

    /**
     * Seven labels, so valid category indexes are 0 to 6. Text is read once via App.instance at
     * construction and won't follow later locale changes.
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
