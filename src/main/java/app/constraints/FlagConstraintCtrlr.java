/*
 * Checks one of five constraints chosen by kind: 0 charging, 1 battery not low, 2 and 3 two
 * network-type cases, and any other value storage not low. matches reads the corresponding
 * WorkSpec constraint field, and isUnmet judges the tracker's Boolean or NetworkState value using
 * the same kind order.
 */
package app.constraints;

import android.os.Build;

import androidx.work.impl.model.WorkSpec;

public final class FlagConstraintCtrlr extends ConstraintController {
    // Selects which constraint this controller checks.
    public final int kind;

    public FlagConstraintCtrlr(androidx.work.impl.constraints.trackers.ConstraintTracker constraintTracker, int i) {
        super(constraintTracker);
        this.kind = i;
    }

    @Override // app.constraints.ConstraintController
    public final boolean matches(WorkSpec taskRecord) {
        switch (this.kind) {
            case 0:
                return taskRecord.constraints.mRequiresCharging;
            case 1:
                return taskRecord.constraints.mRequiresBatteryNotLow;
            case 2:
                return taskRecord.constraints.mRequiredNetworkType == 2;
            case 3:
                int networkType = taskRecord.constraints.mRequiredNetworkType;
                // Type 6 counts only on SDK 30 and above; for example, type 6 on SDK 29 gives
                // false and type 3 gives true on any SDK.
                return networkType == 3 || (Build.VERSION.SDK_INT >= 30 && networkType == 6);
            // Every kind outside 0 to 3, negative values included, lands here.
            default:
                return taskRecord.constraints.mRequiresStorageNotLow;
        }
    }

    @Override // app.constraints.ConstraintController
    public final boolean isUnmet(Object obj) {
        // Kinds 0, 1 and the default expect a Boolean state, and kinds 2 and 3 expect a NetworkState.
        // Any other type throws ClassCastException.
        switch (this.kind) {
            case 0:
                return !((Boolean) obj).booleanValue();
            case 1:
                return !((Boolean) obj).booleanValue();
            case 2:
                androidx.work.impl.constraints.NetworkState constraintState2 = (androidx.work.impl.constraints.NetworkState) obj;
                // Unmet unless both connected and validated; for example, connected but not
                // validated gives true.
                return !constraintState2.mIsConnected || !constraintState2.mIsValidated;
            case 3:
                androidx.work.impl.constraints.NetworkState constraintState3 = (androidx.work.impl.constraints.NetworkState) obj;
                // Here, being metered makes the state unmet, even when connected; for example,
                // connected and not metered gives false.
                return !constraintState3.mIsConnected || constraintState3.mIsMetered;
            default:
                return !((Boolean) obj).booleanValue();
        }
    }
}
