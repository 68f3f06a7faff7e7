package jaldemex;

/**
 * Represents Kotlin visibility modifiers.
 */
public enum KVisibility {

	/** Visible everywhere. */
    PUBLIC,

	/** Visible inside the containing class and its subclasses. */
    PROTECTED,

	/** Visible inside the same module. */
    INTERNAL,

	/** Visible inside the containing declaration only. */
    PRIVATE;
}
