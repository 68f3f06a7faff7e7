/*
 * A list node with a fixed slot count that packs pointer and cleaned counts into one int. The word
 * equals maxSlots once every slot is cleaned and no pointers remain. In that state a segment that
 * has a successor counts as removed: tryIncPointers refuses to pin it, and incrementCleaned
 * unlinks it.
 */
package internals;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import continuations.CoroutineContext;
import coroutines.ConverterOwner;

public abstract class Segment extends ListNode implements ConverterOwner {
    public final long id;
    private volatile int cleanedAndPointers;

    public Segment(long id, Segment prev, int pointers) {
        super(prev);
        this.id = id;
        // pointer count in the upper 16 bits, cleaned slot count in the lower ones
        this.cleanedAndPointers = pointers << 16;
    }

    @Override
    public final boolean isRemoved() {
        return UPDATER.get(this) == maxSlots() && getNext() != null;
    }

    public abstract void cleanSlot(int index, CoroutineContext context);

    public abstract int maxSlots();

    public final boolean tryIncPointers() {
        AtomicIntegerFieldUpdater atomicIntegerFieldUpdater;
        int current;
        do {
            atomicIntegerFieldUpdater = UPDATER;
            current = atomicIntegerFieldUpdater.get(this);
            // With a successor and the word at maxSlots, the segment is dead and cannot be pinned
            // again.
            if (current == maxSlots() && getNext() != null) {
                return false;
            }
        } while (!atomicIntegerFieldUpdater.compareAndSet(this, current, current + 65536));
        return true;
    }

    public final void incrementCleaned() {
        // Triggers removal only when the cleaned count reaches maxSlots while the pointer field
        // adds nothing to the word.
        if (UPDATER.incrementAndGet(this) == maxSlots()) {
            remove();
        }
    }

    /**
     * Drops one pointer. Returns true when that leaves the segment removable, for example when the
     * last pointer goes away after every slot was cleaned.
     */
    public final boolean tryRelease() {
        return UPDATER.addAndGet(this, -65536) == maxSlots() && getNext() != null;
    }

    public static final AtomicIntegerFieldUpdater UPDATER = AtomicIntegerFieldUpdater.newUpdater(Segment.class, "cleanedAndPointers");
}
