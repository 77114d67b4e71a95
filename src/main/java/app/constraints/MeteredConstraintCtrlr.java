package app.constraints;

import androidx.work.Logger;

import androidx.work.impl.model.WorkSpec;

/**
 * Matches tasks whose required network type is 5. Reports them unmet unless the network state is
 * both connected and metered.
 */
public final class MeteredConstraintCtrlr extends ConstraintController {
    static {
        Logger.tagWithPrefix("NetworkMeteredCtrlr");
    }

    public MeteredConstraintCtrlr(androidx.work.impl.constraints.trackers.ConstraintTracker constraintTracker) {
        super(constraintTracker);
    }

    @Override // app.constraints.ConstraintController
    public final boolean isUnmet(Object obj) {
        androidx.work.impl.constraints.NetworkState constraintState = (androidx.work.impl.constraints.NetworkState) obj;
        return !constraintState.mIsConnected || !constraintState.mIsMetered;
    }

    @Override // app.constraints.ConstraintController
    public final boolean matches(WorkSpec taskRecord) {
        return taskRecord.constraints.mRequiredNetworkType == 5;
    }
}
