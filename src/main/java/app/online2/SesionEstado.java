package app.online2;

/** Session state: ConSesion (the signed-in user), one of the start check's outcomes. */
public abstract class SesionEstado implements arranque.EstadoArranque {
}
