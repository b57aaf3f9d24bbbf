/*
 * The box values that ReactExecutorHelper.parseBoxSizing reads from style text, such as "box-none".
 */
package unnamed;

public enum BoxSizing {
    AUTO,
    BOX_ONLY,
    BOX_NONE
}
