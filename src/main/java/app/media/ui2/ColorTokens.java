/*
 * Holds composable lambdas, not colors: 35 static fields, each wrapping content from
 * PlaylistMenuContent or ActionButtonContent with an integer key and false as the third argument.
 * Java builds all of them once, in declaration order, when the class is first initialized, so the
 * first read of any field creates every lambda. The last three fields wrap
 * ActionButtonContent.rowLabelBlock around a button and use the consecutive keys 1164720611 to
 * 1164720613.
 */
package app.media.ui2;

import app.compose.lambda.ComposableLambda;

/**
 * The class is abstract and has only static fields, so it cannot be instantiated directly; callers
 * read the fields by name.
 */
public abstract class ColorTokens {
    /**
     * Tokens 01 to 04 wrap the four sort labels: newest first, alphabetical, duration order and
     * file size.
     */
    public static final ComposableLambda token01 = new ComposableLambda(560626487, PlaylistMenuContent.NewestFirstLabel, false);
    public static final ComposableLambda token02 = new ComposableLambda(-1571242784, PlaylistMenuContent.AlphabeticalLabel, false);
    public static final ComposableLambda token03 = new ComposableLambda(-8001, PlaylistMenuContent.DurationOrderLabel, false);
    public static final ComposableLambda token04 = new ComposableLambda(1571226782, PlaylistMenuContent.FileSizeLabel, false);
    /**
     * Tokens 05 to 08 wrap the select, new, new-playlist and CANCEL_BUTTON_6 button contents.
     */
    public static final ComposableLambda token05 = new ComposableLambda(1878355450, ActionButtonContent.SELECT_BUTTON, false);
    public static final ComposableLambda token06 = new ComposableLambda(-2087300623, ActionButtonContent.NEW_BUTTON, false);
    public static final ComposableLambda token07 = new ComposableLambda(-2083331892, ActionButtonContent.NEW_PLAYLIST_BUTTON, false);
    public static final ComposableLambda token08 = new ComposableLambda(-188998006, ActionButtonContent.CANCEL_BUTTON_6, false);
    /**
     * Three add-to-playlist labels are wrapped: the fallback one here, the plain one in token 25
     * and the alternate one in token 29. Pick them by name, not by position.
     */
    public static final ComposableLambda token09 = new ComposableLambda(757185637, PlaylistMenuContent.AddToPlaylistFallbackLabel, false);
    /**
     * Tokens 10 to 12 pair the Create button and CANCEL_BUTTON_3 with the create-playlist label.
     */
    public static final ComposableLambda token10 = new ComposableLambda(2139541615, ActionButtonContent.CREATE_BUTTON, false);
    public static final ComposableLambda token11 = new ComposableLambda(-1791959183, ActionButtonContent.CANCEL_BUTTON_3, false);
    public static final ComposableLambda token12 = new ComposableLambda(-824233610, PlaylistMenuContent.CreatePlaylistLabel, false);
    /**
     * Token 13 wraps the delete-playlist icon. Tokens 18 and 19 wrap the matching title and
     * warning text.
     */
    public static final ComposableLambda token13 = new ComposableLambda(306801706, PlaylistMenuContent.DeletePlaylistIconContent, false);
    /**
     * Tokens 14 to 17 wrap the add-media, queue-on-TV, delete and dialog-action button contents.
     */
    public static final ComposableLambda token14 = new ComposableLambda(-1574031425, ActionButtonContent.ADD_MEDIA_BUTTON, false);
    public static final ComposableLambda token15 = new ComposableLambda(-1791381955, ActionButtonContent.QUEUE_ON_TV_BUTTON, false);
    public static final ComposableLambda token16 = new ComposableLambda(-1392403573, ActionButtonContent.DELETE_BUTTON, false);
    public static final ComposableLambda token17 = new ComposableLambda(1579384777, ActionButtonContent.DIALOG_ACTION_BUTTON, false);
    public static final ComposableLambda token18 = new ComposableLambda(1126129124, PlaylistMenuContent.DeletePlaylistTitle, false);
    public static final ComposableLambda token19 = new ComposableLambda(464539651, PlaylistMenuContent.PlaylistDeleteWarning, false);
    /**
     * Tokens 20 to 23 wrap the remove-from-playlist content: the REMOVE_BUTTON_2 and
     * CANCEL_BUTTON_5 buttons, the remove icon and the title.
     */
    public static final ComposableLambda token20 = new ComposableLambda(668722136, ActionButtonContent.REMOVE_BUTTON_2, false);
    public static final ComposableLambda token21 = new ComposableLambda(1492960937, ActionButtonContent.CANCEL_BUTTON_5, false);
    public static final ComposableLambda token22 = new ComposableLambda(-1221416795, PlaylistMenuContent.PlaylistRemoveIconContent, false);
    public static final ComposableLambda token23 = new ComposableLambda(-1458034620, PlaylistMenuContent.RemoveFromPlaylistTitle, false);
    /**
     * Tokens 24 to 32 wrap row content: the play-on-TV icon and label, two add-to-playlist labels,
     * the playlist menu item label, the alternate list icon, two delete icons and the
     * delete-from-library label.
     */
    public static final ComposableLambda token24 = new ComposableLambda(215158675, PlaylistMenuContent.PlayOnTvIconContent, false);
    public static final ComposableLambda token25 = new ComposableLambda(-459258517, PlaylistMenuContent.AddToPlaylistLabel, false);
    public static final ComposableLambda token26 = new ComposableLambda(997900462, PlaylistMenuContent.PlaylistMenuItemLabel, false);
    public static final ComposableLambda token27 = new ComposableLambda(-990039917, PlaylistMenuContent.DeleteIconContent, false);
    public static final ComposableLambda token28 = new ComposableLambda(587267859, PlaylistMenuContent.PlayOnTvLabelContent, false);
    public static final ComposableLambda token29 = new ComposableLambda(-1970911596, PlaylistMenuContent.AddToPlaylistLabelAlt, false);
    public static final ComposableLambda token30 = new ComposableLambda(-79146383, PlaylistMenuContent.ListIconContentAlt, false);
    public static final ComposableLambda token31 = new ComposableLambda(1738136637, PlaylistMenuContent.DeleteFromLibraryLabel, false);
    public static final ComposableLambda token32 = new ComposableLambda(-1341627174, PlaylistMenuContent.DeleteIconContentAlt, false);
    /** The library's delete confirmation: Delete permanently (app.ui2.IconLambda kind 4, a TextButton's content). */
    public static final ComposableLambda primaryButtonContent = new ComposableLambda(1164720611, ActionButtonContent.rowLabelBlock(ActionButtonContent.DELETE_PERMANENTLY_BUTTON), false);
    /** The library's delete confirmation: Cancel (IconLambda kind 5). */
    public static final ComposableLambda secondaryButtonContent = new ComposableLambda(1164720612, ActionButtonContent.rowLabelBlock(ActionButtonContent.CANCEL_TEXT_BUTTON), false);
    /** The library item menu's Close (IconLambda's other kinds). */
    public static final ComposableLambda tertiaryButtonContent = new ComposableLambda(1164720613, ActionButtonContent.rowLabelBlock(ActionButtonContent.CLOSE_BUTTON), false);

}
