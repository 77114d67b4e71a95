/*
 * Acts as a one-argument lambda whose kind picks the behaviour: kind 0 gets a key from h_2.d1 and
 * a value from h_2.b1 around "=", URL-decodes the value as UTF-8 and returns j_2(key, value), or
 * null when p_2.t0 accepts the key. Any other kind returns true.
 */
package app.server

import L7.h_2
import L7.p_2
import i6.j_2
import java.net.URLDecoder
import kotlin.jvm.internal.Lambda
import w6.k_2

class QueryPairParser : Lambda<Any?>, k_2 {
    @JvmField
    val kind: Int

    constructor(arity: Int, kind: Int) : super(arity) {
        this.kind = kind
    }

    override fun invoke(parameter: Any?) = when (kind) {
        0 -> {
            parameter as String
            val key = h_2.d1(parameter, "=", "")
            val value = h_2.b1(parameter, "=", "")
            // URLDecoder.decode throws IllegalArgumentException on a malformed percent escape in
            // the value.
            if (!p_2.t0(key)) j_2(key, URLDecoder.decode(value, "UTF-8")) else null
        }
        else -> {
            parameter as String
            true
        }
    }

    companion object {
        @JvmField
        val PAIR_PARSER = QueryPairParser(1, 0)

        @JvmField
        val ALWAYS_TRUE = QueryPairParser(1, 1)
    }
}
