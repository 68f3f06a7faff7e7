/*
 * Supplies a Random from an IndexedThreadLocal built with the argument 8, casting what the pool
 * returns and failing fast if it is null.
 */
package random;

import java.util.Random;

import jvm.Intrinsics;
import util.IndexedThreadLocal;

public final class PoolRandomProvider extends RandomProvider {

    public final IndexedThreadLocal pool = new IndexedThreadLocal(8);

    @Override
    public final Random getRandom() {
        Object randomObj = this.pool.get();
        Intrinsics.checkNotNullExpressionValue(randomObj, "get(...)");
        return (Random) randomObj;
    }
}
