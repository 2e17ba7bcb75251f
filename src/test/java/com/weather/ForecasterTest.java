/*
 * Checks that Forecaster keeps one forecast per region and day and that its values stay within the
 * generated ranges.
 */
package com.weather;

import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

class ForecasterTest {

    @Test
    void forecastIsKeptPerRegionAndDay() {
        // each call waits 2 to 10 s on purpose
        Forecast first = new Forecaster().forecastFor(Region.WALES, Day.MONDAY);
        Forecast second = new Forecaster().forecastFor(Region.WALES, Day.MONDAY);
        // Identity, not equality: two separate Forecaster instances must hand back the very same
        // stored object.
        assertSame(first, second);
        assertTrue(List.of("sunny", "sunny spells", "rain", "cloudy", "snow", "foggy").contains(first.summary()), first.summary());
        assertTrue(first.temperature() >= -5 && first.temperature() <= 29, "temperature " + first.temperature());
    }
}
