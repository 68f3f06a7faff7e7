/*
 * Draws one unit-type tile: icon, name, and a premium badge shown only for premium types while
 * premium is not active. A bind without payloads sets everything and attaches a type-1
 * ClickHandler. A bind with payloads only re-evaluates the badge, and only if UPDATE_PREMIUM is
 * among them, keeping the icon, title and listener from the earlier full bind.
 */
package ui;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Iterator;
import java.util.List;

import ru.quavilio.unitconverter.data.entity.UnitType;

import app.binding.ImageTitleBinding;
import repository.UnitRepository;
import androidx.core.content.res.ResourcesCompat;

public final class UnitTypeGridViewHolder extends RecyclerView.ViewHolder {
    public static final int UNIT_TYPE_VIEW = 0;
    public final ImageTitleBinding binding;

    public UnitTypeGridViewHolder(ImageTitleBinding imageTitleBinding) {
        super(imageTitleBinding.getRoot());
        this.binding = imageTitleBinding;
    }

    public final void bind(final UnitType unitType, List list, final UnitTypeSelectionListener unitTypeSelectionListener) {
        ImageTitleBinding imageTitleBinding = this.binding;
        if (list == null || list.isEmpty()) {
            final Context context = this.itemView.getContext();
            int icon = unitType.getIcon();
            // -1 means no icon, so any previous drawable is cleared.
            if (icon != -1) {
                imageTitleBinding.leftIcon.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(), icon, context.getTheme()));
            } else {
                imageTitleBinding.leftIcon.setImageDrawable(null);
            }
            // 8 is View.GONE and 0 is View.VISIBLE, so the badge is hidden when premium is active
            // or the type is free.
            imageTitleBinding.rightIcon.setVisibility(UnitRepository.getInstance().premiumActive || !unitType.isPremium() ? 8 : 0);
            imageTitleBinding.title.setText(unitType.getName());
            imageTitleBinding.getRoot().setOnClickListener(new ClickHandler(unitTypeSelectionListener, 1, unitType));
        } else {
            // partial rebind: only the premium badge is refreshed
            Iterator it = list.iterator();
            while (it.hasNext()) {
                // Other payloads are ignored; repeated UPDATE_PREMIUM entries just redo the same
                // update.
                if (it.next().equals("UPDATE_PREMIUM")) {
                    imageTitleBinding.rightIcon.setVisibility(UnitRepository.getInstance().premiumActive || !unitType.isPremium() ? 8 : View.VISIBLE);
                }
            }
        }
    }
}
