/*
 * Holds one static composable lambda, built from ActionButtonContent.TV_VIEW_BUTTON with a fixed
 * integer key.
 */
package app.media.ui2;

import app.compose.lambda.ComposableLambda;

public abstract class SurfaceTokens {
    public static final ComposableLambda cardToken = new ComposableLambda(60547989, ActionButtonContent.TV_VIEW_BUTTON, false);
}
