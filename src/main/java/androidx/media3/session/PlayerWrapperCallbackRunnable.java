/*
 * Defers a volume request on PlayerWrapper$1: kind 0 sets the volume and any other kind adjusts
 * it, each passing first and second through unchanged.
 */
package androidx.media3.session;

public final class PlayerWrapperCallbackRunnable implements Runnable {
  // Selects which call the task makes.
  public final int kind;
  public final PlayerWrapper$1 owner;
  public final int first;
  public final int second;

  public PlayerWrapperCallbackRunnable(PlayerWrapper$1 owner, int first, int second, int kind) {
    this.kind = kind;
    this.owner = owner;
    this.first = first;
    this.second = second;
  }

  @Override
  public final void run() {
    switch (kind) {
      case 0:
        PlayerWrapper$1.handleSetVolume(owner, first, second);
        return;
      default:
        PlayerWrapper$1.handleAdjustVolume(owner, first, second);
        return;
    }
  }
}
