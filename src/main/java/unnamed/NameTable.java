/*
 * The byte table that ReactExecutorHelper.findEntry reads beside its entries.
 */
package unnamed;

public final class NameTable {
    public static final byte[] BYTES = new byte[0];
}
