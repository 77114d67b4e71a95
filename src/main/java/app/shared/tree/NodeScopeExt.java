/*
 * Extends NodeScope and exposes the shared Singleton.INSTANCE as the constant DEFAULT.
 */
package app.shared.tree;

public interface NodeScopeExt extends NodeScope {
    Singleton DEFAULT = Singleton.INSTANCE;
}
