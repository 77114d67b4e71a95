/*
 * Defers one lifecycle step of a legacy controller: kind 0 handles the session becoming ready, and
 * any other kind handles the session being destroyed.
 */
package androidx.media3.session;

public final class LegacyControllerRunnable implements Runnable {

  // Selects which call the task makes.
  public final int kind;
  public final MediaControllerImplLegacy legacy;

  public LegacyControllerRunnable(MediaControllerImplLegacy value, int kind) {
    this.kind = kind;
    this.legacy = value;
  }

  @Override
  public final void run() {
    switch (kind) {
      case 0:
        MediaControllerImplLegacy.handleSessionReady(this.legacy);
        return;
      default:
        MediaControllerImplLegacy.handleSessionDestroyed(this.legacy);
        return;
    }
  }
}
