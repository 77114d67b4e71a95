/*
 * Holds twelve static W.b_2 instances, created once when the class initializes. Each is built from
 * an integer, a member of ActionButtonContent (seven of them) or PlaylistMenuContent (five), and
 * false. Being abstract, the class cannot be instantiated itself.
 */
package app.media.ui2;

public abstract class AppColors {
    /**
     * The field numbers pick up after composableLambda1 and composableLambda2 in ListComposables
     * and continue from composableLambda15 in SettingsComposables.
     */
    public static final W.b_2 composableLambda3 = new W.b_2(-1428534681, ActionButtonContent.CLOSE_BUTTON, false);
    public static final W.b_2 composableLambda4 = new W.b_2(608300457, ActionButtonContent.UPDATE_NOW_BUTTON, false);
    public static final W.b_2 composableLambda5 = new W.b_2(1352028371, ActionButtonContent.RECONNECT_BUTTON, false);
    public static final W.b_2 composableLambda6 = new W.b_2(-2146552708, ActionButtonContent.RESET_COLORED_BUTTON, false);
    public static final W.b_2 composableLambda7 = new W.b_2(-1223326533, ActionButtonContent.RESET_BUTTON, false);
    public static final W.b_2 composableLambda8 = new W.b_2(163285196, ActionButtonContent.CANCEL_TEXT_BUTTON, false);
    public static final W.b_2 composableLambda9 = new W.b_2(-1324845624, PlaylistMenuContent.TopBarCastIconContent, false);
    public static final W.b_2 composableLambda10 = new W.b_2(-1088675801, PlaylistMenuContent.ResetConnectionTitle, false);
    public static final W.b_2 composableLambda11 = new W.b_2(-852505978, PlaylistMenuContent.PlaybackCloseWarning, false);
    public static final W.b_2 composableLambda12 = new W.b_2(1746836539, ActionButtonContent.SKIP_BUTTON, false);
    public static final W.b_2 composableLambda13 = new W.b_2(1210661074, PlaylistMenuContent.NoCloudUploadContent, false);
    public static final W.b_2 composableLambda14 = new W.b_2(865745329, PlaylistMenuContent.PhoneRemoteContent, false);
}
