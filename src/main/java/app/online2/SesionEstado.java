package app.online2;

/** Session state: ConSesion (the signed-in user). */
public abstract class SesionEstado {
}
