package app.lobby;

/** Result of checking a bet: OkResult or SaldoInsuficiente (balance and bet). */
public abstract class ResultadoApuesta {
}
