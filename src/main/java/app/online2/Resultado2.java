package app.online2;

/**
 * Result of a tournament command (TorneoLoadTask, TorneoViewModel): Exito3 or Error, each with a message. Kotlin
 * callers read it as Resultado2<*>.
 */
public abstract class Resultado2<T> {
}
