// Maps androidx.compose.runtime.internal.ComposableLambdaKt (R8 name W.c_2): b = rememberComposableLambda
// with tracked = true. It remembers a W.b_2, the class the project's code casts composable lambdas to.
package W;

import androidx.compose.runtime.Composer;

public final class c_2 {
    private c_2() {
    }

    /** rememberComposableLambda(key, true, block): one instance per call site, updated to the latest block. */
    public static b_2 b(int key, Object block, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = new b_2(key, block, true);
            composer.updateRememberedValue(remembered);
        }
        b_2 lambda = (b_2) remembered;
        lambda.update(block);
        return lambda;
    }
}
