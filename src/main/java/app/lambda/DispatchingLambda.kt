/*
 * Bundles many unrelated one-argument functions into one class, picking the body by an integer
 * case id fixed at construction and running it against a captured value and the call argument.
 * Each case casts both the captured state and the argument to the types it expects, so a case id
 * paired with the wrong kind of state throws ClassCastException on the first call. The cases cover
 * reflection filters over Java methods, gathering reflected annotations into maps, type-parameter
 * and type-argument resolution, transfer and history updates, and copying shadow and layer
 * properties into a graphics configuration. Some cases return Unit after a side effect; others
 * return a new value, a Boolean predicate result or null.
 */
package app.lambda

import Z4.l0_2
import Y6.*
import R6.*
import j7.*
import androidx.compose.ui.draw.ShadowGraphicsLayerElement
import app.dispatch.ActionRunnable
import app.documents.ActiveDocumentState
import app.documents.DocumentItem
import app.documents.GlobalUiState
import app.editor.model.EditorLayer as Annotation2
import app.editor.model.ImageEditorDocument
import app.braromex.discovery.LocalAddressFinder
import app.braromex.model.BraroMexRuntimeTransfer as RuntimeTransfer
import app.transfer.TransferStatus
import app.share.store.BraroMexHistoryRecord as HistoryRecord
import app.share.store.HistoryStore
import com.example.mobile_share.service.MobileShareTransferService
import com.google.android.gms.internal.measurement.E1_2
import java.lang.reflect.Method
import java.net.Inet4Address
import java.net.NetworkInterface
import kotlin.jvm.internal.Lambda
import V7.b
import z0.*
import h0.*
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.ReflectAnnotationSource
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaTypeParameter
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotation
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassMemberScope

/**
 * capturedState is read by every case through an unchecked cast. Any caseId outside 0 to 28 falls
 * to the final branch, which prints the argument and shows "(this Collection)" when it is the
 * captured collection itself.
 */
class DispatchingLambda(
    @JvmField val capturedState: Any?,
    @JvmField val caseId: Int,
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Only the descriptor is kept, as the captured state for case 16; the other three parameters
     * are ignored.
     */
    constructor(
        descriptor: L6.e_2?,
        components: Z6.c_2,
        type: A7.C_2,
        typeContext: Z6.a_2,
    ) : this(descriptor, 16)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p: Any?): Any? = when (caseId) {
        0 -> run {
            val fqName = p as j7.c_2
            val owner = capturedState as O6.D_2
            // The result of this cast is discarded, so it acts only as a type check that throws
            // ClassCastException when B is not an O6.H_2.
            owner.B as O6.H_2
            O6.z_2(
                owner,
                fqName,
                owner.y,
            )
        }
        // Resumes the captured continuation with a successful Unit result, so the suspended caller
        // continues.
        1 -> run {
            (capturedState as N7.k_2<Unit>).resumeWith(Result.success(Unit))
            Unit
        }
        2 -> run {
            val state = capturedState as DocumentItem
            // The active document is published to the global UI handle before the runnable is
            // built, so that state is already set by the time the runnable exists.
            val handle = GlobalUiState.activeDocument
            handle.h(null, ActiveDocumentState(state.id, state.name, state.kind.name))
            ActionRunnable(state, 6)
        }
        3 -> run {
            // Predicate over reflected methods. Synthetic methods are rejected. For enum classes,
            // values() with no parameters and valueOf(String) are rejected, while an overload such
            // as valueOf(int) is kept. For all other classes every non-synthetic method passes.
            val method = p as Method
            if (method.isSynthetic) {
                false
            } else if ((capturedState as R6.n_2).a.isEnum) {
                // Skip the compiler-generated values() and valueOf(String) of enums.
                val builtin = when (method.name) {
                    "values" -> method.parameterTypes.isEmpty()
                    "valueOf" -> method.parameterTypes.contentEquals(arrayOf(String::class.java))
                    else -> false
                }
                !builtin
            } else {
                true
            }
        }
        4 -> run {
            val input = p as ImageEditorDocument
            val layers = input.layers
            val effect = capturedState as Annotation2
            // The new document takes its layers from j6.p_2.h1 applied to the effect and the
            // current layers, and takes its id from effect.id.
            ImageEditorDocument(j6.p_2.h1(effect, layers), effect.id)
        }
        5 -> U6.h_2.s(capturedState as O6.O_2) in U6.G_2.i
        6 -> run {
            val c = p as j7.c_2
            // Keeps the entries whose key equals c, or equals c.e() when c.d() is false. Among
            // those kept, the value whose key gives the shortest string through U0.o_2.l0 wins. On
            // a tie, minByOrNull keeps the first entry in the source map's iteration order, and
            // the result is null when no key matches.
            var out: MutableMap<j7.c_2, Any?> = LinkedHashMap()
            for ((k, v) in ((capturedState as E1_2).x as Map<*, *>)) {
                val key = k as j7.c_2
                if (c == key || (if (c.d()) null else c.e()) == key) {
                    out[key] = v
                }
            }
            out.minByOrNull {
                U0.o_2.l0(it.key, c).b().length
            }?.value
        }
        7 -> run {
            (capturedState as V7.i_2).b()
            Unit
        }
        // A null c counts as true, so the predicate passes whenever no check is set.
        8 -> (capturedState as X.g).c?.b(p) ?: true
        9 -> run {
            (capturedState as z0.E_2).W(p as U0.b_2)
            Unit
        }
        10 -> run {
            val annotation = p as JavaAnnotation
            V6.c_2.b((capturedState as X6.c_2).w, annotation, capturedState.y)
        }
        11 -> run {
            val target = p as JavaTypeParameter
            val state = capturedState as N3.r_2
            // A type parameter with no recorded index yields null. Otherwise its final index is
            // state.b plus the recorded one: with b = 2 and a recorded index of 1, the new
            // parameter gets index 3.
            val index = (state.e as LinkedHashMap<Any?, Any?>)[target] as Int?
            if (index == null) {
                null
            } else {
                val context = state.c as L2.l_2
                val ctx = L2.l_2(
                    context.x as X6.a_2,
                    state,
                    context.z as i6.g,
                )
                val declaration = state.d as L6.k_2
                val anns = U0.s_2.N(ctx, declaration.annotations)
                Y6.E_2(anns, target, state.b + index, declaration)
            }
        }
        12 -> run {
            val cache = capturedState as Y.y_2
            // The whole step runs under the lock on cache.f. The bucket is created and registered
            // with entry.f only the first time, and later calls reuse entry.c. A null h or a null
            // b throws NullPointerException inside the lock.
            synchronized(cache.f) {
                val entry = cache.h!!
                val scope = entry.b!!
                val token = entry.d
                val bucket = entry.c ?: n.z_2().also {
                    entry.c = it
                    entry.f.j(scope, it)
                }
                entry.c(p, token, scope, bucket)
            }
            Unit
        }
        13 -> run {
            val m = p as R6.w_2
            ((capturedState as Y6.a_2).b as (Any?) -> Any?).invoke(m) as Boolean && run {
                val rawDeclClass = (m.b() as Method).declaringClass
                val isObjectMember = if (!rawDeclClass.isInterface) {
                    false
                } else {
                    when (m.c().b()) {
                        "hashCode", "toString" -> m.g().isEmpty()
                        "equals" -> {
                            val t = (j6.p_2.m1(m.g()) as R6.C_2?)?.a as? R6.p_2
                            t != null && t.b.let { (it as? R6.n_2)?.c()?.b() == "java.lang.Object" }
                        }
                        else -> false
                    }
                }
                !isObjectMember
            }
        }
        14 -> run {
            val item = capturedState as Y6.j_2
            // The fourth argument is true exactly when item.E is non-null.
            LazyJavaClassMemberScope(item.F, item, item.D, item.E != null, item.M)
        }
        15 -> run {
            // The transfer as a whole always takes the new status. For example, a transition to
            // PAUSED also sets speed to 0, while any other transition keeps the current speed.
            val t = p as RuntimeTransfer
            val transition = capturedState as TransferStatus
            t.copy(
                files = t.files.map { f ->
                    // Completed and cancelled files keep their status.
                    if (f.status in j6.n_2.K0(
                            arrayOf(TransferStatus.COMPLETED, TransferStatus.CANCELLED),
                        )
                    ) {
                        f
                    } else {
                        f.copy(status = transition)
                    }
                },
                status = transition,
                speed = if (transition == TransferStatus.PAUSED) 0L else t.speed,
            )
        }
        16 -> {
            (capturedState as L6.e_2?)?.let(q7.d_2::f)
            null
        }
        // Pairs the interface name with its IPv4 address text, which is the shape case 18 reads.
        17 -> Pair(
            (capturedState as NetworkInterface).name,
            (p as Inet4Address).hostAddress,
        )
        18 -> run {
            // The !! throws NullPointerException when the address in the pair is null. The
            // captured finder is cast only as a check. The address passes only if L7.p_2.t0 fails,
            // z0 fails against the loopback prefix "127." and the link-local prefix "169.254.",
            // and L7.h_2.B0 holds with '.'.
            val s = ((p as Pair<*, *>).second as String?)!!
            (capturedState as LocalAddressFinder)
            !L7.p_2.t0(s) &&
                !L7.p_2.z0(s, "127.", false) &&
                !L7.p_2.z0(s, "169.254.", false) &&
                L7.h_2.B0(s, '.')
        }
        19 -> run {
            val state = capturedState as N3.G_2
            val t = p as b7.a_2
            val u = t.a
            // Returns null when u is null, or when state.x is set and u resolves to a Z6.e_2.
            if (
                if (!state.x) {
                    false
                } else {
                    u != null && B7.h_2.g(u) is Z6.e_2
                }
            ) {
                null
            } else if (u == null) {
                null
            } else {
                // The symbol is resolved through up to three lookups in turn. If the last one also
                // returns null, !! throws NullPointerException.
                val symbol = B7.h_2.h(u) ?: B7.h_2.g(u)?.let(B7.h_2::N) ?: B7.h_2.h(u)!!
                B7.h_2.W(symbol)?.let { constructor ->
                    val parameters = constructor.parameters
                    // require throws IllegalArgumentException when u is not an A7.y_2, since only
                    // that type supplies the argument list.
                    require(u is A7.y_2) { "ClassicTypeSystemContext couldn't handle: $u, ${u::class}" }
                    // zip stops at the shorter list, so with three parameters and two arguments
                    // only two results are produced. An argument for which K holds keeps the outer
                    // annotations and gets a null type. Any other argument gets its own type, with
                    // the outer annotations merged with that type's annotations.
                    parameters.zip(u.l()) { parameter, argument ->
                        if (B7.h_2.K(argument)) {
                            b7.a_2(
                                null,
                                t.b,
                                parameter as L6.P_2,
                            )
                        } else {
                            val type = B7.h_2.r(argument)
                            b7.a_2(
                                type,
                                (((state.z as L2.l_2).x as X6.a_2).q as U6.c_2).b(
                                    t.b,
                                    type.annotations,
                                ),
                                parameter as L6.P_2,
                            )
                        }
                    }
                }
            }
        }
        20 -> run {
            ((p as L6.c_2).S()[(capturedState as O6.V_2).B] as O6.V_2).type
        }
        21 -> run {
            val result = capturedState as c5.b_2
            val annotations = HashMap<Any?, Any?>()
            val memberAnnotations = HashMap<Any?, Any?>()
            val propertyAnnotations = HashMap<Any?, Any?>()
            // The visitor fills the maps passed to it, and those same maps are returned at the
            // end.
            val visitor = E1_2(result, annotations, memberAnnotations)
            val clazz = (p as Q6.b_2).a
            // Each method is keyed by its name and a JVM-style descriptor built from its parameter
            // types and return type. owner.f() runs only after all of that method's own and
            // parameter annotations are reported.
            clazz.declaredMethods.forEach { m ->
                val owner = visitor.M(
                    j7.f_2.e(m.name),
                    buildString {
                        append("(")
                        m.parameterTypes.forEach { append(R6.c_2.b(it)) }
                        append(")")
                        append(R6.c_2.b(m.returnType))
                    },
                )
                m.declaredAnnotations.forEach {
                    val annotationClass = U0.o_2.X(U0.o_2.W(it))
                    val s = ((owner.z as E1_2).x as c5.b_2).E(
                        R6.c_2.a(annotationClass),
                        ReflectAnnotationSource(it),
                        owner.y as ArrayList<Any?>,
                    )
                    if (s != null) {
                        l0_2.C(s, it, annotationClass)
                    }
                }
                // Each parameter annotation is reported with the index of its parameter.
                m.parameterAnnotations.forEachIndexed { index, a ->
                    a.forEach {
                        val annotationClass = U0.o_2.X(U0.o_2.W(it))
                        val s = owner.g(index, R6.c_2.a(annotationClass), ReflectAnnotationSource(it))
                        if (s != null) {
                            l0_2.C(s, it, annotationClass)
                        }
                    }
                }
                owner.f()
            }

            // Constructors use the shared name j7.h_2.e and a descriptor ending in V, since they
            // return void.
            clazz.declaredConstructors.forEach { c ->
                val owner = visitor.M(
                    j7.h_2.e,
                    buildString {
                        append("(")
                        c.parameterTypes.forEach { append(R6.c_2.b(it)) }
                        append(")V")
                    },
                )
                c.declaredAnnotations.forEach {
                    val annotationClass = U0.o_2.X(U0.o_2.W(it))
                    val s = ((owner.z as E1_2).x as c5.b_2).E(
                        R6.c_2.a(annotationClass),
                        ReflectAnnotationSource(it),
                        owner.y as ArrayList<Any?>,
                    )
                    if (s != null) {
                        l0_2.C(s, it, annotationClass)
                    }
                }
                if (c.parameterAnnotations.isNotEmpty()) {
                    // Implicit leading parameters carry no annotation entries.
                    val offset =
                        c.parameterTypes.size - c.parameterAnnotations.size
                    c.parameterAnnotations.forEachIndexed { index, a ->
                        a.forEach {
                            val annotationClass = U0.o_2.X(U0.o_2.W(it))
                            val s = owner.g(index + offset, R6.c_2.a(annotationClass), ReflectAnnotationSource(it))
                            if (s != null) {
                                l0_2.C(s, it, annotationClass)
                            }
                        }
                    }
                }
                owner.f()
            }

            clazz.declaredFields.forEach { f ->
                val key = c7.n_2(j7.f_2.e(f.name).b() + "#" + R6.c_2.b(f.type))
                val list = ArrayList<Any?>()
                f.declaredAnnotations.forEach {
                    val annotationClass = U0.o_2.X(U0.o_2.W(it))
                    val s = (visitor.x as c5.b_2).E(
                        R6.c_2.a(annotationClass),
                        ReflectAnnotationSource(it),
                        list,
                    )
                    if (s != null) {
                        l0_2.C(s, it, annotationClass)
                    }
                }
                if (list.isNotEmpty()) {
                    (visitor.y as HashMap<Any?, Any?>)[key] = list
                }
            }
            c7.a_2(annotations, memberAnnotations, propertyAnnotations)
        }
        22 -> run {
            val t = p as RuntimeTransfer
            val completed = TransferStatus.COMPLETED
            t
                .copy(
                    files = t.files.map { f ->
                        f.copy(
                            transferredBytes = f.size,
                            status = completed,
                        )
                    },
                    status = completed,
                    speed = 0L,
                )
                .also {
                    (capturedState as MobileShareTransferService).historyStore.value.save(U0.o_2.p0(it))
                }
        }
        23 -> run {
            val block = capturedState as (z0.G_2) -> Any?
            val scopeState = p as z0.G_2
            // owner a() runs only after the block returns; if the block throws, a() is skipped.
            block.invoke(scopeState)
            scopeState.a()
            Unit
        }
        24 -> run {
            val config = p as h0.S_2
            val shadow = capturedState as ShadowGraphicsLayerElement
            // The first value is config.L.b() scaled by s.h_2.d; the rest are copied from the
            // shadow element unchanged.
            config.i(config.L.b() * s.h_2.d)
            config.l(shadow.a)
            config.e(shadow.b)
            config.c(shadow.c)
            config.m(shadow.d)
            Unit
        }
        25 -> {
            (capturedState as X6.d_2).invoke()
            Unit
        }
        26 -> run {
            (capturedState as HistoryStore).remove((p as HistoryRecord).id)
            Unit
        }
        27 -> run {
            val config = p as h0.S_2
            val props = capturedState as h0.W_2
            // Copies the layer properties into the configuration one by one, in a fixed order.
            config.g(props.J)
            config.h(props.K)
            config.a(props.L)
            config.p(props.M)
            config.s(props.N)
            config.i(props.O)
            config.f(props.P)
            val value = props.Q
            // Store the value directly and flag it as changed only when it differs.
            if (config.G != value) {
                // OR-ing keeps the other change bits already set in w, and an unchanged value
                // leaves w as it is.
                config.w = config.w or 0x800
                config.G = value
            }
            config.n(props.R)
            config.l(props.S)
            config.e(props.T)
            config.c(props.U)
            config.m(props.V)
            Unit
        }
        // Passes only strings that are not yet in the captured set; the set is only read here, not
        // changed.
        28 -> !(capturedState as LinkedHashSet<String>).contains(p as String)
        else -> if (p === capturedState as j6.a_2) "(this Collection)" else p.toString()
    }
}
