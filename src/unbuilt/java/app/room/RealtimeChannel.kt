/*
 * Tracks one realtime channel's status and sends its join, leave and broadcast messages through a
 * shared RealtimeConnection. subscribe registers the session under its topic and sends phx_join,
 * and SUBSCRIBED is only set through updateStatus. broadcast uses the socket while subscribed and
 * the HTTP endpoint otherwise.
 */
package app.room

import api.BroadcastApiBody
import api.BroadcastApiMessage
import auth.resolveAccessToken
import backend.BackendClient
import backend.LogSettings
import backend.putAll
import callbacks.CallbackRegistry
import concurrent.ConcurrentList
import http.HttpService
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.URLBuilder
import io.ktor.http.URLProtocol
import io.ktor.http.contentType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put
import levels.LogLevel

class ChannelSession(
    val realtime: RealtimeConnection,
    val topic: String,
    val broadcastSettings: BroadcastSettings,
    val presenceSettings: PresenceSettings,
) {
    /**
     * Postgres change filters for this channel; subscribe sends a snapshot of them in the join
     * payload, so filters added after that snapshot are not part of that join.
     */
    val clientChanges = ConcurrentList(emptyArray<ChangeFilter>())
    val callbackRegistry = CallbackRegistry(realtime.callbackConfig)
    val mutableStatus = MutableStateFlow(ChannelStatus.UNSUBSCRIBED)
    val status: StateFlow<ChannelStatus> = mutableStatus.asStateFlow()
    val realtimeClient: RealtimeConnection = realtime
    val backendClient: BackendClient = realtime.backendClient

    // Endpoint HTTP para emitir cuando el canal no está suscrito.
    val broadcastUrl: String =
        URLBuilder(realtime.websocketUrl()).apply {
            // Keeps the websocket URL's host and path, picks the scheme from the client's HTTPS
            // setting and appends api/broadcast.
            protocol = if (backendClient.useHttps) URLProtocol.HTTPS else URLProtocol.HTTP
            pathSegments = pathSegments + listOf("api", "broadcast")
        }.buildString()

    // Tema sin el prefijo "realtime:".
    val subTopic: String = topic.replaceFirst(Regex("^realtime:", RegexOption.IGNORE_CASE), "")
    val httpService: HttpService = backendClient.httpService

    suspend fun broadcast(event: String, message: JsonObject) {
        if (status.value == ChannelStatus.SUBSCRIBED) {
            val payload = buildJsonObject {
                put("type", "broadcast")
                put("event", event)
                put("payload", message)
            }
            // Increments the connection-wide counter before reading it, so each socket broadcast
            // carries a new ref value.
            realtime.ref.value += 1
            val ref = realtime.ref.value.toString()
            realtime.send(ChannelMessage(topic, "broadcast", payload, ref))
            return
        }
        // When not subscribed, the REST body uses the unprefixed topic, and any status outside
        // 200..299 throws with the status and response text.
        val body = BroadcastApiBody(listOf(BroadcastApiMessage(subTopic, event, message)))
        val response = httpService.post(broadcastUrl) {
            contentType(ContentType.Application.Json)
            setBody(body)
        }
        if (response.status.value in 200..299) {
            return
        }
        error("Failed to broadcast message (${response.status}): ${response.bodyAsText(Charsets.UTF_8)}")
    }

    /**
     * Connects the socket first if needed; with blockUntilSubscribed it suspends until
     * updateStatus sets SUBSCRIBED, with no timeout here.
     */
    suspend fun subscribe(blockUntilSubscribed: Boolean) {
        if (realtime.status.value != ConnectionStatus.CONNECTED) {
            realtime.connect(false)
        }
        realtime.subscriptions[topic] = this
        mutableStatus.value = ChannelStatus.SUBSCRIBING
        if (LogLevel.DEBUG >= LogSettings.minimumLevel) {
            ChannelLog.logger.log(LogLevel.DEBUG, null, "Subscribing to channel $topic")
        }
        val accessToken = resolveAccessToken(backendClient, false)
        val postgresChanges = clientChanges.toList()
        val joinRequest = JoinRequest(JoinSettings(broadcastSettings, presenceSettings, postgresChanges))
        val joinBody = buildJsonObject {
            putAll(Json.encodeToJsonElement(JoinRequest.serializer(), joinRequest).jsonObject)
            // The token is added only when one resolves; otherwise the join carries just the
            // serialized settings.
            if (accessToken != null) {
                put("access_token", accessToken)
            }
        }
        if (LogLevel.DEBUG >= LogSettings.minimumLevel) {
            ChannelLog.logger.log(LogLevel.DEBUG, null, "Subscribing to channel with body $joinBody")
        }
        realtime.send(ChannelMessage(topic, "phx_join", joinBody, null))
        if (blockUntilSubscribed) {
            status.first { it == ChannelStatus.SUBSCRIBED }
        }
    }

    /**
     * Only marks UNSUBSCRIBING and sends phx_leave; the final status and removal from
     * subscriptions are not done here.
     */
    suspend fun unsubscribe() {
        mutableStatus.value = ChannelStatus.UNSUBSCRIBING
        if (LogLevel.DEBUG >= LogSettings.minimumLevel) {
            ChannelLog.logger.log(LogLevel.DEBUG, null, "Unsubscribing from channel $topic")
        }
        realtime.send(ChannelMessage(topic, "phx_leave", buildJsonObject {}, null))
    }

    fun updateStatus(newStatus: ChannelStatus) {
        mutableStatus.value = newStatus
    }
}
