/*
 * Defers one of two legacy callbacks and reuses the same untyped fields for both. Kind 0 finishes
 * loading queue items for a legacy controller, and kind 1 runs a legacy session command task. Each
 * constructor fixes kind, so 0 and 1 are the only values it can hold, and run casts the fields
 * back to the types that constructor stored.
 */
package androidx.media3.session;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class LegacySessionRunnable implements Runnable {
  // Selects which call the task makes.
  public final int kind;
  public final int index;
  public final Object owner;
  public final Object holder;
  public final Object items;
  public final Object result;

  /**
   * In the queue load case, the counter goes in holder, the two lists go in items and result, and
   * the int goes in index.
   */
  public LegacySessionRunnable(
      MediaControllerImplLegacy legacy,
      AtomicInteger requestIds,
      List args,
      ArrayList heldCommands,
      int requestId) {
    this.kind = 0;
    this.owner = legacy;
    this.holder = requestIds;
    this.items = args;
    this.result = heldCommands;
    this.index = requestId;
  }

  /**
   * In the command case, the command goes in holder, the session in items and the task in result,
   * which run casts back in that same order.
   */
  public LegacySessionRunnable(
      MediaSessionLegacyStub stub,
      SessionCommand command,
      int targetIndex,
      androidx.media.v_2 session,
      MediaSessionLegacyStub.SessionTask task) {
    this.kind = 1;
    this.owner = stub;
    this.holder = command;
    this.index = targetIndex;
    this.items = session;
    this.result = task;
  }

  @Override
  public final void run() {
    switch (kind) {
      case 0:
        MediaControllerImplLegacy.onQueueItemsLoaded((MediaControllerImplLegacy) owner, (AtomicInteger) holder,
            (List) items, (ArrayList) result, index);
        return;
      default:
        MediaSessionLegacyStub.handleLegacyCommand((MediaSessionLegacyStub) owner, (SessionCommand) holder, index,
            (androidx.media.v_2) items, (MediaSessionLegacyStub.SessionTask) result);
        return;
    }
  }
}
