/*
 * Tracks a job's outcome as succeeded, pending or failed.
 */
package dosh.schema.model.authed.type;

public enum JobStatus {
    SUCCEEDED("SUCCEEDED"),
    PENDING("PENDING"),
    FAILED("FAILED"),
    $UNKNOWN("$UNKNOWN");

    private final String rawValue;

    JobStatus(String rawValue) {
        this.rawValue = rawValue;
    }

    public static JobStatus safeValueOf(String rawValue) {
        for (JobStatus enumValue : values()) {
            if (enumValue.rawValue.equals(rawValue)) {
                return enumValue;
            }
        }
        // Status strings this client has no constant for, or null, map here so callers handle them
        // without an exception.
        return $UNKNOWN;
    }

    public String rawValue() {
        return rawValue;
    }
}
