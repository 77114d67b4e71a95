/*
 * Holds two ComposableLambda instances that are built once when the class initializes, one
 * wrapping TvDialogLambdas.loadingLayout and one wrapping TvDialogLambdas.buttonContent, so every
 * caller shares the same objects.
 */
package app.media.ui2;

import app.composable.ComposableLambda;

public abstract class DialogComposables {

    public static final ComposableLambda loadingLambda;

    public static final ComposableLambda buttonLambda;

    static {
        TvDialogLambdas loadingLayout = TvDialogLambdas.loadingLayout;
        loadingLambda = new ComposableLambda(-164353090, loadingLayout, false);
        TvDialogLambdas buttonContent = TvDialogLambdas.buttonContent;
        buttonLambda = new ComposableLambda(1201130300, buttonContent, false);
    }
}
