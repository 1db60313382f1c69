/*
 * Holds a dismissed flag, a df.w_2 scope, a navigator and eleven state holders, eight of type v0_2
 * and three of type c1_2. When d is called and dismissed is false, it builds a SubmitAction from
 * all of them and launches it through df.z_2.x. The holders are passed in constructor order, so
 * their positions must line up with SubmitAction's constructor; a swap between holders of the same
 * type would still compile.
 */
package app.enrollment2;

import v0.c1_2;
import v0.v0_2;

public final class EnrollmentLaunchAction implements hc.a_2 {

    public final boolean                      dismissed;
    public final df.w_2               scope;
    public final hc.s_2               navigator;
    public final v0_2 nameState;
    public final c1_2  phoneState;
    public final c1_2  emailState;
    public final v0_2         dataState;
    public final v0_2         gradeState;
    public final c1_2  modeState;
    public final v0_2        saveState;
    public final v0_2         errorState;
    public final v0_2        flagState;
    public final v0_2        countState;
    public final v0_2         listState;

    public EnrollmentLaunchAction(boolean dismissed, df.w_2 scope,
                                  hc.s_2 navigator, v0_2 nameState,
                                  c1_2 phoneState, c1_2 emailState,
                                  v0_2 dataState, v0_2 gradeState,
                                  c1_2 modeState, v0_2 saveState,
                                  v0_2 errorState, v0_2 flagState,
                                  v0_2 countState, v0_2 listState) {
        this.dismissed      = dismissed;
        this.scope     = scope;
        this.navigator = navigator;
        this.nameState = nameState;
        this.phoneState = phoneState;
        this.emailState = emailState;
        this.dataState  = dataState;
        this.gradeState = gradeState;
        this.modeState  = modeState;
        this.saveState  = saveState;
        this.errorState = errorState;
        this.flagState  = flagState;
        this.countState = countState;
        this.listState  = listState;
    }

    @Override
    public final Object d() {
        // When dismissed is true, d only returns. Otherwise every call passes a new SubmitAction
        // to df.z_2.x, so repeated calls each launch one.
        if (!dismissed) {
            SubmitAction submit = new SubmitAction(navigator, nameState, phoneState, emailState,
                    dataState, gradeState, modeState, saveState,
                    errorState, flagState, countState, listState, null);
            // The null arguments and the trailing 3 follow the same pattern as SubmitAction2's
            // launch of GameRoomContinuation.
            df.z_2.x(scope, null, null, submit, 3);
        }
        return sb.b0_2.a;
    }
}
