// Guava's ImmediateFuture under its R8 name: v_2(value) = an already completed future, x = the shared
// one completed with null. ImmediateFuture is package-private, so this joins it from its own package.
package com.google.common.util.concurrent;

public class v_2<V> extends ImmediateFuture<V> {
    public static final v_2<Object> x = new v_2<>(null);

    public v_2(V value) {
        super(value);
    }
}
