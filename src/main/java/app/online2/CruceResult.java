package app.online2;

/** Result of a tournament match start: SuccessResult (InicioCruce). */
public abstract class CruceResult {
}
