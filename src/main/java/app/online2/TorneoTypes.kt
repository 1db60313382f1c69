package app.online2

/**
 * The names TorneoViewModel gives the two lists of a tournament's detail (DetalleTorneoData): a participant
 * (username, seed, state) is the first commit's `app.model.ParticipanteTorneo`, a match of the bracket the
 * first commit's `app.model.TournamentMatchup`.
 */
typealias JugadorTorneo2 = app.model.ParticipanteTorneo
typealias Partida3 = app.model.TournamentMatchup
