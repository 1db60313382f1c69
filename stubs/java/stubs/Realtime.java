// Stand-in for the Supabase server, for tests: the Realtime part, a minimal RFC 6455 websocket speaking Phoenix
// channels JSON v1 (phx_join, phx_leave, heartbeat, broadcast, presence) plus POST /realtime/v1/api/broadcast.
// Start: see SupabaseStandIn.java (java -cp <classes> stubs.SupabaseStandIn 54321).
package stubs;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/** Channels by topic; broadcasts go to the other members (and the sender with config.broadcast.self). */
final class Realtime {

    private static final class Conn {
        final Socket socket;
        final OutputStream out;

        Conn(Socket socket, OutputStream out) {
            this.socket = socket;
            this.out = out;
        }

        synchronized void send(Map<String, Object> msg) {
            try {
                frame(out, 0x1, Json.write(msg).getBytes(StandardCharsets.UTF_8));
            } catch (IOException e) {
                try { socket.close(); } catch (IOException ignored) { }
            }
        }
    }

    private static final class Member {
        final Conn conn;
        final String topic, key;
        final boolean self, ack;
        Map<String, Object> meta; // tracked presence, with its phx_ref

        Member(Conn conn, String topic, String key, boolean self, boolean ack) {
            this.conn = conn;
            this.topic = topic;
            this.key = key;
            this.self = self;
            this.ack = ack;
        }
    }

    /** topic -> members; guarded by this. */
    private final Map<String, List<Member>> topics = new HashMap<>();

    void serve(Socket socket, InputStream in, OutputStream out, SupabaseStandIn.Request req) throws IOException {
        String key = req.header("sec-websocket-key");
        String accept;
        try {
            accept = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1")
                .digest((key + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").getBytes(StandardCharsets.ISO_8859_1)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\nSec-WebSocket-Accept: "
            + accept + "\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
        out.flush();
        Conn conn = new Conn(socket, out);
        ByteArrayOutputStream message = new ByteArrayOutputStream();
        try {
            while (true) {
                int b0 = in.read(), b1 = in.read();
                if (b0 < 0 || b1 < 0) return;
                int op = b0 & 0x0F;
                long len = b1 & 0x7F;
                if (len == 126) len = (in.read() << 8) | in.read();
                else if (len == 127) { len = 0; for (int k = 0; k < 8; k++) len = (len << 8) | in.read(); }
                // Unmasked client frames are accepted, although RFC 6455 requires the server to
                // fail the connection when a client frame is not masked.
                byte[] mask = (b1 & 0x80) != 0 ? in.readNBytes(4) : null;
                byte[] data = in.readNBytes((int) len);
                if (data.length != len) return;
                if (mask != null) for (int k = 0; k < data.length; k++) data[k] ^= mask[k % 4];
                if (op == 0x8) { // close: answer it and stop
                    synchronized (conn) { frame(out, 0x8, data.length >= 2 ? new byte[] {data[0], data[1]} : new byte[0]); }
                    return;
                }
                if (op == 0x9) { synchronized (conn) { frame(out, 0xA, data); } continue; }
                if (op != 0x0 && op != 0x1 && op != 0x2) continue; // pong and others
                message.write(data);
                if ((b0 & 0x80) == 0) continue; // more fragments follow
                String text = message.toString(StandardCharsets.UTF_8);
                message.reset();
                try {
                    onMessage(conn, Rest.castMap(Json.parse(text)));
                } catch (RuntimeException e) {
                    System.err.println("realtime: bad message " + text + ": " + e);
                }
            }
        } finally {
            dropConnection(conn);
        }
    }

    private synchronized void onMessage(Conn conn, Map<String, Object> msg) {
        String topic = String.valueOf(msg.get("topic")), event = String.valueOf(msg.get("event"));
        Object ref = msg.get("ref");
        Map<String, Object> payload = msg.get("payload") instanceof Map ? Rest.castMap(msg.get("payload")) : Json.obj();
        if (topic.equals("phoenix") && event.equals("heartbeat")) {
            reply(conn, topic, ref, "ok", Json.obj());
            return;
        }
        Member me = member(conn, topic);
        switch (event) {
            case "phx_join": {
                // Neither the join payload's access_token nor its private flag is checked, so any
                // client may join any topic, whereas Supabase Realtime authorizes private channels
                // against its policies.
                Map<String, Object> config = payload.get("config") instanceof Map ? Rest.castMap(payload.get("config")) : Json.obj();
                Map<String, Object> bc = config.get("broadcast") instanceof Map ? Rest.castMap(config.get("broadcast")) : Json.obj();
                Map<String, Object> pc = config.get("presence") instanceof Map ? Rest.castMap(config.get("presence")) : Json.obj();
                String key = pc.get("key") == null || pc.get("key").toString().isEmpty() ? UUID.randomUUID().toString() : pc.get("key").toString();
                if (me != null) leave(me);
                Member m = new Member(conn, topic, key, Rest.truthy(bc.get("self")), Rest.truthy(bc.get("ack")));
                topics.computeIfAbsent(topic, t -> new ArrayList<>()).add(m);
                // The postgres_changes list is always empty and no database change event is ever
                // sent. Supabase Realtime instead confirms each requested subscription and streams
                // the matching changes.
                reply(conn, topic, ref, "ok", Json.obj("postgres_changes", List.of()));
                Map<String, Object> state = new LinkedHashMap<>();
                for (Member o : topics.get(topic)) if (o.meta != null) metas(state, o.key).add(o.meta);
                conn.send(Json.obj("topic", topic, "event", "presence_state", "payload", state, "ref", null));
                return;
            }
            case "phx_leave":
                if (me != null) leave(me);
                reply(conn, topic, ref, "ok", Json.obj());
                conn.send(Json.obj("topic", topic, "event", "phx_close", "payload", Json.obj(), "ref", ref));
                return;
            case "access_token":
                // The new token is only acknowledged, not stored or checked.
                if (me != null) reply(conn, topic, ref, "ok", Json.obj());
                return;
            default:
                break;
        }
        if (me == null) {
            reply(conn, topic, ref, "error", Json.obj("reason", "unmatched topic"));
            return;
        }
        if (event.equals("broadcast")) {
            relay(topic, payload, me);
            if (me.ack) reply(conn, topic, ref, "ok", Json.obj());
        } else if (event.equals("presence")) {
            Object what = payload.get("event");
            Map<String, Object> old = me.meta;
            if ("track".equals(what)) {
                Map<String, Object> meta = new LinkedHashMap<>();
                if (payload.get("payload") instanceof Map) meta.putAll(Rest.castMap(payload.get("payload")));
                meta.put("phx_ref", UUID.randomUUID().toString().replace("-", "").substring(0, 20));
                me.meta = meta;
            } else if ("untrack".equals(what)) {
                me.meta = null;
            }
            presenceDiff(topic, me.key, me.meta, old);
            reply(conn, topic, ref, "ok", Json.obj());
        } else {
            reply(conn, topic, ref, "ok", Json.obj());
        }
    }

    /** POST /realtime/v1/api/broadcast: {"messages":[{"topic","event","payload","private"}]} from a client not joined. */
    synchronized void httpBroadcast(Object body) {
        Object messages = Rest.castMap(body).get("messages");
        if (!(messages instanceof List)) throw SupabaseStandIn.ApiError.pg(400, "PGRST100", "messages expected");
        for (Object o : Rest.castList(messages)) {
            Map<String, Object> m = Rest.castMap(o);
            // The private flag of each message is ignored, and nothing is authorized before
            // relaying.
            relay("realtime:" + m.get("topic"), Json.obj("type", "broadcast", "event", m.get("event"), "payload", m.get("payload")), null);
        }
    }

    private void relay(String topic, Map<String, Object> payload, Member from) {
        Map<String, Object> out = Json.obj("topic", topic, "event", "broadcast",
            "payload", Json.obj("type", "broadcast", "event", payload.get("event"), "payload", payload.get("payload")), "ref", null);
        for (Member o : topics.getOrDefault(topic, List.of()))
            if (o != from || from.self) o.conn.send(out);
    }

    private void presenceDiff(String topic, String key, Map<String, Object> join, Map<String, Object> leave) {
        if (join == null && leave == null) return;
        Map<String, Object> joins = new LinkedHashMap<>(), leaves = new LinkedHashMap<>();
        if (join != null) metas(joins, key).add(join);
        if (leave != null) metas(leaves, key).add(leave);
        Map<String, Object> msg = Json.obj("topic", topic, "event", "presence_diff",
            "payload", Json.obj("joins", joins, "leaves", leaves), "ref", null);
        for (Member o : topics.getOrDefault(topic, List.of())) o.conn.send(msg);
    }

    private static List<Object> metas(Map<String, Object> state, String key) {
        Map<String, Object> entry = Rest.castMap(state.computeIfAbsent(key, k -> Json.obj("metas", new ArrayList<>())));
        return Rest.castList(entry.get("metas"));
    }

    private void leave(Member m) {
        List<Member> l = topics.get(m.topic);
        if (l == null || !l.remove(m)) return;
        if (l.isEmpty()) topics.remove(m.topic);
        presenceDiff(m.topic, m.key, null, m.meta);
    }

    private synchronized void dropConnection(Conn conn) {
        List<Member> mine = new ArrayList<>();
        for (List<Member> l : topics.values()) for (Member m : l) if (m.conn == conn) mine.add(m);
        for (Member m : mine) leave(m);
    }

    private Member member(Conn conn, String topic) {
        for (Member m : topics.getOrDefault(topic, List.of())) if (m.conn == conn) return m;
        return null;
    }

    private static void reply(Conn conn, String topic, Object ref, String status, Map<String, Object> response) {
        conn.send(Json.obj("topic", topic, "event", "phx_reply", "payload", Json.obj("status", status, "response", response), "ref", ref));
    }

    private static void frame(OutputStream out, int op, byte[] data) throws IOException {
        out.write(0x80 | op);
        if (data.length < 126) out.write(data.length);
        else if (data.length < 65536) { out.write(126); out.write(data.length >> 8); out.write(data.length & 0xFF); }
        else { out.write(127); for (int k = 7; k >= 0; k--) out.write((int) ((long) data.length >> (8 * k)) & 0xFF); }
        out.write(data);
        out.flush();
    }
}
