package items;

/**
 * A type marker of R8's copy of kotlin-reflect's type system context (app.shared.tree.NodeVisitor),
 * which hands it around without reading it; its implementations belong to the context's owner.
 */
public interface ItemRecord {
}
