/*
 * Weekday constants named exactly as java.time.DayOfWeek values, so Day.valueOf converts them.
 */
package com.weather;

/**
 * Forecast store key within a region; each day of the week keeps its own forecast.
 */
public enum Day {
    MONDAY,
    TUESDAY,
    WEDNESDAY,
    THURSDAY,
    FRIDAY,
    SATURDAY,
    SUNDAY
}
