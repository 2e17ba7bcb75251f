/*
 * Starts the full server once on a free port, sends raw HTTP requests to /weather, and checks
 * status codes and exact bodies for a valid XML post and three kinds of bad request.
 */
package com.weather;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class WeatherHandlerTest {

    /**
     * Shared by every test; created in start before any test runs and stopped without delay after
     * the last one.
     */
    private static HttpServer server;
    private static final HttpClient client = HttpClient.newHttpClient();

    @BeforeAll
    static void start() throws Exception {
        server = WeatherServer.start(0);
    }

    @AfterAll
    static void stop() {
        server.stop(0);
    }

    /**
     * Every request goes to /weather on the bound port; the body is always sent as a string, even
     * when it is empty for GET.
     */
    private HttpResponse<String> send(String method, String contentType, String body) throws Exception {
        HttpRequest request = HttpRequest.newBuilder(URI.create("http://localhost:" + server.getAddress().getPort() + "/weather"))
                .header("Content-Type", contentType)
                .method(method, HttpRequest.BodyPublishers.ofString(body))
                .build();
        return client.send(request, HttpResponse.BodyHandlers.ofString());
    }

    @Test
    void postedCoordinatesGetTheirTemperature() throws Exception {
        HttpResponse<String> response = send("POST", "application/xml",
                "<coordinates><latitude>12.2323222</latitude><longitude>23.412322</longitude></coordinates>");
        assertEquals(200, response.statusCode());
        // Exact text, element order included: longitude before latitude, values echoed as posted,
        // temperature -2 and the unit spelled Celcius.
        assertEquals("<weather><longitude>23.412322</longitude><latitude>12.2323222</latitude>"
                + "<temperature>-2</temperature><Unit>Celcius</Unit></weather>", response.body());
    }

    @Test
    void badRequestsGet400WithTheirOwnMessage() throws Exception {
        HttpResponse<String> json = send("POST", "application/json", "{}");
        assertEquals(400, json.statusCode());
        assertEquals("only application/xml is supported for content type", json.body());

        // A GET is refused with 400 and a usage text, even with the XML content type.
        HttpResponse<String> get = send("GET", "application/xml", "");
        assertEquals(400, get.statusCode());
        assertTrue(get.body().startsWith("Usage instructions:"), get.body());

        // Well-formed XML without a coordinates root or a longitude is rejected with a parse
        // message.
        HttpResponse<String> noCoordinates = send("POST", "application/xml", "<position><latitude>1</latitude></position>");
        assertEquals(400, noCoordinates.statusCode());
        assertTrue(noCoordinates.body().startsWith("Cannot parse xml..."), noCoordinates.body());
    }
}
