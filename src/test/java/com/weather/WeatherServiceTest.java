/*
 * Publishes the SOAP endpoint on a free port, builds a client from its live WSDL, and checks one
 * known and one unknown region.
 */
package com.weather;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.sun.net.httpserver.HttpServer;

import java.net.URL;
import java.time.LocalDate;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.soap.SOAPFaultException;

import org.junit.jupiter.api.Test;

class WeatherServiceTest {

    @Test
    void queryWeatherAnswersTodaysForecastOverSoap() throws Exception {
        HttpServer server = WeatherServer.start(0);
        try {
            URL wsdl = new URL("http://localhost:" + server.getAddress().getPort() + "/ws?wsdl");
            // The service QName is the target namespace plus the implementing class name with
            // Service appended, which is the name JAX-WS gives by default.
            ServiceImpl port = Service.create(wsdl, new QName("http://weather.com/", "WeatherServiceService"))
                    .getPort(ServiceImpl.class);

            // Lower case works because the service upper-cases the name before Region.valueOf.
            String answer = port.queryWeather("london");
            Forecast forecast = new Forecaster().forecastFor(Region.LONDON, Day.valueOf(LocalDate.now().getDayOfWeek().name()));
            assertEquals(forecast.summary() + ", " + forecast.temperature(), answer);

            assertThrows(SOAPFaultException.class, () -> port.queryWeather("atlantis"));
        } finally {
            server.stop(0);
        }
    }
}
