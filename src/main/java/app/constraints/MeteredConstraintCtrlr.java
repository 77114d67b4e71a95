package app.constraints;

import Z1.m_2;

import i2.g;

/**
 * Matches tasks whose j.a equals 5. Reports them unmet unless state fields a and c are both true.
 */
public final class MeteredConstraintCtrlr extends ConstraintController {
    static {
        m_2.m("NetworkMeteredCtrlr");
    }

    public MeteredConstraintCtrlr(g2.d_2 constraintTracker) {
        super(constraintTracker);
    }

    @Override // app.constraints.ConstraintController
    public final boolean isUnmet(Object obj) {
        e2.a_2 constraintState = (e2.a_2) obj;
        return !constraintState.a || !constraintState.c;
    }

    @Override // app.constraints.ConstraintController
    public final boolean matches(g taskRecord) {
        return taskRecord.j.a == 5;
    }
}
