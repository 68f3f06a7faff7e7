/*
 * Static helpers that take the DivVideoAttachable as their first argument. bindPlayer only passes
 * player to a non-null parameter check, and unbindPlayer and setAttached do nothing. getPlayer
 * always returns null, so callers of these helpers never get a player back.
 */
package player.helpers;

import com.yandex.div.core.player.DivPlayer;
import com.yandex.div.core.player.DivVideoAttachable;

import runtime.Intrinsics;

/**
 * Default implementations of the methods of {@link DivVideoAttachable}.
 *
 * @see DivVideoAttachable
 */
public abstract class DivVideoAttachableHelpers {

    public static void bindPlayer(DivVideoAttachable c, DivPlayer player) {
        Intrinsics.checkNotNullParameter(player, "player");
    }

    public static void unbindPlayer(DivVideoAttachable c) {
    }

    public static DivPlayer getPlayer(DivVideoAttachable c) {
        return null;
    }

    public static void setAttached(DivVideoAttachable c, boolean z) {
    }
}
