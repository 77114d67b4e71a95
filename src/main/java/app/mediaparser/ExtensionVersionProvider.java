/*
 * Shared singleton whose getExtensionVersion simply forwards to
 * MediaParserHelper.getSdkExtensionVersion.
 */
package app.mediaparser;

public final class ExtensionVersionProvider {

    public static final ExtensionVersionProvider instance = new ExtensionVersionProvider();

    public final int getExtensionVersion() {
        return MediaParserHelper.getSdkExtensionVersion();
    }
}
