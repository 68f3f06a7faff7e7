/*
 * Binds one text view and declares no variables, so there is never model data to push into it. The
 * view-based constructor maps the single bound view from the layout, tags the root view with this
 * binding and then calls invalidateAll. That leaves hasPendingBindings true until the framework
 * runs executeBindings, which sets dirtyFlags back to zero.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import ru.quavilio.universalunitconverter.calculator.R;

/**
 * Binding with nothing to update. executeBindings only clears the flag, so a rebind request does
 * no view work.
 */
public final class SpinnerDropdownItemBinding extends TitleTextBinding {
    /**
     * Nonzero means a rebind is pending: invalidateAll sets it to 1 and executeBindings resets it
     * to 0.
     */
    public long dirtyFlags;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // False for every id, telling the caller that no variable can be set on this binding.
        return false;
    }

    public SpinnerDropdownItemBinding(View view) {
        // The 1 is the number of bound views expected in the layout; slot 0 holds the title text
        // view cast below.
        Object[] bindings = ViewDataBinding.mapBindings(null, view, 1, null, null);
        this(null, view, (AppCompatTextView) bindings[0]);
        this.dirtyFlags = -1L;
        this.titleText.setTag(null);
        // Tagging the root view lets a later binding lookup for this view return this object.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public SpinnerDropdownItemBinding(Object bindingComponent, View view, AppCompatTextView textView) {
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
    public final boolean onFieldChange(int callbackId, Object liveData, int sourceId) {
        // No observed fields, so every change notification is ignored.
        return false;
    }
}
