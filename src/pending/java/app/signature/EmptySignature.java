package app.signature;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

import image.engine.f_2;

/** A key that adds nothing to the digest. */
public final class EmptySignature implements f_2 {
    /**
     * Private constructor and a single instance, so the identity equals from Object is enough.
     */
    private static final EmptySignature INSTANCE = new EmptySignature();

    @NonNull
    public static EmptySignature getInstance() {
        return INSTANCE;
    }

    private EmptySignature() { }

    @Override public void a(@NonNull MessageDigest messageDigest) {
        // Do nothing.
    }

    @Override
    public String toString() {
        return "EmptySignature";
    }
}
