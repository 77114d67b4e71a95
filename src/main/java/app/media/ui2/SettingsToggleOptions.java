/*
 * Holds six shared constants built once at class initialization: three from ScreenContentLambda5
 * fields and three from ButtonContent lambda fields.
 */
package app.media.ui2;

public abstract class SettingsToggleOptions {
    public static final W.b_2 MEDIA_PERMISSION_TEXT = new W.b_2(-1803459763, ScreenContentLambda5.MEDIA_PERMISSION_TEXT, false);
    public static final W.b_2 ALLOW_MEDIA_TEXT = new W.b_2(380816174, ScreenContentLambda5.ALLOW_MEDIA_TEXT, false);
    public static final W.b_2 ICON_23 = new W.b_2(-1729875185, ScreenContentLambda5.ICON_23, false);
    /**
     * Initializers run top to bottom, so the ButtonContent entries are built after the
     * ScreenContentLambda5 ones.
     */
    public static final W.b_2 NOT_NOW_BUTTON = new W.b_2(-324554989, ButtonContent.lambda$NotNowButton$0, false);
    public static final W.b_2 OPEN_SETTINGS_BUTTON = new W.b_2(-817455934, ButtonContent.lambda$OpenSettingsButton$0, false);
    public static final W.b_2 SETTINGS_ITEM = new W.b_2(-1483447925, ButtonContent.lambda$SettingsItem$0, false);
}
