/*
 * Holds eleven static W.b_2 instances, built from ActionButtonContent and PlaylistMenuContent
 * members, plus a static method o that forwards its arguments to TvConnectPiecesKt.MediaItemCard.
 * The fields are created once at class initialization, and the abstract class itself cannot be
 * instantiated.
 */
package app.media.ui2;

public abstract class SettingsComposables {
    public static final W.b_2 composableLambda15 = new W.b_2(-288628994, ActionButtonContent.DEVICE_LIST_ITEM, false);
    public static final W.b_2 composableLambda16 = new W.b_2(1894749377, ActionButtonContent.HOME_DEVICE_ITEM, false);
    public static final W.b_2 composableLambda17 = new W.b_2(1322215199, ActionButtonContent.REMOVE_BUTTON, false);
    public static final W.b_2 composableLambda18 = new W.b_2(-1538374226, ActionButtonContent.CANCEL_BUTTON_2, false);
    public static final W.b_2 composableLambda19 = new W.b_2(305796658, PlaylistMenuContent.RemoveIconTint, false);
    public static final W.b_2 composableLambda20 = new W.b_2(-1845686477, PlaylistMenuContent.RemoveFromContinueTitle, false);
    public static final W.b_2 composableLambda21 = new W.b_2(-720694643, ActionButtonContent.REMOVE_ICON_BUTTON, false);
    public static final W.b_2 composableLambda22 = new W.b_2(-549565646, PlaylistMenuContent.MoreMenuButtonContent, false);
    public static final W.b_2 composableLambda23 = new W.b_2(825612368, ActionButtonContent.REMOTE_BUTTON, false);
    public static final W.b_2 composableLambda24 = new W.b_2(285102512, PlaylistMenuContent.PauseTvDocumentIcon, false);
    public static final W.b_2 composableLambda25 = new W.b_2(497115609, PlaylistMenuContent.StopTvDocumentIcon, false);

    /** The one-row action card (TvConnectPieces' MediaItemCard) as R8 placed it here: ContentLambda kind 14's Cancel. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void o(String title, androidx.compose.ui.graphics.vector.ImageVector icon, kotlin.jvm.functions.Function0 onClick,
            String description, long iconTint, long containerColor, long textColor, long borderColor,
            androidx.compose.runtime.Composer composer, int changed, int mask) {
        // All eleven arguments, including the composer and the two int flags, pass through
        // unchanged and in the same order, so o adds no behaviour and its parameter list must
        // match MediaItemCard's. The four colours travel as raw long values.
        TvConnectPiecesKt.MediaItemCard(title, icon, onClick, description, iconTint, containerColor, textColor, borderColor, composer, changed, mask);
    }
}
