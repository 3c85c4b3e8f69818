/*
 * Each test calls SunTimesCalculator.calculate with an instant in UTC epoch milliseconds and a
 * latitude and longitude, then reads the public fields status, sunriseMillis and sunsetMillis. In
 * Moscow, midday gives status 0 and midnight gives status 1. At 80° north, a December noon gives
 * status 1 with both times -1, and a June noon gives status 0 with sunset -1.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.time.Instant;
import org.junit.Test;

public class SunTimesCalculatorTest {
    private static final double MOSCOW_LAT = 55.75;
    private static final double MOSCOW_LNG = 37.62;

    /**
     * The string must be ISO-8601 with a zone (here Z); a malformed string throws
     * DateTimeParseException.
     */
    private static long utc(String instant) {
        return Instant.parse(instant).toEpochMilli();
    }

    @Test
    public void middayIsDayWithSunriseBeforeAndSunsetAfter() {
        SunTimesCalculator calculator = new SunTimesCalculator();
        long noon = utc("2021-06-21T09:30:00Z");
        calculator.calculate(noon, MOSCOW_LAT, MOSCOW_LNG);

        assertEquals(0, calculator.status);
        // The times are those of civil twilight (the sun 6 degrees below the horizon):
        // Moscow, 21 June, dawn about 23:45 UTC the day before, dusk about 19:17 UTC.
        assertEquals(utc("2021-06-20T23:45:00Z"), calculator.sunriseMillis, 10 * 60_000L);
        assertEquals(utc("2021-06-21T19:17:00Z"), calculator.sunsetMillis, 10 * 60_000L);
    }

    @Test
    public void midnightIsNight() {
        SunTimesCalculator calculator = new SunTimesCalculator();
        long midnight = utc("2021-12-21T21:00:00Z");
        calculator.calculate(midnight, MOSCOW_LAT, MOSCOW_LNG);

        assertEquals(1, calculator.status);
        // Even at night, the returned sunrise comes before the returned sunset.
        assertTrue(calculator.sunriseMillis < calculator.sunsetMillis);
    }

    @Test
    public void polarNightAndPolarDayHaveNoTimes() {
        SunTimesCalculator calculator = new SunTimesCalculator();
        calculator.calculate(utc("2021-12-21T12:00:00Z"), 80.0, 15.0);
        assertEquals(1, calculator.status);
        assertEquals(-1L, calculator.sunriseMillis);
        assertEquals(-1L, calculator.sunsetMillis);

        // The same calculator is reused, and calculate overwrites its fields, so these checks do
        // not depend on the first call. Only sunset is checked here.
        calculator.calculate(utc("2021-06-21T12:00:00Z"), 80.0, 15.0);
        assertEquals(0, calculator.status);
        assertEquals(-1L, calculator.sunsetMillis);
    }
}
