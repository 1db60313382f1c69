package app.data;

/**
 * Result of the app version check (versiones_permitidas): app.model.ValidState or OutdatedVersionState. The first
 * commit gives this name to five unrelated classes; this one is app.data's.
 */
public abstract class PushTokenRepository {
}
