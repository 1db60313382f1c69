/*
 * Forwards the given name to loadPlayerIds.
 */
package app.online2

suspend fun HostOnlineViewModel.setPlayerName(name:String){
    loadPlayerIds(name)
}
