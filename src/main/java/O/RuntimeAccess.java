// JVM-public members of Compose runtime classes that Kotlin declares internal, for the Kotlin
// adapters in O, Y and Q: Kotlin may not name them, Java may.
package O;

import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.RememberObserver;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.runtime.snapshots.Snapshot;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public final class RuntimeAccess {
    private RuntimeAccess() {
    }

    /** The scope of the CompositionScopedCoroutineScopeCanceller rememberCoroutineScope remembers. */
    public static CoroutineScope coroutineScope(RememberObserver canceller) {
        return ((CompositionScopedCoroutineScopeCanceller) canceller).getCoroutineScope();
    }

    /** CompositionScopedCoroutineScopeCanceller(scope), the object rememberCoroutineScope remembers. */
    public static RememberObserver newCanceller(CoroutineScope scope) {
        return new CompositionScopedCoroutineScopeCanceller(scope);
    }

    /** Snapshot.readObserver. */
    public static Function1<Object, Unit> readObserver(Snapshot snapshot) {
        return snapshot.getReadObserver();
    }

    /** MutableVector(content, 0). */
    public static <T> MutableVector<T> mutableVector(T[] content) {
        return new MutableVector<>(content, 0);
    }

    /** MutableVector.content. */
    public static <T> T[] content(MutableVector<T> vector) {
        return vector.getContent();
    }
}
