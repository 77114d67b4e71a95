package app.constraints;

import Z1.m_2;

import i2.g;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Keeps the ids of tasks that need one constraint, registers with the tracker while any exist, and
 * reports those ids to listener as met or unmet.
 */
public abstract class ConstraintController {
    public final ArrayList matchingIds = new ArrayList();
    public Object state;
    public e2.c_2 listener;
    public final g2.d_2 tracker;

    public ConstraintController(g2.d_2 constraintTracker) {
        this.tracker = constraintTracker;
    }

    public abstract boolean isUnmet(Object obj);

    public abstract boolean matches(g taskRecord);

    /**
     * Does nothing when no ids are tracked or there is no handler. A null state counts as unmet,
     * so ids go to d until a first state is known.
     */
    public final void notifyConstraintsChanged(e2.c_2 constraintHandler, Object obj) {
        if (this.matchingIds.isEmpty() || constraintHandler == null) {
            return;
        }
        if (obj == null || isUnmet(obj)) {
            ArrayList arrayList = this.matchingIds;
            synchronized (constraintHandler.c) {
                e2.b_2 constraintCallback = constraintHandler.a;
                if (constraintCallback != null) {
                    constraintCallback.d(arrayList);
                }
            }
            return;
        }
        ArrayList arrayList2 = this.matchingIds;
        // Ids are filtered through the handler's a(...) and passed to f while holding the
        // handler's lock c. Only accepted ids are passed on.
        synchronized (constraintHandler.c) {
            ArrayList arrayList3 = new ArrayList();
            Iterator it = arrayList2.iterator();
            while (it.hasNext()) {
                String str = (String) it.next();
                if (constraintHandler.a(str)) {
                    m_2 logger = m_2.h();
                    String str2 = e2.c_2.d;
                    logger.d(str2, "Constraints met for " + str);
                    arrayList3.add(str);
                }
            }
            e2.b_2 constraintCallback2 = constraintHandler.a;
            if (constraintCallback2 != null) {
                constraintCallback2.f(arrayList3);
            }
        }
    }

    /**
     * Rebuilds matchingIds from scratch on every call, so ids from an earlier call never linger.
     */
    public final void track(Collection collection) {
        this.matchingIds.clear();
        for (g taskRecord : (Collection<g>) collection) {
            if (matches(taskRecord)) {
                this.matchingIds.add(taskRecord.a);
            }
        }
        if (this.matchingIds.isEmpty()) {
            // With no matching tasks the controller unregisters from the tracker.
            this.tracker.b(this);
        } else {
            g2.d_2 constraintTracker = this.tracker;
            synchronized (constraintTracker.c) {
                // add returns false when this controller is already registered. The state read and
                // notify below then happen only on first registration.
                if (constraintTracker.d.add(this)) {
                    // The first registered controller reads the initial state and starts tracking
                    // through d.
                    if (constraintTracker.d.size() == 1) {
                        constraintTracker.e = constraintTracker.a();
                        m_2 logger = m_2.h();
                        String str = g2.d_2.f;
                        String simpleName = constraintTracker.getClass().getSimpleName();
                        Object obj = constraintTracker.e;
                        logger.d(str, String.format("%s: initial state = %s", simpleName, obj));
                        constraintTracker.d();
                    }
                    this.state = constraintTracker.e;
                    notifyConstraintsChanged(this.listener, this.state);
                }
            }
        }
        // Runs on every path. With empty matchingIds it returns at once.
        notifyConstraintsChanged(this.listener, this.state);
    }
}
