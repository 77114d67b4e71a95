/*
 * Holds static ComposableLambda wrappers, built once on first class use, for dismiss, download and
 * delete buttons and for PDF, document and TV prompts. Each one pairs a fixed integer literal with
 * a shared content object and false.
 */
package app.media.ui2;

import app.compose.lambda.ComposableLambda;

public abstract class ToggleKeys {
   /**
    * ColorKeys also declares a dismissButtonLambda, but it wraps
    * DialogButtonLambdas.dismissButton; this one wraps ControlsLambda.dismissButton, so the class
    * name decides which content is used.
    */
   public static final ComposableLambda dismissButtonLambda;
   public static final ComposableLambda dismissSlotButtonLambda;
   public static final ComposableLambda startDownloadButtonLambda;
   public static final ComposableLambda tintedButtonLambda;
   public static final ComposableLambda downloadPdfPromptLambda;
   public static final ComposableLambda deletePermanentlyConfirmButtonLambda;
   public static final ComposableLambda pdfIconContentLambda;
   public static final ComposableLambda deleteDocumentsWarningLambda;
   public static final ComposableLambda stopTvItemPromptLambda;

   static {
      // Three sources are mixed: ControlsLambda for the dismiss and tinted buttons,
      // DialogButtonLambdas for the start-download and delete-confirm buttons, and TvDialogLambdas
      // for the PDF and document prompts, the PDF icon and the TV item prompt.
      ControlsLambda dismissButton = ControlsLambda.dismissButton;
      dismissButtonLambda = new ComposableLambda(-1523287790, dismissButton, false);
      ControlsLambda dismissSlotButton = ControlsLambda.dismissSlotButton;
      dismissSlotButtonLambda = new ComposableLambda(1664971195, dismissSlotButton, false);
      DialogButtonLambdas startDownloadButton = DialogButtonLambdas.startDownloadButton;
      startDownloadButtonLambda = new ComposableLambda(-217273567, startDownloadButton, false);
      ControlsLambda tintedButton = ControlsLambda.tintedButton;
      tintedButtonLambda = new ComposableLambda(-2120691788, tintedButton, false);
      TvDialogLambdas downloadPdfPrompt = TvDialogLambdas.downloadPdfPrompt;
      downloadPdfPromptLambda = new ComposableLambda(-1997787851, downloadPdfPrompt, false);
      DialogButtonLambdas deletePermanentlyConfirmButton = DialogButtonLambdas.deletePermanentlyConfirmButton;
      deletePermanentlyConfirmButtonLambda = new ComposableLambda(-2108398451, deletePermanentlyConfirmButton, false);
      TvDialogLambdas pdfIconContent = TvDialogLambdas.pdfIconContent;
      pdfIconContentLambda = new ComposableLambda(1686521184, pdfIconContent, false);
      TvDialogLambdas deleteDocumentsWarning = TvDialogLambdas.deleteDocumentsWarning;
      deleteDocumentsWarningLambda = new ComposableLambda(-1941064222, deleteDocumentsWarning, false);
      TvDialogLambdas stopTvItemPrompt = TvDialogLambdas.stopTvItemPrompt;
      // Last of the final fields; each one must be assigned once in this block for the class to
      // compile.
      stopTvItemPromptLambda = new ComposableLambda(-1213787947, stopTvItemPrompt, false);
   }
}
