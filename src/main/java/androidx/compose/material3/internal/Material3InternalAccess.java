// MapDraggableAnchors is package-private in material3's internal package; R8's copy of the modal bottom
// sheet's anchor lambda (app.dispatch.SwitchingLambda kind 9) builds one, so this joins it from here.
package androidx.compose.material3.internal;

import java.util.Map;

public final class Material3InternalAccess {
    private Material3InternalAccess() {
    }

    public static <T> DraggableAnchors<T> mapDraggableAnchors(Map<T, Float> anchors) {
        return new MapDraggableAnchors<>(anchors);
    }
}
