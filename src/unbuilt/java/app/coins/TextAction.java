/*
 * Replays one of two chat calls, chosen by constructor. The message constructor sets mode 0, which
 * calls ChatViewsKt.messageItem, and the modifier constructor sets mode 1, which calls
 * ChatViewsKt.actionButton. primary and secondary hold different types in each mode, so invoke
 * casts them according to the mode.
 */
package app.coins;

import chat.ChatViewsKt;

import d8.Unit;

import app.domino.model.ChatMessage;

public final class TextAction implements r8.Function2 {
   public final int mode;
   public final boolean flag;
   public final Object primary;
   public final Object secondary;

   public TextAction(ChatMessage message, boolean flag, String text, int changed) {
      this.mode = 0;
      this.flag = flag;
      this.primary = message;
      this.secondary = text;
   }

   public TextAction(int changed, i1.q_2 modifier, r8.Function0 onClick, boolean flag) {
      this.mode = 1;
      this.flag = flag;
      this.primary = onClick;
      this.secondary = modifier;
   }

   @Override
   public final Object invoke(Object composer, Object flags) {
      u0.p_2 composerImpl;
      int updatedFlags;
      switch (this.mode) {
         case 0:
            composerImpl = (u0.p_2) composer;
            // Mode 0 applies F to the constant 1 and passes the stored flag between the message
            // and the text.
            updatedFlags = u0.q_2.F(1);
            ChatViewsKt.messageItem((ChatMessage) this.primary, this.flag, (String) this.secondary, composerImpl, updatedFlags);
            break;
         default:
            r8.Function0 onClick = (r8.Function0) this.primary;
            i1.q_2 modifier = (i1.q_2) this.secondary;
            composerImpl = (u0.p_2) composer;
            // Here F(49) comes first and the flag last, an argument order unlike messageItem's, so
            // edits to either call must keep these positions.
            ChatViewsKt.actionButton(u0.q_2.F(49), modifier, onClick, composerImpl, this.flag);
      }

      return Unit.INSTANCE;
   }
}
