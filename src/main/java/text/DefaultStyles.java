package text;

import N7.M_2;

import S7.n_2;

/**
 * The default is read once, during class initialisation.
 */
public abstract class DefaultStyles {
   public static final O7.d_2 defaultTextStyle;

   static {
      // Reading this field initializes the dispatcher holder first.
      U7.d_2 dispatcher = M_2.a;
      defaultTextStyle = n_2.a;
   }
}
