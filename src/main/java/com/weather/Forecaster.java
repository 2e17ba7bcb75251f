/*
 * Hands out forecasts per region and day, creating a random one on first request and reusing it
 * afterwards. The cache is a static map shared by all instances, and every call sleeps 2 to 10
 * seconds before returning.
 */
package com.weather;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Forecaster {

    //mock stores existing weather forecasts e.g. from a db
    private static Map<Region, Map<Day, Forecast>> currentForecasts = new ConcurrentHashMap<>();

    public Forecaster() {}

    public Forecast forecastFor(Region region, Day day) {
        System.out.println("Requesting...");
        if(!currentForecasts.containsKey(region)) {
            // putIfAbsent keeps a map another thread created first, so the later get sees one
            // shared inner map.
            currentForecasts.putIfAbsent(region, new ConcurrentHashMap<Day, Forecast>());
        }

        if(!currentForecasts.get(region).containsKey(day)) {
            currentForecasts.get(region).putIfAbsent(day, new Forecast(randomSummary(), randomTemperature()));
        }

        delay();
        return currentForecasts.get(region).get(day);
    }

    private void delay() {
        try {
            Thread.sleep((long)(Math.random() * 8000 + 2000));
        }
        catch (InterruptedException e) {}
    }

    private int randomTemperature() {
        // Casting truncates a value below 35, giving -5 to 29.
        return (int)(Math.random() * 35) - 5;
    }

    private String randomSummary() {
        List<String> summaries = Arrays.asList("sunny", "sunny spells", "rain", "cloudy", "snow", "foggy");
        Collections.shuffle(summaries);
        return summaries.iterator().next();
    }
}
