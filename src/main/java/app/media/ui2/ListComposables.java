/*
 * Holds two static W.b_2 instances, built from ALLOW_MEDIA_ACCESS_BUTTON and NOT_NOW_BUTTON of
 * ActionButtonContent.
 */
package app.media.ui2;

public abstract class ListComposables {
    public static final W.b_2 composableLambda1 = new W.b_2(1288520023, ActionButtonContent.ALLOW_MEDIA_ACCESS_BUTTON, false);
    public static final W.b_2 composableLambda2 = new W.b_2(1485629170, ActionButtonContent.NOT_NOW_BUTTON, false);
}
