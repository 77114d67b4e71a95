/*
 * Holds ready-built ComposableLambda wrappers for dialog buttons, dialog prompts and icon content.
 * They are created once, when the class is first initialized, and are then read as static fields.
 * Each wrapper pairs a fixed integer literal with a shared content object from DialogButtonLambdas
 * or TvDialogLambdas, and passes false as the third argument; no instance state or method is
 * involved.
 */
package app.media.ui2;

import app.compose.lambda.ComposableLambda;

/**
 * Declared abstract and given only static fields, so it acts purely as a holder; reading any field
 * triggers the static block below, which fills all of them.
 */
public abstract class ColorKeys {
   /**
    * ToggleKeys has a field with this same name built from ControlsLambda.dismissButton instead,
    * so a reference must name the class to get the intended wrapper.
    */
   public static final ComposableLambda dismissButtonLambda;
   public static final ComposableLambda exitTvModeButtonLambda;
   public static final ComposableLambda startDownloadPromptButtonLambda;
   /**
    * mediaIconContentLambda and mediaIconContent2Lambda wrap two separate TvDialogLambdas members,
    * each with its own key.
    */
   public static final ComposableLambda mediaIconContentLambda;
   public static final ComposableLambda downloadToTvPromptLambda;
   public static final ComposableLambda resumeDownloadButtonLambda;
   public static final ComposableLambda mediaIconContent2Lambda;
   public static final ComposableLambda resumeDownloadPromptLambda;
   public static final ComposableLambda removeButtonLambda;
   public static final ComposableLambda tvIconContentLambda;
   public static final ComposableLambda removeContinueWatchingPromptLambda;
   public static final ComposableLambda loadingPlaceholderItemLambda;
   public static final ComposableLambda dialogButtonRLambda;
   public static final ComposableLambda fileIconContentLambda;
   public static final ComposableLambda filesRemovedWarningLambda;
   public static final ComposableLambda deletePermanentlyDialogButtonLambda;
   public static final ComposableLambda archiveIconContentLambda;
   public static final ComposableLambda savedPdfsWarningLambda;
   public static final ComposableLambda gallerySlotIconContentLambda;
   public static final ComposableLambda resetPhonePromptLambda;
   public static final ComposableLambda playbackStopWarningLambda;

   static {
      // Each pair of lines reads one shared static content object into a local and wraps it; the
      // wrapper receives the same object reference that the source class holds.
      DialogButtonLambdas dismissButton = DialogButtonLambdas.dismissButton;
      // Keep each literal beside its content object when editing. Every field in this class gets a
      // different literal, so swapping two whole lines keeps each pairing, while swapping two
      // literals changes them.
      dismissButtonLambda = new ComposableLambda(477647953, dismissButton, false);
      DialogButtonLambdas exitTvModeButton = DialogButtonLambdas.exitTvModeButton;
      exitTvModeButtonLambda = new ComposableLambda(-97384827, exitTvModeButton, false);
      DialogButtonLambdas startDownloadPromptButton = DialogButtonLambdas.startDownloadPromptButton;
      startDownloadPromptButtonLambda = new ComposableLambda(-1662944844, startDownloadPromptButton, false);
      // From here on, the content alternates between DialogButtonLambdas and TvDialogLambdas; the
      // field name alone does not tell which source a wrapper uses, so check the local's declared
      // type.
      TvDialogLambdas mediaIconContent = TvDialogLambdas.mediaIconContent;
      mediaIconContentLambda = new ComposableLambda(925062727, mediaIconContent, false);
      TvDialogLambdas downloadToTvPrompt = TvDialogLambdas.downloadToTvPrompt;
      downloadToTvPromptLambda = new ComposableLambda(594615240, downloadToTvPrompt, false);
      DialogButtonLambdas resumeDownloadButton = DialogButtonLambdas.resumeDownloadButton;
      resumeDownloadButtonLambda = new ComposableLambda(322020624, resumeDownloadButton, false);
      TvDialogLambdas mediaIconContent2 = TvDialogLambdas.mediaIconContent2;
      mediaIconContent2Lambda = new ComposableLambda(-819773789, mediaIconContent2, false);
      TvDialogLambdas resumeDownloadPrompt = TvDialogLambdas.resumeDownloadPrompt;
      resumeDownloadPromptLambda = new ComposableLambda(2119693092, resumeDownloadPrompt, false);
      DialogButtonLambdas removeButton = DialogButtonLambdas.removeButton;
      removeButtonLambda = new ComposableLambda(-1579383106, removeButton, false);
      TvDialogLambdas tvIconContent = TvDialogLambdas.tvIconContent;
      tvIconContentLambda = new ComposableLambda(-1203765941, tvIconContent, false);
      TvDialogLambdas removeContinueWatchingPrompt = TvDialogLambdas.removeContinueWatchingPrompt;
      removeContinueWatchingPromptLambda = new ComposableLambda(-1499808726, removeContinueWatchingPrompt, false);
      DialogButtonLambdas loadingPlaceholderItem = DialogButtonLambdas.loadingPlaceholderItem;
      loadingPlaceholderItemLambda = new ComposableLambda(134849176, loadingPlaceholderItem, false);
      DialogButtonLambdas dialogButtonR = DialogButtonLambdas.dialogButtonR;
      dialogButtonRLambda = new ComposableLambda(-899861495, dialogButtonR, false);
      TvDialogLambdas fileIconContent = TvDialogLambdas.fileIconContent;
      fileIconContentLambda = new ComposableLambda(-2061070250, fileIconContent, false);
      TvDialogLambdas filesRemovedWarning = TvDialogLambdas.filesRemovedWarning;
      filesRemovedWarningLambda = new ComposableLambda(159876244, filesRemovedWarning, false);
      DialogButtonLambdas deletePermanentlyDialogButton = DialogButtonLambdas.deletePermanentlyDialogButton;
      deletePermanentlyDialogButtonLambda = new ComposableLambda(1714169728, deletePermanentlyDialogButton, false);
      TvDialogLambdas archiveIconContent = TvDialogLambdas.archiveIconContent;
      archiveIconContentLambda = new ComposableLambda(-1810914163, archiveIconContent, false);
      TvDialogLambdas savedPdfsWarning = TvDialogLambdas.savedPdfsWarning;
      savedPdfsWarningLambda = new ComposableLambda(-2080079541, savedPdfsWarning, false);
      TvDialogLambdas gallerySlotIconContent = TvDialogLambdas.gallerySlotIconContent;
      gallerySlotIconContentLambda = new ComposableLambda(-1513637559, gallerySlotIconContent, false);
      TvDialogLambdas resetPhonePrompt = TvDialogLambdas.resetPhonePrompt;
      resetPhonePromptLambda = new ComposableLambda(1021969866, resetPhonePrompt, false);
      TvDialogLambdas playbackStopWarning = TvDialogLambdas.playbackStopWarning;
      // Last assignment; because every field is final, the static block must assign each one
      // exactly once or the class does not compile.
      playbackStopWarningLambda = new ComposableLambda(-737390005, playbackStopWarning, false);
   }
}
