package app.online2;

/** Balance result: OkResult (the economy settings and the balance). */
public abstract class ResultadoSaldo {
}
