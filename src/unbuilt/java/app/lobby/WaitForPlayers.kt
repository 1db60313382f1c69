/*
 * Calls the view model's processResponse at timed points while fewer than two usernames are
 * connected, or once unconditionally.
 */
package app.lobby

suspend fun waitForPlayers(vm: GameViewModel) {
    // Esperar llegada de dos jugadores
    kotlinx.coroutines.delay(1500)
    if (vm.uiState.value.connectedUsernames.size < 2) vm.processResponse()
    kotlinx.coroutines.delay(2500)
    // This check runs 4 s after the start and is also skipped once the game has started.
    if (vm.uiState.value.connectedUsernames.size < 2 && !vm.uiState.value.gameStarted) vm.processResponse()
}

suspend fun processOnce(vm: GameViewModel) {
    vm.processResponse()
}
