/*
 * An AppCompatEditText with a tinted clear icon plus its own text watcher, touch listener and
 * focus listener, all created and attached in the constructor. The clear icon is loaded once and
 * tinted from the clearIconTint style attribute. The text watcher is kept in a field so owners can
 * remove it later, as UnitsFragment does. listener holds an optional ClearListener that callers
 * set or null through setListener.
 */
package ru.quavilio.unitconverter.ui.widget;

import edittext.FocusListener;
import search.ClearListener;
import edittext.AutofillHelper;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.textfield.ClearIconTouchListener;
import com.google.android.material.textfield.InputTextWatcher;

import androidx.core.content.res.ResourcesCompat;

import ru.quavilio.universalunitconverter.calculator.R;

import androidx.core.graphics.drawable.DrawableCompat;

public class CleanableEditText extends AppCompatEditText
{
    /**
     * May be null if the drawable cannot be loaded, in which case no tint is applied.
     */
    public final Drawable clearIcon;
    public final InputTextWatcher textWatcher;
    public ClearListener listener;
    public static final int DEFAULT_TINT = 0;

    public CleanableEditText(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        FocusListener focusChangeListener = new FocusListener();

        ClearIconTouchListener touchListener = new ClearIconTouchListener(2, this);
        textWatcher = new InputTextWatcher(2, this);

        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.CleanableEditText);
        // Defaults to -1 when the attribute is absent; as an ARGB int that is opaque white.
        int iconTint = typedArray.getColor(R.styleable.CleanableEditText_clearIconTint, -1);
        // TypedArray instances are pooled, so it is recycled right after the one read and not
        // touched again.
        typedArray.recycle();

        clearIcon = ResourcesCompat.getDrawable(
                getResources(), R.drawable.ic_close_text, getContext().getTheme());
        if (clearIcon != null)
            DrawableCompat.setTintList(clearIcon, ColorStateList.valueOf(iconTint));

        setInputType(InputType.TYPE_CLASS_TEXT);
        // Autofill APIs exist only from API level 26.
        if (Build.VERSION.SDK_INT >= 26)
            AutofillHelper.configure(this);

        // 8 dp turned into pixels by the system density and truncated, e.g. density 2.625 gives 21
        // px and density 3.0 gives 24 px.
        int paddingValue = (int) (8 * Resources.getSystem().getDisplayMetrics().density);
        setCompoundDrawablePadding(paddingValue);

        // Listeners are attached only after clearIcon is assigned and the input type is set.
        addTextChangedListener(textWatcher);
        setOnTouchListener(touchListener);
        setOnFocusChangeListener(focusChangeListener);
    }

    public void setListener(ClearListener listener)
    {
        this.listener = listener;
    }
}
