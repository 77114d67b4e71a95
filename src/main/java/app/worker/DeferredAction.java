/*
 * Runs a deferred action that applies one stored boolean to a target, with kind choosing the
 * target's type and how the flag is used. Kind 0 rebuilds and runs a FileCategory task, kinds 1 to
 * 4 hand the flag to ad objects, and any other kind updates a measurement app's default
 * data-collection setting and then applies the resulting state.
 */
package app.worker;

import adsbridge.ToggleTarget;
import adslog.AdLog;

import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.internal.ads.A5_2;
import com.google.android.gms.internal.ads.Bk;
import com.google.android.gms.internal.ads.SD;
import com.google.android.gms.internal.ads.VD;
import com.google.android.gms.internal.ads.Yj;
import com.google.android.gms.internal.ads.bo;
import com.google.android.gms.internal.ads.pz;
import com.google.android.gms.internal.ads.ur;
import com.google.android.gms.internal.ads.xb;
import com.google.android.gms.internal.ads.zj;

import java.util.Map;

import v4.CollectionSettings;
import v4.MeasurementApp;
import v4.MeasurementLog;

public final class DeferredAction implements Runnable {

    public final Object target;
    /**
     * Selects the branch in run; values other than 0 to 4 take the default collection-setting
     * branch.
     */
    public final int kind;
    /**
     * The value every branch applies; its meaning depends on kind.
     */
    public final boolean flag;

    public DeferredAction(Object target, boolean flag, int kind) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final void run() {
        boolean wasEnabled = false;
        switch (this.kind) {
            case 0:
                boolean enable = this.flag;
                FileCategory task = (FileCategory) this.target;
                // Timing starts before create, so the elapsed time reported on a
                // NullPointerException covers both building and executing the task; other
                // exceptions propagate.
                long currentTimeMillis = System.currentTimeMillis();
                try {
                    FileCategory.create(task.source, task.settings, enable, task.options).execute();
                    return;
                } catch (NullPointerException e) {
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    task.errorReporter.report(2027, elapsed, e);
                    return;
                }
            case 1:
                ((ToggleTarget) this.target).setState(this.flag, false);
                return;
            case 2:
                ((xb) this.target).A(this.flag);
                return;
            case 3:
                zj target = (zj) this.target;
                A5_2 adView = target.u;
                // A null u field ends the run with only a warning, so no click is recorded.
                if (adView == null) {
                    AdLog.warn("Ad should be associated with an ad view before calling recordCustomClickGesture()");
                    return;
                }
                View view = ((Yj) adView).b();
                Map views = ((Yj) target.u).n();
                Map otherViews = ((Yj) target.u).o();
                ImageView.ScaleType scaleType = target.j();
                boolean clickFlag = this.flag;
                target.l.m(null, view, views, otherViews, clickFlag, scaleType, 0);
                return;
            case 4:
                ur target2 = (ur) this.target;
                target2.getClass();
                int marker = bo.a;
                VD vd = ((SD) target2.y).w;
                boolean current = vd.h0;
                boolean requested = this.flag;
                // The new value is written and an event emitted only when it differs from the
                // current one; repeating the same flag does nothing.
                if (current != requested) {
                    vd.h0 = requested;
                    pz event = new pz(28);
                    Bk bk = vd.H;
                    bk.c(23, event);
                    bk.b();
                    return;
                }
                return;
            default:
                CollectionSettings target3 = (CollectionSettings) this.target;
                // Captured before the default changes so the effect of the change can be compared
                // afterwards.
                boolean previouslyEnabled = ((MeasurementApp) target3.app).isCollectionEnabled();
                Object appObject = target3.app;
                MeasurementApp app = (MeasurementApp) appObject;
                Boolean previousDefault = app.defaultCollection;
                // A null previous default counts as false, so setting false over null is logged as
                // already set.
                if (previousDefault != null && previousDefault.booleanValue()) {
                    wasEnabled = true;
                }
                ((MeasurementApp) appObject).defaultCollection = Boolean.valueOf(this.flag);
                boolean requestedDefault = this.flag;
                if (wasEnabled == requestedDefault) {
                    MeasurementLog log = ((MeasurementApp) target3.app).log;
                    MeasurementApp.checkRegistered(log);
                    log.debug.logValue("Default data collection state already set to", Boolean.valueOf(requestedDefault));
                }
                // When the effective status changed and now matches the new default, the state is
                // applied without a warning; for example a default going from null to true with
                // status going from false to true.
                if (((MeasurementApp) target3.app).isCollectionEnabled() != previouslyEnabled) {
                    boolean nowEnabled = ((MeasurementApp) target3.app).isCollectionEnabled();
                    MeasurementApp app2 = (MeasurementApp) target3.app;
                    if (nowEnabled == (app2.defaultCollection != null && app2.defaultCollection.booleanValue())) {
                        target3.applyState();
                        return;
                    }
                }
                // Otherwise, such as when the status did not move, the warning is logged first, so
                // applyState runs on every path.
                MeasurementLog log2 = ((MeasurementApp) target3.app).log;
                MeasurementApp.checkRegistered(log2);
                log2.warn.logValues("Default data collection is different than actual status", Boolean.valueOf(this.flag), Boolean.valueOf(previouslyEnabled));
                target3.applyState();
                return;
        }
    }
}
