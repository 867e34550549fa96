package server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import org.junit.After;
import org.junit.Test;

public class StandInServerTest {
    private final HttpClient client = HttpClient.newHttpClient();
    private String base;

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    @Test
    public void logsInByPhoneCode() throws Exception {
        base = "http://127.0.0.1:" + StandInServer.start(0);
        assertEquals(200, call("POST", "/api/public/sms/send", "mobile=5550199&tel_code=%2B44&type=1&verify_code=", null).get("code").getAsInt());
        String code = StandInServer.lastSmsCode("44", "5550199");

        JsonObject login = call("POST", "/api/login", "mobile=5550199&password=" + code + "&tel_code=44", null);
        assertEquals(200, login.get("code").getAsInt());
        JsonObject data = login.getAsJsonObject("data");
        String token = data.get("token").getAsString();
        assertFalse(token.isEmpty());
        assertEquals(1, data.getAsJsonObject("user_info").get("need_complete_profile").getAsInt());

        assertEquals(200, call("GET", "/api/index/home", null, token).get("code").getAsInt());
        assertEquals(10008, call("GET", "/api/index/home", null, null).get("code").getAsInt());
        StandInServer.ban(data.get("user_id").getAsLong(), 0, "test");
        assertEquals(46001, call("GET", "/api/index/home", null, token).get("code").getAsInt());
    }

    private JsonObject call(String method, String path, String form, String token) throws Exception {
        HttpRequest.Builder b = HttpRequest.newBuilder(URI.create(base + path));
        if (token != null) b.header("token", token);
        if (form != null) b.header("Content-Type", "application/x-www-form-urlencoded").method(method, HttpRequest.BodyPublishers.ofString(form));
        else b.method(method, HttpRequest.BodyPublishers.noBody());
        return JsonParser.parseString(client.send(b.build(), HttpResponse.BodyHandlers.ofString()).body()).getAsJsonObject();
    }
}
