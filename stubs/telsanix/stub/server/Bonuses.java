/*
 * Stand-in for the taxi services' servers, used by tests and the start command: a firm's own server,
 * answering the bonus endpoints of BonusApi: order/get/bonuses (the client's balance),
 * order/get/bonus_history (the records of the client's bonuses) and order/send/bonus (a transfer
 * to another client's phone). Each client, by the phone its token was issued to, starts with the
 * bonuses stubs/data/bonuses.json gives its phone (the rides' bonuses earned before), or none; a
 * transfer moves bonuses from the sender's balance to the receiver's and writes a record for each
 * of them.
 */
package telsanix.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class Bonuses {
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final Tokens tokens;
    private final Map<String, Account> byClient = new ConcurrentHashMap<>();
    /** The starting records per client phone, from bonuses.json. */
    private final JsonObject opening;

    public Bonuses(Tokens tokens, Path dataFile) throws IOException {
        this.tokens = tokens;
        this.opening = JsonParser.parseString(Files.readString(dataFile, StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private static final class Account {
        double available;
        final List<JsonObject> history = new ArrayList<>();
    }

    /** order/get/bonuses: the client's balance as BonusesApiModel (total, available, frozen as text). */
    public StubResponse balance(StubRequest request) {
        Account account = accountOf(request);
        if (account == null) {
            return Tokens.unauthorized(request);
        }
        JsonObject answer = new JsonObject();
        synchronized (account) {
            answer.addProperty("total", String.valueOf(account.available));
            answer.addProperty("available", String.valueOf(account.available));
            answer.addProperty("frozen", "0.0");
        }
        return StubResponse.ok(answer);
    }

    /** order/get/bonus_history: the balance (current) and the records, newest last (history). */
    public StubResponse history(StubRequest request) {
        Account account = accountOf(request);
        if (account == null) {
            return Tokens.unauthorized(request);
        }
        JsonObject answer = new JsonObject();
        JsonArray records = new JsonArray();
        synchronized (account) {
            answer.addProperty("current", String.valueOf(account.available));
            for (JsonObject record : account.history) {
                records.add(record.deepCopy());
            }
        }
        answer.add("history", records);
        return StubResponse.ok(answer);
    }

    /**
     * order/send/bonus: moves the bonus amount from the sender to the client with phone_number.
     * A missing or non-positive amount, a transfer to oneself or more than the sender holds is
     * refused with 400.
     */
    public StubResponse send(StubRequest request) {
        String token = this.tokens.knownToken(request);
        if (token == null) {
            return Tokens.unauthorized(request);
        }
        String sender = this.tokens.clientOf(token);
        String receiver = request.field("phone_number");
        receiver = receiver == null ? null : Logins.normalize(receiver);
        Double amount = request.doubleField("bonus");
        if (receiver == null || receiver.isBlank() || amount == null || amount <= 0 || receiver.equals(sender)) {
            return StubResponse.error(400, 400, "Wrong phone number or amount");
        }
        Account from = account(sender);
        synchronized (from) {
            if (from.available < amount) {
                return StubResponse.error(400, 400, "Not enough bonuses");
            }
            from.available -= amount;
            from.history.add(record("Transfer to " + receiver, -amount));
        }
        Account to = account(receiver);
        synchronized (to) {
            to.available += amount;
            to.history.add(record("Transfer from " + sender, amount));
        }
        return StubResponse.ok(new JsonPrimitive(true));
    }

    private static JsonObject record(String name, double amount) {
        return record(LocalDateTime.now().format(DATE), name, amount);
    }

    private static JsonObject record(String date, String name, double amount) {
        JsonObject record = new JsonObject();
        record.addProperty("date", date);
        record.addProperty("name", name);
        record.addProperty("amount", String.valueOf(amount));
        return record;
    }

    private Account accountOf(StubRequest request) {
        String token = this.tokens.knownToken(request);
        return token == null ? null : account(this.tokens.clientOf(token));
    }

    private Account account(String client) {
        return this.byClient.computeIfAbsent(client, key -> {
            Account account = new Account();
            JsonElement records = this.opening.get(key);
            if (records != null) {
                for (JsonElement record : records.getAsJsonArray()) {
                    JsonObject earned = record.getAsJsonObject();
                    double amount = earned.get("amount").getAsDouble();
                    account.available += amount;
                    account.history.add(record(earned.get("date").getAsString(), earned.get("name").getAsString(), amount));
                }
            }
            return account;
        });
    }
}
