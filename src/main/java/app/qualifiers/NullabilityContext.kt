// The type being enhanced in kotlin-reflect's signature enhancement (R8-reshaped piece of kotlin-reflect's Java resolver). Written from its callers.
package app.qualifiers

interface NullabilityContext {
    val type: Any?
}
