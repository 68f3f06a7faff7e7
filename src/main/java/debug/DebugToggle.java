package debug;

/**
 * Target of the debug premium switch in the debug dialog; ClickHandler saves the switch state
 * while it is set.
 */
public final class DebugToggle {
    public final int kind;

    public DebugToggle(int kind) {
        this.kind = kind;
    }
}
