/*
 * Delivers one of two browser notifications, built from name, value and extras, to a local
 * controller: kind 0 reports changed children, and any other kind reports a changed search result.
 */
package androidx.media3.session;

import android.os.Bundle;

public final class ControllerBrowserTask implements MediaControllerStub.ControllerTask {

  // Selects which call the task makes.
  public final int kind;
  public final String name;
  public final int value;
  public final Bundle extras;

  public ControllerBrowserTask(int value, String name, int kind, Bundle extras) {
    this.kind = kind;
    this.name = name;
    this.value = value;
    this.extras = extras;
  }

  @Override
  public final void run(MediaControllerImplBase base) {
    switch (kind) {
      case 0:
        MediaControllerStub.notifyChildrenChanged(name, value, extras, (MediaBrowserImplBase) base);
        return;
      default:
        MediaControllerStub.notifySearchResultChanged(name, value, extras, (MediaBrowserImplBase) base);
        return;
    }
  }
}
