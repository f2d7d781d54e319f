package app.signature;

import android.content.Context;
import android.content.res.Configuration;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import com.bumptech.glide.util.Util;
import com.bumptech.glide.load.Key;

/**
 * A key that combines the application version signature with the night-mode bits of the
 * current {@link Configuration#uiMode}.
 */
public final class UiModeSignature implements Key {

    /**
     * Holds only night-mode bits, e.g. UI_MODE_NIGHT_YES (0x20) or UI_MODE_NIGHT_NO (0x10).
     */
    private final int uiMode;
    private final Key key;

    private UiModeSignature(int uiMode, Key key) {
        this.uiMode = uiMode;
        this.key = key;
    }

    /**
     * Creates a signature that combines {@link AppVersionSignatures#forContext} and
     * {@link Configuration#uiMode} masked with {@link Configuration#UI_MODE_NIGHT_MASK}.
     */
    @NonNull
    public static Key create(@NonNull Context context) {
        final Key key = AppVersionSignatures.forContext(context);
        // Masking drops the mode-type bits, so only a night-mode change gives a different key.
        final int uiMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return new UiModeSignature(uiMode, key);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Version key first, then four big-endian uiMode bytes; 0x20 adds 00 00 00 20. Swapping
        // the order changes every digest.
        key.updateDiskCacheKey(messageDigest);
        messageDigest.update(ByteBuffer.allocate(Integer.BYTES).putInt(uiMode).array());
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof UiModeSignature) {
            UiModeSignature other = (UiModeSignature) o;
            return uiMode == other.uiMode && key.equals(other.key);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Must use the same two fields as equals.
        return Util.hashCode(key, uiMode);
    }
}
