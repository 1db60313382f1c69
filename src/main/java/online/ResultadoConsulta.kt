package online

import app.online2.Usuario

/** What the lookup of the signed-in user's row gives (cuenta.consultarUsuario). */
sealed interface ResultadoConsulta

/** The session's user and its row. */
class UsuarioEncontrado(val usuario: Usuario) : ResultadoConsulta

/** No signed-in user, or one without a row in usuarios. */
object UsuarioAusente : ResultadoConsulta

/** The backend did not answer. */
object ErrorConsulta : ResultadoConsulta
