/*
 * Routes one argument to a GameViewModel call chosen by branch. For branches 0 to 11 the pattern
 * repeats every four: remainder 0 passes an Integer to jugarFicha, remainder 1 passes a String to
 * enviarMensaje, remainder 2 returns tiempoRestante for an Integer, and remainder 3 returns
 * tiempoExpirado.
 */
package app.game.ui;

import app.game.GameViewModel;

import sb.b0_2;

public final class ValueDispatcher implements hc.k_2 {
    public final int branch;
    public final GameViewModel screen;

    public ValueDispatcher(GameViewModel screen, int branch) {
        this.branch = branch;
        this.screen = screen;
    }

    @Override
    public final Object o(Object obj) {
        // The jugarFicha and enviarMensaje branches return b0_2.a, while the tiempo branches
        // return what those methods return. default catches 11 and any other value, so branch 12
        // or -1 also ends in tiempoExpirado.
        switch (this.branch) {
            case 0:
                screen.jugarFicha(((Integer) obj).intValue());
                return b0_2.a;
            case 1: {
                String texto = (String) obj;
                ic.l_2.f(texto, "texto");
                screen.enviarMensaje(texto);
                return b0_2.a;
            }
            case 2:
                return screen.tiempoRestante(((Integer) obj).intValue());
            case 3:
                return screen.tiempoExpirado(((Integer) obj).intValue());
            case 4:
                screen.jugarFicha(((Integer) obj).intValue());
                return b0_2.a;
            case 5: {
                String texto = (String) obj;
                ic.l_2.f(texto, "texto");
                screen.enviarMensaje(texto);
                return b0_2.a;
            }
            case 6:
                return screen.tiempoRestante(((Integer) obj).intValue());
            case 7:
                return screen.tiempoExpirado(((Integer) obj).intValue());
            case 8:
                screen.jugarFicha(((Integer) obj).intValue());
                return b0_2.a;
            case 9: {
                String texto = (String) obj;
                ic.l_2.f(texto, "texto");
                screen.enviarMensaje(texto);
                return b0_2.a;
            }
            case 10:
                return screen.tiempoRestante(((Integer) obj).intValue());
            default:
                return screen.tiempoExpirado(((Integer) obj).intValue());
        }
    }
}
