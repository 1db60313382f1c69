package app.online2;

/** Outcome of a claim: MensajeRechazado (the rejection message). */
public abstract class ClaimOutcome {
}
