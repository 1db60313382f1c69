/*
 * Groups many small one-argument lambdas in one class, chosen by actionId; each call configures
 * the object it receives and returns the unit value. Most ids work in pairs: a navigate block (1,
 * 2, 5, 7, 9, 11, 13, 15, 16, 17, 21, 23) calls b with a route or a with 0 and passes a new
 * NavRouteAction whose popUpTo block then sets a to true. The remaining ids set b on a navigate
 * receiver, declare serial descriptor elements, only check their argument, or set Json builder
 * options.
 */
package app.navigation;

import cg.r1_2;

import dg.i_2;

import va.g_2;

public final class NavRouteAction implements hc.k_2 {
    /**
     * Fixed per instance; any id outside 0 to 28 runs the Json configuration, so the object passed
     * must match the type that id's case casts to.
     */
    public final int actionId;

    public NavRouteAction(int actionId) {
        this.actionId = actionId;
    }

    @Override
    public final Object o(Object obj) {
        switch (this.actionId) {
            // Id 0 and the popUpTo ids 3, 4, 6, 8, 10, 12, 14, 18, 19, 20, 22 and 24 all have the
            // same effect: set a on the n4.h0_2 receiver.
            case 0:
                ((n4.h0_2) obj).a = true;
                break;
            case 1:
                n4.c0_2 navigate = (n4.c0_2) obj;
                ic.l_2.f(navigate, "$this$navigate");
                // Ids 1 and 2 both pop to verificando_sesion and differ only in the nested id, 3
                // or 4, whose effect is identical.
                navigate.b("verificando_sesion", new NavRouteAction(3));
                break;
            case 2:
                n4.c0_2 navigate2 = (n4.c0_2) obj;
                ic.l_2.f(navigate2, "$this$navigate");
                navigate2.b("verificando_sesion", new NavRouteAction(4));
                break;
            case 3:
                n4.h0_2 popUpTo = (n4.h0_2) obj;
                ic.l_2.f(popUpTo, "$this$popUpTo");
                popUpTo.a = true;
                break;
            case 4:
                n4.h0_2 popUpTo2 = (n4.h0_2) obj;
                ic.l_2.f(popUpTo2, "$this$popUpTo");
                popUpTo2.a = true;
                break;
            case 5:
                n4.c0_2 navigate3 = (n4.c0_2) obj;
                ic.l_2.f(navigate3, "$this$navigate");
                navigate3.b("lobby", new NavRouteAction(6));
                break;
            case 6:
                n4.h0_2 popUpTo3 = (n4.h0_2) obj;
                ic.l_2.f(popUpTo3, "$this$popUpTo");
                popUpTo3.a = true;
                break;
            case 7:
                n4.c0_2 navigate4 = (n4.c0_2) obj;
                ic.l_2.f(navigate4, "$this$navigate");
                navigate4.b("lobby", new NavRouteAction(8));
                break;
            case 8:
                n4.h0_2 popUpTo4 = (n4.h0_2) obj;
                ic.l_2.f(popUpTo4, "$this$popUpTo");
                popUpTo4.a = true;
                break;
            case 9:
                n4.c0_2 navigate5 = (n4.c0_2) obj;
                ic.l_2.f(navigate5, "$this$navigate");
                // Uses a(0, ...) instead of a route string; ids 9, 15, 21 and 23 all take this
                // form.
                navigate5.a(0, new NavRouteAction(10));
                break;
            case 10:
                n4.h0_2 popUpTo5 = (n4.h0_2) obj;
                ic.l_2.f(popUpTo5, "$this$popUpTo");
                popUpTo5.a = true;
                break;
            case 11:
                n4.c0_2 navigate6 = (n4.c0_2) obj;
                ic.l_2.f(navigate6, "$this$navigate");
                navigate6.b("lobby", new NavRouteAction(12));
                break;
            case 12:
                n4.h0_2 popUpTo6 = (n4.h0_2) obj;
                ic.l_2.f(popUpTo6, "$this$popUpTo");
                popUpTo6.a = true;
                break;
            case 13:
                n4.c0_2 navigate7 = (n4.c0_2) obj;
                ic.l_2.f(navigate7, "$this$navigate");
                navigate7.b("lobby", new NavRouteAction(14));
                break;
            case 14:
                n4.h0_2 popUpTo7 = (n4.h0_2) obj;
                ic.l_2.f(popUpTo7, "$this$popUpTo");
                popUpTo7.a = true;
                break;
            case 15:
                n4.c0_2 navigate8 = (n4.c0_2) obj;
                ic.l_2.f(navigate8, "$this$navigate");
                // Paired with 18 rather than 16, and 16 and 17 pair with 19 and 20, so the pairing
                // is not always consecutive; check the nested id before renumbering cases.
                navigate8.a(0, new NavRouteAction(18));
                break;
            case 16:
                n4.c0_2 navigate9 = (n4.c0_2) obj;
                ic.l_2.f(navigate9, "$this$navigate");
                navigate9.b("registro", new NavRouteAction(19));
                break;
            case 17:
                n4.c0_2 navigate10 = (n4.c0_2) obj;
                ic.l_2.f(navigate10, "$this$navigate");
                navigate10.b("registro", new NavRouteAction(20));
                break;
            case 18:
                n4.h0_2 popUpTo8 = (n4.h0_2) obj;
                ic.l_2.f(popUpTo8, "$this$popUpTo");
                popUpTo8.a = true;
                break;
            case 19:
                n4.h0_2 popUpTo9 = (n4.h0_2) obj;
                ic.l_2.f(popUpTo9, "$this$popUpTo");
                popUpTo9.a = true;
                break;
            case 20:
                n4.h0_2 popUpTo10 = (n4.h0_2) obj;
                ic.l_2.f(popUpTo10, "$this$popUpTo");
                popUpTo10.a = true;
                break;
            case 21:
                n4.c0_2 navigate11 = (n4.c0_2) obj;
                ic.l_2.f(navigate11, "$this$navigate");
                navigate11.a(0, new NavRouteAction(22));
                break;
            case 22:
                n4.h0_2 popUpTo11 = (n4.h0_2) obj;
                ic.l_2.f(popUpTo11, "$this$popUpTo");
                popUpTo11.a = true;
                break;
            case 23:
                ((n4.c0_2) obj).a(0, new NavRouteAction(24));
                break;
            case 24:
                ((n4.h0_2) obj).a = true;
                break;
            case 25:
                ((n4.c0_2) obj).b = true;
                break;
            case 26:
                ((n4.c0_2) obj).b = true;
                break;
            case 27:
                // Declares phx_ref with descriptor r1_2.b and then state with the descriptor of
                // dg.z_2's serializer; that order fixes their element indices as 0 and 1.
                ag.a_2 builder = (ag.a_2) obj;
                ic.l_2.f(builder, "$this$buildClassSerialDescriptor");
                builder.a("phx_ref", r1_2.b);
                builder.a("state", dg.z_2.Companion.serializer().a());
                break;
            case 28:
                // Id 28 checks its argument and changes nothing.
                ic.l_2.f((g_2) obj, "<this>");
                break;
            default:
                // The default branch sets a, c, d and e on the Json builder to true and leaves b
                // as it was.
                i_2 json = (i_2) obj;
                ic.l_2.f(json, "$this$Json");
                json.a = true;
                json.c = true;
                json.d = true;
                json.e = true;
                break;
        }
        return sb.b0_2.a;
    }
}
