/*
 * Reacts to a stream of visibility booleans by firing one start action each time the value
 * switches from false to true. g compares each value with the previous one, which is kept in the
 * shared visibleState field f. It calls requestStart on the host view model for tournaments, or
 * sendDealToTable on the table view model otherwise, and then stores the new value. The three
 * variants run identical bodies.
 */
package app.game.ui;

import app.online2.HostOnlineViewModel;
import app.online2.OnlineTableViewModel;

import sb.b0_2;

/**
 * Recolecta valores de visibilidad.
 * Si llega 'true' y el valor anterior era 'false':
 * - con esTorneo = true: invoca requestStart.
 * - con esTorneo = false: invoca sendDealToTable.
 * Después guarda el último valor recibido. Las tres variantes ejecutan el mismo cuerpo.
 */
public final class VisibilityCollector implements gf.i_2 {
    public final int variante;
    /**
     * Its f field carries the last seen value between calls, so its starting value decides whether
     * a first true triggers the action.
     */
    public final ic.v_2 $visibleState;
    public final boolean $esTorneo;
    public final HostOnlineViewModel $callbackSalir;
    public final OnlineTableViewModel $callbackRevancha;

    public VisibilityCollector(ic.v_2 visibleState, boolean esTorneo, HostOnlineViewModel callbackSalir, OnlineTableViewModel callbackRevancha, int variante) {
        this.variante = variante;
        this.$visibleState = visibleState;
        this.$esTorneo = esTorneo;
        this.$callbackSalir = callbackSalir;
        this.$callbackRevancha = callbackRevancha;
    }

    /**
     * Example: the values false, true, true, false, true fire the action twice, on the second and
     * the fifth value. A null value fails when it is unboxed to boolean.
     */
    @Override
    public final Object g(Object value, wb.c_2 continuation) {
        switch (variante) {
            case 0:
                {
                    boolean visible = (Boolean) value;
                    ic.v_2 visibleState = this.$visibleState;
                    // Only a rising edge counts; repeated true values do nothing.
                    if (visible && !visibleState.f) {
                        if (this.$esTorneo) {
                            this.$callbackSalir.requestStart();
                        } else {
                            this.$callbackRevancha.sendDealToTable();
                        }
                    }
                    // The value is stored after the action, whether or not the action ran, so the
                    // next call compares against it.
                    visibleState.f = visible;
                    return b0_2.a;
                }
            case 1:
                {
                    boolean visible = (Boolean) value;
                    ic.v_2 visibleState = this.$visibleState;
                    if (visible && !visibleState.f) {
                        if (this.$esTorneo) {
                            this.$callbackSalir.requestStart();
                        } else {
                            this.$callbackRevancha.sendDealToTable();
                        }
                    }
                    visibleState.f = visible;
                    return b0_2.a;
                }
            default:
                {
                    boolean visible = (Boolean) value;
                    ic.v_2 visibleState = this.$visibleState;
                    if (visible && !visibleState.f) {
                        if (this.$esTorneo) {
                            this.$callbackSalir.requestStart();
                        } else {
                            this.$callbackRevancha.sendDealToTable();
                        }
                    }
                    visibleState.f = visible;
                    return b0_2.a;
                }
        }
    }
}
