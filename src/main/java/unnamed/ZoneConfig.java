/*
 * Carries an optional offset in milliseconds and a time zone; DEFAULT is one shared instance built
 * from two nulls in the static initializer.
 */
package unnamed;

import java.util.TimeZone;

/**
 * Holds an optional offset and time zone.
 */
public class ZoneConfig {

    public final Long offsetMillis = null;
    public final TimeZone timeZone = null;
    public static final ZoneConfig DEFAULT;
    
    
    // The arguments are not stored; both fields always stay null.
    public ZoneConfig(Long offsetMillis, TimeZone timeZone) {
    }
    
       

    static {
        DEFAULT = new ZoneConfig(null,null);
    }


}
