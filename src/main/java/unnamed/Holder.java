/*
 * A value holding children, or null when it has none.
 */
package unnamed;

import java.util.Collection;

public class Holder {
    private final Collection children;

    public Holder(Collection children) {
        this.children = children;
    }

    public Collection getChildren() {
        return children;
    }
}
