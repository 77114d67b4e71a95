/*
 * Holds ten shared constants. Each is created once at class initialization from an int key, a
 * content object and false.
 */
package app.media.ui2;

public abstract class ProfileToggleOptionList {
    /**
     * The first three take their content from ScreenContentLambda5 fields.
     */
    public static final W.b_2 PLAYBACK_LOCAL_TEXT = new W.b_2(280273500, ScreenContentLambda5.PLAYBACK_LOCAL_TEXT, false);
    public static final W.b_2 RESET_DIALOG_TEXT_2 = new W.b_2(358263771, ScreenContentLambda5.RESET_DIALOG_TEXT_2, false);
    public static final W.b_2 ICON_27 = new W.b_2(436254042, ScreenContentLambda5.ICON_27, false);
    /**
     * The remaining seven take named lambda fields from ButtonContent. Initializers run in
     * declaration order, so each referenced class initializes on its first use here.
     */
    public static final W.b_2 CANCEL_PLAIN_TEXT_BUTTON = new W.b_2(-1731711274, ButtonContent.lambda$CancelPlainTextButton$0, false);
    public static final W.b_2 RESET_PLAIN_BUTTON = new W.b_2(-370985529, ButtonContent.lambda$ResetPlainButton$0, false);
    public static final W.b_2 SCAN_QR_ICON_TEXT_BUTTON = new W.b_2(131590989, ButtonContent.lambda$ScanQrIconTextButton$0, false);
    public static final W.b_2 RESET_ICON_BUTTON = new W.b_2(-580719890, ButtonContent.lambda$ResetIconButton$0, false);
    public static final W.b_2 RECONNECT_ICON_BUTTON = new W.b_2(-556179259, ButtonContent.lambda$ReconnectIconButton$0, false);
    public static final W.b_2 RETRY_BUTTON = new W.b_2(-1667025985, ButtonContent.lambda$RetryButton$0, false);
    public static final W.b_2 DISCONNECT_TINTED_BUTTON = new W.b_2(494413629, ButtonContent.lambda$DisconnectTintedButton$0, false);
}
