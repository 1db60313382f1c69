/*
 * Packs many unrelated callbacks into one Function1, where the integer label picks which body
 * invoke runs. The bodies cover text-field syncing and drawing, edit and keyboard handling,
 * lifecycle and registry registration, menu building, list population, placement reporting,
 * pointer selection, scroll animation, realtime decoding, label-cutout drawing, item placement and
 * request-header setup. Each instance carries three untyped slots, callback, receiver and owner,
 * and invoke casts them back to whatever the chosen body expects. A constructor and a label must
 * therefore be paired with matching slot types, or the casts fail at call time. The bodies that
 * register something (labels 4, 6, 7 and 8) return a disposal object instead of Unit. Labels 15
 * and 16 forward to private helpers, and every label outside 0 to 16 runs the request-header body.
 */
package app.core;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;

import alignment.HorizontalAligner;
import androidx.lifecycle.LifecycleOwner;
import app.coins.IndexedItemAction;
import app.compose.text.ColumnCache;
import app.compose.text.PreparedSelection;
import app.compose.text.SelectionActionLambda;
import app.compose.text.SelectionCommand;
import app.compose.text.SelectionManager;
import app.navigation.LobbyScreen;
import atomics.AtomicRefs;
import base.LifecycleStateObserver;
import base.SelectionAdjustment;
import channels.MessageChannel;
import channels.MessageSink;
import collections.ItemBuffer;
import collections.KeyMap;
import composable.TrackedLambda;
import config.LogSettings;
import contextmenu.MenuComponent;
import contextmenu.MenuController;
import contextmenu.MenuData;
import contextmenu.MenuDivider;
import contextmenu.MenuItem;
import contextmenu.MenuKeys;
import contextmenu.ProcessTextItem;
import drawcontext.CanvasContext;
import drawing.CanvasScope;
import drawing.DrawMode;
import drawing.DrawingScope;
import drawing.FillMode;
import drawnode.ContentPainter;
import drawutil.DrawSupport;
import editing.CommitText;
import editing.EditValue;
import editing.InputSession;
import editing.MaskedTransformation;
import editing.OffsetMapping;
import editprocessing.EditProcessor;
import effects.DisposeResult;
import effects.EventObserver;
import effects.LifecycleEventTarget;
import geometry.Bounds;
import geometry.PackedSize;
import geometry.Position;
import graphics.ColorValue;
import graphics.DrawCanvas;
import graphics.PaintBrush;
import graphics.Shade;
import helpers.ListHelpers;
import helpers.RequestHeaders;
import http.HeaderNames;
import json.JsonValue;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.math.MathKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.ExceptionsKt;
import kotlinx.coroutines.Job;
import lang.UnmatchedCaseException;
import layout.Coordinates;
import layout.PlacementPass;
import lazylist.ItemPlacer;
import lazylist.ListScope;
import logging.LogLevel;
import material.FieldDefaults;
import menubuilder.MenuBuilder;
import menuitems.IconContent;
import menuitems.ProcessTextItems;
import navhost.EntryState;
import navigation.RouteEntry;
import padding.InsetValues;
import pointer.PointerChange;
import popup.MenuEntries;
import popup.MenuScope;
import realtime.ClientState;
import realtime.RealtimeLogging;
import realtime.Subscription;
import rects.RectFactory;
import request.RequestBuilder;
import runtime.MutableValue;
import runtime.ReadableValue;
import runtime.UpdatedValue;
import saveable.KeyedRegistry;
import saveable.RegistryHolder;
import scrolling.ScrollLogic;
import scrolling.ScrollNode;
import scrolling.ScrollSession;
import scrolling.ScrollTarget;
import selection.GestureHandler;
import snapshots.ObservableList;
import state.SizeState;
import support.HighlightPaint;
import support.KeyProvider;
import textlayout.CharStyle;
import textlayout.LayoutInput;
import textlayout.LayoutResult;
import textlayout.ParagraphEntry;
import textlayout.ParagraphSet;
import textlayout.Range;
import textlayout.StyledText;
import textstyle.Decoration;
import textstyle.Foreground;
import textstyle.UnspecifiedForeground;
import transform.ContextTransform;
import types.TypeToken;
import units.PixelSize;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** One function object for many call sites; {@code label} picks the body that runs. */
public final class ContinuationLambda implements Function1 {
    /**
     * Chooses the body invoke runs. Values 0 to 16 each have their own case, and every other value
     * falls through to the Authorization-header body.
     */
    public final int label;
    /**
     * Second captured slot, whose type depends on label, for example the value state in label 0,
     * the edit processor in label 2 or the bearer token string in the default body.
     */
    public final Object receiver;
    /**
     * Third captured slot, for example the text state in label 0, the offset mapping in label 1,
     * the registry in label 6 or the second placer list in label 16.
     */
    public final Object owner;
    /**
     * First captured slot, often the listener or function that a body calls last, such as
     * onValueChange in label 0 or the request-configure function in the default body.
     */
    public final Object callback;

    /**
     * Stores p0 in callback, p1 in receiver and p2 in owner. Callers must supply them in the order
     * that the chosen label's case casts from.
     */
    public ContinuationLambda(Object p0, Object p1, Object p2, int p4) {
        this.label = p4;
        this.callback = p0;
        this.receiver = p1;
        this.owner = p2;
    }

    /**
     * Unlike the constructor above, this one stores p0 in receiver and the Function1 p1 in
     * callback. Java picks this overload whenever the second argument's static type is Function1,
     * so which constructor runs changes which slot each value lands in.
     */
    public ContinuationLambda(Object p0, Function1 p1, Object p2, int p4) {
        this.label = p4;
        this.receiver = p0;
        this.callback = p1;
        this.owner = p2;
    }

    /**
     * Fixes label 4 and stores the owner, event target and callback in the slots that case 4 casts
     * from when it builds the lifecycle observer.
     */
    public ContinuationLambda(LifecycleOwner p0, LifecycleEventTarget p1, Function1 p2) {
        this.label = 4;
        this.receiver = p0;
        this.owner = p1;
        this.callback = p2;
    }

    /**
     * Fixes label 13 with the scroll node as callback, the animation job as receiver and the
     * scroll session as owner, matching the casts in case 13.
     */
    public ContinuationLambda(ScrollNode p0, ScrollTarget p1, Job p2, ScrollSession p3) {
        this.label = 13;
        this.callback = p0;
        this.receiver = p2;
        this.owner = p3;
    }

    /**
     * Fixes label 16, putting the trigger state in receiver and the two placer lists in callback
     * and owner. placeAll walks them in that order.
     */
    public ContinuationLambda(MutableValue p0, ArrayList p1, List p2, boolean p3) {
        this.label = 16;
        this.receiver = p0;
        this.callback = p1;
        this.owner = p2;
    }

    /**
     * Runs the body for label with arg as its only parameter. Most bodies return Unit.INSTANCE,
     * but the registration bodies return the disposal object they create, and the caller relies on
     * that result.
     */
    @Override
    public final Object invoke(Object arg) {
        Unit value = Unit.INSTANCE;
        switch (label) {
            // Text-field value sync. It always stores the new edit value, but it reports to the
            // string listener only when the text itself changed, so selection-only changes never
            // reach onValueChange.
            case 0: {
                Function1 onValueChange = (Function1) callback;
                MutableValue valueState = (MutableValue) receiver;
                MutableValue textState = (MutableValue) owner;
                EditValue newValue = (EditValue) arg;
                valueState.setValue(newValue);
                // The comparison must read textState before it is overwritten just below;
                // comparing afterwards would always find equal text and suppress every callback.
                // Example: old text "ab" and a new value "ab" with a moved cursor give unchanged
                // true, so no callback runs.
                boolean unchanged = Intrinsics.areEqual((String) textState.getValue(), newValue.content.text);
                StyledText content = newValue.content;
                textState.setValue(content.text);
                if (!unchanged) {
                    onValueChange.invoke(content.text);
                }
                return value;
            }
            // Draws the text field. It paints at most one highlight, then the paragraphs, clipping
            // to the layout box when the text overflows it. The selection and the offset mapping
            // were captured when this lambda was built, while the previews are read from state at
            // draw time.
            case 1: {
                ColorValue textColorValue = null;
                int index = 0;
                FieldState state = (FieldState) callback;
                long selection = ((EditValue) receiver).selection;
                OffsetMapping mapping = (OffsetMapping) owner;
                DrawingScope drawScope = (DrawingScope) arg;
                // Without a layout holder the whole body is skipped and nothing is drawn this
                // frame.
                LayoutHolder holder = state.layoutHolder();
                if (holder != null) {
                    DrawCanvas canvas = drawScope.drawContext().canvas();
                    long selectionPreview = ((Range) state.selectionPreview.getValue()).packed;
                    long deletionPreview = ((Range) state.deletionPreview.getValue()).packed;
                    LayoutResult layout = holder.result;
                    LayoutInput input = layout.input;
                    ParagraphSet paragraphs = layout.paragraphs;
                    HighlightPaint paint = state.highlightPaint;
                    long highlightColor = state.highlightColor;
                    // The three branches exclude each other, with priority going to the selection
                    // preview, then the deletion preview, then the real selection, so only one
                    // highlight is painted per frame.
                    if (!Range.isCollapsed(selectionPreview)) {
                        paint.setColor(highlightColor);
                        // Offsets are converted with the mapping before the path is built, because
                        // the path comes from the layout. If both ends map to the same offset, no
                        // path is drawn.
                        int start = mapping.toTransformed(Range.min(selectionPreview));
                        int end = mapping.toTransformed(Range.max(selectionPreview));
                        if (start != end) {
                            canvas.drawPath(layout.pathForRange(start, end), paint);
                        }
                    } else if (!Range.isCollapsed(deletionPreview)) {
                        // The deletion preview reuses the text style's color at one fifth of its
                        // alpha. When the style color is unspecified, it starts from the default
                        // color instead.
                        long styleColor = input.style.color();
                        ColorValue wrapped = new ColorValue(styleColor);
                        // 16 marks an unspecified color
                        if (styleColor != 16L) {
                            textColorValue = wrapped;
                        }
                        long color;
                        if (textColorValue != null) {
                            color = textColorValue.value;
                        } else {
                            color = ColorValue.DEFAULT_COLOR;
                        }
                        // Only the alpha is scaled, so an opaque color at alpha 1.0 becomes 0.2,
                        // and a color already at alpha 0.5 becomes 0.1.
                        paint.setColor(ColorValue.copyWithAlpha(ColorValue.alphaOf(color) * 0.2F, color));
                        int start = mapping.toTransformed(Range.min(deletionPreview));
                        int end = mapping.toTransformed(Range.max(deletionPreview));
                        if (start != end) {
                            canvas.drawPath(layout.pathForRange(start, end), paint);
                        }
                    } else if (!Range.isCollapsed(selection)) {
                        paint.setColor(highlightColor);
                        int start = mapping.toTransformed(Range.min(selection));
                        int end = mapping.toTransformed(Range.max(selection));
                        if (start != end) {
                            canvas.drawPath(layout.pathForRange(start, end), paint);
                        }
                    }
                    // layout.size holds the integer width in its high 32 bits and the integer
                    // height in its low 32 bits.
                    long layoutSize = layout.size;
                    // Clips when the paragraphs are wider or taller than the layout box, or were
                    // cut by a line limit, unless input.overflow equals 3. Example: a 100x40 box
                    // with paragraphs 120 wide clips to a 100x40 rectangle at the origin.
                    boolean clip = ((int) (layoutSize >> 32) < paragraphs.width || paragraphs.exceededMaxLines
                            || (int) (layoutSize & 0xffffffffL) < paragraphs.height) && input.overflow != 3;
                    if (clip) {
                        // Turns the integer width and height into floats and packs their raw bits,
                        // width in the high half and height in the low half, into the size that
                        // RectFactory expects.
                        long width = Float.floatToRawIntBits((int) (layoutSize >> 32));
                        Bounds bounds = RectFactory.fromOffsetAndSize(0L,
                                Float.floatToRawIntBits((int) (layoutSize & 0xffffffffL)) & 0xffffffffL | width << 32);
                        // This save is matched by the restore in the finally block, so the clip is
                        // undone even if painting throws.
                        canvas.save();
                        DrawCanvas.clipToRect(canvas, bounds);
                    }
                    CharStyle spanStyle = input.style.spanStyle;
                    Decoration decoration = spanStyle.decoration;
                    Foreground foreground = spanStyle.foreground;
                    // A missing decoration, shadow or draw style falls back to NONE, NONE and
                    // fill, so the paint calls below never receive null for them.
                    Decoration textDecoration = decoration == null ? Decoration.NONE : decoration;
                    Shade shadow = spanStyle.shadow;
                    Shade textShadow = shadow == null ? Shade.NONE : shadow;
                    DrawMode style = spanStyle.drawStyle;
                    DrawMode drawStyle = style == null ? FillMode.INSTANCE : style;
                    try {
                        // A foreground with a brush paints all paragraphs in one call. Otherwise
                        // each paragraph is painted with a solid color.
                        PaintBrush brush = foreground.brush();
                        UnspecifiedForeground unspecified = UnspecifiedForeground.INSTANCE;
                        if (brush != null) {
                            // An unspecified foreground passes alpha 1.0, so the brush is drawn at
                            // full opacity.
                            ParagraphSet.paintWithBrush(paragraphs, canvas, brush,
                                    foreground != unspecified ? foreground.alpha() : 1.0F, textShadow, textDecoration,
                                    drawStyle);
                        } else {
                            long color;
                            if (foreground != unspecified) {
                                color = foreground.color();
                            } else {
                                color = ColorValue.DEFAULT_COLOR;
                            }
                            // Paragraphs are stacked by translating down by each one's height.
                            // This inner save and restore undoes the total translation before the
                            // outer clip restore runs.
                            canvas.save();
                            ArrayList entries = paragraphs.entries;
                            int size = entries.size();
                            // index was set to 0 when it was declared at the top of this case and
                            // is used only by this loop.
                            for (; index < size; index++) {
                                ParagraphEntry entry = (ParagraphEntry) entries.get(index);
                                entry.paragraph.paint(canvas, color, textShadow, textDecoration, drawStyle);
                                canvas.translate(0.0F, entry.paragraph.height());
                            }
                            canvas.restore();
                        }
                    } finally {
                        // Restores only when the clip branch saved, which keeps saves and restores
                        // balanced on the shared canvas.
                        if (clip) {
                            canvas.restore();
                        }
                    }
                }
                return value;
            }
            // Applies a batch of edit commands through the processor. It pushes the result to the
            // active input session, if there is one, and then passes it to the listener.
            case 2: {
                EditProcessor processor = (EditProcessor) receiver;
                Function1 onValueChange = (Function1) callback;
                Ref.ObjectRef sessionRef = (Ref.ObjectRef) owner;
                List commands = (List) arg;
                // The session is read from the shared ref at call time, so a session set or
                // cleared after this lambda was built is still seen. When it is null, only the
                // listener hears about the new value.
                InputSession session = (InputSession) sessionRef.element;
                EditValue newValue = processor.apply(commands);
                if (session != null) {
                    session.updateState(null, newValue);
                }
                onValueChange.invoke(newValue);
                return value;
            }
            // Keyboard action handler. It maps the action ordinal to a cursor move, a selection
            // extension, a clipboard call, a deletion, a newline or tab insert, or undo and redo.
            // consumed is written only by the enter and tab cases on single-line fields.
            case 3: {
                KeyAction action = (KeyAction) callback;
                KeyInputHandler input = (KeyInputHandler) receiver;
                Ref.BooleanRef consumed = (Ref.BooleanRef) owner;
                PreparedSelection prepared = (PreparedSelection) arg;
                // Ordinals 12 and 48 do nothing. Any ordinal without a case below throws.
                switch (action.ordinal()) {
                    case 0: {
                        // Clears the remembered horizontal column, so the next vertical move
                        // measures from the cursor's new position rather than an older one.
                        prepared.cache.preferredX = null;
                        if (prepared.text.text.length() > 0) {
                            // A collapsed cursor moves one step. A range instead collapses to its
                            // left edge, which is the lower offset in left-to-right text and the
                            // upper offset otherwise. Example: 2..5 in left-to-right text becomes
                            // the cursor at 2.
                            if (Range.isCollapsed(prepared.selection)) {
                                prepared.moveCursorLeft();
                                break;
                            }
                            if (prepared.isLeftToRight()) {
                                int start = Range.min(prepared.selection);
                                prepared.setSelection(start, start);
                                break;
                            }
                            int end = Range.max(prepared.selection);
                            prepared.setSelection(end, end);
                        }
                        break;
                    }
                    // Mirrors the left move. A range collapses to its upper end in left-to-right
                    // text (2..5 becomes 5) and to its lower end otherwise.
                    case 1: {
                        prepared.cache.preferredX = null;
                        if (prepared.text.text.length() > 0) {
                            if (Range.isCollapsed(prepared.selection)) {
                                prepared.moveCursorRight();
                                break;
                            }
                            if (prepared.isLeftToRight()) {
                                int end = Range.max(prepared.selection);
                                prepared.setSelection(end, end);
                                break;
                            }
                            int start = Range.min(prepared.selection);
                            prepared.setSelection(start, start);
                        }
                        break;
                    }
                    // Visual word-right. It uses the next word offset in left-to-right text and
                    // the previous one otherwise. A null offset leaves the selection unchanged.
                    // text and current hold the same string.
                    case 2: {
                        ColumnCache cache = prepared.cache;
                        cache.preferredX = null;
                        StyledText content = prepared.text;
                        String text = content.text;
                        String current = content.text;
                        if (text.length() > 0) {
                            if (prepared.isLeftToRight()) {
                                cache.preferredX = null;
                                if (current.length() > 0) {
                                    Number number = prepared.nextWordOffset();
                                    if (number != null) {
                                        int offset = number.intValue();
                                        prepared.setSelection(offset, offset);
                                    }
                                }
                                break;
                            }
                            cache.preferredX = null;
                            if (current.length() > 0) {
                                Number number = prepared.previousWordOffset();
                                if (number != null) {
                                    int offset = number.intValue();
                                    prepared.setSelection(offset, offset);
                                }
                            }
                        }
                        break;
                    }
                    // Visual word-left, the mirror of the case above. It uses the previous word
                    // offset in left-to-right text and the next one otherwise.
                    case 3: {
                        ColumnCache cache = prepared.cache;
                        cache.preferredX = null;
                        StyledText content = prepared.text;
                        String text = content.text;
                        String current = content.text;
                        if (text.length() > 0) {
                            if (prepared.isLeftToRight()) {
                                cache.preferredX = null;
                                if (current.length() > 0) {
                                    Number number = prepared.previousWordOffset();
                                    if (number != null) {
                                        int offset = number.intValue();
                                        prepared.setSelection(offset, offset);
                                    }
                                }
                                break;
                            }
                            cache.preferredX = null;
                            if (current.length() > 0) {
                                Number number = prepared.nextWordOffset();
                                if (number != null) {
                                    int offset = number.intValue();
                                    prepared.setSelection(offset, offset);
                                }
                            }
                        }
                        break;
                    }
                    // Paragraph and line moves go straight to PreparedSelection, without the
                    // empty-text check or column reset that the neighbouring cases perform here.
                    case 4:
                        prepared.moveToNextParagraph();
                        break;
                    case 5:
                        prepared.moveToPreviousParagraph();
                        break;
                    case 6:
                        prepared.moveToLineStart();
                        break;
                    case 7:
                        prepared.moveToLineEnd();
                        break;
                    // Visual line-left. It goes to the line start in left-to-right text and to the
                    // line end otherwise. Empty text leaves the cursor where it is.
                    case 8:
                        prepared.cache.preferredX = null;
                        if (prepared.text.text.length() > 0) {
                            if (prepared.isLeftToRight()) {
                                prepared.moveToLineStart();
                                break;
                            }
                            prepared.moveToLineEnd();
                        }
                        break;
                    // Visual line-right, the mirror of the case above, with the same empty-text
                    // guard.
                    case 9:
                        prepared.cache.preferredX = null;
                        if (prepared.text.text.length() > 0) {
                            if (prepared.isLeftToRight()) {
                                prepared.moveToLineEnd();
                                break;
                            }
                            prepared.moveToLineStart();
                        }
                        break;
                    // Moves up one line with lineOffset(layout, -1). It does nothing without a
                    // layout. preferredX is not cleared in this case, unlike the horizontal moves.
                    case 10: {
                        if (prepared.text.text.length() > 0) {
                            LayoutResult layout = prepared.layout;
                            if (layout != null) {
                                int offset = prepared.lineOffset(layout, -1);
                                prepared.setSelection(offset, offset);
                            }
                        }
                        break;
                    }
                    // Moves down one line with the same rules as moving up, passing +1 instead of
                    // -1.
                    case 11: {
                        if (prepared.text.text.length() > 0) {
                            LayoutResult layout = prepared.layout;
                            if (layout != null) {
                                int offset = prepared.lineOffset(layout, 1);
                                prepared.setSelection(offset, offset);
                            }
                        }
                        break;
                    }
                    case 12:
                    case 48:
                        break;
                    // Page up and page down measure through the layout holder rather than the
                    // layout result, and skip the move when the holder is null.
                    case 13: {
                        if (prepared.text.text.length() > 0) {
                            LayoutHolder holder = prepared.layoutHolder;
                            if (holder != null) {
                                int offset = prepared.pageOffset(holder, -1);
                                prepared.setSelection(offset, offset);
                            }
                        }
                        break;
                    }
                    case 14: {
                        if (prepared.text.text.length() > 0) {
                            LayoutHolder holder = prepared.layoutHolder;
                            if (holder != null) {
                                int offset = prepared.pageOffset(holder, 1);
                                prepared.setSelection(offset, offset);
                            }
                        }
                        break;
                    }
                    // Jumps to the start of the text at offset 0. Empty text leaves the selection
                    // untouched.
                    case 15:
                        prepared.cache.preferredX = null;
                        if (prepared.text.text.length() > 0) {
                            prepared.setSelection(0, 0);
                        }
                        break;
                    // Jumps to the end of the text, for example offset 7 for a seven-character
                    // text.
                    case 16: {
                        prepared.cache.preferredX = null;
                        StyledText content = prepared.text;
                        if (content.text.length() > 0) {
                            int length = content.text.length();
                            prepared.setSelection(length, length);
                        }
                        break;
                    }
                    // The clipboard actions go straight to the selection manager and do not touch
                    // the prepared selection.
                    case 17:
                        input.selectionManager.copy(false);
                        break;
                    case 18:
                        input.selectionManager.paste();
                        break;
                    case 19:
                        input.selectionManager.cut();
                        break;
                    // Each deletion variant passes a different MultiLambda to deleteOr. A null
                    // command list means there is nothing to apply, and a non-null list is applied
                    // through input.apply like any other edit.
                    case 20: {
                        List commands = prepared.deleteOr(new MultiLambda(2));
                        if (commands != null) {
                            input.apply(commands);
                        }
                        break;
                    }
                    case 21: {
                        List commands = prepared.deleteOr(new MultiLambda(3));
                        if (commands != null) {
                            input.apply(commands);
                        }
                        break;
                    }
                    case 22: {
                        List commands = prepared.deleteOr(new MultiLambda(4));
                        if (commands != null) {
                            input.apply(commands);
                        }
                        break;
                    }
                    case 23: {
                        List commands = prepared.deleteOr(new MultiLambda(5));
                        if (commands != null) {
                            input.apply(commands);
                        }
                        break;
                    }
                    case 24: {
                        List commands = prepared.deleteOr(new MultiLambda(6));
                        if (commands != null) {
                            input.apply(commands);
                        }
                        break;
                    }
                    case 25: {
                        List commands = prepared.deleteOr(new MultiLambda(7));
                        if (commands != null) {
                            input.apply(commands);
                        }
                        break;
                    }
                    // Selects all text, for example 0..7 for seven characters. Empty text selects
                    // nothing.
                    case 26: {
                        prepared.cache.preferredX = null;
                        StyledText content = prepared.text;
                        if (content.text.length() > 0) {
                            prepared.setSelection(0, content.text.length());
                        }
                        break;
                    }
                    // The shift variants repeat the matching plain move and then call
                    // extendSelection, so moving and selecting share the same offset logic.
                    case 27:
                        prepared.moveCursorLeft();
                        prepared.extendSelection();
                        break;
                    case 28:
                        prepared.moveCursorRight();
                        prepared.extendSelection();
                        break;
                    case 29: {
                        if (prepared.text.text.length() > 0) {
                            LayoutResult layout = prepared.layout;
                            if (layout != null) {
                                int offset = prepared.lineOffset(layout, -1);
                                prepared.setSelection(offset, offset);
                            }
                        }
                        // extendSelection runs even when the text is empty or no layout exists, in
                        // which case it sees the selection unchanged.
                        prepared.extendSelection();
                        break;
                    }
                    case 30: {
                        if (prepared.text.text.length() > 0) {
                            LayoutResult layout = prepared.layout;
                            if (layout != null) {
                                int offset = prepared.lineOffset(layout, 1);
                                prepared.setSelection(offset, offset);
                            }
                        }
                        prepared.extendSelection();
                        break;
                    }
                    case 31: {
                        if (prepared.text.text.length() > 0) {
                            LayoutHolder holder = prepared.layoutHolder;
                            if (holder != null) {
                                int offset = prepared.pageOffset(holder, -1);
                                prepared.setSelection(offset, offset);
                            }
                        }
                        prepared.extendSelection();
                        break;
                    }
                    case 32: {
                        if (prepared.text.text.length() > 0) {
                            LayoutHolder holder = prepared.layoutHolder;
                            if (holder != null) {
                                int offset = prepared.pageOffset(holder, 1);
                                prepared.setSelection(offset, offset);
                            }
                        }
                        prepared.extendSelection();
                        break;
                    }
                    case 33:
                        prepared.cache.preferredX = null;
                        if (prepared.text.text.length() > 0) {
                            prepared.setSelection(0, 0);
                        }
                        prepared.extendSelection();
                        break;
                    case 34: {
                        prepared.cache.preferredX = null;
                        StyledText content = prepared.text;
                        if (content.text.length() > 0) {
                            int length = content.text.length();
                            prepared.setSelection(length, length);
                        }
                        prepared.extendSelection();
                        break;
                    }
                    case 35: {
                        ColumnCache cache = prepared.cache;
                        cache.preferredX = null;
                        StyledText content = prepared.text;
                        String text = content.text;
                        String current = content.text;
                        if (text.length() > 0) {
                            if (prepared.isLeftToRight()) {
                                cache.preferredX = null;
                                if (current.length() > 0) {
                                    Number number = prepared.previousWordOffset();
                                    if (number != null) {
                                        int offset = number.intValue();
                                        prepared.setSelection(offset, offset);
                                    }
                                }
                            } else {
                                cache.preferredX = null;
                                if (current.length() > 0) {
                                    Number number = prepared.nextWordOffset();
                                    if (number != null) {
                                        int offset = number.intValue();
                                        prepared.setSelection(offset, offset);
                                    }
                                }
                            }
                        }
                        prepared.extendSelection();
                        break;
                    }
                    case 36: {
                        ColumnCache cache = prepared.cache;
                        cache.preferredX = null;
                        StyledText content = prepared.text;
                        String text = content.text;
                        String current = content.text;
                        if (text.length() > 0) {
                            if (prepared.isLeftToRight()) {
                                cache.preferredX = null;
                                if (current.length() > 0) {
                                    Number number = prepared.nextWordOffset();
                                    if (number != null) {
                                        int offset = number.intValue();
                                        prepared.setSelection(offset, offset);
                                    }
                                }
                            } else {
                                cache.preferredX = null;
                                if (current.length() > 0) {
                                    Number number = prepared.previousWordOffset();
                                    if (number != null) {
                                        int offset = number.intValue();
                                        prepared.setSelection(offset, offset);
                                    }
                                }
                            }
                        }
                        prepared.extendSelection();
                        break;
                    }
                    case 37:
                        prepared.moveToNextParagraph();
                        prepared.extendSelection();
                        break;
                    case 38:
                        prepared.moveToPreviousParagraph();
                        prepared.extendSelection();
                        break;
                    case 39:
                        prepared.moveToLineStart();
                        prepared.extendSelection();
                        break;
                    case 40:
                        prepared.moveToLineEnd();
                        prepared.extendSelection();
                        break;
                    case 41:
                        prepared.cache.preferredX = null;
                        if (prepared.text.text.length() > 0) {
                            if (prepared.isLeftToRight()) {
                                prepared.moveToLineStart();
                            } else {
                                prepared.moveToLineEnd();
                            }
                        }
                        prepared.extendSelection();
                        break;
                    case 42:
                        prepared.cache.preferredX = null;
                        if (prepared.text.text.length() > 0) {
                            if (prepared.isLeftToRight()) {
                                prepared.moveToLineEnd();
                            } else {
                                prepared.moveToLineStart();
                            }
                        }
                        prepared.extendSelection();
                        break;
                    // Example: a selection packed with start 3 and end 9 collapses to the cursor
                    // at 9, and a backward selection from 9 to 3 collapses to 3.
                    case 43: {
                        prepared.cache.preferredX = null;
                        if (prepared.text.text.length() > 0) {
                            long current = prepared.selection;
                            int companion = Range.companion;
                            // collapse to the selection's end
                            int end = (int) (current & 0xffffffffL);
                            prepared.setSelection(end, end);
                        }
                        break;
                    }
                    // Enter. A multi-line field commits a newline. A single-line field instead
                    // runs its configured IME action and reports in consumed whether that action
                    // was handled.
                    case 44: {
                        if (!input.singleLine) {
                            input.apply(ListHelpers.single(new CommitText("\n", 1)));
                            break;
                        }
                        ActionRunner runner = input.state.actionRunner;
                        int imeAction = input.imeAction;
                        consumed.element = runner.owner.actions.perform(imeAction);
                        break;
                    }
                    // Tab. A multi-line field inserts a tab character. A single-line field sets
                    // consumed to false so the key event is left for other handlers.
                    case 45:
                        if (!input.singleLine) {
                            input.apply(ListHelpers.single(new CommitText("\t", 1)));
                            break;
                        }
                        consumed.element = false;
                        break;
                    // Undo. It first records the current value, then pops the top entry onto the
                    // redo stack and restores the entry beneath it.
                    case 46: {
                        UndoHistory history = input.undoHistory;
                        if (history != null) {
                            history.record(EditValue.copy(prepared.value, prepared.text, prepared.selection, 4));
                        }
                        UndoHistory current = input.undoHistory;
                        if (current != null) {
                            StackEntry top = current.undoStack;
                            StackEntry next;
                            EditValue restored;
                            // Needs at least two entries, because the top is the value just
                            // recorded. With a single entry there is nothing earlier, restored
                            // stays null, and no callback runs.
                            if (top != null && (next = (StackEntry) top.next) != null) {
                                current.undoStack = next;
                                // size tracks the total text length held on the undo stack, so
                                // popping subtracts the popped value's length. Example: popping a
                                // value whose text is "hello" lowers it by 5.
                                current.size -= ((EditValue) top.value).content.text.length();
                                EditValue undone = (EditValue) top.value;
                                StackEntry redo = current.redoStack;
                                // Pushes the undone value as a new node in front of the current
                                // redo head, so redo returns values in reverse order of undo.
                                current.redoStack = new StackEntry(1, redo, undone);
                                restored = (EditValue) next.value;
                            } else {
                                restored = null;
                            }
                            if (restored != null) {
                                input.onValueChange.invoke(restored);
                            }
                        }
                        break;
                    }
                    // Redo. It pops the redo head and pushes it back onto the undo stack, adding
                    // its text length to size, then restores it. An empty redo stack or a null
                    // history does nothing.
                    case 47: {
                        UndoHistory history = input.undoHistory;
                        if (history != null) {
                            StackEntry redo = history.redoStack;
                            EditValue restored;
                            if (redo != null) {
                                history.redoStack = (StackEntry) redo.next;
                                EditValue redone = (EditValue) redo.value;
                                StackEntry undo = history.undoStack;
                                history.undoStack = new StackEntry(1, undo, redone);
                                int size = history.size;
                                history.size = redone.content.text.length() + size;
                                restored = (EditValue) redo.value;
                            } else {
                                restored = null;
                            }
                            if (restored != null) {
                                input.onValueChange.invoke(restored);
                            }
                        }
                        break;
                    }
                    default:
                        throw new UnmatchedCaseException(0);
                }
                return value;
            }
            // Registers a lifecycle observer that receives the target and onEvent. It returns a
            // DisposeResult built from the same owner, observer and ref, which the caller runs as
            // cleanup.
            case 4: {
                LifecycleOwner lifecycleOwner = (LifecycleOwner) receiver;
                LifecycleEventTarget target = (LifecycleEventTarget) owner;
                Function1 onEvent = (Function1) callback;
                // The fresh ref is handed to both the observer and the DisposeResult, so the two
                // share one mutable slot.
                Ref.ObjectRef ref = new Ref.ObjectRef();
                EventObserver observer = new EventObserver(target, ref, onEvent);
                lifecycleOwner.getLifecycle().addObserver(observer);
                return new DisposeResult(lifecycleOwner, observer, ref, 0);
            }
            // Fills a popup menu scope from menu data. Plain items get a label lambda, an optional
            // icon and a click that dispatches to the controller. Process-text items are added
            // only on API level 28 or higher, dividers add the shared divider entry, and other
            // component types are skipped.
            case 5: {
                MenuData data = (MenuData) callback;
                Context context = (Context) receiver;
                MenuController controller = (MenuController) owner;
                MenuScope scope = (MenuScope) arg;
                Object items = data.items;
                int size = ((Collection) items).size();
                for (int k = 0; k < size; k++) {
                    MenuComponent component = (MenuComponent) ((List) items).get(k);
                    if (component instanceof MenuItem) {
                        MenuItem item = (MenuItem) component;
                        ExpectSuccessKey label = new ExpectSuccessKey(2, item);
                        TrackedLambda icon;
                        // An icon of 0 leaves the icon slot null, so no icon content is created
                        // for that item.
                        if (item.icon == 0) {
                            icon = null;
                        } else {
                            IconContent iconContent = new IconContent(0, item);
                            icon = new TrackedLambda(iconContent, true, -1930700965);
                        }
                        MenuScope.addItem(scope, label, icon, new DispatchAction(5, item, controller), 6);
                    } else if (component instanceof ProcessTextItem) {
                        if (Build.VERSION.SDK_INT >= 28) {
                            ProcessTextItems.add(scope, context, (ProcessTextItem) component);
                        }
                    } else if (component instanceof MenuDivider) {
                        scope.entries.add(MenuEntries.DIVIDER);
                    }
                }
                return value;
            }
            // Registers a saveable registry under the receiver key. It drops any previously saved
            // state stored for that key, stores the registry, and returns a DisposeResult over
            // holder, key and registry.
            case 6: {
                RegistryHolder holder = (RegistryHolder) callback;
                KeyedRegistry registry = (KeyedRegistry) owner;
                KeyMap registries = holder.registries;
                // Each key may be registered only once while present. A second registration throws
                // IllegalArgumentException naming the key.
                if (registries.containsKey(receiver)) {
                    throw new IllegalArgumentException("Key " + receiver + " was used multiple times ");
                }
                holder.savedStates.remove(receiver);
                registries.set(receiver, registry);
                return new DisposeResult(holder, receiver, registry, 1);
            }
            // Attaches a LifecycleStateObserver, built from the mutable state and the
            // updated-value holder, to the owner's lifecycle. It returns a DisposeAction built
            // from the same owner and observer.
            case 7: {
                LifecycleOwner lifecycleOwner = (LifecycleOwner) callback;
                MutableValue state = (MutableValue) receiver;
                UpdatedValue current = (UpdatedValue) owner;
                LifecycleStateObserver observer = new LifecycleStateObserver(1, state, current);
                lifecycleOwner.getLifecycle().addObserver(observer);
                return new DisposeAction(3, lifecycleOwner, observer);
            }
            // Adds the route entry to the observable list when the effect starts. It returns a
            // DisposeResult over entry state, entry and list as the cleanup.
            case 8: {
                ObservableList list = (ObservableList) callback;
                RouteEntry entry = (RouteEntry) receiver;
                EntryState entryState = (EntryState) owner;
                list.add(entry);
                return new DisposeResult(entryState, entry, list, 2);
            }
            // Populates a lazy list with one item per entry. It supplies a key lambda, a
            // content-type lambda, and tracked content that renders each entry using the text and
            // date format.
            case 9: {
                List entries = (List) callback;
                String text = (String) receiver;
                SimpleDateFormat format = (SimpleDateFormat) owner;
                ListScope scope = (ListScope) arg;
                KeyProvider keys = new KeyProvider(1);
                // The item count is taken from the list size when this runs, so an empty list adds
                // no items.
                int size = entries.size();
                ListKeyLambda keyLambda = new ListKeyLambda(4, keys, entries);
                IndexedItemAction contentType = new IndexedItemAction(0, entries);
                LobbyScreen content = new LobbyScreen(entries, text, format, 2);
                scope.items(size, keyLambda, contentType, new TrackedLambda(content, true, 802480018));
                return value;
            }
            // Placement callback. It publishes the measured size and the root-relative position
            // into their states, then calls onPlaced with width and height as floats when a
            // listener was given.
            case 10: {
                Function2 onPlaced = (Function2) callback;
                MutableValue sizeState = (MutableValue) receiver;
                MutableValue positionState = (MutableValue) owner;
                Coordinates coords = (Coordinates) arg;
                long size = coords.size();
                sizeState.setValue(new PixelSize(size));
                // Converts the node's local origin to root coordinates, so the stored position is
                // the node's top-left corner in the root.
                long position = coords.toRootOffset(0L);
                positionState.setValue(new Position(position));
                if (onPlaced != null) {
                    // Width is the high 32 bits and height the low 32 bits of the packed integer
                    // size. Example: a 200x48 node calls onPlaced(200.0, 48.0).
                    onPlaced.invoke((float) (int) (coords.size() >> 32), (float) (int) (coords.size() & 0xffffffffL));
                }
                return value;
            }
            // Pointer step for text selection. The selection at the pointer position is updated,
            // and the change consumed, only when all the conditions below hold.
            case 11: {
                GestureHandler handler = (GestureHandler) callback;
                SelectionAdjustment adjustment = (SelectionAdjustment) receiver;
                Ref.BooleanRef consumed = (Ref.BooleanRef) owner;
                PointerChange change = (PointerChange) arg;
                long position = change.position;
                SelectionManager manager = (SelectionManager) handler.manager;
                FieldState state;
                boolean started;
                // Requires an enabled manager, non-empty text, a field state and a layout.
                // Assigning state inside the condition, with short-circuit evaluation, means the
                // layout check never runs on a null state.
                if (manager.isEnabled() && manager.value().content.text.length() != 0 && (state = manager.state) != null
                        && state.layoutHolder() != null) {
                    handler.updateSelection(manager.value(), position, false, adjustment);
                    started = true;
                } else {
                    started = false;
                }
                if (started) {
                    // Consuming the change keeps later pointer handlers from acting on it, and
                    // consumed tells the caller that this gesture step was handled.
                    change.consume();
                    consumed.element = true;
                }
                return value;
            }
            // Builds the text context menu. It opens with a divider, adds cut, copy, paste, select
            // all and, on API level 26 or higher, autofill, then closes with a divider. Every
            // action's click handler is built, but an item is added only when its condition holds.
            case 12: {
                SelectionManager manager = (SelectionManager) callback;
                CoroutineScope coroutineScope = (CoroutineScope) receiver;
                Context context = (Context) owner;
                MenuBuilder builder = (MenuBuilder) arg;
                ItemBuffer items = builder.items;
                ItemBuffer menu = builder.items;
                MenuDivider divider = MenuDivider.INSTANCE;
                items.add(divider);
                MenuOption option = MenuOption.Autofill;
                // Cut needs a non-empty selection, an editable field, a transformation that is not
                // a MaskedTransformation, and a clipboard. Copy has the same tests except
                // editability.
                boolean canCut = !Range.isCollapsed(manager.value().selection) && manager.isEditable()
                        && !(manager.transformation instanceof MaskedTransformation) && manager.clipboard != null;
                SelectionActionLambda cutAction = new SelectionActionLambda(manager, null, 1);
                DispatchAction cutDispatch = new DispatchAction(coroutineScope, cutAction);
                Resources resources = context.getResources();
                // Each click wraps a DispatchAction that pairs the selection action with the
                // coroutine scope captured in receiver.
                MenuClick cutClick = new MenuClick(9, cutDispatch, null);
                if (canCut) {
                    String label = resources.getString(android.R.string.cut);
                    menu.add(new MenuItem(MenuKeys.CUT, label, android.R.attr.actionModeCutDrawable, cutClick));
                }
                option = MenuOption.Autofill;
                boolean canCopy = !Range.isCollapsed(manager.value().selection)
                        && !(manager.transformation instanceof MaskedTransformation) && manager.clipboard != null;
                SelectionActionLambda copyAction = new SelectionActionLambda(manager, null, 2);
                DispatchAction copyDispatch = new DispatchAction(coroutineScope, copyAction);
                Resources copyResources = context.getResources();
                MenuClick copyClick = new MenuClick(9, copyDispatch, null);
                if (canCopy) {
                    String label = copyResources.getString(android.R.string.copy);
                    menu.add(new MenuItem(MenuKeys.COPY, label, android.R.attr.actionModeCopyDrawable, copyClick));
                }
                option = MenuOption.Autofill;
                // Paste needs an editable field, the clipboard-has-text state set to true, and a
                // clipboard. It does not look at the selection.
                boolean canPaste = manager.isEditable() && ((Boolean) manager.clipboardHasText.getValue()).booleanValue()
                        && manager.clipboard != null;
                SelectionActionLambda pasteAction = new SelectionActionLambda(manager, null, 3);
                DispatchAction pasteDispatch = new DispatchAction(coroutineScope, pasteAction);
                Resources pasteResources = context.getResources();
                MenuClick pasteClick = new MenuClick(9, pasteDispatch, null);
                if (canPaste) {
                    String label = pasteResources.getString(android.R.string.paste);
                    menu.add(new MenuItem(MenuKeys.PASTE, label, android.R.attr.actionModePasteDrawable, pasteClick));
                }
                option = MenuOption.Autofill;
                // Offered whenever the selection does not already span the whole text. Example: 3
                // of 10 characters selected shows the item, and 10 of 10 hides it.
                boolean canSelectAll = Range.length(manager.value().selection) != manager.value().content.text.length();
                SelectionCommand selectAllFirst = new SelectionCommand(manager, 0);
                SelectionCommand selectAllThen = new SelectionCommand(manager, 1);
                Resources selectAllResources = context.getResources();
                // Select all receives two commands, passed to MenuClick in the order then-command
                // first, first-command second.
                MenuClick selectAllClick = new MenuClick(9, selectAllThen, selectAllFirst);
                if (canSelectAll) {
                    String label = selectAllResources.getString(android.R.string.selectAll);
                    menu.add(new MenuItem(MenuKeys.SELECT_ALL, label, android.R.attr.actionModeSelectAllDrawable,
                            selectAllClick));
                }
                // Autofill also needs an editable field and a collapsed selection. Its key, label
                // resource and icon attribute come from MenuOption.Autofill.
                if (Build.VERSION.SDK_INT >= 26) {
                    MenuOption autofill = MenuOption.Autofill;
                    boolean canAutofill = manager.isEditable() && Range.isCollapsed(manager.value().selection);
                    SelectionCommand autofillCommand = new SelectionCommand(manager, 2);
                    Resources autofillResources = context.getResources();
                    MenuClick autofillClick = new MenuClick(9, autofillCommand, null);
                    if (canAutofill) {
                        Object key = autofill.key;
                        String label = autofillResources.getString(autofill.labelRes);
                        int icon = autofill.iconAttr;
                        menu.add(new MenuItem(key, label, icon, autofillClick));
                    }
                }
                // The same divider instance that opened the group closes it.
                menu.add(divider);
                return value;
            }
            // One scroll-animation step. It turns the animated delta into a scroll offset,
            // dispatches it through the session, and cancels the animation job when less than the
            // full delta was consumed.
            case 13: {
                ScrollNode node = (ScrollNode) callback;
                Job job = (Job) receiver;
                ScrollSession session = (ScrollSession) owner;
                float delta = (Float) arg;
                float direction;
                // The sign is flipped unless the node is reversed. Multiplying the consumed amount
                // by the same direction brings it back to the delta's sign before the comparison.
                if (node.reversed) {
                    direction = 1.0F;
                } else {
                    direction = -1.0F;
                }
                float scaled = direction * delta;
                ScrollLogic logic = node.logic;
                long offset = logic.reverseIfNeeded(logic.toOffset(scaled));
                ScrollLogic sessionLogic = session.logic;
                float consumedDelta = logic.toFloat(logic.reverseIfNeeded(
                        sessionLogic.dispatchScroll(sessionLogic.scope, offset, 1))) * direction;
                // Compares magnitudes, so partial consumption in either direction cancels.
                // Example: a delta of 10 with only 4 consumed cancels with a message reporting 4.0
                // < 10.0, while full consumption leaves the job running.
                if (Math.abs(consumedDelta) < Math.abs(delta)) {
                    job.cancel(ExceptionsKt.CancellationException(
                            "Scroll animation cancelled because scroll was not consumed (" + consumedDelta + " < "
                                    + delta + ")", null));
                }
                return value;
            }
            // Decodes an incoming JSON payload into the subscription's type using the client's
            // codec, then offers the result to the channel.
            case 14: {
                Subscription subscription = (Subscription) callback;
                TypeToken type = (TypeToken) receiver;
                MessageSink sink = (MessageSink) owner;
                JsonValue json = (JsonValue) arg;
                Object decoded = null;
                try {
                    // The client state is read from its atomic reference for each message. Any
                    // exception from the decode is caught here instead of reaching the caller.
                    decoded = ((ClientState) AtomicRefs.get(subscription.clientRef)).codec.decode(type, json.toString());
                } catch (Exception cause) {
                    Logger logger = RealtimeLogging.LOGGER;
                    LogLevel error = LogLevel.ERROR;
                    // Logs only when ERROR ranks at or above the configured minimum level. Either
                    // way the message is dropped and no handler runs.
                    if (error.compareTo(LogSettings.minimumLevel) >= 0) {
                        logger.log(error, cause,
                                "Couldn't decode " + json + " as " + type + ". The corresponding handler wasn't called");
                    }
                }
                // Sends nothing when decoded stays null, whether the decode failed or returned
                // null.
                if (decoded != null) {
                    ((MessageChannel) sink).offer(decoded);
                }
                return value;
            }
            // Labels 15 and 16 keep their bodies in the private helpers below, which read the same
            // three slots.
            case 15:
                return drawLabelCutout(arg);
            case 16:
                return placeAll(arg);
            // Sets the Authorization header to the token after "Bearer ", then passes the request
            // to configure for further setup. Example: token abc yields "Bearer abc".
            default: {
                String token = (String) receiver;
                Function1 configure = (Function1) callback;
                RequestBuilder request = (RequestBuilder) arg;
                List headerNames = HeaderNames.ALL;
                // The header is put before configure runs, so configure already sees it on the
                // request.
                RequestHeaders.put(request, "Authorization", "Bearer ".concat(token));
                configure.invoke(request);
                return value;
            }
        }
    }

    /** Draws the content with a gap cut out of the outline behind the label. */
    private final Object drawLabelCutout(Object arg) {
        SizeState labelSize = (SizeState) this.callback;
        InsetValues padding = (InsetValues) this.receiver;
        HorizontalAligner alignment = (HorizontalAligner) this.owner;
        ContentPainter scope = (ContentPainter) arg;
        // The label size holds two floats, width in the high 32 bits and height in the low 32
        // bits.
        long size = ((PackedSize) labelSize.get()).packed;
        float labelWidth = Float.intBitsToFloat((int) (size >> 32));
        // A width of zero or less skips the clip entirely, and the content is drawn unchanged.
        if (labelWidth > 0.0F) {
            float cutoutPadding = scope.toPx(FieldDefaults.cutoutPadding);
            CanvasScope canvasScope = scope.canvasScope;
            float startPadding = scope.toPx(padding.leftInset(scope.getLayoutDirection()));
            float endPadding = scope.toPx(padding.rightInset(scope.getLayoutDirection()));
            // The label is aligned within the canvas width minus both paddings, then shifted by
            // the start padding. Example: canvas 300, paddings 16 and 16, label 100, with a
            // centering aligner, gives 84 + 16 = 100.
            float labelStart = alignment.align(MathKt.roundToInt(labelWidth),
                    MathKt.roundToInt(Float.intBitsToFloat((int) (canvasScope.size() >> 32)) - startPadding - endPadding),
                    scope.getLayoutDirection()) + startPadding;
            float two = 2;
            float halfWidth = labelWidth / two;
            float center = labelStart + halfWidth;
            // The gap is the label width plus cutoutPadding on each side, clamped to the canvas.
            // Continuing the example with padding 4: center 150, left 96, right 204.
            float rawLeft = center - halfWidth - cutoutPadding;
            float left = rawLeft < 0.0F ? 0.0F : rawLeft;
            float rawRight = center + halfWidth + cutoutPadding;
            float canvasWidth = Float.intBitsToFloat((int) (canvasScope.size() >> 32));
            float right = rawRight > canvasWidth ? canvasWidth : rawRight;
            float labelHeight = Float.intBitsToFloat((int) (size & 0xffffffffL));
            // Vertically the gap is centered on y = 0, the canvas top, reaching half the label
            // height above and below. Example: height 20 gives -10 to 10.
            float top = -labelHeight / two;
            float bottom = labelHeight / two;
            CanvasContext context = canvasScope.context;
            // The size is read before saving so that restoreCanvas in the finally block can
            // receive it along with the context.
            long previousSize = context.size();
            context.canvas().save();
            try {
                ((CanvasContext) ((ContextTransform) context.transform).context).canvas().clipRect(left, top, right,
                        bottom, 0);
                // Content draws while the clip set just above is active, and the finally block
                // undoes that state even if drawing throws.
                scope.drawContent();
            } finally {
                DrawSupport.restoreCanvas(context, previousSize);
            }
        } else {
            // With no measured label width, content draws with no extra canvas save or clip.
            scope.drawContent();
        }
        return Unit.INSTANCE;
    }

    /** Runs every placer while the pass is marked active, then reads the trigger state. */
    private final Object placeAll(Object arg) {
        ReadableValue trigger = (MutableValue) this.receiver;
        ArrayList placers = (ArrayList) this.callback;
        PlacementPass pass = (PlacementPass) arg;
        // active is set before either loop and cleared after both, bracketing every place call in
        // this pass.
        pass.active = true;
        int size = placers.size();
        // The placers in callback are placed first, then those in owner, so items in the second
        // list are placed after every item in the first.
        for (int i = 0; i < size; i++) {
            ((ItemPlacer) placers.get(i)).place(pass);
        }
        Object extra = this.owner;
        int extraSize = ((Collection) extra).size();
        for (int j = 0; j < extraSize; j++) {
            ((ItemPlacer) ((List) extra).get(j)).place(pass);
        }
        pass.active = false;
        // The value is read and then discarded. If the surrounding pass tracks state reads, this
        // read is what ties placement to the trigger.
        trigger.getValue();
        return Unit.INSTANCE;
    }
}
