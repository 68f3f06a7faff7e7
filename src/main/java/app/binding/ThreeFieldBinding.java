/*
 * Holds a clear icon and three text inputs with a nullable VolumeViewModel field for a subclass to
 * bind; it registers nothing and has no binding logic of its own.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import app.viewmodel.VolumeViewModel;
import com.google.android.material.textfield.TextInputEditText;

public abstract class ThreeFieldBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final AppCompatImageView clearIcon;

    @NonNull
    public final TextInputEditText firstInput;

    @NonNull
    public final TextInputEditText secondInput;

    @NonNull
    public final TextInputEditText thirdInput;

    /**
     * Stays null until a subclass assigns it, and this class never reads it.
     */
    @Nullable
    public VolumeViewModel viewModel;

    public ThreeFieldBinding(View root,
                             AppCompatImageView clearIcon,
                             TextInputEditText firstInput,
                             TextInputEditText secondInput,
                             TextInputEditText thirdInput,
                             Object dataBinder) {
        // 3 reserves local field ids 0 to 2 for the observables a subclass registers through
        // ViewDataBinding.
        super(dataBinder, root, 3);
        this.clearIcon = clearIcon;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
    }
}
