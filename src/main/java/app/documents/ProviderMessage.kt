/*
 * An error carrying a provider's message, printed as Provider(message=...).
 */
package app.documents

internal data class ProviderMessage(val message: String) : DocumentError {
    override fun toString(): String = "Provider(message=$message)"
}
