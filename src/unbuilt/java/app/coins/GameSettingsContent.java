/*
 * Draws one of several game-room settings rows through a low-level composer API, with the row
 * picked by the kind fixed at construction. Kinds 0 to 5 each open a full-width row node holding
 * two equally weighted choice buttons whose selected flags come from the shared state: a
 * RoomStatus for "Doble 6"/"Doble 9", and a Boolean for "Individual"/"Por equipos" and "Con
 * pozo"/"Sin pozo". Kinds 0 to 2 draw through AppUtils.renderLabelBadge with VoidLambda handlers,
 * and kinds 3 to 5 through UiHelpersKt.drawLabeledIcon with FlagSetter handlers. Any other kind
 * draws a column holding a "Sala privada" title and a toggle switch bound to the Boolean state.
 * Each drawing branch must keep the composer's start and end calls balanced.
 */
package app.coins;

import app.actions.OneArgLambda;
import app.actions.VoidLambda;
import app.components.ComposeIcons;
import app.ui.compose2.UiHelpersKt;
import app.model.RoomStatus;
import app.ui.components.GameScreenComponents;
import app.game.ui.FlagSetter;
import app.domino.ui.AppUtils;

import checks.Preconditions;

import functions.OneArgAction;
import functions.TwoArgAction;
import functions.VoidAction;

import graphics.ColorMath;
import graphics.ColorUtils;

import helpers.NodeUpdates;

import kotlin.Unit;

import layout.Arrangement;
import layout.ColumnLayout;
import layout.ColumnMeasurePolicy;
import layout.ModifierSizes;
import layout.RowLayout;
import layout.RowMeasurePolicy;
import layout.WeightLayout;
import layout.WeightModifier;

import material.AppText;
import material.LocalKeys;
import material.ProvidedLocal;
import material.ThemeAccess;
import material.ThemeValues;
import material.ToggleColors;
import material.ToggleSwitch;

import node.ComposeKeys;
import node.NodeFactory;

import runtime.ComposeState;
import runtime.Composer;
import runtime.ComposerCompanion;
import runtime.CompositionCtx;
import runtime.StateFactory;

import text.TextStyle;

import tokens.ThemeDefaults;

import ui.Alignment;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.ModifierHelpers;

import vector.VectorIcon;

/**
 * Composable content for the game setup rows; {@code kind} selects which row is drawn.
 */
public final class GameSettingsContent implements TwoArgAction {
    /**
     * Fixed at construction. Values 0 to 5 pick a two-button row, and every other value, negatives
     * included, falls through to the private-room switch row in the default branch.
     */
    public final int kind;
    /**
     * Read on each drawing pass and captured by every click handler. For kinds 0 and 3 its value
     * must be a RoomStatus and for all other kinds a Boolean, or the casts below throw
     * ClassCastException. A null Boolean throws NullPointerException when it is unboxed.
     */
    public final ComposeState state;

    /**
     * The arguments come in the order state then kind, the reverse of the field order, so callers
     * must not swap them.
     */
    public GameSettingsContent(ComposeState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(final Object composer, final Object changed) {
        Object obj = composer;
        // Only the low two bits of this mask are tested. With changed = 2, (2 & 3) == 2 holds and
        // the branch may skip. With changed = 3 or 0, the test fails and the row is drawn in full.
        int code = ((Number) changed).intValue();
        switch (kind) {
            case 0:
                {
                    Composer cmp = (Composer) obj;
                    // skip when the inputs are unchanged
                    if ((code & 3) == 2 && cmp.isSkipping()) {
                        // skipToGroupEnd leaves the previously emitted row as it was, so on this
                        // pass the state is not read and no handler is looked up.
                        cmp.skipToGroupEnd();
                    } else {
                        // A fill fraction of 1.0 makes the row take the full available width.
                        Modifier modifier = ModifierSizes.fillFraction(ModifierCompanion.INSTANCE, 1.0f);
                        // Row children are centered vertically with a spacing of 10 between the
                        // two buttons.
                        RowMeasurePolicy rowPolicy = RowLayout.policy(Arrangement.spacedBy(10), Alignment.CENTER_VERTICAL, cmp, 6);
                        // Long.hashCode folds the 64-bit key into an int by XOR of its two halves.
                        // For example, 0x1_0000_0002 XOR 0x1 gives 0x1_0000_0003, which truncates
                        // to 3.
                        int compoundKey = Long.hashCode(cmp.compoundKeyHash);
                        CompositionCtx compositionContext = cmp.currentCompositionContext();
                        Modifier finalModifier = ModifierHelpers.materialize(modifier, cmp);
                        NodeFactory factory = ComposeKeys.CONSTRUCTOR;
                        // Each startNode needs exactly one of createNode or useNode right after
                        // it, and is closed by the endReplaceGroup(true) at the end of this
                        // branch.
                        cmp.startNode();
                        // On the first pass the composer is inserting and builds a new node from
                        // the factory. On later passes the existing node is reused, so the setters
                        // below only update it.
                        if (cmp.inserting) {
                            cmp.createNode(factory);
                        } else {
                            cmp.useNode();
                        }
                        // These five setters write the measure policy, composition locals, key
                        // hash, update block and modifier into whichever node is current, so they
                        // must follow createNode or useNode.
                        StateFactory.set(ComposeKeys.SET_MEASURE_POLICY, rowPolicy, cmp);
                        StateFactory.set(ComposeKeys.SET_LOCALS, compositionContext, cmp);
                        StateFactory.setInt(cmp, compoundKey, ComposeKeys.SET_KEY_HASH);
                        StateFactory.applyUpdate(cmp, ComposeKeys.UPDATE_BLOCK);
                        StateFactory.set(ComposeKeys.SET_MODIFIER, finalModifier, cmp);
                        // If the status is neither DOBLE_SEIS nor DOBLE_NUEVE, both buttons come
                        // out unselected. Otherwise exactly one of the two flags is true.
                        Object status = (RoomStatus) state.getValue();
                        boolean doble6Selected = status == RoomStatus.DOBLE_SEIS;
                        // Both buttons get weight 1.0, so they split the row width left after the
                        // spacing equally.
                        Modifier weight = WeightLayout.weight(1.0f);
                        // The replace group with its fixed key gives this handler its own
                        // remembered slot. Start and end must pair up even when the value is
                        // already stored.
                        cmp.startReplaceGroup(2026349718);
                        Object remembered = cmp.rememberedValue();
                        Object empty = ComposerCompanion.EMPTY;
                        // rememberedValue returns EMPTY only when the slot holds nothing. The
                        // handler is therefore built on the first pass and the same instance is
                        // reused afterwards, which keeps its identity stable across redraws.
                        if (remembered == empty) {
                            remembered = new VoidLambda(state, 15);
                            cmp.updateRememberedValue(remembered);
                        }
                        VoidAction onClick = (VoidAction) remembered;
                        cmp.endReplaceGroup(false);
                        int i = 8;
                        // Draws the first choice with no icon (null) and its selected flag. A
                        // click runs the remembered handler built over the same state.
                        AppUtils.renderLabelBadge(24582, i, onClick, weight, "Doble 6", cmp, null, doble6Selected);
                        // With status DOBLE_NUEVE, this flag is true while the DOBLE_SEIS flag
                        // above is false, so only the second button shows as selected.
                        status = (RoomStatus) state.getValue();
                        boolean doble9Selected = status == RoomStatus.DOBLE_NUEVE;
                        Modifier weight2 = WeightLayout.weight(1.0f);
                        cmp.startReplaceGroup(2026360151);
                        Object remembered2 = cmp.rememberedValue();
                        if (remembered2 == empty) {
                            // Handler index 16 differs from 15 above, so each button gets its own
                            // action over the shared state.
                            remembered2 = new VoidLambda(state, 16);
                            cmp.updateRememberedValue(remembered2);
                        }
                        VoidAction onClick2 = (VoidAction) remembered2;
                        cmp.endReplaceGroup(false);
                        AppUtils.renderLabelBadge(24582, i, onClick2, weight2, "Doble 9", cmp, null, doble9Selected);
                        // Closes the row node opened by startNode, after both buttons are emitted
                        // as its children.
                        cmp.endReplaceGroup(true);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer cmp = (Composer) obj;
                    if ((code & 3) == 2 && cmp.isSkipping()) {
                        cmp.skipToGroupEnd();
                    } else {
                        Modifier modifier = ModifierSizes.fillFraction(ModifierCompanion.INSTANCE, 1.0f);
                        RowMeasurePolicy rowPolicy = RowLayout.policy(Arrangement.spacedBy(10), Alignment.CENTER_VERTICAL, cmp, 6);
                        int compoundKey = Long.hashCode(cmp.compoundKeyHash);
                        CompositionCtx compositionContext = cmp.currentCompositionContext();
                        Modifier finalModifier = ModifierHelpers.materialize(modifier, cmp);
                        NodeFactory factory = ComposeKeys.CONSTRUCTOR;
                        cmp.startNode();
                        if (cmp.inserting) {
                            cmp.createNode(factory);
                        } else {
                            cmp.useNode();
                        }
                        StateFactory.set(ComposeKeys.SET_MEASURE_POLICY, rowPolicy, cmp);
                        StateFactory.set(ComposeKeys.SET_LOCALS, compositionContext, cmp);
                        StateFactory.setInt(cmp, compoundKey, ComposeKeys.SET_KEY_HASH);
                        StateFactory.applyUpdate(cmp, ComposeKeys.UPDATE_BLOCK);
                        StateFactory.set(ComposeKeys.SET_MODIFIER, finalModifier, cmp);
                        // Here the state holds a Boolean. True selects "Individual" and its
                        // negation selects "Por equipos", so exactly one of the two buttons is
                        // selected.
                        boolean individualSelected = (Boolean) state.getValue();
                        Modifier weight = WeightLayout.weight(1.0f);
                        cmp.startReplaceGroup(-719073929);
                        Object remembered = cmp.rememberedValue();
                        Object empty = ComposerCompanion.EMPTY;
                        if (remembered == empty) {
                            // Built once in its slot, like the handlers of the board row. Index 17
                            // is for the first button and 18 for the second.
                            remembered = new VoidLambda(state, 17);
                            cmp.updateRememberedValue(remembered);
                        }
                        VoidAction onClick = (VoidAction) remembered;
                        cmp.endReplaceGroup(false);
                        int i = 8;
                        AppUtils.renderLabelBadge(24582, i, onClick, weight, "Individual", cmp, null, individualSelected);
                        // This is read again from the state rather than negating
                        // individualSelected. Both reads see the same value within one pass.
                        boolean teamsSelected = !(Boolean) state.getValue();
                        Modifier weight2 = WeightLayout.weight(1.0f);
                        cmp.startReplaceGroup(-719064776);
                        Object remembered2 = cmp.rememberedValue();
                        if (remembered2 == empty) {
                            remembered2 = new VoidLambda(state, 18);
                            cmp.updateRememberedValue(remembered2);
                        }
                        VoidAction onClick2 = (VoidAction) remembered2;
                        cmp.endReplaceGroup(false);
                        AppUtils.renderLabelBadge(24582, i, onClick2, weight2, "Por equipos", cmp, null, teamsSelected);
                        // Ends the row node, matching the startNode at the top of this branch.
                        cmp.endReplaceGroup(true);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer cmp = (Composer) obj;
                    if ((code & 3) == 2 && cmp.isSkipping()) {
                        cmp.skipToGroupEnd();
                    } else {
                        Modifier modifier = ModifierSizes.fillFraction(ModifierCompanion.INSTANCE, 1.0f);
                        RowMeasurePolicy rowPolicy = RowLayout.policy(Arrangement.spacedBy(10), Alignment.CENTER_VERTICAL, cmp, 6);
                        int compoundKey = Long.hashCode(cmp.compoundKeyHash);
                        CompositionCtx compositionContext = cmp.currentCompositionContext();
                        Modifier finalModifier = ModifierHelpers.materialize(modifier, cmp);
                        NodeFactory factory = ComposeKeys.CONSTRUCTOR;
                        cmp.startNode();
                        if (cmp.inserting) {
                            cmp.createNode(factory);
                        } else {
                            cmp.useNode();
                        }
                        StateFactory.set(ComposeKeys.SET_MEASURE_POLICY, rowPolicy, cmp);
                        StateFactory.set(ComposeKeys.SET_LOCALS, compositionContext, cmp);
                        StateFactory.setInt(cmp, compoundKey, ComposeKeys.SET_KEY_HASH);
                        StateFactory.applyUpdate(cmp, ComposeKeys.UPDATE_BLOCK);
                        StateFactory.set(ComposeKeys.SET_MODIFIER, finalModifier, cmp);
                        // Unlike the two rows above, these buttons carry icons: the layers icon
                        // for "Con pozo" and the cross icon for "Sin pozo".
                        VectorIcon layersIcon = GameScreenComponents.getLayersIcon();
                        // True marks "Con pozo" as selected and false marks "Sin pozo", so the two
                        // flags are always opposite.
                        boolean withPoolSelected = (Boolean) state.getValue();
                        Modifier weight = WeightLayout.weight(1.0f);
                        cmp.startReplaceGroup(2026469619);
                        Object remembered = cmp.rememberedValue();
                        Object empty = ComposerCompanion.EMPTY;
                        if (remembered == empty) {
                            // Handlers 19 and 20 each get their own replace group, so their
                            // remembered slots cannot be confused.
                            remembered = new VoidLambda(state, 19);
                            cmp.updateRememberedValue(remembered);
                        }
                        VoidAction onClick = (VoidAction) remembered;
                        cmp.endReplaceGroup(false);
                        // The icon is passed where the rows without icons pass null.
                        AppUtils.renderLabelBadge(24582, 0, onClick, weight, "Con pozo", cmp, layersIcon, withPoolSelected);
                        VectorIcon crossIcon = ComposeIcons.getCrossIcon();
                        boolean withoutPoolSelected = !(Boolean) state.getValue();
                        Modifier weight2 = WeightLayout.weight(1.0f);
                        cmp.startReplaceGroup(2026479476);
                        Object remembered2 = cmp.rememberedValue();
                        if (remembered2 == empty) {
                            remembered2 = new VoidLambda(state, 20);
                            cmp.updateRememberedValue(remembered2);
                        }
                        VoidAction onClick2 = (VoidAction) remembered2;
                        cmp.endReplaceGroup(false);
                        AppUtils.renderLabelBadge(24582, 0, onClick2, weight2, "Sin pozo", cmp, crossIcon, withoutPoolSelected);
                        // Closes the row node, after which the next settings row can be emitted.
                        cmp.endReplaceGroup(true);
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Composer cmp = (Composer) obj;
                    if ((code & 3) == 2 && cmp.isSkipping()) {
                        cmp.skipToGroupEnd();
                    } else {
                        Modifier modifier = ModifierSizes.fillFraction(ModifierCompanion.INSTANCE, 1.0f);
                        RowMeasurePolicy rowPolicy = RowLayout.policy(Arrangement.spacedBy(10), Alignment.CENTER_VERTICAL, cmp, 6);
                        int compoundKey = Long.hashCode(cmp.compoundKeyHash);
                        CompositionCtx compositionContext = cmp.currentCompositionContext();
                        Modifier finalModifier = ModifierHelpers.materialize(modifier, cmp);
                        NodeFactory factory = ComposeKeys.CONSTRUCTOR;
                        cmp.startNode();
                        if (cmp.inserting) {
                            cmp.createNode(factory);
                        } else {
                            cmp.useNode();
                        }
                        StateFactory.set(ComposeKeys.SET_MEASURE_POLICY, rowPolicy, cmp);
                        StateFactory.set(ComposeKeys.SET_LOCALS, compositionContext, cmp);
                        StateFactory.setInt(cmp, compoundKey, ComposeKeys.SET_KEY_HASH);
                        StateFactory.applyUpdate(cmp, ComposeKeys.UPDATE_BLOCK);
                        StateFactory.set(ComposeKeys.SET_MODIFIER, finalModifier, cmp);
                        // This is the same RoomStatus row as kind 0, but drawn through
                        // UiHelpersKt.drawLabeledIcon with FlagSetter handlers 23 and 24 instead
                        // of VoidLambda ones.
                        Object status = (RoomStatus) state.getValue();
                        boolean doble6Selected = status == RoomStatus.DOBLE_SEIS;
                        Modifier weight = WeightLayout.weight(1.0f);
                        cmp.startReplaceGroup(531894813);
                        Object remembered = cmp.rememberedValue();
                        Object empty = ComposerCompanion.EMPTY;
                        if (remembered == empty) {
                            // A FlagSetter is created only when the slot is empty, so repeated
                            // passes keep the same handler object.
                            remembered = new FlagSetter(state, 23);
                            cmp.updateRememberedValue(remembered);
                        }
                        VoidAction onClick = (VoidAction) remembered;
                        cmp.endReplaceGroup(false);
                        int i = 24;
                        UiHelpersKt.drawLabeledIcon(196614, i, onClick, weight, "Doble 6", cmp, null, doble6Selected);
                        // As in kind 0, a status outside the two values leaves both buttons
                        // unselected.
                        status = (RoomStatus) state.getValue();
                        boolean doble9Selected = status == RoomStatus.DOBLE_NUEVE;
                        Modifier weight2 = WeightLayout.weight(1.0f);
                        cmp.startReplaceGroup(531905246);
                        Object remembered2 = cmp.rememberedValue();
                        if (remembered2 == empty) {
                            remembered2 = new FlagSetter(state, 24);
                            cmp.updateRememberedValue(remembered2);
                        }
                        VoidAction onClick2 = (VoidAction) remembered2;
                        cmp.endReplaceGroup(false);
                        UiHelpersKt.drawLabeledIcon(196614, i, onClick2, weight2, "Doble 9", cmp, null, doble9Selected);
                        // Closes the row node opened above.
                        cmp.endReplaceGroup(true);
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    Composer cmp = (Composer) obj;
                    if ((code & 3) == 2 && cmp.isSkipping()) {
                        cmp.skipToGroupEnd();
                    } else {
                        Modifier modifier = ModifierSizes.fillFraction(ModifierCompanion.INSTANCE, 1.0f);
                        RowMeasurePolicy rowPolicy = RowLayout.policy(Arrangement.spacedBy(10), Alignment.CENTER_VERTICAL, cmp, 6);
                        int compoundKey = Long.hashCode(cmp.compoundKeyHash);
                        CompositionCtx compositionContext = cmp.currentCompositionContext();
                        Modifier finalModifier = ModifierHelpers.materialize(modifier, cmp);
                        NodeFactory factory = ComposeKeys.CONSTRUCTOR;
                        cmp.startNode();
                        if (cmp.inserting) {
                            cmp.createNode(factory);
                        } else {
                            cmp.useNode();
                        }
                        StateFactory.set(ComposeKeys.SET_MEASURE_POLICY, rowPolicy, cmp);
                        StateFactory.set(ComposeKeys.SET_LOCALS, compositionContext, cmp);
                        StateFactory.setInt(cmp, compoundKey, ComposeKeys.SET_KEY_HASH);
                        StateFactory.applyUpdate(cmp, ComposeKeys.UPDATE_BLOCK);
                        StateFactory.set(ComposeKeys.SET_MODIFIER, finalModifier, cmp);
                        // This is the Boolean team-mode row of kind 1, drawn through
                        // drawLabeledIcon with FlagSetter handlers 25 and 26.
                        boolean individualSelected = (Boolean) state.getValue();
                        Modifier weight = WeightLayout.weight(1.0f);
                        cmp.startReplaceGroup(531964703);
                        Object remembered = cmp.rememberedValue();
                        Object empty = ComposerCompanion.EMPTY;
                        if (remembered == empty) {
                            remembered = new FlagSetter(state, 25);
                            cmp.updateRememberedValue(remembered);
                        }
                        VoidAction onClick = (VoidAction) remembered;
                        cmp.endReplaceGroup(false);
                        int i = 24;
                        UiHelpersKt.drawLabeledIcon(196614, i, onClick, weight, "Individual", cmp, null, individualSelected);
                        // The negation guarantees that exactly one of "Individual" and "Por
                        // equipos" is selected for any non-null value.
                        boolean teamsSelected = !(Boolean) state.getValue();
                        Modifier weight2 = WeightLayout.weight(1.0f);
                        cmp.startReplaceGroup(531973856);
                        Object remembered2 = cmp.rememberedValue();
                        if (remembered2 == empty) {
                            remembered2 = new FlagSetter(state, 26);
                            cmp.updateRememberedValue(remembered2);
                        }
                        VoidAction onClick2 = (VoidAction) remembered2;
                        cmp.endReplaceGroup(false);
                        UiHelpersKt.drawLabeledIcon(196614, i, onClick2, weight2, "Por equipos", cmp, null, teamsSelected);
                        // Closes the row node for this branch.
                        cmp.endReplaceGroup(true);
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    Composer cmp = (Composer) obj;
                    if ((code & 3) == 2 && cmp.isSkipping()) {
                        cmp.skipToGroupEnd();
                    } else {
                        Modifier modifier = ModifierSizes.fillFraction(ModifierCompanion.INSTANCE, 1.0f);
                        RowMeasurePolicy rowPolicy = RowLayout.policy(Arrangement.spacedBy(10), Alignment.CENTER_VERTICAL, cmp, 6);
                        int compoundKey = Long.hashCode(cmp.compoundKeyHash);
                        CompositionCtx compositionContext = cmp.currentCompositionContext();
                        Modifier finalModifier = ModifierHelpers.materialize(modifier, cmp);
                        NodeFactory factory = ComposeKeys.CONSTRUCTOR;
                        cmp.startNode();
                        if (cmp.inserting) {
                            cmp.createNode(factory);
                        } else {
                            cmp.useNode();
                        }
                        StateFactory.set(ComposeKeys.SET_MEASURE_POLICY, rowPolicy, cmp);
                        StateFactory.set(ComposeKeys.SET_LOCALS, compositionContext, cmp);
                        StateFactory.setInt(cmp, compoundKey, ComposeKeys.SET_KEY_HASH);
                        StateFactory.applyUpdate(cmp, ComposeKeys.UPDATE_BLOCK);
                        StateFactory.set(ComposeKeys.SET_MODIFIER, finalModifier, cmp);
                        // This is the pool row of kind 2, drawn through drawLabeledIcon with
                        // FlagSetter handlers 27 and 28 and the same two icons.
                        VectorIcon layersIcon = GameScreenComponents.getLayersIcon();
                        boolean withPoolSelected = (Boolean) state.getValue();
                        Modifier weight = WeightLayout.weight(1.0f);
                        cmp.startReplaceGroup(531995706);
                        Object remembered = cmp.rememberedValue();
                        Object empty = ComposerCompanion.EMPTY;
                        if (remembered == empty) {
                            remembered = new FlagSetter(state, 27);
                            cmp.updateRememberedValue(remembered);
                        }
                        VoidAction onClick = (VoidAction) remembered;
                        cmp.endReplaceGroup(false);
                        int i = 8;
                        UiHelpersKt.drawLabeledIcon(196614, i, onClick, weight, "Con pozo", cmp, layersIcon, withPoolSelected);
                        VectorIcon crossIcon = ComposeIcons.getCrossIcon();
                        // If the state is false, only "Sin pozo" is selected. If it is true, only
                        // "Con pozo" is selected.
                        boolean withoutPoolSelected = !(Boolean) state.getValue();
                        Modifier weight2 = WeightLayout.weight(1.0f);
                        cmp.startReplaceGroup(532005563);
                        Object remembered2 = cmp.rememberedValue();
                        if (remembered2 == empty) {
                            remembered2 = new FlagSetter(state, 28);
                            cmp.updateRememberedValue(remembered2);
                        }
                        VoidAction onClick2 = (VoidAction) remembered2;
                        cmp.endReplaceGroup(false);
                        UiHelpersKt.drawLabeledIcon(196614, i, onClick2, weight2, "Sin pozo", cmp, crossIcon, withoutPoolSelected);
                        // Closes the row node so that the composer's groups stay balanced.
                        cmp.endReplaceGroup(true);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer cmp = (Composer) obj;
                    if ((code & 3) == 2 && cmp.isSkipping()) {
                        cmp.skipToGroupEnd();
                    } else {
                        // The same companion instance is the base for both the column's modifier
                        // and the inner row's modifier.
                        ModifierCompanion outer = ModifierCompanion.INSTANCE;
                        Modifier modifier = ModifierSizes.fillFraction(outer, 1.0f);
                        // The outer column centers its children horizontally with a spacing of 4.
                        // In this branch it holds a single full-width row.
                        ColumnMeasurePolicy colPolicy = ColumnLayout.policy(Arrangement.spacedBy(4), Alignment.CENTER_HORIZONTAL, cmp, 6);
                        int compoundKey = Long.hashCode(cmp.compoundKeyHash);
                        CompositionCtx compositionContext = cmp.currentCompositionContext();
                        Modifier finalModifier = ModifierHelpers.materialize(modifier, cmp);
                        NodeFactory factory = ComposeKeys.CONSTRUCTOR;
                        // Opens the outer column node, which is closed by the second of the two
                        // endReplaceGroup(true) calls at the end of this branch.
                        cmp.startNode();
                        if (cmp.inserting) {
                            cmp.createNode(factory);
                        } else {
                            cmp.useNode();
                        }
                        StateFactory.set(ComposeKeys.SET_MEASURE_POLICY, colPolicy, cmp);
                        StateFactory.set(ComposeKeys.SET_LOCALS, compositionContext, cmp);
                        StateFactory.setInt(cmp, compoundKey, ComposeKeys.SET_KEY_HASH);
                        StateFactory.applyUpdate(cmp, ComposeKeys.UPDATE_BLOCK);
                        StateFactory.set(ComposeKeys.SET_MODIFIER, finalModifier, cmp);
                        // Starts the inner row, which also takes the full width.
                        Modifier fillFraction = ModifierSizes.fillFraction(outer, 1.0f);
                        // Children are placed from the start of the row with start vertical
                        // alignment and no extra spacing.
                        RowMeasurePolicy midPolicy = RowLayout.policy(Arrangement.Start, Alignment.START_VERTICAL, cmp, 48);
                        int midKey = Long.hashCode(cmp.compoundKeyHash);
                        CompositionCtx midCtx = cmp.currentCompositionContext();
                        Modifier midModifier = ModifierHelpers.materialize(fillFraction, cmp);
                        // A second startNode nested inside the column. It reuses the same factory
                        // and needs its own createNode or useNode.
                        cmp.startNode();

                        if (cmp.inserting) {
                            cmp.createNode(factory);
                        } else {
                            cmp.useNode();
                        }
                        StateFactory.set(ComposeKeys.SET_MEASURE_POLICY, midPolicy, cmp);
                        StateFactory.set(ComposeKeys.SET_LOCALS, midCtx, cmp);

                        // This one helper call does what the setInt and applyUpdate pair does for
                        // the column. It takes the same key-hash and update-block keys.
                        NodeUpdates.setKeyHashAndUpdate(midKey, cmp, ComposeKeys.SET_KEY_HASH, cmp, ComposeKeys.UPDATE_BLOCK);

                        StateFactory.set(ComposeKeys.SET_MODIFIER, midModifier, cmp);
                        // The text style and onSurface color are read from theme locals through
                        // the composer at draw time.
                        TextStyle textStyle = ((ProvidedLocal) cmp.consume(LocalKeys.TYPOGRAPHY)).textStyle;
                        long onSurface = ((ThemeValues) cmp.consume(ThemeAccess.COLORS)).onSurface;
                        float one = 1.0f;
                        String title = "Sala privada";
                        // The weight is 1.0, so this check passes and Preconditions.require is not
                        // reached. A zero or negative weight would reach it.
                        if (!(one > 0.0f)) {
                            Preconditions.require("invalid weight; must be greater than zero");
                        }
                        int i = 6;
                        int i2 = 0;
                        // The title gets a weight of 1.0, so it takes the row space left beside
                        // the switch.
                        AppText.show(title, new WeightModifier(one, true), onSurface, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, cmp, i, i2, 131064);

                        // The switch shows as checked when the state is true. A null value throws
                        // on unboxing.
                        boolean privateRoom = (Boolean) state.getValue();
                        cmp.startReplaceGroup(428367001);
                        Object remembered = cmp.rememberedValue();
                        Object empty = ComposerCompanion.EMPTY;
                        if (remembered == empty) {
                            // The switch's one-argument change handler is remembered once per
                            // slot, like the button handlers in the other rows.
                            remembered = new OneArgLambda(state, 10);
                            cmp.updateRememberedValue(remembered);
                        }
                        OneArgAction onChecked = (OneArgAction) remembered;
                        cmp.endReplaceGroup(false);
                        // These five theme colors feed the enabled states of the switch. Each is
                        // read from the current theme values.
                        long primary = ((ThemeValues) cmp.consume(ThemeAccess.COLORS)).primary;
                        long primaryContainer = ((ThemeValues) cmp.consume(ThemeAccess.COLORS)).primaryContainer;
                        long onSurfaceVariant = ((ThemeValues) cmp.consume(ThemeAccess.COLORS)).onSurfaceVariant;
                        long surfaceVariant = ((ThemeValues) cmp.consume(ThemeAccess.COLORS)).surfaceVariant;
                        long outline = ((ThemeValues) cmp.consume(ThemeAccess.COLORS)).outline;

                        // Transparent fills the third slot of both checked groups in ToggleColors,
                        // where the unchecked groups take outline and disabledUncheckedBorder.
                        long transparent = ColorUtils.TRANSPARENT;
                        // The icon colors for the enabled states come from theme tokens rather
                        // than the color scheme.
                        long checkedIcon = ThemeAccess.colorOf(ThemeDefaults.SELECTED_ICON_COLOR, cmp);
                        long uncheckedIcon = ThemeAccess.colorOf(ThemeDefaults.UNSELECTED_ICON_COLOR, cmp);

                        // disabled colors are faded and drawn over the surface color
                        long disabledCheckedThumb = ColorMath.blend(ColorUtils.withAlpha(ThemeDefaults.DISABLED_SELECTED_HANDLE_OPACITY,
                                ThemeAccess.colorOf(ThemeDefaults.DISABLED_SELECTED_HANDLE_COLOR, cmp)), ((ThemeValues) cmp.consume(ThemeAccess.COLORS)).surface);

                        // The disabled checked track, the disabled unchecked track and the
                        // disabled unchecked border share DISABLED_TRACK_OPACITY. Handles and
                        // icons each use their own opacity token.
                        long disabledCheckedTrack = ColorMath.blend(ColorUtils.withAlpha(ThemeDefaults.DISABLED_TRACK_OPACITY,
                                ThemeAccess.colorOf(ThemeDefaults.DISABLED_SELECTED_TRACK_COLOR, cmp)), ((ThemeValues) cmp.consume(ThemeAccess.COLORS)).surface);

                        long disabledCheckedIcon = ColorMath.blend(ColorUtils.withAlpha(ThemeDefaults.DISABLED_SELECTED_ICON_OPACITY,
                                ThemeAccess.colorOf(ThemeDefaults.DISABLED_SELECTED_ICON_COLOR, cmp)), ((ThemeValues) cmp.consume(ThemeAccess.COLORS)).surface);

                        long disabledUncheckedThumb = ColorMath.blend(ColorUtils.withAlpha(ThemeDefaults.DISABLED_UNSELECTED_HANDLE_OPACITY,
                                ThemeAccess.colorOf(ThemeDefaults.DISABLED_UNSELECTED_HANDLE_COLOR, cmp)), ((ThemeValues) cmp.consume(ThemeAccess.COLORS)).surface);

                        long disabledUncheckedTrack = ColorMath.blend(ColorUtils.withAlpha(ThemeDefaults.DISABLED_TRACK_OPACITY,
                                ThemeAccess.colorOf(ThemeDefaults.DISABLED_UNSELECTED_TRACK_COLOR, cmp)), ((ThemeValues) cmp.consume(ThemeAccess.COLORS)).surface);

                        long disabledUncheckedBorder = ColorMath.blend(ColorUtils.withAlpha(ThemeDefaults.DISABLED_TRACK_OPACITY,
                                ThemeAccess.colorOf(ThemeDefaults.DISABLED_UNSELECTED_TRACK_OUTLINE_COLOR, cmp)), ((ThemeValues) cmp.consume(ThemeAccess.COLORS)).surface);

                        long disabledUncheckedIcon = ColorMath.blend(ColorUtils.withAlpha(ThemeDefaults.DISABLED_UNSELECTED_ICON_OPACITY,
                                ThemeAccess.colorOf(ThemeDefaults.DISABLED_UNSELECTED_ICON_COLOR, cmp)), ((ThemeValues) cmp.consume(ThemeAccess.COLORS)).surface);

                        // The 16 colors are ordered in four groups of four, matching the variable
                        // names: enabled checked, enabled unchecked, disabled checked, then
                        // disabled unchecked.
                        ToggleColors colors = new ToggleColors(primary, primaryContainer, transparent, checkedIcon, onSurfaceVariant,
                                surfaceVariant, outline, uncheckedIcon, disabledCheckedThumb, disabledCheckedTrack,
                                transparent, disabledCheckedIcon, disabledUncheckedThumb, disabledUncheckedTrack,
                                disabledUncheckedBorder, disabledUncheckedIcon);

                        // Draws the switch from the state value, with the remembered handler and
                        // the assembled colors.
                        ToggleSwitch.show(privateRoom, onChecked, null, false, colors, cmp, 48);

                        // The two closes run in reverse of opening order: the first ends the inner
                        // row node and the second ends the outer column node.
                        cmp.endReplaceGroup(true);
                        cmp.endReplaceGroup(true);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
