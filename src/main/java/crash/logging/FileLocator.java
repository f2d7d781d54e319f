package crash.logging;

import androidx.annotation.Nullable;

import java.io.File;

/**
 * The files a native crash session keeps, as {@link NativeCrashBridge#getFileStore} hands them
 * out; any of them may be missing (null).
 */
public interface FileLocator {
    @Nullable
    File getCrashFiles();

    @Nullable
    File getCustomFiles();

    @Nullable
    File getAppFiles();

    @Nullable
    File getDeviceFiles();

    @Nullable
    File getMinidumpFiles();

    @Nullable
    File getMetadataFiles();

    @Nullable
    File getBinaryImagesFile();
}
