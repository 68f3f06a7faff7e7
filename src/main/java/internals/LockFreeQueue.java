/*
 * A bounded ring-buffer queue whose head, tail and flags live in one long, updated only by
 * compare-and-set. addLast reserves a tail index and then stores the element. It returns 0 on
 * success, 1 when the queue is full or frozen, and 2 when closed. removeFirst advances the head
 * and then clears the slot. next() freezes the queue and copies its contents into a queue of twice
 * the capacity, published once through _next. close sets the closed bit unless the queue is
 * already frozen.
 */
package internals;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

// State word: bits 0-29 hold the head index, bits 30-59 the tail index, bit 60 marks frozen, bit 61 closed.
public final class LockFreeQueue {
    /**
     * Must be a power of two no larger than the 30-bit index field allows. Slots are chosen with
     * mask = capacity - 1.
     */
    public final int capacity;
    public final boolean single;
    public final int mask;
    /**
     * Successor created by next(). It is set once by CAS and never replaced.
     */
    private volatile Object _next;
    private volatile long _state;

    public LockFreeQueue(int capacity, boolean single) {
        this.capacity = capacity;
        this.single = single;
        int mask = capacity - 1;
        this.mask = mask;
        this.items = new AtomicReferenceArray(capacity);
        // The mask must fit the 30-bit head and tail fields of the state word.
        if (!(mask <= 1073741823)) {
            throw new IllegalStateException("Check failed.".toString());
        }
        // capacity has to be a power of two
        if (!((capacity & mask) == 0)) {
            // For example, capacity 8 gives 8 & 7 = 0 and passes, while 6 gives 6 & 5 = 4 and
            // throws.
            throw new IllegalStateException("Check failed.".toString());
        }
    }

    public final int addLast(Object obj) {
        int result;
        while (true) {
            long state = STATE_UPDATER.get(this);
            // The frozen or closed bit is set. A closed queue reports 2; a frozen one alone
            // reports 1.
            if ((state & 3458764513820540928L) != 0) {
                return (state & 2305843009213693952L) != 0 ? 2 : 1;
            }
            int head = (int) (1073741823 & state);
            int tail = (int) ((1152921503533105152L & state) >> 30);
            int mask = this.mask;
            // The queue counts as full when tail is two slots behind head, so it holds at most
            // capacity - 2 elements. With capacity 8, head 0 and tail 6 are full.
            if (((tail + 2) & mask) == (head & mask)) {
                return 1;
            }
            // A non-null slot at tail means a consumer advanced head but has not cleared the slot
            // yet. Queues under 1024 slots, or more than half full, give up with 1. Larger queues
            // retry.
            if (!this.single && this.items.get(mask & tail) != null) {
                int capacity = this.capacity;
                if (capacity < 1024 || ((tail - head) & 1073741823) > (capacity >> 1)) {
                    return 1;
                }
                continue;
            }
            // The new tail is masked to 30 bits and shifted into its field. It is then merged with
            // the state after the old tail bits are cleared.
            long newTail = 1152921503533105152L & ((long) (tail + 1) << 30);
            AtomicLongFieldUpdater atomicLongFieldUpdater = STATE_UPDATER;
            result = 0;
            if (atomicLongFieldUpdater.compareAndSet(this, state, newTail | ((-1152921503533105153L) & state))) {
                // The slot is filled only after the tail CAS, so a consumer can briefly see null
                // at a reserved index.
                this.items.set(tail & this.mask, obj);
                LockFreeQueue lockFreeQueue = this;
                // while frozen, the element also has to land in the copies made by next()
                while ((atomicLongFieldUpdater.get(lockFreeQueue) & 1152921504606846976L) != 0) {
                    LockFreeQueue next = lockFreeQueue.next();
                    int index = next.mask & tail;
                    Object current = next.items.get(index);
                    // A placeholder with this tail index means next() copied the slot before the
                    // element arrived. It is replaced in the copy, and the walk moves on to that
                    // copy's successor. Otherwise the copy already holds the element and the walk
                    // stops.
                    if ((current instanceof ResultBindingBase) && ((ResultBindingBase) current).index == tail) {
                        next.items.set(index, obj);
                    } else {
                        next = null;
                    }
                    if (next == null) {
                        break;
                    }
                    lockFreeQueue = next;
                }
                break;
            }
        }
        return result;
    }

    /**
     * Returns true when the closed bit was already set or is set now. Returns false when the queue
     * is frozen and not closed.
     */
    public final boolean close() {
        while (true) {
            AtomicLongFieldUpdater atomicLongFieldUpdater = STATE_UPDATER;
            long state = atomicLongFieldUpdater.get(this);
            if ((state & 2305843009213693952L) != 0) {
                return true;
            }
            if ((state & 1152921504606846976L) != 0) {
                return false;
            }
            if (atomicLongFieldUpdater.compareAndSet(this, state, state | 2305843009213693952L)) {
                return true;
            }
        }
    }

    /**
     * First sets the frozen bit, so later addLast and removeFirst calls stop at their state check.
     * Unless a successor is already published, it copies every slot from head to tail into a queue
     * of double capacity, putting a ResultBindingBase placeholder with the index into any slot
     * that is still null. Only one copy wins the CAS on _next. Threads that lose return the
     * winner.
     */
    public final LockFreeQueue next() {
        long state;
        while (true) {
            AtomicLongFieldUpdater atomicLongFieldUpdater = STATE_UPDATER;
            state = atomicLongFieldUpdater.get(this);
            if ((1152921504606846976L & state) != 0) {
                break;
            }
            if (atomicLongFieldUpdater.compareAndSet(this, state, 1152921504606846976L | state)) {
                state |= 1152921504606846976L;
                break;
            }
        }
        while (true) {
            AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = NEXT_UPDATER;
            LockFreeQueue existing = (LockFreeQueue) atomicReferenceFieldUpdater.get(this);
            if (existing != null) {
                return existing;
            }
            LockFreeQueue copy = new LockFreeQueue(this.capacity * 2, this.single);
            int head = (int) (1073741823 & state);
            int tail = (int) ((1152921503533105152L & state) >> 30);
            while (true) {
                int mask = this.mask;
                if ((head & mask) == (mask & tail)) {
                    // The copy keeps the absolute head and tail values and only clears the frozen
                    // bit.
                    STATE_UPDATER.set(copy, (-1152921504606846977L) & state);
                    do {
                        if (atomicReferenceFieldUpdater.compareAndSet(this, null, copy)) {
                            break;
                        }
                    } while (atomicReferenceFieldUpdater.get(this) == null);
                    break;
                } else {
                    Object obj = this.items.get(mask & head);
                    if (obj == null) {
                        obj = new ResultBindingBase(head);
                    }
                    // Indices keep their absolute values: with capacity 4, head 6 and tail 9,
                    // positions 6, 7 and 8 land in slots 6, 7 and 0 of the 8-slot copy.
                    copy.items.set(head & copy.mask, obj);
                    head++;
                }
            }
        }
    }

    /**
     * Returns FROZEN for a frozen queue. Returns null when the queue is empty, when the head slot
     * holds a placeholder, or, with single, when the head slot is still unfilled. Without single,
     * an unfilled head slot is retried until the producer writes it. A claimed slot is cleared
     * only after head advances.
     */
    public final Object removeFirst() {
        boolean advance;
        while (true) {
            AtomicLongFieldUpdater atomicLongFieldUpdater = STATE_UPDATER;
            long state = atomicLongFieldUpdater.get(this);
            if ((state & 1152921504606846976L) != 0) {
                return FROZEN;
            }
            int head = (int) (state & 1073741823);
            int mask = this.mask;
            int index = head & mask;
            if (((int) ((1152921503533105152L & state) >> 30) & mask) == index) {
                return null;
            }
            AtomicReferenceArray atomicReferenceArray = this.items;
            Object obj = atomicReferenceArray.get(index);
            boolean single = this.single;
            if (obj == null) {
                if (single) {
                    return null;
                }
            } else {
                if (obj instanceof ResultBindingBase) {
                    return null;
                }
                long newHead = (head + 1) & 1073741823;
                // Keeps the tail and flag bits and replaces only the head field, which wraps at 30
                // bits.
                long newState = (state & (-1073741824)) | newHead;
                if (atomicLongFieldUpdater.compareAndSet(this, state, newState)) {
                    atomicReferenceArray.set(index, null);
                    return obj;
                } else if (single) {
                    LockFreeQueue lockFreeQueue = this;
                    while (true) {
                        long otherState = STATE_UPDATER.get(lockFreeQueue);
                        int otherHead = (int) (otherState & 1073741823);
                        if ((otherState & 1152921504606846976L) == 0) {
                            if (STATE_UPDATER.compareAndSet(lockFreeQueue, otherState, (otherState & (-1073741824)) | newHead)) {
                                advance = false;
                                lockFreeQueue.items.set(lockFreeQueue.mask & otherHead, null);
                            } else {
                                continue;
                            }
                        } else {
                            advance = true;
                            lockFreeQueue = lockFreeQueue.next();
                        }
                        if (!advance) {
                            break;
                        }
                    }
                    return obj;
                }
            }
        }
    }

    public static final AtomicReferenceFieldUpdater NEXT_UPDATER = AtomicReferenceFieldUpdater.newUpdater(LockFreeQueue.class, Object.class, "_next");
    public static final AtomicLongFieldUpdater STATE_UPDATER = AtomicLongFieldUpdater.newUpdater(LockFreeQueue.class, "_state");
    /**
     * Sentinel that removeFirst returns for a frozen queue, distinct from null, which means empty.
     */
    public static final com.android.billingclient.api.a_2 FROZEN = new com.android.billingclient.api.a_2("REMOVE_FROZEN");
    /**
     * Slots are indexed by absolute position & mask. null means the slot is free or not yet
     * filled.
     */
    public final AtomicReferenceArray items;
}
