package app.online2;

/** Reply to a bug report (RemoteActions.enviarReporte): ReporteEnviado or ErrorMessage2. */
public abstract class ServerMessage {
}
