/*
 * Walks the backing list in both directions using a cursor that sits between elements. next()
 * reads at the cursor and moves it forward, while previous() moves it back and reads there. Every
 * call goes straight to the list, so an add or remove through the iterator shifts the list and the
 * cursor together. No copy is taken and no check for modification is made. The constructor's
 * cursor sets the starting gap, and 0 starts before the head.
 */
package app.compose.vectors;

import java.util.List;
import java.util.ListIterator;

import kotlin.jvm.internal.markers.KMutableListIterator;

// Mutable list iterator that walks a backing list by index.
public final class ListWrapperIterator implements ListIterator, KMutableListIterator {
   /**
    * Ranges from 0 to size. nextIndex() returns it, and previousIndex() returns one less.
    */
   public int cursor;
   public final Object list;
   // Index of the element the last next() or previous() returned: the one set() replaces.
   private int last = -1;

   public ListWrapperIterator(List list, int cursor) {
      this.list = list;
      this.cursor = cursor;
   }

   @Override
   public final void add(Object element) {
      ((List)this.list).add(this.cursor, element);
      // Stepping past the inserted element makes the next call to next() return the element that
      // followed it. With cursor 2, add(x) puts x at index 2, and next() then reads index 3.
      this.cursor++;
   }

   @Override
   public final boolean hasNext() {
      int index = this.cursor;
      boolean result;
      if (index < ((List)this.list).size()) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final boolean hasPrevious() {
      boolean result;
      if (this.cursor > 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final Object next() {
      List items = (List)this.list;
      // The post-increment reads at the old position, so cursor 0 returns element 0 and leaves the
      // cursor at 1.
      int index = this.cursor++;
      this.last = index;
      return items.get(index);
   }

   @Override
   public final int nextIndex() {
      return this.cursor;
   }

   @Override
   public final Object previous() {
      List items = (List)this.list;
      int index = this.cursor - 1;
      this.cursor = index;
      this.last = index;
      return items.get(index);
   }

   @Override
   public final int previousIndex() {
      return this.cursor - 1;
   }

   @Override
   public final void remove() {
      List items = (List)this.list;
      // Deletes the element just before the cursor and moves the cursor back one, so the element
      // after it is still the next one read.
      int index = this.cursor - 1;
      this.cursor = index;
      items.remove(index);
   }

   @Override
   public final void set(Object element) {
      ((List)this.list).set(this.last, element);
   }
}
