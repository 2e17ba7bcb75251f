/*
 * Holds one forecast: a text summary and an integer temperature, both fixed at construction and
 * exposed by accessors.
 */
package com.weather;

public class Forecast {

    private final String summary;
    private final int temperature;

    public Forecast(String summary, int temperature) {
        this.summary = summary;
        this.temperature = temperature;
    }

    public String summary() {
        return summary;
    }

    public int temperature() {
        return temperature;
    }
}
