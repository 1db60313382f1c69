package app.online2

/** The reply to a bug report that reached the server (RemoteActions.enviarReporte's ReporteEnviado). */
object SuccessMessage : ServerMessage()
