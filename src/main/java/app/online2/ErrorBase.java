package app.online2;

/** User result: ExitoResult2 (the user) or ErrorMensajeAlt (a message). */
public abstract class ErrorBase {
}
