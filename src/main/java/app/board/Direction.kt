package app.board

/** Side of the table a seat sits on, seen from the human (seat 0, ABAJO). */
enum class Direction { ABAJO, IZQUIERDA, ARRIBA, DERECHA }
