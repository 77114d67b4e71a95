/*
 * Holds one static composable lambda, built from ActionButtonContent.GO_TO_LIBRARY_BUTTON with a
 * fixed integer key.
 */
package app.media.ui2;

import app.compose.lambda.ComposableLambda;

public abstract class ButtonTokens {
    public static final ComposableLambda buttonToken = new ComposableLambda(1437822679, ActionButtonContent.GO_TO_LIBRARY_BUTTON, false);
}
