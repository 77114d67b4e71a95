/*
 * Holds one shared, eagerly created instance in INSTANCE and no state.
 */
package app.shared.tree;

public final class Holder {
    public static final Holder INSTANCE = new Holder();
}
