package app.ui.compose

/** A text followed by a value, as the result screens name a seat without a name ("CPU " + its index). */
object TextFormat {
    @JvmStatic
    fun concat(texto: String, valor: Any?): String = texto + valor

    // members RoundResultScreen calls: a text, a value and a closing text ("Meta: " + 50 + " pts")
    @JvmStatic
    fun join(texto: String, valor: Any?, fin: String): String = texto + valor + fin
}
