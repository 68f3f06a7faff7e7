// Stand-in for com.lukelorusso:verticalseekbar, which no served registry has: a platform SeekBar
// turned upright, with only the members the app calls (max, progress, progress listener).
package com.lukelorusso.verticalseekbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class VerticalSeekBar extends FrameLayout {

    public final SeekBar seekBar;
    public Function1<? super Integer, Unit> onProgressChangeListener;

    public VerticalSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        seekBar = new SeekBar(context);
        addView(seekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                if (onProgressChangeListener != null) {
                    onProgressChangeListener.invoke(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The bar is laid out as long as the view is tall; onSizeChanged turns it upright.
        seekBar.measure(MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.AT_MOST));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        seekBar.setPivotX(0);
        seekBar.setPivotY(0);
        seekBar.setRotation(90);
        seekBar.setTranslationX(w / 2f + seekBar.getMeasuredHeight() / 2f);
    }

    public void setMaxValue(int maxValue) {
        seekBar.setMax(maxValue);
    }

    public int getProgress() {
        return seekBar.getProgress();
    }

    public void setOnProgressChangeListener(Function1<? super Integer, Unit> listener) {
        onProgressChangeListener = listener;
    }
}
