/*
 * Maps a region name and today's weekday to a stored forecast and returns it as text.
 */
package com.weather;

import java.time.LocalDate;

import javax.jws.WebService;

/**
 * The weather web service: answers a region's forecast for today.
 * 
 */
@WebService(endpointInterface = "com.weather.ServiceImpl", targetNamespace = "http://weather.com/")
public class WeatherService implements ServiceImpl {

    @Override
    public String queryWeather(String regionName) {
        // An unknown region name makes valueOf throw, which the runtime answers with a SOAP fault.
        Region region = Region.valueOf(regionName.toUpperCase());
        // The weekday comes from the system clock and default zone; a Tuesday gives DayOfWeek name
        // TUESDAY, hence Day.TUESDAY.
        Forecast forecast = new Forecaster().forecastFor(region, Day.valueOf(LocalDate.now().getDayOfWeek().name()));
        // An answer reads like "rain, 12": summary, comma and space, then temperature.
        return forecast.summary() + ", " + forecast.temperature();
    }

}
