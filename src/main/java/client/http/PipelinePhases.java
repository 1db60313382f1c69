/*
 * Picks one of two fixed five-phase lists and hands it to u7.e_2 in order. Variant 1 selects
 * Before, State, Monitoring, Engine, Receive, and any other value selects Before, State,
 * Transform, Render, Send.
 */
package client.http;

public final class PipelinePhases extends u7.e_2 {
    public static final bc.h_2 beforeTransformPhase = new bc.h_2(5, "Before", false);
    public static final bc.h_2 stateTransformPhase = new bc.h_2(5, "State", false);
    public static final bc.h_2 transformPhase = new bc.h_2(5, "Transform", false);
    public static final bc.h_2 renderPhase = new bc.h_2(5, "Render", false);
    public static final bc.h_2 sendPhase = new bc.h_2(5, "Send", false);
    /**
     * Shares the names "Before" and "State" with the transform set but is a separate instance, so
     * the two lists hold no phase object in common.
     */
    public static final bc.h_2 beforeMonitoringPhase = new bc.h_2(5, "Before", false);
    public static final bc.h_2 stateMonitoringPhase = new bc.h_2(5, "State", false);
    public static final bc.h_2 monitoringPhase = new bc.h_2(5, "Monitoring", false);
    public static final bc.h_2 enginePhase = new bc.h_2(5, "Engine", false);
    public static final bc.h_2 receivePhase = new bc.h_2(5, "Receive", false);

    public final int variant;

    public final boolean enabled;

    public PipelinePhases(int variant) {
        super(new bc.h_2[]{
                variant == 1 ? beforeMonitoringPhase : beforeTransformPhase,
                variant == 1 ? stateMonitoringPhase : stateTransformPhase,
                variant == 1 ? monitoringPhase : transformPhase,
                variant == 1 ? enginePhase : renderPhase,
                variant == 1 ? receivePhase : sendPhase
        });
        this.variant = variant;
        // enabled is always true and is what e() returns.
        this.enabled = true;
    }

    @Override
    public final boolean e() {
        return this.enabled;
    }
}
