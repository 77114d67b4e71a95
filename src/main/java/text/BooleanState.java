/*
 * Wraps a fixed boolean as a Compose State, and getValue() returns it boxed.
 */
package text;

import androidx.compose.runtime.State;

public final class BooleanState implements State {
   public final boolean value;

   public BooleanState(boolean value) {
      this.value = value;
   }

   @Override
   public final Object getValue() {
      return this.value;
   }
}
