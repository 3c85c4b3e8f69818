/*
 * Computes sunrise and sunset times in epoch milliseconds for a given instant, latitude and
 * longitude, and stores them with a status flag in mutable fields. calculate() derives a day
 * count, the solar anomaly, the solar longitude, the declination and the transit time, then finds
 * the cosine of the hour angle. That cosine decides whether the two times exist, and callers read
 * the results from the fields afterwards.
 */
package unnamed;

public class SunTimesCalculator {
    public static SunTimesCalculator instance;
    public long sunriseMillis;
    public long sunsetMillis;
    public int status;

    public void calculate(long time, double latitude, double longitude) {
        // Dividing by 8.64E7 turns the millisecond offset into days, in float precision.
        float daysSince2000 = (time - 946728000000L) / 8.64E7F;
        float meanAnomaly = 0.01720197F * daysSince2000 + 6.24006F;
        double anomaly = meanAnomaly;
        double firstTerm = Math.sin(anomaly) * 0.03341960161924362;
        double trueAnomaly = Math.sin(2.0F * meanAnomaly) * 0.00034906598739326 + (firstTerm + anomaly);
        double solarLng = Math.sin(meanAnomaly * 3.0F) * 5.236000106378924E-6 + trueAnomaly + 1.796593063 + 3.141592653589793;
        // Turns longitude into a negated fraction of a day, which shifts the transit.
        double arcLongitude = -longitude / 360.0;
        double daysOffset = daysSince2000 - 0.0009F;
        double cycle = Math.round(daysOffset - arcLongitude) + 0.0009F;
        double transitBase = Math.sin(anomaly) * 0.0053 + (cycle + arcLongitude);
        double solarTransit = Math.sin(2.0 * solarLng) * -0.0069 + transitBase;
        double solarDec = Math.asin(Math.sin(0.4092797040939331) * Math.sin(solarLng));
        double latRad = 0.01745329238474369 * latitude;
        double cosHourAngle = (Math.sin(-0.10471975803375244) - Math.sin(solarDec) * Math.sin(latRad))
                / (Math.cos(solarDec) * Math.cos(latRad));
        // A cosine of 1 or more has no hour angle: status becomes 1 and both times become -1. At
        // -1 or less, status becomes 0 with the same -1 times.
        if (cosHourAngle >= 1.0D) {
            this.status = 1;
            this.sunriseMillis = -1L;
            this.sunsetMillis = -1L;
        } else if (cosHourAngle <= -1.0D) {
            this.status = 0;
            this.sunriseMillis = -1L;
            this.sunsetMillis = -1L;
        } else {
            // The hour angle is expressed as a fraction of a day. A cosine of 0 gives pi/2, which
            // is 0.25 day, placing the two times 21,600,000 ms either side of the transit.
            double hourAngle = (float) (Math.acos(cosHourAngle) / 6.283185307179586);
            this.sunriseMillis = Math.round((solarTransit - hourAngle) * 8.64E7) + 946728000000L;
            this.sunsetMillis = Math.round((solarTransit + hourAngle) * 8.64E7) + 946728000000L;
            // Status is 0 only when time lies strictly after sunriseMillis and before
            // sunsetMillis; otherwise it is 1.
            if (this.sunriseMillis < time && this.sunsetMillis > time) {
                this.status = 0;
            } else {
                this.status = 1;
            }

        }
    }
}
