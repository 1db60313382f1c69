/*
 * Runs one of five unrelated actions chosen by variant, using four untyped slots whose meaning
 * depends on that variant. The actions are: reset lobby, host and table state and leave the
 * screen; release a drag offset and settle it; restart a float animation when its endpoints
 * change; clear a flag and launch a retry; or move a work request to the foreground and notify the
 * foreground service. Callers must pass values of the types the chosen variant casts to.
 */
package app.navigation;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.work.impl.foreground.SystemForegroundService;

import animation.AnimatableState;
import animation.AnimationRun;
import animation.AnimationSpecHolder;
import animation.TargetAnimation;
import animation.VectorConverters;

import common.Offset;

import compat.ContextHelper;

import core.Unit;

import coroutines.CoroutineLauncher;
import coroutines.CoroutineScope;
import coroutines.Job;

import flows.MutableStateFlow;

import foreground.ForegroundIntents;

import functions.OneArgAction;
import functions.VoidAction;

import gestures.SettleAnimation;

import app.game.start.HostStarter;

import java.util.UUID;

import app.game.LobbyViewModel;

import app.navigation2.NavController;

import app.online2.ClientState;
import app.online2.EstadoHost;
import app.online2.HostOnlineViewModel;
import app.online2.OnlineTableViewModel;

import app.enrollment2.RetryLambda;

import runtime.ComposeState;

import shared.ForegroundDetails;
import shared.WorkLogger;

import work.WorkProcessor;
import work.WorkRunner;

import workmodel.GenerationalId;
import workmodel.WorkSpecRecord;

import workspecs.WorkSpecIds;

import workutils.ForegroundUpdater;
import workutils.WakeLocks;

public final class ForegroundWorkEffect implements VoidAction {
    public final int variant;
    /**
     * first to fourth are cast only inside invoke, so a wrong type surfaces there as a
     * ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public ForegroundWorkEffect(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.variant = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    /**
     * Variants 0 to 3 return Unit, and the default branch returns null.
     */
    @Override
    public final Object invoke() {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                // Resets the lobby, host and table state, then leaves the screen.
                LobbyViewModel lobbyViewModel = (LobbyViewModel) this.first;
                HostOnlineViewModel hostOnlineViewModel = (HostOnlineViewModel) this.second;
                OnlineTableViewModel onlineTableViewModel = (OnlineTableViewModel) this.third;
                NavController navController = (NavController) this.fourth;
                // The lobby is reset first, then the host and table sides, and the back stack is
                // popped only after all three are reset.
                lobbyViewModel.reset();
                HostStarter hostStarter = hostOnlineViewModel.hostStarter;
                // A pending host start has its job cancelled before its job and connection
                // references are dropped.
                if (hostStarter != null) {
                    Job starterJob = hostStarter.job;
                    if (starterJob != null) {
                        starterJob.cancel(null);
                    }
                    hostStarter.job = null;
                    hostStarter.connection = null;
                }
                hostOnlineViewModel.hostStarter = null;
                Job hostRoomJob = hostOnlineViewModel.roomJob;
                if (hostRoomJob != null) {
                    hostRoomJob.cancel(null);
                }
                // The room job is cancelled before its field is nulled. The room code and cache
                // are then cleared, and the flow receives a fresh default EstadoHost.
                hostOnlineViewModel.roomJob = null;
                hostOnlineViewModel.roomCode = null;
                hostOnlineViewModel.cache.clear();
                MutableStateFlow hostFlow = hostOnlineViewModel.mutableState;
                EstadoHost estadoHost = new EstadoHost();
                hostFlow.updateState(null, estadoHost);
                // The table side stops its room watch and cancels both the room job and the watch
                // job before it publishes a fresh ClientState.
                onlineTableViewModel.cancelRoomWatch();
                Job tableRoomJob = onlineTableViewModel.roomJob;
                if (tableRoomJob != null) {
                    tableRoomJob.cancel(null);
                }
                onlineTableViewModel.roomJob = null;
                Job watchJob = onlineTableViewModel.watchJob;
                if (watchJob != null) {
                    watchJob.cancel(null);
                }
                onlineTableViewModel.watchJob = null;
                onlineTableViewModel.roomCode = null;
                MutableStateFlow tableFlow = onlineTableViewModel.mutableState;
                ClientState clientState = new ClientState();
                tableFlow.updateState(null, clientState);
                navController.popBackStack();
                return unit;
            case 1:
                AnimatableState animatable = (AnimatableState) this.first;
                OneArgAction onRelease = (OneArgAction) this.second;
                CoroutineScope scope = (CoroutineScope) this.third;
                ((ComposeState) this.fourth).setValue(Boolean.FALSE);
                // The offset packs x into the upper 32 bits and y into the lower 32 bits as float
                // bits. For x = 100 and y = 10, |x| is above 80 and onRelease gets the offset,
                // while x = 40 and y = 40 is not reported.
                long packed = ((Offset) animatable.getValue()).packedValue;
                // Report the offset only when it moved more than 80 on either axis.
                if (Math.abs(Float.intBitsToFloat((int) (packed >> 32))) > 80.0F
                        || Math.abs(Float.intBitsToFloat((int) (0xffffffffL & packed))) > 80.0F) {
                    onRelease.invoke(new Offset(packed));
                }
                // The settle animation is launched whether or not the offset was reported.
                CoroutineLauncher.launch(scope, null, null, new SettleAnimation(animatable, null, 0), 3);
                return unit;
            case 2:
                Float initial = (Float) this.first;
                TargetAnimation targetAnimation = (TargetAnimation) this.second;
                Float target = (Float) this.third;
                AnimationSpecHolder spec = (AnimationSpecHolder) this.fourth;
                // Float.equals compares the boxed values. If both initial and target match the
                // current endpoints, the running animation is left untouched. If either differs,
                // the run is rebuilt from initial to target and marked running, unfinished and
                // needing an update.
                if (!initial.equals(targetAnimation.initialValue) || !target.equals(targetAnimation.targetValue)) {
                    targetAnimation.initialValue = initial;
                    targetAnimation.targetValue = target;
                    targetAnimation.animation = new AnimationRun(spec, VectorConverters.FLOAT, initial, target, null);
                    targetAnimation.runState.running.setValue(Boolean.TRUE);
                    targetAnimation.isFinished = false;
                    targetAnimation.needsUpdate = true;
                }
                return unit;
            case 3:
                CoroutineScope coroutineScope = (CoroutineScope) this.first;
                ComposeState composeState = (ComposeState) this.second;
                OneArgAction oneArgAction = (OneArgAction) this.third;
                VoidAction voidAction = (VoidAction) this.fourth;
                // The flag is cleared before the retry coroutine starts, and the retry runs with
                // the third and fourth slots.
                composeState.setValue(Boolean.FALSE);
                CoroutineLauncher.launch(coroutineScope, null, null, new RetryLambda(oneArgAction, voidAction, null, 0), 3);
                return unit;
            default:
                ForegroundUpdater updater = (ForegroundUpdater) this.first;
                UUID uuid = (UUID) this.second;
                ForegroundDetails details = (ForegroundDetails) this.third;
                Context context = (Context) this.fourth;
                // The work spec is looked up by the UUID's string form. A missing or finished spec
                // makes the call throw IllegalStateException before any state changes.
                String workSpecId = uuid.toString();
                WorkSpecRecord workSpec = updater.workSpecDao.getWorkSpec(workSpecId);
                if (workSpec == null || workSpec.state.isFinished()) {
                    throw new IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                }
                WorkProcessor processor = (WorkProcessor) updater.foregroundProcessor;
                // The worker moves from the enqueued map to the foreground map under the processor
                // lock, so both maps change together.
                synchronized (processor.lock) {
                    WorkLogger.get().debug(WorkProcessor.TAG, "Moving WorkSpec (" + workSpecId + ") to the foreground");
                    WorkRunner runner = (WorkRunner) processor.enqueuedWorkers.remove(workSpecId);
                    // If no enqueued worker has this id, no service is started here, but the
                    // notify intent below is still sent.
                    if (runner != null) {
                        // The wake lock is created and acquired only when none is held, so later
                        // foreground workers reuse it.
                        if (processor.foregroundLock == null) {
                            (processor.foregroundLock = WakeLocks.newWakeLock(processor.appContext)).acquire();
                        }
                        processor.foregroundWorkers.put(workSpecId, runner);
                        Intent startIntent = ForegroundIntents.createStartForegroundIntent(processor.appContext, WorkSpecIds.generationalId(runner.workSpec), details);
                        Context appContext = processor.appContext;
                        // From API 26 onward a service started this way must go through
                        // startForegroundService, while older releases use startService.
                        if (Build.VERSION.SDK_INT >= 26) {
                            ContextHelper.startForegroundService(appContext, startIntent);
                        } else {
                            appContext.startService(startIntent);
                        }
                    }
                }
                GenerationalId generationalId = WorkSpecIds.generationalId(workSpec);
                String tag = ForegroundIntents.TAG;
                // The notify intent carries the notification id, the service type, the
                // notification and the work spec's generational id to SystemForegroundService.
                Intent notifyIntent = new Intent(context, SystemForegroundService.class);
                notifyIntent.setAction("ACTION_NOTIFY");
                notifyIntent.putExtra("KEY_NOTIFICATION_ID", details.notificationId);
                notifyIntent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", details.serviceType);
                notifyIntent.putExtra("KEY_NOTIFICATION", details.notification);
                notifyIntent.putExtra("KEY_WORKSPEC_ID", generationalId.workSpecId);
                notifyIntent.putExtra("KEY_GENERATION", generationalId.generation);
                context.startService(notifyIntent);
                return null;
        }
    }
}
