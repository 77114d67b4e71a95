// Maps androidx.compose.runtime.internal.ComposableLambdaImpl (R8 name W.b_2): a composable lambda
// instance. The runtime class is final, so this one wraps it; the constructor takes its arguments in
// the order R8 left them (key, block, tracked). Not final: the invented names that Java constructs
// (app.compose.lambda.ComposableLambda, app.composable.ComposableLambda) extend it.
package W;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Every invoke overload below unboxes its changed flags and forwards to one runtime instance, so
 * the runtime's key, tracking and recomposition handling apply whichever arity a caller uses.
 */
public class b_2 implements ComposableLambda {
    /**
     * Set once per wrapper and never replaced; update changes only the block it holds, so the key
     * and tracked flag stay as the constructor set them.
     */
    private final ComposableLambdaImpl impl;

    /**
     * The runtime constructor takes (key, tracked, block), so tracked moves ahead of the block
     * here, and the block is adapted before it is stored.
     */
    public b_2(int key, Object block, boolean tracked) {
        impl = new ComposableLambdaImpl(key, tracked, asFunction(block));
    }

    /**
     * The runtime calls a block as FunctionN(params..., Composer, changed). The decompiled content
     * classes declare only their composable invoke(params..., Composer, int), without that interface
     * or its bridge: such a block is handed on as a FunctionN that calls its invoke.
     */
    static Object asFunction(Object block) {
        // A null block is stored as null, unadapted.
        if (block == null) return null;
        // getMethods lists public methods, inherited ones included, in no fixed order; the first
        // invoke that fits is the one adapted.
        for (java.lang.reflect.Method m : block.getClass().getMethods()) {
            Class<?>[] types = m.getParameterTypes();
            int n = types.length;
            // A fitting method is named invoke and ends in (Composer, int) with a primitive int;
            // for invoke(String, Composer, int), n is 3.
            if (!m.getName().equals("invoke") || n < 2 || types[n - 2] != Composer.class || types[n - 1] != int.class) continue;
            try {
                // n already counts the Composer and changed arguments, so it is the FunctionN
                // arity: n = 3 loads Function3. A name past the standard library's last FunctionN
                // fails to load and reaches the catch.
                Class<?> function = Class.forName("kotlin.jvm.functions.Function" + n);
                // A block that already implements that FunctionN with a concrete erased invoke can
                // be called by the runtime directly, so it is returned unwrapped.
                if (function.isInstance(block) && !java.lang.reflect.Modifier.isAbstract(block.getClass().getMethod("invoke", erased(n)).getModifiers())) return block;
                // Lets the proxy call the method even when the block's class is not public.
                m.setAccessible(true);
                // The proxy implements only that FunctionN, so the runtime's cast to it succeeds
                // and each of its invoke calls lands in this handler.
                return java.lang.reflect.Proxy.newProxyInstance(function.getClassLoader(), new Class<?>[] {function}, (proxy, called, args) -> {
                    // equals, hashCode and toString also come through the handler; they run on the
                    // wrapped block.
                    if (!called.getName().equals("invoke")) return called.invoke(block, args);
                    try {
                        // The proxy's arguments arrive as objects; Method.invoke unboxes the
                        // changed Integer to the int parameter.
                        return m.invoke(block, args);
                    } catch (java.lang.reflect.InvocationTargetException e) {
                        // Rethrows what the block threw rather than the reflection wrapper; a
                        // checked exception still leaves the proxy as an
                        // UndeclaredThrowableException, since FunctionN.invoke declares none.
                        throw e.getCause();
                    }
                });
            } catch (ReflectiveOperationException e) {
                // Any lookup failure hands the block on as it came, and the runtime calls it
                // unadapted.
                return block;
            }
        }
        // Also reached when no invoke ends in (Composer, int).
        return block;
    }

    /**
     * Parameter types of a FunctionN invoke after erasure: n = 3 gives (Object, Object, Object),
     * the signature checked for a concrete method above.
     */
    private static Class<?>[] erased(int n) {
        Class<?>[] types = new Class<?>[n];
        java.util.Arrays.fill(types, Object.class);
        return types;
    }

    /** Replaces the block; scopes that read the old one recompose. */
    public void update(Object block) {
        // Adapted the same way as in the constructor, so a replaced block is callable exactly as
        // the first one was.
        impl.update(asFunction(block));
    }

    @Override
    public Object invoke(Composer c, Integer changed) {
        // changed is unboxed before forwarding; a null Integer throws NullPointerException here,
        // and likewise in every overload below.
        return impl.invoke(c, changed.intValue());
    }

    @Override
    public Object invoke(Object p1, Composer c, Integer changed) {
        // One parameter before the Composer; the overloads up to nine parameters follow the same
        // pattern, each passing its parameters in order.
        return impl.invoke(p1, c, changed.intValue());
    }

    @Override
    public Object invoke(Object p1, Object p2, Composer c, Integer changed) {
        return impl.invoke(p1, p2, c, changed.intValue());
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Composer c, Integer changed) {
        return impl.invoke(p1, p2, p3, c, changed.intValue());
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Composer c, Integer changed) {
        return impl.invoke(p1, p2, p3, p4, c, changed.intValue());
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Composer c, Integer changed) {
        return impl.invoke(p1, p2, p3, p4, p5, c, changed.intValue());
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Composer c, Integer changed) {
        return impl.invoke(p1, p2, p3, p4, p5, p6, c, changed.intValue());
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Composer c, Integer changed) {
        return impl.invoke(p1, p2, p3, p4, p5, p6, p7, c, changed.intValue());
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Composer c, Integer changed) {
        return impl.invoke(p1, p2, p3, p4, p5, p6, p7, p8, c, changed.intValue());
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Composer c, Integer changed) {
        return impl.invoke(p1, p2, p3, p4, p5, p6, p7, p8, p9, c, changed.intValue());
    }

    /**
     * From ten parameters on, the runtime's signature carries a second changed int, forwarded as
     * changed1 after changed.
     */
    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Composer c, Integer changed, Integer changed1) {
        return impl.invoke(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, c, changed.intValue(), changed1.intValue());
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Composer c, Integer changed, Integer changed1) {
        return impl.invoke(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, c, changed.intValue(), changed1.intValue());
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Composer c, Integer changed, Integer changed1) {
        return impl.invoke(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, c, changed.intValue(), changed1.intValue());
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Object p13, Composer c, Integer changed, Integer changed1) {
        return impl.invoke(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, c, changed.intValue(), changed1.intValue());
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Object p13, Object p14, Composer c, Integer changed, Integer changed1) {
        return impl.invoke(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, c, changed.intValue(), changed1.intValue());
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Object p13, Object p14, Object p15, Composer c, Integer changed, Integer changed1) {
        return impl.invoke(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, c, changed.intValue(), changed1.intValue());
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Object p13, Object p14, Object p15, Object p16, Composer c, Integer changed, Integer changed1) {
        return impl.invoke(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, c, changed.intValue(), changed1.intValue());
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Object p13, Object p14, Object p15, Object p16, Object p17, Composer c, Integer changed, Integer changed1) {
        return impl.invoke(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, p17, c, changed.intValue(), changed1.intValue());
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Object p13, Object p14, Object p15, Object p16, Object p17, Object p18, Composer c, Integer changed, Integer changed1) {
        // Eighteen parameters is the largest arity this class forwards.
        return impl.invoke(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, p17, p18, c, changed.intValue(), changed1.intValue());
    }
}
