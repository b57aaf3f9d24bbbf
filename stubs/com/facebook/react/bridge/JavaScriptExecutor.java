/*
 * Stand-in for React Native's JavaScriptExecutor: the type that a JavaScriptExecutorFactory
 * creates, holding its native peer's hybrid data.
 */
package com.facebook.react.bridge;

import com.facebook.jni.HybridData;

public abstract class JavaScriptExecutor {
    public final HybridData hybridData;

    protected JavaScriptExecutor(HybridData hybridData) {
        this.hybridData = hybridData;
    }
}
