/*
 * Holds one object of many unrelated roles: the int kind records which role the holder was built
 * for, and value holds the object that role works on. Each constructor sets kind and builds or
 * takes value, and each instance method casts value to the type its role needs, so calling a
 * method meant for another role casts value to the wrong type. Only visitProperty,
 * renderClassHeader, renderConstructor, renderFunction, toString and getItem branch on kind; the
 * other methods assume their value type directly. validateCacheTable is static and uses no holder
 * state.
 */
package app.core;

import android.database.Cursor;
import android.os.Handler;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.concurrent.locks.ReadWriteLock;

public class TaggedHolder implements
        m7.e_2,
        gb.a_2,
        d1.d_2,
        m.x1_2 {
    /**
     * Role code fixed at construction and read by the switches below; constructors set 7, 10, 15,
     * 19, 22, 23, 24 or 26 themselves or pass the caller's code through.
     */
    public final int kind;
    /**
     * Role-specific payload, public and reassignable; the (int, boolean) constructor leaves it
     * null and never reads its flag.
     */
    public Object value;

    /**
     * Wraps an existing payload under a caller-chosen code; the rendering methods expect a b9.j0_2
     * under code 3 and an ia.g_2 under other codes.
     */
    public TaggedHolder(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    /**
     * Leaves value null; the int constructor uses this for code 9, nesting an empty code-8 holder.
     */
    public TaggedHolder(int kind, boolean ignored) {
        this.kind = kind;
    }

    /**
     * Builds a y4.h_2 from the configuration held in y4.h_2.h's field f and the given text;
     * logMessage later reads that configuration's minimum level and writer list.
     */
    public TaggedHolder(String text) {
        kind = 10;
        i9.b_2 loggers = y4.h_2.h;
        y4.h_2 logger = new y4.h_2((y4.d_2) loggers.f, text);
        value = logger;
    }

    /**
     * Builds one row of m.p_2 segments per interval between consecutive startPx entries, so code
     * needs at least count entries and endPx needs count + 1 rows; each segment joins a coordinate
     * pair of row y to the same pair of row y + 1 across startPx[y] to startPx[y + 1].
     */
    public TaggedHolder(int[] code, float[] startPx, float[][] endPx) {
        kind = 22;

        // Intervals lie between neighbouring start values, so three start values give count 2.
        int count = startPx.length - 1;
        m.p_2[][] result = new m.p_2[count][];
        // Last vertical/horizontal choice, reused when the mode flips
        int flipMode = 1;
        int mode = 1;
        for (int y = 0; y < count; y++) {
            // Codes 1 and 2 set the mode and remember it, and code 3 flips the remembered one, so
            // codes 1, 3, 3 give modes 1, 2, 1; codes 0, 4 and 5 set modes 3, 4 and 5 without
            // touching flipMode, so 2, 0, 3 gives 2, 3, 1, and any other code keeps the previous
            // row's mode.
            int c = code[y];
            if (c == 0) {
                mode = 3;
            } else if (c == 1) {
                flipMode = 1;
                mode = flipMode;
            } else if (c == 2) {
                flipMode = 2;
                mode = flipMode;
            } else if (c == 3) {
                flipMode = flipMode != 1 ? 1 : 2;
                mode = flipMode;
            } else if (c == 4) {
                mode = 4;
            } else if (c == 5) {
                mode = 5;
            }
            float[] from = endPx[y];
            float[] to = endPx[y + 1];
            float f = startPx[y];
            float f2 = startPx[y + 1];
            // Number of coordinate pairs in the row; four floats give two segments per row.
            int pairs = from.length / 2 + from.length % 2;
            m.p_2[] arcs = new m.p_2[pairs];
            for (int pair = 0; pair < pairs; pair++) {
                int offset = pair * 2;
                arcs[pair] = new m.p_2(mode, f, f2, from[offset], from[offset + 1], to[offset], to[offset + 1]);
            }
            result[y] = arcs;
        }
        value = result;
    }

    public TaggedHolder(f3.c_2 density) {
        kind = 19;
        value = new l.v0_2(l.b1_2.a, density);
    }

    /**
     * Copies values with Arrays.copyOf, so later writes to the caller's array don't reach the
     * holder, and inserts the copy into a new j.z_2 sized for it; null gives an empty list created
     * with 16.
     */
    public TaggedHolder(long[] values) {
        kind = 7;
        if (values != null) {
            long[] v = Arrays.copyOf(values, values.length);
            j.z_2 tmp_list = new j.z_2(v.length);
            // Insertion index is the list's size field b; a negative value is reported through
            // k.a_2.d, after which execution stops at throw null.
            int i = tmp_list.b;
            if (i < 0) {
                k.a_2.d("");
                throw null;
            }
            if (v.length != 0) {
                int endIndex = v.length + i;
                long[] data = tmp_list.a;
                // Grows to the larger of the needed size and one and a half times the old length:
                // a 10-slot array needing 12 becomes 15, one needing 20 becomes 20.
                if (data.length < endIndex) {
                    long[] newdata = Arrays.copyOf(data, Math.max(endIndex, (data.length * 3)/2));
                    tmp_list.a = newdata;
                }
                long[] newdata = tmp_list.a;
                int tlb = tmp_list.b;
                // When the insertion index is not the end, the range from i to the old size is
                // copied first, at offset i + v.length, so the new elements don't overwrite it.
                if (i != tlb) {
                    e8.k_2.r0(newdata, newdata, v.length + i, i, tlb);
                }
                e8.k_2.r0(v, newdata, i, 0, v.length);
                // Size grows by the number of inserted elements only after both copies are done.
                tmp_list.b += v.length;
            }
            value = tmp_list;
        } else {
            value = new j.z_2(16);
        }
    }

    /**
     * Builds a fresh default payload for the code; codes without a case get an empty j.q_2, the
     * map type updateEntries reads.
     */
    public TaggedHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 5: {
                value = new d2.b_2();
                return;
            }
            case 9: {
                value = new TaggedHolder(8, false);
                return;
            }
            case 12: {
                value = new HashSet();
                return;
            }
            case 13: {
                value = new Stack();
                return;
            }
            case 14: {
                value = new i2.x1_2(i2.j_2.a);
                return;
            }
            case 18: {
                // The new store is entered only when its flag g is false; if h is already set the
                // message goes to e1.a_2.a, then a() runs and h becomes true.
                d1.c_2 store = new d1.c_2();
                value = store;
                boolean entered = store.g;
                if (!entered) {
                    boolean installed = store.h;
                    if (installed) {
                        e1.a_2.a("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
                    }
                    store.a();
                    store.h = true;
                }
                return;
            }
            case 21: {
                value = new s7.a_2();
                return;
            }
            default: {
                value = new j.q_2();
                return;
            }
        }
    }

    /**
     * Holds ref only through a WeakReference, so the holder does not keep it from being garbage
     * collected.
     */
    public TaggedHolder(f1.c_2 ref) {
        kind = 15;

        value = new WeakReference<>(ref);
    }

    /**
     * Wraps a per-component spec when easing is given, otherwise one spec shared by every
     * component, in a b2.d_2 built with 5; c, g, s and i forward to that b2.d_2.
     */
    public TaggedHolder(float startFraction, float stopFraction, m.o_2 easing) {
        kind = 26;
        TaggedHolder spec = easing != null ?
                new TaggedHolder(easing, startFraction, stopFraction) :
                new TaggedHolder(startFraction, stopFraction);
        value = new b2.d_2(5, spec);
    }

    /**
     * One m.y_2 per component of easing, each with the same fractions and that component's value
     * easing.a(i); a size of 0 gives an empty array.
     */
    public TaggedHolder(m.o_2 easing, float startFraction, float stopFraction) {
        kind = 23;

        int size = easing.b();
        m.y_2[] result = new m.y_2[size];
        for (int i = 0; i < size; i++) {
            result[i] = new m.y_2(startFraction, stopFraction, easing.a(i));
        }
        value = result;
    }

    /**
     * A single m.y_2 that getItem returns for every index.
     */
    public TaggedHolder(float startFraction, float stopFraction) {
        kind = 24;
        value = new m.y_2(
                startFraction,
                stopFraction,
                0.01F);
    }

    // Reads the schema of the cache_local table and compares it with the expected one.
    public static m7.e0_2 validateCacheTable(t4.b_2 db) throws IOException {
        // Expected schema: three not-null columns with no defaults, clave at primary key position
        // 1, no foreign keys and no indices; the found schema must match it through o4.e_2.equals.
        HashMap expectedColumns = new HashMap<>(3);
        expectedColumns.put("clave", new o4.a_2("clave", "TEXT", true, 1, null, 1));
        expectedColumns.put("json", new o4.a_2("json", "TEXT", true, 0, null, 1));
        expectedColumns.put("actualizadoEn", new o4.a_2("actualizadoEn", "INTEGER", true, 0, null, 1));
        HashSet expectedForeignKeys = new HashSet<>(0);
        HashSet expectedIndices = new HashSet<>(0);
        o4.e_2 expected = new o4.e_2(expectedColumns, expectedForeignKeys, expectedIndices);

        Cursor columnCursor = db.p("PRAGMA table_info(`cache_local`)");
        Map columns;
        try {
            // A cursor reporting no columns skips the row loop and uses e8.w_2.f as the column
            // map.
            if (columnCursor.getColumnCount() <= 0) {
                columns = e8.w_2.f;
            } else {
                int nameIndex = columnCursor.getColumnIndex("name");
                int typeIndex = columnCursor.getColumnIndex("type");
                int notNullIndex = columnCursor.getColumnIndex("notnull");
                int primaryKeyIndex = columnCursor.getColumnIndex("pk");
                int defaultValueIndex = columnCursor.getColumnIndex("dflt_value");
                f8.g_2 columnMap = new f8.g_2();
                while (columnCursor.moveToNext()) {
                    String name = columnCursor.getString(nameIndex);
                    String type = columnCursor.getString(typeIndex);
                    boolean notNull = columnCursor.getInt(notNullIndex) != 0;
                    int primaryKeyPosition = columnCursor.getInt(primaryKeyIndex);
                    String defaultValue = columnCursor.getString(defaultValueIndex);
                    // Each row becomes an o4.a_2 keyed by column name; per SQLite, pk is the
                    // column's position in the primary key and 0 when it is not part of it, and
                    // notnull is read as true when non-zero.
                    columnMap.put(name, new o4.a_2(name, type, notNull, primaryKeyPosition, defaultValue, 2));
                }
                columns = columnMap.b();
            }
        } catch (Throwable e) {
            k5.t_2.p(columnCursor, e);
            throw e;
        }
        columnCursor.close();

        Cursor foreignKeyCursor = db.p("PRAGMA foreign_key_list(`cache_local`)");
        f8.j_2 foreignKeys;
        try {
            int idIndex = foreignKeyCursor.getColumnIndex("id");
            int seqIndex = foreignKeyCursor.getColumnIndex("seq");
            int tableIndex = foreignKeyCursor.getColumnIndex("table");
            int onDeleteIndex = foreignKeyCursor.getColumnIndex("on_delete");
            int onUpdateIndex = foreignKeyCursor.getColumnIndex("on_update");
            // The cursor is rewound to before its first row after k2.a_2.H reads from it, so the
            // loop below starts at the first row.
            Iterable columnReferences = k2.a_2.H(foreignKeyCursor);
            foreignKeyCursor.moveToPosition(-1);
            f8.j_2 keySet = new f8.j_2();
            while (foreignKeyCursor.moveToNext()) {
                // SQLite gives a composite key one row per column with seq 0, 1, and so on; only
                // the seq 0 row creates a key, whose from and to columns come from every reference
                // with the same id, so a two-column key yields one o4.b_2 listing both columns in
                // the order H returned them.
                if (foreignKeyCursor.getInt(seqIndex) != 0) {
                    continue;
                }
                int id = foreignKeyCursor.getInt(idIndex);
                ArrayList fromColumns = new ArrayList<>();
                ArrayList toColumns = new ArrayList<>();
                ArrayList<o4.c_2> matching = new ArrayList<>();
                for (Object reference : columnReferences) {
                    if (((o4.c_2) reference).f == id) {
                        matching.add((o4.c_2) reference);
                    }
                }
                for (o4.c_2 reference : matching) {
                    fromColumns.add(reference.h);
                    toColumns.add(reference.i);
                }
                String table = foreignKeyCursor.getString(tableIndex);
                String onDelete = foreignKeyCursor.getString(onDeleteIndex);
                String onUpdate = foreignKeyCursor.getString(onUpdateIndex);
                keySet.add(new o4.b_2(table, onDelete, onUpdate, fromColumns, toColumns));
            }
            foreignKeys = a.a_2.W(keySet);
        } catch (Throwable e) {
            k5.t_2.p(foreignKeyCursor, e);
            throw e;
        }
        foreignKeyCursor.close();

        Cursor indexCursor = db.p("PRAGMA index_list(`cache_local`)");
        f8.j_2 indices = null;
        try {
            int nameIndex = indexCursor.getColumnIndex("name");
            int originIndex = indexCursor.getColumnIndex("origin");
            int uniqueIndex = indexCursor.getColumnIndex("unique");
            // Indices are compared only when all three columns exist in the cursor; otherwise
            // indices stays null.
            if (nameIndex != -1 && originIndex != -1 && uniqueIndex != -1) {
                f8.j_2 indexSet = new f8.j_2();
                boolean incomplete = false;
                while (indexCursor.moveToNext()) {
                    // Per SQLite, origin c marks indexes made by CREATE INDEX; indexes from UNIQUE
                    // or PRIMARY KEY constraints are skipped.
                    if (!"c".equals(indexCursor.getString(originIndex))) {
                        continue;
                    }
                    String name = indexCursor.getString(nameIndex);
                    boolean unique = indexCursor.getInt(uniqueIndex) == 1;
                    o4.d_2 index = k2.a_2.I(db, name, unique);
                    // If any index can't be read by k2.a_2.I, the whole set is dropped and indices
                    // stays null rather than holding a partial set.
                    if (index == null) {
                        incomplete = true;
                        break;
                    }
                    indexSet.add(index);
                }
                if (!incomplete) {
                    indices = a.a_2.W(indexSet);
                }
            }
        } catch (Throwable e) {
            k5.t_2.p(indexCursor, e);
            throw e;
        }
        indexCursor.close();

        o4.e_2 found = new o4.e_2(columns, foreignKeys, indices);
        // On a mismatch the message lists both schemas and the result carries false; a match gives
        // a null message and true.
        if (!expected.equals(found)) {
            String message = "cache_local(com.telrivel.app.data.local.entidades.CacheEntity).\n Expected:\n" + expected
                    + "\n Found:\n" + found;
            return new m7.e0_2(message, false);
        }
        return new m7.e0_2(null, true);
    }

    @Override
    public boolean a() {
        return false;
    }

    @Override
    public boolean b(m7.d_2 contentType) {
        return contentType.m((m7.d_2) value);
    }

    @Override
    public Iterable d(Object current) {
        g9.o_2 mapper = (g9.o_2) value;
        Collection supertypes = ((h9.e_2) current).C().d();
        ArrayList result = new ArrayList<>();
        for (xa.v_2 type : (Iterable<xa.v_2>) supertypes) {
            h9.h_2 descriptor = type.F0().c();
            h9.h_2 original = descriptor != null ? descriptor.a() : null;
            h9.e_2 classDescriptor = original instanceof h9.e_2 ? (h9.e_2) original : null;
            h9.e_2 mapped = null;
            if (classDescriptor != null) {
                mapped = mapper.f(classDescriptor);
                if (mapped == null) {
                    mapped = classDescriptor;
                }
            }
            if (mapped != null) {
                result.add(mapped);
            }
        }
        return result;
    }

    @Override
    public long c(m.o_2 startPoint, m.o_2 endPoint, m.o_2 initialPoint) {
        // c, g, s and i forward their arguments unchanged to the b2.d_2 built by the kind 26
        // constructor.
        b2.d_2 dis = (b2.d_2) value;
       return dis.c(startPoint, endPoint, initialPoint);
    }

    /**
     * Passes each component of density through its own d2.b_2 field and packs the two results with
     * wc.d_2.p; both components are expected to be positive.
     */
    public long computeMaximumVelocity(long density) {
        d2.b_2 abstractUITarget = (d2.b_2) value;
        if (f3.q_2.b(density) > 0)
            if (f3.q_2.c(density) > 0) {
                return wc.d_2.p(
                        abstractUITarget.a.b(f3.q_2.b(density)),
                        abstractUITarget.b.b(f3.q_2.c(density)));
            }

        // A zero or negative component is reported through f2.a_2.b with the value rendered by
        // f3.q_2.g; if that call returns, the same result is computed anyway.
        f2.a_2.b(
                "maximumVelocity should be a positive value. You specified=" + f3.q_2.g(density)
        );
        return wc.d_2.p(
                abstractUITarget.a.b(f3.q_2.b(density)),
                abstractUITarget.b.b(f3.q_2.c(density)));
    }

    /**
     * Maps priority ordinals 0 to 4 onto Debug, Info, Warn, Error and Assert, throwing d8.g_2 for
     * any other, then hands the message to the configuration's writers if the level passes its
     * minimum.
     */
    public void logMessage(g6.a_2 priority, Exception throwable, String message) {
        i9.b_2 lgger = (y4.h_2) value;
        y4.i_2 lvl;

        switch (priority.ordinal()) {
            case 0:
                lvl = y4.i_2.Debug;
                break;

            case 1:
                lvl = y4.i_2.Info;
                break;

            case 2:
                lvl = y4.i_2.Warn;
                break;

            case 3:
                lvl = y4.i_2.Error;
                break;

            case 4:
                lvl = y4.i_2.Assert;
                break;

            default:
                throw new d8.g_2(0);
        }
        String tag = ((y4.h_2) value).Q0();
        y4.d_2 conf = ((y4.d_2) lgger.f);
        // Writers run only when the configured minimum compares at or below lvl; each gets the
        // level, message, the tag from the holder's Q0() and the throwable.
        if (conf.a.compareTo(lvl) <= 0) {
            for (y4.e_2 writer : (List<y4.e_2>) ((y4.d_2) lgger.f).b) {
                writer.a(lvl, message, tag, throwable);
            }
        }
    }

    /**
     * Code 3 picks a b9 property wrapper from desc.k and how many of y and z are non-null: k true
     * with only y set gives b9.q0_2, k false with both set gives b9.k1_2. Other codes render desc
     * into target, which must be a StringBuilder, and return d8.c0_2.a.
     */
    public Object visitProperty(k9.i0_2 desc, Object target) {
        switch (kind) {
            case 3: {
                b9.j0_2 v = (b9.j0_2) value;

                int accessorCount = (desc.y != null ? 1 : 0) + (desc.z != null ? 1 : 0);
                if (desc.k) {
                    if (accessorCount == 0) {
                        return new b9.o0(v, desc);
                    }

                    if (accessorCount == 1) {
                        return new b9.q0_2(v, desc);
                    }

                    if (accessorCount == 2) {
                        return new b9.s0_2(v, desc);
                    }
                } else if (accessorCount == 0) {
                    return new b9.e1_2(v, desc);
                } else {
                    if (accessorCount == 1) {
                        return new b9.h1_2(v, desc);
                    }

                    if (accessorCount == 2) {
                        return new b9.k1_2(v, desc);
                    }
                }

                StringBuilder message = new StringBuilder();
                message.append("Unsupported property: ");
                message.append(desc);
                throw new b9.w1_2(message.toString());
            }
            default: {
                StringBuilder builder = (StringBuilder) target;
                ia.g_2.l((ia.g_2) value, desc, builder);
                return d8.c0_2.a;
            }
        }
    }

    /**
     * Builds a new record per pledge from its current values plus the previous time, position and
     * down flag stored in src under the same id, then updates src for the next call, so calls must
     * come in event order on the same holder.
     */
    public j0.n_2 updateEntries(j0.n_2 availablePledges, j2.v_2 fetchRequest) {
        j.q_2 src = (j.q_2) value;
        List pledges = (List) availablePledges.g;
        j.q_2 dest = new j.q_2(pledges.size());

        int i = 0;
        int count = pledges.size();
        while (i < count) {
            c2.y_2 pledge = (c2.y_2) pledges.get(i);
            i++;
            long key = pledge.a;
            // Look up the stored previous state for this id
            int index = k.a_2.b(src.g, src.i, key);
            Object stored = null;
            // A negative index means the id is missing, and a slot holding j.r_2.a also counts as
            // empty; both give no previous state.
            if (index >= 0 && src.h[index] != j.r_2.a) {
                stored = src.h[index];
            }
            c2.x_2 prev = (c2.x_2) stored;

            long previousTime;
            long previousPosition;
            boolean previousDown;

            // A first-seen id uses its own time and position as previous values with previousDown
            // false, so a pledge at time 100 gets previousTime 100.
            if (prev == null) {
                previousTime = pledge.b;
                previousPosition = pledge.d;
                previousDown = false;
            } else {
                previousTime = prev.a;
                previousDown = prev.c;
                // The stored position goes through fetchRequest.G before it is used as the
                // previous position.
                previousPosition = fetchRequest.G(prev.b);
            }

            c2.w_2 newRecord = new c2.w_2(
                    pledge.a,
                    pledge.b,
                    pledge.d,
                    pledge.e,
                    pledge.f,
                    previousTime,
                    previousPosition,
                    previousDown,
                    pledge.g,
                    pledge.i,
                    pledge.j,
                    pledge.k
            );

            dest.b(pledge.a, newRecord);

            // Ids still down keep their latest time, position and flag; released ids are removed,
            // so a later pledge with the same id starts over as first-seen.
            if (pledge.e) {
                src.b(key, new c2.x_2(pledge.b, pledge.c, pledge.e));
            }
            else {
                src.c(key);
            }
        }

        // dest holds the new records keyed by id; the result pairs it with the input under code 4.
        return new j0.n_2(4, dest, availablePledges);
    }

    public void submitDefinition(ua.d_2 definition) {
        s7.a_2 definitionsCatalog = (s7.a_2) value;

        // Passes the catalog's result for definition to q2.v_2.k.
        q2.v_2.k(definitionsCatalog.a(definition));
    }

    /**
     * When the loader's c() is 1, returns an already-true b3.k_2; otherwise returns a state
     * starting false that the b3.g_2 callback receives along with this holder.
     */
    public u0.p2_2 schedule() {
        y3.i_2 loader = y3.i_2.a();

        if (loader.c() != 1) {
            u0.c1_2 state = u0.q_2.x(Boolean.FALSE);
            b3.g_2 position = new b3.g_2(state, this);

            ((ReadWriteLock) loader.a).writeLock().lock();

            try {
                // The field c is read again under the write lock; with 1 or 2 the callback is
                // posted to the handler in a one-element q3.a_2, otherwise it is queued in
                // loader.b.
                if (loader.c == 1 || loader.c == 2) {
                    Handler handler = loader.d;
                    int priority = loader.c;

                    List initialTasks = Arrays.asList(new b3.g_2[]{position});
                    q3.a_2 signal = new q3.a_2(initialTasks, priority, null);

                    handler.post(signal);
                } else {
                    loader.b.add(position);
                }
            } finally {
                ((ReadWriteLock) loader.a).writeLock().unlock();
            }
            return state;
        }

        return new b3.k_2(true);
    }

    /**
     * A node for which H() is false is reported through f2.a_2.b and then added anyway if that
     * call returns.
     */
    public void addNode(i2.g0_2 depthSortedSet) {
        if (!depthSortedSet.H())
            f2.a_2.b("DepthSortedSet.add called on an unattached node");

        ((i2.x1_2) value).add(depthSortedSet);
    }

    /**
     * Same attachment check as addNode; returns the set's own remove result.
     */
    public boolean removeNode(i2.g0_2 other) {
        if (!other.H()) {
            f2.a_2.b("DepthSortedSet.remove called on an unattached node");
        }
        return ((i2.x1_2) value).remove(other);

    }

    @Override
    public String toString() {
        // Only code 14, the i2.x1_2 set, delegates to its payload's text.
        switch (kind) {
            case 14: {
                return ((i2.x1_2) value).toString();
            }
            default: {
                return super.toString();
            }
        }
    }

    @Override
    public m.o_2 g(long time, m.o_2 anchorPoint, m.o_2 position, m.o_2 velocity) {
        b2.d_2 spec = (b2.d_2) value;
        return spec.g(time, anchorPoint, position, velocity);
    }

    /**
     * Code 23 indexes the per-component array, so i must be below its size; code 24 returns the
     * single spec for every i; other codes cast value to m.x_2.
     */
    public m.x_2 getItem(int i) {
        switch (kind) {
            case 23: {
                return ((m.y_2[]) value)[i];
            }
            case 24: {
                return (m.y_2) value;
            }
            default: {
                return (m.x_2) value;
            }
        }
    }

    /**
     * Pushes the leaves of a byte string tree onto the held stack in byte order, merging the stack
     * top into ha.b0_2 nodes whenever it is shorter than the length table ha.b0_2.m requires;
     * pieces whose l() is true count as leaves, and ha.b0_2 nodes are split into h and i.
     */
    public void accumulateRope(ha.e_2 byteStringToInsert) {
        if (byteStringToInsert.l()) {
            int[] minLengths = ha.b0_2.m;
            // Depth whose minimum length does not exceed the size of the new piece
            int strictDepth = Arrays.binarySearch(minLengths, byteStringToInsert.size());
            // binarySearch returns -(insertion point) - 1 for a size not in the table, and this
            // turns it into insertion point - 1: a size between m[3] and m[4] gives -5, then depth
            // 3.
            if (strictDepth < 0) {
                strictDepth = -(strictDepth + 1) - 1;
            }
            int bigEnough = minLengths[strictDepth + 1];
            Stack<ha.e_2> sb = (Stack<ha.e_2>) value;
            // Pushes without merging when the stack is empty or its top is at least m[strictDepth
            // + 1] long.
            if (sb.isEmpty() || sb.peek().size() >= bigEnough) {
                sb.push(byteStringToInsert);
            } else {
                // Find the expected minimum length for the target depth
                int minExpectedDepth = minLengths[strictDepth];

                // peel shorter subtrees off the stack
                ha.e_2 peelSuccessor = sb.pop();
                // Each popped piece lies to the left of what was already taken, so nodes are built
                // as (older, newer) and byte order is kept.
                while (!sb.isEmpty() && sb.peek().size() < minExpectedDepth) {
                    peelSuccessor = new ha.b0_2(sb.pop(), peelSuccessor);
                }

                ha.b0_2 balanced = new ha.b0_2(
                        peelSuccessor,
                        byteStringToInsert
                );

                // keep merging while the top of the stack is shorter than the next depth requires
                while (!sb.isEmpty()) {
                    // Depth is recomputed from the merged length g, because a longer piece demands
                    // a longer top before merging stops.
                    int depth = Arrays.binarySearch(ha.b0_2.m, balanced.g);
                    if (depth < 0) {
                        depth = -(depth + 1) - 1;
                    }
                    if (sb.peek().size() >= ha.b0_2.m[depth + 1]) {
                        break;
                    }
                    balanced = new ha.b0_2(sb.pop(), balanced);
                }

                sb.push(balanced);
            }
        } else if (byteStringToInsert instanceof ha.b0_2) {
            ha.b0_2 sequence = (ha.b0_2) byteStringToInsert;
            // Discards root byte string and just push leaf byte strings.
            this.accumulateRope(sequence.h);
            this.accumulateRope(sequence.i);
        } else {
            // Any other byte string type is rejected; 49 is the length of the fixed message
            // prefix.
            String typeName =
                    String.valueOf(byteStringToInsert.getClass());
            StringBuilder msgBuilder = new StringBuilder(49 + typeName.length());
            msgBuilder.append("Has a new type of ByteString been created? Found ").append(typeName);
            throw new IllegalArgumentException(msgBuilder.toString());
        }
    }

    @Override
    public m.o_2 s(m.o_2 start, m.o_2 end, m.o_2 position) {
        b2.d_2 spec = (b2.d_2) value;
        return spec.s(start, end, position);
    }

    @Override
    public m.o_2 i(long time, m.o_2 backing, m.o_2 layout, m.o_2 initialPoint) {
        b2.d_2 spec = (b2.d_2) value;
        return spec.i(time, backing, layout, initialPoint);
    }

    /**
     * Code 3 renders nothing and returns null; other codes append a class header to data, a
     * StringBuilder, through the held ia.g_2: modifiers and keyword unless p(), then name, type
     * parameters, primary constructor, supertypes and constraints, returning d8.c0_2.a.
     */
    public Object renderClassHeader(k9.z_2 input, Object data) {
        switch (kind) {
            case 3: {
                return null;
            }
            default: {
                StringBuilder builder = (StringBuilder) data;
                ia.g_2 renderer = (ia.g_2) value;

                ia.k_2 props = renderer.a_3;
                boolean isEnum = input.g() == h9.f_2.ENUM_ENTRY;
                if (!renderer.p()) {
                    List ctxReceivers = input.z0();
                    renderer.A(builder, ctxReceivers);

                    renderer.w(builder, input, null);

                    // Enum entries get no visibility.
                    if (!isEnum) {
                        h9.n_2 visibility = input.e();
                        renderer.f0(visibility, builder);
                    }

                    // Modality is skipped for an abstract interface and for a final declaration
                    // whose kind's a() is true; the default handed to J comes from ia.g_2.t.
                    if ((input.g() != h9.f_2.INTERFACE || input.j() != h9.x_2.ABSTRACT) &&
                            (!input.g().a() || input.j() != h9.x_2.FINAL)) {
                        h9.x_2 modality = input.j();
                        renderer.J(modality, builder, ia.g_2.t(input));
                    }

                    renderer.I(input, builder);

                    // Each modifier is written only when the renderer's modifier set holds it and
                    // the descriptor has that property.
                    renderer.L(builder, renderer.o().contains(ia.h_2.INNER) && input.Z(), "inner");
                    renderer.L(builder, renderer.o().contains(ia.h_2.DATA) && input.D0(), "data");
                    renderer.L(builder, renderer.o().contains(ia.h_2.INLINE) && input.h(), "inline");
                    renderer.L(builder, renderer.o().contains(ia.h_2.VALUE) && input.l(), "value");
                    renderer.L(builder, renderer.o().contains(ia.h_2.FUN) && input.L(), "fun");

                    String fragment;
                    // typealias for h9.p0 descriptors, companion object when E() holds, else the
                    // keyword chosen by kind ordinal 0 to 5; an unknown ordinal throws d8.g_2.
                    if (input instanceof h9.p0) {
                        fragment = "typealias";
                    } else if (input.E()) {
                        fragment = "companion object";
                    } else {
                        switch (input.g().ordinal()) {
                            case 0: {
                                fragment = "class";
                                break;
                            }
                            case 1: {
                                fragment = "interface";
                                break;
                            }
                            case 2: {
                                fragment = "enum class";
                                break;
                            }
                            case 3: {
                                fragment = "enum entry";
                                break;
                            }
                            case 4: {
                                fragment = "annotation class";
                                break;
                            }
                            case 5: {
                                fragment = "object";
                                break;
                            }
                            default:
                                throw new d8.g_2(0);
                        }
                    }

                    builder.append(renderer.G(fragment));
                }

                // When ja.e_2.l(input) is false the name follows a space unless p(); otherwise
                // option Y[31] may add companion object and an of clause naming kMember, and the
                // name is written only when s() holds or it differs from ga.h_2.b.
                if (!ja.e_2.l(input)) {
                    if (!renderer.p())
                        ia.g_2.V(builder);

                    renderer.N(input, builder, true);
                } else {
                    if ((Boolean) props.G.a(props, ia.k_2.Y[31])) {
                        if (renderer.p())
                            builder.append("companion object");

                        ia.g_2.V(builder);
                        h9.k_2 kMember = input.q_4();
                        if (kMember != null) {
                            builder.append("of ");
                            ga.f_2 name = kMember.getName();
                            boolean escaped = false;
                            builder.append(renderer.M(name, escaped));
                        }
                    }

                    if ((renderer.s()) ||
                            !s8.l_2.b(input.getName(), ga.h_2.b)) {
                        if (!renderer.p()) {
                            ia.g_2.V(builder);
                        }
                        ga.f_2 name = input.getName();
                        boolean escaped = true;
                        builder.append(renderer.M(name, escaped));
                    }
                }

                // Enum entries also skip type parameters, primary constructor, supertypes and
                // constraints.
                if (!isEnum) {
                    List tpMembers = input.v();
                    boolean flag = false;
                    renderer.b0(builder, tpMembers, flag);
                    renderer.y(input, builder);
                    // The primary constructor is written inline, with annotations, visibility and
                    // parameters, when the kind's a() is false and option Y[7] is set.
                    if (!input.g().a() && (Boolean) props.i.a(props, ia.k_2.Y[7])) {
                        h9.b_2 pMember = input.n0();
                        if (pMember != null) {
                            builder.append(" ");
                            renderer.w(builder, pMember, null);

                            k9.u_2 prot = (k9.u_2) pMember;
                            h9.n_2 vis = prot.e();
                            renderer.f0(vis, builder);
                            builder.append(renderer.G("constructor"));
                            List vParams = prot.A0();
                            renderer.e0(builder, vParams, pMember.Q());
                        }
                    }

                    // Supertypes are left out when option Y[22] is set, when e9.i_2.D holds for
                    // the default type, or when the only supertype satisfies e9.i_2.w; otherwise
                    // they follow ': ' joined by ', '.
                    if (!(Boolean) props.x.a(props, ia.k_2.Y[22]) &&
                            !e9.i_2.D(input.k())) {
                        Collection supertypes = input.C().d();
                        if (!supertypes.isEmpty() &&
                                (supertypes.size() != 1 ||
                                        !e9.i_2.w((xa.v_2) supertypes.iterator().next()))) {
                            ia.g_2.V(builder);
                            builder.append(": ");
                            e8.n_2.Y0((Iterable) supertypes, builder, ", ", null, null, new ia.f_2(renderer, 1), 60);
                        }
                    }

                    renderer.g0(builder, tpMembers);
                }

                return d8.c0_2.a;
            }
        }
    }

    /**
     * Code 3 goes through renderFunction; other codes append the constructor to target, a
     * StringBuilder, and return d8.c0_2.a.
     */
    public Object renderConstructor(k9.i_2 input, Object target) {
        switch (kind) {
            case 3: {
                return this.renderFunction(input, target);
            }
            default: {
                boolean primCtor = input.I;
                StringBuilder builder = (StringBuilder) target;
                ia.g_2 data = (ia.g_2) this.value;

                data.w(builder, input, null);
                ia.k_2 options = data.a_3;
                ia.j_2 optProp = options.o;
                y8.u_2[] kPropertyArray1 = ia.k_2.Y;
                boolean visible;
                // Visibility is rendered when option Y[13] is set or the owning class isn't
                // SEALED; f0's result records whether anything was written.
                if ((Boolean) optProp.a(options, kPropertyArray1[13]) || input.J().j() != h9.x_2.SEALED) {
                    h9.n_2 vis = input.e();
                    visible = data.f0(vis, builder);
                } else {
                    visible = false;
                }

                data.H(input, builder);

                // The keyword is left out only for a primary constructor without rendered visibility
                boolean secondary = (Boolean) options.P.a(options, kPropertyArray1[40]) || !primCtor || visible;

                // A primary constructor whose visibility f0 did not write, with option Y[40] off,
                // gets no keyword; a secondary one always gets it.
                if (secondary){
                    builder.append(data.G("constructor"));
                }

                h9.e_2 desc = input.q();

                // Option Y[25] adds the class name and type parameters; the space before them is
                // needed only after the keyword.
                if ((Boolean) options.A.a(options, kPropertyArray1[25])) {
                    if (secondary) {
                        builder.append(" ");
                    }

                    data.N(desc, builder, true);
                    data.b0(builder, input.getTypeParameters(), false);
                }

                List params = input.A0();
                data.e0(builder, params, input.Q());

                // For a secondary constructor with option Y[15], a ': this(...)' call lists the
                // primary constructor's parameters with T0() false and no o; if two of three pass,
                // those two appear in order, and if none pass nothing is appended.
                if ((Boolean) options.q.a(options, kPropertyArray1[15]) && !primCtor) {
                    k9.i_2 prim = desc.n0();
                    if (prim != null) {
                        Iterable values = ((k9.u_2) prim).A0();

                        ArrayList requiredParameters = new ArrayList<>();
                        for (Object parameter : values) {
                            k9.r0_2 valueParameter = (k9.r0_2) parameter;
                            if (!valueParameter.T0() && valueParameter.o == null) {
                                requiredParameters.add(parameter);
                            }
                        }

                        if (!requiredParameters.isEmpty()) {
                            builder.append(" : ");
                            builder.append(data.G("this"));
                            builder.append(e8.n_2.Z0(requiredParameters, ", ", "(", ")", ia.d_2.s, 24));
                        }
                    }
                }

                if ((Boolean) options.A.a(options, ia.k_2.Y[25])) {
                    data.g0(builder, input.getTypeParameters());
                }

                return d8.c0_2.a;
            }
        }
    }

    /**
     * Code 3 wraps input in b9.m0; other codes write the function into input_2, which must be a
     * StringBuilder.
     */
    public Object renderFunction(h9.t_2 input, Object input_2) {
        switch (kind) {
            case 3: {
                b9.j0_2 v = (b9.j0_2) value;

                return new b9.m0(v, input);
            }
            default: {
                this.renderFunctionBody(input, (StringBuilder) input_2);

                return d8.c0_2.a;
            }
        }
    }

    /**
     * The option Y[32] ordinal picks the style: 0 writes modifiers, header plus ' for ' and the
     * property from S0(); 1 writes the accessor as a full function; 2 writes nothing; anything
     * else throws d8.g_2.
     */
    public void renderAccessor(k9.g0_2 desc, StringBuilder out, String header) {
        ia.g_2 renderer = (ia.g_2) value;

        ia.k_2 props = renderer.a_3;
        int mode = ((ia.p_2) props.H.a(props, ia.k_2.Y[32])).ordinal();
        switch (mode) {
            case 0: {
                renderer.I(desc, out);
                header = header.concat(" for ");
                out.append(header);
                h9.k0_2 property = desc.S0();
                ia.g_2.l(renderer, property, out);
                break;
            }
            case 1: {
                this.renderFunctionBody(desc, out);
                break;
            }
            case 2: {
                break;
            }
            default:
                throw new d8.g_2(0);
        }
    }

    /**
     * Unless p(), writes the modifier part (skipped when option Y[5] is set), the fun keyword,
     * type parameters and receiver; the name, value parameters, type from s() and constraints are
     * written in every case.
     */
    public void renderFunctionBody(h9.t_2 input, StringBuilder out) {
        ia.g_2 renderer = (ia.g_2) value;
        ia.k_2 props = renderer.a_3;

        if (!renderer.p()) {
            if (!(Boolean) props.g.a(props, ia.k_2.Y[5])) {
                List recDecls = input.S();
                renderer.A(out, recDecls);
                renderer.w(out, input, null);

                h9.n_2 visibility = input.e();
                renderer.f0(visibility, out);
                renderer.K(input, out);

                // With option Y[44] set, this call and the tailrec, suspend, inline, infix and
                // operator flags are written; without it only suspend is.
                if ((Boolean) props.T.a(props, ia.k_2.Y[44])) {
                    renderer.I(input, out);
                }

                renderer.Q(input, out);

                if ((Boolean) props.T.a(props, ia.k_2.Y[44])) {
                    // Rendered only when no overridden function already carries the modifier,
                    // unless option 39 asks for it anyway
                    boolean operator = false;
                    // An operator function overriding one that is also operator, with option Y[39]
                    // false, is written without operator; infix follows the same rule.
                    if (input.i0()) {
                        operator = true;
                        Collection overridden = input.t();
                        if (!overridden.isEmpty()) {
                            for (Object descriptor : overridden) {
                                if (((h9.t_2) descriptor).i0()) {
                                    operator = (Boolean) props.O.a(props, ia.k_2.Y[39]);
                                    break;
                                }
                            }
                        }
                    }

                    boolean infix = false;
                    if (input.B0()) {
                        infix = true;
                        Collection overridden = input.t();
                        if (!overridden.isEmpty()) {
                            for (Object descriptor : overridden) {
                                if (((h9.t_2) descriptor).B0()) {
                                    infix = (Boolean) props.O.a(props, ia.k_2.Y[39]);
                                    break;
                                }
                            }
                        }
                    }

                    renderer.L(out, input.h0(), "tailrec");
                    renderer.L(out, input.p(), "suspend");
                    renderer.L(out, input.h(), "inline");
                    renderer.L(out, infix, "infix");
                    renderer.L(out, operator, "operator");
                } else {
                    renderer.L(out, input.p(), "suspend");
                }

                renderer.H(input, out);
                // With s() true, the two hidden flags are written as inline comments.
                if (renderer.s()) {
                    if (input.e0()) {
                        out.append("/*isHiddenToOvercomeSignatureClash*/ ");
                    }
                    if (input.q0()) {
                        out.append("/*isHiddenForResolutionEverywhereBesideSupercalls*/ ");
                    }
                }
            }

            out.append(renderer.G("fun"));
            out.append(" ");
            List typeParameters = input.getTypeParameters();
            renderer.b0(out, typeParameters, true);
            renderer.T(input, out);
        }

        renderer.N(input, out, true);
        List recs = input.A0();
        renderer.e0(out, recs, input.Q());
        renderer.U(input, out);

        xa.v_2 delegate = input.s();
        // Option Y[10] suppresses the type entirely; with Y[9] set it is always written, as [NULL]
        // when absent, otherwise only a non-null type for which e9.i_2.C with e9.o_2.d is false.
        if (!(Boolean) props.l.a(props, ia.k_2.Y[10])) {
            if (!(Boolean) props.k.a(props, ia.k_2.Y[9]) && delegate != null) {
                if (!e9.i_2.C(delegate, e9.o_2.d)) {
                    out.append(": ");
                    out.append(delegate == null ? "[NULL]" : renderer.W(delegate));
                }
            } else {
                out.append(": ");
                out.append(delegate == null ? "[NULL]" : renderer.W(delegate));
            }
        }
        List mainTp = input.getTypeParameters();
        renderer.g0(out, mainTp);
    }
}
