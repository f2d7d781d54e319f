/*
 * Declares per-session operations for a native crash layer, each keyed by a session id string.
 * They cover queries on whether crash data, a session file or finalization exists, access to the
 * session's file locations, and writers for the session's begin, app, device and OS records.
 */
package crash.logging;

import androidx.annotation.NonNull;

/**
 * Interface for bridging native Crashlytics library.
 */
public interface NativeCrashBridge {
    boolean hasCrashFile(@NonNull String sessionId);

    @NonNull
    FileLocator getFileStore(@NonNull String sessionId);

    void writeBeginSession(
        @NonNull String sessionId, @NonNull String generator, long startedAtSeconds);

    boolean hasSessionFile(@NonNull String sessionId);

    void writeSessionApp(
        @NonNull String sessionId,
        int appQualitySessionId,
        @NonNull String versionCode,
        int platform,
        long installedAtMs,
        long buildId,
        boolean unityVersioning,
        int installUuidSize,
        @NonNull String firstVersion,
        @NonNull String generator);

    boolean isSessionFinalized(@NonNull String sessionId);

    void writeSessionDevice(
        @NonNull String sessionId,
        @NonNull String arch,
        @NonNull String model,
        @NonNull String availableProcessors,
        @NonNull String totalRam,
        int diskSpace,
        @NonNull String simulator);

    void writeSessionOs(
        @NonNull String sessionId,
        @NonNull String release,
        @NonNull String codeName,
        boolean onDeviceFingerprint);
}
