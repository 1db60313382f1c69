package game.domino

/** How well the CPU plays: FACIL a random legal tile, MEDIO doubles and heavy tiles first, DIFICIL the scored best move. */
enum class Difficulty { FACIL, MEDIO, DIFICIL }
