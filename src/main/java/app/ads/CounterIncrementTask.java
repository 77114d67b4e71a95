/*
 * Runnable that adds one to the integer held in a Compose MutableState cell; the cell must hold a
 * Number.
 */
package app.ads;

import androidx.compose.runtime.MutableState;

public final class CounterIncrementTask implements Runnable {
   public final int kind;
   public final MutableState counter;

   public CounterIncrementTask(MutableState counter, int kind) {
      this.kind = kind;
      this.counter = counter;
   }

   @Override
   public final void run() {
      // kind only picks a branch; every branch, default included, does the same read-and-add-one.
      switch(this.kind) {
      case 0:
         MutableState first = this.counter;
         first.setValue(((Number)first.getValue()).intValue() + 1);
         break;
      case 1:
         MutableState second = this.counter;
         second.setValue(((Number)second.getValue()).intValue() + 1);
         break;
      default:
         MutableState other = this.counter;
         other.setValue(((Number)other.getValue()).intValue() + 1);
      }

   }
}
