/*
 * Static helpers that take the DivPlayer as their first argument. addObserver only passes observer
 * to a non-null parameter check, while play, pause, release, seekTo and setMuted return without
 * doing anything.
 */
package player.helpers;

import com.yandex.div.core.player.DivPlayer;

import runtime.Intrinsics;

/**
 * Default implementations of the methods of {@link DivPlayer}.
 *
 * @see DivPlayer
 */
public abstract class DivPlayerHelpers {

    public static void addObserver(DivPlayer c, DivPlayer.Observer observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
    }

    public static void play(DivPlayer c) {
    }

    public static void pause(DivPlayer c) {
    }

    public static void release(DivPlayer c) {
    }

    public static void seekTo(DivPlayer c, long j) {
    }

    public static void setMuted(DivPlayer c, boolean z) {
    }
}
