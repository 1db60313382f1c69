// Stand-in for the Supabase server, for tests: the PostgREST part (/rest/v1/<table>) and the in-memory tables,
// with the column defaults, keys and triggers the app relies on.
// Start: see SupabaseStandIn.java (java -cp <classes> stubs.SupabaseStandIn 54321).
package stubs;

import java.time.Instant;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.regex.Pattern;

/** Tables are lists of rows (LinkedHashMap column -> JSON value). Callers hold the lock on this object. */
final class Rest {
    /** Balance of the monedero row created for each new usuarios row (the app's code implies no value). */
    static final int SALDO_INICIAL = 100;

    private static final Object UUID_ = new Object(), SERIAL = new Object(), NOW = new Object(), UID = new Object(), SEAT = new Object();

    /** Columns and their defaults, per table; the first key of KEYS is the primary key (not null). */
    private static final Map<String, Object[]> COLUMNS = new HashMap<>();
    private static final Map<String, String[][]> KEYS = new HashMap<>();

    private static void table(String name, String[][] keys, Object... columns) {
        COLUMNS.put(name, columns);
        KEYS.put(name, keys);
    }

    private static String[][] keys(String... k) {
        String[][] r = new String[k.length][];
        for (int i = 0; i < k.length; i++) r[i] = k[i].split(",");
        return r;
    }

    static {
        table("usuarios", keys("id", "username", "email_interno"),
            "id", UID, "username", null, "telefono", null, "email_interno", null, "es_admin", false,
            "esta_bloqueado", false, "razon_bloqueo", null, "partidas_jugadas", 0, "partidas_ganadas", 0, "puntos", 0,
            "avisos_mesas", false, "creado_en", NOW);
        table("salas", keys("id", "codigo"),
            "id", UUID_, "codigo", null, "creador_id", UID, "num_jugadores", 4, "es_individual", false, "usa_pozo", false,
            "estado", "esperando", "puntos_para_ganar", 100, "variante", "DOBLE_SEIS", "es_privada", false, "apuesta", 0,
            "numero_mano", 1, "turno_actual", 0, "estado_tablero", null, "estado_manos", null, "estado_pozo", null,
            "pases_consecutivos", 0, "ply", 0, "puntos_equipo", null, "partida_terminada", false,
            "indice_empieza_siguiente", 0, "perdedores_ids", null, "perdedores_usernames", null,
            "cancelada_por_inactividad", false, "cancelada_en", null, "economia_iniciada", false,
            "economia_finalizada", false, "abandonos", null, "torneo_partida_id", null, "creado_en", NOW);
        table("sala_jugadores", keys("id", "sala_id,usuario_id", "sala_id,indice"),
            "id", UUID_, "sala_id", null, "indice", SEAT, "usuario_id", UID, "listo", false, "apuesta_cobrada", 0,
            "unido_en", NOW);
        table("presencia_sala", keys("sala_id,jugador_id"), "sala_id", null, "jugador_id", UID, "ultimo_visto", NOW);
        table("monedero", keys("usuario_id"), "usuario_id", UID, "saldo", 0, "actualizado_en", NOW);
        table("transaccion_moneda", keys("id"),
            "id", SERIAL, "usuario_id", UID, "tipo", null, "cantidad", 0, "saldo_antes", 0, "saldo_despues", 0,
            "descripcion", null, "sala_id", null, "creado_en", NOW);
        table("configuracion_sistema", keys("clave"), "clave", null, "valor_texto", null, "valor_numero", null);
        table("configuracion_online", keys("id"),
            "id", UUID_, "latido_seg", 10, "umbral_latido_seg", 30, "gracia_seg", 120, "polling_lobby_seg", 10);
        table("mensajes_sistema", keys("id"),
            "id", SERIAL, "titulo", null, "mensaje", null, "prioridad", 0, "activo", true, "creado_en", NOW);
        table("versiones_permitidas", keys("id", "version"), "id", UUID_, "version", null, "activa", true, "creado_en", NOW);
        table("reportes_bugs", keys("id"),
            "id", UUID_, "usuario_id", UID, "username", null, "mensaje", null, "version_app", null, "dispositivo", null,
            "version_android", null, "creado_en", NOW);
        table("tokens_push", keys("token"), "token", null, "usuario_id", UID, "plataforma", "android", "actualizado_en", NOW);
        table("dispositivos", keys("ssaid"), "ssaid", null, "usuario_id", UID, "creado_en", NOW);
        table("torneos", keys("id"),
            "id", UUID_, "nombre", "Torneo", "estado", "inscripcion", "variante", "DOBLE_SEIS", "cupo", 8,
            "inscripcion_monedas", 0, "es_privado", false, "usa_pozo", false, "puntos_para_ganar", 100,
            "ronda_actual", 0, "inicia_en", null, "ganador_id", null, "espera_seg", 600, "creado_en", NOW);
        table("torneo_participantes", keys("id", "torneo_id,usuario_id"),
            "id", UUID_, "torneo_id", null, "usuario_id", UID, "estado", "inscrito", "semilla", null,
            "invitado_por", null, "creado_en", NOW);
        table("torneo_partidas", keys("id"),
            "id", UUID_, "torneo_id", null, "ronda", 1, "orden", 1, "estado", "pendiente", "jugador1", null,
            "jugador2", null, "ganador", null, "sala_id", null, "limite_espera_en", null, "creado_en", NOW);
    }

    private final Map<String, List<Map<String, Object>>> tables = new HashMap<>();
    private final Map<String, Long> serials = new HashMap<>();

    Rest() {
        for (String t : COLUMNS.keySet()) tables.put(t, new ArrayList<>());
    }

    // ---- time ----

    private static final DateTimeFormatter TS = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSSxxx");
    private static long lastMicros;

    /** Postgres-style timestamptz text, strictly increasing so that ordering by creation time is stable. */
    static synchronized String now() {
        Instant i = Instant.now();
        long micros = i.getEpochSecond() * 1_000_000L + i.getNano() / 1000;
        // Postgres now() gives one value for a whole transaction and can repeat across calls. Here
        // every call returns a later microsecond than the last, so the rows inserted by one
        // multi-row POST get different times.
        if (micros <= lastMicros) micros = lastMicros + 1;
        lastMicros = micros;
        Instant t = Instant.EPOCH.plus(micros, ChronoUnit.MICROS);
        // The output always has six fractional digits, while Postgres drops trailing zeros from
        // the fraction in its timestamptz text.
        return TS.format(t.atOffset(ZoneOffset.UTC));
    }

    static String plusSeconds(String ts, long s) {
        return TS.format(parseTs(ts).plusSeconds(s).withOffsetSameInstant(ZoneOffset.UTC));
    }

    static OffsetDateTime parseTs(String s) {
        if (s == null) return null;
        String r = s.trim().replace(' ', 'T');
        if (r.matches(".*[+-]\\d\\d$")) r += ":00";
        try { return OffsetDateTime.parse(r); } catch (RuntimeException e) { return null; }
    }

    /** Whole seconds from ts to now, or null. */
    static Integer ageSeconds(Object ts) {
        OffsetDateTime t = parseTs(ts == null ? null : ts.toString());
        return t == null ? null : (int) Math.max(0, ChronoUnit.SECONDS.between(t.toInstant(), Instant.now()));
    }

    /** Whole seconds from now until ts (0 once past), or null. */
    static Integer secondsUntil(Object ts) {
        OffsetDateTime t = parseTs(ts == null ? null : ts.toString());
        return t == null ? null : (int) Math.max(0, ChronoUnit.SECONDS.between(Instant.now(), t.toInstant()));
    }

    // ---- row access for the RPCs ----

    List<Map<String, Object>> rows(String table) {
        List<Map<String, Object>> t = tables.get(table);
        if (t == null) throw SupabaseStandIn.ApiError.pg(404, "42P01", "relation \"public." + table + "\" does not exist");
        return t;
    }

    /** Rows whose columns equal the given values (pairs column, value). */
    List<Map<String, Object>> where(String table, Object... kv) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : rows(table)) {
            boolean ok = true;
            for (int i = 0; i < kv.length && ok; i += 2) ok = same(r.get((String) kv[i]), kv[i + 1]);
            if (ok) out.add(r);
        }
        return out;
    }

    Map<String, Object> first(String table, Object... kv) {
        List<Map<String, Object>> l = where(table, kv);
        return l.isEmpty() ? null : l.get(0);
    }

    /** Inserts one row with defaults, keys and triggers applied; returns the stored row. */
    Map<String, Object> insert(String table, Map<String, Object> values, String uid) {
        List<Map<String, Object>> t = rows(table);
        Map<String, Object> row = new LinkedHashMap<>();
        Object[] cols = COLUMNS.get(table);
        for (int i = 0; i < cols.length; i += 2) {
            String c = (String) cols[i];
            // Values are stored as sent, with no type check and no coercion to the column's type,
            // unlike Postgres.
            if (values.containsKey(c)) { row.put(c, values.get(c)); continue; }
            Object d = cols[i + 1];
            row.put(c, d == UUID_ ? UUID.randomUUID().toString() : d == SERIAL ? (Object) serials.merge(table, 1L, Long::sum)
                : d == NOW ? now() : d == UID ? uid : d == SEAT ? null : d);
        }
        // Keys that are not columns of the table are stored too, where PostgREST rejects an
        // unknown column with an error.
        for (Map.Entry<String, Object> e : values.entrySet()) row.putIfAbsent(e.getKey(), e.getValue());
        if (table.equals("sala_jugadores")) beforeSeat(row, values.containsKey("indice"));
        checkKeys(table, row, null);
        t.add(row);
        if (table.equals("usuarios"))
            insert("monedero", Json.obj("usuario_id", row.get("id"), "saldo", SALDO_INICIAL), null);
        return row;
    }

    /** Trigger on sala_jugadores: the room must exist, be waiting and have a free seat; picks the lowest free seat. */
    private void beforeSeat(Map<String, Object> row, boolean seatGiven) {
        Map<String, Object> sala = first("salas", "id", row.get("sala_id"));
        if (sala == null)
            throw SupabaseStandIn.ApiError.pg(409, "23503", "insert or update on table \"sala_jugadores\" violates foreign key constraint \"sala_jugadores_sala_id_fkey\"");
        if (!"esperando".equals(sala.get("estado"))) throw SupabaseStandIn.ApiError.pg(400, "P0001", "SALA_NO_DISPONIBLE");
        List<Map<String, Object>> seated = where("sala_jugadores", "sala_id", row.get("sala_id"));
        boolean already = seated.stream().anyMatch(j -> same(j.get("usuario_id"), row.get("usuario_id")));
        if (!already && seated.size() >= num(sala.get("num_jugadores"))) throw SupabaseStandIn.ApiError.pg(400, "P0001", "SALA_LLENA");
        if (!seatGiven) {
            int seat = 0;
            while (true) {
                final int s = seat;
                if (seated.stream().noneMatch(j -> num(j.get("indice")) == s)) break;
                seat++;
            }
            row.put("indice", seat);
        }
    }

    private void checkKeys(String table, Map<String, Object> row, Map<String, Object> self) {
        String[][] keys = KEYS.get(table);
        for (String c : keys[0])
            if (row.get(c) == null)
                throw SupabaseStandIn.ApiError.pg(400, "23502", "null value in column \"" + c + "\" of relation \"" + table + "\" violates not-null constraint");
        for (String[] key : keys) {
            for (Map<String, Object> other : rows(table)) {
                if (other == self) continue;
                boolean dup = true;
                for (String c : key) dup &= row.get(c) != null && same(row.get(c), other.get(c));
                if (dup)
                    throw SupabaseStandIn.ApiError.pg(409, "23505", "duplicate key value violates unique constraint \"" + table + "_"
                        + String.join("_", key) + "_key\"");
            }
        }
    }

    /** Updates a stored row in place, checking the keys. */
    void update(String table, Map<String, Object> row, Map<String, Object> values) {
        Map<String, Object> next = new LinkedHashMap<>(row);
        next.putAll(values);
        checkKeys(table, next, row);
        row.putAll(values);
    }

    // ---- PostgREST over HTTP ----

    private static final Set<String> RESERVED = Set.of("select", "order", "limit", "offset", "columns", "on_conflict");

    /**
     * Row-level security and table grants are not applied. uid only fills the columns whose
     * default is the caller's id, and any request may read or change any row.
     */
    SupabaseStandIn.Response handle(SupabaseStandIn.Request req, String table, String uid) {
        List<Map<String, Object>> t = rows(table);
        Predicate<Map<String, Object>> filter = filter(req);
        String prefer = req.header("prefer") == null ? "" : req.header("prefer");
        boolean representation = prefer.contains("return=representation");
        List<Map<String, Object>> result = new ArrayList<>();
        int status;
        switch (req.method) {
            case "GET":
            case "HEAD": {
                for (Map<String, Object> r : t) if (filter.test(r)) result.add(r);
                order(result, req.param("order"));
                int offset = req.param("offset") == null ? 0 : Integer.parseInt(req.param("offset"));
                int limit = req.param("limit") == null ? Integer.MAX_VALUE : Integer.parseInt(req.param("limit"));
                result = new ArrayList<>(result.subList(Math.min(offset, result.size()), (int) Math.min((long) offset + limit, result.size())));
                status = 200;
                representation = true;
                break;
            }
            case "POST": {
                Object body = Json.parse(req.body);
                // on_conflict and the Prefer resolution settings are ignored, so an upsert always
                // inserts. A row with an existing key fails with 409 instead of being merged or
                // skipped.
                List<Object> items = body instanceof List ? castList(body) : List.of(body);
                Map<String, Integer> sizes = new HashMap<>();
                tables.forEach((k, v) -> sizes.put(k, v.size()));
                try {
                    for (Object o : items) {
                        if (!(o instanceof Map)) throw SupabaseStandIn.ApiError.pg(400, "PGRST102", "All object keys must match");
                        result.add(insert(table, castMap(o), uid));
                    }
                } catch (RuntimeException e) { // the statement is atomic: drop what it inserted
                    tables.forEach((k, v) -> v.subList(sizes.get(k), v.size()).clear());
                    throw e;
                }
                status = 201;
                break;
            }
            case "PATCH": {
                Map<String, Object> values = castMap(Json.parse(req.body));
                for (Map<String, Object> r : t) if (filter.test(r)) result.add(r);
                for (Map<String, Object> r : result) update(table, r, values);
                status = representation ? 200 : 204;
                break;
            }
            case "DELETE": {
                for (Map<String, Object> r : t) if (filter.test(r)) result.add(r);
                t.removeAll(result);
                status = representation ? 200 : 204;
                break;
            }
            default:
                throw SupabaseStandIn.ApiError.pg(405, "PGRST117", "Unsupported HTTP method: " + req.method);
        }
        if (!representation) return new SupabaseStandIn.Response(status == 201 ? 201 : 204, "");
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> r : result) out.add(project(r, req.param("select")));
        String accept = req.header("accept");
        if (accept != null && accept.contains("application/vnd.pgrst.object+json")) {
            if (out.size() != 1)
                throw new SupabaseStandIn.ApiError(406, Json.obj("code", "PGRST116", "details", "The result contains " + out.size() + " rows",
                    "hint", null, "message", "JSON object requested, multiple (or no) rows returned"));
            return SupabaseStandIn.Response.json(status, out.get(0));
        }
        SupabaseStandIn.Response res = SupabaseStandIn.Response.json(status, out);
        // The total after the slash is always *, even with Prefer count=exact, and the range
        // always starts at 0 whatever the offset. PostgREST reports the requested count and the
        // actual start.
        res.headers.put("Content-Range", out.isEmpty() ? "*/*" : "0-" + (out.size() - 1) + "/*");
        return res;
    }

    private static Map<String, Object> project(Map<String, Object> r, String select) {
        if (select == null || select.isBlank() || select.trim().equals("*")) return new LinkedHashMap<>(r);
        Map<String, Object> m = new LinkedHashMap<>();
        // Only plain columns, alias:column and ::cast are handled. Embedded resources such as
        // table(*) and JSON paths such as data->x fail as unknown columns.
        for (String part : select.split(",")) {
            String p = part.trim();
            if (p.equals("*")) { m.putAll(r); continue; }
            String alias = p, col = p;
            int colon = p.indexOf(':');
            if (colon > 0 && !p.startsWith("::", colon)) { alias = p.substring(0, colon); col = p.substring(colon + 1); }
            int cast = col.indexOf("::");
            if (cast > 0) col = col.substring(0, cast);
            if (!r.containsKey(col)) throw SupabaseStandIn.ApiError.pg(400, "42703", "column " + col + " does not exist");
            m.put(alias, r.get(col));
        }
        return m;
    }

    private static Predicate<Map<String, Object>> filter(SupabaseStandIn.Request req) {
        Predicate<Map<String, Object>> p = r -> true;
        for (String[] q : req.query) {
            if (RESERVED.contains(q[0])) continue;
            String col = q[0], expr = q[1];
            // A filter on a column the table lacks matches no row instead of failing as in
            // PostgREST. Parameters named or and and are read as filters on columns of those
            // names, so they also match no row, or throw when the expression has no dot.
            p = p.and(r -> test(r.get(col), expr));
        }
        return p;
    }

    /** One PostgREST filter expression (eq.1, in.(a,b), is.null, not.eq.x ...) against a stored value. */
    static boolean test(Object v, String expr) {
        boolean not = expr.startsWith("not.");
        if (not) expr = expr.substring(4);
        int dot = expr.indexOf('.');
        if (dot < 0) throw SupabaseStandIn.ApiError.pg(400, "PGRST100", "failed to parse filter (" + expr + ")");
        String op = expr.substring(0, dot), arg = expr.substring(dot + 1);
        if (op.equals("is")) {
            boolean r = arg.equalsIgnoreCase("null") ? v == null
                : arg.equalsIgnoreCase("true") ? Boolean.TRUE.equals(v)
                : arg.equalsIgnoreCase("false") ? Boolean.FALSE.equals(v)
                : v == null && arg.equalsIgnoreCase("unknown");
            return not != r;
        }
        if (v == null) return false; // SQL: a comparison with NULL is never true, negated or not
        boolean r;
        switch (op) {
            case "eq": r = compare(v, arg) == 0; break;
            case "neq": r = compare(v, arg) != 0; break;
            case "lt": r = compare(v, arg) < 0; break;
            case "lte": r = compare(v, arg) <= 0; break;
            case "gt": r = compare(v, arg) > 0; break;
            case "gte": r = compare(v, arg) >= 0; break;
            case "in": {
                r = false;
                for (String a : inList(arg)) r |= compare(v, a) == 0;
                break;
            }
            case "like":
            case "ilike": {
                String re = Pattern.quote(arg).replace("*", "\\E.*\\Q").replace("%", "\\E.*\\Q").replace("_", "\\E.\\Q");
                r = Pattern.compile(re, op.equals("ilike") ? Pattern.CASE_INSENSITIVE | Pattern.DOTALL : Pattern.DOTALL)
                    .matcher(text(v)).matches();
                break;
            }
            // PostgREST operators not handled above, such as cs, cd, ov or fts, end in this error.
            default:
                throw SupabaseStandIn.ApiError.pg(400, "PGRST100", "unknown filter operator " + op);
        }
        return not != r;
    }

    private static List<String> inList(String arg) {
        if (!arg.startsWith("(") || !arg.endsWith(")")) throw SupabaseStandIn.ApiError.pg(400, "PGRST100", "bad in list " + arg);
        List<String> out = new ArrayList<>();
        String s = arg.substring(1, arg.length() - 1);
        StringBuilder cur = new StringBuilder();
        boolean quoted = false;
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '"') quoted = !quoted;
            else if (c == '\\' && i + 1 < s.length()) cur.append(s.charAt(++i));
            else if (c == ',' && !quoted) { out.add(cur.toString()); cur.setLength(0); }
            else cur.append(c);
        }
        if (!s.isEmpty()) out.add(cur.toString());
        return out;
    }

    private static int compare(Object v, String arg) {
        if (v instanceof Number) {
            try { return Double.compare(((Number) v).doubleValue(), Double.parseDouble(arg)); } catch (NumberFormatException ignored) { }
        }
        if (v instanceof String && ((String) v).length() > 19 && parseTs((String) v) != null && parseTs(arg) != null)
            return parseTs((String) v).compareTo(parseTs(arg));
        return text(v).compareTo(arg);
    }

    private static void order(List<Map<String, Object>> rows, String order) {
        if (order == null || order.isBlank()) return;
        Comparator<Map<String, Object>> cmp = null;
        for (String term : order.split(",")) {
            String[] p = term.trim().split("\\.");
            String col = p[0];
            boolean desc = p.length > 1 && p[1].equals("desc");
            boolean nullsFirst = desc;
            for (String x : p) { if (x.equals("nullsfirst")) nullsFirst = true; if (x.equals("nullslast")) nullsFirst = false; }
            final boolean d = desc, nf = nullsFirst;
            Comparator<Map<String, Object>> c = (a, b) -> {
                Object x = a.get(col), y = b.get(col);
                if (x == null || y == null) return x == y ? 0 : (x == null) == nf ? -1 : 1;
                int k = (x instanceof Number && y instanceof Number)
                    ? Double.compare(((Number) x).doubleValue(), ((Number) y).doubleValue()) : text(x).compareTo(text(y));
                return d ? -k : k;
            };
            cmp = cmp == null ? c : cmp.thenComparing(c);
        }
        rows.sort(cmp);
    }

    // ---- value helpers ----

    static String text(Object v) { return v instanceof String ? (String) v : Json.write(v); }

    /** Equality as SQL sees it for the stored JSON values (1 = 1.0, "x" = "x"). */
    static boolean same(Object a, Object b) {
        if (a == null || b == null) return a == b;
        if (a instanceof Number && b instanceof Number) return ((Number) a).doubleValue() == ((Number) b).doubleValue();
        return text(a).equals(text(b));
    }

    static int num(Object o) {
        if (o instanceof Number) return ((Number) o).intValue();
        if (o == null) return 0;
        try { return (int) Double.parseDouble(o.toString()); } catch (NumberFormatException e) { return 0; }
    }

    static boolean truthy(Object o) { return o instanceof Boolean ? (Boolean) o : o != null && o.toString().equals("true"); }

    @SuppressWarnings("unchecked")
    static Map<String, Object> castMap(Object o) {
        if (!(o instanceof Map)) throw SupabaseStandIn.ApiError.pg(400, "PGRST102", "expected a JSON object");
        return (Map<String, Object>) o;
    }

    @SuppressWarnings("unchecked")
    static List<Object> castList(Object o) { return (List<Object>) o; }
}
