package app.room

/**
 * The realtime channel as family A's files name it (`import app.room.RealtimeChannel`): supabase-kt's own channel.
 * The first commit's app/room/RealtimeChannel.kt is a copy of the library's implementation (`ChannelSession`).
 */
typealias RealtimeChannel = io.github.jan.supabase.realtime.RealtimeChannel
