package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import base.BaseBinding;
import app.viewmodel.ConverterViewModel2;

import com.google.android.material.card.MaterialCardView;

public abstract class CardGridBinding extends BaseBinding {

    /**
     * Assigned in a static block, so this is not a compile-time constant and is not inlined into
     * other classes.
     */
    public static final int NONE;

    /**
     * A plain public field, null until a caller assigns it.
     */
    public ConverterViewModel2 viewModel;

    public final MaterialCardView tv1;
    public final MaterialCardView tv1Card;
    public final MaterialCardView tv1Rate;
    public final MaterialCardView tv1Scope;
    public final MaterialCardView tv1Temperature;
    public final MaterialCardView tv10;
    public final MaterialCardView tv11;
    public final MaterialCardView tv12;
    public final MaterialCardView tv1Density;
    public final MaterialCardView tv1Data;
    public final MaterialCardView tv1Length;
    public final MaterialCardView tv1Speed;
    public final MaterialCardView tv1Time;
    public final MaterialCardView tv2;
    public final MaterialCardView tv3;
    public final MaterialCardView tv3temperature;
    public final MaterialCardView tv4;
    public final MaterialCardView tv5;
    public final MaterialCardView tv6;

    public final LinearLayout thOptions;
    public final LinearLayout thList;
    public final View vHorDivider;

    public final AppCompatEditText etScore;
    public final AppCompatEditText etInput;

    public final AppCompatImageView tvHotFirst;
    public final AppCompatImageView tvHotLast;

    public final AppCompatTextView tvSubtitle;
    public final AppCompatTextView tvSubtitleFirst;
    public final AppCompatTextView tvTitleFirst;

    static {
        NONE = 0;
    }

    /**
     * All 29 views are passed by position. The first 19 are all MaterialCardView, and so are the
     * two AppCompatEditText and the two AppCompatImageView, so swapping two arguments of the same
     * type still compiles and silently binds the wrong card or field. Callers must keep this exact
     * order, which differs from nothing but must match the layout they inflate.
     */
    public CardGridBinding(final Object bindingComponent, final View root, final MaterialCardView tv1, final MaterialCardView tv1Card, final MaterialCardView tv1Rate, final MaterialCardView tv1Scope,

            final MaterialCardView tv1Temperature, final MaterialCardView tv10, final MaterialCardView tv11, final MaterialCardView tv12, final MaterialCardView tv1Density,
            final MaterialCardView tv1Data, final MaterialCardView tv1Length, final MaterialCardView tv1Speed, final MaterialCardView tv1Time, final MaterialCardView tv2,

            final MaterialCardView tv3, final MaterialCardView tv3temperature, final MaterialCardView tv4, final MaterialCardView tv5,
            final MaterialCardView tv6, final LinearLayout thOptions,

            final LinearLayout thList, final View vHorDivider, final AppCompatEditText etScore, final AppCompatEditText etInput,

            final AppCompatImageView tvHotFirst, final AppCompatImageView tvHotLast, final AppCompatTextView tvSubtitle, final AppCompatTextView tvSubtitleFirst,

            final AppCompatTextView tvTitleFirst) {
        super(root, 7, bindingComponent);

        this.tv1 = tv1;

        this.tv1Card = tv1Card;

        this.tv1Rate = tv1Rate;

        this.tv1Scope = tv1Scope;


        this.tv1Temperature = tv1Temperature;

        this.tv10 = tv10;

        this.tv11 = tv11;

        this.tv12 = tv12;
        this.tv1Density = tv1Density;
        this.tv1Data = tv1Data;
        this.tv1Length = tv1Length;
        this.tv1Speed = tv1Speed;

        this.tv1Time = tv1Time;


        this.tv2 = tv2;

        this.tv3 = tv3;

        this.tv3temperature = tv3temperature;
        this.tv4 = tv4;

        this.tv5 = tv5;

        this.tv6 = tv6;

        this.thOptions = thOptions;

        this.thList = thList;

        this.vHorDivider = vHorDivider;

        this.etScore = etScore;

        this.etInput = etInput;


        this.tvHotFirst = tvHotFirst;

        this.tvHotLast = tvHotLast;

        this.tvSubtitle = tvSubtitle;

        this.tvSubtitleFirst = tvSubtitleFirst;

        this.tvTitleFirst = tvTitleFirst;

    }
}
