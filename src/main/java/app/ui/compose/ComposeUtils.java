// R8-outlined helper re-implemented from its call sites: data-class hashCode/toString steps.
package app.ui.compose;

import java.util.List;

/**
 * Union of the R8-outlined data-class helpers. Hash steps return {@code (acc + hash(value)) * mul};
 * toString steps append their arguments in order. The other helper names extend this class.
 */
public class ComposeUtils {
    protected ComposeUtils() {}

    private static int h(Object o) {
        return o == null ? 0 : o.hashCode();
    }

    // ---- hashCode steps: (acc, mul, value) ----

    /** {@code (acc + s.hashCode()) * mul}. */
    public static int combineString(int acc, int mul, String s) { return (acc + h(s)) * mul; }

    /** {@code (acc + s.hashCode()) * mul}. */
    public static int combineHash(int acc, int mul, String s) { return (acc + h(s)) * mul; }

    /** {@code (acc + s.hashCode()) * mul}. */
    public static int combineHashString(int acc, int mul, String s) { return (acc + h(s)) * mul; }

    /** {@code (acc + s.hashCode()) * mul}. */
    public static int hashCombine(int acc, int mul, String s) { return (acc + h(s)) * mul; }

    /** {@code (acc + s.hashCode()) * mul}. */
    public static int hashCombineString(int acc, int mul, String s) { return (acc + h(s)) * mul; }

    /** {@code (acc + s.hashCode()) * mul}. */
    public static int hashString(int acc, int mul, String s) { return (acc + h(s)) * mul; }

    /** {@code (acc + s.hashCode()) * mul}. */
    public static int mixString(int acc, int mul, String s) { return (acc + h(s)) * mul; }

    /** R8 name: {@code (acc + s.hashCode()) * mul}. */
    public static int b(int acc, int mul, String s) { return (acc + h(s)) * mul; }

    /** {@code (acc + Boolean.hashCode(v)) * mul}. */
    public static int combineBoolean(int acc, int mul, boolean v) { return (acc + Boolean.hashCode(v)) * mul; }

    /** {@code (acc + Boolean.hashCode(v)) * mul}. */
    public static int hashBoolean(int acc, int mul, boolean v) { return (acc + Boolean.hashCode(v)) * mul; }

    /** {@code (acc + Boolean.hashCode(v)) * mul}. */
    public static int hashCombineBoolean(int acc, int mul, boolean v) { return (acc + Boolean.hashCode(v)) * mul; }

    /** {@code (acc + Boolean.hashCode(v)) * mul}. */
    public static int mixBoolean(int acc, int mul, boolean v) { return (acc + Boolean.hashCode(v)) * mul; }

    /** R8 name: {@code (acc + Boolean.hashCode(v)) * mul}. */
    public static int d(int acc, int mul, boolean v) { return (acc + Boolean.hashCode(v)) * mul; }

    /** {@code (acc + Long.hashCode(v)) * mul}. */
    public static int combineLong(int acc, int mul, long v) { return (acc + Long.hashCode(v)) * mul; }

    // ---- hashCode steps: (value, acc, mul) ----

    /** {@code (acc + Integer.hashCode(v)) * mul}. */
    public static int combineInt(int v, int acc, int mul) { return (acc + Integer.hashCode(v)) * mul; }

    /** {@code (acc + Integer.hashCode(v)) * mul}. */
    public static int hashCombine(int v, int acc, int mul) { return (acc + Integer.hashCode(v)) * mul; }

    /** {@code (acc + Integer.hashCode(v)) * mul}. */
    public static int hashCombineInt(int v, int acc, int mul) { return (acc + Integer.hashCode(v)) * mul; }

    /** {@code (acc + Integer.hashCode(v)) * mul}. */
    public static int hashInt(int v, int acc, int mul) { return (acc + Integer.hashCode(v)) * mul; }

    /** {@code (acc + Integer.hashCode(v)) * mul}. */
    public static int addHash(int v, int acc, int mul) { return (acc + Integer.hashCode(v)) * mul; }

    /** {@code (acc + Integer.hashCode(v)) * mul}. */
    public static int mixInt(int v, int acc, int mul) { return (acc + Integer.hashCode(v)) * mul; }

    /** {@code (acc + Integer.hashCode(v)) * mul}. */
    public static int mixHash(int v, int acc, int mul) { return (acc + Integer.hashCode(v)) * mul; }

    /** {@code (acc + Integer.hashCode(v)) * mul}. */
    public static int hashStep(int v, int acc, int mul) { return (acc + Integer.hashCode(v)) * mul; }

    /** {@code (acc + Integer.hashCode(v)) * mul}. */
    public static int combine(int v, int acc, int mul) { return (acc + Integer.hashCode(v)) * mul; }

    /** R8 name: {@code (acc + Integer.hashCode(v)) * mul}. */
    public static int b(int v, int acc, int mul) { return (acc + Integer.hashCode(v)) * mul; }

    /** {@code (acc + Float.hashCode(v)) * mul}. */
    public static int combineFloat(float v, int acc, int mul) { return (acc + Float.hashCode(v)) * mul; }

    /** {@code (acc + list.hashCode()) * mul}. */
    public static int combineList(List<?> v, int acc, int mul) { return (acc + h(v)) * mul; }

    /** {@code (acc + list.hashCode()) * mul}. */
    public static int mixList(List<?> v, int acc, int mul) { return (acc + h(v)) * mul; }

    /** {@code (acc + v.hashCode()) * mul}. */
    public static int hashCombineHashable(Object v, int acc, int mul) { return (acc + h(v)) * mul; }

    // ---- toString: new builder from (prefix, a, label, b, label) ----

    private static StringBuilder sb(String p, Object a, String l1, Object b, String l2) {
        StringBuilder sb = new StringBuilder();
        sb.append(p); sb.append(a); sb.append(l1); sb.append(b); sb.append(l2);
        return sb;
    }

    /** {@code new StringBuilder(p + a + l1 + b + l2)}. */
    public static StringBuilder startBuilder(String p, String a, String l1, String b, String l2) { return sb(p, a, l1, b, l2); }

    /** {@code new StringBuilder(p + a + l1 + b + l2)}. */
    public static StringBuilder startBuilder(String p, int a, String l1, int b, String l2) { return sb(p, a, l1, b, l2); }

    /** {@code new StringBuilder(p + a + l1 + b + l2)}. */
    public static StringBuilder builderOf(String p, String a, String l1, String b, String l2) { return sb(p, a, l1, b, l2); }

    /** {@code new StringBuilder(p + a + l1 + b + l2)}. */
    public static StringBuilder buildPrefix(String p, int a, String l1, int b, String l2) { return sb(p, a, l1, b, l2); }

    /** {@code new StringBuilder(p + a + l1 + b + l2)}. */
    public static StringBuilder builderOf(String p, int a, String l1, int b, String l2) { return sb(p, a, l1, b, l2); }

    /** {@code new StringBuilder(p + a + l1 + b + l2)}. */
    public static StringBuilder newBuilder(String p, String a, String l1, String b, String l2) { return sb(p, a, l1, b, l2); }

    /** {@code new StringBuilder(p + a + l1 + b + l2)}. */
    public static StringBuilder startFields(String p, String a, String l1, String b, String l2) { return sb(p, a, l1, b, l2); }

    /** {@code new StringBuilder(p + a + l1 + b + l2)}. */
    public static StringBuilder startStringBuilder(String p, int a, String l1, int b, String l2) { return sb(p, a, l1, b, l2); }

    /** {@code new StringBuilder(p + a + l1 + b + l2)}. */
    public static StringBuilder joinArgs(String p, int a, String l1, int b, String l2) { return sb(p, a, l1, b, l2); }

    /** {@code p + a + l1 + b + end} (a whole two-field toString). */
    public static String describe(String p, int a, String l1, int b, String end) { return sb(p, a, l1, b, end).toString(); }

    // ---- toString: append (a, label, b, label) to sb ----

    /** Appends a, l1, b, l2. */
    public static void appendBoolean(StringBuilder sb, boolean a, String l1, boolean b, String l2) { sb.append(a); sb.append(l1); sb.append(b); sb.append(l2); }

    /** Appends a, l1, b, l2. */
    public static void appendBooleans(StringBuilder sb, boolean a, String l1, boolean b, String l2) { sb.append(a); sb.append(l1); sb.append(b); sb.append(l2); }

    /** Appends a, l1, b, l2. */
    public static void appendBooleanFields(StringBuilder sb, boolean a, String l1, boolean b, String l2) { sb.append(a); sb.append(l1); sb.append(b); sb.append(l2); }

    /** Appends a, l1, b, l2. */
    public static void appendBoolPair(StringBuilder sb, boolean a, String l1, boolean b, String l2) { sb.append(a); sb.append(l1); sb.append(b); sb.append(l2); }

    /** Appends a, l1, b, l2. */
    public static void appendInt(StringBuilder sb, int a, String l1, int b, String l2) { sb.append(a); sb.append(l1); sb.append(b); sb.append(l2); }

    /** Appends a, l1, b, l2. */
    public static void appendInts(StringBuilder sb, int a, String l1, int b, String l2) { sb.append(a); sb.append(l1); sb.append(b); sb.append(l2); }

    /** Appends a, l1, b, l2. */
    public static void appendIntPair(StringBuilder sb, int a, String l1, int b, String l2) { sb.append(a); sb.append(l1); sb.append(b); sb.append(l2); }

    /** R8 name: appends a, l1, b, l2. */
    public static void x(StringBuilder sb, int a, String l1, int b, String l2) { sb.append(a); sb.append(l1); sb.append(b); sb.append(l2); }

    /** Appends s1..s4 in order (values and labels alike). */
    public static void appendFields(StringBuilder sb, String s1, String s2, String s3, String s4) { sb.append(s1); sb.append(s2); sb.append(s3); sb.append(s4); }

    /** Appends s1..s4 in order (values and labels alike). */
    public static void appendString(StringBuilder sb, String s1, String s2, String s3, String s4) { sb.append(s1); sb.append(s2); sb.append(s3); sb.append(s4); }

    /** Appends s1..s4 in order (values and labels alike). */
    public static void appendStrings(StringBuilder sb, String s1, String s2, String s3, String s4) { sb.append(s1); sb.append(s2); sb.append(s3); sb.append(s4); }

    /** Appends s1..s4 in order (values and labels alike). */
    public static void appendStringPair(StringBuilder sb, String s1, String s2, String s3, String s4) { sb.append(s1); sb.append(s2); sb.append(s3); sb.append(s4); }

    /** Appends s1..s4 in order (values and labels alike). */
    public static void appendParts(StringBuilder sb, String s1, String s2, String s3, String s4) { sb.append(s1); sb.append(s2); sb.append(s3); sb.append(s4); }

    /** Appends s1..s4 in order (values and labels alike). */
    public static void appendAll(StringBuilder sb, String s1, String s2, String s3, String s4) { sb.append(s1); sb.append(s2); sb.append(s3); sb.append(s4); }

    /** Appends s1..s4 in order (values and labels alike). */
    public static void appendPair(StringBuilder sb, String s1, String s2, String s3, String s4) { sb.append(s1); sb.append(s2); sb.append(s3); sb.append(s4); }

    // ---- toString: append last value and closing text, return the string ----

    /** {@code sb.append(v).append(end).toString()}. */
    public static String appendClose(StringBuilder sb, int v, String end) { sb.append(v); sb.append(end); return sb.toString(); }

    /** {@code sb.append(v).append(end).toString()}. */
    public static String endWithInt(StringBuilder sb, int v, String end) { sb.append(v); sb.append(end); return sb.toString(); }

    /** {@code sb.append(v).append(end).toString()}. */
    public static String finishString(StringBuilder sb, int v, String end) { sb.append(v); sb.append(end); return sb.toString(); }

    /** {@code sb.append(v).append(end).toString()}. */
    public static String finishToString(StringBuilder sb, int v, String end) { sb.append(v); sb.append(end); return sb.toString(); }

    /** {@code sb.append(v).append(end).toString()}. */
    public static String appendIntEnd(StringBuilder sb, int v, String end) { sb.append(v); sb.append(end); return sb.toString(); }

    /** {@code sb.append(v).append(end).toString()}. */
    public static String appendLastField(StringBuilder sb, int v, String end) { sb.append(v); sb.append(end); return sb.toString(); }

    /** R8 name: {@code sb.append(v).append(end).toString()}. */
    public static String n(StringBuilder sb, int v, String end) { sb.append(v); sb.append(end); return sb.toString(); }

    /** {@code sb.append(v).append(end).toString()}. */
    public static String finishString(StringBuilder sb, String v, String end) { sb.append(v); sb.append(end); return sb.toString(); }

    /** {@code sb.append(v).append(end).toString()}. */
    public static String appendLast(StringBuilder sb, String v, String end) { sb.append(v); sb.append(end); return sb.toString(); }

    /** {@code sb.append(v).append(end).toString()}. */
    public static String closeBuilder(StringBuilder sb, String v, String end) { sb.append(v); sb.append(end); return sb.toString(); }

    /** {@link #closeBuilder} under the name HeaderParam's outline gives it. */
    public static String appendAndBuild(StringBuilder sb, String v, String end) { return closeBuilder(sb, v, end); }

    /** {@code sb.append(v).append(end).toString()}. */
    public static String endWithString(StringBuilder sb, String v, String end) { sb.append(v); sb.append(end); return sb.toString(); }

    /** {@code sb.append(v).append(end).toString()}. */
    public static String finishValue(StringBuilder sb, String v, String end) { sb.append(v); sb.append(end); return sb.toString(); }

    /** R8 name: {@code sb.append(v).append(end).toString()}. */
    public static String k(StringBuilder sb, String v, String end) { sb.append(v); sb.append(end); return sb.toString(); }

    // ---- toString of a one-field class: prefix + value + end ----

    /** {@code p + v + end}. */
    public static String concat(String p, String v, String end) { return p + v + end; }

    /** {@code p + v + end}. */
    public static String concatError(String p, String v, String end) { return p + v + end; }

    /** {@code p + v + end}. */
    public static String concatString(String p, String v, String end) { return p + v + end; }

    /** {@code p + v + end}, the end a char (TaskLambda kind 3's "Can't open " + url + '.'). */
    public static String concatEndingWith(char end, String p, String v) { return p + v + end; }

    /** {@code p + v + end}. */
    public static String formatSingle(String p, String v, String end) { return p + v + end; }

    /** {@code p + v + end}. */
    public static String wrapToString(String p, String v, String end) { return p + v + end; }

    /** {@code p + v + end}. */
    public static String concatInt(String p, int v, String end) { return p + v + end; }

    /** {@code p + v + end}. */
    public static String formatSingleInt(String p, int v, String end) { return p + v + end; }

    /** {@code a + b} (og.AppUtils.migrateDatabase: a database file's path and a suffix). */
    public static String j(String a, String b) { return a + b; }

    /** The waiting room's bet line (MatchScreenContent): text, number, text. */
    public static String i(String a, int v, String b) { return a + v + b; }

    /** Closes a resource (og.AppUtils.closeFinally, with a cause to add a failure to). */
    public static void t(Object resource) throws Exception { ((AutoCloseable) resource).close(); }

    // ---- Compose outlines (the steps are in remap.ComposeForwarders) ----

    /** A vector path's start (materialPath's PathBuilder().moveTo(x, y); RoomRulesContent's Rounded.Info). */
    public static gg.l_2 f(float x, float y) {
        return (gg.l_2) new androidx.compose.ui.graphics.vector.PathBuilder().moveTo(x, y);
    }

    /** Updater.init(hash, setHash), then Updater.reconcile(onDeactivated). */
    public static void s(int hash, androidx.compose.runtime.Composer composer, kotlin.jvm.functions.Function2 setHash,
            androidx.compose.runtime.Composer same, kotlin.jvm.functions.Function1 onDeactivated) {
        remap.ComposeForwarders.initHashAndReconcile(hash, composer, setHash, same, onDeactivated);
    }

    /** Ends three groups or nodes (true: a node). */
    public static void x(androidx.compose.runtime.Composer composer, boolean a, boolean b, boolean c) {
        remap.ComposeForwarders.end3(composer, a, b, c);
    }

    /** Ends a group or node, starts the replace group key and returns its remembered value. */
    public static Object f(int key, androidx.compose.runtime.Composer composer, boolean node) {
        return remap.ComposeForwarders.endAndRemember(key, composer, node);
    }

    /** HostStarter's outlined warning: the message and the value joined, under the tag. */
    public static void logJoined(String message, Object value, String tag) { android.util.Log.w(tag, message + value); }

    /** The outlined error log (SendLobbyUpdate): the message after its prefix, under the tag. */
    public static int error(String prefix, String message, String tag) { return android.util.Log.e(tag, prefix + message); }
}
