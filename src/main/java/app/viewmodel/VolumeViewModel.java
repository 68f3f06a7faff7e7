package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.c0_2;

/**
 * Five string fields for a solid's sizes.
 */
public final class VolumeViewModel extends ViewModel {
    public final c0_2<String> radius = new c0_2<>();
    public final c0_2<String> height = new c0_2<>();
    public final c0_2<String> volume = new c0_2<>();
    public final c0_2<String> surface = new c0_2<>();
    public final c0_2<String> label = new c0_2<>();
}
