package com.solsaren.client.controllers;

import android.app.Application;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.solsaren.client.util.IOUtils;
import com.solsaren.client.util.StorageHelper;
import com.google.common.base.Preconditions;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

import javax.inject.Inject;

import rx.Single;
import rx.SingleSubscriber;
import rx.schedulers.Schedulers;

/**
 * A controller that takes care of media files: downloading and saving them.
 */
public class MediaController {

    /**
     * Appended to the package name to form the FileProvider authority. It must match the authority
     * declared for the provider, or getUriForFile throws.
     */
    private static final String PROVIDER_SUFFIX = ".fileprovider";

    private final Application application;

    @Inject
    public MediaController(Application application) {
        this.application = application;
    }

    /**
     * Downloads the media from the given url and saves it into a new file inside the root folder for the app.
     *
     * @param imageUrl the url of the image to be downloaded
     * @return A Single with an {@link Uri} for a file provider that gives access to the media file if is was downloaded correctly. It will be null in case the download goes wrong.
     * */
    public Single<Uri> downloadMedia(String imageUrl, String fileName) {
        // Runs on the io scheduler. Any exception thrown inside becomes an error, which
        // onErrorReturn turns into a null Uri.
        return Single.create((SingleSubscriber<? super Uri> subscriber) -> {
            // An existing file with the same name in the root folder is overwritten.
            File file = new File(StorageHelper.getRootFolder(), fileName);

            download(imageUrl, file);

            subscriber.onSuccess(createUri(file));
        }).onErrorReturn((throwable) -> null).subscribeOn(Schedulers.io());
    }

    /**
     * Saves a media file into a new file inside the root folder for the app.
     *
     * @param payload the bytes for the new file
     * @return A Single with an {@link Uri} for a file provider that gives access to the media file if it was saved correctly. It will be null in case saving goes wrong.
     * */
    public Single<Uri> saveMedia(byte[] payload, String fileName) {
        return Single.create((SingleSubscriber<? super Uri> subscriber) -> {
            File file = new File(StorageHelper.getRootFolder(), fileName);

            saveToFile(payload, file);

            subscriber.onSuccess(createUri(file));
        }).onErrorReturn((throwable) -> null).subscribeOn(Schedulers.io());
    }

    private Uri createUri(File file) {
        return FileProvider.getUriForFile(application, application.getApplicationContext().getPackageName() + PROVIDER_SUFFIX, file);
    }

    /**
     * Copies the stream in 4096-byte chunks so large media never sits fully in memory. Failures,
     * including a null url or file, surface as unchecked exceptions for the Single to catch.
     */
    private void download(String imageUrl, File file) {
        Preconditions.checkNotNull(imageUrl);
        Preconditions.checkNotNull(file);

        InputStream in = null;
        OutputStream out = null;

        try {
            in = new URL(imageUrl).openStream();
            out = new FileOutputStream(file);

            final byte[] b = new byte[4096];
            int read;
            while ((read = in.read(b)) != -1) {
                out.write(b, 0, read);
            }
            out.flush();
        } catch (Exception e) {
            // Wrapped as unchecked because the calling lambda cannot throw checked exceptions.
            throw new RuntimeException(e);
        } finally {
            // Both streams are closed whether or not the copy finished, so a partial file may
            // remain after a failure.
            IOUtils.closeQuietly(in);
            IOUtils.closeQuietly(out);
        }
    }

    /**
     * An empty payload still creates an empty file.
     */
    private void saveToFile(byte[] payload, File file) {
        Preconditions.checkNotNull(payload);
        Preconditions.checkNotNull(file);

        BufferedOutputStream bos = null;

        try {
            bos = new BufferedOutputStream(new FileOutputStream(file));
            bos.write(payload);
            bos.flush();
        } catch (IOException e) {
            throw new RuntimeException(e);
        } finally {
            IOUtils.closeQuietly(bos);
        }
    }
}
