// AnimatedContent's measure policy and size modifier are package-private classes of
// androidx.compose.animation, which the hand-expanded AnimatedContent in the app's R8 holder
// (app.compose.util.ComposeHelpers) builds, and so are the composable lambda AnimatedContent makes for
// each state it shows and the one it hands AnimatedEnterExitImpl inside it; this joins them from their
// own package.
package androidx.compose.animation;

import androidx.compose.animation.core.Transition;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.layout.LayoutModifier;
import androidx.compose.ui.layout.MeasurePolicy;
import java.lang.reflect.Constructor;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class AnimatedContentAccess {
    private AnimatedContentAccess() {
    }

    /** AnimatedContentMeasurePolicy(rootScope). */
    public static MeasurePolicy measurePolicy(AnimatedContentTransitionScopeImpl<?> rootScope) {
        return new AnimatedContentMeasurePolicy(rootScope);
    }

    /**
     * rootScope.SizeModifier(sizeAnimation, sizeTransform). javac refuses the private inner class by
     * name; its constructor is built reflectively from this package.
     */
    @SuppressWarnings("rawtypes")
    public static LayoutModifier sizeModifier(
            AnimatedContentTransitionScopeImpl rootScope,
            Transition.DeferredAnimation sizeAnimation,
            State<? extends SizeTransform> sizeTransform) {
        return (LayoutModifier) construct(
                "androidx.compose.animation.AnimatedContentTransitionScopeImpl$SizeModifier",
                rootScope, sizeAnimation, sizeTransform);
    }

    /** The content lambda AnimatedContent keeps for stateForContent (AnimatedContentKt$AnimatedContent$6$1). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Function2<Composer, Integer, Unit> itemContent(
            Transition transition,
            Object stateForContent,
            Function1 transitionSpec,
            AnimatedContentTransitionScopeImpl rootScope,
            SnapshotStateList currentlyVisible,
            Function4 content) {
        return (Function2<Composer, Integer, Unit>) construct(
                "androidx.compose.animation.AnimatedContentKt$AnimatedContent$6$1",
                transition, stateForContent, transitionSpec, rootScope, currentlyVisible, content);
    }

    /**
     * The content AnimatedContent hands AnimatedEnterExitImpl for stateForContent
     * (AnimatedContentKt$AnimatedContent$6$1$5): drops the state from currentlyVisible when it leaves,
     * records its target size and draws content in an AnimatedContentScope.
     */
    @SuppressWarnings("rawtypes")
    public static Function3 visibilityContent(
            SnapshotStateList currentlyVisible,
            Object stateForContent,
            AnimatedContentTransitionScopeImpl rootScope,
            Function4 content) {
        return (Function3) construct(
                "androidx.compose.animation.AnimatedContentKt$AnimatedContent$6$1$5",
                currentlyVisible, stateForContent, rootScope, content);
    }

    /** The one constructor of the named class in this package (javac cannot name its generics). */
    private static Object construct(String className, Object... arguments) {
        try {
            Constructor<?> constructor = Class.forName(className).getDeclaredConstructors()[0];
            constructor.setAccessible(true);
            return constructor.newInstance(arguments);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(className, e);
        }
    }
}
