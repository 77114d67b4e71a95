/*
 * Holds a single shared constant, built once at class initialization.
 */
package app.media.ui2;

public abstract class DefaultToggleOptions {
    public static final W.b_2 IMPORT_LOCAL_FILES_BUTTON = new W.b_2(-1295679557, ButtonContent.lambda$ImportLocalFilesButton$0, false);
}
