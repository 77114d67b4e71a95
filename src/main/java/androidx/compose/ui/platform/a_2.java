// Maps androidx.compose.ui.platform.TestTagKt: a = testTag.
package androidx.compose.ui.platform;

import androidx.compose.ui.Modifier;

/**
 * Forwards a modifier and a tag string to testTag, which puts the tag in semantics so tests can
 * find the node.
 */
public final class a_2 {
    private a_2() {
    }

    public static Modifier a(Modifier modifier, String tag) {
        return TestTagKt.testTag(modifier, tag);
    }
}
