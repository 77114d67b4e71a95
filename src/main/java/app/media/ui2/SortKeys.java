/*
 * Holds two static ComposableLambda wrappers, built once on first class use: one around
 * DialogButtonLambdas.openAppSettingsButton and one around the shared
 * SubcomposeImageContent.instance, each with its own integer key.
 */
package app.media.ui2;

import app.compose.lambda.ComposableLambda;

public abstract class SortKeys {
   public static final ComposableLambda openAppSettingsButtonLambda;
   public static final ComposableLambda instanceLambda;

   static {
      DialogButtonLambdas openAppSettingsButton = DialogButtonLambdas.openAppSettingsButton;
      openAppSettingsButtonLambda = new ComposableLambda(-1336155199, openAppSettingsButton, false);
      SubcomposeImageContent instance = SubcomposeImageContent.instance;
      instanceLambda = new ComposableLambda(-1334446898, instance, false);
   }
}
