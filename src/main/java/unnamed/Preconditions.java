/*
 * Failures with a message built around their subject.
 */
package unnamed;

public final class Preconditions {
    public static void fail(Object subject, String suffix, String prefix) {
        throw new IllegalArgumentException(prefix + subject + suffix);
    }
}
