/*
 * Packs eight unrelated coroutine bodies into one suspend lambda class, chosen by stateIndex from
 * 0 to 7. Each instance carries three untyped captures, owner, scope and store, whose real types
 * depend on the index. A call goes through invoke, then create to build a fresh instance with the
 * same index and captures, then invokeSuspend on that instance, which casts the captures and runs
 * the matching body. Only index 0 takes its owner from the create argument; the others keep the
 * owner captured at construction.
 */
package app.core;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import app.lobby.LobbyViewModel;

public final class StateSyncJob extends lambdas.SuspendLambda implements functions.BinaryAction {
    /**
     * Second capture. Its type depends on stateIndex: the sync scope for 0, the game view model
     * for 1, a string for 6.
     */
    public final Object scope;
    
    /**
     * Third capture. Examples: the store for 0, the room for 1, the JSON format for 5, a string
     * for 6.
     */
    public final Object store;
    
    // Selects which of the merged coroutine bodies this instance runs.
    public final int stateIndex;

    /**
     * Non-final so create can set it after constructing an index-0 job, where it holds the
     * coroutine scope. Other indices use it for their main subject, such as the view model, byte
     * channel or lifecycle.
     */
    public Object owner;

    /**
     * Builds an index-0 job whose owner stays null until create assigns the scope passed to
     * invoke. The 2 passed up matches the two arguments invoke takes.
     */
    public StateSyncJob(sync.SyncScope scope, SyncStore store, coroutines.Continuation continuation) {
        super(2, continuation);
        this.stateIndex = 0;
        this.scope = scope;
        this.store = store;
    }

    /**
     * Builds a fresh job through create, passing capturedOwner as its owner, and runs it with Unit
     * as the resume value. Indices 0 and 5 return invokeSuspend's result (the launched job or the
     * decoded sequence); the rest discard it and return Unit.
     */
    @Override
    public final Object invoke(Object capturedOwner, Object continuation) {
        int idx = this.stateIndex;
        switch (idx) {
            case 0: {
                async.CoroutineScope scope = (async.CoroutineScope) capturedOwner;
                coroutines.Continuation cont = (coroutines.Continuation)continuation;
                StateSyncJob obj = (StateSyncJob)create(cont, scope);
                return obj.invokeSuspend(base.Unit.instance);
            }
            case 1: {
                async.CoroutineScope scope = (async.CoroutineScope) capturedOwner;
                coroutines.Continuation cont = (coroutines.Continuation) continuation;
                StateSyncJob obj = (StateSyncJob)create(cont, scope);
                Object retVal = base.Unit.instance;
                obj.invokeSuspend(retVal);
                return retVal;
            }
            case 2: {
                async.CoroutineScope scope = (async.CoroutineScope) capturedOwner;
                coroutines.Continuation cont = (coroutines.Continuation) continuation;
                StateSyncJob obj = (StateSyncJob)create(cont, scope);
                Object retVal = base.Unit.instance;
                obj.invokeSuspend(retVal);
                return retVal;
            }
            case 3: {
                async.CoroutineScope scope = (async.CoroutineScope) capturedOwner;
                coroutines.Continuation cont = (coroutines.Continuation) continuation;
                StateSyncJob obj = (StateSyncJob)create(cont, scope);
                Object retVal = base.Unit.instance;
                obj.invokeSuspend(retVal);
                return retVal;
            }
            case 4: {
                async.CoroutineScope scope = (async.CoroutineScope) capturedOwner;
                coroutines.Continuation cont = (coroutines.Continuation) continuation;
                StateSyncJob obj = (StateSyncJob)create(cont, scope);
                Object retVal = base.Unit.instance;
                obj.invokeSuspend(retVal);
                return retVal;
            }
            case 5: {
                async.CoroutineScope scope = (async.CoroutineScope) capturedOwner;
                coroutines.Continuation cont = (coroutines.Continuation)continuation;
                StateSyncJob obj = (StateSyncJob)create(cont, scope);
                return obj.invokeSuspend(base.Unit.instance);
            }
            case 6: {
                async.CoroutineScope scope = (async.CoroutineScope) capturedOwner;
                coroutines.Continuation cont = (coroutines.Continuation) continuation;
                StateSyncJob obj = (StateSyncJob)create(cont, scope);
                Object retVal = base.Unit.instance;
                obj.invokeSuspend(retVal);
                return retVal;
            }
            default: {
                async.CoroutineScope scope = (async.CoroutineScope) capturedOwner;
                coroutines.Continuation cont = (coroutines.Continuation) continuation;
                StateSyncJob obj = (StateSyncJob)create(cont, scope);
                Object retVal = base.Unit.instance;
                obj.invokeSuspend(retVal);
                return retVal;
            }
        }
    }

    /**
     * Copies the captures into a new instance with the same index, so the receiver itself is never
     * run. Index 0 alone stores the given owner; every other index ignores it and reuses
     * this.owner.
     */
    @Override
    public final coroutines.Continuation create(coroutines.Continuation continuation, Object owner) {
        int idx = this.stateIndex;
        switch (idx) {
            case 0: {
                StateSyncJob job = new StateSyncJob((sync.SyncScope) this.scope, (SyncStore) this.store, continuation);
                job.owner = owner;
                return job;
            }
            case 1: {
                // The five-argument constructor takes owner, scope, store in that order, so the
                // lobby view model becomes owner and the room becomes store.
                return new StateSyncJob((LobbyViewModel) this.owner, (app.lobby.GameViewModel) this.scope, (app.game.presence.Room) this.store, continuation, 1);
            }
            case 2: {
                return new StateSyncJob((runtime.MutableState) this.owner, (app.navigation.compose.ScreenNavigator) this.scope, (snapshots.SnapshotEntries) this.store, continuation, 2);
            }
            case 3: {
                return new StateSyncJob((List) this.owner, (runtime.MutableState) this.scope, (runtime.IntHolder) this.store, continuation, 3);
            }
            case 4: {
                return new StateSyncJob((status.StatusHolder) this.owner, (functions.StateRef) this.scope, (functions.NullaryAction) this.store, continuation, 4);
            }
            case 5: {
                return new StateSyncJob((io.ktor.utils.io.ByteReadChannel) this.owner, (types.TypeDescriptor) this.scope, (jsonformat.JsonFormat) this.store, continuation, 5);
            }
            case 6: {
                return new StateSyncJob((settings.SettingsStore) this.owner, (String) this.scope, (String) this.store, continuation, 6);
            }
            default: {
                return new StateSyncJob((androidx.lifecycle.Lifecycle) this.owner, (observers.LoaderSource) this.scope, (async.CoroutineScope) this.store, continuation, 7);
            }
        }
    }

    /**
     * Runs the body for stateIndex after throwOnFailure rethrows a failed resume result. No branch
     * returns the COROUTINE_SUSPENDED marker, so each completes within this single call.
     */
    @Override
    public final Object invokeSuspend(Object arg) {
        int idx = this.stateIndex;
        Object e = this.scope;
        Object e2 = this.owner;
        Object e3 = this.store;
        Object unit = base.Unit.instance;
        switch (idx) {
            case 0: {
                intrinsics.CoroutineSingletons coroutineSingle = intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                results.ResultKt.throwOnFailure(arg);
                async.CoroutineScope scope = (async.CoroutineScope) e2;
                SuspendActionRunner logic = new SuspendActionRunner((sync.SyncScope) e, (SyncStore) e3, null, 1);
                // UNDISPATCHED starts each child in the current thread up to its first suspension.
                // The mode-1 runner therefore has begun before the mode-2 runner is launched.
                async.CoroutineBuildersKt.launch(scope, null, async.CoroutineStart.UNDISPATCHED, logic, 1);
                SuspendActionRunner collectLogic = new SuspendActionRunner((sync.SyncScope) e, (SyncStore) e3, null, 2);
                return async.CoroutineBuildersKt.launch(scope, null, async.CoroutineStart.UNDISPATCHED, collectLogic, 1);
            }
            case 1: {
                intrinsics.CoroutineSingletons coroutineSingle = intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                results.ResultKt.throwOnFailure(arg);
                LobbyViewModel vm = (LobbyViewModel) e2;
                app.game.presence.Room room = (app.game.presence.Room) e3;
                // Modes 0 and 1 of RoomLeaveAction become the joined and left callbacks, both
                // bound to the same room.
                vm.onJoined = new app.navigation.RoomLeaveAction(room, 0);
                vm.onLeft = new app.navigation.RoomLeaveAction(room, 1);
                ((app.lobby.GameViewModel) e).listener = room;
                return unit;
            }
            case 2: {
                intrinsics.CoroutineSingletons coroutineSingle = intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                results.ResultKt.throwOnFailure(arg);
                runtime.MutableState active = (runtime.MutableState) e2;
                app.navigation.compose.ScreenNavigator nav = (app.navigation.compose.ScreenNavigator) e;
                snapshots.SnapshotEntries tombstones = (snapshots.SnapshotEntries) e3;
                // Completes each entry in the active set that is absent from both the navigator's
                // current back stack and tombstones. An entry found in either one is left alone.
                Iterator iterator = ((Set) active.getValue()).iterator();
                while (iterator.hasNext()) {
                    Object backstackEntry = iterator.next();
                    ui.navigation.NavEntry entry = (ui.navigation.NavEntry) backstackEntry;
                    if (!((List) nav.getState().backStack.flow.getValue()).contains(entry) && !tombstones.contains(entry)) {
                        nav.getState().markComplete(entry);
                    }
                }
                return unit;
            }
            case 3: {
                runtime.IntHolder rangeCheck = (runtime.IntHolder) e3;
                List items = (List) e2;
                intrinsics.CoroutineSingletons coroutineSingle = intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                results.ResultKt.throwOnFailure(arg);
                // Sets the stored count to the list size when the state check holds, or when the
                // list shrank below it. For example, a stored 5 with 3 items becomes 3, while 7
                // items leave 5 unless the check holds.
                if (util.StateChecks.isSet((runtime.MutableState) e) || items.size() < rangeCheck.getInt()) {
                    rangeCheck.setInt(items.size());
                }
                return unit;
            }
            case 4: {
                functions.StateRef action = (functions.StateRef) e;
                functions.NullaryAction caller = (functions.NullaryAction) e3;
                intrinsics.CoroutineSingletons coroutineSingle = intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                results.ResultKt.throwOnFailure(arg);
                status.Status state = (status.Status) ((status.StatusHolder) e2).state.getValue();
                // A value state passes its payload to action, and failed and done states both call
                // caller. Pending and idle states do nothing, and any other Status subtype throws.
                if (state instanceof status.ValueStatus) {
                    action.invoke(((status.ValueStatus) state).value);
                } else if (state instanceof status.FailedStatus) {
                    caller.invoke();
                } else if (state instanceof status.DoneStatus) {
                    caller.invoke();
                } else if (!(state instanceof status.PendingStatus) && !(state instanceof status.IdleStatus)) {
                    throw new base.UnexpectedBranchException(0);
                }
                return unit;
            }
            case 5: {
                intrinsics.CoroutineSingletons coroutineSingle = intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                results.ResultKt.throwOnFailure(arg);
                io.ktor.utils.io.ByteReadChannel byteChan = (io.ktor.utils.io.ByteReadChannel) e2;
                checks.ParameterChecks.checkNotNull(byteChan, "<this>");
                app.flow.ByteChannelToFlow charFlow = new app.flow.ByteChannelToFlow(1, byteChan);
                types.TypeDescriptor clazz = app.text.util.TextUtilsKt.getClassType((types.TypeDescriptor) e);
                jsonformat.JsonFormat json = (jsonformat.JsonFormat) e3;
                serialization.ValueSerializer ser = lookup.SerializerLookup.serializerFor(json.module, clazz);
                jsonformat.SequenceMode mode = jsonformat.SequenceMode.WHITESPACE_SEPARATED;
                // The lexer reads the character flow through this 16384-char buffer.
                char[] buffer = new char[16384];
                app.wrapper.TaggedHolder charFlowAdapter = new app.wrapper.TaggedHolder(charFlow);
                decoding.StreamLexer lexer = new decoding.StreamLexer(charFlowAdapter, buffer);
                // A leading token 8 is consumed and switches to array-wrapped decoding; anything
                // else is read as whitespace-separated values. The mode is settled before the
                // ordinal switch below.
                if (lexer.peekToken() == 8) {
                    lexer.consumeToken((byte) 8);
                    mode = jsonformat.SequenceMode.ARRAY_WRAPPED;
                } else {
                    mode = jsonformat.SequenceMode.WHITESPACE_SEPARATED;
                }
                
                int ordinal = mode.ordinal();
                Object producer;
                // Ordinal 0 gets the whitespace-separated iterator and 1 the array-wrapped one.
                // Ordinal 2 throws because the format must be determined first, and any other
                // ordinal is treated as unexpected.
                if (ordinal == 0) {
                    producer = new decoding.WhitespaceSeparatedIterator(json, lexer, ser);
                } else if (ordinal == 1) {
                    producer = new decoding.ArrayWrappedIterator(json, lexer, ser);
                } else if (ordinal == 2) {
                     throw new IllegalStateException("AbstractJsonLexer.determineFormat must be called beforehand.");
                } else {
                    throw new base.UnexpectedBranchException(0);
                }
                collections.SequenceWrapper sequence = new collections.SequenceWrapper(3, producer);
                
                // The iterator is wrapped rather than drained, so the branch returns a sequence
                // over it instead of a list of decoded values.
                return new sequences.ConstrainedSequence(sequence);
            }
            case 6: {
                intrinsics.CoroutineSingletons coroutineSingle = intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                results.ResultKt.throwOnFailure(arg);
                ((app.wrapper.TaggedHolder) ((settings.SettingsStore)e2).backend).putPreference((String) e, (String) e3);
                return unit;
            }
            default: {
                intrinsics.CoroutineSingletons coroutineSingle = intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                results.ResultKt.throwOnFailure(arg);
                androidx.lifecycle.Lifecycle disposable = (androidx.lifecycle.Lifecycle) e2;
                // Attaches a LoaderObserver, built from the loader source and the coroutine scope,
                // to the lifecycle.
                observers.LoaderObserver loader = new observers.LoaderObserver((observers.LoaderSource) e, (async.CoroutineScope) e3);
                disposable.addObserver(loader);
                return unit;
            }
        }
    }

    /**
     * General constructor used by create for indices 1 to 7. stateIndex fixes which invokeSuspend
     * branch runs, and the default branch covers index 7.
     */
    public StateSyncJob(Object owner, Object scope, Object store, coroutines.Continuation continuation, int stateIndex) {
        super(2, continuation);
        this.stateIndex = stateIndex;
        this.owner = owner;
        this.scope = scope;
        this.store = store;
    }
}
