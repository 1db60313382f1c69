package app.lobby

class RepositorySuspendTask(private val variant: Int, private val repository: RoomRealtimeClient?) {
    // Variants 0 and 2 connect when a client is present; 1 and 3 reconnect and report success.
    suspend operator fun invoke(): Any {
        return when (variant) {
            0 -> {
                // A null client is skipped silently here, unlike the reconnect branches.
                repository?.connect()
                Unit
            }
            1 -> {
                // Throws NullPointerException when no client is given; the same holds for every
                // variant other than 0, 1 and 2.
                repository!!.reconnect()
                true
            }
            2 -> {
                repository?.connect()
                Unit
            }
            else -> {
                repository!!.reconnect()
                true
            }
        }
    }
}
