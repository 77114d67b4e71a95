package app.media.ui2;

import app.compose.lambda.ComposableLambda;

/**
 * Holds one shared content lambda under a fixed key, built once at class load.
 */
public abstract class IconTokens {
    public static final ComposableLambda iconToken = new ComposableLambda(-1958390969, ActionButtonContent.PAIR_TV_BUTTON, false);
}
