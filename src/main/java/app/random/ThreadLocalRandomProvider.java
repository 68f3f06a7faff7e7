package app.random;

import e7.h_2;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import rng.RandomAdapter;

public final class ThreadLocalRandomProvider extends RandomAdapter {
    @Override
    public final Random getRandom() {
        // Fetched on every call, so each thread gets its own generator.
        ThreadLocalRandom rnd = ThreadLocalRandom.current();
        h_2.l(rnd, "current(...)");
        return rnd;
    }
}
