/*
 * Storage contract keyed by strings: per-key active and pending checks, writes of flags,
 * timestamps and records, an account check per user id, and a tracker lookup per user id.
 */
package unnamed;

public interface LocalStorage {
    boolean isActive(String key);

    boolean isPending(String key);

    void saveFlag(String userId, String key, String value, boolean isActive);

    void saveTimestamp(String userId, String key, long value);

    void updateRecord(String key, String value, String additionalInfo, String status, String email, int votes, String feedback);

    void insertRecord(String subject, int docType, String ingredients, int spice, long prepTime, long cookTime, boolean vegetarian, int cuisine, String difficulty, String origin);

    boolean hasAccount(String userId);

    lh1 getTracker(String userId);
}
