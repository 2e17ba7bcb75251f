/*
 * Fixed set of regions used as keys of the forecast cache.
 */
package com.weather;

public enum Region {
    BIRMINGHAM,
    EDINBURGH,
    GLASGOW,
    LONDON,
    MANCHESTER,
    NORTH_ENGLAND,
    SOUTH_WEST_ENGLAND,
    SOUTH_EAST_ENGLAND,
    WALES
}
