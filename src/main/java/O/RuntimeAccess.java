// JVM-public members of Compose runtime classes that Kotlin declares internal, for the Kotlin
// adapters in O, Y and Q: Kotlin may not name them, Java may. R8 also copied lambdas of the Recomposer
// and of SnapshotStateObserver into the app (app.dispatch.SwitchingLambda kinds 12 and 20); the
// private state they read is reached here by reflection.
package O;

import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.RememberObserver;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.runtime.snapshots.Snapshot;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.collection.MutableScatterSet;
import androidx.compose.runtime.Recomposer;
import androidx.compose.runtime.snapshots.SnapshotStateObserver;
import androidx.compose.runtime.snapshots.StateObject;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Static-only helper: each method either forwards to a public JVM accessor or reaches a field or
 * method by name through reflection, turning checked reflective failures into
 * IllegalStateException.
 */
public final class RuntimeAccess {
    /**
     * Private so the helper cannot be instantiated from outside.
     */
    private RuntimeAccess() {
    }

    /** The scope of the CompositionScopedCoroutineScopeCanceller rememberCoroutineScope remembers. */
    public static CoroutineScope coroutineScope(RememberObserver canceller) {
        // Throws ClassCastException when given any other RememberObserver.
        return ((CompositionScopedCoroutineScopeCanceller) canceller).getCoroutineScope();
    }

    /** CompositionScopedCoroutineScopeCanceller(scope), the object rememberCoroutineScope remembers. */
    public static RememberObserver newCanceller(CoroutineScope scope) {
        // Inverse of coroutineScope above: coroutineScope(newCanceller(s)) returns s.
        return new CompositionScopedCoroutineScopeCanceller(scope);
    }

    /** Snapshot.readObserver. */
    public static Function1<Object, Unit> readObserver(Snapshot snapshot) {
        return snapshot.getReadObserver();
    }

    /** MutableVector(content, 0). */
    public static <T> MutableVector<T> mutableVector(T[] content) {
        // The second argument is the starting size, 0 here, so the vector starts empty whatever
        // the array's length.
        return new MutableVector<>(content, 0);
    }

    /** MutableVector.content. */
    public static <T> T[] content(MutableVector<T> vector) {
        // The array can be longer than the vector's size; slots past the size hold no elements.
        return vector.getContent();
    }

    /**
     * getDeclaredField searches only the owner's own runtime class, not its superclasses, so a
     * field declared in a parent class is not found.
     */
    private static Object field(Object owner, String name) {
        try {
            Field field = owner.getClass().getDeclaredField(name);
            // Needed because the named fields are private; exceptions thrown by setAccessible
            // itself are unchecked and pass through uncaught.
            field.setAccessible(true);
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            // The checked exception stays attached as the cause.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Same own-class lookup as field, matched on exact parameter types; a primitive result comes
     * back boxed.
     */
    private static Object call(Object owner, String name, Class<?>[] types, Object... args) {
        try {
            Method method = owner.getClass().getDeclaredMethod(name, types);
            method.setAccessible(true);
            // An exception thrown by the target arrives as InvocationTargetException, a
            // ReflectiveOperationException, so it also becomes IllegalStateException.
            return method.invoke(owner, args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Recomposer.stateLock. */
    public static Object stateLock(Recomposer recomposer) {
        return field(recomposer, "stateLock");
    }

    /** Recomposer._state. */
    @SuppressWarnings("unchecked")
    public static MutableStateFlow<Recomposer.State> state(Recomposer recomposer) {
        // The cast is unchecked: the flow's element type is not verified at runtime.
        return (MutableStateFlow<Recomposer.State>) field(recomposer, "_state");
    }

    /** Recomposer.snapshotInvalidations. */
    @SuppressWarnings("unchecked")
    public static MutableScatterSet<Object> snapshotInvalidations(Recomposer recomposer) {
        return (MutableScatterSet<Object>) field(recomposer, "snapshotInvalidations");
    }

    /** Recomposer.deriveStateLocked(). */
    @SuppressWarnings("unchecked")
    public static CancellableContinuation<Unit> deriveStateLocked(Recomposer recomposer) {
        // A null result passes through the cast unchanged.
        return (CancellableContinuation<Unit>) call(recomposer, "deriveStateLocked", new Class<?>[0]);
    }

    /** SnapshotStateObserver.pendingChanges. */
    @SuppressWarnings("unchecked")
    public static AtomicReference<Object> pendingChanges(SnapshotStateObserver observer) {
        return (AtomicReference<Object>) field(observer, "pendingChanges");
    }

    /** SnapshotStateObserver.onChangedExecutor. */
    @SuppressWarnings("unchecked")
    public static Function1<Object, Object> onChangedExecutor(SnapshotStateObserver observer) {
        return (Function1<Object, Object>) field(observer, "onChangedExecutor");
    }

    /** SnapshotStateObserver.drainChanges(). */
    public static boolean drainChanges(SnapshotStateObserver observer) {
        // The boxed Boolean from invoke is unboxed on return.
        return (Boolean) call(observer, "drainChanges", new Class<?>[0]);
    }

    /** SnapshotStateObserver.sendNotifications(). */
    public static void sendNotifications(SnapshotStateObserver observer) {
        // Whatever the method returns is discarded.
        call(observer, "sendNotifications", new Class<?>[0]);
    }

    /** StateObjectImpl.isReadIn(ReaderKind) (the reader kind as its Int value); true for other state objects. */
    public static boolean isReadIn(StateObject state, int readerKind) {
        try {
            // getMethod, unlike the lookups above, finds only public methods but includes
            // inherited ones; the name must match exactly and the method must take a primitive
            // int.
            Method method = state.getClass().getMethod("isReadIn-h_f27i8$runtime_release", int.class);
            // readerKind is boxed to Integer and unwrapped by invoke into the int parameter.
            return (Boolean) method.invoke(state, readerKind);
        } catch (NoSuchMethodException e) {
            // A state class without that method counts as read for every reader kind.
            return true;
        } catch (ReflectiveOperationException e) {
            // Other failures, such as an exception from the method itself, become
            // IllegalStateException.
            throw new IllegalStateException(e);
        }
    }
}
