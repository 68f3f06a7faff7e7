package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.c0_2;

public final class ValuesViewModel extends ViewModel {

    public final c0_2<String> minimum = new c0_2<>();
    public final c0_2<String> maximum = new c0_2<>();
    public final c0_2<String> step = new c0_2<>();
    public final c0_2<String> rate = new c0_2<>();
    public final c0_2<String> total = new c0_2<>();
    /**
     * These four holders are raw-typed, so their element type is not checked.
     */
    public final c0_2 inputA = new c0_2<>();
    public final c0_2 inputB = new c0_2<>();
    public final c0_2 resultA = new c0_2<>();
    public final c0_2 resultB = new c0_2<>();
    public final c0_2<String> errorMessage = new c0_2<>();

    public ValuesViewModel() {
        // instance is not kept
        new c0_2<>();
    }

}
