package app.ads;

import composer.ComposableBlock;

/**
 * Both blocks are created once at class load and shared by every caller.
 */
public abstract class AdStateKeys {
   public static final ComposableBlock NATIVE_AD_KEY = new ComposableBlock(-637933806, PlaceholderTextContent.instance, false);
   public static final ComposableBlock UI_STATE_KEY = new ComposableBlock(262319937, ContinueButtonContent.instance, false);
}
