package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.c0_2;

/**
 * Five string settings, each starting from the no-argument constructor.
 */
public final class SettingsViewModel2 extends ViewModel {
    public final c0_2<String> darkMode = new c0_2<>();
    public final c0_2<String> units = new c0_2<>();
    public final c0_2<String> language = new c0_2<>();
    public final c0_2<String> notifications = new c0_2<>();
    public final c0_2<String> version = new c0_2<>();
}
