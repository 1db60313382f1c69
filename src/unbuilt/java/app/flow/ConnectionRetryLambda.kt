/*
 * Runs one of five suspendable actions chosen by caseIndex, casting subject, retryCount and
 * payload to the types that branch expects, so a wrong type for the chosen case throws
 * ClassCastException. Case 0 checks an HTTP response and throws for statuses of 300 or more. Case
 * 1 schedules a retry and then runs an action. Case 2 sends a state message through the room
 * manager. Case 3 waits for a reconnection before resending readiness, and any other index starts
 * a lobby join wait.
 */
package app.flow

import android.util.Log
import app.lobby.MensajeJuego
import app.lobby.RepositorySuspendTask
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout
import kotlin.coroutines.cancellation.CancellationException

internal class ConnectionRetryLambda(
  private val caseIndex: Int,
  private val subject: Any?,
  private val retryCount: Int,
  private val payload: Any?,
) {
  public suspend fun invoke() {
    when (caseIndex) {
      0 -> {
        val context = payload as HttpResponseContext
        val expectSuccess = context.response().attributes.get(ExpectSuccessKey)
        // A response whose ExpectSuccessKey attribute is false is logged and accepted without any
        // status check.
        if (!expectSuccess) {
          NetworkLogs.logger.error(
            "Skipping default response validation for ${context.response().request().url()}",
          )
          return@invoke
        }

        val httpCall = context.call()
        val statusCode = httpCall.status
        val response = context.response()

        if (statusCode < 300) return@invoke

        // A response already carrying validatedKey was handled by an earlier pass, so its body is
        // not read and nothing is thrown a second time.
        if (response.attributes.entries.containsKey(NetworkLogs.validatedKey)) {
          return@invoke
        }

        // Save a copy of the call and mark it as validated before reading its body.
        val savedHttpCall = ResponseReader.read(response)
        savedHttpCall.attributes.put(NetworkLogs.validatedKey, Unit)

        val body = savedHttpCall.context()
        val reason = awaitText(receive = body, parent = DispatchersRef.io)
        // Example: status 404 falls in 400..499 and gives ResponseRedirectException with flag 0,
        // while a status of 600 or more falls through to the plain ResponseException.
        val exception = when (statusCode) {
          in 300..399 -> ResponseRedirectException(receive = body, cachedBody = reason, 1)
          in 400..499 -> ResponseRedirectException(receive = body, cachedBody = reason, 0)
          in 500..599 -> ResponseRedirectException(receive = body, cachedBody = reason, 2)
          else -> ResponseException(response = body, cachedBody = reason)
        }

        NetworkLogs.logger.error(
          "Default response validation for ${context.response().request().url()} failed with $exception",
        )
        throw exception
      }
      1 -> {
        val sched = subject as RetryScheduler
        val retryByCause = SchedulerFactory.create(
          retryCount,
          2,
          ScheduleMode.DEFAULT,
        )
        // The scheduler gets the retry built from retryCount before the action runs.
        sched.schedule(1f, retryByCause)
        val action = payload as NullaryAction
        action.run()
      }
      2 -> {
        val vm = subject as app.game.presence.GameViewModel2
        val ficha = payload as app.domino.model.Ficha

        val manager = vm.roomManager ?: return@invoke
        // retryCount is sent as indicePozo, and a null roomManager means nothing is sent.
        manager.sendState(
          state = MensajeJuego(
            tipo = app.lobby.ConnectionKind.ROBO_POZO,
            fichaId = ficha.id,
            arriba = ficha.arriba,
            abajo = ficha.abajo,
            indicePozo = retryCount,
          ),
          peerId = 1,
        )
      }
      3 -> {
        val vm = subject as app.lobby.GameViewModel
        val client = payload as app.lobby.RoomRealtimeClient
        try {
          withTimeout(8000) {
            RepositorySuspendTask(client, 1)
          }
        } catch (e: Exception) {
          // A timeout after 8000 ms is logged and the flow goes on, but any other cancellation is
          // rethrown so the coroutine still stops.
          if (e is CancellationException && e !is TimeoutCancellationException) throw e
          Log.w("Reconexion", "Reconexi\u00f3n en espera fall\u00f3: ${e.message}")
        }
        app.lobby.GameViewModel.processResponse(vm)
        val current = vm.uiState.value
        // Readiness is resent only while the room is still waiting, so a started, unavailable or
        // closed room ends here.
        if (current.gameStarted || current.roomUnavailable || current.roomClosed) return@invoke
        try {
          client.notifyPlayerReady(retryCount, vm.playerName)
        } catch (e: Exception) {
          Log.w("Reconexion", "Error reenviando JUGADOR_LISTO: ${e.message}")
        }
      }
      else -> {
        val ctx = payload as RequestContext
        val holder = subject as LobbyHolder
        val joinAction = LobbyJoinAction(1, ctx, holder)
        waitForLobby(joinAction, retryCount, 100, holder.state.value.config)
      }
    }
  }
}
