package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

public final class TextViewBinding extends TitleTextBinding {

    /**
     * Starts at 0, and the constructor does not call requestRebind, so hasPendingBindings stays
     * false until requestRebind is called.
     */
    public long dirtyFlags;

    public TextViewBinding(final Object bindingComponent, final View root, final AppCompatTextView textView) {
        super(
            bindingComponent,
            root,
            textView
        );
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void requestRebind() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        notifyChange();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final int fieldId, final Object object) {
        return false;
    }
}
