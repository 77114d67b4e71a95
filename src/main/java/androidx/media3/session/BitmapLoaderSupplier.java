/*
 * Lets Guava code obtain a bitmap loader on demand: every get call returns whatever
 * SimpleBitmapLoader.createDefault produces.
 */
package androidx.media3.session;

import com.google.common.base.Supplier;

public final class BitmapLoaderSupplier implements Supplier {
  @Override
  public final Object get() {
    return SimpleBitmapLoader.createDefault();
  }
}
