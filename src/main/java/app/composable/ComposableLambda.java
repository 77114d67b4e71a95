// Maps androidx.compose.runtime.internal.ComposableLambdaImpl under the invented name
// app.composable.ComposableLambda: the project's wrapper W.b_2 (key, block, tracked), under this name
// because Java constructs it.
package app.composable;

public final class ComposableLambda extends W.b_2 {
    public ComposableLambda(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
