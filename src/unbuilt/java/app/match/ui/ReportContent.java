/*
 * Builds the problem-report dialog: a centred card with a header row (circular report icon,
 * weighted title, circular close button), a hint line, a fixed-height text field, a character
 * counter, an optional status banner and a full-width submit button. State is shared through four
 * t0_2 holders. textState feeds the field, the counter and the submit check, and sending disables
 * the field and the button. submitStatus decides whether and how the banner appears, and
 * closeState is passed only to the close action. The three callbacks are remembered in composer
 * slots and rebuilt only when their keyed inputs change, so the same action objects survive later
 * passes.
 */
package app.match.ui;

import app.core.l1_2;

import d8.c0_2;

import ui.layout.elements.p0;

import i1.q_2;

import i2.z_2;

import app.game.ui.CloseIcon;
import app.game.ui.ReportIcon;

import nb.x_2;

import p1.t_2;

import q8.AppButtons;

import r0.b1_2;
import r0.d3_2;
import r0.i0_2;
import r0.v0_2;
import r0.y2_2;

import app.lobby.ErrorMessage;
import app.lobby.OnlineMessage;
import app.lobby.SuccessMessage;

import t.b0_2;
import t.f1_2;
import t.g1_2;
import t.j1_2;
import t.q0_2;
import t.s_2;
import t.u_2;

import app.serializers.n0;

import u0.h1_2;
import u0.p_2;
import u0.t0_2;

public final class ReportContent implements r8.n_2 {
    /**
     * Passed to LaunchOnceAction, and a key for rebuilding it: when h reports a change, a new
     * submit action is built.
     */
    public final x_2 viewModel;
    /**
     * Handed to the submit action, and also a rebuild key for it, compared through f.
     */
    public final String roomId;
    /**
     * Wrapped by the close action, which is rebuilt only when f reports that this value changed.
     */
    public final r8.a_2 onCancel;
    /**
     * Holds a Boolean read on every pass. True disables the text field, forces canSubmit false and
     * is passed to the button as isSending.
     */
    public final t0_2 sending;
    /**
     * Holds the report text as a String. Its length drives the counter, and it is shared with all
     * three actions.
     */
    public final t0_2 textState;
    /**
     * Only passed to the close action; nothing in j reads it.
     */
    public final t0_2 closeState;
    /**
     * Holds an OnlineMessage or null. Null hides the banner, and SuccessMessage versus any other
     * type selects the banner's colours and text.
     */
    public final t0_2 submitStatus;

    public ReportContent(x_2 viewModel, String roomId, r8.a_2 onCancel, t0_2 sending, t0_2 textState, t0_2 closeState, t0_2 submitStatus) {
        this.viewModel = viewModel;
        this.roomId = roomId;
        this.onCancel = onCancel;
        this.sending = sending;
        this.textState = textState;
        this.closeState = closeState;
        this.submitStatus = submitStatus;
    }

    /**
     * Emits the whole dialog in one pass. Every group opened with d0 is closed by a p(true), and
     * every a0 group by a p(false), innermost first, before returning.
     */
    @Override
    public final Object j(Object obj, Object obj2) {
        p_2 composer = (p_2) obj;
        // Skip when nothing changed and the composer allows skipping
        if ((((Number) obj2).intValue() & 3) == 2 && composer.E()) {
            composer.V();
        } else {
            b0_2 fillMaxSize = j1_2.c;
            float outerPadding = 20;
            // Fills the available size with padding of 20 and 40. outerPadding (20) is reused
            // later as the gap above the submit button.
            q_2 outerModifier = t.d_2.o(fillMaxSize, outerPadding, 40);
            i1.h_2 center = i1.c_2.j;
            // The same center alignment is reused for the icon box and the close box policies.
            p0 centerPolicy = t.n_2.d(center, false);
            int outerKeyHash = Long.hashCode(composer.T);
            h1_2 outerLocals = composer.l();
            q_2 outerMaterialized = i1.a_2.c(outerModifier, composer);
            i2.f_2.b.getClass();
            z_2 nodeFactory = i2.e_2.b;
            // Same node sequence as every box below: open with d0, call k with nodeFactory when
            // composer.S is true and n0 otherwise, then apply the four setters in a fixed order.
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            i2.d_2 setMeasurePolicy = i2.e_2.e;
            u0.q_2.D(centerPolicy, setMeasurePolicy, composer);
            i2.d_2 setLocals = i2.e_2.d;
            u0.q_2.D(outerLocals, setLocals, composer);
            Integer outerKeyHashBoxed = outerKeyHash;
            i2.d_2 setKeyHash = i2.e_2.f;
            u0.q_2.u(composer, outerKeyHashBoxed, setKeyHash);
            i2.c_2 applyKeyHash = i2.e_2.g;
            u0.q_2.z(composer, applyKeyHash);
            i2.d_2 setModifier = i2.e_2.c;
            u0.q_2.D(outerMaterialized, setModifier, composer);
            i1.n_2 modifier = i1.n_2.a;
            q_2 cardBackground = o.l_2.e(m1.g_2.b(j1_2.d(modifier, 1.0f), r0.j1_2.g(composer).e), r0.j1_2.f(composer).p, r0.j1_2.g(composer).e);
            float borderWidth = 1;
            q_2 cardBorder = o.l_2.g(cardBackground, borderWidth, r0.j1_2.f(composer).B, r0.j1_2.g(composer).e);
            float cardPadding = 24;
            // The card is padded with 24 and 22. cardPadding (24) also sets the report icon's size
            // further down.
            q_2 cardModifier = t.d_2.o(cardBorder, cardPadding, 22);
            i1.f_2 centerHorizontally = i1.c_2.s;
            u_2 columnPolicy = s_2.a(t.j_2.c, centerHorizontally, composer, 48);
            int columnKeyHash = Long.hashCode(composer.T);
            h1_2 columnLocals = composer.l();
            q_2 columnMaterialized = i1.a_2.c(cardModifier, composer);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            u0.q_2.D(columnPolicy, setMeasurePolicy, composer);
            u0.q_2.D(columnLocals, setLocals, composer);
            a2.a_2.u(columnKeyHash, composer, setKeyHash, composer, applyKeyHash);
            u0.q_2.D(columnMaterialized, setModifier, composer);
            q_2 headerModifier = j1_2.d(modifier, 1.0f);
            i1.g_2 centerVertically = i1.c_2.p;
            g1_2 rowPolicy = f1_2.a(t.j_2.a, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.T);
            h1_2 rowLocals = composer.l();
            q_2 rowMaterialized = i1.a_2.c(headerModifier, composer);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            u0.q_2.D(rowPolicy, setMeasurePolicy, composer);
            u0.q_2.D(rowLocals, setLocals, composer);
            a2.a_2.u(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
            u0.q_2.D(rowMaterialized, setModifier, composer);
            q_2 iconBoxSize = j1_2.i(modifier, 44);
            z.d_2 circle = z.e_2.a;
            // The 44-wide icon circle is filled with colour c and given a 1-wide border at 30%
            // alpha of colour a, the same colour that tints the icon.
            q_2 iconBoxModifier = o.l_2.g(o.l_2.e(m1.g_2.b(iconBoxSize, circle), r0.j1_2.f(composer).c, circle), borderWidth, t_2.c(0.3f, r0.j1_2.f(composer).a), circle);
            p0 iconBoxPolicy = t.n_2.d(center, false);
            int iconBoxKeyHash = Long.hashCode(composer.T);
            h1_2 iconBoxLocals = composer.l();
            q_2 iconBoxMaterialized = i1.a_2.c(iconBoxModifier, composer);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            u0.q_2.D(iconBoxPolicy, setMeasurePolicy, composer);
            u0.q_2.D(iconBoxLocals, setLocals, composer);
            a2.a_2.u(iconBoxKeyHash, composer, setKeyHash, composer, applyKeyHash);
            u0.q_2.D(iconBoxMaterialized, setModifier, composer);
            v1.f_2 reportIcon = ReportIcon.get();
            long reportIconTint = r0.j1_2.f(composer).a;
            i0_2.b(reportIcon, null, j1_2.i(modifier, cardPadding), reportIconTint, composer, 432, 0);
            composer.p(true);
            float smallGap = 12;
            // smallGap (12) separates the icon from the title and is reused later as the gap above
            // the status banner.
            t.d_2.c(j1_2.l(modifier, smallGap), composer);
            n0 titleStyle = r0.j1_2.h(composer).i;
            long titleColor = r0.j1_2.f(composer).q;
            if (!(1.0f > 0.0)) {
                u.a_2.a("invalid weight; must be greater than zero");
            }
            // The q0_2 weight of 1.0 is applied only to the title, so it is the only weighted
            // child in the header row.
            d3_2.b("REPORTAR UN PROBLEMA", new q0_2(1.0f, true), titleColor, 0L, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 6, 0, 131064);
            q_2 closeButtonBase = o.l_2.g(o.l_2.e(m1.g_2.b(j1_2.i(modifier, 32), circle), r0.j1_2.f(composer).r, circle), borderWidth, r0.j1_2.f(composer).B, circle);
            // Remember group for the close action, with f(onCancel) as its only key. sending,
            // textState and closeState are captured when the action is first built, and the
            // trailing 1 is passed through unchanged.
            composer.a0(1230342189);
            r8.a_2 onCancel = this.onCancel;
            boolean onCancelChanged = composer.f(onCancel);
            Object cachedClose = composer.P();
            u0.e_2 empty = u0.l_2.a;
            t0_2 sending = this.sending;
            t0_2 textState = this.textState;
            // Rebuilds when onCancel changed or the slot still holds the u0.l_2.a sentinel;
            // otherwise the stored action is reused.
            if (onCancelChanged || cachedClose == empty) {
                ValidatedSubmitAction closeAction = new ValidatedSubmitAction(onCancel, sending, textState, this.closeState, 1);
                composer.k0(closeAction);
                cachedClose = closeAction;
            }
            r8.a_2 onClose = (r8.a_2) cachedClose;
            composer.p(false);
            // The remembered close action becomes the click handler of the 32-wide bordered
            // circle.
            q_2 closeButtonModifier = o.l_2.i(closeButtonBase, new r.i_2(), null, false, null, onClose, 28);
            p0 closeBoxPolicy = t.n_2.d(center, false);
            int closeBoxKeyHash = Long.hashCode(composer.T);
            h1_2 closeBoxLocals = composer.l();
            q_2 closeBoxMaterialized = i1.a_2.c(closeButtonModifier, composer);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            u0.q_2.D(closeBoxPolicy, setMeasurePolicy, composer);
            u0.q_2.D(closeBoxLocals, setLocals, composer);
            a2.a_2.u(closeBoxKeyHash, composer, setKeyHash, composer, applyKeyHash);
            u0.q_2.D(closeBoxMaterialized, setModifier, composer);
            v1.f_2 closeIcon = CloseIcon.get();
            long closeIconTint = r0.j1_2.f(composer).s;
            // Only the close icon carries a description, "Cerrar"; the report icon passes null.
            i0_2.b(closeIcon, "Cerrar", j1_2.i(modifier, 18), closeIconTint, composer, 432, 0);
            composer.p(true);
            composer.p(true);
            float sectionGap = 16;
            t.d_2.c(j1_2.f(modifier, sectionGap), composer);
            n0 hintStyle = r0.j1_2.h(composer).l;
            long hintColor = r0.j1_2.f(composer).s;
            d3_2.b("Contanos qué pasó. Cuanto más detalle, mejor podemos arreglarlo.", j1_2.d(modifier, 1.0f), hintColor, 0L, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer, 54, 0, 131064);
            t.d_2.c(j1_2.f(modifier, sectionGap), composer);
            // Reads the text and the sending flag on each pass, so the field is disabled for as
            // long as sending holds true.
            String text = (String) textState.getValue();
            boolean enabled = !(Boolean) sending.getValue();
            // Full width with a fixed height of 180.
            q_2 fieldModifier = j1_2.f(j1_2.d(modifier, 1.0f), 180);
            z.d_2 fieldShape = r0.j1_2.g(composer).d;
            l1_2 keyboardOptions = new l1_2(0, 1, 118);
            v0_2 fieldDefaults = v0_2.a;
            long focusedBorderColor = r0.j1_2.f(composer).a;
            long unfocusedBorderColor = r0.j1_2.f(composer).A;
            long focusedTextColor = r0.j1_2.f(composer).q;
            long unfocusedTextColor = r0.j1_2.f(composer).q;
            long cursorColor = r0.j1_2.f(composer).a;
            // Both text colours are q and both of the next slots are p, so in this set only the
            // border differs with focus, a versus A.
            y2_2 fieldColors = v0_2.c(focusedTextColor, unfocusedTextColor, r0.j1_2.f(composer).p, r0.j1_2.f(composer).p, cursorColor, focusedBorderColor, unfocusedBorderColor, 0L, 0L, composer, 2147477196);
            // The text-change action has no key. It is built once, when the slot holds the
            // sentinel, and then reused on every pass with the textState and submitStatus it
            // captured.
            composer.a0(1089219853);
            Object cachedTextChange = composer.P();
            t0_2 submitStatus = this.submitStatus;
            if (cachedTextChange == empty) {
                cachedTextChange = new TextChangeAction(textState, submitStatus, 0);
                composer.k0(cachedTextChange);
            }
            r8.k_2 onTextChange = (r8.k_2) cachedTextChange;
            composer.p(false);
            b1_2.a(text, onTextChange, fieldModifier, enabled, null, null, ComposableCache.reconnectLambda, null, null, null, keyboardOptions, null, false, 0, 0, fieldShape, fieldColors, composer,
                    12583344, 196608, 2064240);
            t.d_2.c(j1_2.f(modifier, 6), composer);
            // Shows the current length over a fixed 2000. For example, 137 characters gives "137 /
            // 2000". The value is read again from textState rather than taken from text.
            String counterText = ((String) textState.getValue()).length() + " / 2000";
            n0 counterStyle = r0.j1_2.h(composer).o;
            long counterColor = t_2.c(0.6f, r0.j1_2.f(composer).s);
            d3_2.b(counterText, j1_2.d(modifier, 1.0f), counterColor, 0L, 0L, new e3.k_2(6), 0L, 0, false, 0, 0, counterStyle, composer, 48, 0, 130040);
            // This group is opened whether or not the banner shows, and the p(false) after the if
            // closes it either way, so both paths keep the same group structure.
            composer.a0(1089290841);
            // The banner appears only while submitStatus holds a non-null message.
            if (((OnlineMessage) submitStatus.getValue()) != null) {
                t.d_2.c(j1_2.f(modifier, smallGap), composer);
                q_2 statusClip = m1.g_2.b(j1_2.d(modifier, 1.0f), r0.j1_2.g(composer).b);
                long statusBackground;
                // Each colour choice opens its own keyed group per branch, so the success and
                // non-success paths use different group keys. Any non-SuccessMessage gets the y
                // background and w colours, not only ErrorMessage.
                if (((OnlineMessage) submitStatus.getValue()) instanceof SuccessMessage) {
                    composer.a0(1089302694);
                    statusBackground = r0.j1_2.f(composer).l;
                    composer.p(false);
                } else {
                    composer.a0(1089306435);
                    statusBackground = r0.j1_2.f(composer).y;
                    composer.p(false);
                }
                q_2 statusBackgroundModifier = o.l_2.e(statusClip, statusBackground, r0.j1_2.g(composer).b);
                long statusBorder;
                if (((OnlineMessage) submitStatus.getValue()) instanceof SuccessMessage) {
                    composer.a0(1089317575);
                    // The border uses 40% alpha of the success or error colour, and the text below
                    // uses the same colours at full strength.
                    statusBorder = t_2.c(0.4f, r0.j1_2.f(composer).j);
                    composer.p(false);
                } else {
                    composer.a0(1089321543);
                    statusBorder = t_2.c(0.4f, r0.j1_2.f(composer).w);
                    composer.p(false);
                }
                // The banner is padded with 14 and 10 inside the same 1-wide border and shape b as
                // its background.
                q_2 statusModifier = t.d_2.o(o.l_2.g(statusBackgroundModifier, borderWidth, statusBorder, r0.j1_2.g(composer).b), 14, 10);
                p0 statusPolicy = t.n_2.d(i1.c_2.f, false);
                int statusKeyHash = Long.hashCode(composer.T);
                h1_2 statusLocals = composer.l();
                q_2 statusMaterialized = i1.a_2.c(statusModifier, composer);
                composer.d0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.n0();
                }
                u0.q_2.D(statusPolicy, setMeasurePolicy, composer);
                u0.q_2.D(statusLocals, setLocals, composer);
                a2.a_2.u(statusKeyHash, composer, setKeyHash, composer, applyKeyHash);
                u0.q_2.D(statusMaterialized, setModifier, composer);
                // Chooses text by message type: SuccessMessage gives the thank-you line, and
                // ErrorMessage prefixes its message with the cross mark, so a message "timeout"
                // shows "❌ timeout". Any other non-null type throws d8.g_2.
                OnlineMessage onlineMessage = (OnlineMessage) submitStatus.getValue();
                String str = "";
                if (onlineMessage instanceof SuccessMessage) {
                    str = "✅ ¡Gracias! Tu reporte fue enviado.";
                } else if (onlineMessage instanceof ErrorMessage) {
                    str = "❌ ".concat(((ErrorMessage) onlineMessage).message);
                } else if (onlineMessage != null) {
                    throw new d8.g_2(0);
                }
                n0 statusStyle = r0.j1_2.h(composer).l;
                long statusColor;
                if (((OnlineMessage) submitStatus.getValue()) instanceof SuccessMessage) {
                    composer.a0(1230509180);
                    statusColor = r0.j1_2.f(composer).j;
                    composer.p(false);
                } else {
                    composer.a0(1230512377);
                    statusColor = r0.j1_2.f(composer).w;
                    composer.p(false);
                }
                d3_2.b(str, j1_2.d(modifier, 1.0f), statusColor, 0L, 0L, new e3.k_2(3), 0L, 0, false, 0, 0, statusStyle, composer, 48, 0, 130040);
                composer.p(true);
            }
            // Closes the banner group opened before the null check.
            composer.p(false);
            t.d_2.c(j1_2.f(modifier, outerPadding), composer);
            // canSubmit needs R0 to return false for the text and sending to be false. While
            // sending is true the button gets canSubmit false and isSending true.
            boolean canSubmit = !jb.l_2.R0((String) textState.getValue()) && !(Boolean) sending.getValue();
            boolean isSending = (Boolean) sending.getValue();
            q_2 submitModifier = j1_2.d(modifier, 1.0f);
            composer.a0(1089361334);
            x_2 viewModel = this.viewModel;
            boolean viewModelChanged = composer.h(viewModel);
            String roomId = this.roomId;
            // Uses | rather than || so both h(viewModel) and f(roomId) are called on every pass,
            // even when the first already reports a change.
            boolean changed = viewModelChanged | composer.f(roomId);
            Object cachedSubmit = composer.P();
            if (changed || cachedSubmit == empty) {
                // LaunchOnceAction gets the same three state holders used by the field and the
                // banner, plus viewModel and roomId.
                LaunchOnceAction submitAction = new LaunchOnceAction(viewModel, textState, sending, submitStatus, roomId);
                composer.k0(submitAction);
                cachedSubmit = submitAction;
            }
            r8.a_2 onSubmit = (r8.a_2) cachedSubmit;
            composer.p(false);
            AppButtons.primaryButton("ENVIAR REPORTE", onSubmit, submitModifier, canSubmit, isSending, null, composer, 390, 32);
            // These two closes end the card column and the outer box, matching their d0 calls at
            // the top.
            composer.p(true);
            composer.p(true);
        }
        return c0_2.a;
    }
}
