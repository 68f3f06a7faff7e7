/*
 * Supplies the calling thread's ThreadLocalRandom as the adapter's Random, so each thread gets its
 * own generator.
 */
package app.random;

import e7.ClearIconTouchListener;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import rng.RandomAdapter;

public final class ThreadLocalRandomProvider extends RandomAdapter {
    @Override
    public final Random getRandom() {
        ThreadLocalRandom rnd = ThreadLocalRandom.current();
        ClearIconTouchListener.l(rnd, "current(...)");
        return rnd;
    }
}
