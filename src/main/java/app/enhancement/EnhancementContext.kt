// The type-enhancement context of kotlin-reflect's signature enhancement (R8-reshaped piece of kotlin-reflect's Java resolver). Written from its callers.
package app.enhancement

interface EnhancementContext {
    val context: Any?
    val applicability: Any?
}
