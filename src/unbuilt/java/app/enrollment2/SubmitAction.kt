/*
 * Checks the round for the id held in countA through RoundEndCoroutine on the IO dispatcher and
 * turns the result into UI state. loading is set before the call and cleared in every branch. Only
 * OkResult forwards the seven current state values to viewModel, while each other result raises
 * exactly one flag.
 */
package app.enrollment2

import app.model.RoomStatus
import app.online2.CancelledResult
import app.online2.ErrorResult
import app.online2.FailedResult
import app.online2.OkResult
import app.round.RoundEndCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SubmitAction(
    private val viewModel: SevenArgAction,
    private val loading: ComposeState<Boolean>,
    private val countA: IntState,
    private val countB: IntState,
    private val flagA: ComposeState<Boolean>,
    private val flagB: ComposeState<Boolean>,
    private val countC: IntState,
    private val dataState: ComposeState<RoomStatus>,
    private val flagC: ComposeState<Boolean>,
    private val errorState: ComposeState<Boolean>,
    private val successState: ComposeState<Boolean>,
    private val cancelledState: ComposeState<Boolean>
) {
    suspend operator fun invoke() {
        loading.value = true

        // countA supplies the id checked here, and it is passed again as the fourth argument on
        // success.
        when (withContext(Dispatchers.IO) { RoundEndCoroutine(countA.value) }) {
            is OkResult -> {
                loading.value = false
                // The state values are read here, after the suspension, so any changes made while
                // the call was running are what get passed on.
                viewModel(
                    countB.value,
                    flagA.value,
                    flagB.value,
                    countA.value,
                    countC.value,
                    dataState.value,
                    flagC.value
                )
            }

            is ErrorResult -> {
                loading.value = false
                errorState.value = true
            }

            is FailedResult -> {
                loading.value = false
                successState.value = true
            }
            is app.online2.CancelledResult -> {
                loading.value = false
                cancelledState.value = true
            }
        }
    }
}
