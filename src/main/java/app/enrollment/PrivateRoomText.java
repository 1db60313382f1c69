/*
 * Draws one of two fixed Spanish texts for a private-room notice. Index 0 draws the heading with
 * text style g and color field a; any other index draws the longer explanation with style k and
 * color field q. Both branches call composer.V() instead of drawing when (changed & 3) equals 2
 * and composer.E() is true.
 */
package app.enrollment;

import hc.Function2;

import s0.a4_2;
import s0.v3_2;
import s0.z3_2;

import sb.Unit;

import u2.o0;

import v0.q_2;

public final class PrivateRoomText implements Function2 {
    public static final PrivateRoomText privateRoomLabel;
    public static final PrivateRoomText privateRoomMessage;
    /**
     * The static instances use 0 for the label and 1 for the message; the switch treats every
     * non-zero value as the message.
     */
    public final int index;

    static {
        PrivateRoomText privateRoomText = new PrivateRoomText(0);
        privateRoomLabel = privateRoomText;
        PrivateRoomText privateRoomText2 = new PrivateRoomText(1);
        privateRoomMessage = privateRoomText2;
    }

    public PrivateRoomText(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 0:
                q_2 composer = (q_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.E()) {
                    o0 textStyle = ((z3_2) composer.j(a4_2.a)).g;
                    v3_2.b("Sala Privada", null, ((s0.e0_2) composer.j(s0.f0_2.a)).a, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 6, 0, 131066);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            default:
                q_2 composer2 = (q_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.E()) {
                    o0 textStyle2 = ((z3_2) composer2.j(a4_2.a)).k;
                    // The text tells the user to enter the room code manually in the join tab or
                    // to wait for a direct invitation.
                    v3_2.b("Esta sala es privada. No puedes unirte directamente desde la notificación. Debes ingresar el código manualmente en la pestaña 'Unirse' o esperar una invitación directa.", null, ((s0.e0_2) composer2.j(s0.f0_2.a)).q, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle2, composer2, 6, 0, 131066);
                } else {
                    composer2.V();
                }
                return Unit.INSTANCE;
        }
    }
}
