// Stand-in for the Supabase server, for tests: the GoTrue part (/auth/v1: signup, token, user, logout).
// Start: see SupabaseStandIn.java (java -cp <classes> stubs.SupabaseStandIn 54321).
package stubs;

import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.Base64;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/** Users with email and password; access tokens are unsigned JWTs, refresh tokens are single-use. */
final class Auth {
    private static final int EXPIRES_IN = 3600;
    /**
     * Every token carries this fixed third segment where GoTrue would put an HS256 signature made
     * with its JWT secret, and claims() recognises tokens only by matching this segment.
     */
    private static final String SIGNATURE = b64("stand-in, not signed".getBytes(StandardCharsets.UTF_8));

    private static final class User {
        String id, email, password, createdAt, lastSignIn;
    }

    private final Map<String, User> byEmail = new HashMap<>();
    private final Map<String, User> byId = new HashMap<>();
    /** refresh token -> {user id, session id} */
    private final Map<String, String[]> refresh = new HashMap<>();

    synchronized SupabaseStandIn.Response handle(SupabaseStandIn.Request req, String path) {
        Map<String, Object> body = req.body.isBlank() ? Json.obj() : asMap(Json.parse(req.body));
        switch (req.method + " " + path) {
            case "POST /signup": {
                String email = str(body.get("email")), password = str(body.get("password"));
                if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"))
                    throw error(400, "validation_failed", "Unable to validate email address: invalid format");
                email = email.toLowerCase(Locale.ROOT);
                if (password == null || password.length() < 6) {
                    SupabaseStandIn.ApiError e = error(422, "weak_password", "Password should be at least 6 characters.");
                    e.body.put("weak_password", Json.obj("reasons", List.of("length")));
                    throw e;
                }
                if (byEmail.containsKey(email)) throw error(422, "user_already_exists", "User already registered");
                // The signup body's data field, which GoTrue keeps as user_metadata, is ignored
                // here. The user counts as confirmed at once and gets a session, which GoTrue does
                // only when email autoconfirm is on.
                User u = new User();
                u.id = UUID.randomUUID().toString();
                u.email = email;
                u.password = password;
                u.createdAt = Rest.now();
                byEmail.put(email, u);
                byId.put(u.id, u);
                return SupabaseStandIn.Response.json(200, session(u));
            }
            case "POST /token": {
                String grant = req.param("grant_type");
                if ("password".equals(grant)) {
                    String email = str(body.get("email"));
                    User u = email == null ? null : byEmail.get(email.toLowerCase(Locale.ROOT));
                    if (u == null || !u.password.equals(str(body.get("password")))) {
                        SupabaseStandIn.ApiError e = error(400, "invalid_credentials", "Invalid login credentials");
                        e.body.put("error", "invalid_grant");
                        e.body.put("error_description", "Invalid login credentials");
                        throw e;
                    }
                    return SupabaseStandIn.Response.json(200, session(u));
                }
                if ("refresh_token".equals(grant)) {
                    String[] owner = refresh.remove(str(body.get("refresh_token")));
                    User u = owner == null ? null : byId.get(owner[0]);
                    if (u == null) throw error(400, "refresh_token_not_found", "Invalid Refresh Token: Refresh Token Not Found");
                    return SupabaseStandIn.Response.json(200, session(u));
                }
                // Only the password and refresh_token grants are handled. GoTrue also accepts
                // others, such as pkce, which end here as a 400.
                throw error(400, "validation_failed", "unsupported_grant_type");
            }
            case "GET /user": {
                Map<String, Object> claims = claims(req);
                User u = claims == null ? null : byId.get(str(claims.get("sub")));
                if (u == null) throw error(403, "bad_jwt", "invalid JWT: unable to parse or verify signature");
                return SupabaseStandIn.Response.json(200, userJson(u));
            }
            case "POST /logout": {
                Map<String, Object> claims = claims(req);
                if (claims == null) throw error(401, "no_authorization", "This endpoint requires a Bearer token");
                String scope = req.param("scope") == null ? "global" : req.param("scope");
                String sub = str(claims.get("sub")), sid = str(claims.get("session_id"));
                for (Iterator<String[]> it = refresh.values().iterator(); it.hasNext(); ) {
                    String[] o = it.next();
                    if (!o[0].equals(sub)) continue;
                    boolean same = o[1].equals(sid);
                    if (scope.equals("global") || (scope.equals("local") && same) || (scope.equals("others") && !same)) it.remove();
                }
                return new SupabaseStandIn.Response(204, "");
            }
            default:
                throw error(404, "not_found", "no auth route " + req.method + " " + path);
        }
    }

    /** auth.uid(): the user id of a valid bearer JWT, or null (anon key, no header). */
    String uid(SupabaseStandIn.Request req) {
        Map<String, Object> c = claims(req, true);
        return c == null ? null : str(c.get("sub"));
    }

    private static Map<String, Object> claims(SupabaseStandIn.Request req) { return claims(req, false); }

    /** The JWT's claims, or null when it is not one of ours; an expired one is an error for PostgREST (strict). */
    private static Map<String, Object> claims(SupabaseStandIn.Request req, boolean strict) {
        String h = req.header("authorization");
        if (h == null || !h.regionMatches(true, 0, "Bearer ", 0, 7)) return null;
        String[] parts = h.substring(7).trim().split("\\.");
        if (parts.length != 3 || !parts[2].equals(SIGNATURE)) return null; // not one of ours (e.g. the anon key)
        Map<String, Object> c = asMap(Json.parse(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8)));
        Object exp = c.get("exp");
        if (!(exp instanceof Number) || ((Number) exp).longValue() < Instant.now().getEpochSecond()) {
            if (strict) throw SupabaseStandIn.ApiError.pg(401, "PGRST303", "JWT expired");
            return null;
        }
        return c;
    }

    private Map<String, Object> session(User u) {
        long now = Instant.now().getEpochSecond();
        String sid = UUID.randomUUID().toString();
        u.lastSignIn = Rest.now();
        // The issuer claim is a fixed string, whatever address the server is reached on, where
        // GoTrue uses its configured external URL.
        Map<String, Object> claims = Json.obj(
            "aud", "authenticated", "exp", now + EXPIRES_IN, "iat", now, "iss", "http://localhost/auth/v1",
            "sub", u.id, "email", u.email, "phone", "", "role", "authenticated", "aal", "aal1",
            "app_metadata", Json.obj("provider", "email", "providers", List.of("email")), "user_metadata", Json.obj(),
            "amr", List.of(Json.obj("method", "password", "timestamp", now)), "session_id", sid, "is_anonymous", false);
        String jwt = b64("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8)) + "."
            + b64(Json.write(claims).getBytes(StandardCharsets.UTF_8)) + "." + SIGNATURE;
        String rt = UUID.randomUUID().toString().replace("-", "");
        refresh.put(rt, new String[] {u.id, sid});
        return Json.obj("access_token", jwt, "token_type", "bearer", "expires_in", EXPIRES_IN,
            "expires_at", now + EXPIRES_IN, "refresh_token", rt, "user", userJson(u));
    }

    private static Map<String, Object> userJson(User u) {
        return Json.obj("id", u.id, "aud", "authenticated", "role", "authenticated", "email", u.email,
            "email_confirmed_at", u.createdAt, "phone", "", "confirmed_at", u.createdAt, "last_sign_in_at", u.lastSignIn,
            "app_metadata", Json.obj("provider", "email", "providers", List.of("email")), "user_metadata", Json.obj(),
            "identities", List.of(), "created_at", u.createdAt, "updated_at", u.lastSignIn, "is_anonymous", false);
    }

    private static SupabaseStandIn.ApiError error(int status, String code, String msg) {
        return new SupabaseStandIn.ApiError(status, Json.obj("code", status, "error_code", code, "msg", msg));
    }

    private static String b64(byte[] b) { return Base64.getUrlEncoder().withoutPadding().encodeToString(b); }

    private static String str(Object o) { return o == null ? null : o.toString(); }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> asMap(Object o) {
        if (!(o instanceof Map)) throw new IllegalArgumentException("expected a JSON object");
        return (Map<String, Object>) o;
    }
}
