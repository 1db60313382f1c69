// Stand-in for the Supabase server, for tests: GoTrue auth, PostgREST tables and RPCs, and the Realtime
// websocket, all on one port, data kept in memory.
// Start from the command line (port defaults to 54321):
//   javac -d /tmp/standin stubs/java/stubs/*.java && java -cp /tmp/standin stubs.SupabaseStandIn 54321
// or in-process from a test: SupabaseStandIn.Handle h = SupabaseStandIn.start(54321); ... h.stop();
package stubs;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * One raw HTTP/1.1 server (keep-alive, Content-Length or chunked bodies) so that a websocket upgrade can
 * arrive on the same port, even on a connection the client already used for plain requests.
 */
public final class SupabaseStandIn {

    /** A running stand-in. */
    public static final class Handle implements AutoCloseable {
        private final ServerSocket server;
        private final Set<Socket> open = ConcurrentHashMap.newKeySet();

        private Handle(ServerSocket server) { this.server = server; }

        public int port() { return server.getLocalPort(); }

        public String url() { return "http://localhost:" + port(); }

        public void stop() {
            try { server.close(); } catch (IOException ignored) { }
            for (Socket s : open) try { s.close(); } catch (IOException ignored) { }
        }

        @Override public void close() { stop(); }
    }

    /** An error answered with the given status and JSON body. */
    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        final Map<String, Object> body;

        ApiError(int status, Map<String, Object> body) {
            super(String.valueOf(body));
            this.status = status;
            this.body = body;
        }

        /** PostgREST's error shape. */
        static ApiError pg(int status, String code, String message) {
            return new ApiError(status, Json.obj("code", code, "details", null, "hint", null, "message", message));
        }
    }

    static final class Request {
        final String method, path;
        final List<String[]> query;
        final Map<String, String> headers;
        final String body;

        Request(String method, String path, List<String[]> query, Map<String, String> headers, String body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.headers = headers;
            this.body = body;
        }

        String header(String name) { return headers.get(name.toLowerCase(Locale.ROOT)); }

        String param(String name) {
            for (String[] q : query) if (q[0].equals(name)) return q[1];
            return null;
        }
    }

    static final class Response {
        final int status;
        final String body;
        final Map<String, String> headers = new LinkedHashMap<>();

        Response(int status, String body) {
            this.status = status;
            this.body = body;
        }

        static Response json(int status, Object value) {
            Response r = new Response(status, Json.write(value));
            r.headers.put("Content-Type", "application/json; charset=utf-8");
            return r;
        }
    }

    private final Auth auth = new Auth();
    private final Rest rest = new Rest();
    private final Rpc rpc = new Rpc(rest);
    private final Realtime realtime = new Realtime();

    public static Handle start(int port) throws IOException {
        ServerSocket server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        Handle handle = new Handle(server);
        SupabaseStandIn app = new SupabaseStandIn();
        Thread acceptor = new Thread(() -> {
            while (!server.isClosed()) {
                try {
                    Socket s = server.accept();
                    handle.open.add(s);
                    Thread t = new Thread(() -> {
                        try { app.serve(s); } finally {
                            handle.open.remove(s);
                            try { s.close(); } catch (IOException ignored) { }
                        }
                    }, "standin-conn");
                    t.setDaemon(true);
                    t.start();
                } catch (IOException e) {
                    if (!server.isClosed()) e.printStackTrace();
                }
            }
        }, "standin-accept");
        acceptor.setDaemon(true);
        acceptor.start();
        return handle;
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 54321;
        Handle h = start(port);
        System.out.println("Supabase stand-in listening on " + h.url());
        Thread.currentThread().join();
    }

    private void serve(Socket s) {
        try {
            InputStream in = new BufferedInputStream(s.getInputStream());
            OutputStream out = new BufferedOutputStream(s.getOutputStream());
            while (true) {
                Request req = read(in);
                if (req == null) return;
                if ("websocket".equalsIgnoreCase(req.header("upgrade")) && req.path.equals("/realtime/v1/websocket")) {
                    realtime.serve(s, in, out, req);
                    return;
                }
                Response res = route(req);
                boolean close = "close".equalsIgnoreCase(req.header("connection"));
                write(out, res, close);
                if (close) return;
            }
        } catch (IOException ignored) {
            // the client went away
        }
    }

    private Response route(Request req) {
        try {
            String p = req.path;
            if (p.startsWith("/auth/v1/")) return auth.handle(req, p.substring("/auth/v1".length()));
            if (p.startsWith("/rest/v1/rpc/")) {
                String uid = auth.uid(req);
                String name = p.substring("/rest/v1/rpc/".length());
                Object params = req.body.isBlank() ? new LinkedHashMap<String, Object>() : Json.parse(req.body);
                if (!(params instanceof Map)) throw ApiError.pg(400, "PGRST102", "Parameters must be a JSON object");
                @SuppressWarnings("unchecked") Map<String, Object> map = (Map<String, Object>) params;
                Object result;
                // Every RPC and table request runs under one lock on rest, so they are handled one
                // at a time, unlike real PostgREST over Postgres, which serves concurrent
                // requests, each in its own transaction.
                synchronized (rest) { result = rpc.call(name, map, uid); }
                return result == Rpc.VOID ? new Response(204, "") : Response.json(200, result);
            }
            if (p.startsWith("/rest/v1/")) {
                String uid = auth.uid(req);
                synchronized (rest) { return rest.handle(req, p.substring("/rest/v1/".length()), uid); }
            }
            if (p.equals("/realtime/v1/api/broadcast") && req.method.equals("POST")) {
                realtime.httpBroadcast(Json.parse(req.body));
                return new Response(202, "");
            }
            return Response.json(404, Json.obj("message", "no route for " + req.method + " " + p));
        } catch (ApiError e) {
            return Response.json(e.status, e.body);
        } catch (IllegalArgumentException e) {
            return Response.json(400, ApiError.pg(400, "PGRST100", "bad request: " + e.getMessage()).body);
        } catch (RuntimeException e) {
            e.printStackTrace();
            // Any other runtime failure becomes a 500 whose message is the Java exception text;
            // real PostgREST instead reports database failures with the Postgres error code and
            // message.
            return Response.json(500, ApiError.pg(500, "XX000", String.valueOf(e)).body);
        }
    }

    // ---- HTTP/1.1 reading and writing ----

    private static String line(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        int c;
        while ((c = in.read()) != -1) {
            if (c == '\n') break;
            if (c != '\r') b.write(c);
        }
        if (c == -1 && b.size() == 0) return null;
        return b.toString(StandardCharsets.ISO_8859_1);
    }

    private static byte[] readN(InputStream in, int n) throws IOException {
        byte[] buf = in.readNBytes(n);
        if (buf.length != n) throw new IOException("short body");
        return buf;
    }

    private static Request read(InputStream in) throws IOException {
        String first = line(in);
        while (first != null && first.isEmpty()) first = line(in);
        if (first == null) return null;
        String[] parts = first.split(" ");
        if (parts.length < 2) throw new IOException("bad request line");
        Map<String, String> headers = new LinkedHashMap<>();
        for (String h = line(in); h != null && !h.isEmpty(); h = line(in)) {
            int c = h.indexOf(':');
            if (c > 0) headers.put(h.substring(0, c).trim().toLowerCase(Locale.ROOT), h.substring(c + 1).trim());
        }
        byte[] body;
        if ("chunked".equalsIgnoreCase(headers.get("transfer-encoding"))) {
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            while (true) {
                String size = line(in);
                if (size == null) throw new IOException("eof in chunk");
                int n = Integer.parseInt(size.split(";")[0].trim(), 16);
                if (n == 0) {
                    while (true) { String t = line(in); if (t == null || t.isEmpty()) break; }
                    break;
                }
                b.write(readN(in, n));
                line(in);
            }
            body = b.toByteArray();
        } else {
            String len = headers.get("content-length");
            body = len == null ? new byte[0] : readN(in, Integer.parseInt(len.trim()));
        }
        String target = parts[1];
        int q = target.indexOf('?');
        String path = q < 0 ? target : target.substring(0, q);
        List<String[]> query = new ArrayList<>();
        if (q >= 0) {
            for (String kv : target.substring(q + 1).split("&")) {
                if (kv.isEmpty()) continue;
                int e = kv.indexOf('=');
                String k = e < 0 ? kv : kv.substring(0, e);
                String v = e < 0 ? "" : kv.substring(e + 1);
                query.add(new String[] {decode(k), decode(v)});
            }
        }
        return new Request(parts[0].toUpperCase(Locale.ROOT), decode(path), query, headers,
            new String(body, StandardCharsets.UTF_8));
    }

    private static String decode(String s) {
        return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8);
    }

    private static void write(OutputStream out, Response res, boolean close) throws IOException {
        byte[] body = res.body.getBytes(StandardCharsets.UTF_8);
        StringBuilder h = new StringBuilder("HTTP/1.1 ").append(res.status).append(' ').append(reason(res.status)).append("\r\n");
        for (Map.Entry<String, String> e : res.headers.entrySet()) h.append(e.getKey()).append(": ").append(e.getValue()).append("\r\n");
        if (res.status != 204) h.append("Content-Length: ").append(body.length).append("\r\n");
        h.append(close ? "Connection: close\r\n" : "Connection: keep-alive\r\n").append("\r\n");
        out.write(h.toString().getBytes(StandardCharsets.ISO_8859_1));
        if (res.status != 204) out.write(body);
        out.flush();
    }

    private static String reason(int status) {
        switch (status) {
            case 200: return "OK";
            case 201: return "Created";
            case 202: return "Accepted";
            case 204: return "No Content";
            case 400: return "Bad Request";
            case 401: return "Unauthorized";
            case 403: return "Forbidden";
            case 404: return "Not Found";
            case 406: return "Not Acceptable";
            case 409: return "Conflict";
            case 422: return "Unprocessable Entity";
            default: return "Status";
        }
    }
}
