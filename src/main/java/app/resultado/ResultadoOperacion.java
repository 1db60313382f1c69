package app.resultado;

/** Result of an operation: app.online2.Exito2 (the success singleton). */
public abstract class ResultadoOperacion {
}
