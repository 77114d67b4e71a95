/*
 * Stores an int index, given at construction, that its O.F_2 method a reads.
 */
package app.transfer;

public final class IndexedAction implements O.F_2 {
    public final int index;

    public IndexedAction(int i) {
        this.index = i;
    }

    private final void noOpStart() {}

    private final void noOpUpdate() {}

    private final void noOpEnd() {}

    @Override
    public final void a() {
        int i = this.index;
    }
}
