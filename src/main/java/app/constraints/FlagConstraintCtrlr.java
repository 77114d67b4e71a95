package app.constraints;

import android.os.Build;

import i2.g;

/**
 * One class serves several constraints: kind selects both the task test in matches and the state
 * test in isUnmet, so both switches must keep the same case numbering.
 */
public final class FlagConstraintCtrlr extends ConstraintController {
    // Selects which constraint this controller checks.
    public final int kind;

    public FlagConstraintCtrlr(g2.d_2 constraintTracker, int i) {
        super(constraintTracker);
        this.kind = i;
    }

    @Override // app.constraints.ConstraintController
    public final boolean matches(g taskRecord) {
        switch (this.kind) {
            case 0:
                return taskRecord.j.b;
            case 1:
                return taskRecord.j.d;
            case 2:
                return taskRecord.j.a == 2;
            case 3:
                int networkType = taskRecord.j.a;
                // Value 6 is accepted alongside 3 only on API level 30 and above. On older
                // releases only 3 matches.
                return networkType == 3 || (Build.VERSION.SDK_INT >= 30 && networkType == 6);
            default:
                return taskRecord.j.e;
        }
    }

    @Override // app.constraints.ConstraintController
    public final boolean isUnmet(Object obj) {
        // Kinds 0, 1 and the default expect a Boolean state, and kinds 2 and 3 expect an e2.a_2.
        // Any other type throws ClassCastException.
        switch (this.kind) {
            case 0:
                return !((Boolean) obj).booleanValue();
            case 1:
                return !((Boolean) obj).booleanValue();
            case 2:
                e2.a_2 constraintState2 = (e2.a_2) obj;
                return !constraintState2.a || !constraintState2.b;
            case 3:
                e2.a_2 constraintState3 = (e2.a_2) obj;
                return !constraintState3.a || constraintState3.c;
            default:
                return !((Boolean) obj).booleanValue();
        }
    }
}
