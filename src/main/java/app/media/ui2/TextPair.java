package app.media.ui2;

/**
 * Supplies two strings, one primary and one secondary, to whoever renders them.
 */
public abstract class TextPair {
    public abstract String primaryText();

    public abstract String secondaryText();
}
