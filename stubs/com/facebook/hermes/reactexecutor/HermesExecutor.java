/*
 * Stand-in for Hermes' executor: an executor around the given hybrid data, with the static
 * field a that hands out that data's factory. Hermes' native engine is not rebuilt.
 */
package com.facebook.hermes.reactexecutor;

import com.facebook.jni.HybridData;
import com.facebook.react.bridge.JavaScriptExecutor;

import unnamed.HybridDataFactory;

public final class HermesExecutor extends JavaScriptExecutor {
    public static final HybridDataFactory a = new HybridDataFactory();

    public HermesExecutor(HybridData hybridData) {
        super(hybridData);
    }
}
