/*
 * Binds a screen with a back icon, a vertical seek bar and a value label, but binds no data: it
 * takes no variables, observes nothing, and its executeBindings only clears the pending flag. The
 * constructor finds the views through mapBindings and hands three of them to
 * LevelCalibrateBindingBase. It then marks itself dirty, so the framework runs one bind pass that
 * changes no view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.lukelorusso.verticalseekbar.VerticalSeekBar;

import androidx.databinding.ViewDataBinding;
import ru.quavilio.universalunitconverter.calculator.R;

public final class MetronomeBinding extends LevelCalibrateBindingBase {
    /**
     * Maps view ids to array slots 1–5 for mapBindings. Slot 0 is the root LinearLayout, found by
     * its binding tag, which is why the array has 6 slots.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    public long pendingUpdateFlags = -1;

    static {
        viewIndexes.put(R.id.toolbar, 1);
        viewIndexes.put(R.id.ivBack, 2);
        viewIndexes.put(R.id.tvTitle, 3);
        viewIndexes.put(R.id.verticalseekbar_metronome, 4);
        viewIndexes.put(R.id.textview_metronomeValue, 5);
    }

    public MetronomeBinding(View v) {
        this(v, ViewDataBinding.mapBindings(null, v, 6, null, viewIndexes));
    }

    private MetronomeBinding(View root, Object[] views) {
        super((Object)null, root, (AppCompatImageView)views[2], (TextView)views[5], (VerticalSeekBar)views[4]);
        LinearLayout toolbar = (LinearLayout)views[1];
        AppCompatTextView tvTitle = (AppCompatTextView)views[3];
        LinearLayout lv = (LinearLayout)views[0];
        lv.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.pendingUpdateFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.pendingUpdateFlags != 0L) return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.pendingUpdateFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int nextID, Object streamObject, int generatedId) { return false; }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
