/*
 * Holds static W.b_2 values, each built from an int key, a content value from ShareScreenLambda,
 * TransferScreens or ActionButtonContent.rowLabelBlock, and false. The field names say nothing
 * about what they wrap: headlineStyle wraps PreparingSessionItem, badgeStyle wraps
 * TransferScreens.filterLambda, and so on. A field is found by its content value, not by its name.
 * The class only stores these values and has no methods.
 */
package app.transfer;

public abstract class TextStyles {
    public static final W.b_2 badgeStyle;
    public static final W.b_2 bodyStyle;
    public static final W.b_2 buttonStyle;
    public static final W.b_2 captionStyle;
    public static final W.b_2 cardStyle;
    public static final W.b_2 chipStyle;
    public static final W.b_2 checkboxStyle;
    public static final W.b_2 dialogStyle;
    public static final W.b_2 dividerStyle;
    public static final W.b_2 headlineStyle;
    public static final W.b_2 iconStyle;
    public static final W.b_2 inputStyle;
    public static final W.b_2 labelStyle;
    public static final W.b_2 listItemStyle;
    public static final W.b_2 menuStyle;
    public static final W.b_2 overlineStyle;
    public static final W.b_2 progressStyle;
    public static final W.b_2 radioStyle;
    public static final W.b_2 sheetStyle;
    public static final W.b_2 shimmerStyle;
    public static final W.b_2 sliderStyle;
    public static final W.b_2 subtitleStyle;
    public static final W.b_2 switchStyle;
    public static final W.b_2 tabStyle;
    public static final W.b_2 toastStyle;
    public static final W.b_2 toolbarStyle;
    public static final W.b_2 tooltipStyle;
    public static final W.b_2 avatarStyle;
    /** The TV library browser's Refresh phone library (app.ui2.IconLambda kind 2, an OutlinedButton's content). */
    public static final W.b_2 shapedButtonContent = new W.b_2(-1617206430, app.media.ui2.ActionButtonContent.rowLabelBlock(ShareScreenLambda.RefreshPhoneLibraryButton), false);
    /** The file picker's search clear button (IconLambda kind 3, an IconButton's content). */
    public static final W.b_2 iconButtonContent = new W.b_2(-1617206431, TransferScreens.clearSearchLambda, false);

    static {
        // Declaration initializers run before this block in textual order, so shapedButtonContent
        // and iconButtonContent exist first. Each other field is assigned here exactly once, as
        // final requires, and every value passes false. No two fields share an int key, and a new
        // field should get its own key as well.
        headlineStyle = new W.b_2(-206310576, ShareScreenLambda.PreparingSessionItem, false);
        labelStyle = new W.b_2(-266955855, ShareScreenLambda.TransferHistoryButton, false);
        captionStyle = new W.b_2(-596932305, ShareScreenLambda.DisconnectButton, false);
        bodyStyle = new W.b_2(1245489284, ShareScreenLambda.AllowCameraButton, false);
        subtitleStyle = new W.b_2(-12110078, ShareScreenLambda.NewCodeButton, false);
        buttonStyle = new W.b_2(828341309, ShareScreenLambda.ActivityButton, false);
        overlineStyle = new W.b_2(1347591988, ShareScreenLambda.DisconnectSessionButton, false);
        // tabStyle is the first field built from a TransferScreens lambda; tooltipStyle,
        // dialogStyle, listItemStyle and cardStyle follow from the same class.
        tabStyle = new W.b_2(-1802424155, TransferScreens.disconnectLambda, false);
        chipStyle = new W.b_2(-1709945548, ShareScreenLambda.DisconnectPhoneButton, false);
        inputStyle = new W.b_2(-1205296720, ShareScreenLambda.ContinueSharingButton, false);
        tooltipStyle = new W.b_2(-1310497855, TransferScreens.headerLambda, false);
        dialogStyle = new W.b_2(1427243918, TransferScreens.continueSharingLambda, false);
        listItemStyle = new W.b_2(441467265, TransferScreens.searchFilesLambda, false);
        cardStyle = new W.b_2(294538400, TransferScreens.searchIconLambda, false);
        badgeStyle = new W.b_2(716115010, TransferScreens.filterLambda, false);
        // toolbarStyle, menuStyle, sheetStyle and toastStyle wrap the SelectAll, Clear,
        // RemoveFromActivity and Cancel buttons, in that order.
        toolbarStyle = new W.b_2(36820636, ShareScreenLambda.SelectAllButton, false);
        menuStyle = new W.b_2(243689491, ShareScreenLambda.ClearButton, false);
        sheetStyle = new W.b_2(561376116, ShareScreenLambda.RemoveFromActivityButton, false);
        toastStyle = new W.b_2(1473249524, ShareScreenLambda.CancelButton, false);
        switchStyle = new W.b_2(1979757213, TransferScreens.deleteAllLambda, false);
        sliderStyle = new W.b_2(-216330560, TransferScreens.deleteHistoryLambda, false);
        checkboxStyle = new W.b_2(1191895307, ShareScreenLambda.ResumeButton, false);
        // radioStyle, dividerStyle, avatarStyle and iconStyle wrap TransferScreens' copyPairCode,
        // pairCode, enterPairCode and pairIcon lambdas.
        radioStyle = new W.b_2(1379648384, TransferScreens.copyPairCodeLambda, false);
        dividerStyle = new W.b_2(2031998102, TransferScreens.pairCodeLambda, false);
        avatarStyle = new W.b_2(994987701, TransferScreens.enterPairCodeLambda, false);
        iconStyle = new W.b_2(-42022700, TransferScreens.pairIconLambda, false);
        // progressStyle and shimmerStyle wrap ShareScreenLambda's ReceiveFilesButton and
        // SendToPhoneCard.
        progressStyle = new W.b_2(514300524, ShareScreenLambda.ReceiveFilesButton, false);
        shimmerStyle = new W.b_2(1782243396, ShareScreenLambda.SendToPhoneCard, false);
    }
}
