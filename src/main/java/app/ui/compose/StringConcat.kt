package app.ui.compose

/** A text, a value and a closing text, as the first commit's CanceledMatchScreen joins them ("Tú " + verb + " de la partida."). */
object StringConcat {
    @JvmStatic
    fun concat(texto: String, valor: Any?, fin: String): String = texto + valor + fin
}
