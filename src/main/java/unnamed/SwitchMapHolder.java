/*
 * Switch-map tables: each maps an enum's ordinal to the case number that a switch over it uses.
 */
package unnamed;

public final class SwitchMapHolder {
    public static final int[] MODIFIER_SOURCE = new int[ModifierSource.values().length];

    static {
        MODIFIER_SOURCE[ModifierSource.FINAL.ordinal()] = 1;
        MODIFIER_SOURCE[ModifierSource.OPEN.ordinal()] = 2;
        MODIFIER_SOURCE[ModifierSource.ABSTRACT.ordinal()] = 3;
        MODIFIER_SOURCE[ModifierSource.SEALED.ordinal()] = 4;
    }
}
