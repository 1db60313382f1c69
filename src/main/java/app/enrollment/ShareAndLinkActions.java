/*
 * Runs zero-argument actions on an Android Context, chosen by kind: kind 0 reports whether
 * notifications are enabled, kind 2 returns kc.a_2.v(context), and the other kinds start
 * activities to share the app, open its website, or open chat links. Kinds 0 and 2 return their
 * computed value; the others return a fixed object after starting the activity.
 */
package app.enrollment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

public final class ShareAndLinkActions implements hc.a_2 {
    public final int kind;
    public final Context context;

    public ShareAndLinkActions(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object d() {
        switch (kind) {
            case 0:
                // A new m3.l_2 wraps the context on each call, and its field b answers
                // areNotificationsEnabled.
                return new m3.l_2(this.context).b.areNotificationsEnabled();
            case 1:
                {
                    // A plain-text SEND intent carries the fixed promotional message, and wrapping
                    // it in a chooser makes the user pick the target app each time.
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.TEXT",
                            "TelriVel Online\n\nJug\u00e1 domin\u00f3 cubano con personas reales. Cre\u00e1 mesas de Doble 6 y Doble 9, ret\u00e1 a tus amigos y sub\u00ed en el ranking.\n\n\ud83d\udcf2 Descargala gratis ac\u00e1:\nhttps://www.apklis.cu/application/com.telrivel.app\n\n\ud83c\udf10 P\u00e1gina web oficial:\nhttps://game-site.example\n\n\u00a1Nos vemos en la mesa! \ud83c\udde8\ud83c\uddfa");
                    Intent chooser = Intent.createChooser(intent, "Compartir TelriVel");
                    this.context.startActivity(chooser);
                    return sb.b0_2.a;
                }
            case 2:
                return kc.a_2.v(this.context);
            // Kinds 1 and 3 catch nothing, so if no activity can handle the intent, the exception
            // reaches the caller.
            case 3:
                {
                    Intent intent = new Intent("android.intent.action.VIEW",
                            Uri.parse("https://game-site.example"));
                    this.context.startActivity(intent);
                    return sb.b0_2.a;
                }
            case 4:
                {
                    Context context = this.context;
                    // A failed start, such as no installed app able to open the link, is caught
                    // and shown as a short toast instead of being thrown; duration 0 is
                    // Toast.LENGTH_SHORT.
                    try {
                        context.startActivity(new Intent("android.intent.action.VIEW",
                                Uri.parse("https://wa.me/5550100000?text=Hola,%20necesito%20ayuda%20con%20TelriVel")));
                    } catch (Exception e) {
                        Toast.makeText(context, "WhatsApp no est\u00e1 instalado en este dispositivo", 0).show();
                    }
                    return sb.b0_2.a;
                }
            default:
                {
                    Context context = this.context;
                    // Follows the same pattern as kind 4, but with a group invite link and its own
                    // failure message.
                    try {
                        context.startActivity(new Intent("android.intent.action.VIEW",
                                Uri.parse("https://chat.whatsapp.com/GROUP_INVITE_CODE")));
                    } catch (Exception e) {
                        Toast.makeText(context, "No se pudo abrir el enlace del grupo", 0).show();
                    }
                    return sb.b0_2.a;
                }
        }
    }
}
