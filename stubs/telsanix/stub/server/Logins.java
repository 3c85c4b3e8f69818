/*
 * Stand-in for the taxi services' servers, used by tests and the start command: a firm's own server,
 * answering the login by phone and one-time code. account/get/sms_pass and account/get/call_pass
 * (PasswordRequestService) make a code for the phone, which a test reads through codeOf() since
 * nothing is sent; account/auth/login (AuthorizationApi.authorizeWithPass) takes the phone and the
 * code as Basic credentials and issues a token into the one registry Tokens; account/auth/other_firm
 * (AuthorizationApi.loginViaOtherFirm, with the Auth token header) issues a new token for the same
 * client.
 */
package telsanix.stub.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayDeque;
import java.util.Base64;
import java.util.Deque;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class Logins {
    /** At most this many code requests for one phone within REQUEST_WINDOW_MILLIS; more are refused. */
    static final int MAX_REQUESTS = 3;
    static final long REQUEST_WINDOW_MILLIS = 10 * 60 * 1000L;
    /** The number of digits of a code. */
    static final int CODE_DIGITS = 4;

    private final Tokens tokens;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, String> codes = new ConcurrentHashMap<>();
    private final Map<String, Deque<Long>> requests = new ConcurrentHashMap<>();

    public Logins(Tokens tokens) {
        this.tokens = tokens;
    }

    /** account/get/sms_pass: a code "sent by SMS"; refused with send_sms_exceed past the limit. */
    public StubResponse smsPass(StubRequest request) {
        return passwordRequest(request, "send_sms_exceed", "The code has been sent by SMS");
    }

    /** account/get/call_pass: a code "told by a call"; refused with call_exceed past the limit. */
    public StubResponse callPass(StubRequest request) {
        return passwordRequest(request, "call_exceed", "You will get a call with the code");
    }

    /**
     * The form fields phone, device_id (the firm id), hash and authorization_check, as
     * PasswordRequestInteractorImpl sends them. The hash must be the one the app computes:
     * md5(md5(phone) + md5(device_id) + device_id + md5(phone) + phone), lowercase hex. Answers
     * {"data": {"status": "ok", "message": ...}}, the ApiResult2<PasswordRequestResponse> the app
     * reads, with a new code for the phone replacing the one before; or, when the phone already
     * asked MAX_REQUESTS times within the window, the refusal status with a message and no code.
     * A missing phone or a wrong hash gets HTTP 400.
     */
    private StubResponse passwordRequest(StubRequest request, String exceedStatus, String sentMessage) {
        String phone = request.field("phone");
        String deviceId = request.field("device_id");
        if (phone == null || normalize(phone).length() < 2 || deviceId == null) {
            return StubResponse.error(400, 400, "phone and device_id are required");
        }
        String phoneHash = md5Hex(phone);
        String expected = md5Hex(phoneHash + md5Hex(deviceId) + deviceId + phoneHash + phone);
        if (!expected.equals(request.field("hash"))) {
            return StubResponse.error(400, 400, "Wrong hash");
        }
        String client = normalize(phone);
        long now = System.currentTimeMillis();
        Deque<Long> times = this.requests.computeIfAbsent(client, key -> new ArrayDeque<>());
        synchronized (times) {
            while (!times.isEmpty() && now - times.peekFirst() >= REQUEST_WINDOW_MILLIS) {
                times.pollFirst();
            }
            if (times.size() >= MAX_REQUESTS) {
                return passwordAnswer(exceedStatus, "Too many requests for this phone, try again later");
            }
            times.addLast(now);
        }
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < CODE_DIGITS; i++) {
            code.append(this.random.nextInt(10));
        }
        this.codes.put(client, code.toString());
        return passwordAnswer("ok", sentMessage);
    }

    private static StubResponse passwordAnswer(String status, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", status);
        answer.addProperty("message", message);
        return StubResponse.ok(answer);
    }

    /**
     * account/auth/login: the header Authorization: Basic base64(phone:code) and the form fields
     * firm_id, service_id and partner. When the code is the one last made for the phone, it is
     * used up and a token is issued for the phone at firm_id, answered as {"data": "<token>"}, the
     * ApiResult2<String> the app reads; else HTTP 401.
     */
    public StubResponse login(StubRequest request) {
        String header = request.header("Authorization");
        if (header == null || !header.regionMatches(true, 0, "Basic ", 0, 6)) {
            return StubResponse.error(401, 401, "No Basic credentials");
        }
        String credentials;
        try {
            credentials = new String(Base64.getDecoder().decode(header.substring(6).trim()), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return StubResponse.error(401, 401, "Malformed Basic credentials");
        }
        int colon = credentials.indexOf(':');
        if (colon < 0) {
            return StubResponse.error(401, 401, "Malformed Basic credentials");
        }
        String client = normalize(credentials.substring(0, colon));
        String code = credentials.substring(colon + 1);
        if (code.isEmpty() || !this.codes.remove(client, code)) {
            return StubResponse.error(401, 401, "Wrong phone or code");
        }
        return StubResponse.ok(new JsonPrimitive(this.tokens.issue(client, request.intField("firm_id"))));
    }

    /**
     * account/auth/other_firm (with the Auth token header, form fields firm_id, service_id and
     * partner): issues a new token for the client of the known token at firm_id and answers
     * {"data": "<token>"}; an unknown token gets 401.
     */
    public StubResponse otherFirm(StubRequest request) {
        String token = this.tokens.knownToken(request);
        if (token == null) {
            return Tokens.unauthorized(request);
        }
        return StubResponse.ok(new JsonPrimitive(this.tokens.issue(this.tokens.clientOf(token), request.intField("firm_id"))));
    }

    /** The code last made for the phone and not yet used, or null; any formatting of the phone. */
    public String codeOf(String phone) {
        return phone == null ? null : this.codes.get(normalize(phone));
    }

    /** The phone as one client: "+" and its digits, however it is written. */
    static String normalize(String phone) {
        return "+" + phone.replaceAll("\\D", "");
    }

    private static String md5Hex(String value) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(value.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(new BigInteger(1, digest).toString(16));
            while (hex.length() < 32) {
                hex.insert(0, '0');
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
