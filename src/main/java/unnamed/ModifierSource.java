/*
 * A class modifier as read from its source, before ReactExecutorHelper.toModifier maps it.
 */
package unnamed;

public enum ModifierSource {
    FINAL,
    OPEN,
    ABSTRACT,
    SEALED
}
