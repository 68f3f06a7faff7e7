package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.c0_2;

public final class CalorieViewModel extends ViewModel {
    public final c0_2<String> age = new c0_2<>();
    public final c0_2<String> weight = new c0_2<>();
    public final c0_2<String> height = new c0_2<>();
    public final c0_2<String> activity = new c0_2<>();
    public final c0_2<String> bmr = new c0_2<>();
    public final c0_2<String> calories = new c0_2<>();
    public final c0_2<String> protein = new c0_2<>();
    public final c0_2<String> fat = new c0_2<>();
    /**
     * A plain int starting at 0, kept outside the holders.
     */
    public int selectedActivity = 0;
}
