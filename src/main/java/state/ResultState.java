package state;

/** Result state: app.online2.ErrorState (a message). */
public abstract class ResultState {
}
