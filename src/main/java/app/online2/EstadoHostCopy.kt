package app.online2

/**
 * The Kotlin `copy` that the host's view model and HostStarter call with named fields (the Java class only has
 * the masked static copy, which cannot set `partidaIniciada` or `repartoGenerado` to false).
 */
fun EstadoHost.copy(
    creando: Boolean = this.creando,
    salaCreada: Sala? = this.salaCreada,
    jugadoresConectados: Int = this.jugadoresConectados,
    jugadoresEsperados: Int = this.jugadoresEsperados,
    puedeIniciar: Boolean = this.puedeIniciar,
    partidaIniciada: Boolean = this.partidaIniciada,
    error: String? = this.error,
    errorEconomia: String? = this.errorEconomia,
    salaCerrada: Boolean = this.salaCerrada,
    nombreDesconectado: String? = this.nombreDesconectado,
    yoFuiElDesconectado: Boolean = this.yoFuiElDesconectado,
    sincronizacionFallando: Boolean = this.sincronizacionFallando,
    salaExpirada: Boolean = this.salaExpirada,
    mesaMinimizada: Boolean = this.mesaMinimizada,
    desdeTorneo: Boolean = this.desdeTorneo,
    preparandoPartida: Boolean = this.preparandoPartida,
    confirmados: Int = this.confirmados,
    totalConfirmables: Int = this.totalConfirmables,
    jugadoresConfirmados: List<*> = this.jugadoresConfirmados,
    repartoGenerado: Boolean = this.repartoGenerado,
): EstadoHost = EstadoHost(
    creando, salaCreada, jugadoresConectados, jugadoresEsperados, puedeIniciar, partidaIniciada, error,
    errorEconomia, salaCerrada, nombreDesconectado, yoFuiElDesconectado, sincronizacionFallando, salaExpirada,
    mesaMinimizada, desdeTorneo, preparandoPartida, confirmados, totalConfirmables, jugadoresConfirmados,
    repartoGenerado,
)
