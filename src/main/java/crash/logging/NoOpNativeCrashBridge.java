/*
 * Meets the native crash bridge contract while doing nothing. Every writer discards its arguments,
 * and no session ever reports a crash file or finalization, yet every session is reported as
 * having a session file. getFileStore hands back one shared locator whose getters all return null,
 * so the locator itself is non-null while every path it gives is empty. Session ids are ignored
 * throughout, so the results are the same for any input.
 */
package crash.logging;

import androidx.annotation.NonNull;

import java.io.File;

/**
 * No-op implementation of {@link NativeCrashBridge}.
 */
public final class NoOpNativeCrashBridge implements NativeCrashBridge {
    @Override
    public boolean hasCrashFile(@NonNull final String sessionId) {
        // This always returns false, so callers never find native crash data for any session.
        return false;
    }

    @NonNull
    @Override
    public FileLocator getFileStore(@NonNull final String sessionId) {
        return fileLocator;
    }

    @Override
    public void writeBeginSession(
            @NonNull final String sessionId, @NonNull final String generator,
            final long startedAtSeconds) {}

    @Override
    public boolean hasSessionFile(@NonNull final String sessionId) {
        // Unlike the other queries this returns true, so a caller that checks for a session file
        // treats it as present even though nothing was written.
        return true;
    }

    @Override
    public void writeSessionApp(
            @NonNull final String sessionId,
            final int appQualitySessionId,
            @NonNull final String versionCode,
            int platform,
            final long installedAtMs,
            long buildId,
            final boolean unityVersioning,
            final int installUuidSize,
            @NonNull final String firstVersion,
            @NonNull final String generator
    ) {
    }

    @Override
    public boolean isSessionFinalized(@NonNull final String sessionId) {
        return false;
    }

    @Override
    public void writeSessionDevice(
            @NonNull final String sessionId,
            @NonNull final String arch,
            @NonNull final String model,
            @NonNull final String availableProcessors,
            @NonNull final String totalRam,
            final int diskSpace,
            @NonNull final String simulator) {
    }

    @Override
    public void writeSessionOs(
            @NonNull final String sessionId,
            @NonNull final String release,
            @NonNull final String codeName,
            final boolean onDeviceFingerprint) {
    }

    /**
     * One static instance serves all sessions, and callers must handle a null from each of its
     * getters.
     */
    private static final FileLocator fileLocator = new FileLocator() {
        @Override
        public File getCrashFiles() {
            return null;
        }

        @Override
        public File getCustomFiles() {
            return null;
        }

        @Override
        public File getAppFiles() {
            return null;
        }

        @Override
        public File getDeviceFiles() {
            return null;
        }

        @Override
        public File getMinidumpFiles() {
            return null;
        }

        @Override
        public File getMetadataFiles() {
            return null;
        }

        @Override
        public File getBinaryImagesFile() {
            return null;
        }
    };
}
