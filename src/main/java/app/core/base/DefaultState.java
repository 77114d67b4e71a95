/*
 * Shared holder built with kind 0, which backs it with an empty LinkedHashMap.
 */
package app.core.base;

public final class DefaultState extends StateHolderBase {
   public static final DefaultState DEFAULT = new DefaultState(0);

   public DefaultState(int kind) {
      super(kind);
   }
}
