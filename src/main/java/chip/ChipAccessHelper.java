/*
 * Exposes a Chip to accessibility as virtual views. View 0 is always listed; view 1, the close
 * icon, is added only when chip.c() is true, the chip's background has its close icon visible, and
 * chip.i is set. For view 1 the node gets a content description, the icon bounds from Chip.a, a
 * click action and the chip's enabled state. Any other id gets an empty description and the Chip.x
 * bounds.
 */
package chip;

import accessibility.NodeAction;
import accessibility.NodeInfoWrapper;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.chip.Chip;

import java.util.ArrayList;

import ru.quavilio.universalunitconverter.calculator.R;

import touch.VirtualViewHelper;

public final class ChipAccessHelper extends VirtualViewHelper {

    public final Chip chip;

    /**
     * The first chip is the one whose state is read; the second is handed to the base helper as
     * its host view.
     */
    public ChipAccessHelper(Chip chip, Chip chip2) {
        super(chip2);
        this.chip = chip;
    }

    @Override
    public final void getVisibleVirtualViews(ArrayList arrayList) {
        arrayList.add(0);
        Rect rect = Chip.x;
        Chip chip = this.chip;
        if (chip.c()) {
            ChipBackground background = chip.f;
            // virtual view 1 is the close icon
            if (background != null && background.closeIconVisible && chip.i != null) {
                arrayList.add(1);
            }
        }
    }

    @Override
    public final void onPopulateNodeForVirtualView(int virtualViewId, NodeInfoWrapper node) {
        CharSequence charSequence = "";
        AccessibilityNodeInfo info = node.info;
        if (virtualViewId != 1) {
            info.setContentDescription("");
            info.setBoundsInParent(Chip.x);
            return;
        }
        Chip chip = this.chip;
        CharSequence closeIconContentDescription = chip.getCloseIconContentDescription();
        // An explicit close-icon description wins. Otherwise one is formatted from the string
        // resource and the chip text, with null or empty text passed as an empty sequence, and the
        // formatted result is trimmed.
        if (closeIconContentDescription != null) {
            info.setContentDescription(closeIconContentDescription);
        } else {
            CharSequence text = chip.getText();
            if (!TextUtils.isEmpty(text)) {
                charSequence = text;
            }
            info.setContentDescription(chip.getContext().getString(R.string.mtrl_chip_close_icon_content_description, charSequence).trim());
        }
        info.setBoundsInParent(Chip.a(chip));
        node.addAction(NodeAction.CLICK);
        info.setEnabled(chip.isEnabled());
    }
}
