/*
 * Dispatches several small one-argument callbacks by kind, like CompositeFunction, but with a
 * captured boolean flag that changes each branch's behavior. The two constructors differ only in
 * argument order. Invoke casts the target and the argument to the types the chosen branch expects.
 * Any kind above 4 takes the default semantics branch.
 */
package app.core;

import hc.OneArgAction;

import ic.Intrinsics;

import app.ui.SharedUtils;

import app.ui.components.PropertyRef;

import r2.SemanticAction;
import r2.SemanticActions;
import r2.SemanticKey;
import r2.SemanticKeys;
import r2.SemanticProperties;
import r2.SemanticReceiver;

import s0.MembershipResult;
import s0.ProgressHolder;

import sb.Unit;

import v0.ComposeState;

public final class TaggedFunction implements OneArgAction {
    public final boolean flag;
    public final int kind;
    public final Object target;

    public TaggedFunction(Object target, boolean flag, int kind) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    public TaggedFunction(boolean flag, Object target, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        // Kinds 0 to 4 have their own case; every other value runs the default progress-semantics
        // branch.
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Object obj = this.target;
        boolean z = this.flag;
        switch (i) {
            // Percent-encodes one query byte: bytes in ActionLambda.alphabet or querySymbols pass
            // through unchanged. When the flag is set, space becomes '+'; with the flag clear,
            // space is escaped like any other byte.
            case 0:
                StringBuilder sb = (StringBuilder) obj;
                byte bByteValue = ((Byte) arg).byteValue();
                if (ActionLambda.alphabet.contains(Byte.valueOf(bByteValue)) || ActionLambda.querySymbols.contains(Byte.valueOf(bByteValue))) {
                    sb.append((char) bByteValue);
                } else if (z && bByteValue == 32) {
                    sb.append('+');
                } else {
                    sb.append(ActionLambda.percentEncode(bByteValue));
                }
                return unit;
            // Enables or disables both callbacks of the pair by the flag, then returns a kind 0
            // dispose result that owns the pair.
            case 1:
                CallbackPair callbackPair = (d.BackCallbacks) obj;
                i4.DisposableScope disposableScope = (i4.DisposableScope) arg;
                ((c.ToggleCallback) callbackPair.first).setEnabled(z);
                ((e.EnableSwitch) callbackPair.second).setEnabled(z);
                return new d.DisposeResult(disposableScope, callbackPair, 0);
            // Single-callback form of kind 1; it returns a kind 1 dispose result.
            case 2:
                d.BackHandlerCallback backHandlerCallback = (d.BackHandlerCallback) obj;
                i4.DisposableScope disposableScope2 = (i4.DisposableScope) arg;
                backHandlerCallback.setEnabled(z);
                return new d.DisposeResult(disposableScope2, backHandlerCallback, 1);
            case 3:
                ComposeState composeState = (ComposeState) obj;
                h2.Coordinates coordinates = (h2.Coordinates) arg;
                Intrinsics.checkNotNullParameter(coordinates, "coords");
                // A true flag stores the width from the high 32 bits of the packed size, and a
                // false flag stores the height from the low bits. For example, a high half of 200
                // and a flag of true store 200.0.
                composeState.setValue(Float.valueOf((float) (int) (z ? coordinates.packedSize() >> 32 : coordinates.packedSize() & 4294967295L)));
                return unit;
            case 4:
                OneArgAction oneArgAction = (OneArgAction) obj;
                String str = (String) arg;
                Intrinsics.checkNotNullParameter(str, "codigo");
                // The code is forwarded only when the flag is false.
                if (!z) {
                    oneArgAction.invoke(str);
                }
                return unit;
            default:
                ProgressHolder progressHolder = (ProgressHolder) obj;
                SemanticReceiver receiver = (SemanticReceiver) arg;
                // A false flag marks the node disabled before the progress is described.
                if (!z) {
                    PropertyRef[] properties = SemanticProperties.properties;
                    receiver.set(SemanticKeys.disabled, unit);
                }
                // The progress is rounded to two decimals for the state description: 0.4567
                // becomes 45.67, rounds to 46, and is shown as "0.46".
                String strValueOf = String.valueOf(SharedUtils.roundToInt(progressHolder.progress.floatValue() * 100) / 100.0f);
                PropertyRef[] properties2 = SemanticProperties.properties;
                SemanticKey stateKey = SemanticKeys.stateDescription;
                receiver.set(stateKey, strValueOf);
                // Adds a setProgress action that carries the same progress holder.
                receiver.set(SemanticActions.setProgress, new SemanticAction(null, new MembershipResult(progressHolder, 1)));
                return unit;
        }
    }
}
