/*
 * Holds two shared b_2 keys, each built from an int id, content taken from another class, and
 * false.
 */
package app.ads;

import W.b_2;

public abstract class AdStateKeys {
   public static final b_2 NATIVE_AD_KEY = new b_2(-637933806, PlaceholderTextContentKt.getPlaceholderTextContent(), false);
   public static final b_2 UI_STATE_KEY = new b_2(262319937, ContinueButtonContentKt.getContinueButtonContent(), false);
}
