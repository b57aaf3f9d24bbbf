/*
 * Stand-in for Hermes' executor: an executor around the given hybrid data. Hermes' native engine
 * is not rebuilt.
 */
package com.facebook.hermes.reactexecutor;

import com.facebook.jni.HybridData;
import com.facebook.react.bridge.JavaScriptExecutor;

public final class HermesExecutor extends JavaScriptExecutor {
    public HermesExecutor(HybridData hybridData) {
        super(hybridData);
    }
}
