package text;

import N7.M_2;

import S7.n_2;

/**
 * The default is read once, during class initialisation.
 */
public abstract class DefaultStyles {
   public static final kotlinx.coroutines.MainCoroutineDispatcher defaultTextStyle;

   static {
      // Reading this field initializes the dispatcher holder first.
      kotlinx.coroutines.CoroutineDispatcher dispatcher = M_2.a;
      defaultTextStyle = n_2.a;
   }
}
