package app.events

import kotlinx.coroutines.channels.Channel

/** The session's events, each taken by one receiver (RemoteFetchTask.awaitNextEvent). */
object SessionEvents {
    val channel = Channel<Any?>(Channel.UNLIMITED)
}
