/*
 * Holds a single static ComposableLambda wrapper around DialogButtonLambdas.okButton with a fixed
 * integer key, built once on first class use.
 */
package app.media.ui2;

import app.compose.lambda.ComposableLambda;

public abstract class ExtraKeys {
   public static final ComposableLambda okButtonLambda;

   static {
      DialogButtonLambdas okButton = DialogButtonLambdas.okButton;
      okButtonLambda = new ComposableLambda(-2016531837, okButton, false);
   }
}
