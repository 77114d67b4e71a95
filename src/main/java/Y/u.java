// Maps androidx.compose.runtime.snapshots.Snapshot.Companion (R8 name Y.u), the members the inlined
// Snapshot.withoutReadObservation calls: c = currentThreadSnapshot, d = makeCurrentNonObservable,
// f = restoreNonObservable. Java, because the runtime declares them internal.
package Y;

import androidx.compose.runtime.snapshots.Snapshot;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class u {
    private u() {
    }

    public static Snapshot c() {
        return Snapshot.Companion.getCurrentThreadSnapshot();
    }

    public static Snapshot d(Snapshot snapshot) {
        return Snapshot.Companion.makeCurrentNonObservable(snapshot);
    }

    public static void f(Snapshot snapshot, Snapshot nonObservable, Function1<Object, Unit> observer) {
        Snapshot.Companion.restoreNonObservable(snapshot, nonObservable, observer);
    }
}
