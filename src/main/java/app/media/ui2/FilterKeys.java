/*
 * Holds static ComposableLambda wrappers, built once on first class use, for delete buttons, a red
 * action button, a loading box, a dimmed label and a photo item.
 */
package app.media.ui2;

import app.compose.lambda.ComposableLambda;

public abstract class FilterKeys {
   public static final ComposableLambda deleteOutlinedButtonLambda;
   public static final ComposableLambda deletePermanentlyTextButtonLambda;
   public static final ComposableLambda redActionButtonLambda;
   public static final ComposableLambda loadingIndicatorBoxLambda;
   public static final ComposableLambda dimmedLabelLambda;
   public static final ComposableLambda photoItemLambda;

   static {
      // Content comes from two sources here: DialogButtonLambdas for the two delete buttons and
      // the photo item, and ControlsLambda for the other three.
      DialogButtonLambdas deleteOutlinedButton = DialogButtonLambdas.deleteOutlinedButton;
      deleteOutlinedButtonLambda = new ComposableLambda(918426935, deleteOutlinedButton, false);
      DialogButtonLambdas deletePermanentlyTextButton = DialogButtonLambdas.deletePermanentlyTextButton;
      deletePermanentlyTextButtonLambda = new ComposableLambda(-96420610, deletePermanentlyTextButton, false);
      // Each ControlsLambda member used here is read as a shared static object and wrapped with
      // its own integer literal, passing false like every other wrapper in this class.
      ControlsLambda redActionButton = ControlsLambda.redActionButton;
      redActionButtonLambda = new ComposableLambda(1714577425, redActionButton, false);
      ControlsLambda loadingIndicatorBox = ControlsLambda.loadingIndicatorBox;
      loadingIndicatorBoxLambda = new ComposableLambda(202343505, loadingIndicatorBox, false);
      ControlsLambda dimmedLabel = ControlsLambda.dimmedLabel;
      dimmedLabelLambda = new ComposableLambda(-2037028579, dimmedLabel, false);
      DialogButtonLambdas photoItem = DialogButtonLambdas.photoItem;
      photoItemLambda = new ComposableLambda(438041237, photoItem, false);
   }
}
