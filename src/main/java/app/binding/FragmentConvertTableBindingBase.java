/*
 * Holds the view references for a screen with an edit text, three icons, a list, a divider and two
 * labels, plus a ConverterViewModel slot for a subclass to bind. The constructor stores each view
 * by its parameter position and passes 3 to ViewDataBinding as the count of observed local fields.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;
import app.viewmodel.ConverterViewModel;

/**
 * Base binding for the converter list screen. mViewModel is a ConverterViewModel and starts null.
 */
public abstract class FragmentConvertTableBindingBase
extends ViewDataBinding {
    public static final int NO_ID_VALUE = 0;
    public final View divider;
    public final AppCompatImageView iconFirst;
    public final AppCompatImageView iconSecond;
    public final AppCompatImageView iconThird;
    public final AppCompatEditText inputEdit;
    public final AppCompatTextView labelFirst;
    public final AppCompatTextView labelSecond;
    public final RecyclerView recyclerView;
    /**
     * Public and mutable, so assigning it directly marks nothing dirty and requests no rebind.
     */
    public ConverterViewModel mViewModel;

    /**
     * Parameter order: edit text, three icons, list, divider, two labels. The fields are named by
     * that position.
     */
    public FragmentConvertTableBindingBase(Object object, View view, AppCompatEditText appCompatEditText, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, RecyclerView recyclerView, View view2, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        super(object, view, 3);
        this.inputEdit = appCompatEditText;
        // The three icons share a type, so arguments passed in the wrong order would still compile
        // and fill the wrong fields.
        this.iconFirst = appCompatImageView;
        this.iconSecond = appCompatImageView2;
        this.iconThird = appCompatImageView3;
        this.recyclerView = recyclerView;
        this.divider = view2;
        // The same holds for the two labels: the first text view argument always becomes
        // labelFirst.
        this.labelFirst = appCompatTextView;
        this.labelSecond = appCompatTextView2;
    }
}
