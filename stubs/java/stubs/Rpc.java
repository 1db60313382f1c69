// Stand-in for the Supabase server, for tests: the RPCs (/rest/v1/rpc/<name>), each computed from the stored rows.
// Start: see SupabaseStandIn.java (java -cp <classes> stubs.SupabaseStandIn 54321).
package stubs;

import static stubs.Rest.num;
import static stubs.Rest.same;
import static stubs.Rest.truthy;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/** The caller is auth.uid(), the user of the bearer token (null without a session). */
final class Rpc {
    /** Answer of a function returning void (HTTP 204). */
    static final Object VOID = new Object();
    /** Games needed before a player is ranked by win percentage. */
    private static final int MIN_PARTIDAS_RANKING = 10;

    private final Rest db;
    private final SecureRandom random = new SecureRandom();

    Rpc(Rest db) { this.db = db; }

    Object call(String name, Map<String, Object> p, String uid) {
        // Calls are chosen by name alone, so extra, unknown or missing parameters never cause an
        // error here: a missing value becomes null, or the default that integer() is given. This
        // differs from PostgREST, which picks the function by its name together with its argument
        // names and answers PGRST202 when no function with that signature exists.
        switch (name) {
            // ---- rooms ----
            case "salas_disponibles": return salas(false, Integer.MAX_VALUE);
            case "salas_inicio": return salas(true, integer(p, "p_limite", 15));
            case "estado_sala": {
                Map<String, Object> sala = db.first("salas", "id", str(p, "p_sala_id"));
                return sala == null ? List.of() : List.of(Json.obj("estado", sala.get("estado")));
            }
            case "estado_sala_espera": return estadoSalaEspera(str(p, "p_sala_id"), uid);
            case "actualizar_latido": {
                String salaId = str(p, "p_sala_id");
                need(uid);
                if (db.first("salas", "id", salaId) == null) throw SupabaseStandIn.ApiError.pg(400, "P0001", "Sala inexistente");
                Map<String, Object> row = db.first("presencia_sala", "sala_id", salaId, "jugador_id", uid);
                if (row == null) db.insert("presencia_sala", Json.obj("sala_id", salaId, "jugador_id", uid), uid);
                else row.put("ultimo_visto", Rest.now());
                return VOID;
            }
            case "latido_edades": {
                List<Object> out = new ArrayList<>();
                for (Map<String, Object> j : jugadores(str(p, "p_sala_id")))
                    out.add(Json.obj("jugador_id", j.get("usuario_id"), "indice", num(j.get("indice")),
                        "edad_seg", edad(str(p, "p_sala_id"), j)));
                return out;
            }
            case "sala_estado_listos": {
                Map<String, Object> sala = db.first("salas", "id", str(p, "p_sala_id"));
                if (sala == null) return List.of();
                Map<String, Object> l = listos(sala);
                return List.of(Json.obj("listos", l.get("listos"), "total", l.get("total"), "todos", l.get("todos"),
                    "hay_reparto", hayReparto(sala)));
            }
            case "sala_marcar_listo_v2": return marcarListo(str(p, "p_sala_id"), uid, false);
            case "torneo_marcar_listo": return marcarListo(str(p, "p_sala_id"), uid, true);
            case "torneo_estado_espera": return torneoEstadoEspera(str(p, "p_sala_id"), uid);

            // ---- coins ----
            case "iniciar_partida_economia": return iniciarEconomia(str(p, "p_sala_id"), uid);
            case "finalizar_partida_economia": return finalizarEconomia(p, uid);
            case "cancelar_partida_por_inactividad": return cancelarPorInactividad(str(p, "p_sala_id"), uid);
            case "cancelar_partida_por_desconexion": {
                need(uid);
                Map<String, Object> r = cancelar(str(p, "p_sala_id"), str(p, "p_desconectado_id"), bool(p, "p_es_voluntaria"));
                return List.of(r);
            }
            case "cancelar_partida_voluntaria": {
                need(uid);
                Map<String, Object> r = cancelar(str(p, "p_sala_id"), str(p, "p_saliente_id"), true);
                return List.of(Json.obj("exito", r.get("exito"), "mensaje", r.get("mensaje")));
            }
            case "registrar_abandono_como_derrota": return abandono(str(p, "p_sala_id"), str(p, "p_saliente_id"), uid);

            // ---- account, device, push ----
            case "verificar_dispositivo": return db.first("dispositivos", "ssaid", str(p, "p_ssaid")) == null;
            case "registrar_dispositivo": {
                need(uid);
                if (db.first("dispositivos", "ssaid", str(p, "p_ssaid")) == null)
                    db.insert("dispositivos", Json.obj("ssaid", str(p, "p_ssaid"), "usuario_id", uid), uid);
                return VOID;
            }
            case "registrar_token_push": {
                need(uid);
                Map<String, Object> t = db.first("tokens_push", "token", str(p, "p_token"));
                Map<String, Object> v = Json.obj("usuario_id", uid, "plataforma", str(p, "p_plataforma"), "actualizado_en", Rest.now());
                if (t == null) { v.put("token", str(p, "p_token")); db.insert("tokens_push", v, uid); } else t.putAll(v);
                return VOID;
            }
            case "borrar_token_push": {
                need(uid);
                db.rows("tokens_push").removeAll(db.where("tokens_push", "token", str(p, "p_token"), "usuario_id", uid));
                return VOID;
            }
            case "configurar_avisos_mesas": {
                Map<String, Object> u = db.first("usuarios", "id", need(uid));
                if (u == null) throw SupabaseStandIn.ApiError.pg(400, "P0001", "Usuario inexistente");
                u.put("avisos_mesas", bool(p, "p_activo"));
                return VOID;
            }
            case "mi_posicion_ranking_v2": return ranking(str(p, "p_criterio"), need(uid));
            case "ranking_v2": return rankingLista(str(p, "p_criterio"), integer(p, "p_limite", 50));

            // ---- tournaments ----
            case "torneos_listar": return torneosListar(integer(p, "p_limite", 30), uid);
            case "torneo_inscribirse": {
                Map<String, Object> r = inscribir(str(p, "p_torneo_id"), need(uid), false);
                return List.of(r);
            }
            case "torneo_aceptar_invitacion": {
                Map<String, Object> r = inscribir(str(p, "p_torneo_id"), need(uid), true);
                return List.of(Json.obj("exito", r.get("exito"), "mensaje", r.get("mensaje")));
            }
            case "torneo_detalle": return torneoDetalle(str(p, "p_torneo_id"), uid);
            case "torneo_config_partida": {
                Map<String, Object> c = db.first("torneo_partidas", "id", str(p, "p_partida_id"));
                if (c == null) return List.of();
                Map<String, Object> t = db.first("torneos", "id", c.get("torneo_id"));
                return List.of(Json.obj("usa_pozo", truthy(t.get("usa_pozo")), "variante", t.get("variante"),
                    "puntos_para_ganar", num(t.get("puntos_para_ganar")), "es_final", num(c.get("ronda")) == rondas(t)));
            }
            case "torneo_iniciar_partida": return torneoIniciarPartida(str(p, "p_partida_id"), need(uid));
            case "torneo_estado_cruce": return torneoEstadoCruce(str(p, "p_partida_id"), uid);
            case "torneo_reclamar_cruce": return torneoReclamarCruce(str(p, "p_partida_id"), need(uid));
            default:
                // PostgREST also sends this error when the name exists but the arguments passed
                // match none of its signatures. This stub sends it only for a name missing from
                // the switch.
                throw SupabaseStandIn.ApiError.pg(404, "PGRST202",
                    "Could not find the function public." + name + " in the schema cache");
        }
    }

    // ---- rooms ----

    private List<Object> salas(boolean recientes, int limite) {
        List<Map<String, Object>> salas = new ArrayList<>(db.rows("salas"));
        salas.sort(Comparator.comparing((Map<String, Object> s) -> String.valueOf(s.get("creado_en"))).reversed());
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> s : salas) {
            if (out.size() >= limite) break;
            if (truthy(s.get("es_privada"))) continue;
            int n = jugadores((String) s.get("id")).size();
            // open rooms: waiting, with somebody in them and a free seat; recent rooms: any state
            if (!recientes && (!"esperando".equals(s.get("estado")) || n == 0 || n >= num(s.get("num_jugadores")))) continue;
            out.add(Json.obj("id", s.get("id"), "codigo", s.get("codigo"), "creador_id", s.get("creador_id"),
                "creador_username", username(s.get("creador_id")), "num_jugadores", num(s.get("num_jugadores")),
                "jugadores_actuales", n, "es_individual", truthy(s.get("es_individual")), "usa_pozo", truthy(s.get("usa_pozo")),
                "estado", s.get("estado"), "puntos_para_ganar", num(s.get("puntos_para_ganar")), "variante", s.get("variante"),
                "es_privada", truthy(s.get("es_privada")), "apuesta", num(s.get("apuesta"))));
        }
        return out;
    }

    private Map<String, Object> estadoSalaEspera(String salaId, String uid) {
        if (uid == null) return Json.obj("miembro", false, "estado", "sin_sesion");
        Map<String, Object> sala = db.first("salas", "id", salaId);
        if (sala == null) return Json.obj("miembro", false, "estado", "inexistente");
        List<Map<String, Object>> js = jugadores(salaId);
        List<Object> lista = new ArrayList<>(), confirmados = new ArrayList<>();
        boolean miembro = false;
        for (Map<String, Object> j : js) {
            miembro |= same(j.get("usuario_id"), uid);
            lista.add(Json.obj("indice", num(j.get("indice")), "username", username(j.get("usuario_id")),
                "usuario_id", j.get("usuario_id"), "listo", truthy(j.get("listo"))));
            if (truthy(j.get("listo"))) confirmados.add(num(j.get("indice")));
        }
        Map<String, Object> host = db.first("presencia_sala", "sala_id", salaId, "jugador_id", hostId(sala));
        int total = num(sala.get("num_jugadores"));
        return Json.obj("miembro", miembro, "estado", sala.get("estado"), "num_jugadores", js.size(),
            "host_latido_seg", host == null ? null : Rest.ageSeconds(host.get("ultimo_visto")), "jugadores", lista,
            "preparacion", "esperando".equals(sala.get("estado")) && js.size() >= total,
            "confirmados", confirmados.size(), "total", total, "jugadores_confirmados", confirmados);
    }

    private Map<String, Object> listos(Map<String, Object> sala) {
        List<Map<String, Object>> js = jugadores((String) sala.get("id"));
        int listos = (int) js.stream().filter(j -> truthy(j.get("listo"))).count();
        boolean todos = !js.isEmpty() && listos == js.size() && js.size() >= num(sala.get("num_jugadores"));
        return Json.obj("listos", listos, "total", js.size(), "todos", todos);
    }

    private List<Object> marcarListo(String salaId, String uid, boolean torneo) {
        Map<String, Object> sala = db.first("salas", "id", salaId);
        Map<String, Object> fila = uid == null || sala == null ? null : db.first("sala_jugadores", "sala_id", salaId, "usuario_id", uid);
        String error = uid == null ? "No hay sesión activa" : sala == null ? "La sala no existe"
            : fila == null ? "No estás en esta sala"
            : !"esperando".equals(sala.get("estado")) && !"jugando".equals(sala.get("estado")) ? "La partida ya no está en espera" : null;
        if (error == null) fila.put("listo", true);
        Map<String, Object> l = sala == null ? Json.obj("listos", 0, "total", 0, "todos", false) : listos(sala);
        boolean host = sala != null && same(hostId(sala), uid);
        String msg = error != null ? error : truthy(l.get("todos")) ? "Todos listos" : "Listo: " + l.get("listos") + "/" + l.get("total");
        if (torneo)
            return List.of(Json.obj("exito", error == null, "mensaje", msg, "ambos_listos", l.get("todos"),
                "listos", l.get("listos"), "total", l.get("total"), "soy_host", host));
        return List.of(Json.obj("exito", error == null, "mensaje", msg, "listos", l.get("listos"), "total", l.get("total"),
            "iniciada", l.get("todos"), "soy_host", host));
    }

    private List<Object> torneoEstadoEspera(String salaId, String uid) {
        Map<String, Object> sala = db.first("salas", "id", salaId);
        if (sala == null) return List.of();
        List<Object> out = new ArrayList<>();
        int umbral = umbral();
        for (Map<String, Object> j : jugadores(salaId))
            out.add(Json.obj("indice", num(j.get("indice")), "username", username(j.get("usuario_id")),
                "es_host", same(j.get("usuario_id"), hostId(sala)), "soy_yo", same(j.get("usuario_id"), uid),
                "presente", edad(salaId, j) <= umbral, "listo", truthy(j.get("listo")), "hay_reparto", hayReparto(sala),
                "sala_estado", sala.get("estado")));
        return out;
    }

    // ---- coins ----

    private List<Object> iniciarEconomia(String salaId, String uid) {
        need(uid);
        Map<String, Object> sala = db.first("salas", "id", salaId);
        List<Map<String, Object>> js = jugadores(salaId);
        if (sala == null) return respuesta(false, "La sala no existe");
        if (js.stream().noneMatch(j -> same(j.get("usuario_id"), uid))) return respuesta(false, "No estás en esta sala");
        if (truthy(sala.get("economia_iniciada"))) return respuesta(true, "Las apuestas ya estaban cobradas");
        if (js.size() < num(sala.get("num_jugadores"))) return respuesta(false, "Faltan jugadores en la sala");
        int apuesta = num(sala.get("apuesta"));
        for (Map<String, Object> j : js)
            if (saldo(j.get("usuario_id")) < apuesta) return respuesta(false, "Saldo insuficiente: " + username(j.get("usuario_id")));
        for (Map<String, Object> j : js) {
            if (apuesta > 0) mover((String) j.get("usuario_id"), -apuesta, "apuesta", "Apuesta sala " + sala.get("codigo"), salaId);
            j.put("apuesta_cobrada", apuesta);
        }
        sala.put("economia_iniciada", true);
        return respuesta(true, apuesta > 0 ? "Apuestas cobradas: " + js.size() + " x " + apuesta : "Partida sin apuesta");
    }

    private List<Object> finalizarEconomia(Map<String, Object> p, String uid) {
        need(uid);
        String salaId = str(p, "p_sala_id");
        Map<String, Object> sala = db.first("salas", "id", salaId);
        if (sala == null) return respuesta(false, "La sala no existe");
        List<Map<String, Object>> js = jugadores(salaId);
        if (js.stream().noneMatch(j -> same(j.get("usuario_id"), uid))) return respuesta(false, "No estás en esta sala");
        if (truthy(sala.get("economia_finalizada")))
            return respuesta(!"cancelada".equals(sala.get("estado")), "cancelada".equals(sala.get("estado"))
                ? "La partida fue cancelada" : "El pago ya estaba registrado");
        Set<String> ganadores = new HashSet<>();
        for (Object id : list(p, "p_ganadores_ids")) ganadores.add(String.valueOf(id));
        if (ganadores.isEmpty())
            for (Object seat : list(p, "p_ganadores"))
                for (Map<String, Object> j : js) if (num(j.get("indice")) == num(seat)) ganadores.add((String) j.get("usuario_id"));
        ganadores.removeIf(g -> js.stream().noneMatch(j -> same(j.get("usuario_id"), g)));
        if (ganadores.isEmpty()) return respuesta(false, "No hay ganadores válidos");
        int pozo = 0;
        for (Map<String, Object> j : js) pozo += num(j.get("apuesta_cobrada"));
        int comision = pozo * comisionPorcentaje() / 100;
        int premio = (pozo - comision) / ganadores.size();
        List<Object> puntosPorJugador = list(p, "p_puntos_por_jugador");
        for (Map<String, Object> j : js) {
            String id = (String) j.get("usuario_id");
            boolean gano = ganadores.contains(id);
            if (gano && premio > 0) mover(id, premio, "premio", "Premio sala " + sala.get("codigo"), salaId);
            Map<String, Object> u = db.first("usuarios", "id", id);
            if (u == null) continue;
            int seat = num(j.get("indice"));
            int puntos = seat < puntosPorJugador.size() ? num(puntosPorJugador.get(seat)) : gano ? integer(p, "p_puntos", 0) : 0;
            u.put("partidas_jugadas", num(u.get("partidas_jugadas")) + 1);
            if (gano) u.put("partidas_ganadas", num(u.get("partidas_ganadas")) + 1);
            u.put("puntos", num(u.get("puntos")) + puntos);
        }
        sala.put("economia_finalizada", true);
        sala.put("estado", "terminada");
        sala.put("partida_terminada", true);
        Map<String, Object> cruce = db.first("torneo_partidas", "id", sala.get("torneo_partida_id"));
        if (cruce != null && !"terminada".equals(cruce.get("estado"))) cerrarCruce(cruce, ganadores.iterator().next());
        return respuesta(true, premio > 0 ? "Premio: " + premio + " monedas para cada ganador" : "Partida registrada");
    }

    /** Cancels a match: every bet is returned except the perdedor's when he left voluntarily. */
    private Map<String, Object> cancelar(String salaId, String perdedor, boolean voluntaria) {
        Map<String, Object> sala = db.first("salas", "id", salaId);
        if (sala == null) return Json.obj("exito", false, "mensaje", "La sala no existe", "perdedores_count", 0);
        Set<String> perdedores = new HashSet<>();
        if (voluntaria && perdedor != null) perdedores.add(perdedor);
        return cancelarSala(sala, perdedores, false);
    }

    private Map<String, Object> cancelarSala(Map<String, Object> sala, Set<String> perdedores, boolean inactividad) {
        if ("cancelada".equals(sala.get("estado")))
            return Json.obj("exito", true, "mensaje", "La partida ya estaba cancelada", "perdedores_count",
                sala.get("perdedores_ids") == null ? 0 : Rest.castList(sala.get("perdedores_ids")).size());
        if (truthy(sala.get("economia_finalizada")))
            return Json.obj("exito", false, "mensaje", "La partida ya terminó", "perdedores_count", 0);
        int devueltas = 0;
        for (Map<String, Object> j : jugadores((String) sala.get("id"))) {
            int a = num(j.get("apuesta_cobrada"));
            String id = (String) j.get("usuario_id");
            if (a > 0 && !perdedores.contains(id)) {
                mover(id, a, "devolucion", "Devolución sala " + sala.get("codigo"), (String) sala.get("id"));
                devueltas++;
            }
            j.put("apuesta_cobrada", 0);
        }
        List<Object> ids = new ArrayList<>(perdedores), nombres = new ArrayList<>();
        for (String id : perdedores) nombres.add(username(id));
        sala.putAll(Json.obj("estado", "cancelada", "economia_finalizada", true, "perdedores_ids", ids,
            "perdedores_usernames", nombres, "cancelada_por_inactividad", inactividad, "cancelada_en", Rest.now()));
        return Json.obj("exito", true, "mensaje", "Partida cancelada: " + devueltas + " apuestas devueltas",
            "perdedores_count", perdedores.size());
    }

    /** Players whose heartbeat is older than umbral_latido_seg lose their bet; the others get theirs back. */
    private List<Object> cancelarPorInactividad(String salaId, String uid) {
        need(uid);
        Map<String, Object> sala = db.first("salas", "id", salaId);
        if (sala == null) return List.of(Json.obj("exito", false, "mensaje", "La sala no existe", "perdedores_count", 0));
        Set<String> inactivos = new HashSet<>();
        for (Map<String, Object> j : jugadores(salaId)) if (edad(salaId, j) > umbral()) inactivos.add((String) j.get("usuario_id"));
        if (inactivos.isEmpty() && !"cancelada".equals(sala.get("estado")))
            return List.of(Json.obj("exito", false, "mensaje", "Todos los jugadores siguen activos", "perdedores_count", 0));
        return List.of(cancelarSala(sala, inactivos, true));
    }

    private List<Object> abandono(String salaId, String saliente, String uid) {
        need(uid);
        Map<String, Object> sala = db.first("salas", "id", salaId);
        Map<String, Object> u = db.first("usuarios", "id", saliente);
        if (sala == null || u == null) return respuesta(false, "Sala o jugador inexistente");
        List<Object> ya = sala.get("abandonos") == null ? new ArrayList<>() : new ArrayList<>(Rest.castList(sala.get("abandonos")));
        if (ya.contains(saliente)) return respuesta(true, "El abandono ya estaba registrado");
        ya.add(saliente);
        sala.put("abandonos", ya);
        u.put("partidas_jugadas", num(u.get("partidas_jugadas")) + 1);
        return respuesta(true, "Abandono registrado como derrota");
    }

    /**
     * The users in the criterion's order: "victorias" by matches won, "porcentaje" by the percentage of won over
     * played (only users with MIN_PARTIDAS_RANKING played), "monedas" by balance, else by puntos; ties by matches
     * won, then username.
     */
    private List<Map<String, Object>> ordenRanking(String criterio) {
        String c = criterio == null ? "puntos" : criterio.toLowerCase(Locale.ROOT);
        boolean porcentaje = c.contains("porcentaje");
        boolean victorias = !porcentaje && (c.contains("victoria") || c.contains("ganad"));
        boolean monedas = c.contains("moneda") || c.contains("saldo");
        List<Map<String, Object>> todos = new ArrayList<>(db.rows("usuarios"));
        if (porcentaje) todos.removeIf(u -> num(u.get("partidas_jugadas")) < MIN_PARTIDAS_RANKING);
        Comparator<Map<String, Object>> cmp = Comparator.comparingDouble(u ->
            -(porcentaje ? pct(u) : victorias ? num(u.get("partidas_ganadas")) : monedas ? saldo(u.get("id")) : num(u.get("puntos"))));
        todos.sort(cmp.thenComparingInt(u -> -num(u.get("partidas_ganadas"))).thenComparing(u -> String.valueOf(u.get("username"))));
        return todos;
    }

    private Map<String, Object> filaRanking(Map<String, Object> u, Integer posicion, String criterio) {
        boolean porcentaje = criterio != null && criterio.toLowerCase(Locale.ROOT).contains("porcentaje");
        int faltan = porcentaje ? Math.max(0, MIN_PARTIDAS_RANKING - num(u.get("partidas_jugadas"))) : 0;
        return Json.obj("username", u.get("username"), "partidas_jugadas", num(u.get("partidas_jugadas")),
            "partidas_ganadas", num(u.get("partidas_ganadas")), "porcentaje", pct(u),
            "posicion", posicion, "faltan_partidas", faltan);
    }

    /** mi_posicion_ranking_v2: the caller's own row, with its place in the order (null when it is not ranked). */
    private List<Object> ranking(String criterio, String uid) {
        Map<String, Object> yo = db.first("usuarios", "id", uid);
        if (yo == null) return List.of();
        int idx = ordenRanking(criterio).indexOf(yo);
        return List.of(filaRanking(yo, idx < 0 ? null : idx + 1, criterio));
    }

    /** ranking_v2: the first p_limite rows of the order. */
    private List<Object> rankingLista(String criterio, int limite) {
        List<Map<String, Object>> orden = ordenRanking(criterio);
        List<Object> out = new ArrayList<>();
        for (int i = 0; i < orden.size() && i < limite; i++) out.add(filaRanking(orden.get(i), i + 1, criterio));
        return out;
    }

    private static double pct(Map<String, Object> u) {
        int j = num(u.get("partidas_jugadas"));
        return j == 0 ? 0.0 : Math.round(num(u.get("partidas_ganadas")) * 1000.0 / j) / 10.0;
    }

    // ---- tournaments ----

    private List<Object> torneosListar(int limite, String uid) {
        List<Map<String, Object>> ts = new ArrayList<>(db.rows("torneos"));
        ts.sort(Comparator.comparing((Map<String, Object> t) -> String.valueOf(t.get("creado_en"))).reversed());
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> t : ts) {
            if (out.size() >= limite) break;
            Map<String, Object> yo = uid == null ? null : db.first("torneo_participantes", "torneo_id", t.get("id"), "usuario_id", uid);
            if (truthy(t.get("es_privado")) && yo == null) continue;
            int inscritos = inscritos(t).size();
            String miEstado = yo == null ? null : (String) yo.get("estado");
            boolean abierto = "inscripcion".equals(t.get("estado"));
            Map<String, Object> mia = null;
            for (Map<String, Object> c : db.where("torneo_partidas", "torneo_id", t.get("id")))
                if (!"terminada".equals(c.get("estado")) && uid != null && (same(c.get("jugador1"), uid) || same(c.get("jugador2"), uid))) mia = c;
            out.add(Json.obj("id", t.get("id"), "nombre", t.get("nombre"), "estado", t.get("estado"), "variante", t.get("variante"),
                "cupo", num(t.get("cupo")), "inscritos", inscritos, "inscripcion_monedas", num(t.get("inscripcion_monedas")),
                "es_privado", truthy(t.get("es_privado")), "inicia_en", t.get("inicia_en"), "ronda_actual", num(t.get("ronda_actual")),
                "ganador_username", t.get("ganador_id") == null ? null : username(t.get("ganador_id")), "mi_estado", miEstado,
                "mi_semilla", yo == null ? null : yo.get("semilla"), "puedo_aceptar", abierto && "invitado".equals(miEstado),
                "puedo_inscribirme", abierto && yo == null && !truthy(t.get("es_privado")) && inscritos < num(t.get("cupo")),
                "mi_partida_id", mia == null ? null : mia.get("id"), "usa_pozo", truthy(t.get("usa_pozo")),
                "puntos_para_ganar", num(t.get("puntos_para_ganar"))));
        }
        return out;
    }

    /** Signs the caller up (or accepts an invitation), charges the fee and starts round 1 when the bracket is full. */
    private Map<String, Object> inscribir(String torneoId, String uid, boolean invitacion) {
        Map<String, Object> t = db.first("torneos", "id", torneoId);
        Map<String, Object> yo = t == null ? null : db.first("torneo_participantes", "torneo_id", torneoId, "usuario_id", uid);
        int cupo = t == null ? 0 : num(t.get("cupo"));
        int inscritos = t == null ? 0 : inscritos(t).size();
        String error = t == null ? "El torneo no existe" : !"inscripcion".equals(t.get("estado")) ? "La inscripción está cerrada"
            : invitacion && (yo == null || !"invitado".equals(yo.get("estado"))) ? "No tenés una invitación pendiente"
            : !invitacion && yo != null ? "Ya estás inscrito" : !invitacion && truthy(t.get("es_privado")) ? "El torneo es privado"
            : inscritos >= cupo ? "El torneo está completo"
            : saldo(uid) < num(t.get("inscripcion_monedas")) ? "Saldo insuficiente para la inscripción" : null;
        if (error != null) return Json.obj("exito", false, "mensaje", error, "inscritos", inscritos, "cupo", cupo, "arranco", false);
        int fee = num(t.get("inscripcion_monedas"));
        if (fee > 0) mover(uid, -fee, "inscripcion_torneo", "Inscripción " + t.get("nombre"), null);
        if (yo == null) yo = db.insert("torneo_participantes", Json.obj("torneo_id", torneoId, "usuario_id", uid), uid);
        yo.put("estado", "inscrito");
        yo.put("semilla", ++inscritos);
        boolean arranco = inscritos == cupo;
        if (arranco) {
            t.putAll(Json.obj("estado", "en_curso", "ronda_actual", 1, "inicia_en", Rest.now()));
            List<Map<String, Object>> ps = inscritos(t);
            ps.sort(Comparator.comparingInt(x -> num(x.get("semilla"))));
            for (int k = 0; k + 1 < ps.size(); k += 2)
                db.insert("torneo_partidas", Json.obj("torneo_id", torneoId, "ronda", 1, "orden", k / 2 + 1, "estado", "esperando",
                    "jugador1", ps.get(k).get("usuario_id"), "jugador2", ps.get(k + 1).get("usuario_id"),
                    "limite_espera_en", Rest.plusSeconds(Rest.now(), num(t.get("espera_seg")))), null);
        }
        return Json.obj("exito", true, "mensaje", arranco ? "Inscripción confirmada: ¡el torneo arrancó!" : "Inscripción confirmada",
            "inscritos", inscritos, "cupo", cupo, "arranco", arranco);
    }

    private List<Object> torneoDetalle(String torneoId, String uid) {
        Map<String, Object> t = db.first("torneos", "id", torneoId);
        if (t == null) return List.of();
        List<Map<String, Object>> cs = new ArrayList<>(db.where("torneo_partidas", "torneo_id", torneoId));
        cs.sort(Comparator.comparingInt((Map<String, Object> c) -> num(c.get("ronda"))).thenComparingInt(c -> num(c.get("orden"))));
        List<Object> cruces = new ArrayList<>(), participantes = new ArrayList<>();
        for (Map<String, Object> c : cs) {
            boolean mia = uid != null && (same(c.get("jugador1"), uid) || same(c.get("jugador2"), uid));
            cruces.add(Json.obj("ronda", num(c.get("ronda")), "orden", num(c.get("orden")), "estado", c.get("estado"),
                "jugador1", c.get("jugador1") == null ? null : username(c.get("jugador1")),
                "jugador2", c.get("jugador2") == null ? null : username(c.get("jugador2")),
                "ganador", c.get("ganador") == null ? null : username(c.get("ganador")), "es_mi_partida", mia,
                "puedo_jugar", mia && "esperando".equals(c.get("estado")), "iniciada", c.get("sala_id") != null));
        }
        List<Map<String, Object>> ps = new ArrayList<>(db.where("torneo_participantes", "torneo_id", torneoId));
        ps.sort(Comparator.comparingInt(x -> x.get("semilla") == null ? Integer.MAX_VALUE : num(x.get("semilla"))));
        for (Map<String, Object> x : ps)
            participantes.add(Json.obj("username", username(x.get("usuario_id")), "semilla", x.get("semilla"), "estado", x.get("estado")));
        return List.of(Json.obj("usa_pozo", truthy(t.get("usa_pozo")), "variante", t.get("variante"),
            "puntos_para_ganar", num(t.get("puntos_para_ganar")), "cruces", cruces, "participantes", participantes));
    }

    /** Opens (first caller, who becomes host) or joins the private 2-seat room of a match of the bracket. */
    private List<Object> torneoIniciarPartida(String partidaId, String uid) {
        Map<String, Object> c = db.first("torneo_partidas", "id", partidaId);
        String error = c == null ? "El cruce no existe"
            : !same(c.get("jugador1"), uid) && !same(c.get("jugador2"), uid) ? "No jugás este cruce"
            : !"esperando".equals(c.get("estado")) && !"jugando".equals(c.get("estado")) ? "El cruce no está disponible" : null;
        if (error != null) return List.of(Json.obj("exito", false, "mensaje", error));
        Map<String, Object> t = db.first("torneos", "id", c.get("torneo_id"));
        Map<String, Object> sala = db.first("salas", "id", c.get("sala_id"));
        if (sala == null) {
            sala = db.insert("salas", Json.obj("codigo", codigoLibre(), "creador_id", uid, "num_jugadores", 2, "es_individual", true,
                "usa_pozo", truthy(t.get("usa_pozo")), "puntos_para_ganar", num(t.get("puntos_para_ganar")),
                "variante", t.get("variante"), "es_privada", true, "apuesta", 0, "torneo_partida_id", partidaId), uid);
            c.put("sala_id", sala.get("id"));
        }
        Map<String, Object> yo = db.first("sala_jugadores", "sala_id", sala.get("id"), "usuario_id", uid);
        if (yo == null) yo = db.insert("sala_jugadores", Json.obj("sala_id", sala.get("id"), "usuario_id", uid), uid);
        if (jugadores((String) sala.get("id")).size() >= 2) c.put("estado", "jugando");
        return List.of(Json.obj("exito", true, "mensaje", "Sala del cruce lista", "sala_id", sala.get("id"),
            "host_id", sala.get("creador_id"), "codigo", sala.get("codigo"), "mi_indice", num(yo.get("indice")),
            "puntos_para_ganar", num(sala.get("puntos_para_ganar")), "variante", sala.get("variante")));
    }

    private List<Object> torneoEstadoCruce(String partidaId, String uid) {
        Map<String, Object> c = db.first("torneo_partidas", "id", partidaId);
        if (c == null) return List.of();
        Map<String, Object> sala = db.first("salas", "id", c.get("sala_id"));
        boolean soy1 = same(c.get("jugador1"), uid), soy2 = same(c.get("jugador2"), uid);
        String rival = soy1 ? (String) c.get("jugador2") : (String) c.get("jugador1");
        boolean yoPresente = presente(sala, uid), rivalPresente = presente(sala, rival);
        boolean abierto = "esperando".equals(c.get("estado")) || "jugando".equals(c.get("estado"));
        Integer restante = Rest.secondsUntil(c.get("limite_espera_en"));
        boolean vencido = restante != null && restante == 0;
        // nobody showed up in time: the better seed goes through, so the bracket never stalls
        if (abierto && vencido && !presente(sala, (String) c.get("jugador1")) && !presente(sala, (String) c.get("jugador2"))
            && c.get("jugador1") != null && c.get("jugador2") != null) {
            cerrarCruce(c, semilla(c, "jugador1") <= semilla(c, "jugador2") ? (String) c.get("jugador1") : (String) c.get("jugador2"));
            abierto = false;
        }
        boolean soyJugador = soy1 || soy2;
        boolean puedo = abierto && soyJugador && vencido && yoPresente && !rivalPresente && !hayReparto(sala);
        String motivo = !soyJugador ? "No jugás este cruce" : !abierto ? "El cruce terminó" : puedo ? "Tu rival no se presentó"
            : !vencido ? "Todavía corre el tiempo de espera" : !yoPresente ? "No estás en la sala" : rivalPresente ? "Tu rival está en la sala" : null;
        return List.of(Json.obj("ahora", Rest.now(), "limite_espera_en", c.get("limite_espera_en"), "restante_seg", restante,
            "estado", c.get("estado"), "hay_reparto", hayReparto(sala), "soy_jugador", soyJugador,
            "rival_username", rival == null ? null : username(rival), "yo_presente", yoPresente, "rival_presente", rivalPresente,
            "puedo_reclamar", puedo, "motivo", motivo));
    }

    private List<Object> torneoReclamarCruce(String partidaId, String uid) {
        Map<String, Object> estado = Rest.castMap(torneoEstadoCruce(partidaId, uid).stream().findFirst()
            .orElse(Json.obj("puedo_reclamar", false, "motivo", "El cruce no existe")));
        if (!truthy(estado.get("puedo_reclamar")))
            return List.of(Json.obj("exito", false, "mensaje", estado.get("motivo"), "siguiente_partida_id", null));
        String siguiente = cerrarCruce(db.first("torneo_partidas", "id", partidaId), uid);
        return List.of(Json.obj("exito", true, "mensaje", "Ganaste el cruce por inasistencia", "siguiente_partida_id", siguiente));
    }

    /** Records the winner of a match and moves him to the next round; the final crowns the champion. */
    private String cerrarCruce(Map<String, Object> c, String ganador) {
        c.put("ganador", ganador);
        c.put("estado", "terminada");
        String perdedor = same(c.get("jugador1"), ganador) ? (String) c.get("jugador2") : (String) c.get("jugador1");
        Map<String, Object> t = db.first("torneos", "id", c.get("torneo_id"));
        Map<String, Object> pp = db.first("torneo_participantes", "torneo_id", t.get("id"), "usuario_id", perdedor);
        if (pp != null) pp.put("estado", "eliminado");
        int ronda = num(c.get("ronda")), orden = num(c.get("orden"));
        if (ronda >= rondas(t)) {
            t.put("estado", "finalizado");
            t.put("ganador_id", ganador);
            Map<String, Object> pg = db.first("torneo_participantes", "torneo_id", t.get("id"), "usuario_id", ganador);
            if (pg != null) pg.put("estado", "campeon");
            int bolsa = inscritos(t).size() * num(t.get("inscripcion_monedas"));
            int premio = bolsa - bolsa * comisionPorcentaje() / 100;
            if (premio > 0) mover(ganador, premio, "premio_torneo", "Campeón de " + t.get("nombre"), null);
            return null;
        }
        Map<String, Object> next = db.first("torneo_partidas", "torneo_id", t.get("id"), "ronda", ronda + 1, "orden", (orden + 1) / 2);
        if (next == null)
            next = db.insert("torneo_partidas", Json.obj("torneo_id", t.get("id"), "ronda", ronda + 1, "orden", (orden + 1) / 2), null);
        next.put(orden % 2 == 1 ? "jugador1" : "jugador2", ganador);
        if (next.get("jugador1") != null && next.get("jugador2") != null) {
            next.put("estado", "esperando");
            next.put("limite_espera_en", Rest.plusSeconds(Rest.now(), num(t.get("espera_seg"))));
        }
        t.put("ronda_actual", Math.max(num(t.get("ronda_actual")), ronda + 1));
        return (String) next.get("id");
    }

    private int semilla(Map<String, Object> c, String col) {
        Map<String, Object> x = db.first("torneo_participantes", "torneo_id", c.get("torneo_id"), "usuario_id", c.get(col));
        return x == null || x.get("semilla") == null ? Integer.MAX_VALUE : num(x.get("semilla"));
    }

    private List<Map<String, Object>> inscritos(Map<String, Object> t) {
        List<Map<String, Object>> l = new ArrayList<>(db.where("torneo_participantes", "torneo_id", t.get("id")));
        l.removeIf(x -> "invitado".equals(x.get("estado")));
        return l;
    }

    private static int rondas(Map<String, Object> t) {
        int r = 0;
        for (int n = 1; n < num(t.get("cupo")); n *= 2) r++;
        return Math.max(r, 1);
    }

    private boolean presente(Map<String, Object> sala, String uid) {
        if (sala == null || uid == null) return false;
        Map<String, Object> j = db.first("sala_jugadores", "sala_id", sala.get("id"), "usuario_id", uid);
        return j != null && edad((String) sala.get("id"), j) <= umbral();
    }

    // ---- shared helpers ----

    private List<Map<String, Object>> jugadores(String salaId) {
        List<Map<String, Object>> l = new ArrayList<>(db.where("sala_jugadores", "sala_id", salaId));
        l.sort(Comparator.comparingInt(j -> num(j.get("indice"))));
        return l;
    }

    /** The creator while he is seated, else the player in the lowest seat. */
    private String hostId(Map<String, Object> sala) {
        List<Map<String, Object>> js = jugadores((String) sala.get("id"));
        for (Map<String, Object> j : js) if (same(j.get("usuario_id"), sala.get("creador_id"))) return (String) j.get("usuario_id");
        return js.isEmpty() ? (String) sala.get("creador_id") : (String) js.get(0).get("usuario_id");
    }

    /** Seconds since the player's last heartbeat in the room (since he sat down, before the first one). */
    private int edad(String salaId, Map<String, Object> jugador) {
        Map<String, Object> pr = db.first("presencia_sala", "sala_id", salaId, "jugador_id", jugador.get("usuario_id"));
        Integer a = Rest.ageSeconds(pr != null ? pr.get("ultimo_visto") : jugador.get("unido_en"));
        return a == null ? Integer.MAX_VALUE : a;
    }

    private boolean hayReparto(Map<String, Object> sala) {
        Object manos = sala == null ? null : sala.get("estado_manos");
        return manos instanceof List ? !((List<?>) manos).isEmpty() : manos != null;
    }

    private int umbral() {
        List<Map<String, Object>> cfg = db.rows("configuracion_online");
        return cfg.isEmpty() || cfg.get(0).get("umbral_latido_seg") == null ? 30 : num(cfg.get(0).get("umbral_latido_seg"));
    }

    /** configuracion_sistema 'comision_banco' (percent of the pot), 20 when absent as in the app. */
    private int comisionPorcentaje() {
        Map<String, Object> c = db.first("configuracion_sistema", "clave", "comision_banco");
        return c == null || c.get("valor_numero") == null ? 20 : num(c.get("valor_numero"));
    }

    private int saldo(Object uid) {
        Map<String, Object> m = db.first("monedero", "usuario_id", uid);
        return m == null ? 0 : num(m.get("saldo"));
    }

    /** Moves coins into (delta > 0) or out of a monedero and writes the transaccion_moneda row. */
    private void mover(String uid, int delta, String tipo, String descripcion, String salaId) {
        Map<String, Object> m = db.first("monedero", "usuario_id", uid);
        if (m == null) m = db.insert("monedero", Json.obj("usuario_id", uid), uid);
        int antes = num(m.get("saldo"));
        m.put("saldo", antes + delta);
        m.put("actualizado_en", Rest.now());
        db.insert("transaccion_moneda", Json.obj("usuario_id", uid, "tipo", tipo, "cantidad", delta, "saldo_antes", antes,
            "saldo_despues", antes + delta, "descripcion", descripcion, "sala_id", salaId), uid);
    }

    private String username(Object uid) {
        Map<String, Object> u = db.first("usuarios", "id", uid);
        return u == null ? "Jugador" : String.valueOf(u.get("username"));
    }

    private String codigoLibre() {
        String chars = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        while (true) {
            StringBuilder b = new StringBuilder();
            for (int k = 0; k < 6; k++) b.append(chars.charAt(random.nextInt(chars.length())));
            if (db.first("salas", "codigo", b.toString()) == null) return b.toString();
        }
    }

    private static List<Object> respuesta(boolean exito, String mensaje) { return List.of(Json.obj("exito", exito, "mensaje", mensaje)); }

    private static String need(String uid) {
        if (uid == null) throw SupabaseStandIn.ApiError.pg(401, "42501", "permission denied: se necesita una sesión");
        return uid;
    }

    // ---- parameters (RemoteCallJob sends every value as a JSON string) ----

    private static String str(Map<String, Object> p, String k) { return p.get(k) == null ? null : Rest.text(p.get(k)); }

    private static int integer(Map<String, Object> p, String k, int def) { return p.get(k) == null ? def : num(p.get(k)); }

    private static boolean bool(Map<String, Object> p, String k) { return truthy(p.get(k)); }

    private static List<Object> list(Map<String, Object> p, String k) {
        Object v = p.get(k);
        if (v instanceof String) {
            String s = ((String) v).trim();
            if (s.startsWith("[")) v = Json.parse(s);
            else if (s.startsWith("{") && s.endsWith("}")) { // Postgres array text {a,b}
                List<Object> l = new ArrayList<>();
                for (String x : s.substring(1, s.length() - 1).split(",")) if (!x.isBlank()) l.add(x.trim().replace("\"", ""));
                v = l;
            }
        }
        return v instanceof List ? Rest.castList(v) : new ArrayList<>();
    }
}
