// Maps androidx.compose.runtime.DisposableEffectResult (R8 name O.F_2): a() is dispose(). Java
// classes implement it under the R8 name, so it stays an interface of its own.
package O;

import androidx.compose.runtime.DisposableEffectResult;

public interface F_2 extends DisposableEffectResult {
    void a();

    @Override
    default void dispose() {
        a();
    }
}
