package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.c0_2;

public final class ToggleViewModel extends ViewModel {
    public final c0_2<String> on = new c0_2<>();
    public final c0_2<String> off = new c0_2<>();
    public final c0_2<Boolean> checked = new c0_2<>();
    /**
     * symbol starts as "Y"; checked holds a Boolean.
     */
    public final c0_2<String> symbol = new c0_2<>("Y");
    public final c0_2<String> state = new c0_2<>();
}
