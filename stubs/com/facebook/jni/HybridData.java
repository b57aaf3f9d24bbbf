/*
 * Stand-in for fbjni's HybridData, the handle that ties a Java object to its native peer. These
 * machines have no native engine, so each instance is just a distinct handle.
 */
package com.facebook.jni;

public class HybridData {
}
