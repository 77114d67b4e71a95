package androidx.media3.session;

import base.ValueSupplier;

/**
 * Calls createDefault on every get, and nothing is cached here.
 */
public final class BitmapLoaderSupplier implements ValueSupplier {
  @Override
  public final Object get() {
    return SimpleBitmapLoader.createDefault();
  }
}
