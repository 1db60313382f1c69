/*
 * Works out a page's numeric id and checks it through RoundEndCoroutine, then reports the outcome
 * by setting Compose state flags. The id comes from cachedPage if it is given. Otherwise it comes
 * from the first Sala in pages whose codigo equals pageName, and failing that from a fetch on the
 * IO dispatcher through OnlineRoomCoroutine. A null fetch ends the call early with doneState set.
 * Every result branch clears loadingState before raising its own flag, and only OkResult stores
 * the name and calls onPageSelected.
 */
package app.enrollment2

import app.lobby2.RoomUtils
import app.online.OnlineRoomCoroutine
import app.online2.ErrorResult
import app.online2.FailedResult
import app.online2.CancelledResult
import app.online2.OkResult
import app.online2.Sala
import app.round.RoundEndCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PageLoadAction(
    private val cachedPage: Int?,
    private val pages: List<Sala>,
    private val pageName: String,
    private val onPageSelected: OneArgAction,
    private val loadingState: ComposeState<Boolean>,
    private val doneState: ComposeState<Boolean>,
    private val nameState: ComposeState<String>,
    private val pageState: ComposeState<Int>,
    private val notFoundState: ComposeState<Boolean>,
    private val failedState: ComposeState<Boolean>,
    private val unknownState: ComposeState<Boolean>,
) {
    suspend operator fun invoke() {
        RoomUtils.setBooleanState(loadingState, true)

        // Each fallback runs only when the step before it yields null, so a cached value of 0 is
        // still used and skips both lookups.
        val pageId = cachedPage ?: run {
            pages.find { it.codigo == pageName }?.apuesta
                ?: run {
                    val page = withContext(Dispatchers.IO) {
                        OnlineRoomCoroutine(pageName)
                    } as Sala?
                    if (page == null) {
                        RoomUtils.setBooleanState(loadingState, false)
                        doneState.value = true
                        return
                    }
                    page.apuesta
                }
        }

        when (withContext(Dispatchers.IO) { RoundEndCoroutine(pageId) }) {
            is OkResult -> {
                RoomUtils.setBooleanState(loadingState, false)
                nameState.value = pageName
                pageState.value = pageId
                onPageSelected(pageName)
            }

            is ErrorResult -> {
                RoomUtils.setBooleanState(loadingState, false)
                notFoundState.value = true
            }

            is FailedResult -> {
                RoomUtils.setBooleanState(loadingState, false)
                // Unlike the ErrorResult branch, this branch still records pageId, while nameState
                // stays unchanged.
                pageState.value = pageId
                failedState.value = true
            }
            is app.online2.CancelledResult -> {
                RoomUtils.setBooleanState(loadingState, false)
                unknownState.value = true
            }
        }
    }
}
