/*
 * Picks one RandomProvider when the class loads: PoolRandomProvider for API levels below 34, and
 * ThreadLocalRandomProvider at 34 or above or when the level is null. The class also holds one
 * shared RandomSource.
 */
package random;

import app.random.ThreadLocalRandomProvider;
import sdk.ApiLevel;

public abstract class RandomProviderHolder {

    public static final RandomProvider provider;
    public static final RandomSource instance = new RandomSource();

    static {
        Integer version = ApiLevel.current;

        if (version != null && version.intValue() < 34) {
            provider = new PoolRandomProvider();
        } else {
            provider = new ThreadLocalRandomProvider();
        }
    }
}
