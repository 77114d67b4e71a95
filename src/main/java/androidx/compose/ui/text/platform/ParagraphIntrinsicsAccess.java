// ui-text's TypefaceDirtyTrackerLinkedList (private to AndroidParagraphIntrinsics.android.kt: the chain
// of font results a paragraph checks for staleness) and AndroidParagraphIntrinsics' private
// resolvedTypefaces (by reflection), reached from their own package for typefaces.TypefaceTracker.
package androidx.compose.ui.text.platform;

import android.graphics.Typeface;
import androidx.compose.runtime.State;
import java.lang.reflect.Field;

/**
 * Gives public entry points that build and read the chain of typeface trackers and swap that chain
 * into a paragraph's intrinsics. newTracker and typeface use the tracker class directly.
 * resolvedTypefaces and setResolvedTypefaces read and write a private field by reflection through
 * field(). Any reflective failure becomes an IllegalStateException that names the field.
 */
public final class ParagraphIntrinsicsAccess {
    private ParagraphIntrinsicsAccess() {
    }

    /** TypefaceDirtyTrackerLinkedList(result, next). */
    public static Object newTracker(State<?> result, Object next) {
        // next must be null or a tracker made here; any other object fails the cast with
        // ClassCastException.
        return new TypefaceDirtyTrackerLinkedList(result, (TypefaceDirtyTrackerLinkedList) next);
    }

    /** TypefaceDirtyTrackerLinkedList.typeface. */
    public static Typeface typeface(Object tracker) {
        return ((TypefaceDirtyTrackerLinkedList) tracker).getTypeface();
    }

    /** AndroidParagraphIntrinsics.resolvedTypefaces. */
    public static Object resolvedTypefaces(AndroidParagraphIntrinsics intrinsics) {
        try {
            // The field lookup runs on every call, and a missing field surfaces from field() as
            // IllegalStateException.
            return field().get(intrinsics);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException("AndroidParagraphIntrinsics.resolvedTypefaces", e);
        }
    }

    /** AndroidParagraphIntrinsics.resolvedTypefaces = tracker. */
    public static void setResolvedTypefaces(AndroidParagraphIntrinsics intrinsics, Object tracker) {
        try {
            // Field.set rejects a value of the wrong type with IllegalArgumentException, which
            // propagates unchanged.
            field().set(intrinsics, tracker);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException("AndroidParagraphIntrinsics.resolvedTypefaces", e);
        }
    }

    private static Field field() {
        try {
            Field field = AndroidParagraphIntrinsics.class.getDeclaredField("resolvedTypefaces");
            // setAccessible is needed because the field is private; without it, get and set throw
            // IllegalAccessException.
            field.setAccessible(true);
            return field;
        } catch (NoSuchFieldException e) {
            throw new IllegalStateException("AndroidParagraphIntrinsics.resolvedTypefaces", e);
        }
    }
}
