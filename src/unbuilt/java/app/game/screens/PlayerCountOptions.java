/*
 * Draws the player-count selector in one of four layouts chosen by the constructor's kind, all
 * reading and writing one shared MutableIntState. Kinds 0 and 2 emit a full-width row of three
 * buttons labeled 2, 3 and 4. Each button is marked selected when the state equals its number and
 * gets a remembered PlayerCountSetter that stores that number: kind 0 uses ChoiceButton with
 * setter kinds 0 to 2, and kind 2 uses OptionButton with setter kinds 3 to 5. Kind 1 and every
 * other kind instead hand the current count and a remembered PlayerCountChanger to CountPicker,
 * with no row node of their own. Every pass may first be skipped when the change flags allow it.
 */
package app.game.screens;

import components.OptionButton;

import composition.Composer;
import composition.EmptySlot;
import composition.LocalMap;
import composition.MutableIntState;
import composition.Slots;
import composition.Updater;

import functions.BinaryAction;
import functions.NullaryAction;
import functions.UnaryAction;

import lang.Unit;

import layout.Arrangements;
import layout.RowMeasure;
import layout.RowMeasurePolicy;
import layout.Sizing;
import layout.Weights;

import node.NodeFactory;
import node.UiNode;
import node.UiNodeCompanion;

import pickers.CountPicker;

import ui.Alignments;
import ui.Modifier;
import ui.ModifierMaterializer;
import ui.ModifierRoot;

import widgets.ChoiceButton;

/**
 * Implements BinaryAction with the Composer as the first argument and a Number of change flags as
 * the second, so one class serves all four layouts.
 */
public final class PlayerCountOptions implements BinaryAction {
    /**
     * 0 and 2 select the button rows and 1 selects the first picker; 3, a negative value or any
     * other value reaches the default picker.
     */
    public final int kind;
    /**
     * Shared count; the button rows compare it with 2, 3 and 4, and every remembered action is
     * bound to it.
     */
    public final MutableIntState selection;

    public PlayerCountOptions(MutableIntState countState, int i) {
        kind = i;
        selection = countState;
    }

    @Override
    public final Object invoke(Object Composable, Object Int) {
        // kinds 0 and 2 draw a row of buttons for 2, 3 and 4 players, the others a count picker
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) Composable;
                    // nothing changed and skipping is allowed
                    if ((((Number) Int).intValue() & 3) == 2 && composer.isSkipping()) {
                        // A skipped pass opens no node or group, so the row from the last drawn
                        // pass stays as it was.
                        composer.skipToGroupEnd();
                    } else {
                        Modifier fillWidth = Sizing.fillMaxWidth(ModifierRoot.INSTANCE, 1.0F);
                        RowMeasurePolicy rowPolicy = RowMeasure.policy(Arrangements.spacedBy(10), Alignments.ROW_VERTICAL, composer, 6);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        LocalMap localMap = composer.currentLocalMap();
                        Modifier rowModifier = ModifierMaterializer.materialize(fillWidth, composer);
                        UiNode.COMPANION.getClass();
                        NodeFactory factory = UiNodeCompanion.CONSTRUCTOR;
                        // The row node must be closed by the end(true) below after its three
                        // children, and the node setters run on both the create path and the reuse
                        // path.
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
                        MutableIntState current = selection;
                        // If the count holds any value other than 2, 3 or 4, none of the three
                        // buttons is selected.
                        boolean twoSelected = current.getIntValue() == 2;
                        Modifier twoWeight = Weights.weight(1.0F);
                        // Each button's action has its own group key, which keeps the three
                        // remembered setters apart.
                        composer.startReplaceGroup(2026384373);
                        Object twoAction = composer.rememberedValue();
                        EmptySlot empty = Slots.EMPTY;
                        // On the first pass the slot is Slots.EMPTY, so a setter is built and
                        // stored; later passes get that stored object back instead of building a
                        // new one.
                        if (twoAction == empty) {
                            // Setter kind 0 falls into the first case of PlayerCountSetter, so
                            // clicking this button stores 2.
                            twoAction = new PlayerCountSetter(current, 0);
                            composer.updateRememberedValue(twoAction);
                        }
                        NullaryAction onTwo = (NullaryAction) twoAction;
                        composer.end(false);
                        ChoiceButton.show(24582, 8, twoWeight, "2", onTwo, composer, null, twoSelected);
                        // The count is re-read for each button; within one pass all three reads
                        // agree unless something writes the state in between.
                        boolean threeSelected = current.getIntValue() == 3;
                        Modifier threeWeight = Weights.weight(1.0F);
                        composer.startReplaceGroup(2026392469);
                        Object threeAction = composer.rememberedValue();
                        if (threeAction == empty) {
                            // Setter kind 1 stores 3.
                            threeAction = new PlayerCountSetter(current, 1);
                            composer.updateRememberedValue(threeAction);
                        }
                        NullaryAction onThree = (NullaryAction) threeAction;
                        composer.end(false);
                        ChoiceButton.show(24582, 8, threeWeight, "3", onThree, composer, null, threeSelected);
                        boolean fourSelected = current.getIntValue() == 4;
                        Modifier fourWeight = Weights.weight(1.0F);
                        composer.startReplaceGroup(2026400565);
                        Object fourAction = composer.rememberedValue();
                        if (fourAction == empty) {
                            // Setter kind 2 stores 4 through the same branch as
                            // PlayerCountSetter's default.
                            fourAction = new PlayerCountSetter(current, 2);
                            composer.updateRememberedValue(fourAction);
                        }
                        NullaryAction onFour = (NullaryAction) fourAction;
                        composer.end(false);
                        ChoiceButton.show(24582, 8, fourWeight, "4", onFour, composer, null, fourSelected);
                        // Closes the row opened by startNode after its three buttons.
                        composer.end(true);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) Composable;
                    if ((((Number) Int).intValue() & 3) == 2 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // No row node is emitted here; the picker receives the raw count and the
                        // change action directly.
                        MutableIntState current = selection;
                        int count = current.getIntValue();
                        // The change action is remembered in its own replace group, which is
                        // closed before CountPicker is called, so the picker gets the same action
                        // object on every pass.
                        composer.startReplaceGroup(1062566394);
                        Object changeAction = composer.rememberedValue();
                        if (changeAction == Slots.EMPTY) {
                            // Changer kind 0 is used here and kind 1 in the default case; both
                            // bind this state.
                            changeAction = new PlayerCountChanger(current, 0);
                            composer.updateRememberedValue(changeAction);
                        }
                        UnaryAction onChange = (UnaryAction) changeAction;
                        composer.end(false);
                        // Null is passed as the third argument and 48 as the last, the same as in
                        // the default picker case.
                        CountPicker.show(count, onChange, null, composer, 48);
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
                        MutableIntState current = selection;
                        boolean twoSelected = current.getIntValue() == 2;
                        Modifier twoWeight = Weights.weight(1.0F);
                        composer.startReplaceGroup(531848220);
                        Object twoAction = composer.rememberedValue();
                        EmptySlot empty = Slots.EMPTY;
                        if (twoAction == empty) {
                            // Setter kinds 3, 4 and 5 store 2, 3 and 4, the same counts as kinds
                            // 0, 1 and 2 in case 0.
                            twoAction = new PlayerCountSetter(current, 3);
                            composer.updateRememberedValue(twoAction);
                        }
                        NullaryAction onTwo = (NullaryAction) twoAction;
                        composer.end(false);
                        // OptionButton receives 196614 and 24 where the ChoiceButton row passes
                        // 24582 and 8.
                        OptionButton.show(196614, 24, twoWeight, "2", onTwo, composer, null, twoSelected);
                        boolean threeSelected = current.getIntValue() == 3;
                        Modifier threeWeight = Weights.weight(1.0F);
                        composer.startReplaceGroup(531856316);
                        Object threeAction = composer.rememberedValue();
                        if (threeAction == empty) {
                            threeAction = new PlayerCountSetter(current, 4);
                            composer.updateRememberedValue(threeAction);
                        }
                        NullaryAction onThree = (NullaryAction) threeAction;
                        composer.end(false);
                        OptionButton.show(196614, 24, threeWeight, "3", onThree, composer, null, threeSelected);
                        boolean fourSelected = current.getIntValue() == 4;
                        Modifier fourWeight = Weights.weight(1.0F);
                        composer.startReplaceGroup(531864412);
                        Object fourAction = composer.rememberedValue();
                        if (fourAction == empty) {
                            fourAction = new PlayerCountSetter(current, 5);
                            composer.updateRememberedValue(fourAction);
                        }
                        NullaryAction onFour = (NullaryAction) fourAction;
                        composer.end(false);
                        OptionButton.show(196614, 24, fourWeight, "4", onFour, composer, null, fourSelected);
                        // Closes this row after the three OptionButtons.
                        composer.end(true);
                    }
                    return Unit.INSTANCE;
                }
            // Reached for kind 3 and for any value other than 0, 1 or 2.
            default:
                {
                    Composer composer = (Composer) Composable;
                    if ((((Number) Int).intValue() & 3) == 2 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        MutableIntState current = selection;
                        int count = current.getIntValue();
                        // Uses a different group key from case 1 but has the same shape otherwise.
                        composer.startReplaceGroup(958989185);
                        Object changeAction = composer.rememberedValue();
                        if (changeAction == Slots.EMPTY) {
                            changeAction = new PlayerCountChanger(current, 1);
                            composer.updateRememberedValue(changeAction);
                        }
                        UnaryAction onChange = (UnaryAction) changeAction;
                        composer.end(false);
                        // Nothing is closed after the picker because no node was opened in this
                        // case.
                        CountPicker.show(count, onChange, null, composer, 48);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
