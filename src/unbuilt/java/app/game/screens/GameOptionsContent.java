/*
 * Draws one row of two option buttons during a composition pass, with the row chosen by the kind
 * fixed at construction and the selection read from and written back to one shared MutableState.
 * Each invoke takes a Composer and an int of change flags, and then either skips the whole row or
 * emits a full-width row node holding two buttons. Each button gets a remembered setter action
 * bound to that same state. Kinds 0 and 3 treat the state as a Variant and compare it with
 * DOBLE_SEIS and DOBLE_NUEVE, while the other kinds treat it as a Boolean: the first button shows
 * its value and the second shows its negation. Kinds 0 to 2 use ChoiceButton with StateSetter and
 * the rest use OptionButton with BooleanStateSetter, so a caller must pair each kind with a state
 * holding the matching type.
 */
package app.game.screens;

import composition.Composer;
import composition.EmptySlot;
import composition.LocalMap;
import composition.MutableState;
import composition.Slots;
import composition.Updater;

import components.AppIcons;
import components.OptionButton;

import core.StateSetter;

import functions.BinaryAction;
import functions.NullaryAction;

import graphics.VectorIcon;

import lang.Unit;

import layout.Arrangements;
import layout.RowMeasure;
import layout.RowMeasurePolicy;
import layout.Sizing;
import layout.Weights;

import app.domino.model.Variant;

import node.NodeFactory;
import node.UiNode;
import node.UiNodeCompanion;

import app.game.ui.BooleanStateSetter;
import options.OptionIcons;

import ui.Alignments;
import ui.Modifier;
import ui.ModifierMaterializer;
import ui.ModifierRoot;

import widgets.ChoiceButton;

/**
 * Implements BinaryAction so an instance can be passed where a two-argument content callback is
 * expected, taking the Composer first and a Number of change flags second.
 */
public final class GameOptionsContent implements BinaryAction {
    /**
     * Selects the row: 0 to 4 pick their own cases, and any other value, negative ones included,
     * falls to the default case, the OptionButton row with icons.
     */
    public final int kind;
    /**
     * Shared selection state, read for each button's selected flag and captured by every setter
     * action this object remembers; it must hold a Variant for kinds 0 and 3 and a non-null
     * Boolean for the others, or the casts and unboxing below throw.
     */
    public final MutableState state;

    public GameOptionsContent(MutableState mutableState, int i) {
        kind = i;
        state = mutableState;
    }

    /**
     * Returns Unit.INSTANCE in every case; all output happens through calls on the composer, so
     * the first argument must be a Composer and the second a Number, or the casts throw
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object Composable, Object Int) {
        // kinds 0-2 draw ChoiceButton rows, the others OptionButton rows
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) Composable;
                    // nothing changed and skipping is allowed
                    if ((((Number) Int).intValue() & 3) == 2 && composer.isSkipping()) {
                        // Skipping leaves the previously emitted row and its buttons as they are,
                        // so no node or group is opened here and none must be closed.
                        composer.skipToGroupEnd();
                    } else {
                        Modifier fillWidth = Sizing.fillMaxWidth(ModifierRoot.INSTANCE, 1.0F);
                        // The row's measure policy, with children spaced by
                        // Arrangements.spacedBy(10) and aligned by Alignments.ROW_VERTICAL, is
                        // computed before startNode because it is set on the node afterwards.
                        RowMeasurePolicy rowPolicy = RowMeasure.policy(Arrangements.spacedBy(10), Alignments.ROW_VERTICAL, composer, 6);
                        // Long.hashCode folds the 64-bit key hash into an int as high half XOR low
                        // half, for example 0x0000000300000005L gives 3 ^ 5 = 6; setKeyHash later
                        // stores this int on the node.
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        // The current local map is captured before the node opens and applied to
                        // it by SET_LOCAL_MAP below.
                        LocalMap localMap = composer.currentLocalMap();
                        Modifier rowModifier = ModifierMaterializer.materialize(fillWidth, composer);
                        UiNode.COMPANION.getClass();
                        // The factory is only called when the composer is inserting; on reuse it
                        // is fetched but not used.
                        NodeFactory factory = UiNodeCompanion.CONSTRUCTOR;
                        // Opens the row node; everything up to the matching end(true) becomes its
                        // content, which is how the two buttons below end up inside this row.
                        composer.startNode();
                        // On the first pass at this position the composer is inserting and builds
                        // a fresh node from the factory; on later passes it reuses the node
                        // already there, and the setters below run on both paths.
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        // Measure policy, local map, key hash, init and modifier are applied in
                        // this order to the node just created or reused, before any child is
                        // emitted.
                        Updater.set(rowPolicy, UiNodeCompanion.SET_MEASURE_POLICY, composer);
                        Updater.set(localMap, UiNodeCompanion.SET_LOCAL_MAP, composer);
                        Updater.setKeyHash(composer, hashCode, UiNodeCompanion.SET_KEY_HASH);
                        Updater.init(composer, UiNodeCompanion.INIT);
                        Updater.set(rowModifier, UiNodeCompanion.SET_MODIFIER, composer);
                        // Local alias of the field, read for both selected flags and captured by
                        // both setters.
                        MutableState selected = state;
                        // A null value casts without error and leaves this false; any value other
                        // than DOBLE_SEIS and DOBLE_NUEVE leaves both buttons unselected.
                        boolean firstSelected = (Variant) selected.getValue() == Variant.DOBLE_SEIS;
                        Modifier firstWeight = Weights.weight(1.0F);
                        // Each button's action sits in its own replace group with a distinct key,
                        // so its remembered slot is looked up under that key on every pass.
                        composer.startReplaceGroup(2026349718);
                        Object firstAction = composer.rememberedValue();
                        EmptySlot empty = Slots.EMPTY;
                        // Slots.EMPTY marks a slot with nothing remembered yet, which is the case
                        // on the first pass; the action is then built once and stored, and later
                        // passes get that same object back.
                        if (firstAction == empty) {
                            firstAction = new StateSetter(selected, 14);
                            composer.updateRememberedValue(firstAction);
                        }
                        // The remembered value is cast back to NullaryAction, so the slot must
                        // hold the setter stored here.
                        NullaryAction onFirst = (NullaryAction) firstAction;
                        // Closes the replace group for the first action before the button itself
                        // is emitted.
                        composer.end(false);
                        // The button receives the selection as a plain boolean computed from the
                        // state now, not the state itself, together with a null icon.
                        ChoiceButton.show(24582, 8, firstWeight, "Doble 6", onFirst, composer, null, firstSelected);
                        // The state is read again rather than reusing the first read; both reads
                        // happen in the same pass, so they agree unless something writes the state
                        // in between.
                        boolean secondSelected = (Variant) selected.getValue() == Variant.DOBLE_NUEVE;
                        Modifier secondWeight = Weights.weight(1.0F);
                        composer.startReplaceGroup(2026360151);
                        Object secondAction = composer.rememberedValue();
                        if (secondAction == empty) {
                            // Same state but setter kind 15 instead of 14, so the two buttons get
                            // distinct actions.
                            secondAction = new StateSetter(selected, 15);
                            composer.updateRememberedValue(secondAction);
                        }
                        NullaryAction onSecond = (NullaryAction) secondAction;
                        composer.end(false);
                        ChoiceButton.show(24582, 8, secondWeight, "Doble 9", onSecond, composer, null, secondSelected);
                        // Closes the row node opened by startNode; because this sits inside the
                        // else branch, a skipped pass neither opens nor closes it.
                        composer.end(true);
                    }
                    // The same value is returned whether the row was skipped or drawn.
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) Composable;
                    if ((((Number) Int).intValue() & 3) == 2 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Modifier fillWidth = Sizing.fillMaxWidth(ModifierRoot.INSTANCE, 1.0F);
                        RowMeasurePolicy rowPolicy = RowMeasure.policy(Arrangements.spacedBy(10), Alignments.ROW_VERTICAL, composer, 6);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        LocalMap localMap = composer.currentLocalMap();
                        Modifier rowModifier = ModifierMaterializer.materialize(fillWidth, composer);
                        UiNode.COMPANION.getClass();
                        NodeFactory factory = UiNodeCompanion.CONSTRUCTOR;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(rowPolicy, UiNodeCompanion.SET_MEASURE_POLICY, composer);
                        Updater.set(localMap, UiNodeCompanion.SET_LOCAL_MAP, composer);
                        Updater.setKeyHash(composer, hashCode, UiNodeCompanion.SET_KEY_HASH);
                        Updater.init(composer, UiNodeCompanion.INIT);
                        Updater.set(rowModifier, UiNodeCompanion.SET_MODIFIER, composer);
                        MutableState selected = state;
                        // Unboxing makes a null value throw NullPointerException, and a
                        // non-Boolean value throws ClassCastException, so this kind needs a
                        // Boolean state.
                        boolean firstSelected = (Boolean) selected.getValue();
                        Modifier firstWeight = Weights.weight(1.0F);
                        // Group keys differ from those in every other case, and each remembered
                        // action is found under its own key.
                        composer.startReplaceGroup(-719073929);
                        Object firstAction = composer.rememberedValue();
                        EmptySlot empty = Slots.EMPTY;
                        if (firstAction == empty) {
                            // Setter kinds 16 and 17 bind both buttons of this row to the state;
                            // what each one writes is decided inside StateSetter.
                            firstAction = new StateSetter(selected, 16);
                            composer.updateRememberedValue(firstAction);
                        }
                        NullaryAction onFirst = (NullaryAction) firstAction;
                        composer.end(false);
                        ChoiceButton.show(24582, 8, firstWeight, "Individual", onFirst, composer, null, firstSelected);
                        // Negating the same Boolean keeps exactly one of the pair selected: true
                        // selects Individual and false selects Por equipos.
                        boolean secondSelected = !(Boolean) selected.getValue();
                        Modifier secondWeight = Weights.weight(1.0F);
                        composer.startReplaceGroup(-719064776);
                        Object secondAction = composer.rememberedValue();
                        if (secondAction == empty) {
                            secondAction = new StateSetter(selected, 17);
                            composer.updateRememberedValue(secondAction);
                        }
                        NullaryAction onSecond = (NullaryAction) secondAction;
                        composer.end(false);
                        ChoiceButton.show(24582, 8, secondWeight, "Por equipos", onSecond, composer, null, secondSelected);
                        // Closes the row after its two buttons, pairing with startNode above.
                        composer.end(true);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) Composable;
                    if ((((Number) Int).intValue() & 3) == 2 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Modifier fillWidth = Sizing.fillMaxWidth(ModifierRoot.INSTANCE, 1.0F);
                        RowMeasurePolicy rowPolicy = RowMeasure.policy(Arrangements.spacedBy(10), Alignments.ROW_VERTICAL, composer, 6);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        LocalMap localMap = composer.currentLocalMap();
                        Modifier rowModifier = ModifierMaterializer.materialize(fillWidth, composer);
                        UiNode.COMPANION.getClass();
                        NodeFactory factory = UiNodeCompanion.CONSTRUCTOR;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(rowPolicy, UiNodeCompanion.SET_MEASURE_POLICY, composer);
                        Updater.set(localMap, UiNodeCompanion.SET_LOCAL_MAP, composer);
                        Updater.setKeyHash(composer, hashCode, UiNodeCompanion.SET_KEY_HASH);
                        Updater.init(composer, UiNodeCompanion.INIT);
                        Updater.set(rowModifier, UiNodeCompanion.SET_MODIFIER, composer);
                        // Only the rows labeled Con pozo and Sin pozo pass icons: this one comes
                        // from AppIcons and the second from OptionIcons, and both are fetched on
                        // each drawn pass.
                        VectorIcon firstIcon = AppIcons.withPot();
                        MutableState selected = state;
                        // Requires a non-null Boolean state, as in case 1.
                        boolean firstSelected = (Boolean) selected.getValue();
                        Modifier firstWeight = Weights.weight(1.0F);
                        composer.startReplaceGroup(2026469619);
                        Object firstAction = composer.rememberedValue();
                        EmptySlot empty = Slots.EMPTY;
                        if (firstAction == empty) {
                            // Setter kinds 18 and 19 serve this row.
                            firstAction = new StateSetter(selected, 18);
                            composer.updateRememberedValue(firstAction);
                        }
                        NullaryAction onFirst = (NullaryAction) firstAction;
                        composer.end(false);
                        // Compared with the text-only ChoiceButton rows, the only differences are
                        // 0 in place of 8 as the second int and a non-null icon.
                        ChoiceButton.show(24582, 0, firstWeight, "Con pozo", onFirst, composer, firstIcon, firstSelected);
                        VectorIcon secondIcon = OptionIcons.withoutPot();
                        // As in case 1, the second flag is the negation, so exactly one of the
                        // pair is selected.
                        boolean secondSelected = !(Boolean) selected.getValue();
                        Modifier secondWeight = Weights.weight(1.0F);
                        composer.startReplaceGroup(2026479476);
                        Object secondAction = composer.rememberedValue();
                        if (secondAction == empty) {
                            secondAction = new StateSetter(selected, 19);
                            composer.updateRememberedValue(secondAction);
                        }
                        NullaryAction onSecond = (NullaryAction) secondAction;
                        composer.end(false);
                        ChoiceButton.show(24582, 0, secondWeight, "Sin pozo", onSecond, composer, secondIcon, secondSelected);
                        composer.end(true);
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Composer composer = (Composer) Composable;
                    if ((((Number) Int).intValue() & 3) == 2 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Modifier fillWidth = Sizing.fillMaxWidth(ModifierRoot.INSTANCE, 1.0F);
                        RowMeasurePolicy rowPolicy = RowMeasure.policy(Arrangements.spacedBy(10), Alignments.ROW_VERTICAL, composer, 6);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        LocalMap localMap = composer.currentLocalMap();
                        Modifier rowModifier = ModifierMaterializer.materialize(fillWidth, composer);
                        UiNode.COMPANION.getClass();
                        NodeFactory factory = UiNodeCompanion.CONSTRUCTOR;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(rowPolicy, UiNodeCompanion.SET_MEASURE_POLICY, composer);
                        Updater.set(localMap, UiNodeCompanion.SET_LOCAL_MAP, composer);
                        Updater.setKeyHash(composer, hashCode, UiNodeCompanion.SET_KEY_HASH);
                        Updater.init(composer, UiNodeCompanion.INIT);
                        Updater.set(rowModifier, UiNodeCompanion.SET_MODIFIER, composer);
                        // Uses the same Variant comparison as case 0, but this row is built from
                        // OptionButton and BooleanStateSetter.
                        MutableState selected = state;
                        boolean firstSelected = (Variant) selected.getValue() == Variant.DOBLE_SEIS;
                        Modifier firstWeight = Weights.weight(1.0F);
                        composer.startReplaceGroup(531816925);
                        Object firstAction = composer.rememberedValue();
                        EmptySlot empty = Slots.EMPTY;
                        if (firstAction == empty) {
                            // BooleanStateSetter kinds 17 and 18 serve this row; the numbers match
                            // StateSetter kinds used in case 1 but belong to a different class.
                            firstAction = new BooleanStateSetter(selected, 17);
                            composer.updateRememberedValue(firstAction);
                        }
                        NullaryAction onFirst = (NullaryAction) firstAction;
                        composer.end(false);
                        // OptionButton receives 196614 and 24 where ChoiceButton received 24582
                        // and 8, with the remaining arguments in the same order.
                        OptionButton.show(196614, 24, firstWeight, "Doble 6", onFirst, composer, null, firstSelected);
                        // An unmatched Variant or null leaves both buttons unselected, as in case
                        // 0.
                        boolean secondSelected = (Variant) selected.getValue() == Variant.DOBLE_NUEVE;
                        Modifier secondWeight = Weights.weight(1.0F);
                        composer.startReplaceGroup(531827358);
                        Object secondAction = composer.rememberedValue();
                        if (secondAction == empty) {
                            secondAction = new BooleanStateSetter(selected, 18);
                            composer.updateRememberedValue(secondAction);
                        }
                        NullaryAction onSecond = (NullaryAction) secondAction;
                        composer.end(false);
                        OptionButton.show(196614, 24, secondWeight, "Doble 9", onSecond, composer, null, secondSelected);
                        // Closes the row node after both buttons.
                        composer.end(true);
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    Composer composer = (Composer) Composable;
                    if ((((Number) Int).intValue() & 3) == 2 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Modifier fillWidth = Sizing.fillMaxWidth(ModifierRoot.INSTANCE, 1.0F);
                        RowMeasurePolicy rowPolicy = RowMeasure.policy(Arrangements.spacedBy(10), Alignments.ROW_VERTICAL, composer, 6);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        LocalMap localMap = composer.currentLocalMap();
                        Modifier rowModifier = ModifierMaterializer.materialize(fillWidth, composer);
                        UiNode.COMPANION.getClass();
                        NodeFactory factory = UiNodeCompanion.CONSTRUCTOR;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(rowPolicy, UiNodeCompanion.SET_MEASURE_POLICY, composer);
                        Updater.set(localMap, UiNodeCompanion.SET_LOCAL_MAP, composer);
                        Updater.setKeyHash(composer, hashCode, UiNodeCompanion.SET_KEY_HASH);
                        Updater.init(composer, UiNodeCompanion.INIT);
                        Updater.set(rowModifier, UiNodeCompanion.SET_MODIFIER, composer);
                        MutableState selected = state;
                        // Needs a non-null Boolean state, like case 1, which draws the same two
                        // labels with ChoiceButton.
                        boolean firstSelected = (Boolean) selected.getValue();
                        Modifier firstWeight = Weights.weight(1.0F);
                        composer.startReplaceGroup(531886815);
                        Object firstAction = composer.rememberedValue();
                        EmptySlot empty = Slots.EMPTY;
                        if (firstAction == empty) {
                            // BooleanStateSetter kinds 19 and 20 bind this row.
                            firstAction = new BooleanStateSetter(selected, 19);
                            composer.updateRememberedValue(firstAction);
                        }
                        NullaryAction onFirst = (NullaryAction) firstAction;
                        composer.end(false);
                        OptionButton.show(196614, 24, firstWeight, "Individual", onFirst, composer, null, firstSelected);
                        // Negation again guarantees that exactly one of Individual and Por equipos
                        // is selected.
                        boolean secondSelected = !(Boolean) selected.getValue();
                        Modifier secondWeight = Weights.weight(1.0F);
                        composer.startReplaceGroup(531895968);
                        Object secondAction = composer.rememberedValue();
                        if (secondAction == empty) {
                            secondAction = new BooleanStateSetter(selected, 20);
                            composer.updateRememberedValue(secondAction);
                        }
                        NullaryAction onSecond = (NullaryAction) secondAction;
                        composer.end(false);
                        OptionButton.show(196614, 24, secondWeight, "Por equipos", onSecond, composer, null, secondSelected);
                        composer.end(true);
                    }
                    return Unit.INSTANCE;
                }
            // Reached for kind 5 and for any kind outside 0 to 5.
            default:
                {
                    Composer composer = (Composer) Composable;
                    if ((((Number) Int).intValue() & 3) == 2 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Modifier fillWidth = Sizing.fillMaxWidth(ModifierRoot.INSTANCE, 1.0F);
                        RowMeasurePolicy rowPolicy = RowMeasure.policy(Arrangements.spacedBy(10), Alignments.ROW_VERTICAL, composer, 6);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        LocalMap localMap = composer.currentLocalMap();
                        Modifier rowModifier = ModifierMaterializer.materialize(fillWidth, composer);
                        UiNode.COMPANION.getClass();
                        NodeFactory factory = UiNodeCompanion.CONSTRUCTOR;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(rowPolicy, UiNodeCompanion.SET_MEASURE_POLICY, composer);
                        Updater.set(localMap, UiNodeCompanion.SET_LOCAL_MAP, composer);
                        Updater.setKeyHash(composer, hashCode, UiNodeCompanion.SET_KEY_HASH);
                        Updater.init(composer, UiNodeCompanion.INIT);
                        Updater.set(rowModifier, UiNodeCompanion.SET_MODIFIER, composer);
                        VectorIcon firstIcon = AppIcons.withPot();
                        MutableState selected = state;
                        // Requires a non-null Boolean state; true selects Con pozo and false
                        // selects Sin pozo.
                        boolean firstSelected = (Boolean) selected.getValue();
                        Modifier firstWeight = Weights.weight(1.0F);
                        composer.startReplaceGroup(531917818);
                        Object firstAction = composer.rememberedValue();
                        EmptySlot empty = Slots.EMPTY;
                        if (firstAction == empty) {
                            // BooleanStateSetter kinds 21 and 22 bind this row.
                            firstAction = new BooleanStateSetter(selected, 21);
                            composer.updateRememberedValue(firstAction);
                        }
                        NullaryAction onFirst = (NullaryAction) firstAction;
                        composer.end(false);
                        // Passes 8 alongside the icon where cases 3 and 4 pass 24, just as the
                        // icon row in case 2 passes 0 where the other ChoiceButton rows pass 8.
                        OptionButton.show(196614, 8, firstWeight, "Con pozo", onFirst, composer, firstIcon, firstSelected);
                        VectorIcon secondIcon = OptionIcons.withoutPot();
                        boolean secondSelected = !(Boolean) selected.getValue();
                        Modifier secondWeight = Weights.weight(1.0F);
                        composer.startReplaceGroup(531927675);
                        Object secondAction = composer.rememberedValue();
                        if (secondAction == empty) {
                            secondAction = new BooleanStateSetter(selected, 22);
                            composer.updateRememberedValue(secondAction);
                        }
                        NullaryAction onSecond = (NullaryAction) secondAction;
                        composer.end(false);
                        OptionButton.show(196614, 8, secondWeight, "Sin pozo", onSecond, composer, secondIcon, secondSelected);
                        // Closes the row node opened above, after both buttons.
                        composer.end(true);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
