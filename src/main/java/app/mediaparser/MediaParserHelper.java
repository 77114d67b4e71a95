/*
 * Static wrappers around android.media.MediaParser calls. Three methods switch a named boolean
 * parameter on, one passes any parameter name and value through, one advances parsing from a
 * seekable input reader, and one queries the SDK extension version. Each method that takes a
 * parser acts on it directly, and the class keeps no state of its own.
 */
package app.mediaparser;

import android.media.MediaParser;
import android.media.MediaParser.SeekableInputReader;
import android.os.ext.SdkExtensions;

import java.io.IOException;

public abstract class MediaParserHelper {

    public static void enableEagerlyExposeTrackType(MediaParser mediaParser) {
        mediaParser.setParameter("android.media.mediaparser.eagerlyExposeTrackType", true);
    }

    public static void enableInBandCryptoInfo(MediaParser mediaParser) {
        mediaParser.setParameter("android.media.mediaparser.inBandCryptoInfo", true);
    }

    public static void enableSupplementalData(MediaParser mediaParser) {
        mediaParser.setParameter("android.media.mediaparser.includeSupplementalData", true);
    }

    public static int getSdkExtensionVersion() {
        return SdkExtensions.getExtensionVersion(1000000);
    }

    public static void advanceParser(MediaParser mediaParser, SeekableInputReader inputReader) throws IOException {
        // An IOException raised while the parser reads input is passed up to the caller unchanged.
        mediaParser.advance(inputReader);
    }

    public static void setParameter(MediaParser mediaParser, String name, Object value) {
        mediaParser.setParameter(name, value);
    }
}
