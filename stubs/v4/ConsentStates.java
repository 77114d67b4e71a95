// Part of the stand-in for Play services measurement (see Measurement.kt): consent per type, a map
// that the copied SDK code walks as a raw map.
package v4;

import java.util.HashMap;

@SuppressWarnings({"rawtypes", "serial"})
public final class ConsentStates extends HashMap {
}
