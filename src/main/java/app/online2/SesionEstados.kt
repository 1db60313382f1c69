package app.online2

/*
 * The session states besides ConSesion that RemoteFetchTask.restoreSession returns.
 */

/** Nobody is signed in (or the check failed for a reason other than the network). */
object EmptyStateHolder : SesionEstado()

/** The signed-in user has no row in usuarios, or the network failed. */
object ErrorResultHolder : SesionEstado()
