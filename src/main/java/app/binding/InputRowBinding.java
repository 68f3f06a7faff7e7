package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.textfield.TextInputEditText;

import databinding.BindingMapper;
import app.viewmodel.HistoryViewModel2;

public abstract class InputRowBinding extends BindingMapper {

    /**
     * Unlike the other bindings here, the root comes first and _bindingComponent last. The three
     * inputs share a type, so swapping them still compiles.
     */
    public InputRowBinding(View _root,
                           AppCompatImageView icon,
                           TextInputEditText input1,
                           TextInputEditText input2,
                           TextInputEditText input3,
                           Object _bindingComponent) {
        super(_root, 3, _bindingComponent);


        this.icon = icon;
        this.input1 = input1;
        this.input2 = input2;
        this.input3 = input3;
    }

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final TextInputEditText input1;

    @NonNull
    public final TextInputEditText input2;

    @NonNull
    public final TextInputEditText input3;

    /**
     * The constructor does not set this, so it starts null.
     */
    public HistoryViewModel2 viewModel;

    public static final int DEFAULT_FLAG = 0;

}
