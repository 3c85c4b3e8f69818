/*
 * Stand-in for the taxi services' servers, used by tests and the start command: the firm directory
 * (KVS, base http://kvs.service.example/apim/v1/ru/ in ApiProvider), answering
 * services/get/available from the firms in stubs/data/firms.json.
 *
 * Each firm in the data file carries the fields that TelsaNixFirmApiModel reads (firm_id,
 * service_id, service, city, country, ip, port, ws_port, tariff, map_mobile, order_count,
 * pol_service) plus "firm_group", a list of the groups (partner keys) the firm belongs to, which
 * only the stand-in reads and which is left out of the answer. The text ${port} anywhere in the
 * file is replaced with the port the stand-in listens on, so "ip": "127.0.0.1", "port": "${port}"
 * sends the app's firm server calls back to this same server; ${ws_port} with the port of its
 * socket side (OrderSocket).
 */
package telsanix.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class FirmDirectory {
    private final List<JsonObject> firms = new ArrayList<>();

    public FirmDirectory(Path dataFile, int port, int wsPort) throws IOException {
        String text = Files.readString(dataFile, StandardCharsets.UTF_8).replace("${port}", String.valueOf(port))
                .replace("${ws_port}", String.valueOf(wsPort));
        for (JsonElement firm : JsonParser.parseString(text).getAsJsonArray()) {
            this.firms.add(firm.getAsJsonObject());
        }
    }

    /**
     * services/get/available (ServicesApi): firm_id + service_id selects that firm's service;
     * firm_group selects the group's firms (an empty group means every firm); firm_group + x + y
     * sorts the group's firms by distance from the point, nearest first. x is the latitude and y
     * the longitude: FirmsRepositoryImpl.findAllByLocation passes (latitude, longitude) down to
     * getAvailableServicesByLocation(firm_group, x, y).
     */
    public StubResponse available(StubRequest request) {
        Integer firmId = request.intField("firm_id");
        Integer serviceId = request.intField("service_id");
        String group = request.field("firm_group");
        Double x = request.doubleField("x");
        Double y = request.doubleField("y");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject firm : this.firms) {
            if (firmId != null && firm.get("firm_id").getAsInt() != firmId) {
                continue;
            }
            if (serviceId != null && firm.get("service_id").getAsInt() != serviceId) {
                continue;
            }
            if (group != null && !group.isEmpty() && !inGroup(firm, group)) {
                continue;
            }
            found.add(firm);
        }
        if (x != null && y != null) {
            found.sort(Comparator.comparingDouble(firm -> distanceKm(firm, x, y)));
        }
        JsonArray data = new JsonArray();
        for (JsonObject firm : found) {
            JsonObject model = firm.deepCopy();
            model.remove("firm_group");
            data.add(model);
        }
        return StubResponse.ok(data);
    }

    private static boolean inGroup(JsonObject firm, String group) {
        JsonElement groups = firm.get("firm_group");
        if (groups == null || groups.isJsonNull()) {
            return false;
        }
        if (groups.isJsonArray()) {
            for (JsonElement g : groups.getAsJsonArray()) {
                if (group.equals(g.getAsString())) {
                    return true;
                }
            }
            return false;
        }
        return group.equals(groups.getAsString());
    }

    /**
     * Distance in km from (latitude, longitude) to the centre of the firm's service area: the mean
     * of the pol_service points, written as the app parses them in FirmsRepositoryImpl.parsePolygon:
     * "((lat,lng),(lat,lng),...)". A firm without an area sorts last.
     */
    private static double distanceKm(JsonObject firm, double latitude, double longitude) {
        JsonElement area = firm.get("pol_service");
        if (area == null || area.isJsonNull() || area.getAsString().isBlank()) {
            return Double.MAX_VALUE;
        }
        double sumLat = 0;
        double sumLng = 0;
        int count = 0;
        for (String point : area.getAsString().replace("((", "").replace("))", "").split("\\),\\(")) {
            String[] parts = point.split(",");
            sumLat += Double.parseDouble(parts[0].trim());
            sumLng += Double.parseDouble(parts[1].trim());
            count++;
        }
        return haversineKm(latitude, longitude, sumLat / count, sumLng / count);
    }

    private static double haversineKm(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
