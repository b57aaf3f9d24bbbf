/*
 * Argument checks.
 */
package unnamed;

/**
 * Throws IllegalArgumentException, with no message, whenever the checked condition is false.
 */
public final class Check {
    public static void checkArgument(boolean valid) {
        if (!valid) {
            throw new IllegalArgumentException();
        }
    }
}
