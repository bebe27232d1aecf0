/*
 * Tests of the stand-in for the survey server (stubs/server), written for this project's tests and runs:
 * the rules the app's tests rest on (sign-in, token check, posted data coming back filtered, password reset).
 */
package stubs.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class ServerTest {
    private Server server;
    private final HttpClient http = HttpClient.newHttpClient();
    private int lastCode;

    @Before
    public void start() throws Exception {
        server = new Server(0).start();
    }

    @After
    public void stop() {
        server.stop();
    }

    private JsonObject call(String method, String path, String token, String... form) throws Exception {
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < form.length; i += 2) {
            if (body.length() > 0) body.append('&');
            body.append(form[i]).append('=').append(URLEncoder.encode(form[i + 1], StandardCharsets.UTF_8));
        }
        HttpRequest.Builder b = HttpRequest.newBuilder(URI.create(server.getBaseUrl() + path))
                .header("Content-Type", "application/x-www-form-urlencoded")
                .method(method, form.length == 0 ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(body.toString()));
        if (token != null) b.header("Authorization", "Bearer " + token);
        HttpResponse<String> res = http.send(b.build(), HttpResponse.BodyHandlers.ofString());
        lastCode = res.statusCode();
        return JsonParser.parseString(res.body()).getAsJsonObject();
    }

    private String signIn(String password) throws Exception {
        JsonObject res = call("POST", "login", null, "email", "admin@survey.test", "password", password, "uuid", "device-1");
        return res.get("success").getAsBoolean() ? res.getAsJsonArray("data").get(0).getAsJsonObject().get("token").getAsString() : null;
    }

    @Test
    public void signInIsRefusedWithAWrongPasswordAndCallsNeedTheIssuedToken() throws Exception {
        JsonObject refused = call("POST", "login", null, "email", "admin@survey.test", "password", "wrong", "uuid", "d");
        assertEquals(200, lastCode);
        assertFalse(refused.get("success").getAsBoolean());
        assertFalse(refused.get("message").getAsString().isEmpty());

        call("GET", "surveys", "not-a-token");
        assertEquals(401, lastCode);
        String token = signIn("Survey@123");
        assertEquals(2, call("GET", "surveys", token).getAsJsonArray("data").size());
        call("POST", "logout", token);
        call("GET", "surveys", token);
        assertEquals(401, lastCode);
    }

    @Test
    public void postedBuildingsAndMembersComeBackFilteredByLocation() throws Exception {
        String token = signIn("Survey@123");
        String members = "[{\"id\":5,\"memberName\":\"Asha\",\"relation\":\"Self\"}]";
        JsonObject building = new JsonObject();
        building.addProperty("id", 3);
        building.addProperty("hoh", "Asha");
        building.addProperty("state", "1");
        building.addProperty("gp", "1111");
        building.addProperty("village", "11111");
        building.addProperty("buildingType", "1");
        building.addProperty("members", members);
        JsonArray body = new JsonArray();
        body.add(building);
        assertTrue(call("POST", "buildings", token, "building_data", body.toString()).get("success").getAsBoolean());

        JsonObject found = call("GET", "buildings?state=1&g_p=1111&village=11111", token);
        JsonObject b = found.getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("Lakeside", b.get("village_name").getAsString());
        assertEquals(1, found.getAsJsonArray("data2").get(0).getAsJsonObject().get("building_type_count").getAsInt());
        assertEquals(0, call("GET", "buildings?village=12111", token).getAsJsonArray("data").size());

        JsonObject m = call("GET", "members?state=1&district=&block=&g_p=&village=11111&building_type=", token)
                .getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("Asha", m.get("member_name").getAsString());
        assertEquals(b.get("id"), m.get("building_id"));
        assertEquals(b.get("building_code"), m.get("building_code"));
    }

    @Test
    public void passwordResetNeedsTheOtpAndThenTheNewPasswordSignsIn() throws Exception {
        String mobile = "9876543210";
        assertTrue(call("POST", "reset-password", null, "action_for", "mobile_verify", "mobile", mobile).get("success").getAsBoolean());
        JsonObject early = call("POST", "reset-password", null, "mobile", mobile, "password", "New@1234", "password_confirmation", "New@1234");
        assertFalse(early.get("success").getAsBoolean());
        assertFalse(early.getAsJsonObject("data2").getAsJsonArray("password").isEmpty());

        String otp = server.getOtp(mobile);
        assertTrue(call("POST", "reset-password", null, "action_for", "otp_verify", "mobile", mobile, "otp", otp).get("success").getAsBoolean());
        assertTrue(call("POST", "reset-password", null, "mobile", mobile, "password", "New@1234", "password_confirmation", "New@1234")
                .get("success").getAsBoolean());
        assertEquals(null, signIn("Survey@123"));
        assertTrue(signIn("New@1234") != null);
    }
}
