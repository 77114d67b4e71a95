package app.shared.tree;

public interface NodeScope {
    /**
     * Evaluated once when NodeScope initializes, so BEGIN always holds the shared Singleton.EMPTY.
     */
    BrightnessSetting BEGIN = createBegin();

    static BrightnessSetting createBegin() {
        // dereferences NodeScopeExt.DEFAULT before handing out the shared instance
        NodeScopeExt.DEFAULT.getClass();
        return Singleton.EMPTY;
    }
}
