/*
 * Maps transport Priority values to small ints and back. The static block first fills a HashMap
 * with three fixed pairs, then walks its keys to build a SparseArray keyed by each int, so both
 * tables always hold the same pairs. valueOf reads the map and priorityOf reads the array, and
 * each throws when there is no entry.
 */
package app.ads.priority;

import android.util.SparseArray;

import com.google.android.datatransport.Priority;
import com.google.android.gms.internal.ads.ts;

import java.util.HashMap;
import java.util.Iterator;

public abstract class PriorityMapping {
    public static final HashMap priorityToValue;
    public static final SparseArray sparseArray;

    static {
        SparseArray sparseArray2 = new SparseArray();
        sparseArray = sparseArray2;
        HashMap hashMap = new HashMap();
        priorityToValue = hashMap;
        hashMap.put(Priority.DEFAULT, 0);
        hashMap.put(Priority.VERY_LOW, 1);
        hashMap.put(Priority.HIGHEST, 2);
        // reverse lookup from int value to priority
        Iterator it = hashMap.keySet().iterator();
        while (it.hasNext()) {
            Priority priority = (Priority) it.next();
            // The three ints are distinct, so each key holds one Priority; for example, key 1
            // gives back VERY_LOW.
            sparseArray2.append(((Integer) hashMap.get(priority)).intValue(), priority);
        }
    }

    public static int valueOf(Priority priority) {
        Integer num = (Integer) priorityToValue.get(priority);
        if (num != null) {
            return num.intValue();
        }
        // Only DEFAULT, VERY_LOW and HIGHEST are mapped, so any other Priority, or null, ends
        // here.
        throw new IllegalStateException("PriorityMapping is missing known Priority value " + priority);
    }

    public static Priority priorityOf(int i) {
        Priority priority = (Priority) sparseArray.get(i);
        if (priority != null) {
            return priority;
        }
        // Any int other than 0, 1 or 2 has no entry and fails here.
        throw new IllegalArgumentException(ts.i(i, "Unknown Priority for value "));
    }
}
