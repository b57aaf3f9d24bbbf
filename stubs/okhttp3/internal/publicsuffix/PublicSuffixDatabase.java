/*
 * Stand-in for OkHttp's public suffix database: only the static byte field that
 * ReactExecutorHelper.findEntry reads.
 */
package okhttp3.internal.publicsuffix;

public final class PublicSuffixDatabase {
    public static byte[] e = new byte[0];
}
