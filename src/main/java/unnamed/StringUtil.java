/*
 * String helpers.
 */
package unnamed;

/**
 * Replaces every literal, non-regex occurrence of target in text with replacement.
 */
public final class StringUtil {
    public static String replace(String text, String target, String replacement) {
        return text.replace(target, replacement);
    }
}
