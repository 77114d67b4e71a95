package app.shared.tree;

/**
 * The shared begin marker of the tree's scopes (Singleton.EMPTY, handed out as NodeScope.BEGIN): a
 * value with no state of its own.
 */
public final class BrightnessSetting {
}
