/*
 * Runs one of several composable bodies through a single Function2, with id picking the body and
 * first and second carrying the values that body casts back to its own types. The bodies at ids 0,
 * 1, 2, 5 and 6, and the fallback for any other id, take a composer and an integer changed mask.
 * Each either skips its group or composes, then returns Unit. Body 3 instead returns a Boolean
 * that compares two nodes against the stored pair. Body 4 emits a full-screen card by driving the
 * composer's node calls by hand. It remembers its click and list lambdas so they are rebuilt only
 * when their inputs change.
 */
package app.navigation.compose

import app.codec.SaveableStateHelpers
import app.state.NodeHelpers
import app.dispatch2.ComposableLambda
import e3.TextAlign
import app.state2.SaveableStateHolder
import ui.navigation.NavBackStackEntry
import app.game.screens.ActionLambda
import h9.Node
import h9.NodeValue
import i1.Alignments
import i1.ComposedModifierKt
import i1.ModifierCompanion
import i2.ComposeUiNodeCompanion
import app.ui.EmptyStateIcons
import app.game.ui.AppIcons
import l.AnimatedContentScope
import app.compose.text.ItemsLambda
import m1.ClipKt
import app.coroutines.FoundationKt
import p1.ColorKt
import p1.RectangleShapeKt
import q2.CompositeKeyHash
import q8.AppButtonKt
import q9.LazyDslKt
import r0.ButtonDefaults
import r0.ContentState
import r0.IconKt
import r0.MaterialTheme
import r0.TextKt
import r8.Function0
import r8.Function1
import r8.Function2
import r8.Function3
import s0.ContentValue
import t.Arrangement
import t.BoxKt
import t.ColumnKt
import t.ColumnWeightKt
import t.HorizontalAlignElement
import t.LayoutKt
import t.LayoutWeightElement
import t.PaddingValues
import t.PaddingValuesImpl
import t.RowKt
import t.RowScopeInstance
import t.SizeKt
import u.InlineClassHelper
import u0.ComposerCompanion
import u0.ComposerImpl
import u0.RuntimeHelpers
import z.RoundedCornerShapeKt

/**
 * Several composable lambda bodies sharing one class; [id] selects which one runs.
 */
class ContentLambda(
    @JvmField val id: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : Function2 {

    /**
     * Builds body 2 with the scope in first and the entry in second, the same order body 2 casts
     * them back in.
     */
    constructor(entry: NavBackStackEntry, scope: AnimatedContentScope) : this(2, scope, entry)

    /**
     * Every branch casts its arguments and stored values without checks. An id paired with values
     * of other types fails with ClassCastException at the first cast.
     */
    override fun invoke(arg1: Any?, arg2: Any?): Any? {
        return when (id) {
            0 -> {
                val composer = arg1 as ComposerImpl
                // Skips when the mask's low two bits equal 2 and the composer is skipping. For
                // example, a mask of 6 gives 6 and 3 = 2 and may skip, while 7 gives 3 and always
                // composes.
                if (((arg2 as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    (first as DialogDestination).content.invoke(second as NavBackStackEntry, composer, 0)
                }
                // Returning Unit keeps the Function2 result uniform for the composing bodies.
                d8.Unit.INSTANCE
            }
            1 -> {
                val composer = arg1 as ComposerImpl
                if (((arg2 as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // The holder and the stored composable lambda go to the saveable-state
                    // provider with a changed mask of 0.
                    SaveableStateHelpers.SaveableStateProvider(
                        first as SaveableStateHolder,
                        second as ComposableLambda,
                        composer,
                        0
                    )
                }
                d8.Unit.INSTANCE
            }
            2 -> {
                val composer = arg1 as ComposerImpl
                val changed = (arg2 as Number).toInt()
                val entry = second as NavBackStackEntry
                if ((changed and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // The destination is cast to ComposeDestination, so an entry whose destination
                    // is of another type throws here. Its content receives the stored
                    // AnimatedContentScope first, then the entry.
                    val destination = entry.destination
                    (destination as ComposeDestination).content.invoke(
                        first as AnimatedContentScope,
                        entry,
                        composer,
                        0
                    )
                }
                d8.Unit.INSTANCE
            }
            3 -> {
                val expectedFirst = first as NodeValue
                val expectedSecond = second as NodeValue
                val actualFirst = arg1 as Node
                val actualSecond = arg2 as Node
                // Gives a Boolean rather than Unit. It is true only when arg1 equals first and
                // arg2 equals second, position by position, using their equals.
                actualFirst == expectedFirst && actualSecond == expectedSecond
            }
            4 -> {
                // History dialog: header with close button, entry list or empty state, and a close button.
                val composer = arg1 as ComposerImpl
                if (((arg2 as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // The outer box fills the screen with padding of 20 and 40 and places the card
                    // at its top start. The same 20 is reused below for the header and footer
                    // padding.
                    val fillMaxSize = SizeKt.FillWholeMaxSize
                    val horizontalPadding = 20f
                    val screenModifier = LayoutKt.padding(fillMaxSize, horizontalPadding, 40f)
                    val topStart = Alignments.TopStart
                    val entries = first as List<*>
                    val onClose = second as Function0
                    val screenPolicy = BoxKt.boxMeasurePolicy(topStart, false)
                    val screenHash = composer.compoundKeyHash.hashCode()
                    val screenLocals = composer.currentCompositionLocalMap()
                    val screenMaterialized = ComposedModifierKt.materialize(screenModifier, composer)
                    val constructor = ComposeUiNodeCompanion.Constructor
                    // This node pattern repeats for every layout below. The composer opens a
                    // reusable node and creates it while inserting, or reuses the existing one on
                    // recomposition. It then applies measure policy, composition locals, key hash,
                    // init and modifier, in that order, before any child is emitted.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNodeCompanion.SetMeasurePolicy
                    RuntimeHelpers.set(screenPolicy, setMeasurePolicy, composer)
                    val setLocals = ComposeUiNodeCompanion.SetResolvedCompositionLocals
                    RuntimeHelpers.set(screenLocals, setLocals, composer)
                    val setHash = ComposeUiNodeCompanion.SetCompositeKeyHash
                    RuntimeHelpers.setCompositeKeyHash(composer, screenHash, setHash)
                    val initNode = ComposeUiNodeCompanion.InitNode
                    RuntimeHelpers.initNode(composer, initNode)
                    val setModifier = ComposeUiNodeCompanion.SetModifier
                    RuntimeHelpers.set(screenMaterialized, setModifier, composer)
                    val modifier = ModifierCompanion.INSTANCE
                    // The card takes the full width and 85% of the available height. Clip and
                    // background share the extraLarge shape, so the surface colour follows the
                    // rounded corners.
                    val cardBackground = FoundationKt.background(
                        ClipKt.clip(
                            SizeKt.fillMaxHeight(SizeKt.fillMaxWidth(modifier, 1.0f), 0.85f),
                            MaterialTheme.shapes(composer).extraLarge
                        ),
                        MaterialTheme.colorScheme(composer).surface,
                        MaterialTheme.shapes(composer).extraLarge
                    )
                    val hairline = 1f
                    // A 1-unit outlineVariant border on the same extraLarge shape outlines the
                    // card.
                    val cardModifier = FoundationKt.border(
                        cardBackground,
                        hairline,
                        MaterialTheme.colorScheme(composer).outlineVariant,
                        MaterialTheme.shapes(composer).extraLarge
                    )
                    // The card is a top-start column. Header, divider, spacer, list or
                    // placeholder, and footer stack inside it in that order.
                    val cardPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignments.Start, composer, 0)
                    val cardHash = composer.compoundKeyHash.hashCode()
                    val cardLocals = composer.currentCompositionLocalMap()
                    val cardMaterialized = ComposedModifierKt.materialize(cardModifier, composer)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    RuntimeHelpers.set(cardPolicy, setMeasurePolicy, composer)
                    RuntimeHelpers.set(cardLocals, setLocals, composer)
                    NodeHelpers.setHashAndInit(cardHash, composer, setHash, composer, initNode)
                    RuntimeHelpers.set(cardMaterialized, setModifier, composer)
                    val headerWidth = SizeKt.fillMaxWidth(modifier, 1.0f)
                    val compactSize = 18f
                    // The header box spans the full width with padding of 20 and 18 and centres
                    // its row.
                    val headerModifier = LayoutKt.padding(headerWidth, horizontalPadding, compactSize)
                    val center = Alignments.Center
                    val headerPolicy = BoxKt.boxMeasurePolicy(center, false)
                    val headerHash = composer.compoundKeyHash.hashCode()
                    val headerLocals = composer.currentCompositionLocalMap()
                    val headerMaterialized = ComposedModifierKt.materialize(headerModifier, composer)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    RuntimeHelpers.set(headerPolicy, setMeasurePolicy, composer)
                    RuntimeHelpers.set(headerLocals, setLocals, composer)
                    NodeHelpers.setHashAndInit(headerHash, composer, setHash, composer, initNode)
                    RuntimeHelpers.set(headerMaterialized, setModifier, composer)
                    val rowModifier = SizeKt.fillMaxWidth(modifier, 1.0f)
                    val centerVertically = Alignments.CenterVertically
                    // This row holds the title and the close circle, centred vertically.
                    val rowPolicy = RowKt.rowMeasurePolicy(Arrangement.Start, centerVertically, composer, 48)
                    val rowHash = composer.compoundKeyHash.hashCode()
                    val rowLocals = composer.currentCompositionLocalMap()
                    val rowMaterialized = ComposedModifierKt.materialize(rowModifier, composer)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    RuntimeHelpers.set(rowPolicy, setMeasurePolicy, composer)
                    RuntimeHelpers.set(rowLocals, setLocals, composer)
                    NodeHelpers.setHashAndInit(rowHash, composer, setHash, composer, initNode)
                    RuntimeHelpers.set(rowMaterialized, setModifier, composer)
                    val titleStyle = MaterialTheme.typography(composer).titleMedium
                    val titleColor = MaterialTheme.colorScheme(composer).onSurface
                    // The weight check on the constant 1.0 passes. The title then gets weight 1
                    // and takes all the row width left beside the 32-unit close circle.
                    if (!(1.0f > 0.0)) {
                        InlineClassHelper.throwIllegalArgumentException("invalid weight; must be greater than zero")
                    }
                    TextKt.Text(
                        "HISTORIAL COMPLETO", LayoutWeightElement(1.0f, true), titleColor, 0L, 0L, null, 0L, 0,
                        false, 0, 0, titleStyle, composer, 6, 0, 131064
                    )
                    // The close circle is 32 units, clipped to CircleShape, filled with
                    // surfaceVariant and outlined with the same 1-unit outlineVariant border as
                    // the card.
                    val closeSize = SizeKt.size(modifier, 32f)
                    val circleShape = RoundedCornerShapeKt.CircleShape
                    val closeModifier = FoundationKt.border(
                        FoundationKt.background(
                            ClipKt.clip(closeSize, circleShape),
                            MaterialTheme.colorScheme(composer).surfaceVariant,
                            circleShape
                        ),
                        hairline,
                        MaterialTheme.colorScheme(composer).outlineVariant,
                        circleShape
                    )
                    // The click wrapper is remembered and keyed on onClose. A new ActionLambda is
                    // built when changed reports a different onClose, or when the slot still holds
                    // Empty on first composition. Otherwise the stored instance is reused and
                    // clickable sees the same lambda object.
                    composer.startReplaceGroup(-1666944127)
                    val closeChanged = composer.changed(onClose)
                    var closeAction = composer.rememberedValue()
                    val empty = ComposerCompanion.Empty
                    if (closeChanged || closeAction === empty) {
                        closeAction = ActionLambda(11, onClose)
                        composer.updateRememberedValue(closeAction)
                    }
                    val onCloseClick = closeAction as Function0
                    composer.end(false)
                    // clickable wraps the already clipped, filled and bordered modifier, so it
                    // applies to the whole 32-unit circle.
                    val clickableClose = FoundationKt.clickable(closeModifier, false, null, onCloseClick, 15)
                    val closePolicy = BoxKt.boxMeasurePolicy(topStart, false)
                    val closeHash = composer.compoundKeyHash.hashCode()
                    val closeLocals = composer.currentCompositionLocalMap()
                    val closeMaterialized = ComposedModifierKt.materialize(clickableClose, composer)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    RuntimeHelpers.set(closePolicy, setMeasurePolicy, composer)
                    RuntimeHelpers.set(closeLocals, setLocals, composer)
                    NodeHelpers.setHashAndInit(closeHash, composer, setHash, composer, initNode)
                    RuntimeHelpers.set(closeMaterialized, setModifier, composer)
                    val closeIcon = AppIcons.getClose()
                    val closeTint = MaterialTheme.colorScheme(composer).onSurfaceVariant
                    // The close icon is 18 units, the same compactSize used for the header's
                    // vertical padding. It is tinted onSurfaceVariant and carries a content
                    // description.
                    IconKt.Icon(closeIcon, "Cerrar", SizeKt.size(modifier, compactSize), closeTint, composer, 432, 0)
                    NodeHelpers.endNodes(composer, true, true, true)
                    // The divider is a box 1 unit tall and 85% of the card width.
                    // HorizontalAlignElement centres it horizontally in the card column, and it is
                    // filled with outlineVariant.
                    val dividerWidth = SizeKt.fillMaxWidth(modifier, 0.85f)
                    val centerHorizontally = Alignments.CenterHorizontally
                    BoxKt.Box(
                        FoundationKt.background(
                            SizeKt.height(dividerWidth.then(HorizontalAlignElement(centerHorizontally)), hairline),
                            MaterialTheme.colorScheme(composer).outlineVariant,
                            RectangleShapeKt.RectangleShape
                        ),
                        composer,
                        0
                    )
                    LayoutKt.Spacer(SizeKt.height(modifier, 8f), composer)
                    // An empty list shows a placeholder and a non-empty one shows a lazy list.
                    // Each branch runs in its own replace group with its own key, so switching
                    // between them replaces the other branch's slots instead of reusing them.
                    if (entries.isEmpty()) {
                        composer.startReplaceGroup(2017305911)
                        // The weight makes the placeholder take the column height left after the
                        // header, divider, spacer and footer.
                        val emptyAreaModifier = ColumnWeightKt.weight(SizeKt.fillMaxWidth(modifier, 1.0f))
                        val emptyAreaPolicy = BoxKt.boxMeasurePolicy(topStart, false)
                        val emptyAreaHash = composer.compoundKeyHash.hashCode()
                        val emptyAreaLocals = composer.currentCompositionLocalMap()
                        val emptyAreaMaterialized = ComposedModifierKt.materialize(emptyAreaModifier, composer)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(constructor)
                        } else {
                            composer.useNode()
                        }
                        RuntimeHelpers.set(emptyAreaPolicy, setMeasurePolicy, composer)
                        RuntimeHelpers.set(emptyAreaLocals, setLocals, composer)
                        NodeHelpers.setHashAndInit(emptyAreaHash, composer, setHash, composer, initNode)
                        RuntimeHelpers.set(emptyAreaMaterialized, setModifier, composer)
                        // The inner column uses Center arrangement and horizontal centring, so the
                        // icon and both texts sit in the middle of the weighted box.
                        val emptyColumnPolicy =
                            ColumnKt.columnMeasurePolicy(Arrangement.Center, centerHorizontally, composer, 54)
                        val emptyColumnHash = composer.compoundKeyHash.hashCode()
                        val emptyColumnLocals = composer.currentCompositionLocalMap()
                        val emptyColumnMaterialized = ComposedModifierKt.materialize(modifier, composer)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(constructor)
                        } else {
                            composer.useNode()
                        }
                        RuntimeHelpers.set(emptyColumnPolicy, setMeasurePolicy, composer)
                        RuntimeHelpers.set(emptyColumnLocals, setLocals, composer)
                        NodeHelpers.setHashAndInit(emptyColumnHash, composer, setHash, composer, initNode)
                        RuntimeHelpers.set(emptyColumnMaterialized, setModifier, composer)
                        val emptyIcon = EmptyStateIcons.getIcon()
                        // The 48-unit icon is tinted onSurfaceVariant at 40% alpha.
                        val emptyIconTint = ColorKt.withAlpha(0.4f, MaterialTheme.colorScheme(composer).onSurfaceVariant)
                        IconKt.Icon(emptyIcon, null, SizeKt.size(modifier, 48f), emptyIconTint, composer, 432, 0)
                        LayoutKt.Spacer(SizeKt.height(modifier, 16f), composer)
                        val emptyTitleStyle = MaterialTheme.typography(composer).bodyLarge
                        TextKt.Text(
                            "Todav\u00eda no ten\u00e9s movimientos", null, MaterialTheme.colorScheme(composer).onSurface,
                            0L, 0L, TextAlign(3), 0L, 0, false, 0, 0, emptyTitleStyle, composer, 6, 0, 130042
                        )
                        LayoutKt.Spacer(SizeKt.height(modifier, 6f), composer)
                        val emptyBodyStyle = MaterialTheme.typography(composer).bodySmall
                        val emptyBodyColor = MaterialTheme.colorScheme(composer).onSurfaceVariant
                        TextKt.Text(
                            "Cuando juegues tu primera partida vas a ver ac\u00e1 el historial",
                            LayoutKt.paddingDefault(modifier, 24f, 0.0f, 2), emptyBodyColor, 0L, 0L, TextAlign(3), 0L, 0,
                            false, 0, 0, emptyBodyStyle, composer, 54, 0, 130040
                        )
                        NodeHelpers.endNodes(composer, true, true, false)
                    } else {
                        composer.startReplaceGroup(2019165632)
                        // The same weight gives the list the remaining height, so the LazyColumn
                        // scrolls inside it and the footer stays on the card.
                        val listModifier = ColumnWeightKt.weight(SizeKt.fillMaxWidth(modifier, 1.0f))
                        val listHorizontalPadding = 16f
                        val listVerticalPadding = 4f
                        // Built from 16 and 4 placed in alternating positions.
                        val contentPadding = PaddingValuesImpl(
                            listHorizontalPadding,
                            listVerticalPadding,
                            listHorizontalPadding,
                            listVerticalPadding
                        )
                        // changedInstance compares entries by identity. A new list object with
                        // equal contents still rebuilds ItemsLambda, while the same object reuses
                        // the remembered one.
                        composer.startReplaceGroup(-1181783045)
                        val entriesChanged = composer.changedInstance(entries)
                        var listContent = composer.rememberedValue()
                        if (entriesChanged || listContent === empty) {
                            listContent = ItemsLambda(8, entries)
                            composer.updateRememberedValue(listContent)
                        }
                        val itemsContent = listContent as Function1
                        composer.end(false)
                        LazyDslKt.LazyColumn(
                            384, 506, null, listModifier, null, null, itemsContent, null, contentPadding, composer,
                            null, false
                        )
                        // Closes the replace group opened for the non-empty branch.
                        composer.end(false)
                    }
                    // The footer box spans the full width with padding of 20 and 16 and centres
                    // the button.
                    val footerModifier = LayoutKt.padding(SizeKt.fillMaxWidth(modifier, 1.0f), horizontalPadding, 16f)
                    val footerPolicy = BoxKt.boxMeasurePolicy(center, false)
                    val footerHash = composer.compoundKeyHash.hashCode()
                    val footerLocals = composer.currentCompositionLocalMap()
                    val footerMaterialized = ComposedModifierKt.materialize(footerModifier, composer)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    RuntimeHelpers.set(footerPolicy, setMeasurePolicy, composer)
                    RuntimeHelpers.set(footerLocals, setLocals, composer)
                    NodeHelpers.setHashAndInit(footerHash, composer, setHash, composer, initNode)
                    RuntimeHelpers.set(footerMaterialized, setModifier, composer)
                    // The button receives onClose directly, not the remembered wrapper that the
                    // header's close circle uses.
                    AppButtonKt.AppButton(
                        "CERRAR", onClose, SizeKt.fillMaxWidth(modifier, 1.0f), false, false, null, composer,
                        390, 56
                    )
                    NodeHelpers.endNodes(composer, true, true, true)
                }
                d8.Unit.INSTANCE
            }
            5 -> {
                val composer = arg1 as ComposerImpl
                val changed = (arg2 as Number).toInt()
                // shouldExecute receives the lowest mask bit and whether the low two bits differ
                // from 2. When it returns false, the whole group is skipped.
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val minWidth = ButtonDefaults.MinWidth
                    val minHeight = ButtonDefaults.MinHeight
                    // The row gets the button defaults' minimum width and height, then the stored
                    // padding inside that. It centres its content horizontally and vertically.
                    val rowModifier = LayoutKt.paddingWith(
                        SizeKt.defaultMinSize(ModifierCompanion.INSTANCE, minWidth, minHeight),
                        first as PaddingValues
                    )
                    val arrangement = Arrangement.Center
                    val verticalAlignment = Alignments.CenterVertically
                    val content = second as ComposableLambda
                    val rowPolicy = RowKt.rowMeasurePolicy(arrangement, verticalAlignment, composer, 54)
                    val rowHash = composer.compoundKeyHash.hashCode()
                    val rowLocals = composer.currentCompositionLocalMap()
                    val rowMaterialized = ComposedModifierKt.materialize(rowModifier, composer)
                    val constructor = ComposeUiNodeCompanion.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    RuntimeHelpers.set(rowPolicy, ComposeUiNodeCompanion.SetMeasurePolicy, composer)
                    RuntimeHelpers.set(rowLocals, ComposeUiNodeCompanion.SetResolvedCompositionLocals, composer)
                    val setHash = ComposeUiNodeCompanion.SetCompositeKeyHash
                    // The key hash is written only when the node is new or the remembered value
                    // differs, so an unchanged hash causes no update on recomposition.
                    if (composer.inserting || composer.rememberedValue() != rowHash) {
                        CompositeKeyHash.update(rowHash, composer, rowHash, setHash)
                    }
                    RuntimeHelpers.set(rowMaterialized, ComposeUiNodeCompanion.SetModifier, composer)
                    // Content runs with RowScopeInstance as its receiver, so it can use row-scoped
                    // modifiers. It is passed a changed mask of 6.
                    content.invoke(RowScopeInstance.INSTANCE, composer, 6)
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                d8.Unit.INSTANCE
            }
            6 -> {
                val composer = arg1 as ComposerImpl
                val changed = (arg2 as Number).toInt()
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val content = first as ComposableLambda
                    val state = second as ContentState
                    // The box centres its content and has no modifier of its own. Its content
                    // receives the stored ContentState as its first argument.
                    val boxPolicy = BoxKt.boxMeasurePolicy(Alignments.Center, false)
                    val boxHash = composer.compoundKeyHash.hashCode()
                    val boxLocals = composer.currentCompositionLocalMap()
                    val boxMaterialized = ComposedModifierKt.materialize(ModifierCompanion.INSTANCE, composer)
                    val constructor = ComposeUiNodeCompanion.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    RuntimeHelpers.set(boxPolicy, ComposeUiNodeCompanion.SetMeasurePolicy, composer)
                    RuntimeHelpers.set(boxLocals, ComposeUiNodeCompanion.SetResolvedCompositionLocals, composer)
                    val setHash = ComposeUiNodeCompanion.SetCompositeKeyHash
                    // Uses the same hash guard as body 5, so the key hash is written only for a
                    // new node or a changed hash.
                    if (composer.inserting || composer.rememberedValue() != boxHash) {
                        CompositeKeyHash.update(boxHash, composer, boxHash, setHash)
                    }
                    RuntimeHelpers.set(boxMaterialized, ComposeUiNodeCompanion.SetModifier, composer)
                    content.invoke(state, composer, 6)
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                d8.Unit.INSTANCE
            }
            else -> {
                // Every id not listed above lands here. The stored three-argument lambda runs with
                // the stored ContentValue and a changed mask of 6.
                val composer = arg1 as ComposerImpl
                val changed = (arg2 as Number).toInt()
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    (first as Function3).invoke(second as ContentValue, composer, 6)
                } else {
                    composer.skipToGroupEnd()
                }
                d8.Unit.INSTANCE
            }
        }
    }
}
