/*
 * Abstract holder for a screen of colour buttons: a back icon, 38 buttons named by colour and by
 * first to fourth position, four band image views and a result text, all stored as public final
 * fields by one constructor. It declares no view model and reserves no observable-field slots, so
 * any reaction to presses is left to code that uses these fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.button.MaterialButton;

import androidx.databinding.ViewDataBinding;

public abstract class KeypadBinding extends ViewDataBinding {

    /**
     * The back icon is the only view passed ahead of the colour buttons.
     */
    @NonNull
    public final AppCompatImageView backButton;

    /**
     * Black has buttons only for the second and third positions, so no field exists for black at
     * the first or fourth.
     */
    @NonNull
    public final MaterialButton secondBandBlack;

    @NonNull
    public final MaterialButton thirdBandBlack;

    /**
     * Blue, brown, green, grey, purple, red and white each have buttons for all four positions.
     */
    @NonNull
    public final MaterialButton firstBandBlue;

    @NonNull
    public final MaterialButton secondBandBlue;

    @NonNull
    public final MaterialButton thirdBandBlue;

    @NonNull
    public final MaterialButton fourthBandBlue;

    @NonNull
    public final MaterialButton firstBandBrown;

    @NonNull
    public final MaterialButton secondBandBrown;

    @NonNull
    public final MaterialButton thirdBandBrown;

    @NonNull
    public final MaterialButton fourthBandBrown;

    /**
     * Gold has buttons only for the third and fourth positions.
     */
    @NonNull
    public final MaterialButton thirdBandGold;

    @NonNull
    public final MaterialButton fourthBandGold;

    @NonNull
    public final MaterialButton firstBandGreen;

    @NonNull
    public final MaterialButton secondBandGreen;

    @NonNull
    public final MaterialButton thirdBandGreen;

    @NonNull
    public final MaterialButton fourthBandGreen;

    @NonNull
    public final MaterialButton firstBandGrey;

    @NonNull
    public final MaterialButton secondBandGrey;

    @NonNull
    public final MaterialButton thirdBandGrey;

    @NonNull
    public final MaterialButton fourthBandGrey;

    /**
     * The four image views come in the order first, second, multiplier, tolerance; nothing in this
     * class links them to the buttons.
     */
    @NonNull
    public final ImageView firstBand;

    @NonNull
    public final AppCompatImageView secondBand;

    @NonNull
    public final AppCompatImageView multiplierBand;

    @NonNull
    public final AppCompatImageView toleranceBand;

    /**
     * Orange has buttons for the first three positions but none for the fourth.
     */
    @NonNull
    public final MaterialButton firstBandOrange;

    @NonNull
    public final MaterialButton secondBandOrange;

    @NonNull
    public final MaterialButton thirdBandOrange;

    @NonNull
    public final MaterialButton firstBandPurple;

    @NonNull
    public final MaterialButton secondBandPurple;

    @NonNull
    public final MaterialButton thirdBandPurple;

    @NonNull
    public final MaterialButton fourthBandPurple;

    @NonNull
    public final MaterialButton firstBandRed;

    @NonNull
    public final MaterialButton secondBandRed;

    @NonNull
    public final MaterialButton thirdBandRed;

    @NonNull
    public final MaterialButton fourthBandRed;

    /**
     * The single text view; it is a plain TextView, not an AppCompat type.
     */
    @NonNull
    public final TextView resultText;

    @NonNull
    public final MaterialButton firstBandWhite;

    @NonNull
    public final MaterialButton secondBandWhite;

    @NonNull
    public final MaterialButton thirdBandWhite;

    @NonNull
    public final MaterialButton fourthBandWhite;

    /**
     * Yellow, the last group, has the first three positions only, like orange.
     */
    @NonNull
    public final MaterialButton firstBandYellow;

    @NonNull
    public final MaterialButton secondBandYellow;

    /**
     * Totals: nine colours for the first position, ten for the second, eleven for the third and
     * eight for the fourth, 38 buttons in all.
     */
    @NonNull
    public final MaterialButton thirdBandYellow;

    /**
     * Parameters follow the alphabetical order of the layout ids (black, blue, brown, gold, green,
     * grey, band images, orange, purple, red, result text, white, yellow). All colour buttons
     * share one type, so a caller that swaps two of them
     * still compiles but wires the wrong button. Keep this list and the subclass call in step.
     */
    public KeypadBinding(
            Object _bindingComponent,
            View _root,
            AppCompatImageView backButton,
            MaterialButton secondBandBlack,
            MaterialButton thirdBandBlack,
            MaterialButton firstBandBlue,
            MaterialButton secondBandBlue,
            MaterialButton thirdBandBlue,
            MaterialButton fourthBandBlue,
            MaterialButton firstBandBrown,
            MaterialButton secondBandBrown,
            MaterialButton thirdBandBrown,
            MaterialButton fourthBandBrown,
            MaterialButton thirdBandGold,
            MaterialButton fourthBandGold,
            MaterialButton firstBandGreen,
            MaterialButton secondBandGreen,
            MaterialButton thirdBandGreen,
            MaterialButton fourthBandGreen,
            MaterialButton firstBandGrey,
            MaterialButton secondBandGrey,
            MaterialButton thirdBandGrey,
            MaterialButton fourthBandGrey,
            ImageView firstBand,
            AppCompatImageView secondBand,
            AppCompatImageView multiplierBand,
            AppCompatImageView toleranceBand,
            MaterialButton firstBandOrange,
            MaterialButton secondBandOrange,
            MaterialButton thirdBandOrange,
            MaterialButton firstBandPurple,
            MaterialButton secondBandPurple,
            MaterialButton thirdBandPurple,
            MaterialButton fourthBandPurple,
            MaterialButton firstBandRed,
            MaterialButton secondBandRed,
            MaterialButton thirdBandRed,
            MaterialButton fourthBandRed,
            TextView resultText,
            MaterialButton firstBandWhite,
            MaterialButton secondBandWhite,
            MaterialButton thirdBandWhite,
            MaterialButton fourthBandWhite,
            MaterialButton firstBandYellow,
            MaterialButton secondBandYellow,
            MaterialButton thirdBandYellow
    ) {
        // The 0 reserves no observable-field slots in the ViewDataBinding base, since this class
        // holds no view model.
        super(_bindingComponent, _root, 0);

        // Each parameter is stored as passed, without a null check, in the same order as the
        // parameter list.
        this.backButton = backButton;
        this.secondBandBlack = secondBandBlack;
        this.thirdBandBlack = thirdBandBlack;
        this.firstBandBlue = firstBandBlue;
        this.secondBandBlue = secondBandBlue;
        this.thirdBandBlue = thirdBandBlue;
        this.fourthBandBlue = fourthBandBlue;
        this.firstBandBrown = firstBandBrown;
        this.secondBandBrown = secondBandBrown;
        this.thirdBandBrown = thirdBandBrown;
        this.fourthBandBrown = fourthBandBrown;
        this.thirdBandGold = thirdBandGold;
        this.fourthBandGold = fourthBandGold;
        this.firstBandGreen = firstBandGreen;
        this.secondBandGreen = secondBandGreen;
        this.thirdBandGreen = thirdBandGreen;
        this.fourthBandGreen = fourthBandGreen;
        this.firstBandGrey = firstBandGrey;
        this.secondBandGrey = secondBandGrey;
        this.thirdBandGrey = thirdBandGrey;
        this.fourthBandGrey = fourthBandGrey;
        // firstBand is typed as ImageView, unlike the other three image views, so any ImageView
        // is accepted for it.
        this.firstBand = firstBand;
        this.secondBand = secondBand;
        this.multiplierBand = multiplierBand;
        this.toleranceBand = toleranceBand;
        this.firstBandOrange = firstBandOrange;
        this.secondBandOrange = secondBandOrange;
        this.thirdBandOrange = thirdBandOrange;
        this.firstBandPurple = firstBandPurple;
        this.secondBandPurple = secondBandPurple;
        this.thirdBandPurple = thirdBandPurple;
        this.fourthBandPurple = fourthBandPurple;
        this.firstBandRed = firstBandRed;
        this.secondBandRed = secondBandRed;
        this.thirdBandRed = thirdBandRed;
        this.fourthBandRed = fourthBandRed;
        this.resultText = resultText;
        this.firstBandWhite = firstBandWhite;
        this.secondBandWhite = secondBandWhite;
        this.thirdBandWhite = thirdBandWhite;
        this.fourthBandWhite = fourthBandWhite;
        this.firstBandYellow = firstBandYellow;
        this.secondBandYellow = secondBandYellow;
        this.thirdBandYellow = thirdBandYellow;
    }

    /**
     * Public constant 0, not read in this class.
     */
    public static final int DEFAULT_VALUE = 0;

}
