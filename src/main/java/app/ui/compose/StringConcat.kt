package app.ui.compose

/** A text, a value and a closing text, as the first commit's CanceledMatchScreen joins them ("Tú " + verb + " de la partida."): TextFormat.join under its name. */
object StringConcat {
    @JvmStatic
    fun concat(texto: String, valor: Any?, fin: String): String = TextFormat.join(texto, valor, fin)
}
