/*
 * Concrete binding for a scrolling screen with a toolbar, back icon and title; only the back icon
 * goes to the parent class, and with no variables or observed fields a rebind only clears the
 * dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.databinding.ViewDataBinding;

import ru.quavilio.universalunitconverter.calculator.R;

public final class ToolbarBinding extends ImageViewBinding {

    /**
     * Maps the toolbar, back icon and title ids to slots 1 to 3 of the four-slot array; slot 0 is
     * the root.
     */
    public static final SparseIntArray viewIdIndices;

    static {
        final SparseIntArray viewIdIndices2 = new SparseIntArray();
        viewIdIndices = viewIdIndices2;
        viewIdIndices2.put(R.id.toolbar, 1);
        viewIdIndices2.put(R.id.ivBack, 2);
        viewIdIndices2.put(R.id.tvTitle, 3);
    }


    public long dirtyFlags;

    public ToolbarBinding(final View root) {
        // mapBindings fills four slots: the root ScrollView at 0 and the id-mapped views at 1 to
        // 3.
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, viewIdIndices));
    }

    private ToolbarBinding(final View root, final Object[] bindings) {
        super(
            null,
            root,
            (AppCompatImageView) bindings[2]
        );

        // -1 marks everything dirty during construction; invalidateAll below narrows it to 0x1.
        dirtyFlags = -1L;
        final ScrollView scrollView = (ScrollView) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find the root.
        scrollView.setTag(null);
        // Storing the binding on the root lets the library find it again from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No values are bound, so a pass just marks the binding clean.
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
            // Setting 0x1 makes hasPendingBindings true until the requested rebind runs
            // executeBindings.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No LiveData is ever registered, so no change is handled.
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        return false;
    }
}
