package app.constraints;

import Z1.m_2;

import i2.g;

/**
 * Matches tasks whose j.a equals 4. Reports them unmet unless state fields a and d are both true.
 */
public final class RoamingConstraintCtrlr extends ConstraintController {
    static {
        m_2.m("NetworkNotRoamingCtrlr");
    }

    public RoamingConstraintCtrlr(g2.d_2 constraintTracker) {
        super(constraintTracker);
    }

    @Override // app.constraints.ConstraintController
    public final boolean isUnmet(Object obj) {
        e2.a_2 constraintState = (e2.a_2) obj;
        return !constraintState.a || !constraintState.d;
    }

    @Override // app.constraints.ConstraintController
    public final boolean matches(g taskRecord) {
        return taskRecord.j.a == 4;
    }
}
