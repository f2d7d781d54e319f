/*
 * A File-to-File ResourceDecoder that passes a file through unchanged. handles accepts every
 * source, and decode wraps the source in a FileResource, ignoring the width, height and options.
 */
package app.glide.file;

import androidx.annotation.NonNull;

import image.engine.Options;
import image.engine.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.file.FileResource;

import java.io.File;

public class FileModelLoaderFactory implements ResourceDecoder<File, File> {
    @Override
    public Resource<File> decode(@NonNull final File source, final int width, final int height, @NonNull final Options options) {
        return new FileResource(source);
    }

    @Override
    public boolean handles(@NonNull final File source, @NonNull final Options options) {
        // Returning true without any check means this decoder claims every File it is offered.
        return true;
    }
}
