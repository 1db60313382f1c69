package app.state;

import app.data.PushTokenRepository;

/**
 * The base that app.domino.model.ConnectionFailure (the version check's "FalloDeRed") names: the older copies of the
 * version results (Valid, OutdatedVersion, ConnectionFailure) extend it, the newer ones (app.model.ValidState,
 * OutdatedVersionState) app.data.PushTokenRepository. It extends that base, so that the three results of the version
 * check share one type.
 */
public abstract class SuspendCallKt extends PushTokenRepository {
}
