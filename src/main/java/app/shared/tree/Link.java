/*
 * Immutable linked cell pairing one KotlinType with the next Link in a chain.
 */
package app.shared.tree;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;

public final class Link {
    public final KotlinType value;

    public final Link next;

    public Link(KotlinType value, Link next) {
        this.value = value;
        this.next = next;
    }
}
