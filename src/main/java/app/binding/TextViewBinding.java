/*
 * Concrete binding for a layout whose root is a single title text view; it has no variables or
 * observed fields, so a rebind only clears its dirty flag.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import ru.quavilio.universalunitconverter.calculator.R;

public final class TextViewBinding extends TitleTextBinding {

    /**
     * Starts at -1 until the constructor's invalidateAll sets 1, then executeBindings clears it.
     */
    public long dirtyFlags;

    public TextViewBinding(View view) {
        // With one slot and no id table, the mapped array holds only the root view, which is the
        // title text.
        Object[] bindings = ViewDataBinding.mapBindings(null, view, 1, null, null);
        this(null, view, (AppCompatTextView) bindings[0]);
        this.dirtyFlags = -1L;
        // Clearing the tag removes the marker mapBindings used to find the view.
        this.titleText.setTag(null);
        // Storing the binding on the root lets the library find it again from the view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Used by the single-argument constructor; it only hands the view to the parent and touches no
     * flags.
     */
    public TextViewBinding(final Object bindingComponent, final View root, final AppCompatTextView textView) {
        super(
            bindingComponent,
            root,
            textView
        );
    }

    @Override
    public final void executeBindings() {
        // No values are bound, so a pass just marks the binding clean so that hasPendingBindings
        // reports false.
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
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is rejected.
        return false;
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
}
