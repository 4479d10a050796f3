/*
 * Stand-in for the Piano and OIDC servers the Piano library reaches through the remote config
 * values "Piano" and "oidc_config": the sign-in page, the token endpoint (code and refresh), logout,
 * and the entitlement and flush-cache endpoints. EditionsServer serves it under /piano/.
 *
 * It knows no user until a test's call addUser creates one, and nobody has a subscription until a
 * test's call setSubscription sets one. Id tokens and entitlements are unsigned JWTs.
 */
package com.valneZa.epaper.stub.server;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class PianoEndpoints implements HttpHandler {

    /** Deep links the sign-in and logout pages send the reader back to. */
    public static final String LOGIN_REDIRECT_URI = "epaper://loginSuccess";
    public static final String LOGOUT_REDIRECT_URI = "epaper://logout";
    private static final long TOKEN_LIFETIME_SECONDS = 3600;

    public static final class User {
        public final String email;
        public final String c1UserId = UUID.randomUUID().toString();
        public final String tamediaId = UUID.randomUUID().toString();

        User(String email) {
            this.email = email;
        }
    }

    private final Gson gson = new Gson();
    private final Map<String, User> users = new ConcurrentHashMap<>();
    /** Code → {e-mail, code challenge, redirect uri}; a code is good for one exchange. */
    private final Map<String, String[]> codes = new ConcurrentHashMap<>();
    private final Map<String, User> refreshTokens = new ConcurrentHashMap<>();
    private final Set<String> idTokens = ConcurrentHashMap.newKeySet();
    private final Set<String> subscribed = ConcurrentHashMap.newKeySet();

    public User addUser(String email) {
        User user = new User(email);
        users.put(email, user);
        return user;
    }

    /** id: a user's c1UserId, or the device id of an anonymous reader. */
    public void setSubscription(String id, boolean subscribed) {
        if (subscribed) this.subscribed.add(id); else this.subscribed.remove(id);
    }

    /** The "Piano" remote config value for a server reached at base (e.g. http://localhost:8090). */
    public String pianoConfig(String base) {
        Map<String, Object> info = map("aid", "stand-in-aid",
                "entitlementC1Url", base + "/piano/entitlement/c1?tenant=[tenant]&c1uid=[c1uid]",
                "entitlementGhostUrl", base + "/piano/entitlement/anonymous",
                "flushCacheUrl", base + "/piano/entitlement/flush?tenant=[tenant]&tamediaId=[tamediaId]");
        return gson.toJson(map("staging", info, "prod", info));
    }

    /** The "oidc_config" remote config value for a server reached at base. */
    public String oidcConfig(String base) {
        Map<String, Object> login = map("active", true, "sendPurchaseInfo", true, "session", map(
                "login", base + "/piano/oidc/login", "registrationUrl", base + "/piano/oidc/login",
                "tokenRefresh", base + "/piano/oidc/token", "sessionLogout", base + "/piano/oidc/logout"));
        return gson.toJson(map("loginRedirectUri", LOGIN_REDIRECT_URI, "logoutRedirectUri", LOGOUT_REDIRECT_URI,
                "staging", login, "prod", login));
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().substring("/piano".length());
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            switch (path) {
                case "/oidc/login": login(ex, q); break;
                case "/oidc/token": token(ex); break;
                case "/oidc/logout": redirect(ex, q.getOrDefault("post_logout_redirect_uri", LOGOUT_REDIRECT_URI)); break;
                case "/entitlement/c1": c1Entitlement(ex, q); break;
                case "/entitlement/anonymous":
                    Map<String, Object> body = body(ex);
                    send(ex, 200, "text/plain", entitlement(str(body.get("deviceId")), "anonymous", str(body.get("serviceId"))));
                    break;
                case "/entitlement/flush": send(ex, 200, "application/json", "true"); break;
                default: send(ex, 404, "text/plain", "not found");
            }
        } catch (RuntimeException e) {
            send(ex, 500, "text/plain", String.valueOf(e));
        } finally {
            ex.close();
        }
    }

    /** Signs in the reader named by email_force; without one, a form asks for the e-mail. */
    private void login(HttpExchange ex, Map<String, String> q) throws IOException {
        String email = q.get("email_force");
        if (email == null) {
            StringBuilder form = new StringBuilder("<html><body><form method=\"get\">");
            for (Map.Entry<String, String> e : q.entrySet()) {
                form.append("<input type=\"hidden\" name=\"").append(e.getKey()).append("\" value=\"")
                        .append(e.getValue().replace("&", "&amp;").replace("\"", "&quot;")).append("\">");
            }
            send(ex, 200, "text/html", form.append("E-mail <input name=\"email_force\"><button>Sign in</button></form></body></html>").toString());
        } else if (!users.containsKey(email)) {
            send(ex, 401, "text/plain", "unknown user");
        } else {
            String code = UUID.randomUUID().toString();
            String redirectUri = q.getOrDefault("redirect_uri", LOGIN_REDIRECT_URI);
            codes.put(code, new String[]{email, q.get("code_challenge"), redirectUri});
            redirect(ex, redirectUri + "?code=" + enc(code) + "&state=" + enc(q.getOrDefault("state", "")));
        }
    }

    private void token(HttpExchange ex) throws IOException {
        Map<String, Object> body = body(ex);
        String grant = str(body.get("grant_type"));
        User user = null;
        if ("authorization_code".equals(grant)) {
            String[] issued = codes.remove(str(body.get("code")));
            // The verifier must equal the stored code_challenge exactly, as in the PKCE plain
            // method. A server using S256 instead compares the challenge with the base64url
            // SHA-256 of the verifier. A client that sends S256 therefore gets invalid_grant here.
            if (issued != null && issued[1] != null && issued[1].equals(body.get("code_verifier"))
                    && issued[2].equals(body.get("redirect_uri"))) {
                user = users.get(issued[0]);
            }
        } else if ("refresh_token".equals(grant)) {
            user = refreshTokens.get(str(body.get("refresh_token")));
        }
        if (user == null) {
            send(ex, 400, "application/json", "{\"error\":\"invalid_grant\"}");
            return;
        }
        long now = System.currentTimeMillis() / 1000;
        // These claims carry no iss or aud, which OIDC requires in every ID token, so a client
        // that checks them rejects this token.
        String idToken = jwt(map("sub", user.tamediaId, "email", user.email, "tamediaId", user.tamediaId,
                "c1UserId", user.c1UserId, "iat", now, "exp", now + TOKEN_LIFETIME_SECONDS));
        idTokens.add(idToken);
        String refreshToken = UUID.randomUUID().toString();
        refreshTokens.put(refreshToken, user);
        // The response has no access_token, token_type or expires_in, which an OAuth 2 token
        // response includes; it has only the id and refresh tokens.
        send(ex, 200, "application/json", gson.toJson(map("id_token", idToken, "refresh_token", refreshToken)));
    }

    /** The reader is the id token's user when one is sent (it must be a valid one), else c1uid. */
    private void c1Entitlement(HttpExchange ex, Map<String, String> q) throws IOException {
        String id = q.get("c1uid");
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (auth != null) {
            String token = auth.replaceFirst("^Bearer ", "");
            Map<?, ?> claims = idTokens.contains(token) ? gson.fromJson(
                    new String(Base64.getUrlDecoder().decode(token.split("\\.")[1]), StandardCharsets.UTF_8), Map.class) : null;
            if (claims == null || ((Number) claims.get("exp")).longValue() < System.currentTimeMillis() / 1000) {
                send(ex, 401, "text/plain", "invalid token");
                return;
            }
            id = str(claims.get("c1UserId"));
        }
        send(ex, 200, "text/plain", entitlement(id, auth == null ? "anonymous" : "registered", q.get("tenant")));
    }

    private String entitlement(String id, String userType, String tenant) {
        boolean subscription = id != null && subscribed.contains(id);
        long now = System.currentTimeMillis() / 1000;
        return jwt(map("entitlements", map("premium", subscription, "adfree", false, "epaper", subscription),
                "tenant", tenant == null ? "" : tenant, "iat", now, "exp", now + TOKEN_LIFETIME_SECONDS,
                "customVars", map("hasSubscription", String.valueOf(subscription), "userType", userType)));
    }

    private String jwt(Map<String, Object> payload) {
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        return b64.encodeToString("{\"alg\":\"none\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + b64.encodeToString(gson.toJson(payload).getBytes(StandardCharsets.UTF_8)) + ".";
    }

    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return map;
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> body(HttpExchange ex) throws IOException {
        Map<String, Object> body = gson.fromJson(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), Map.class);
        return body == null ? new HashMap<>() : body;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) q.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return q;
    }

    private static String str(Object o) {
        return o == null ? null : o.toString();
    }

    private static String enc(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }

    private static void redirect(HttpExchange ex, String location) throws IOException {
        ex.getResponseHeaders().set("Location", location);
        send(ex, 302, "text/plain", "");
    }

    private static void send(HttpExchange ex, int code, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
