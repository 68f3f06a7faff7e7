package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Binding with nothing to update. executeBindings only clears the flag, so a rebind request does
 * no view work.
 */
public final class TextViewBinding2 extends TitleTextBinding {
    public long dirtyFlags;

    @Override
    public final void requestRebind() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        scheduleRebind();
    }

    public TextViewBinding2(Object bindingComponent, View view, AppCompatTextView textView) {
        super(bindingComponent, view, textView);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int callbackId, int sourceId, Object liveData) {
        // No observed fields, so every change notification is ignored.
        return false;
    }
}
