package app.core

import app.core.u_2
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.account.AccountListener
import app.account.AccountStatus
import app.lobby.NoSession
import app.lobby.SessionEstablished
import app.lobby.SessionFailed
import app.remote.OnlineDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

// AccountStatusChecker - Determines account state
//
// Tries fetching the user first, then asks the server
// when a validated network is available
// Reports the result no sooner than 3 seconds after starting
//
// States:
//   Active(user)        - User found, or server session not suspended
//   Suspended(reason)   - Server reports the account as suspended
//   LoggedOut           - Server reports no session
//   Unknown             - No network, or the server query failed
//
// The same class also runs the other coroutine bodies selected by kind (0-3).

class AccountStatusChecker private constructor(
    val kind: Int,
    val context: Any?,
    val listener: Any?,
    val captured: Any?,
    val packedValue: Long
) : suspend (Any?) -> Unit {

    /**
     * Kind 4 matches no case in invoke, so it falls through to check(), the only path that casts
     * listener to AccountListener.
     */
    constructor(context: Context, listener: AccountListener) : this(4, context, listener, null, 0L)

    constructor(owner: g0.g_2, packedValue: Long, handler: h0.f_2, argument: g0.f_2) :
        this(1, handler, argument, owner, packedValue)

    /**
     * Any kind outside 0-3 also reaches check(), which fails the cast unless listener is an
     * AccountListener.
     */
    constructor(first: Any?, packedValue: Long, second: Any?, kind: Int) :
        this(kind, first, second, null, packedValue)

    override suspend fun invoke(receiver: Any?) {
        when (kind) {
            0 -> {
                // Cancels a press that is still recorded, then emits a new press
                val source = listener as r.i_2?
                val pressState = context as u0.t0_2
                val previous = pressState.value as r.k_2?
                if (previous != null) {
                    // Any press still recorded is cancelled first, so pressState holds at most one
                    // press at a time.
                    val cancel = r.j_2(previous)
                    source?.a(cancel)
                    pressState.value = null
                }
                val press = r.k_2(packedValue)
                source?.a(press)
                pressState.value = press
            }
            1 -> {
                // Runs the owner's pending action, if any, before handing over the argument
                (captured as g0.g_2).v?.invoke()
                (context as h0.f_2).a(listener as g0.f_2)
            }
            2 -> {
                // Waits for the job, then emits a press followed by its release
                val source = listener as r.i_2
                (context as Job).join()
                val press = r.k_2(packedValue)
                val release = r.l_2(press)
                source.a(press)
                source.a(release)
            }
            3 -> {
                // Animates from 0 to the target computed for packedValue
                val scrollScope = receiver as q.e2
                val logic = context as q.g2_2
                val target = logic.g(packedValue)
                m.d_2.c(0.0f, target, null, u_2(listener as s8.v_2, logic, scrollScope, 7))
            }
            else -> check()
        }
    }

    suspend fun check() {
        val accountListener = listener as AccountListener
        val startTime = System.currentTimeMillis()
        
        // Try fetching the user first
        val localUser = try {
            // Any exception from fetch counts as no user, and the check falls back to the network
            // test and the server query.
            withContext(Dispatchers.IO) { OnlineDataSource.fetch() }
        } catch (e: Exception) {
            null
        }

        val result: AccountStatus = if (localUser != null) {
            // Found a user - report it as active
            AccountStatus.Active(localUser)
        } else {
            // No user - check if we can even reach the server
            val connectivity = (context as Context).getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // A network counts only if it is both internet-capable and validated. A connected but
            // unvalidated network gives Unknown without asking the server.
            val canReachServer = connectivity.allNetworks.any { network ->
                val caps = connectivity.getNetworkCapabilities(network)
                caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                    caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            }
            if (canReachServer) {
                // Network OK - ask server about the session
                when (val event = withContext(Dispatchers.IO) { OnlineDataSource.query() }) {
                    is SessionEstablished -> {
                        val user = event.usuario
                        if (!user.isSuspended) {
                            AccountStatus.Active(user)
                        } else {
                            // Sign-out finishes before the minimum wait, so the listener hears
                            // Suspended only after sign-out has returned.
                            withContext(Dispatchers.IO) { OnlineDataSource.signOut() }
                            // A null reason falls back to this fixed message.
                            AccountStatus.Suspended(user.suspensionReason ?: "Cuenta suspendida")
                        }
                    }
                    is NoSession -> AccountStatus.LoggedOut
                    is SessionFailed -> AccountStatus.Unknown
                }
            } else {
                AccountStatus.Unknown
            }
        }

        // Always wait until at least 3 seconds have passed before reporting
        val elapsed = System.currentTimeMillis() - startTime
        // For example, if the work took 1200 ms, this waits 1800 ms more. At 3000 ms or more the
        // result is reported at once.
        if (elapsed < 3000L) {
            delay(3000L - elapsed)
        }

        accountListener.onResult(result)
    }
}
