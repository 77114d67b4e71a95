/*
 * Tracks the ids of work specs that need one constraint and reports that constraint's state for
 * them to a WorkConstraintsTracker. track selects ids with the subclass's matches and then
 * registers this controller with the shared ConstraintTracker, or removes it when no id matched.
 * It then pushes the current state through notifyConstraintsChanged, which uses the subclass's
 * isUnmet to choose between the callback's onAllConstraintsNotMet and onAllConstraintsMet.
 * listener is never assigned in this class, so nothing is reported until it is set from outside.
 */
package app.constraints;

import androidx.work.Logger;

import androidx.work.impl.model.WorkSpec;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public abstract class ConstraintController {
    /**
     * Ids of the specs last given to track for which matches held, replaced on each track call;
     * the not-met callback receives this list itself, not a copy.
     */
    public final ArrayList matchingIds = new ArrayList();
    /**
     * Copied from the tracker's mCurrentState when track first registers this controller; while it
     * stays null, notifyConstraintsChanged reports every id as not met.
     */
    public Object state;
    public androidx.work.impl.constraints.WorkConstraintsTracker listener;
    public final androidx.work.impl.constraints.trackers.ConstraintTracker tracker;

    public ConstraintController(androidx.work.impl.constraints.trackers.ConstraintTracker constraintTracker) {
        this.tracker = constraintTracker;
    }

    /**
     * Called only with a non-null state, because notifyConstraintsChanged tests for null first.
     */
    public abstract boolean isUnmet(Object obj);

    /**
     * track keeps a spec's id only when this returns true.
     */
    public abstract boolean matches(WorkSpec taskRecord);

    /**
     * Does nothing when no ids are tracked or there is no handler. A null state counts as unmet,
     * so ids go to onAllConstraintsNotMet until a first state is known.
     */
    public final void notifyConstraintsChanged(androidx.work.impl.constraints.WorkConstraintsTracker constraintHandler, Object obj) {
        if (this.matchingIds.isEmpty() || constraintHandler == null) {
            return;
        }
        if (obj == null || isUnmet(obj)) {
            ArrayList arrayList = this.matchingIds;
            // The callback is read under the handler's lock, and the update is dropped when no
            // callback is set.
            synchronized (constraintHandler.mLock) {
                androidx.work.impl.constraints.WorkConstraintsCallback constraintCallback = constraintHandler.mCallback;
                if (constraintCallback != null) {
                    constraintCallback.onAllConstraintsNotMet(arrayList);
                }
            }
            return;
        }
        ArrayList arrayList2 = this.matchingIds;
        // Ids are filtered through the handler's areAllConstraintsMet and passed to
        // onAllConstraintsMet while holding the handler's lock. Only accepted ids are passed on.
        synchronized (constraintHandler.mLock) {
            ArrayList arrayList3 = new ArrayList();
            Iterator it = arrayList2.iterator();
            while (it.hasNext()) {
                String str = (String) it.next();
                if (constraintHandler.areAllConstraintsMet(str)) {
                    Logger logger = Logger.get();
                    String str2 = androidx.work.impl.constraints.WorkConstraintsTracker.TAG;
                    logger.debug(str2, "Constraints met for " + str);
                    arrayList3.add(str);
                }
            }
            // This runs even when no id passed, so onAllConstraintsMet may receive an empty list.
            androidx.work.impl.constraints.WorkConstraintsCallback constraintCallback2 = constraintHandler.mCallback;
            if (constraintCallback2 != null) {
                constraintCallback2.onAllConstraintsMet(arrayList3);
            }
        }
    }

    /**
     * Every element must be a WorkSpec, or the loop's cast throws ClassCastException; the list is
     * cleared first, so ids from an earlier call never survive.
     */
    public final void track(Collection collection) {
        this.matchingIds.clear();
        for (WorkSpec taskRecord : (Collection<WorkSpec>) collection) {
            if (matches(taskRecord)) {
                this.matchingIds.add(taskRecord.id);
            }
        }
        // With no match this controller stops listening, and the final notify returns at once
        // because the list is empty.
        if (this.matchingIds.isEmpty()) {
            this.tracker.removeListener(this);
        } else {
            androidx.work.impl.constraints.trackers.ConstraintTracker constraintTracker = this.tracker;
            synchronized (constraintTracker.mLock) {
                // add reports no change when this controller is already registered, so state is
                // refreshed only on first registration; later calls keep the old state and reach
                // only the final notify.
                if (constraintTracker.mListeners.add(this)) {
                    // The first registered controller reads the initial state and starts tracking.
                    if (constraintTracker.mListeners.size() == 1) {
                        constraintTracker.mCurrentState = constraintTracker.getInitialState();
                        Logger logger = Logger.get();
                        String str = androidx.work.impl.constraints.trackers.ConstraintTracker.TAG;
                        String simpleName = constraintTracker.getClass().getSimpleName();
                        Object obj = constraintTracker.mCurrentState;
                        logger.debug(str, String.format("%s: initial state = %s", simpleName, obj));
                        constraintTracker.startTracking();
                    }
                    this.state = constraintTracker.mCurrentState;
                    notifyConstraintsChanged(this.listener, this.state);
                }
            }
        }
        // Runs on every path, so a first registration reports the state twice, once inside the
        // tracker's lock and once here.
        notifyConstraintsChanged(this.listener, this.state);
    }
}
