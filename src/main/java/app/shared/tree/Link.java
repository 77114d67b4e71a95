package app.shared.tree;

import app.ui.dispatch.KotlinTypeRef;

/**
 * Immutable list cell; both fields are final, so lists may share tails.
 */
public final class Link {
    public final KotlinTypeRef value;

    public final Link next;

    public Link(KotlinTypeRef value, Link next) {
        this.value = value;
        this.next = next;
    }
}
