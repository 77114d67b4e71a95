/*
 * Holds 38 shared constants, each a W.b_2 built from an int key, a content object and false, and
 * all assigned once in a static initializer. Content comes either from ScreenContentLambda5 fields
 * or from ButtonContent. Reading either class's fields here initializes that class if it is not
 * initialized yet.
 */
package app.media.ui2;

public abstract class ProfileToggleOptions {
    /**
     * These fields are declared final without initializers, so the static block must assign each
     * one exactly once. The compiler rejects a missing or repeated assignment.
     */
    public static final W.b_2 NEXT_BUTTON;
    public static final W.b_2 PREVIOUS_BUTTON;
    public static final W.b_2 ACTION_TEXT;
    public static final W.b_2 HIDE_TEXT;
    public static final W.b_2 ICON_18;
    public static final W.b_2 CLEAR_TEXT;
    public static final W.b_2 ICON_16;
    public static final W.b_2 UNDO_TEXT;
    public static final W.b_2 ICON_14;
    public static final W.b_2 BOX_TEXT;
    public static final W.b_2 ICON_12;
    public static final W.b_2 DRAW_TEXT;
    public static final W.b_2 ICON_9;
    public static final W.b_2 SPOTLIGHT_TEXT;
    public static final W.b_2 ICON_7;
    public static final W.b_2 POINTER_TEXT;
    public static final W.b_2 OK_BUTTON;
    public static final W.b_2 GO_BUTTON;
    public static final W.b_2 PAGE_TEXT;
    public static final W.b_2 LAMBDA_3;
    public static final W.b_2 PAIR_SCREEN;
    public static final W.b_2 CANCEL_DIALOG_BUTTON;
    public static final W.b_2 LAMBDA_1;
    public static final W.b_2 FIND_NEARBY_BUTTON;
    public static final W.b_2 SCAN_TV_QR_BUTTON;
    public static final W.b_2 LAMBDA_0;
    public static final W.b_2 SCAN_QR_TEXT_BUTTON;
    public static final W.b_2 TV_SETUP_TEXT_BUTTON;
    public static final W.b_2 DISCONNECT_OUTLINED_BUTTON;
    public static final W.b_2 APPLY_OUTLINED_BUTTON;
    public static final W.b_2 APP_CONTROL_ITEM;
    public static final W.b_2 RESET_OUTLINED_BUTTON;
    public static final W.b_2 RECONNECT_OUTLINED_BUTTON;
    public static final W.b_2 PLAYBACK_WARNING_TEXT;
    public static final W.b_2 RESET_DIALOG_TEXT;
    public static final W.b_2 ICON_10;
    public static final W.b_2 CANCEL_TEXT_BUTTON;
    public static final W.b_2 RESET_BUTTON;

    static {
        // Reading ButtonContent.INSTANCE here initializes ButtonContent, if that has not happened
        // yet, before any constant is built.
        ButtonContent buttonContent = ButtonContent.INSTANCE;
        // Only this constant wraps the ButtonContent singleton itself. Every other one takes a
        // named field of ButtonContent or ScreenContentLambda5.
        RESET_BUTTON = new W.b_2(1100612934, buttonContent, false);
        CANCEL_TEXT_BUTTON = new W.b_2(918171223, ButtonContent.lambda$CancelTextButton$0, false);
        // Assignments follow reverse declaration order. Any reader that reaches these fields
        // during this block, for example through a class initialization cycle, would see null.
        ICON_10 = new W.b_2(-120273069, ScreenContentLambda5.ICON_10, false);
        RESET_DIALOG_TEXT = new W.b_2(-2062451534, ScreenContentLambda5.RESET_DIALOG_TEXT, false);
        // Text, icon and lambda entries draw from ScreenContentLambda5, and button entries mostly
        // draw from ButtonContent.
        PLAYBACK_WARNING_TEXT = new W.b_2(290337297, ScreenContentLambda5.PLAYBACK_WARNING_TEXT, false);
        RECONNECT_OUTLINED_BUTTON = new W.b_2(1445502969, ButtonContent.lambda$ReconnectOutlinedButton$0, false);
        RESET_OUTLINED_BUTTON = new W.b_2(1054991536, ButtonContent.lambda$ResetOutlinedButton$0, false);
        // APP_CONTROL_ITEM is named as an item, yet it uses the same ButtonContent source as the
        // buttons around it.
        APP_CONTROL_ITEM = new W.b_2(454489289, ButtonContent.lambda$AppControlItem$0, false);
        APPLY_OUTLINED_BUTTON = new W.b_2(-2099217217, ButtonContent.lambda$ApplyOutlinedButton$0, false);
        DISCONNECT_OUTLINED_BUTTON = new W.b_2(-1585921181, ButtonContent.lambda$DisconnectOutlinedButton$0, false);
        TV_SETUP_TEXT_BUTTON = new W.b_2(543722063, ButtonContent.lambda$TvSetupTextButton$0, false);
        SCAN_QR_TEXT_BUTTON = new W.b_2(-1831113032, ButtonContent.lambda$ScanQrTextButton$0, false);
        // LAMBDA_0, LAMBDA_1 and LAMBDA_3 keep their names as they stand and take the matching
        // ScreenContentLambda5 fields.
        LAMBDA_0 = new W.b_2(-2094340268, ScreenContentLambda5.LAMBDA_0, false);
        SCAN_TV_QR_BUTTON = new W.b_2(-619690798, ButtonContent.lambda$ScanTvQrButton$0, false);
        FIND_NEARBY_BUTTON = new W.b_2(-2012171820, ButtonContent.lambda$FindNearbyButton$0, false);
        LAMBDA_1 = new W.b_2(-1621672642, ScreenContentLambda5.LAMBDA_1, false);
        CANCEL_DIALOG_BUTTON = new W.b_2(-2075544451, ButtonContent.lambda$CancelDialogButton$0, false);
        PAIR_SCREEN = new W.b_2(1804283458, ScreenContentLambda5.PAIR_SCREEN, false);
        LAMBDA_3 = new W.b_2(-801195346, ScreenContentLambda5.LAMBDA_3, false);
        PAGE_TEXT = new W.b_2(421331189, ScreenContentLambda5.PAGE_TEXT, false);
        GO_BUTTON = new W.b_2(-160002357, ButtonContent.lambda$GoButton$0, false);
        // OK_BUTTON draws from ScreenContentLambda5, unlike GO_BUTTON just above, which uses
        // ButtonContent. Moving it to the other group means changing its source class too.
        OK_BUTTON = new W.b_2(1971437860, ScreenContentLambda5.OK_BUTTON, false);
        // From POINTER_TEXT to ACTION_TEXT, text and ICON entries mostly alternate, and all of
        // them come from ScreenContentLambda5.
        POINTER_TEXT = new W.b_2(411537152, ScreenContentLambda5.POINTER_TEXT, false);
        ICON_7 = new W.b_2(-1980533117, ScreenContentLambda5.ICON_7, false);
        SPOTLIGHT_TEXT = new W.b_2(-885951177, ScreenContentLambda5.SPOTLIGHT_TEXT, false);
        ICON_9 = new W.b_2(-1857976326, ScreenContentLambda5.ICON_9, false);
        DRAW_TEXT = new W.b_2(1466907064, ScreenContentLambda5.DRAW_TEXT, false);
        ICON_12 = new W.b_2(494881915, ScreenContentLambda5.ICON_12, false);
        BOX_TEXT = new W.b_2(1059764609, ScreenContentLambda5.BOX_TEXT, false);
        ICON_14 = new W.b_2(-1332305660, ScreenContentLambda5.ICON_14, false);
        UNDO_TEXT = new W.b_2(-237723720, ScreenContentLambda5.UNDO_TEXT, false);
        ICON_16 = new W.b_2(-1209748869, ScreenContentLambda5.ICON_16, false);
        CLEAR_TEXT = new W.b_2(2115134521, ScreenContentLambda5.CLEAR_TEXT, false);
        ICON_18 = new W.b_2(1143109372, ScreenContentLambda5.ICON_18, false);
        HIDE_TEXT = new W.b_2(173025466, ScreenContentLambda5.HIDE_TEXT, false);
        ACTION_TEXT = new W.b_2(-798999683, ScreenContentLambda5.ACTION_TEXT, false);
        // The last two assignments return to ButtonContent lambdas.
        PREVIOUS_BUTTON = new W.b_2(-546337343, ButtonContent.lambda$PreviousButton$0, false);
        NEXT_BUTTON = new W.b_2(63991224, ButtonContent.lambda$NextButton$0, false);
    }
}
