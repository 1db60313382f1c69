package app.util;

import app.core.l1_2;
import app.core.m1_2;

import android.content.Context;
import android.database.Cursor;
import android.os.Build;
import android.view.InputEvent;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.autofill.AutofillId;

import androidx.lifecycle.u0_2;

import app.actions.LoginAction;
import app.auth.LoginViewModel;
import app.controls.BetSliderRestart;
import app.core.PlacementLambda;
import app.dialogs.ConfirmDialogs;
import app.game.ConfirmAbandonAction;
import app.game.ExitGameAction;
import app.game.GameActionHandler;
import app.game.GameComposables;
import app.game.GameOverEffect;
import app.game.GameScreenRestart;
import app.game.ui.LifecycleObserverEffect;
import app.game.PassAction;
import app.game.RoundResultContent;
import app.game.ScoreBoardContent;
import app.game.TileDropHandler;
import app.game.TilePlayHandler;
import app.game.TileSideHandler;
import app.game.ToggleStateAction;
import app.game.TurnEffect;
import app.game.TurnTimerContent;
import app.lobby.ClientSnapshot;
import app.lobby.ClientState;
import app.lobby.HostState;
import app.lobby.OnlineResponse;
import app.lobby.ServerState;
import app.login.ErrorMessageRestart;
import app.login.LabelContent;
import app.login.LoginResultEffect;
import app.login.LoginScreenRestart;
import app.login.LoginSingletons;
import app.login.LoginTextFieldRestart;
import app.login.OptionalActionButton;
import app.menu.ExitDialogRestart;
import app.menu.SlotContent;
import app.menu.TextChangeAction;
import app.model.BetInfo;
import app.model.GameConfig;
import app.model.MoveEvent;
import app.model.PromptState;
import app.model.RoundScore;
import app.navigation.ConnectivityWatcher;
import app.navigation.PaymentSyncJob;
import app.seats.SeatSide;
import app.session.BetViewModel;
import app.session.ConnectionStatus;
import app.session.GameOver;
import app.lobby.GameViewModel;
import app.table.Payout;
import app.table.PlayerInfo;
import app.ui.compose.BoardComposables;
import app.ui.compose.DominoLayout;

import c2.n_2;
import c2.w_2;

import d8.i_2;
import d8.j_2;

import e8.b0_2;
import e8.c0_2;
import e8.k_2;
import e8.o_2;
import e8.v_2;

import ui.layout.elements.p0;

import i1.q_2;

import i2.e1_2;

import io.ktor.websocket.u_2;

import app.registration.m0;

import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.annotation.Annotation;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.CodingErrorAction;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;

import kc.d_2;
import kc.q1_2;

import app.compose.text.a1_2;

import app.encoding.h_2;
import app.encoding.y_2;

import o1.c_2;

import p1.r0_2;
import p1.t_2;

import q2.p_2;
import q2.x_2;

import r0.b1_2;
import r0.d3_2;
import r0.e3_2;
import r0.f2_2;
import r0.f3_2;
import r0.v0_2;
import r0.w1_2;
import r0.x1_2;
import r0.y1_2;
import r0.y2_2;

import s8.a0_2;
import s8.l_2;
import s8.z_2;

import t.f1_2;
import t.g1_2;
import t.j1_2;

import app.serializers.n0;

import t4.b_2;

import u0.h1_2;
import u0.p2_2;
import u0.q2_2;
import u0.t0_2;

import v1.e_2;
import v1.f_2;
import v1.g0_2;

import y2.f0_2;
import y2.s_2;

public abstract class AppHelpersKt {
   // Caches of lazily built icon vectors.
   public static f_2 cachedVector;
   public static f_2 cachedImage;
   /**
    * Holds the CloudOff vector once getCloudOffIcon has built it; null until that first call.
    */
   public static f_2 cloudOffIcon;
   public static f_2 cachedGlyph;
   public static f_2 cachedSymbol;
   /**
    * Holds the Refresh vector once getRefreshIcon has built it; null until that first call.
    */
   public static f_2 refreshIcon;
   /**
    * Holds the SmartToy vector once getSmartToyIcon has built it; null until that first call.
    */
   public static f_2 smartToyIcon;
   public static f_2 cachedGraphic;

   /**
    * Returns the cached SmartToy vector when one exists; otherwise it builds the path once, stores
    * it in smartToyIcon and returns it, so every later call gets the same instance.
    */
   public static final f_2 getSmartToyIcon() {
      f_2 cached = smartToyIcon;
      if(cached != null) {
         return cached;
      }
      // The coordinates in the path calls below are fixed numbers laid out for the four 24.0 sizes
      // given here, so these sizes and the coordinates have to change together.
      e_2 builder = new e_2("Rounded.SmartToy", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
      int defaultFillType = g0_2.a;
      r0_2 fill = new r0_2(t_2.b);
      u_2 path = new u_2(3, false);
      // The drawing is made of four runs of calls, each begun by path.m and ended by path.f;
      // nothing depends on input, so the shape is identical on every build.
      path.m(20.0F, 9.0F);
      path.q(7.0F);
      path.h(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
      path.j(-3.0F);
      path.h(0.0F, -1.66F, -1.34F, -3.0F, -3.0F, -3.0F);
      path.n(9.0F, 3.34F, 9.0F, 5.0F);
      path.i(6.0F);
      path.g(4.9F, 5.0F, 4.0F, 5.9F, 4.0F, 7.0F);
      path.r(2.0F);
      path.h(-1.66F, 0.0F, -3.0F, 1.34F, -3.0F, 3.0F);
      path.h(0.0F, 1.66F, 1.34F, 3.0F, 3.0F, 3.0F);
      path.r(4.0F);
      path.h(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
      path.j(12.0F);
      path.h(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
      path.r(-4.0F);
      path.h(1.66F, 0.0F, 3.0F, -1.34F, 3.0F, -3.0F);
      path.g(23.0F, 10.34F, 21.66F, 9.0F, 20.0F, 9.0F);
      path.f();
      path.m(7.5F, 11.5F);
      path.g(7.5F, 10.67F, 8.17F, 10.0F, 9.0F, 10.0F);
      path.o(1.5F, 0.67F, 1.5F, 1.5F);
      path.n(9.83F, 13.0F, 9.0F, 13.0F);
      path.n(7.5F, 12.33F, 7.5F, 11.5F);
      path.f();
      path.m(15.0F, 17.0F);
      path.i(9.0F);
      path.h(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
      path.r(0.0F);
      path.h(0.0F, -0.55F, 0.45F, -1.0F, 1.0F, -1.0F);
      path.j(6.0F);
      path.h(0.55F, 0.0F, 1.0F, 0.45F, 1.0F, 1.0F);
      path.r(0.0F);
      path.g(16.0F, 16.55F, 15.55F, 17.0F, 15.0F, 17.0F);
      path.f();
      path.m(15.0F, 13.0F);
      path.h(-0.83F, 0.0F, -1.5F, -0.67F, -1.5F, -1.5F);
      path.n(14.17F, 10.0F, 15.0F, 10.0F);
      path.o(1.5F, 0.67F, 1.5F, 1.5F);
      path.n(15.83F, 13.0F, 15.0F, 13.0F);
      path.f();
      e_2.a(builder, path.a, fill);
      // Assigning the field as part of the return is what makes the next call take the early
      // return above.
      return smartToyIcon = builder.b();
   }

   /**
    * Picks a serializer for a runtime value by its shape: null gets q1_2.a through u8.a_2.h0,
    * lists and sets wrap the single element serializer found by serializerForCollection in d_2
    * with flag 0 or 2, maps combine key and value serializers in kc.g0_2, arrays reuse one
    * element's serializer, and anything else is resolved from the value's class. A List of two
    * strings becomes d_2 around whatever the strings resolve to with flag 0, while a Set of the
    * same strings gets flag 2. Nested collections recurse through serializerForCollection back
    * into this method.
    */
   public static final gc.a_2 serializerForValue(Object value, m4.e_2 module) {
      l_2.f(module, "module");
      // A null value has no class to inspect, so it gets the same u8.a_2.h0 wrapping that
      // serializerForCollection and serializerOfType apply when null is possible.
      if(value == null) {
         return u8.a_2.h0(q1_2.a);
      }
      // The List test runs before the Set and Map tests, so an object that is both a List and a
      // Set is treated as a list with flag 0.
      if(value instanceof List) {
         gc.a_2 elementSerializer = serializerForCollection((Collection)value, module);
         return new d_2(elementSerializer, 0);
      }
      // For arrays the serializer comes from the element k_2.C0 returns and is used as is, without
      // the d_2 wrapping lists get; the other elements are not compared with it.
      if(value instanceof Object[]) {
         Object first = k_2.C0((Object[])value);
         if(first != null) {
            return serializerForValue(first, module);
         }
         // When that element is null there is nothing to inspect, so q1_2.a is wrapped with flag
         // 0, the same wrapping a List receives.
         q1_2 fallback = q1_2.a;
         return new d_2(fallback, 0);
      }
      if(value instanceof Set) {
         gc.a_2 elementSerializer = serializerForCollection((Collection)value, module);
         return new d_2(elementSerializer, 2);
      }
      // Keys and values are resolved as two separate collections, so a map with mixed key types or
      // mixed value types makes serializerForCollection throw.
      if(value instanceof Map) {
         Map map = (Map)value;
         gc.a_2 keySerializer = serializerForCollection((Collection)map.keySet(), module);
         gc.a_2 valueSerializer = serializerForCollection(map.values(), module);
         return new kc.g0_2(keySerializer, valueSerializer, 1);
      }
      // Any other value is resolved from its runtime class through z_2.a and a.a_2.E0; getClass
      // carries no generic type arguments, so the class alone decides.
      Class valueClass = value.getClass();
      a0_2 reflection = z_2.a;
      reflection.b(valueClass);
      return a.a_2.E0(reflection.b(value.getClass()));
   }

   /**
    * Reports whether the pointer event counts as coming from one of two input sources. Changes
    * whose i field is 2 are skipped; at the first other change the event's InputEvent is tested
    * with isFromSource against 8194 and then 1048584, and that single test decides the result. If
    * the change list is empty or every change has i equal to 2, the loop ends without any test and
    * the method returns true.
    */
   public static final boolean isMouseOrTouchpadInput(n_2 pointerEvent) {
      Object changes = pointerEvent.a;
      int size = ((Collection)changes).size();
      int index = 0;
      while(index < size) {
         if(((w_2)((List)changes).get(index)).i == 2) {
            ++index;
            continue;
         }
         // pointerEvent.a() may return null, in which case that source test fails and the second
         // one is tried; null from both calls makes the result false.
         InputEvent inputEvent = pointerEvent.a();
         if(inputEvent == null || !inputEvent.isFromSource(8194)) {
            InputEvent otherEvent = pointerEvent.a();
            if(otherEvent == null || !otherEvent.isFromSource(1048584)) {
               return false;
            }
         }
         // One passing change is enough; later changes are not examined.
         break;
      }
      return true;
   }

   /**
    * Tests whether the handle position from manager.l(isStartHandle) falls inside the bounds of
    * the layout coordinates taken from manager.d, with all four edges inclusive. The long packs x
    * in its high 32 bits and y in its low 32 bits as raw float bits. A missing state or missing
    * coordinates gives false rather than an error.
    */
   public static final boolean isOffsetWithinBounds(a1_2 manager, boolean isStartHandle) {
      m1_2 state = manager.d;
      if(state != null) {
         g2.u_2 coordinates = state.c();
         if(coordinates != null) {
            c_2 bounds = k4.k_2.V(coordinates);
            long position = manager.l(isStartHandle);
            float left = bounds.a;
            float right = bounds.c;
            // Shifting right by 32 and narrowing to int keeps the high half, which holds the float
            // bits of x.
            float x = Float.intBitsToFloat((int)(position >> 32));
            if(left <= x && x <= right) {
               float top = bounds.b;
               float bottom = bounds.d;
               // Masking with 0xffffffffL keeps the low half, y; a position packing x 10.0 and y
               // 5.0 inside bounds from (0, 0) to (20, 20) passes both checks and returns true.
               float y = Float.intBitsToFloat((int)(position & 0xffffffffL));
               if(top <= y && y <= bottom) {
                  return true;
               }
            }
         }
      }
      return false;
   }

   /**
    * Always throws IllegalArgumentException with the key quoted in the message; it never returns
    * normally, so code placed after a call to it is never reached.
    */
   public static final void throwMissingSavedState(String key) {
      l_2.f(key, "key");
      throw new IllegalArgumentException(a2.a_2.m("No valid saved state was found for the key \'", key, "\'. It may be missing, null, or not of the expected type. This can occur if the value was saved with a different type or if the saved state was modified unexpectedly."));
   }

   /**
    * Splits a header-style string into comma-separated items, each with an optional list of
    * semicolon-separated name or name=value parameters, and returns h_2(value, parameters) per
    * item in input order. A null input returns the shared empty list v_2.f. Values may be quoted,
    * with backslash escapes, and a closing quote only counts when followed by optional spaces and
    * then the end or a semicolon. Tracing a;q=1,b: the item a gets parameter q with value 1, then
    * the comma ends it and b follows with no parameters.
    */
   public static final List parseHeaderValue(String text) {
      // This one empty list object is shared by every place below that has nothing to return: null
      // input, items without parameters and input that yields no item.
      v_2 emptyList = v_2.f;
      if(text == null) {
         return emptyList;
      }
      // items is created through a.a_2.s0 with j_2.NONE and read back at the end only when
      // items.a() is true; otherwise the shared empty list is returned.
      i_2 items = a.a_2.s0(j_2.NONE, new a0.i_2(27));
      int start = 0;
      // Each pass of this loop reads one comma-separated item starting at start and leaves start
      // just past the comma that ended it.
      while(start <= jb.l_2.M0(text)) {
         // A fresh parameter holder per item, so parameters never carry over from the previous
         // item.
         i_2 parameters = a.a_2.s0(j_2.NONE, new a0.i_2(28));
         // valueEnd remembers the first semicolon, so the item value stops there even though
         // parsing parameters keeps moving position; null means no semicolon was seen and the
         // value runs to the comma or the end.
         Integer valueEnd = null;
         int position = start;
         itemLoop: while(true) {
            if(position <= jb.l_2.M0(text)) {
               char current = text.charAt(position);
               // A comma ends the item, a semicolon starts a parameter, and any other character
               // belongs to the item value and is stepped over.
               if(current != ',') {
                  if(current != ';') {
                     ++position;
                     continue;
                  }
                  if(valueEnd == null) {
                     valueEnd = position;
                  }
                  ++position;
                  // paramEnd scans the parameter name from just after the semicolon until an
                  // equals sign, a comma, a semicolon or the end of the text.
                  int paramEnd = position;
                  while(true) {
                     if(paramEnd > jb.l_2.M0(text)) {
                        // The text ended inside a name, so the parameter is recorded with an empty
                        // value; for a;secure this adds secure with value "".
                        addParsedCookie(parameters, text, position, paramEnd, "");
                        break;
                     }
                     char paramChar = text.charAt(paramEnd);
                     if(paramChar != ',' && paramChar != ';') {
                        if(paramChar != '=') {
                           ++paramEnd;
                           continue;
                        }
                        // An equals sign ends the name; the value parse below yields a d8.l_2 pair
                        // of the index to resume from and the value text.
                        int valueStart = paramEnd + 1;
                        d8.l_2 parsed;
                        parseValue: {
                           // An equals sign as the last character gives an empty value and resumes
                           // at the text length, which ends both loops.
                           if(text.length() == valueStart) {
                              Integer next = valueStart;
                              parsed = new d8.l_2(next, "");
                           } else if(text.charAt(valueStart) != '"') {
                              // Unquoted value: it runs to the next comma or semicolon, or to the
                              // end, and the resume index points at that separator so the item
                              // loop reads it next.
                              int valueIndex;
                              for(valueIndex = valueStart; valueIndex <= jb.l_2.M0(text); ++valueIndex) {
                                 char valueChar = text.charAt(valueIndex);
                                 if(valueChar == ',' || valueChar == ';') {
                                    Integer next = valueIndex;
                                    String value = substringTrimmed(valueStart, valueIndex, text);
                                    parsed = new d8.l_2(next, value);
                                    break parseValue;
                                 }
                              }
                              Integer next = valueIndex;
                              String value = substringTrimmed(valueStart, valueIndex, text);
                              parsed = new d8.l_2(next, value);
                           } else {
                              // Quoted value: reading starts one past the opening quote, and the
                              // builder collects characters without the surrounding quotes.
                              int valueIndex = paramEnd + 2;
                              StringBuilder builder = new StringBuilder();
                              while(valueIndex <= jb.l_2.M0(text)) {
                                 char valueChar = text.charAt(valueIndex);
                                 if(valueChar == '"') {
                                    int afterQuote;
                                    int closingEnd = afterQuote = valueIndex + 1;
                                    // Spaces after a quote are stepped over before deciding
                                    // whether the quote closes the value.
                                    for(; afterQuote < text.length() && text.charAt(afterQuote) == ' '; ++afterQuote) {}
                                    // A quote closes the value only when followed by the end or a
                                    // semicolon, and parsing resumes right after the quote; a
                                    // quote followed by anything else, such as a comma, falls
                                    // through and is kept as part of the value.
                                    if(afterQuote == text.length() || text.charAt(afterQuote) == ';') {
                                       Integer next = closingEnd;
                                       String value = builder.toString();
                                       parsed = new d8.l_2(next, value);
                                       break parseValue;
                                    }
                                 }
                                 // A backslash copies the character after it and skips both, but
                                 // only while valueIndex is below the bound tested here; a
                                 // backslash nearer the end is appended as an ordinary character.
                                 if(valueChar == '\\' && valueIndex < jb.l_2.M0(text) - 2) {
                                    builder.append(text.charAt(valueIndex + 1));
                                    valueIndex += 2;
                                    continue;
                                 }
                                 builder.append(valueChar);
                                 ++valueIndex;
                              }
                              Integer next = valueIndex;
                              String value = builder.toString();
                              l_2.e(value, "toString(...)");
                              // If the text ends before a closing quote, the opening quote is put
                              // back in front of the collected characters, so a value written as a
                              // quote followed by ab yields the three characters quote, a and b.
                              String unterminated = "\"".concat(value);
                              parsed = new d8.l_2(next, unterminated);
                           }
                        }
                        // Parsing resumes at the index the value parse returned through continue
                        // itemLoop, so a following semicolon starts another parameter and a comma
                        // ends the item.
                        int nextPosition = ((Number)parsed.f).intValue();
                        addParsedCookie(parameters, text, position, paramEnd, (String)parsed.g);
                        position = nextPosition;
                        continue itemLoop;
                     }
                     // A comma or semicolon directly after a name means a parameter with no value,
                     // recorded with an empty string.
                     addParsedCookie(parameters, text, position, paramEnd, "");
                     break;
                  }
                  // position is set to the separator itself, so the item loop re-reads it and
                  // decides between another parameter and the end of the item.
                  position = paramEnd;
                  continue;
               }
               ((ArrayList)items.getValue()).add(new h_2(substringTrimmed(start, valueEnd != null ? valueEnd.intValue() : position, text), parameters.a() ? (List)parameters.getValue() : emptyList));
               // Steps over the comma so the next item starts after it.
               ++position;
            } else {
               ((ArrayList)items.getValue()).add(new h_2(substringTrimmed(start, valueEnd != null ? valueEnd.intValue() : position, text), parameters.a() ? (List)parameters.getValue() : emptyList));
            }
            // Both branches reach here: after a comma the outer loop reads the next item, and at
            // the end of the text start lies past the last character and the outer loop stops.
            start = position;
            break;
         }
      }
      // When no item was added the shared empty list is returned instead of an empty ArrayList.
      if(items.a()) {
         return (List)items.getValue();
      }
      return emptyList;
   }

   /**
    * Adds one name and value pair unless the name from substringTrimmed is empty, so input such as
    * a;;b or a;=1 adds no parameter for the empty slot.
    */
   public static final void addParsedCookie(i_2 parameters, String text, int start, int end, String value) {
      String name = substringTrimmed(start, end, text);
      if(name.length() == 0) {
         return;
      }
      ((ArrayList)parameters.getValue()).add(new m7.i_2(name, value));
   }

   /**
    * Reads every remaining row of the cursor into o4.c_2(id, seq, from, to) records, looking up
    * the four column positions by name once before the loop. The cursor is advanced to its end but
    * not closed, so the caller keeps ownership of it. The collected list passes through
    * DominoLayout.emptyIfZero and e8.n_2.r1 before it is returned.
    */
   public static final List readForeignKeyInfo(Cursor cursor) {
      int idColumnIndex = cursor.getColumnIndex("id");
      int seqColumnIndex = cursor.getColumnIndex("seq");
      int fromColumnIndex = cursor.getColumnIndex("from");
      int toColumnIndex = cursor.getColumnIndex("to");
      f8.c_2 list = DominoLayout.newChunkedList();
      // moveToNext returns false once past the last row, so a cursor with no rows skips the loop
      // and only the empty list is processed.
      while(cursor.moveToNext()) {
         int id = cursor.getInt(idColumnIndex);
         int seq = cursor.getInt(seqColumnIndex);
         String from = cursor.getString(fromColumnIndex);
         l_2.e(from, "cursor.getString(fromColumnIndex)");
         String to = cursor.getString(toColumnIndex);
         l_2.e(to, "cursor.getString(toColumnIndex)");
         list.add(new o4.c_2(id, seq, from, to));
      }
      return e8.n_2.r1(DominoLayout.emptyIfZero(list));
   }

   public static final o4.d_2 readIndexInfo(b_2 database, String indexName, boolean unique) throws IOException {
      Cursor cursor = database.p("PRAGMA index_xinfo(`" + indexName + "`)");
      readColumns: {
         o4.d_2 index;
         try {
            int seqnoColumnIndex = cursor.getColumnIndex("seqno");
            int cidColumnIndex = cursor.getColumnIndex("cid");
            int nameColumnIndex = cursor.getColumnIndex("name");
            int descColumnIndex = cursor.getColumnIndex("desc");
            // getColumnIndex returns -1 for a missing column, so any absent column leaves the
            // block and reaches the null return, which still closes the cursor.
            if(seqnoColumnIndex == -1 || cidColumnIndex == -1 || nameColumnIndex == -1 || descColumnIndex == -1) {
               break readColumns;
            }
            // TreeMaps keyed by seqno put columns and orders in seqno order whatever order the
            // rows arrive in, and keep the two lists aligned position by position.
            TreeMap columnsMap = new TreeMap<>();
            TreeMap ordersMap = new TreeMap<>();
            while(cursor.moveToNext()) {
               // Rows with a negative cid are skipped and contribute neither a column nor an
               // order.
               if(cursor.getInt(cidColumnIndex) < 0) {
                  continue;
               }
               int seqno = cursor.getInt(seqnoColumnIndex);
               String columnName = cursor.getString(nameColumnIndex);
               // Any desc value above zero means DESC; zero or below means ASC.
               String order = cursor.getInt(descColumnIndex) > 0 ? "DESC" : "ASC";
               Integer key = seqno;
               l_2.e(columnName, "columnName");
               columnsMap.put(key, columnName);
               ordersMap.put(seqno, order);
            }
            Collection columns = columnsMap.values();
            l_2.e(columns, "columnsMap.values");
            List columnList = e8.n_2.x1((Iterable)columns);
            Collection orders = ordersMap.values();
            l_2.e(orders, "ordersMap.values");
            List orderList = e8.n_2.x1((Iterable)orders);
            index = new o4.d_2(indexName, unique, columnList, orderList);
         } catch(Throwable error) {
            // The caught error is rethrown unchanged; the finally first hands the cursor and the
            // error to k5.t_2.p.
            try {
               throw error;
            } finally {
               k5.t_2.p(cursor, error);
            }
         }
         // Normal path: the index was built, so the cursor is closed before it is returned.
         cursor.close();
         return index;
      }
      cursor.close();
      return null;
   }

   /**
    * Chooses a serializer from type information: when kotlinType is present and its a() list is
    * not empty, the module lookup a.a_2.F0 is tried first. If that is skipped or returns null, the
    * serializer comes from the class through a.a_2.E0, passed through u8.a_2.h0 when
    * kotlinType.b() is true, the same wrapper serializerForValue uses for null. With no kotlinType
    * only the plain class serializer is returned.
    */
   public static final gc.a_2 serializerOfType(m4.e_2 module, v7.a_2 typeInfo) {
      l_2.f(module, "<this>");
      l_2.f(typeInfo, "typeInfo");
      y8.c_2 kClass = typeInfo.a;
      y8.v_2 kotlinType = typeInfo.b;
      if(kotlinType != null) {
         gc.a_2 typeSerializer;
         if(kotlinType.a().isEmpty()) {
            typeSerializer = null;
         } else {
            typeSerializer = a.a_2.F0(module, kotlinType);
         }
         if(typeSerializer != null) {
            return typeSerializer;
         }
      }
      l_2.f(kClass, "kClass");
      gc.a_2 classSerializer = a.a_2.E0(kClass);
      return kotlinType != null && kotlinType.b() ? u8.a_2.h0(classSerializer) : classSerializer;
   }

   /**
    * Fills Android CollectionInfo for a semantics node. If the node's config holds a value under
    * q2.t_2.f, its a and b counts are used directly. Otherwise, for a node with a value under
    * q2.t_2.e, the children that pass the key q2.t_2.I test are gathered and reported as one row
    * or one column depending on areItemsInSingleRow. Three such children side by side give 1 row
    * and 3 columns; stacked they give 3 rows and 1 column. With no such children nothing is set.
    */
   public static final void setCollectionInfo(p_2 node, t3.e_2 info) {
      AccessibilityNodeInfo nodeInfo = info.a;
      q2.l_2 config = node.k();
      x_2 collectionInfoKey = q2.t_2.f;
      Object collectionValue = config.f.g(collectionInfoKey);
      Object none = null;
      q2.c_2 collectionInfo = (q2.c_2)(collectionValue == null ? null : collectionValue);
      if(collectionInfo != null) {
         // The explicit counts win: when they are present the child scan below never runs.
         nodeInfo.setCollectionInfo(AccessibilityNodeInfo.CollectionInfo.obtain(collectionInfo.a, collectionInfo.b, false, 0));
         return;
      }
      ArrayList items = new ArrayList<>();
      q2.l_2 groupConfig = node.k();
      x_2 selectableGroupKey = q2.t_2.e;
      Object groupValue = groupConfig.f.g(selectableGroupKey);
      // Only nodes holding a value under q2.t_2.e are scanned; for others items stays empty and no
      // CollectionInfo is set.
      if((groupValue != null ? groupValue : none) != null) {
         List children = p_2.j(4, node);
         int size = children.size();
         for(int index = 0; index < size; ++index) {
            p_2 child = (p_2)children.get(index);
            q2.l_2 childConfig = child.k();
            x_2 selectedKey = q2.t_2.I;
            // A child counts only when childConfig.f.c returns true for key I; its stored value is
            // not looked at here.
            if(childConfig.f.c(selectedKey)) {
               items.add(child);
            }
         }
      }
      if(!items.isEmpty()) {
         boolean singleRow = areItemsInSingleRow(items);
         // obtain takes the row count first and the column count second, so a single row puts
         // every item in one row and otherwise each item gets its own row.
         nodeInfo.setCollectionInfo(AccessibilityNodeInfo.CollectionInfo.obtain(singleRow ? 1 : items.size(), singleRow ? items.size() : 1, false, 0));
      }
   }

   public static final void setCollectionItemInfo(p_2 node, t3.e_2 info) {
      q2.l_2 config = node.k();
      x_2 collectionItemKey = q2.t_2.g;
      Object itemValue = config.f.g(collectionItemKey);
      Object none = null;
      if((itemValue == null ? null : itemValue) != null) {
         throw new ClassCastException();
      }
      // A node with no parent cannot sit in a group, so nothing is set.
      p_2 parent = node.l();
      if(parent != null) {
         q2.l_2 parentConfig = parent.k();
         x_2 selectableGroupKey = q2.t_2.e;
         Object groupValue = parentConfig.f.g(selectableGroupKey);
         if((groupValue == null ? null : groupValue) != null) {
            q2.l_2 parentInfoConfig = parent.k();
            x_2 collectionInfoKey = q2.t_2.f;
            Object collectionValue = parentInfoConfig.f.g(collectionInfoKey);
            q2.c_2 collectionInfo = (q2.c_2)(collectionValue != null ? collectionValue : none);
            // Negative counts in the parent's explicit info end the method without setting item
            // info.
            if(collectionInfo == null || collectionInfo.a >= 0 && collectionInfo.b >= 0) {
               q2.l_2 nodeConfig = node.k();
               x_2 selectedKey = q2.t_2.I;
               if(nodeConfig.f.c(selectedKey)) {
                  ArrayList items = new ArrayList<>();
                  List children = p_2.j(4, parent);
                  int size = children.size();
                  int indexBefore = 0;
                  for(int childIndex = 0; childIndex < size; ++childIndex) {
                     p_2 child = (p_2)children.get(childIndex);
                     q2.l_2 childConfig = child.k();
                     x_2 childSelectedKey = q2.t_2.I;
                     if(childConfig.f.c(childSelectedKey)) {
                        items.add(child);
                        // Siblings are ordered by c.w(), not by list order; with counted siblings
                        // at w values 5, 9 and 12, the node at 9 gets index 1, and a sibling with
                        // an equal value is not counted.
                        if(child.c.w() < node.c.w()) {
                           ++indexBefore;
                        }
                     }
                  }
                  if(!items.isEmpty()) {
                     boolean singleRow = areItemsInSingleRow(items);
                     // In a single row the index becomes the column and the row is 0; otherwise it
                     // becomes the row and the column is 0, matching the shape setCollectionInfo
                     // reports.
                     int rowIndex = singleRow ? 0 : indexBefore;
                     int columnIndex = singleRow ? indexBefore : 0;
                     q2.l_2 childConfig = node.k();
                     x_2 childSelectedKey = q2.t_2.I;
                     Object selected = childConfig.f.g(childSelectedKey);
                     // The selected flag is the Boolean stored under key I, false when nothing is
                     // stored; both spans are 1 and heading is false.
                     AccessibilityNodeInfo.CollectionItemInfo itemInfo = AccessibilityNodeInfo.CollectionItemInfo.obtain(rowIndex, 1, columnIndex, 1, false, ((Boolean)(selected == null ? Boolean.FALSE : selected)).booleanValue());
                     info.a.setCollectionItemInfo(itemInfo);
                  }
               }
            }
         }
      }
   }

   /**
    * Returns text from start inclusive to end exclusive after passing it through jb.l_2.j1; note
    * that text is the last argument. String.substring throws IndexOutOfBoundsException when start
    * is above end or either lies outside the text.
    */
   public static final String substringTrimmed(int start, int end, String text) {
      String part = text.substring(start, end);
      l_2.e(part, "substring(...)");
      return jb.l_2.j1(part).toString();
   }

   /**
    * Writes text to the stream in the given charset. Texts under 16384 characters are encoded by
    * one getBytes call; longer ones go through a CharsetEncoder in chunks of at most 8192
    * characters, so memory is bounded by two fixed buffers rather than one byte array for the
    * whole text. Both paths substitute characters the charset cannot encode instead of throwing:
    * getBytes by its standard behaviour and the encoder through the REPLACE actions.
    */
   public static final void writeTextToStream(FileOutputStream stream, String text, Charset charset) throws IOException {
      l_2.f(charset, "charset");
      if(text.length() < 16384) {
         byte[] bytes = text.getBytes(charset);
         l_2.e(bytes, "getBytes(...)");
         stream.write(bytes);
         return;
      }
      CharsetEncoder encoder = charset.newEncoder();
      CodingErrorAction action = CodingErrorAction.REPLACE;
      CharsetEncoder replacingEncoder = encoder.onMalformedInput(action).onUnmappableCharacter(action);
      CharBuffer chars = CharBuffer.allocate(8192);
      l_2.c(replacingEncoder);
      // The output buffer is sized for a full chunk at the charset's worst case so one chunk
      // always fits; for UTF-8, maxBytesPerChar is 3.0 and the buffer holds 24576 bytes.
      ByteBuffer output = ByteBuffer.allocate(8192 * (int)(float)Math.ceil(replacingEncoder.maxBytesPerChar()));
      l_2.e(output, "allocate(...)");
      int leftover = 0;
      int end;
      for(int start = 0; start < text.length(); start = end) {
         // When a character was carried over, one fewer new character is read so carried plus new
         // never exceeds the 8192-character buffer; a 20000-character text with nothing carried is
         // read as 8192, 8192 and 3616 characters.
         int count = Math.min(8192 - leftover, text.length() - start);
         end = start + count;
         char[] array = chars.array();
         l_2.e(array, "array(...)");
         // New characters are copied in after the carried one, which sits at index 0.
         text.getChars(start, end, array, leftover);
         ((Buffer)chars).limit(count + leftover);
         int length = text.length();
         // leftover is set to 1 before encoding and cleared below once the encoder consumed every
         // character, so each pass ends with it at 0 or 1.
         leftover = 1;
         // endOfInput is true only for the last chunk; the encoder must report underflow, and any
         // other result, such as overflow, throws IllegalStateException.
         if(!replacingEncoder.encode(chars, output, end == length).isUnderflow()) {
            throw new IllegalStateException("Check failed.");
         }
         // Only bytes up to output.position() are written, since the array beyond that point still
         // holds data from earlier chunks.
         stream.write(output.array(), 0, output.position());
         // A single unencoded char is carried over to the next chunk.
         if(chars.position() != chars.limit()) {
            chars.put(0, chars.get());
         } else {
            // Every character was consumed, so the next chunk starts with nothing carried.
            leftover = 0;
         }
         ((Buffer)chars).clear();
         ((Buffer)output).clear();
      }
   }

   /**
    * Draws an error box across the full width in the scheme's container color, with a one-unit
    * border in another scheme color at 0.4 alpha and the shapes' c shape, holding the message
    * after a fixed prefix. When the flag test below holds and composer.E() is true, only
    * composer.V() runs and nothing is emitted. Either way an ErrorMessageRestart holding message
    * and changed is stored in the scope from composer.t() when one exists.
    */
   public static final void ErrorMessage(String message, u0.p_2 composer, int changed) {
      composer.b0(-910610948);
      // The test equals 2 when changed has bit 0 clear and either composer.f(message) returned
      // false or changed already had bit 1 set.
      if(((changed | (composer.f(message) ? 4 : 2)) & 3) == 2 && composer.E()) {
         composer.V();
      } else {
         i1.n_2 base = i1.n_2.a;
         q_2 fillWidth = j1_2.d(base, 1.0F);
         q2_2 colorScheme = r0.u_2.a;
         long containerColor = ((r0.t_2)composer.j(colorScheme)).y;
         q2_2 shapes = x1_2.a;
         q_2 boxModifier = o.l_2.g(o.l_2.e(fillWidth, containerColor, ((w1_2)composer.j(shapes)).c), 1, t_2.c(0.4F, ((r0.t_2)composer.j(colorScheme)).w), ((w1_2)composer.j(shapes)).c);
         p0 measurePolicy = t.n_2.d(i1.c_2.j, false);
         int compositeKey = Long.hashCode(composer.T);
         h1_2 localMap = composer.l();
         q_2 materialized = i1.a_2.c(boxModifier, composer);
         i2.f_2.b.getClass();
         i2.z_2 constructor = i2.e_2.b;
         composer.d0();
         if(composer.S) {
            composer.k(constructor);
         } else {
            composer.n0();
         }
         u0.q_2.D(measurePolicy, i2.e_2.e, composer);
         u0.q_2.D(localMap, i2.e_2.d, composer);
         u0.q_2.u(composer, compositeKey, i2.e_2.f);
         u0.q_2.z(composer, i2.e_2.g);
         u0.q_2.D(materialized, i2.e_2.c, composer);
         // The prefix and a space are always added, so an empty message still shows the prefix;
         // LoginScreen only calls this with non-empty text.
         String text = "\u26a0\ufe0f " + message;
         n0 style = ((e3_2)composer.j(f3_2.a)).l;
         long textColor = ((r0.t_2)composer.j(colorScheme)).z;
         d3_2.b(text, t.d_2.n(base, 14), textColor, 0L, 0L, new e3.k_2(3), 0L, 0, false, 0, 0, style, composer, 48, 0, 130040);
         composer.p(true);
      }
      u0.m1_2 scope = composer.t();
      if(scope != null) {
         scope.d = new ErrorMessageRestart(changed, 0, message);
      }
   }

   /**
    * Builds one login field from a value, change callback, label, leading icon, keyboard type and
    * IME action. Bits in defaults pick default arguments: 0x100 forces passwordVisible to false
    * and 0x200 replaces onToggleVisibility with null. When isPassword is true and the password is
    * not visible the s_2 transformation is used, otherwise f0_2.f. LoginScreen passes defaults 768
    * (both bits) for the username field and 0 for the password field, so only the password field
    * gets a working visibility toggle.
    */
   public static final void LoginTextField(String value, r8.k_2 onValueChange, String label, f_2 icon, int keyboardType, int imeAction, boolean isPassword, boolean enabled, boolean passwordVisible, r8.a_2 onToggleVisibility, u0.p_2 composer, int changed, int defaults) {
      composer.b0(-1937258576);
      // Each composer check sets one of two bits per tracked argument, 4 or 2 for value, 2048 or
      // 1024 for icon and 8388608 or 4194304 for enabled; the larger bit means the check returned
      // true, and these bits feed the skip test below.
      int dirty = changed | (composer.f(value) ? 4 : 2) | (composer.f(icon) ? 2048 : 1024) | (composer.g(enabled) ? 8388608 : 4194304);
      int visibleDefault = defaults & 0x100;
      int flags;
      // A defaulted passwordVisible sets its bits with 0x6000000 instead of asking the composer.
      if(visibleDefault != 0) {
         flags = dirty | 0x6000000;
      } else {
         flags = dirty | (composer.g(passwordVisible) ? 67108864 : 33554432);
      }
      int toggleDefault = defaults & 0x200;
      r8.a_2 toggle;
      // A defaulted toggle sets 0x30000000; otherwise the composer is asked only when the caller
      // left those bits clear in changed.
      if(toggleDefault != 0) {
         flags |= 0x30000000;
         toggle = onToggleVisibility;
      } else if((changed & 0x30000000) == 0) {
         toggle = onToggleVisibility;
         flags |= composer.h(onToggleVisibility) ? 536870912 : 268435456;
      } else {
         toggle = onToggleVisibility;
      }
      // The body is skipped only when the masked flags equal 306783378 and composer.E() is true;
      // otherwise the field is rebuilt from the current arguments.
      if((0x12492493 & flags) == 306783378 && composer.E()) {
         composer.V();
      } else {
         // Defaults are applied here, after the skip test, so a skipped call leaves
         // passwordVisible and toggle as passed.
         if(visibleDefault != 0) {
            passwordVisible = false;
         }
         // With bit 0x200 set the toggle is null, and OptionalActionButton below receives that
         // null together with isPassword and passwordVisible.
         toggle = toggleDefault != 0 ? null : toggle;
         // Masking applies only to a password field whose text is hidden; a field with isPassword
         // false always uses f0_2.f, whatever passwordVisible says.
         y2.g0_2 transformation = isPassword && !passwordVisible ? new s_2() : f0_2.f;
         // keyboardType and imeAction go into l1_2 together with the fixed 115; LoginScreen passes
         // 1 and 6 for the username and 7 and 7 for the password.
         l1_2 keyboardOptions = new l1_2(keyboardType, imeAction, 115);
         q_2 fillWidth = j1_2.d(i1.n_2.a, 1.0F);
         z.d_2 shape = r0.j1_2.g(composer).d;
         v0_2 textFieldDefaults = v0_2.a;
         long primary = r0.j1_2.f(composer).a;
         long outline = r0.j1_2.f(composer).A;
         long textColor = r0.j1_2.f(composer).q;
         long unfocusedTextColor = r0.j1_2.f(composer).q;
         long cursorColor = r0.j1_2.f(composer).a;
         long unfocusedLabelColor = r0.j1_2.f(composer).s;
         long focusedLabelColor = r0.j1_2.f(composer).a;
         y2_2 colors = v0_2.c(textColor, unfocusedTextColor, r0.j1_2.f(composer).p, r0.j1_2.f(composer).p, focusedLabelColor, primary, outline, cursorColor, unfocusedLabelColor, composer, 2122311372);
         // The field fills the width, takes enabled as given and uses three slot contents: the
         // label through LabelContent, the icon through SlotContent(1, icon) and the trailing
         // OptionalActionButton.
         b1_2.a(value, onValueChange, fillWidth, enabled, null, c1.n_2.c(2019001814, new LabelContent(label, 0), composer), null, c1.n_2.c(2017167448, new SlotContent(1, icon), composer), c1.n_2.c(-131233383, new OptionalActionButton(toggle, isPassword, passwordVisible), composer), transformation, keyboardOptions, null, true, 0, 0, shape, colors, composer, flags & 0xe | 0x361801b0 | flags >> 12 & 0x1c00, 12582912, 1916080);
      }
      u0.m1_2 scope = composer.t();
      if(scope != null) {
         // The restart receives toggle and passwordVisible after defaulting, so when bit 0x200 was
         // set it holds null rather than the original callback.
         scope.d = new LoginTextFieldRestart(value, onValueChange, label, icon, keyboardType, imeAction, isPassword, enabled, passwordVisible, toggle, changed, defaults);
      }
   }

   /**
    * Shows a dialog through BoardComposables.Dialog whose content is built by SlotContent(0,
    * onSalir). The dismiss callback is one a0.i_2(4) kept in a remembered slot, so it is created
    * once and reused on later calls.
    */
   public static final void ExitDialog(String message, r8.a_2 onSalir, u0.p_2 composer, int changed) {
      l_2.f(onSalir, "onSalir");
      composer.b0(954244447);
      // Only onSalir is tested for skipping, through its 32 or 16 bit; changed supplies the rest.
      if((((composer.h(onSalir) ? 32 : 16) | changed) & 0x11) == 16 && composer.E()) {
         composer.V();
      } else {
         composer.a0(-1390195353);
         Object remembered = composer.P();
         // The slot holds u0.l_2.a until first filled; only then is a new callback built and
         // stored with composer.k0.
         if(remembered == u0.l_2.a) {
            remembered = new a0.i_2(4);
            composer.k0(remembered);
         }
         r8.a_2 onDismiss = (r8.a_2)remembered;
         composer.p(false);
         BoardComposables.Dialog(onDismiss, null, c1.n_2.c(2026380918, new SlotContent(0, onSalir), composer), composer, 390, 2);
      }
      u0.m1_2 scope = composer.t();
      if(scope != null) {
         scope.d = new ExitDialogRestart(message, onSalir, changed, 1);
      }
   }

   /**
    * Builds the game table for the local player. It decides whether this device hosts (the server
    * has an active game), places the other seats at left, top and right relative to its own seat,
    * builds per-seat names with connection marks, computes the payout once a round result exists,
    * and keeps effects, dialogs and handlers in remembered slots before passing everything to
    * BoardComposables.GameBoard. The host always sits at seat 0 and takes names from
    * online.playerNames, while a client takes both its seat and the names from its ClientSnapshot.
    */
   public static final void GameScreen(OnlineResponse online, ClientState client, GameViewModel game, BetViewModel bet, r8.a_2 onVolver, u0.p_2 composer, int changed) {
      l_2.f(onVolver, "onVolver");
      composer.b0(138038356);
      int dirty = changed | (composer.f(online) ? 4 : 2);
      boolean clientChanged = composer.f(client);
      int minCapacity = 16;
      // Each of the five tracked arguments adds one of two bits; the larger bit of each pair (4,
      // 32, 256, 2048, 16384) means the composer check returned true, which the later tests such
      // as gameFlags == 256 rely on.
      int flags = dirty | (clientChanged ? 32 : 16) | (composer.f(game) ? 256 : 128) | (composer.f(bet) ? 2048 : 1024) | (composer.h(onVolver) ? 16384 : 8192);
      // The body is skipped only when the masked flags equal 9362 and composer.E() is true.
      if((flags & 0x2493) == 9362 && composer.E()) {
         composer.V();
      } else {
         float density = ((f3.c_2)composer.j(j2.m1_2.h)).b();
         p2_2 serverState = u0.q_2.l(online.serverState, composer);
         p2_2 clientSnapshot = u0.q_2.l(client.snapshot, composer);
         boolean isHost;
         // The host role is decided from the server state alone: a non-null activeGame makes this
         // device the host even if a client snapshot also exists.
         if(((ServerState)serverState.getValue()).activeGame != null) {
            isHost = true;
         } else {
            isHost = false;
         }
         int mySeat;
         if(isHost) {
            mySeat = 0;
         } else {
            mySeat = ((ClientSnapshot)clientSnapshot.getValue()).seatIndex;
         }
         // Seats come from q9.i_2.O(0, 4); every one except mySeat is kept, in iteration order.
         x8.e_2 seats = q9.i_2.O(0, 4);
         ArrayList otherSeats = new ArrayList<>();
         Iterator seatIterator = seats.iterator();
         while(((x8.f_2)seatIterator).h) {
            Object seat;
            Object seatCopy = seat = ((e8.a0_2)seatIterator).next();
            if(((Number)seat).intValue() != mySeat) {
               otherSeats.add(seatCopy);
            }
         }
         int capacity;
         // The map capacity is the size estimate from e8.p_2.C0 passed through c0_2.U, and never
         // below 16.
         LinkedHashMap sides = new LinkedHashMap<>((capacity = c0_2.U(e8.p_2.C0(otherSeats, 10))) >= 16 ? capacity : minCapacity);
         // Seats are placed relative to the local player, counter-clockwise.
         for(Object seat : otherSeats) {
            Object seatKey;
            Object key = seatKey = seat;
            // Adding 4 before the modulo keeps the offset non-negative when seat is below mySeat;
            // with mySeat 2, seat 3 gives 1 (IZQUIERDA), seat 0 gives 2 (ARRIBA) and seat 1 gives
            // 3 (DERECHA). Offset 0 only arises for mySeat, which was filtered out, so ABAJO is
            // not stored here.
            int offset = (((Number)seatKey).intValue() - mySeat + 4) % 4;
            sides.put(key, offset != 0 ? offset != 1 ? offset != 2 ? SeatSide.DERECHA : SeatSide.ARRIBA : SeatSide.IZQUIERDA : SeatSide.ABAJO);
         }
         // Each side is found by a linear scan; if no other seat was mapped to IZQUIERDA, ARRIBA
         // or DERECHA the scan throws NoSuchElementException, so the table needs a seat on each of
         // the three sides.
         Iterator leftIterator = ((Iterable)sides.entrySet()).iterator();
         Map.Entry leftEntry;
         do {
            if(!leftIterator.hasNext()) {
               throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
            leftEntry = (Map.Entry)leftIterator.next();
         } while(leftEntry.getValue() != SeatSide.IZQUIERDA);
         int leftSeat = ((Number)leftEntry.getKey()).intValue();
         Iterator topIterator = ((Iterable)sides.entrySet()).iterator();
         Map.Entry topEntry;
         do {
            if(!topIterator.hasNext()) {
               throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
            topEntry = (Map.Entry)topIterator.next();
         } while(topEntry.getValue() != SeatSide.ARRIBA);
         int topSeat = ((Number)topEntry.getKey()).intValue();
         Iterator rightIterator = ((Iterable)sides.entrySet()).iterator();
         Map.Entry rightEntry;
         do {
            if(!rightIterator.hasNext()) {
               throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
            rightEntry = (Map.Entry)rightIterator.next();
         } while(rightEntry.getValue() != SeatSide.DERECHA);
         int rightSeat = ((Number)rightEntry.getKey()).intValue();
         GameConfig config = game.config;
         p2_2 connectionStates = u0.q_2.l(game.connectionStates, composer);
         // Hosts read names from online.playerNames through b0_2.c0; clients take the names map
         // from their snapshot.
         Map names = isHost ? b0_2.c0(online.playerNames) : ((ClientSnapshot)clientSnapshot.getValue()).playerNames;
         x8.e_2 allSeats = q9.i_2.O(0, 4);
         ArrayList playerNames = new ArrayList<>(e8.p_2.C0(allSeats, 10));
         Iterator allSeatsIterator = allSeats.iterator();
         while(((x8.f_2)allSeatsIterator).h) {
            int seat = ((e8.a0_2)allSeatsIterator).nextInt();
            String name;
            // A negative seat gets the placeholder Jugador ?, and the local seat always shows Tú
            // instead of any stored name.
            if(seat < 0) {
               name = "Jugador ?";
            } else {
               if(seat == mySeat) {
                  name = "T\u00fa";
               } else {
                  name = (String)names.get(seat);
                  // A seat missing from the names map falls back to Jugador plus the one-based
                  // seat number, so seat 2 becomes Jugador 3.
                  if(name == null) {
                     name = q2.v_2.c("Jugador ", seat + 1);
                  }
               }
               // Connection marks are only added for other players; a seat with no recorded status
               // counts as CONECTADO.
               if(seat != mySeat) {
                  ConnectionStatus status = (ConnectionStatus)((Map)connectionStates.getValue()).get(seat);
                  if(status == null) {
                     status = ConnectionStatus.CONECTADO;
                  }
                  // Ordinals 1 and 2 each append their own mark after a space; any other ordinal
                  // leaves the name unchanged.
                  int ordinal = status.ordinal();
                  if(ordinal != 1) {
                     if(ordinal == 2) {
                        name = a2.a_2.l(name, " \u274c");
                     }
                  } else {
                     name = a2.a_2.l(name, " \u23f3");
                  }
               }
            }
            playerNames.add(name);
         }
         List teams = config.teams;
         List teamsBySeat = config.teams;
         List distinctTeams = e8.n_2.r1(e8.n_2.O0(teams));
         // The team is looked up by seat in config.teams; a seat outside that list is used as its
         // own team number.
         int myTeam = ((Number)(mySeat >= 0 && mySeat < teamsBySeat.size() ? teamsBySeat.get(mySeat) : Integer.valueOf(mySeat))).intValue();
         t0_2 boardState = u0.q_2.l(game.board, composer);
         t0_2 scoreState = u0.q_2.l(game.score, composer);
         t0_2 lastMoveState = u0.q_2.l(game.lastMove, composer);
         t0_2 roundResultState = u0.q_2.l(game.roundResult, composer);
         p2_2 turnState = u0.q_2.l(game.currentTurn, composer);
         t0_2 myHand = u0.q_2.l(game.handOf(mySeat), composer);
         t0_2 leftHand = u0.q_2.l(game.handOf(leftSeat), composer);
         t0_2 topHand = u0.q_2.l(game.handOf(topSeat), composer);
         t0_2 rightHand = u0.q_2.l(game.handOf(rightSeat), composer);
         p2_2 highlighted = u0.q_2.l(game.highlightedTiles, composer);
         p2_2 highlightEnabled = u0.q_2.l(game.highlightEnabled, composer);
         p2_2 passAvailable = u0.q_2.l(game.passAvailable, composer);
         p2_2 passCount = u0.q_2.l(game.passCount, composer);
         p2_2 drawAvailable = u0.q_2.l(game.drawAvailable, composer);
         p2_2 drawCount = u0.q_2.l(game.drawCount, composer);
         p2_2 animating = u0.q_2.l(game.animating, composer);
         p2_2 messages = u0.q_2.l(game.messages, composer);
         p2_2 betInfo = u0.q_2.l(bet.betInfo, composer);
         boolean myTurn;
         if(((Number)turnState.getValue()).intValue() == mySeat) {
            myTurn = true;
         } else {
            myTurn = false;
         }
         // twoTeams is true when config.teams holds exactly two distinct values; only then does
         // playerInfo give players a team color.
         boolean twoTeams = distinctTeams.size() == 2;
         RoundScore finished = (RoundScore)roundResultState.getValue();
         c1.h_2 turnTimer = null;
         Payout payout;
         // A payout exists only after a round result arrives; before that payout stays null.
         if(finished != null) {
            int winnerTeam = finished.winnerTeam;
            // winners counts the seats in config.teams that belong to the winning team, and the
            // prize below is split among them.
            if(winnerTeam == myTeam) {
               int winners;
               if(teamsBySeat != null && teamsBySeat.isEmpty()) {
                  winners = 0;
               } else {
                  Iterator teamIterator = teamsBySeat.iterator();
                  winners = 0;
                  while(teamIterator.hasNext()) {
                     if(((Number)teamIterator.next()).intValue() == winnerTeam && ++winners < 0) {
                        o_2.A0();
                        throw null;
                     }
                  }
               }
               int amount = ((BetInfo)betInfo.getValue()).amount;
               // The pot of four bets minus the commission is split among the winners.
               int prize = (100 - ((BetInfo)betInfo.getValue()).commissionPercent) * (amount * 4) / 100 / winners;
               // Payout receives prize minus stake, the stake and the prize; with a stake of 100,
               // 10 percent commission and two winners the prize is 90 * 400 / 100 / 2 = 180 and
               // the first value is 80. Integer division truncates at each step, so any remainder
               // is dropped.
               payout = new Payout(prize - amount, amount, prize);
            } else {
               // Players whose team did not win get the negative stake as the first value and a
               // prize of 0.
               int amount = ((BetInfo)betInfo.getValue()).amount;
               payout = new Payout(-amount, amount, 0);
            }
         } else {
            payout = null;
         }
         // These four values are the keys handed to u0.q_2.g together with the TurnEffect.
         Object[] effectKeys = {((Number)turnState.getValue()).intValue(), (List)boardState.getValue(), (MoveEvent)lastMoveState.getValue(), (RoundScore)roundResultState.getValue()};
         composer.a0(-1586045580);
         boolean turnChanged = composer.g(myTurn);
         int gameFlags = flags & 0x380;
         // gameFlags == 256 holds only when composer.f(game) returned true, since a false answer
         // sets bit 128; together with the other checks it decides whether a new TurnEffect is
         // built and stored.
         boolean turnInvalid = turnChanged | gameFlags == 256 | composer.f(lastMoveState) | composer.f(roundResultState) | composer.f(boardState) | composer.f(myHand);
         Object rememberedTurn = composer.P();
         u0.e_2 empty = u0.l_2.a;
         Object turnEffect;
         t0_2 board;
         t0_2 roundResult;
         t0_2 hand;
         boolean isMyTurn;
         // When no check fired and the slot is filled, the stored TurnEffect is reused and the
         // current states are carried forward.
         if(!turnInvalid && rememberedTurn != empty) {
            turnEffect = rememberedTurn;
            board = boardState;
            roundResult = roundResultState;
            hand = myHand;
            isMyTurn = myTurn;
         } else {
            turnEffect = new TurnEffect(isMyTurn = myTurn, game, lastMoveState, roundResult = roundResultState, board = boardState, hand = myHand, null, 2);
            composer.k0(turnEffect);
         }
         r8.n_2 turnEffectBlock = (r8.n_2)turnEffect;
         composer.p(false);
         u0.q_2.g(effectKeys, turnEffectBlock, composer);
         androidx.lifecycle.u_2 lifecycleOwner = (androidx.lifecycle.u_2)composer.j(b4.g_2.a);
         composer.a0(-1586024810);
         // The lifecycle observer is rebuilt when game or the lifecycle owner is reported as new,
         // and is handed to u0.q_2.d with the owner.
         boolean ownerChanged = gameFlags == 256 | composer.h(lifecycleOwner);
         Object observer = composer.P();
         if(ownerChanged || observer == empty) {
            observer = new LifecycleObserverEffect(lifecycleOwner, game, 2);
            composer.k0(observer);
         }
         r8.k_2 observerEffect = (r8.k_2)observer;
         composer.p(false);
         u0.q_2.d(lifecycleOwner, observerEffect, composer);
         Context context = (Context)composer.j(m0.b);
         composer.a0(-1586009549);
         boolean contextChanged = composer.h(context) | composer.g(isHost);
         int onlineFlags = flags & 0xe;
         int clientFlags = flags & 0x70;
         // onlineFlags == 4 and clientFlags == 32 hold only when composer.f returned true for
         // online and client, so the sync job is rebuilt when any of the context, host role,
         // online or client checks fires.
         boolean syncInvalid = contextChanged | onlineFlags == 4 | clientFlags == 32;
         Object sync = composer.P();
         if(syncInvalid || sync == empty) {
            PaymentSyncJob syncJob = new PaymentSyncJob(context, isHost, online, client, null, 3);
            composer.k0(syncJob);
            sync = syncJob;
         }
         r8.n_2 syncBlock = (r8.n_2)sync;
         composer.p(false);
         d8.c0_2 unit = d8.c0_2.a;
         u0.q_2.f(unit, syncBlock, composer);
         composer.a0(-1585993619);
         // ConnectivityWatcher is kept in its own slot with the same inputs as the sync job, and
         // both are handed to u0.q_2.f with the unit value d8.c0_2.a, which is the same object on
         // every call.
         boolean watchInvalid = composer.h(context) | composer.g(isHost) | onlineFlags == 4 | clientFlags == 32;
         Object watch = composer.P();
         if(watchInvalid || watch == empty) {
            boolean hostFlag;
            ConnectivityWatcher watcher = new ConnectivityWatcher(context, hostFlag = isHost, online, client, null, 3);
            isHost = hostFlag;
            composer.k0(watcher);
            watch = watcher;
         }
         r8.n_2 watchBlock = (r8.n_2)watch;
         composer.p(false);
         u0.q_2.f(unit, watchBlock, composer);
         boolean busy = game.isBusy();
         boolean roundOver = game.isRoundOver();
         // hasResult is 1 when a last move or a round result is present; either one keeps the turn
         // timer from being passed below.
         int hasResult = (MoveEvent)lastMoveState.getValue() == null && (RoundScore)roundResult.getValue() == null ? 0 : 1;
         c1.h_2 timerContent = c1.n_2.c(-98276895, new TurnTimerContent(game, 2), composer);
         t0_2 gameOverState = u0.q_2.l(game.gameOver, composer);
         GameOver gameOver = (GameOver)gameOverState.getValue();
         composer.a0(-1585922964);
         // The game-over effect is handed to u0.q_2.f with the current GameOver value and rebuilt
         // when its state holder, host role, online or client check fires.
         boolean gameOverInvalid = composer.f(gameOverState) | composer.g(isHost) | onlineFlags == 4 | clientFlags == 32;
         Object gameOverEffect = composer.P();
         p2_2 gameOverFlow;
         if(!gameOverInvalid && gameOverEffect != empty) {
            gameOverFlow = gameOverState;
         } else {
            GameOverEffect effect = new GameOverEffect(isHost, online, client, gameOverState, null, 2);
            gameOverFlow = gameOverState;
            composer.k0(effect);
            gameOverEffect = effect;
         }
         r8.n_2 gameOverBlock = (r8.n_2)gameOverEffect;
         composer.p(false);
         u0.q_2.f(gameOver, gameOverBlock, composer);
         composer.a0(-1585915006);
         p2_2 boardFlow;
         // Once a GameOver value is present the result dialog shows its message, win flag and the
         // stake from betInfo; its exit action also depends on onVolver through bit 16384.
         if((GameOver)gameOverFlow.getValue() != null) {
            GameOver result = (GameOver)gameOverFlow.getValue();
            l_2.c(result);
            String resultMessage = result.message;
            boolean won = result.won;
            int amount = ((BetInfo)betInfo.getValue()).amount;
            composer.a0(-1585905040);
            boolean exitInvalid = composer.g(isHost) | onlineFlags == 4 | clientFlags == 32 | (flags & 0xe000) == 16384;
            Object exit = composer.P();
            if(!exitInvalid && exit != empty) {
               boardFlow = board;
            } else {
               boardFlow = board;
               ExitGameAction exitAction = new ExitGameAction(isHost, online, client, onVolver, 4);
               composer.k0(exitAction);
               exit = exitAction;
            }
            r8.a_2 onExit = (r8.a_2)exit;
            composer.p(false);
            GameComposables.GameOverDialog(resultMessage, won, amount, onExit, composer, 0);
         } else {
            boardFlow = board;
         }
         // showExitDialog is a remembered Boolean state starting false; the back action, the
         // dismiss action and the abandon action below are all ToggleStateAction instances built
         // on this same state.
         Object dialogState = a2.a_2.i(-1585894010, composer, false);
         if(dialogState == empty) {
            dialogState = u0.q_2.x(Boolean.FALSE);
            composer.k0(dialogState);
         }
         t0_2 showExitDialog = (t0_2)dialogState;
         Object backAction = a2.a_2.i(-1585892338, composer, false);
         if(backAction == empty) {
            backAction = new ToggleStateAction(showExitDialog, 4);
            composer.k0(backAction);
         }
         r8.a_2 onBack = (r8.a_2)backAction;
         composer.p(false);
         a.a_2.E(false, onBack, composer, 48, 1);
         composer.a0(-1585889883);
         // The abandon dialog text includes the current stake from betInfo, read each time the
         // dialog is built.
         if((Boolean)showExitDialog.getValue()) {
            String betLine = "\u2022 Perd\u00e9s tu apuesta de " + ((BetInfo)betInfo.getValue()).amount + " monedas\n";
            String dialogText = "Si sal\u00eds ahora:\n\n" + betLine + "\u2022 La partida se cancela para todos\n\u2022 No vas a poder volver a esta partida\n\u2022 Tus rivales recuperan su apuesta";
            composer.a0(-1585871385);
            boolean confirmInvalid = composer.g(isHost) | onlineFlags == 4 | clientFlags == 32 | (flags & 0xe000) == 16384;
            Object confirm = composer.P();
            if(confirmInvalid || confirm == empty) {
               ConfirmAbandonAction abandonAction = new ConfirmAbandonAction(isHost, online, client, onVolver, showExitDialog, 2);
               composer.k0(abandonAction);
               confirm = abandonAction;
            }
            r8.a_2 onConfirm = (r8.a_2)confirm;
            Object dismiss = a2.a_2.i(-1585862433, composer, false);
            if(dismiss == empty) {
               dismiss = new ToggleStateAction(showExitDialog, 5);
               composer.k0(dismiss);
            }
            r8.a_2 onDismiss = (r8.a_2)dismiss;
            composer.p(false);
            ConfirmDialogs.ConfirmDialog("\u00bfAbandonar la partida?", dialogText, "S\u00ed, abandonar", "Seguir jugando", onConfirm, onDismiss, composer, 200070);
         }
         composer.p(false);
         List boardTiles = (List)boardFlow.getValue();
         PromptState prompt = game.prompt();
         List myTiles = (List)hand.getValue();
         List leftTiles = (List)leftHand.getValue();
         List topTiles = (List)topHand.getValue();
         List rightTiles = (List)rightHand.getValue();
         int roundNumber = ((RoundScore)scoreState.getValue()).roundNumber;
         int targetPoints = ((RoundScore)scoreState.getValue()).targetPoints;
         // playerInfo is called once per seat in the order me, left, top, right; each call reads
         // names by seat index, so every seat must be a valid index into playerNames.
         PlayerInfo myInfo = playerInfo(config, myTeam, mySeat, playerNames, twoTeams, scoreState, mySeat, composer);
         PlayerInfo leftInfo = playerInfo(config, myTeam, mySeat, playerNames, twoTeams, scoreState, leftSeat, composer);
         PlayerInfo topInfo = playerInfo(config, myTeam, mySeat, playerNames, twoTeams, scoreState, topSeat, composer);
         PlayerInfo rightInfo = playerInfo(config, myTeam, mySeat, playerNames, twoTeams, scoreState, rightSeat, composer);
         MoveEvent lastMove = (MoveEvent)lastMoveState.getValue();
         RoundScore roundScore = (RoundScore)roundResult.getValue();
         int currentTurn = ((Number)turnState.getValue()).intValue();
         boolean isAnimating = (Boolean)animating.getValue();
         List messageList = (List)messages.getValue();
         String gameId = game.gameId;
         boolean canPass = (Boolean)passAvailable.getValue();
         int passes = ((Number)passCount.getValue()).intValue();
         boolean canDraw = (Boolean)drawAvailable.getValue();
         int draws = ((Number)drawCount.getValue()).intValue();
         List highlightedTiles = (List)highlighted.getValue();
         boolean highlightOn = (Boolean)highlightEnabled.getValue();
         // showPrompt requires my turn and no pending prompt from game.prompt().
         boolean showPrompt = isMyTurn && game.prompt() == null;
         // The timer content is passed only while it is my turn, the game is not busy or
         // prompting, the round is not over, there is no last move or round result and the game
         // has not ended; otherwise GameBoard receives null.
         if(isMyTurn && !busy && game.prompt() == null && !roundOver && hasResult == 0 && (GameOver)gameOverFlow.getValue() == null) {
            turnTimer = timerContent;
         }
         composer.a0(-1585803584);
         // The drop handler captures density, so it is rebuilt when density changes as well as
         // when the game check fires.
         boolean dropInvalid = gameFlags == 256 | composer.c(density);
         Object drop = composer.P();
         if(dropInvalid || drop == empty) {
            drop = new TileDropHandler(game, density, 2);
            composer.k0(drop);
         }
         r8.n_2 onDrop = (r8.n_2)drop;
         composer.p(false);
         composer.a0(-1585799500);
         // Play and side handlers capture isMyTurn and are rebuilt when it changes; the select,
         // pass and action handlers depend only on the game check.
         boolean playInvalid = gameFlags == 256 | composer.g(isMyTurn);
         Object play = composer.P();
         if(playInvalid || play == empty) {
            play = new TilePlayHandler(2, game, isMyTurn);
            composer.k0(play);
         }
         r8.n_2 onPlay = (r8.n_2)play;
         composer.p(false);
         composer.a0(-1585792998);
         boolean sideInvalid = composer.g(isMyTurn) | gameFlags == 256;
         Object side = composer.P();
         if(sideInvalid || side == empty) {
            side = new TileSideHandler(2, game, isMyTurn);
            composer.k0(side);
         }
         r8.p_2 onSide = (r8.p_2)side;
         composer.p(false);
         composer.a0(-1585785141);
         int selectInvalid = gameFlags != 256 ? 0 : 1;
         Object select = composer.P();
         if(selectInvalid != 0 || select == empty) {
            select = new GameActionHandler(game, 4);
            composer.k0(select);
         }
         r8.k_2 onSelect = (r8.k_2)select;
         composer.p(false);
         composer.a0(-1585781826);
         int passInvalid = gameFlags != 256 ? 0 : 1;
         Object pass = composer.P();
         if(passInvalid != 0 || pass == empty) {
            pass = new PassAction(game, 4);
            composer.k0(pass);
         }
         r8.a_2 onPass = (r8.a_2)pass;
         Object abandon = a2.a_2.i(-1585778142, composer, false);
         if(abandon == empty) {
            abandon = new ToggleStateAction(showExitDialog, 3);
            composer.k0(abandon);
         }
         r8.a_2 onAbandon = (r8.a_2)abandon;
         composer.p(false);
         boolean hostMode;
         GameConfig gameConfig;
         int seatIndex;
         List teamList;
         int team;
         ArrayList seatNames;
         t0_2 leftHandState;
         t0_2 roundState;
         t0_2 myHandState;
         int top;
         t0_2 topHandState;
         t0_2 rightHandState;
         int right;
         // The score board receives every seat, hand state and score state it uses as separate
         // captured values.
         c1.h_2 scoreBoard = c1.n_2.c(-135256429, new ScoreBoardContent(lastMoveState, teamList = distinctTeams, team = myTeam, seatNames = playerNames, hostMode = isHost, online, roundState = roundResult, gameConfig = config, seatIndex = mySeat, leftSeat, top = topSeat, right = rightSeat, myHandState = hand, leftHandState = leftHand, topHandState = topHand, rightHandState = rightHand, scoreState), composer);
         ArrayList nameList;
         // The round result content also captures payout, which stays null until a round result
         // exists.
         c1.h_2 resultContent = c1.n_2.c(1083023188, new RoundResultContent(roundState, teamList, team, nameList = seatNames, payout, hostMode, online, client, onVolver, gameConfig, seatIndex, leftSeat, top, right, myHandState, leftHandState, topHandState, rightHandState, lastMoveState), composer);
         composer.a0(-1585825001);
         int actionInvalid = gameFlags != 256 ? 0 : 1;
         Object action = composer.P();
         if(actionInvalid != 0 || action == empty) {
            action = new GameActionHandler(game, 5);
            composer.k0(action);
         }
         r8.k_2 onAction = (r8.k_2)action;
         composer.p(false);
         BoardComposables.GameBoard(boardTiles, prompt, myTiles, leftTiles, topTiles, rightTiles, nameList, roundNumber, targetPoints, myInfo, leftInfo, topInfo, rightInfo, lastMove, roundScore, isMyTurn, currentTurn, highlightedTiles, highlightOn, showPrompt, isAnimating, onDrop, onPlay, onSide, onSelect, onPass, turnTimer, canPass, passes, canDraw, draws, null, onAbandon, scoreBoard, resultContent, messageList, gameId, onAction, null, composer, 0, 1797120, 3145728, 512);
      }
      u0.m1_2 scope = composer.t();
      if(scope != null) {
         // The restart keeps all five original arguments and changed.
         scope.d = new GameScreenRestart(online, client, game, bet, onVolver, changed, 2);
      }
   }

   /**
    * Builds the PlayerInfo for one seat: its name, its team's points, whether it shares myTeam,
    * and a team color only when there are exactly two teams. Team lookup mirrors GameScreen: a
    * seat outside config.teams counts as its own team.
    */
   public static final PlayerInfo playerInfo(GameConfig config, int myTeam, int mySeat, ArrayList names, boolean twoTeams, t0_2 scoreState, int seat, u0.p_2 composer) {
      composer.a0(1168198558);
      List teams = config.teams;
      int team = ((Number)(seat >= 0 && seat < teams.size() ? teams.get(seat) : Integer.valueOf(seat))).intValue();
      boolean sameTeam = team == myTeam;
      // names.get(seat) throws IndexOutOfBoundsException for a seat outside the list, except for
      // mySeat, which always shows Tú.
      String name = seat == mySeat ? "T\u00fa" : (String)names.get(seat);
      List teamPoints = ((RoundScore)scoreState.getValue()).teamPoints;
      // A team with no entry in teamPoints scores 0.
      int points = ((Number)(team >= 0 && team < teamPoints.size() ? teamPoints.get(team) : Integer.valueOf(0))).intValue();
      t_2 teamColor;
      if(twoTeams) {
         composer.a0(317709115);
         // Team 0 takes the scheme's a color and every other team the fixed value passed to
         // p1.a0_2.d; without exactly two teams teamColor stays null.
         long color = team == 0 ? ((r0.t_2)composer.j(r0.u_2.a)).a : p1.a0_2.d(4287679225L);
         composer.p(false);
         teamColor = new t_2(color);
      } else {
         teamColor = null;
      }
      PlayerInfo info = new PlayerInfo(name, points, sameTeam, teamColor);
      composer.p(false);
      return info;
   }

   // Offset and size each pack two floats into one long.
   public static final c_2 rectFromOffsetAndSize(long offset, long size) {
      // left and top are the offset's x and y; right and bottom add the size's two halves to them,
      // so offset (10, 20) with size (30, 40) gives the rect (10, 20, 40, 60).
      int xBits = (int)(offset >> 32);
      float left = Float.intBitsToFloat(xBits);
      int yBits = (int)(offset & 0xffffffffL);
      float top = Float.intBitsToFloat(yBits);
      float x = Float.intBitsToFloat(xBits);
      float right = Float.intBitsToFloat((int)(size >> 32)) + x;
      float y = Float.intBitsToFloat(yBits);
      float bottom = Float.intBitsToFloat((int)(size & 0xffffffffL)) + y;
      return new c_2(left, top, right, bottom);
   }

   /**
    * Builds the login form: title, subtitle, username and password fields, an optional error line,
    * the login button and a button that calls onIrARegistro. The view model comes from the current
    * ViewModelStoreOwner unless the passed one is kept. Six pieces of form state live in
    * remembered slots: username, password, whether to show the error, the error text, loading and
    * password visibility. While loading is true both fields and both buttons are disabled.
    */
   public static final void LoginScreen(r8.a_2 onIrARegistro, r8.k_2 onLoginExitoso, LoginViewModel viewModel, u0.p_2 composer, int changed) {
      l_2.f(onIrARegistro, "onIrARegistro");
      l_2.f(onLoginExitoso, "onLoginExitoso");
      composer.b0(1245125188);
      // Bit 0x80 is always set for the view model, so it never blocks the skip test below.
      int dirty = changed | (composer.h(onIrARegistro) ? 4 : 2) | (composer.h(onLoginExitoso) ? 32 : 16) | 0x80;
      LoginViewModel currentViewModel;
      if((dirty & 0x93) == 146 && composer.E()) {
         composer.V();
         currentViewModel = viewModel;
      } else {
         composer.X();
         LoginViewModel resolvedViewModel;
         int flags;
         // When changed has bit 0 set and composer.B() is false the passed viewModel is kept;
         // otherwise a LoginViewModel is obtained for the store owner.
         if((changed & 1) != 0 && !composer.B()) {
            composer.V();
            flags = dirty & ~0x380;
            resolvedViewModel = viewModel;
         } else {
            u0_2 storeOwner = e4.a_2.a(composer);
            if(storeOwner == null) {
               // Without a store owner no view model can be obtained, so the screen throws instead
               // of building.
               throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            // Owners that are androidx.lifecycle.k_2 supply their own extras; others get d4.a_2.b.
            d4.b_2 extras = storeOwner instanceof androidx.lifecycle.k_2 ? ((androidx.lifecycle.k_2)storeOwner).e() : d4.a_2.b;
            resolvedViewModel = (LoginViewModel)y8.f0_2.T(z_2.a.b(LoginViewModel.class), storeOwner, null, extras, composer);
            // Both paths clear bits 0x380 so later tests on flags ignore the view model slot.
            flags = dirty & ~0x380;
         }
         composer.q();
         composer.a0(1412364375);
         // Each state is created once with its starting value, empty text or false, and read back
         // from its slot on later calls, so typed text persists between calls.
         Object usernameValue = composer.P();
         u0.e_2 empty = u0.l_2.a;
         if(usernameValue == empty) {
            usernameValue = u0.q_2.x("");
            composer.k0(usernameValue);
         }
         t0_2 username = (t0_2)usernameValue;
         Object passwordValue = a2.a_2.i(1412366263, composer, false);
         if(passwordValue == empty) {
            passwordValue = u0.q_2.x("");
            composer.k0(passwordValue);
         }
         t0_2 password = (t0_2)passwordValue;
         Object showErrorValue = a2.a_2.i(1412368154, composer, false);
         if(showErrorValue == empty) {
            showErrorValue = u0.q_2.x(Boolean.FALSE);
            composer.k0(showErrorValue);
         }
         t0_2 showError = (t0_2)showErrorValue;
         Object errorMessageValue = a2.a_2.i(1412370135, composer, false);
         if(errorMessageValue == empty) {
            errorMessageValue = u0.q_2.x("");
            composer.k0(errorMessageValue);
         }
         t0_2 errorMessage = (t0_2)errorMessageValue;
         Object loadingValue = a2.a_2.i(1412372026, composer, false);
         if(loadingValue == empty) {
            loadingValue = u0.q_2.x(Boolean.FALSE);
            composer.k0(loadingValue);
         }
         t0_2 loading = (t0_2)loadingValue;
         Object visibleValue = a2.a_2.i(1412374010, composer, false);
         if(visibleValue == empty) {
            visibleValue = u0.q_2.x(Boolean.FALSE);
            composer.k0(visibleValue);
         }
         t0_2 passwordVisible = (t0_2)visibleValue;
         composer.p(false);
         HostState uiState = (HostState)resolvedViewModel.uiState.getValue();
         composer.a0(1412376888);
         // The login result effect is rebuilt when the onLoginExitoso bit is 32 or the view model
         // check fires, and is handed to u0.q_2.f with uiState.
         boolean resultInvalid = (flags & 0x70) == 32 | composer.f(resolvedViewModel);
         Object resultEffect = composer.P();
         p2_2 errorText;
         p2_2 isLoading;
         LoginViewModel model;
         if(!resultInvalid && resultEffect != empty) {
            model = resolvedViewModel;
            errorText = errorMessage;
            isLoading = loading;
         } else {
            t0_2 errorState;
            t0_2 loadingState;
            LoginResultEffect effect = new LoginResultEffect(model = resolvedViewModel, onLoginExitoso, loadingState = loading, showError, errorState = errorMessage, null, 0);
            isLoading = loadingState;
            errorText = errorState;
            composer.k0(effect);
            resultEffect = effect;
         }
         r8.n_2 resultBlock = (r8.n_2)resultEffect;
         composer.p(false);
         u0.q_2.f(uiState, resultBlock, composer);
         t.b0_2 fillMax = j1_2.c;
         q2_2 colorScheme = r0.u_2.a;
         q_2 background = o.l_2.e(fillMax, ((r0.t_2)composer.j(colorScheme)).n, p1.a0_2.b);
         p0 boxPolicy = t.n_2.d(i1.c_2.f, false);
         int compositeKey = Long.hashCode(composer.T);
         h1_2 localMap = composer.l();
         q_2 boxModifier = i1.a_2.c(background, composer);
         i2.f_2.b.getClass();
         i2.z_2 constructor = i2.e_2.b;
         composer.d0();
         if(composer.S) {
            composer.k(constructor);
         } else {
            composer.n0();
         }
         i2.d_2 setMeasurePolicy = i2.e_2.e;
         u0.q_2.D(boxPolicy, setMeasurePolicy, composer);
         i2.d_2 setLocalMap = i2.e_2.d;
         u0.q_2.D(localMap, setLocalMap, composer);
         Integer key = compositeKey;
         i2.d_2 setCompositeKey = i2.e_2.f;
         u0.q_2.u(composer, key, setCompositeKey);
         i2.c_2 applyCompositeKey = i2.e_2.g;
         u0.q_2.z(composer, applyCompositeKey);
         i2.d_2 setModifier = i2.e_2.c;
         u0.q_2.D(boxModifier, setModifier, composer);
         q_2 centered = t.d_2.h(fillMax);
         // 28 is used for the side padding and again for the gap above the login button.
         float largeSpacing = 28;
         q_2 padded = t.d_2.p(centered, largeSpacing, 0.0F, 2);
         i1.f_2 centerHorizontally = i1.c_2.s;
         t.u_2 columnPolicy = t.s_2.a(t.j_2.d, centerHorizontally, composer, 54);
         int columnKey = Long.hashCode(composer.T);
         h1_2 columnMap = composer.l();
         q_2 columnModifier = i1.a_2.c(padded, composer);
         composer.d0();
         if(composer.S) {
            composer.k(constructor);
         } else {
            composer.n0();
         }
         u0.q_2.D(columnPolicy, setMeasurePolicy, composer);
         u0.q_2.D(columnMap, setLocalMap, composer);
         a2.a_2.z(columnKey, composer, setCompositeKey, composer, applyCompositeKey);
         u0.q_2.D(columnModifier, setModifier, composer);
         q2_2 typography = f3_2.a;
         n0 titleStyle = ((e3_2)composer.j(typography)).b;
         d3_2.b("INICIAR SESI\u00d3N", null, ((r0.t_2)composer.j(colorScheme)).a, 0L, 0L, new e3.k_2(3), 0L, 0, false, 0, 0, titleStyle, composer, 6, 0, 130042);
         i1.n_2 base = i1.n_2.a;
         t.d_2.c(j1_2.f(base, 8), composer);
         n0 subtitleStyle = ((e3_2)composer.j(typography)).k;
         d3_2.b("Ingres\u00e1 con tu usuario y contrase\u00f1a", null, ((r0.t_2)composer.j(colorScheme)).s, 0L, 0L, new e3.k_2(3), 0L, 0, false, 0, 0, subtitleStyle, composer, 6, 0, 130042);
         t.d_2.c(j1_2.f(base, 40), composer);
         String usernameText = (String)username.getValue();
         composer.a0(1116192317);
         Object usernameChange = composer.P();
         t0_2 usernameState;
         t0_2 showErrorState;
         if(usernameChange == empty) {
            usernameChange = new TextChangeAction(usernameState = username, showErrorState = showError, 1);
            composer.k0(usernameChange);
         } else {
            usernameState = username;
            showErrorState = showError;
         }
         r8.k_2 onUsernameChange = (r8.k_2)usernameChange;
         composer.p(false);
         // Username field: keyboard type 1, IME action 6, icon from k4.k_2.K(), not a password,
         // enabled while not loading, and defaults 768, so visibility is forced false and no
         // toggle is shown.
         LoginTextField(usernameText, onUsernameChange, "Nombre de usuario", k4.k_2.K(), 1, 6, false, !(Boolean)isLoading.getValue(), false, null, composer, 1794480, 768);
         float mediumSpacing = 16;
         t.d_2.c(j1_2.f(base, mediumSpacing), composer);
         String passwordText = (String)password.getValue();
         composer.a0(1116210333);
         Object passwordChange = composer.P();
         t0_2 passwordState;
         if(passwordChange == empty) {
            passwordChange = new TextChangeAction(passwordState = password, showErrorState, 2);
            composer.k0(passwordChange);
         } else {
            passwordState = password;
         }
         r8.k_2 onPasswordChange = (r8.k_2)passwordChange;
         composer.p(false);
         f_2 lockIcon = GameComposables.getLockIcon();
         boolean fieldsEnabled = !(Boolean)isLoading.getValue();
         boolean visible = (Boolean)passwordVisible.getValue();
         composer.a0(1116224028);
         Object toggle = composer.P();
         if(toggle == empty) {
            toggle = new ToggleStateAction(passwordVisible, 9);
            composer.k0(toggle);
         }
         r8.a_2 onToggleVisibility = (r8.a_2)toggle;
         composer.p(false);
         p2_2 errorShown = showErrorState;
         // Password field: keyboard type 7, IME action 7 and isPassword true, so its text is
         // masked until the remembered toggle sets passwordVisible to true.
         LoginTextField(passwordText, onPasswordChange, "Contrase\u00f1a", lockIcon, 7, 7, true, fieldsEnabled, visible, onToggleVisibility, composer, 807100848, 0);
         composer.a0(1116228405);
         // The error line appears only when showError is true and the error text is not empty.
         if((Boolean)errorShown.getValue() && ((String)errorText.getValue()).length() > 0) {
            t.d_2.c(j1_2.f(base, mediumSpacing), composer);
            ErrorMessage((String)errorText.getValue(), composer, 0);
         }
         composer.p(false);
         t.d_2.c(j1_2.f(base, largeSpacing), composer);
         boolean buttonEnabled = !(Boolean)isLoading.getValue();
         boolean loadingNow = (Boolean)isLoading.getValue();
         q_2 buttonModifier = j1_2.d(base, 1.0F);
         composer.a0(1116240512);
         // LoginAction captures the username, password, error and loading states and is rebuilt
         // only when the view model check fires.
         boolean modelChanged = composer.f(model);
         Object login = composer.P();
         p2_2 loadingFlow;
         if(!modelChanged && login != empty) {
            currentViewModel = model;
            loadingFlow = isLoading;
         } else {
            LoginAction loginAction = new LoginAction(currentViewModel = model, usernameState, passwordState, errorShown, errorText, loadingFlow = isLoading, 2);
            composer.k0(loginAction);
            login = loginAction;
         }
         r8.a_2 onLogin = (r8.a_2)login;
         composer.p(false);
         q8.a_2.b("INICIAR SESI\u00d3N", onLogin, buttonModifier, buttonEnabled, loadingNow, null, composer, 390, 32);
         t.d_2.c(j1_2.f(base, 24), composer);
         // The register button is disabled while loading and shows
         // LoginSingletons.registerButtonContent.
         r0.j1_2.e(onIrARegistro, null, !(Boolean)loadingFlow.getValue(), null, null, null, LoginSingletons.registerButtonContent, composer, flags & 0xe | 0x30000000, 506);
         composer.p(true);
         composer.p(true);
      }
      u0.m1_2 scope = composer.t();
      if(scope != null) {
         scope.d = new LoginScreenRestart(onIrARegistro, onLoginExitoso, currentViewModel, changed, 0);
      }
   }

   /**
    * Shows the current bet value in a chip, a slider over 50 to 200 and a row of the steps 50,
    * 100, 150 and 200 with the step equal to value highlighted. Slider changes go through a
    * PlacementLambda built from value, the steps and onValorCambia.
    */
   public static final void BetSlider(int value, r8.k_2 onValorCambia, q_2 modifier, u0.p_2 composer, int changed) {
      l_2.f(onValorCambia, "onValorCambia");
      composer.b0(-975825778);
      // 0x180 sets the modifier bits as fixed, so only value takes part in the skip test.
      int dirty = changed | (composer.d(value) ? 4 : 2) | 0x180;
      q_2 usedModifier;
      if((dirty & 0x93) == 146 && composer.E()) {
         composer.V();
         usedModifier = modifier;
      } else {
         Iterable steps = o_2.v0(new Integer[]{50, 100, 150, 200});
         i1.n_2 base = i1.n_2.a;
         q_2 fillWidth = j1_2.d(base, 1.0F);
         i1.f_2 centerHorizontally = i1.c_2.s;
         t.u_2 columnPolicy = t.s_2.a(t.j_2.c, centerHorizontally, composer, 48);
         int compositeKey = Long.hashCode(composer.T);
         h1_2 localMap = composer.l();
         q_2 columnModifier = i1.a_2.c(fillWidth, composer);
         i2.f_2.b.getClass();
         i2.z_2 constructor = i2.e_2.b;
         composer.d0();
         if(composer.S) {
            composer.k(constructor);
         } else {
            composer.n0();
         }
         i2.d_2 setMeasurePolicy = i2.e_2.e;
         u0.q_2.D(columnPolicy, setMeasurePolicy, composer);
         i2.d_2 setLocalMap = i2.e_2.d;
         u0.q_2.D(localMap, setLocalMap, composer);
         Integer key = compositeKey;
         i2.d_2 setCompositeKey = i2.e_2.f;
         u0.q_2.u(composer, key, setCompositeKey);
         i2.c_2 applyCompositeKey = i2.e_2.g;
         u0.q_2.z(composer, applyCompositeKey);
         i2.d_2 setModifier = i2.e_2.c;
         u0.q_2.D(columnModifier, setModifier, composer);
         q_2 chipModifier = t.d_2.o(o.l_2.g(o.l_2.e(m1.g_2.b(base, r0.j1_2.g(composer).b), r0.j1_2.f(composer).h, r0.j1_2.g(composer).b), 1, t_2.c(0.3F, r0.j1_2.f(composer).f), r0.j1_2.g(composer).b), 20, 6);
         p0 boxPolicy = t.n_2.d(i1.c_2.f, false);
         int boxKey = Long.hashCode(composer.T);
         h1_2 boxMap = composer.l();
         q_2 boxModifier = i1.a_2.c(chipModifier, composer);
         composer.d0();
         if(composer.S) {
            composer.k(constructor);
         } else {
            composer.n0();
         }
         u0.q_2.D(boxPolicy, setMeasurePolicy, composer);
         u0.q_2.D(boxMap, setLocalMap, composer);
         a2.a_2.z(boxKey, composer, setCompositeKey, composer, applyCompositeKey);
         u0.q_2.D(boxModifier, setModifier, composer);
         String valueText = String.valueOf(value);
         n0 valueStyle = r0.j1_2.h(composer).c;
         d3_2.b(valueText, null, r0.j1_2.f(composer).i, 0L, 0L, new e3.k_2(3), 0L, 0, false, 0, 0, valueStyle, composer, 0, 0, 130042);
         composer.p(true);
         t.d_2.c(j1_2.f(base, 12), composer);
         // The slider range matches the first and last steps, and value is passed to the slider as
         // a float.
         x8.d_2 range = new x8.d_2(50.0F, 200.0F);
         f2_2 sliderDefaults = f2_2.a;
         long thumbSource = r0.j1_2.f(composer).a;
         long activeTrackSource = r0.j1_2.f(composer).a;
         long inactiveTrackSource = r0.j1_2.f(composer).r;
         r0.t_2 scheme = r0.j1_2.f(composer);
         float sliderValue = value;
         long activeTickSource = scheme.b;
         long inactiveTickSource = r0.j1_2.f(composer).s;
         long disabledSource = t_2.h;
         y1_2 defaults = f2_2.e((r0.t_2)composer.j(r0.u_2.a));
         // 16L marks an unspecified color, which falls back to the default.
         long thumb = thumbSource == 16L ? defaults.a : thumbSource;
         long activeTrack = activeTrackSource == 16L ? defaults.b : activeTrackSource;
         long activeTick = activeTickSource != 16L ? activeTickSource : defaults.c;
         long inactiveTrack = inactiveTrackSource == 16L ? defaults.d : inactiveTrackSource;
         long inactiveTick = inactiveTickSource == 16L ? defaults.e : inactiveTickSource;
         long disabledThumb = disabledSource != 16L ? disabledSource : defaults.f;
         long disabledActiveTrack = disabledSource != 16L ? disabledSource : defaults.g;
         long disabledActiveTick = disabledSource != 16L ? disabledSource : defaults.h;
         long disabledInactiveTrack = disabledSource != 16L ? disabledSource : defaults.i;
         long disabledInactiveTick = disabledSource != 16L ? disabledSource : defaults.j;
         y1_2 sliderColors = new y1_2(thumb, activeTrack, activeTick, inactiveTrack, inactiveTick, disabledThumb, disabledActiveTrack, disabledActiveTick, disabledInactiveTrack, disabledInactiveTick);
         q_2 sliderModifier = j1_2.d(base, 1.0F);
         composer.a0(-546066175);
         // (dirty & 0xe) == 4 holds only when composer.d(value) returned true, so the change
         // handler is rebuilt whenever the value it captures is reported new.
         int valueChanged = (dirty & 0xe) == 4 ? 1 : 0;
         Object remembered = composer.P();
         Iterable snapSteps;
         if(valueChanged == 0 && remembered != u0.l_2.a) {
            snapSteps = steps;
         } else {
            remembered = new PlacementLambda(value, 2, snapSteps = steps, onValorCambia);
            composer.k0(remembered);
         }
         r8.k_2 onSliderChange = (r8.k_2)remembered;
         composer.p(false);
         r0.q2_2.b(sliderValue, onSliderChange, sliderModifier, false, range, 2, sliderColors, null, composer, 196992);
         t.d_2.c(j1_2.f(base, 4), composer);
         q_2 rowFill = j1_2.d(base, 1.0F);
         g1_2 rowPolicy = f1_2.a(t.j_2.f, i1.c_2.o, composer, 6);
         int rowKey = Long.hashCode(composer.T);
         h1_2 rowMap = composer.l();
         q_2 rowModifier = i1.a_2.c(rowFill, composer);
         composer.d0();
         if(composer.S) {
            composer.k(constructor);
         } else {
            composer.n0();
         }
         u0.q_2.D(rowPolicy, setMeasurePolicy, composer);
         u0.q_2.D(rowMap, setLocalMap, composer);
         a2.a_2.z(rowKey, composer, setCompositeKey, composer, applyCompositeKey);
         u0.q_2.D(rowModifier, setModifier, composer);
         composer.a0(1477659279);
         for(Number step : (Iterable<Number>)snapSteps) {
            int stepValue = step.intValue();
            String stepText = String.valueOf(stepValue);
            n0 stepStyle = ((e3_2)composer.j(f3_2.a)).m;
            long stepColor;
            // Only an exact match highlights a step; a value such as 120 highlights none.
            if(value == stepValue) {
               composer.a0(-1523911537);
               stepColor = ((r0.t_2)composer.j(r0.u_2.a)).a;
               composer.p(false);
            } else {
               composer.a0(-1523908872);
               stepColor = ((r0.t_2)composer.j(r0.u_2.a)).s;
               composer.p(false);
            }
            d3_2.b(stepText, j1_2.l(base, 36), stepColor, 0L, 0L, new e3.k_2(3), 0L, 0, false, 0, 0, stepStyle, composer, 48, 0, 130040);
         }
         a2.a_2.y(composer, false, true, true);
         usedModifier = base;
      }
      u0.m1_2 scope = composer.t();
      if(scope != null) {
         scope.d = new BetSliderRestart(value, onValorCambia, usedModifier, changed);
      }
   }

   /**
    * Returns the current hand for seat by comparing it with the four seats in the order me, left,
    * top, right; the first match wins, and a seat matching none gets the shared empty list.
    */
   public static final List handForPlayer(int mySeat, int leftSeat, int topSeat, int rightSeat, t0_2 myHand, t0_2 leftHand, t0_2 topHand, t0_2 rightHand, int seat) {
      if(seat == mySeat) {
         return (List)myHand.getValue();
      }
      if(seat == leftSeat) {
         return (List)leftHand.getValue();
      }
      if(seat == topSeat) {
         return (List)topHand.getValue();
      }
      if(seat == rightSeat) {
         return (List)rightHand.getValue();
      }
      return v_2.f;
   }

   /**
    * Copies every parameter name with all its values into builder, encoding names with
    * m7.a_2.e(name, false) and values with m7.a_2.e(value, true), through one builder.f0 call per
    * name. A name whose values lookup returns null is written with an empty value list.
    */
   public static final void writeParameterMap(r7.n_2 builder, m7.w_2 parameters) {
      for(String name : (Set<String>)parameters.names()) {
         Iterable values = parameters.n(name);
         if(values == null) {
            values = v_2.f;
         }
         String encodedName = m7.a_2.e(name, false);
         ArrayList encodedValues = new ArrayList<>(e8.p_2.C0(values, 10));
         for(String value : (Iterable<String>)values) {
            l_2.f(value, "<this>");
            encodedValues.add(m7.a_2.e(value, true));
         }
         builder.f0(encodedName, encodedValues);
      }
   }

   /**
    * Walks up from node to the nearest ancestor that is an n2.a_2 and calls its i with this node's
    * coordinates from i2.j_2.s and a bc.j_2 built from rectProvider and those coordinates. Returns
    * COROUTINE_SUSPENDED when that call suspends, and d8.c0_2.a otherwise, including when the node
    * is not attached or no such ancestor exists. The search visits the node's own ancestor chain
    * first, then each parent layout node's chain starting at its nodes.e.
    */
   public static final Object bringIntoView(i2.h_2 node, r8.a_2 rectProvider, j8.c_2 continuation) {
      i1.p_2 modifierNode = (i1.p_2)node;
      // An unattached node is not searched, so the method returns d8.c0_2.a at once.
      boolean attached = modifierNode.f.s_3;
      if(attached) {
         if(!attached) {
            f2.a_2.b("visitAncestors called on an unattached node");
         }
         i1.p_2 ancestor = modifierNode.f.j_3;
         i2.g0_2 layoutNode = i2.j_2.t(node);
         while(true) {
            i1.p_2 found = null;
            search: {
               if(layoutNode != null) {
                  // Layout nodes whose K.f.i lacks bit 0x80000 are passed over without walking
                  // their chain.
                  if((layoutNode.K.f.i & 0x80000) != 0) {
                     for(; ancestor != null; ancestor = ancestor.j_3) {
                        // Only nodes with bit 0x80000 in h are considered, and the first n2.a_2
                        // among them ends the search.
                        if((ancestor.h & 0x80000) != 0) {
                           found = ancestor;
                           w0.b_2 stack = null;
                           while(found != null) {
                              if(found instanceof n2.a_2) {
                                 break search;
                              }
                              // An i2.i_2 with that bit is opened: its children carrying the bit
                              // become the next candidates, searched depth-first.
                              if((found.h & 0x80000) != 0 && found instanceof i2.i_2) {
                                 i1.p_2 child = ((i2.i_2)found).u;
                                 int count = 0;
                                 for(; child != null; child = child.k) {
                                    if((child.h & 0x80000) != 0) {
                                       // A single matching child replaces found and the loop
                                       // continues with it; from the second match on, found and
                                       // every further match are pushed onto stack.
                                       if(++count == 1) {
                                          found = child;
                                       } else {
                                          if(stack == null) {
                                             stack = new w0.b_2(new i1.p_2[16]);
                                          }
                                          if(found != null) {
                                             stack.b(found);
                                             found = null;
                                          }
                                          stack.b(child);
                                       }
                                    }
                                 }
                                 if(count == 1) {
                                    continue;
                                 }
                              }
                              // The next candidate comes from i2.j_2.e(stack); null ends the inner
                              // loop and the scan moves to the next ancestor.
                              found = i2.j_2.e(stack);
                           }
                        }
                     }
                  }
                  // This layout node's chain is done, so the search moves to its parent layout
                  // node; with no parent, ancestor becomes null and the next pass ends the search.
                  layoutNode = layoutNode.u();
                  if(layoutNode != null) {
                     i2.b1_2 nodes = layoutNode.K;
                     if(nodes != null) {
                        ancestor = nodes.e;
                        continue;
                     }
                  }
                  ancestor = null;
                  continue;
               }
            }
            n2.a_2 parent = (n2.a_2)found;
            if(parent == null) {
               break;
            }
            e1_2 coordinates = i2.j_2.s(node);
            // The ancestor receives both the rect provider and the coordinates it is relative to,
            // bundled in bc.j_2.
            Object result = parent.i(coordinates, new bc.j_2(8, rectProvider, coordinates), continuation);
            // A suspended call is returned as is so the caller suspends too; otherwise the loop
            // ends and d8.c0_2.a is returned.
            if(result == i8.a_2.COROUTINE_SUSPENDED) {
               return result;
            }
            break;
         }
      }
      return d8.c0_2.a;
   }

   /**
    * Decides whether the nodes lie along one row: for two or more nodes it totals the absolute x
    * and y distances between consecutive nodes' positions and returns true only when the y total
    * is less than the x total. Fewer than two nodes count as a row. Nodes at (0, 10), (50, 10) and
    * (100, 12) give totals x 100 and y 2, so true; equal totals give false.
    */
   public static final boolean areItemsInSingleRow(ArrayList items) {
      if(items.size() >= 2) {
         List deltas;
         if(items.size() <= 1) {
            deltas = v_2.f;
         } else {
            ArrayList distances = new ArrayList<>();
            Object previous = items.get(0);
            int lastIndex = o_2.u0(items);
            int index = 0;
            while(index < lastIndex) {
               ++index;
               Object next;
               Object current = next = items.get(index);
               p_2 currentNode = (p_2)next;
               p_2 previousNode = (p_2)previous;
               // Positions come from g().b() as two floats packed into one long, x in the high
               // half and y in the low half.
               float dx = Math.abs(Float.intBitsToFloat((int)(previousNode.g().b() >> 32)) - Float.intBitsToFloat((int)(currentNode.g().b() >> 32)));
               float dy = Math.abs(Float.intBitsToFloat((int)(previousNode.g().b() & 0xffffffffL)) - Float.intBitsToFloat((int)(currentNode.g().b() & 0xffffffffL)));
               // The two distances are packed back into one long the same way and stored as
               // o1.b_2.
               long delta = (long)Float.floatToRawIntBits(dx) << 32 | Float.floatToRawIntBits(dy) & 0xffffffffL;
               distances.add(new o1.b_2(delta));
               previous = current;
            }
            deltas = distances;
         }
         long total;
         // A single distance is itself the total; longer lists are folded from the first entry
         // with o1.b_2.f.
         if(deltas.size() == 1) {
            total = ((o1.b_2)e8.n_2.S0(deltas)).a;
         } else {
            if(deltas.isEmpty()) {
               h3.b_2.c("Empty collection can't be reduced.");
            }
            Object sum = e8.n_2.S0(deltas);
            int lastDelta = o_2.u0(deltas);
            if(1 <= lastDelta) {
               int index = 1;
               while(true) {
                  long delta = ((o1.b_2)deltas.get(index)).a;
                  long added = o1.b_2.f(((o1.b_2)sum).a, delta);
                  sum = new o1.b_2(added);
                  if(index == lastDelta) {
                     break;
                  }
                  ++index;
               }
            }
            total = ((o1.b_2)sum).a;
         }
         float totalX = Float.intBitsToFloat((int)(total >> 32));
         // A tie, as for nodes along a 45-degree diagonal, gives false.
         if(!(Float.intBitsToFloat((int)(0xffffffffL & total)) < totalX)) {
            return false;
         }
      }
      return true;
   }

   /**
    * Throws IllegalArgumentException naming the index and the character found when text has no
    * hyphen at index; an index outside text makes charAt throw StringIndexOutOfBoundsException
    * first.
    */
   public static final void checkHyphenAt(String text, int index) {
      if(text.charAt(index) != '-') {
         String message = a2.a_2.p("Expected \'-\' (hyphen) at index ", index, ", but was \'").append(text.charAt(index)).append('\'').toString();
         throw new IllegalArgumentException(message.toString());
      }
   }

   /**
    * Converts a fractional amount between the TimeUnits held by the two units. target.convert(1,
    * source) is the number of whole target units in one source unit; when positive the value is
    * multiplied by it, otherwise the target is coarser and the value is divided by the number of
    * source units in one target unit. 1.5 seconds to milliseconds gives 1.5 * 1000 = 1500.0; 1500
    * milliseconds to seconds finds 0 and gives 1500 / 1000 = 1.5.
    */
   public static final double convertTimeDouble(double value, kb.c_2 sourceUnit, kb.c_2 targetUnit) {
      l_2.f(sourceUnit, "sourceUnit");
      l_2.f(targetUnit, "targetUnit");
      TimeUnit target = targetUnit.f;
      TimeUnit source = sourceUnit.f;
      long convert = target.convert(1L, source);
      if(convert > 0L) {
         return value * convert;
      }
      return value / source.convert(1L, target);
   }

   /**
    * Converts through TimeUnit.convert, which drops any fraction, so 1500 milliseconds become 1
    * second, and clamps to Long.MIN_VALUE or Long.MAX_VALUE instead of overflowing.
    */
   public static final long convertTimeLong(long value, kb.c_2 sourceUnit, kb.c_2 targetUnit) {
      l_2.f(sourceUnit, "sourceUnit");
      l_2.f(targetUnit, "targetUnit");
      return targetUnit.f.convert(value, sourceUnit.f);
   }

   /**
    * Performs the same TimeUnit.convert call as convertTimeLong, with the same truncation and
    * clamping, and does not throw when the result would overflow.
    */
   public static final long convertTimeLongChecked(long value, kb.c_2 sourceUnit, kb.c_2 targetUnit) {
      l_2.f(sourceUnit, "sourceUnit");
      l_2.f(targetUnit, "targetUnit");
      return targetUnit.f.convert(value, sourceUnit.f);
   }

   /**
    * Builds an m7.w_2 from the parameters: each name is encoded with m7.a_2.d(name, 0, 0, 15) and
    * each value with m7.a_2.d(value, 0, 0, 11), collected by name in an m7.m_2 builder and wrapped
    * as y_2 over the builder's map. A name whose values lookup returns null is kept with an empty
    * list.
    */
   public static final m7.w_2 toSerializableParameters(r7.n_2 parameters) {
      l_2.f(parameters, "parameters");
      i9.b_2 builder = new m7.m_2(1);
      for(String name : (Set<String>)parameters.names()) {
         Iterable values = parameters.n(name);
         if(values == null) {
            values = v_2.f;
         }
         String encodedName = m7.a_2.d(name, 0, 0, 15);
         ArrayList encodedValues = new ArrayList<>(e8.p_2.C0(values, 10));
         for(String value : (Iterable<String>)values) {
            encodedValues.add(m7.a_2.d(value, 0, 0, 11));
         }
         builder.f0(encodedName, encodedValues);
      }
      return new y_2((Map)builder.f);
   }

   /**
    * Finds the one serializer that fits every non-null element: nulls are set aside, each
    * remaining element is resolved through serializerForValue and the results are reduced to one
    * per a().b(). More than one distinct result throws IllegalStateException listing them; none,
    * as for an empty or all-null collection, falls back to q1_2.a. If any element is null and the
    * chosen serializer's a().f() is false, it is passed through u8.a_2.h0. For example ["x", null]
    * resolves "x" and, on seeing the null, returns the wrapped form.
    */
   public static final gc.a_2 serializerForCollection(Collection collection, m4.e_2 module) {
      Iterable elements = (Iterable)collection;
      l_2.f(elements, "<this>");
      ArrayList nonNull = new ArrayList<>();
      for(Object element : elements) {
         if(element != null) {
            nonNull.add(element);
         }
      }
      ArrayList serializers = new ArrayList<>(e8.p_2.C0(nonNull, 10));
      for(Object element : nonNull) {
         serializers.add(serializerForValue(element, module));
      }
      // Only the first serializer for each a().b() is kept, so many elements of one type add a
      // single entry.
      HashSet seenNames = new HashSet<>();
      ArrayList distinct = new ArrayList<>();
      for(Object serializer : serializers) {
         Object candidate;
         Object kept = candidate = serializer;
         if(seenNames.add(((gc.a_2)candidate).a().b())) {
            distinct.add(kept);
         }
      }
      if(distinct.size() > 1) {
         StringBuilder builder = new StringBuilder("Serializing collections of different element types is not yet supported. Selected serializers: ");
         ArrayList serialNames = new ArrayList<>(e8.p_2.C0(distinct, 10));
         for(gc.a_2 serializer : (ArrayList<gc.a_2>)distinct) {
            serialNames.add(serializer.a().b());
         }
         String message = builder.append(serialNames).toString();
         throw new IllegalStateException(message.toString());
      }
      // If e8.n_2.p1 gives null for the distinct list, the fallback q1_2.a is used instead.
      gc.a_2 elementSerializer = (gc.a_2)e8.n_2.p1(distinct);
      if(elementSerializer == null) {
         elementSerializer = q1_2.a;
      }
      // The null scan is skipped for an empty collection and when the chosen serializer's a().f()
      // is already true; it walks the original elements, nulls included.
      if(!elementSerializer.a().f() && (!(elements instanceof Collection) || !((Collection)elements).isEmpty())) {
         for(Object element : elements) {
            if(element == null) {
               return u8.a_2.h0(elementSerializer);
            }
         }
      }
      return elementSerializer;
   }

   /**
    * Scans the annotations in order and wraps in n9.e_2 the first whose class name, as resolved
    * through n9.d_2.a, equals fqName; returns null when none match or the array is empty.
    */
   public static final n9.e_2 findAnnotation(Annotation[] annotations, ga.c_2 fqName) {
      l_2.f(annotations, "<this>");
      l_2.f(fqName, "fqName");
      int length = annotations.length;
      int index = 0;
      Annotation annotation;
      while(true) {
         if(index >= length) {
            annotation = null;
            break;
         }
         annotation = annotations[index];
         if(l_2.b(n9.d_2.a(q8.a_2.n(q8.a_2.j(annotation))).a(), fqName)) {
            break;
         }
         ++index;
      }
      if(annotation != null) {
         return new n9.e_2(annotation);
      }
      return null;
   }

   /**
    * Maps a Java protocol name to oc.z_2: SSLv3, TLSv1, TLSv1.1, TLSv1.2 and TLSv1.3 each have
    * their own constant, and any other name, including different capitalisation, throws
    * IllegalArgumentException. The hashCode switch only narrows the choice; each branch still
    * compares with equals, so a different string sharing a hash ends at the throw.
    */
   public static oc.z_2 parseTlsVersion(String javaName) {
      l_2.f(javaName, "javaName");
      int hashCode = javaName.hashCode();
      if(hashCode != 79201641) {
         if(hashCode != 79923350) {
            switch(hashCode) {
            case -503070503:
               if(javaName.equals("TLSv1.1")) {
                  return oc.z_2.TLS_1_1;
               }
               break;
            case -503070502:
               if(javaName.equals("TLSv1.2")) {
                  return oc.z_2.TLS_1_2;
               }
               break;
            case -503070501:
               if(javaName.equals("TLSv1.3")) {
                  return oc.z_2.TLS_1_3;
               }
               break;
            default:
               break;
            }
         } else if(javaName.equals("TLSv1")) {
            return oc.z_2.TLS_1_0;
         }
      } else if(javaName.equals("SSLv3")) {
         return oc.z_2.SSL_3_0;
      }
      throw new IllegalArgumentException("Unexpected TLS version: ".concat(javaName));
   }

   // Writes the selected bytes of the value as pairs of hex digits.
   public static final void encodeLongBlock(long value, byte[] destination, int offset, int startByte, int endByte) {
      // Bytes are numbered from the most significant: startByte 0 is the top byte and endByte is
      // exclusive, so byteIndex and lastIndex are the low-end positions of the first and last
      // bytes written.
      int byteIndex = 7 - startByte;
      int lastIndex = 8 - endByte;
      // When endByte is not above startByte, lastIndex exceeds byteIndex and nothing is written.
      if(lastIndex <= byteIndex) {
         while(true) {
            // byteIndex << 3 turns a byte position into a bit shift; for value 0x1234 with
            // startByte 6 and endByte 8 the two passes take 0x12 and then 0x34.
            int octet = (int)(value >> (byteIndex << 3) & 0xffL);
            // Each table entry packs two output bytes: the upper 8 bits go to destination[offset]
            // and the lower 8 bits to the next slot, so offset advances by 2 per byte and
            // destination needs 2 * (endByte - startByte) free slots from offset.
            int hexPair = jb.c_2.a[octet];
            int next = offset + 1;
            destination[offset] = (byte)(hexPair >> 8);
            offset += 2;
            destination[next] = (byte)hexPair;
            if(byteIndex == lastIndex) {
               return;
            }
            --byteIndex;
         }
      }
   }

   /**
    * Summarises a finished SSL session as oc.k_2: TLS version, cipher suite, local certificates
    * and the peer certificates wrapped in b2.a_2(14, ...). Checks run in order and stop at the
    * first failure: a null cipher suite or protocol throws IllegalStateException, the suite names
    * TLS_NULL_WITH_NULL_NULL and SSL_NULL_WITH_NULL_NULL or the protocol NONE throw IOException,
    * and an unrecognised protocol name throws IllegalArgumentException from parseTlsVersion.
    */
   public static oc.k_2 toHandshake(SSLSession session) throws IOException {
      List emptyList = v_2.f;
      String cipherSuite = session.getCipherSuite();
      if(cipherSuite == null) {
         throw new IllegalStateException("cipherSuite == null");
      }
      if(cipherSuite.equals("TLS_NULL_WITH_NULL_NULL") ? true : cipherSuite.equals("SSL_NULL_WITH_NULL_NULL")) {
         throw new IOException("cipherSuite == ".concat(cipherSuite));
      }
      // The suite name is resolved through oc.g_2.b.c only after the two null-suite names have
      // been rejected.
      oc.g_2 suite = oc.g_2.b.c(cipherSuite);
      String protocol = session.getProtocol();
      if(protocol == null) {
         throw new IllegalStateException("tlsVersion == null");
      }
      if("NONE".equals(protocol)) {
         throw new IOException("tlsVersion == NONE");
      }
      oc.z_2 tlsVersion = parseTlsVersion(protocol);
      List peerCertificates;
      // An unverified peer gives an empty list rather than an error, so the handshake is still
      // described without peer certificates.
      try {
         Certificate[] certificates = session.getPeerCertificates();
         if(certificates != null) {
            // Arrays.copyOf gives pc.b_2.l its own array rather than the one the session returned.
            peerCertificates = pc.b_2.l(Arrays.copyOf(certificates, certificates.length));
         } else {
            peerCertificates = emptyList;
         }
      } catch(SSLPeerUnverifiedException unverified) {
         peerCertificates = emptyList;
      }
      Certificate[] localCertificates;
      // Local certificates are optional as well: a null array becomes the empty list.
      return new oc.k_2(tlsVersion, suite, (localCertificates = session.getLocalCertificates()) != null ? pc.b_2.l(Arrays.copyOf(localCertificates, localCertificates.length)) : emptyList, new b2.a_2(14, peerCertificates));
   }

   /**
    * Wraps each annotation in n9.e_2, keeping the array's order, in a list sized to the array.
    */
   public static final ArrayList wrapAnnotations(Annotation[] annotations) {
      l_2.f(annotations, "<this>");
      ArrayList list = new ArrayList<>(annotations.length);
      for(Annotation annotation : annotations) {
         list.add(new n9.e_2(annotation));
      }
      return list;
   }

   /**
    * AutofillId exists only from API level 26, so older devices get null from this method.
    */
   public static j1.t_2 createAutofillIdWrapper(View view) {
      if(Build.VERSION.SDK_INT >= 26) {
         AutofillId id = j1.e_2.b(view);
         return new j1.t_2(id);
      }
      return null;
   }

   /**
    * Same caching as getSmartToyIcon: the CloudOff vector is built from fixed path calls on the
    * first call and kept in cloudOffIcon for every later call.
    */
   public static final f_2 getCloudOffIcon() {
      f_2 cached = cloudOffIcon;
      if(cached != null) {
         return cached;
      }
      e_2 builder = new e_2("Rounded.CloudOff", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
      int defaultFillType = g0_2.a;
      r0_2 fill = new r0_2(t_2.b);
      // The path is started through a2.a_2.h with its first coordinates rather than the
      // constructor used in getSmartToyIcon.
      u_2 path = a2.a_2.h(24.0F, 15.0F);
      path.h(0.0F, -2.64F, -2.05F, -4.78F, -4.65F, -4.96F);
      path.g(18.67F, 6.59F, 15.64F, 4.0F, 12.0F, 4.0F);
      path.h(-1.33F, 0.0F, -2.57F, 0.36F, -3.65F, 0.97F);
      path.l(1.49F, 1.49F);
      path.g(10.51F, 6.17F, 11.23F, 6.0F, 12.0F, 6.0F);
      path.h(3.04F, 0.0F, 5.5F, 2.46F, 5.5F, 5.5F);
      path.r(0.5F);
      path.i(19.0F);
      path.h(1.66F, 0.0F, 3.0F, 1.34F, 3.0F, 3.0F);
      path.h(0.0F, 0.99F, -0.48F, 1.85F, -1.21F, 2.4F);
      path.l(1.41F, 1.41F);
      path.h(1.09F, -0.92F, 1.8F, -2.27F, 1.8F, -3.81F);
      path.f();
      path.m(3.71F, 4.56F);
      path.h(-0.39F, 0.39F, -0.39F, 1.02F, 0.0F, 1.41F);
      path.l(2.06F, 2.06F);
      path.j(-0.42F);
      path.h(-3.28F, 0.35F, -5.76F, 3.34F, -5.29F, 6.79F);
      path.g(0.46F, 17.84F, 3.19F, 20.0F, 6.22F, 20.0F);
      path.j(11.51F);
      path.l(1.29F, 1.29F);
      path.h(0.39F, 0.39F, 1.02F, 0.39F, 1.41F, 0.0F);
      path.h(0.39F, -0.39F, 0.39F, -1.02F, 0.0F, -1.41F);
      path.k(5.12F, 4.56F);
      path.h(-0.39F, -0.39F, -1.02F, -0.39F, -1.41F, 0.0F);
      path.f();
      path.m(6.0F, 18.0F);
      path.h(-2.21F, 0.0F, -4.0F, -1.79F, -4.0F, -4.0F);
      path.o(1.79F, -4.0F, 4.0F, -4.0F);
      path.j(1.73F);
      path.l(8.0F, 8.0F);
      path.i(6.0F);
      path.f();
      e_2.a(builder, path.a, fill);
      return cloudOffIcon = builder.b();
   }

   /**
    * Same caching as getSmartToyIcon: the Refresh vector is built once, stored in refreshIcon and
    * returned unchanged on later calls.
    */
   public static final f_2 getRefreshIcon() {
      f_2 cached = refreshIcon;
      if(cached != null) {
         return cached;
      }
      e_2 builder = new e_2("Rounded.Refresh", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
      int defaultFillType = g0_2.a;
      r0_2 fill = new r0_2(t_2.b);
      u_2 path = a2.a_2.h(17.65F, 6.35F);
      path.h(-1.63F, -1.63F, -3.94F, -2.57F, -6.48F, -2.31F);
      path.h(-3.67F, 0.37F, -6.69F, 3.35F, -7.1F, 7.02F);
      path.g(3.52F, 15.91F, 7.27F, 20.0F, 12.0F, 20.0F);
      path.h(3.19F, 0.0F, 5.93F, -1.87F, 7.21F, -4.56F);
      path.h(0.32F, -0.67F, -0.16F, -1.44F, -0.9F, -1.44F);
      path.h(-0.37F, 0.0F, -0.72F, 0.2F, -0.88F, 0.53F);
      path.h(-1.13F, 2.43F, -3.84F, 3.97F, -6.8F, 3.31F);
      path.h(-2.22F, -0.49F, -4.01F, -2.3F, -4.48F, -4.52F);
      path.g(5.31F, 9.44F, 8.26F, 6.0F, 12.0F, 6.0F);
      path.h(1.66F, 0.0F, 3.14F, 0.69F, 4.22F, 1.78F);
      path.l(-1.51F, 1.51F);
      path.h(-0.63F, 0.63F, -0.19F, 1.71F, 0.7F, 1.71F);
      path.i(19.0F);
      path.h(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
      path.q(6.41F);
      path.h(0.0F, -0.89F, -1.08F, -1.34F, -1.71F, -0.71F);
      path.l(-0.64F, 0.65F);
      path.f();
      e_2.a(builder, path.a, fill);
      return refreshIcon = builder.b();
   }
}
