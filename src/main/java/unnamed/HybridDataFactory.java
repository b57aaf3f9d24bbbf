/*
 * Makes the hybrid data that ties a new executor to its native peer.
 */
package unnamed;

import com.facebook.jni.HybridData;

public final class HybridDataFactory {
    public static HybridData createData() {
        return new HybridData();
    }
}
