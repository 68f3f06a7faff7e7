package mode;

/** One numeral system of the numeral-system screen, by its radix. */
public final class ModeItem {

    public final int radix;

    public ModeItem(int radix) {
        this.radix = radix;
    }
}
