package app.ads;

import app.compose.StateCell;

/**
 * All three kinds add one to the integer in the cell, so kind does not change the behaviour.
 */
public final class CounterIncrementTask implements Runnable {
   public final int kind;
   public final StateCell counter;

   public CounterIncrementTask(StateCell counter, int kind) {
      this.kind = kind;
      this.counter = counter;
   }

   @Override
   public final void run() {
      switch(this.kind) {
      case 0:
         StateCell first = this.counter;
         // Read and write are separate steps, so the increment is not atomic. The callers post it
         // to the main looper.
         first.setValue(((Number)first.getValue()).intValue() + 1);
         break;
      case 1:
         StateCell second = this.counter;
         second.setValue(((Number)second.getValue()).intValue() + 1);
         break;
      default:
         StateCell other = this.counter;
         other.setValue(((Number)other.getValue()).intValue() + 1);
      }

   }
}
