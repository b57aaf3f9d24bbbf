/*
 * Switch-map tables: each maps an enum's ordinal to the case number that a switch over it uses.
 */
package unnamed;

public final class SwitchMapHolder {
    public static final int[] $SwitchMap$unnamed$ModifierSource = new int[ModifierSource.values().length];

    static {
        $SwitchMap$unnamed$ModifierSource[ModifierSource.FINAL.ordinal()] = 1;
        $SwitchMap$unnamed$ModifierSource[ModifierSource.OPEN.ordinal()] = 2;
        $SwitchMap$unnamed$ModifierSource[ModifierSource.ABSTRACT.ordinal()] = 3;
        $SwitchMap$unnamed$ModifierSource[ModifierSource.SEALED.ordinal()] = 4;
    }
}
