/*
 * Draws a dialog for sending a problem report. It has a header with an icon, a title and a close
 * button, then a description, a text field with a character counter, an optional result banner and
 * a send button. The text, the sending flag and the result live in the v0_2 holders and are read
 * with getValue. The same holders are handed to the remembered close, change and send actions, so
 * those actions and this drawing code share that state. Layout nodes are opened with e0 and closed
 * with p(true) in strict nesting order. The body is skipped when the changed bits and composer.E()
 * allow it.
 */
package app.help;

import app.enrollment2.SubmitAction2;
import app.online2.ErrorMessage2;
import app.online2.ServerMessage;
import app.online2.SuccessMessage;
import app.ui.compose2.AppButton;
import app.ui.compose2.AppIcons;

import app.lambdas.m1_2;

import df.w_2;

import h2.o0;

import j2.z_2;

import s0.a2_2;
import s0.j1_2;
import s0.p1_2;
import s0.p3_2;
import s0.v3_2;
import s0.x0_2;

import sb.b0_2;

import u.a0_2;
import u.d1_2;
import u.e1_2;
import u.h1_2;
import u.p0_2;
import u.t_2;

import v0.k1_2;
import v0.r_2;
import v0.v0_2;

/**
 * reportEnabled is only passed on to the close action; reporter and reportUrl only feed the send
 * action.
 */
public final class ReportScreen implements hc.n_2 {
    public final w_2 reporter;
    public final String reportUrl;
    public final hc.a_2 onSubmit;
    public final v0_2 reportText;
    public final v0_2 reportEnabled;
    public final v0_2 reportResult;
    public final v0_2 sending;

    public ReportScreen(w_2 reporter, String reportUrl, hc.a_2 onSubmit, v0_2 sending, v0_2 reportText, v0_2 reportEnabled, v0_2 reportResult) {
        this.reporter = reporter;
        this.reportUrl = reportUrl;
        this.onSubmit = onSubmit;
        this.sending = sending;
        this.reportText = reportText;
        this.reportEnabled = reportEnabled;
        this.reportResult = reportResult;
    }

    @Override
    public final Object m(Object composerObj, Object changedObj) {
        v0.q_2 composer = (v0.q_2) composerObj;
        int changed = ((Number) changedObj).intValue();
        // Runs the body unless the low two bits of changed equal 2 and composer.E() is true;
        // otherwise composer.V() is the only call.
        if ((changed & 3) != 2 || !composer.E()) {
            // Outer box holding the dialog card
            a0_2 fillMaxSize = h1_2.c;
            float outerPadding = 20;
            // Outer box fills the whole size, padded with 20 and 40; outerPadding (20) is reused
            // as the gap above the send button.
            j1.q_2 outerModifier = u.c_2.p(fillMaxSize, outerPadding, 40);
            j1.h center = j1.c_2.j;
            o0 boxPolicy = u.m_2.d(center, false);
            int boxKeyHash = Long.hashCode(composer.T);
            k1_2 boxLocals = composer.l();
            j1.q_2 boxModifier = j1.a_2.c(outerModifier, composer);
            z_2 nodeConstructor = j2.e_2.b;
            // Node steps used for every node below: e0, then k(nodeConstructor) when composer.S is
            // set or o0 to reuse, then the four setters in the same order.
            composer.e0();
            if (composer.S) {
                composer.k(nodeConstructor);
            } else {
                composer.o0();
            }
            j2.d_2 setMeasurePolicy = j2.e_2.e;
            r_2.G(setMeasurePolicy, boxPolicy, composer);
            j2.d_2 setLocals = j2.e_2.d;
            r_2.G(setLocals, boxLocals, composer);
            // The box key hash is written with r_2.y and r_2.C; later nodes do the same pair
            // through b2.a_2.s.
            Integer boxedKeyHash = boxKeyHash;
            j2.d_2 setKeyHash = j2.e_2.f;
            r_2.y(composer, boxedKeyHash, setKeyHash);
            j2.c_2 keyHashUpdate = j2.e_2.g;
            r_2.C(composer, keyHashUpdate);
            j2.d_2 setModifier = j2.e_2.c;
            r_2.G(setModifier, boxModifier, composer);
            j1.n_2 modifier = j1.n_2.a;
            // The card fills the width, is clipped and filled to shape e, gets a 1-unit border in
            // color B and is padded with 24 and 22.
            j1.q_2 cardBackground = p.n_2.e(n1.g_2.b(h1_2.d(modifier, 1.0F), a2_2.i(composer).e), a2_2.h(composer).p, a2_2.i(composer).e);
            float borderWidth = 1;
            j1.q_2 cardBorder = p.n_2.g(cardBackground, borderWidth, a2_2.h(composer).B, a2_2.i(composer).e);
            float largeSize = 24;
            j1.q_2 cardModifier = u.c_2.p(cardBorder, largeSize, 22);
            j1.f_2 horizontalAlignment = j1.c_2.s;
            t_2 columnPolicy = u.r_2.a(u.i_2.c, horizontalAlignment, composer, 48);
            int columnKeyHash = Long.hashCode(composer.T);
            k1_2 columnLocals = composer.l();
            j1.q_2 columnModifier = j1.a_2.c(cardModifier, composer);
            composer.e0();
            if (composer.S) {
                composer.k(nodeConstructor);
            } else {
                composer.o0();
            }
            r_2.G(setMeasurePolicy, columnPolicy, composer);
            r_2.G(setLocals, columnLocals, composer);
            b2.a_2.s(columnKeyHash, composer, setKeyHash, composer, keyHashUpdate);
            r_2.G(setModifier, columnModifier, composer);
            // Header row: icon, title and close button
            j1.q_2 rowFill = h1_2.d(modifier, 1.0F);
            // The header row uses arrangement u.i_2.a and vertical alignment j1.c_2.p. Its three
            // children are the icon badge, the weighted title and the close box.
            j1.g_2 verticalAlignment = j1.c_2.p;
            e1_2 rowPolicy = d1_2.a(u.i_2.a, verticalAlignment, composer, 48);
            int rowKeyHash = Long.hashCode(composer.T);
            k1_2 rowLocals = composer.l();
            j1.q_2 rowModifier = j1.a_2.c(rowFill, composer);
            composer.e0();
            if (composer.S) {
                composer.k(nodeConstructor);
            } else {
                composer.o0();
            }
            r_2.G(setMeasurePolicy, rowPolicy, composer);
            r_2.G(setLocals, rowLocals, composer);
            b2.a_2.s(rowKeyHash, composer, setKeyHash, composer, keyHashUpdate);
            r_2.G(setModifier, rowModifier, composer);
            j1.q_2 iconBoxSize = h1_2.j(modifier, 44);
            a0.d_2 circle = a0.e_2.a;
            // Icon badge: a 44-unit circle filled with color c, with a 1-unit border in accent a
            // at 0.3 alpha; the icon inside reuses largeSize (24).
            j1.q_2 iconBoxModifier = p.n_2.g(p.n_2.e(n1.g_2.b(iconBoxSize, circle), a2_2.h(composer).c, circle), borderWidth, q1.t_2.c(0.3F, a2_2.h(composer).a), circle);
            o0 iconBoxPolicy = u.m_2.d(center, false);
            int iconBoxKeyHash = Long.hashCode(composer.T);
            k1_2 iconBoxLocals = composer.l();
            j1.q_2 iconBoxMaterialized = j1.a_2.c(iconBoxModifier, composer);
            composer.e0();
            if (composer.S) {
                composer.k(nodeConstructor);
            } else {
                composer.o0();
            }
            r_2.G(setMeasurePolicy, iconBoxPolicy, composer);
            r_2.G(setLocals, iconBoxLocals, composer);
            b2.a_2.s(iconBoxKeyHash, composer, setKeyHash, composer, keyHashUpdate);
            r_2.G(setModifier, iconBoxMaterialized, composer);
            w1.f_2 reportIcon = AppButton.reportIcon();
            long iconTint = a2_2.h(composer).a;
            x0_2.b(reportIcon, null, h1_2.j(modifier, largeSize), iconTint, composer, 432, 0);
            // Closes only the badge node; the 12-unit horizontal spacer after it sits in the
            // header row.
            composer.p(true);
            float smallGap = 12;
            u.c_2.d(h1_2.m(modifier, smallGap), composer);
            u2.o0 titleStyle = a2_2.j(composer).i;
            long titleColor = a2_2.h(composer).q;
            // With a weight of 1.0 this check is false, so the title gets p0_2(1.0F, true) and the
            // error call is not reached.
            if (!(1.0F > 0.0)) {
                v.a_2.a("invalid weight; must be greater than zero");
            }
            v3_2.b("REPORTAR UN PROBLEMA", new p0_2(1.0F, true), titleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 6, 0,
                    131064);
            j1.q_2 closeButtonModifier = p.n_2.g(p.n_2.e(n1.g_2.b(h1_2.j(modifier, 32), circle), a2_2.h(composer).r, circle), borderWidth, a2_2.h(composer).B, circle);
            // Remember group for the close handler: the slot is read with P and rebuilt only when
            // composer.f reports onSubmit changed or the slot still holds v0.m_2.a. The group is
            // closed with p(false).
            composer.b0(1230342189);
            hc.a_2 onSubmit = this.onSubmit;
            boolean onSubmitChanged = composer.f(onSubmit);
            Object rememberedClose = composer.P();
            v0.f_2 empty = v0.m_2.a;
            v0_2 sending = this.sending;
            v0_2 reportText = this.reportText;
            if (onSubmitChanged || rememberedClose == empty) {
                // Besides onSubmit, the close handler receives the sending, reportText and
                // reportEnabled holders, with 1 as its last argument.
                ConfirmClickAction closeAction = new ConfirmClickAction(onSubmit, sending, reportText, reportEnabled, 1);
                composer.l0(closeAction);
                rememberedClose = closeAction;
            }
            hc.a_2 onClose = (hc.a_2) rememberedClose;
            composer.p(false);
            // Makes the 32-unit circular close box clickable with onClose; the 18-unit close icon
            // inside carries the description "Cerrar".
            j1.q_2 closeClickable = p.n_2.i(closeButtonModifier, new s.i_2(), null, false, null, onClose, 28);
            o0 closePolicy = u.m_2.d(center, false);
            int closeKeyHash = Long.hashCode(composer.T);
            k1_2 closeLocals = composer.l();
            j1.q_2 closeModifier = j1.a_2.c(closeClickable, composer);
            composer.e0();
            if (composer.S) {
                composer.k(nodeConstructor);
            } else {
                composer.o0();
            }
            r_2.G(setMeasurePolicy, closePolicy, composer);
            r_2.G(setLocals, closeLocals, composer);
            b2.a_2.s(closeKeyHash, composer, setKeyHash, composer, keyHashUpdate);
            r_2.G(setModifier, closeModifier, composer);
            w1.f_2 closeIcon = AppIcons.closeIcon();
            long closeTint = a2_2.h(composer).s;
            x0_2.b(closeIcon, "Cerrar", h1_2.j(modifier, 18), closeTint, composer, 432, 0);
            // The first p(true) closes the close box and the second closes the header row.
            composer.p(true);
            composer.p(true);
            float mediumGap = 16;
            u.c_2.d(h1_2.f(modifier, mediumGap), composer);
            u2.o0 descriptionStyle = a2_2.j(composer).l;
            long descriptionColor = a2_2.h(composer).s;
            v3_2.b("Contanos qu\u00e9 pas\u00f3. Cuanto m\u00e1s detalle, mejor podemos arreglarlo.", h1_2.d(modifier, 1.0F),
                    descriptionColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, descriptionStyle, composer, 54, 0, 131064);
            u.c_2.d(h1_2.f(modifier, mediumGap), composer);
            // The field shows the current reportText, and enabled is the negation of sending, so
            // the field cannot be edited while a send is in progress.
            String text = (String) reportText.getValue();
            boolean enabled = !(Boolean) sending.getValue();
            // The text field is full width and 180 units tall; its colors use q for text, p for
            // backgrounds, a for cursor and focus, and A for the unfocused outline.
            j1.q_2 fieldModifier = h1_2.f(h1_2.d(modifier, 1.0F), 180);
            a0.d_2 fieldShape = a2_2.i(composer).d;
            m1_2 keyboardOptions = new m1_2(0, 1, 118);
            j1_2 fieldDefaults = j1_2.a;
            long accent = a2_2.h(composer).a;
            long mutedOutline = a2_2.h(composer).A;
            long focusedText = a2_2.h(composer).q;
            long unfocusedText = a2_2.h(composer).q;
            long cursorAccent = a2_2.h(composer).a;
            p3_2 fieldColors = j1_2.c(focusedText, unfocusedText, a2_2.h(composer).p, a2_2.h(composer).p, cursorAccent, accent, mutedOutline, 0L, 0L, composer, 2147477196);
            composer.b0(1089219853);
            Object rememberedChange = composer.P();
            v0_2 result = this.reportResult;
            // The change handler is created only while the slot is empty, with no inputs checked.
            // Later compositions keep the MessageSender bound to the reportText and reportResult
            // holders from the first pass.
            if (rememberedChange == empty) {
                MessageSender messageSender = new MessageSender(reportText, result, 0);
                composer.l0(messageSender);
                rememberedChange = messageSender;
            }
            hc.k_2 onValueChange = (hc.k_2) rememberedChange;
            composer.p(false);
            p1_2.a(text, onValueChange, fieldModifier, enabled, null, null, ActionLambda.empty, null, null, null, keyboardOptions, null, false, 0, 0, fieldShape, fieldColors, composer,
                    12583344, 196608, 2064240);
            u.c_2.d(h1_2.f(modifier, 6), composer);
            // The counter shows the current text length over a fixed 2000; a text of "hola" shows
            // "4 / 2000".
            String counter = ((String) reportText.getValue()).length() + " / 2000";
            u2.o0 counterStyle = a2_2.j(composer).o;
            // The counter text uses color s at 0.6 alpha and fills the width.
            long counterColor = q1.t_2.c(0.6F, a2_2.h(composer).s);
            v3_2.b(counter, h1_2.d(modifier, 1.0F), counterColor, 0L, null, 0L, new f3.k_2(6), 0L, 0, false, 0, 0, counterStyle, composer, 48, 0, 130040);
            // Result banner shown once the report was sent or failed
            composer.b0(1089290841);
            // The banner appears only while reportResult holds a ServerMessage; a null value draws
            // nothing.
            if ((ServerMessage) result.getValue() != null) {
                u.c_2.d(h1_2.f(modifier, smallGap), composer);
                j1.q_2 bannerClip = n1.g_2.b(h1_2.d(modifier, 1.0F), a2_2.i(composer).b);
                long bannerBackground;
                // Success picks background l, border j at 0.4 alpha and text color j. Any other
                // message picks y, w at 0.4 alpha and w. Each branch opens its own b0 group and
                // closes it with p(false).
                if ((ServerMessage) result.getValue() instanceof SuccessMessage) {
                    composer.b0(1089302694);
                    bannerBackground = a2_2.h(composer).l;
                    composer.p(false);
                } else {
                    composer.b0(1089306435);
                    bannerBackground = a2_2.h(composer).y;
                    composer.p(false);
                }
                j1.q_2 bannerFilled = p.n_2.e(bannerClip, bannerBackground, a2_2.i(composer).b);
                long bannerBorder;
                if ((ServerMessage) result.getValue() instanceof SuccessMessage) {
                    composer.b0(1089317575);
                    bannerBorder = q1.t_2.c(0.4F, a2_2.h(composer).j);
                    composer.p(false);
                } else {
                    composer.b0(1089321543);
                    bannerBorder = q1.t_2.c(0.4F, a2_2.h(composer).w);
                    composer.p(false);
                }
                // Banner is full width, clipped and filled to shape b, with a 1-unit border and
                // padding of 14 and 10.
                j1.q_2 bannerModifier = u.c_2.p(p.n_2.g(bannerFilled, borderWidth, bannerBorder, a2_2.i(composer).b), 14, 10);
                o0 bannerPolicy = u.m_2.d(j1.c_2.f, false);
                int bannerKeyHash = Long.hashCode(composer.T);
                k1_2 bannerLocals = composer.l();
                j1.q_2 bannerMaterialized = j1.a_2.c(bannerModifier, composer);
                composer.e0();
                if (composer.S) {
                    composer.k(nodeConstructor);
                } else {
                    composer.o0();
                }
                r_2.G(setMeasurePolicy, bannerPolicy, composer);
                r_2.G(setLocals, bannerLocals, composer);
                b2.a_2.s(bannerKeyHash, composer, setKeyHash, composer, keyHashUpdate);
                r_2.G(setModifier, bannerMaterialized, composer);
                ServerMessage message = (ServerMessage) result.getValue();
                String bannerText;
                // SuccessMessage gets a fixed thank-you text, and ErrorMessage2 gets its message
                // after a cross mark, so a message of "timeout" reads as the cross followed by
                // "timeout". Any other non-null ServerMessage throws c8.i_2.
                if (message instanceof SuccessMessage) {
                    bannerText = "\u2705 \u00a1Gracias! Tu reporte fue enviado.";
                } else if (message instanceof ErrorMessage2) {
                    bannerText = "\u274c ".concat(((ErrorMessage2) message).message);
                } else {
                    if (message != null) {
                        throw new c8.i_2(0);
                    }
                    bannerText = "";
                }
                u2.o0 bannerStyle = a2_2.j(composer).l;
                long bannerTextColor;
                if ((ServerMessage) result.getValue() instanceof SuccessMessage) {
                    composer.b0(1230509180);
                    bannerTextColor = a2_2.h(composer).j;
                    composer.p(false);
                } else {
                    composer.b0(1230512377);
                    bannerTextColor = a2_2.h(composer).w;
                    composer.p(false);
                }
                v3_2.b(bannerText, h1_2.d(modifier, 1.0F), bannerTextColor, 0L, null, 0L, new f3.k_2(3), 0L, 0, false, 0, 0, bannerStyle, composer, 48, 0, 130040);
                // Closes the banner box only.
                composer.p(true);
            }
            composer.p(false);
            u.c_2.d(h1_2.f(modifier, outerPadding), composer);
            // Sending is allowed when ze.j_2.m0 is false for the text and sending is false.
            // isSending is passed separately, so the button can show the in-progress state while
            // it is disabled.
            boolean canSend = !ze.j_2.m0((String) reportText.getValue()) && !(Boolean) sending.getValue();
            boolean isSending = (Boolean) sending.getValue();
            j1.q_2 sendModifier = h1_2.d(modifier, 1.0F);
            composer.b0(1089361334);
            w_2 reporter = this.reporter;
            // The send action is rebuilt when composer.h reports a new reporter, when composer.f
            // reports a new reportUrl, or when the slot is empty. It then gets reporter, reportUrl
            // and the text, sending and result holders.
            boolean reporterChanged = composer.h(reporter);
            String reportUrl = this.reportUrl;
            boolean inputsChanged = reporterChanged | composer.f(reportUrl);
            Object rememberedSend = composer.P();
            if (inputsChanged || rememberedSend == empty) {
                SubmitAction2 submitAction = new SubmitAction2(reporter, reportText, sending, result, reportUrl);
                composer.l0(submitAction);
                rememberedSend = submitAction;
            }
            hc.a_2 onSend = (hc.a_2) rememberedSend;
            composer.p(false);
            // The full-width send button runs onSend only when canSend is true; the two p(true)
            // calls after it close the card column and then the outer box.
            AppButton.primary("ENVIAR REPORTE", onSend, sendModifier, canSend, isSending, null, composer, 390, 32);
            composer.p(true);
            composer.p(true);
        } else {
            // Skip branch: only composer.V() is called, and the method still returns b0_2.a.
            composer.V();
        }
        return b0_2.a;
    }
}
