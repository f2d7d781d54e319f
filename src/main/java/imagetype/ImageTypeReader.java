/*
 * Wraps one image source so its bytes can be read several times, for example to detect its type,
 * read its orientation and then decode it. Each implementation holds a rewinder over its source
 * and rewinds it before every read, then hands the data to Glide's header parser utilities or to
 * BitmapFactory. The stream variant buffers through a byte array pool and frees that buffer in
 * release; the file descriptor variant seeks back to the start instead and has nothing to free.
 */
package imagetype;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.ParcelFileDescriptor;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * Uses a list of {@link com.bumptech.glide.load.ImageHeaderParser}s to read an image
 * from an {@link java.io.InputStream} or an {@link android.os.ParcelFileDescriptor}.
 */
interface ImageTypeReader {
  /**
   * Returns null when BitmapFactory cannot decode the data; with options.inJustDecodeBounds set,
   * only the dimensions in options are filled in.
   */
  @Nullable
  Bitmap decodeBitmap(BitmapFactory.Options options) throws IOException;

  /**
   * Ends use of the reader; an implementation frees any pooled buffer it holds for its source.
   */
  void release();

  /**
   * Returns the orientation the first capable parser reports, or
   * ImageHeaderParser.UNKNOWN_ORIENTATION when none can tell.
   */
  int getOrientation() throws IOException;

  /**
   * Returns ImageType.UNKNOWN when no parser recognizes the header.
   */
  ImageHeaderParser.ImageType getImageType() throws IOException;

  /**
   * An {@link ImageTypeReader} that reads the image data from an {@link InputStream}.
   */
  final class StreamImageReader implements ImageTypeReader {
    private final com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool byteArrayPool;
    private final List<ImageHeaderParser> parsers;
    private final com.bumptech.glide.load.data.InputStreamRewinder inputStream;

    StreamImageReader(InputStream is, List<ImageHeaderParser> parsers, com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool 
    byteArrayPool) {
      this.byteArrayPool = com.bumptech.glide.util.Preconditions.checkNotNull(byteArrayPool);
      this.parsers = com.bumptech.glide.util.Preconditions.checkNotNull(parsers);
      // The rewinder marks the stream so each rewindAndGet call returns to the start; its buffer
      // is taken from the same pool the parsers use.
      inputStream = new com.bumptech.glide.load.data.InputStreamRewinder(is, byteArrayPool);
    }

    @Nullable
    @Override
    public Bitmap decodeBitmap(BitmapFactory.Options options) throws IOException {
      // Rewinding first means the decoder sees the whole image even after type or orientation
      // reads have consumed the header.
      return BitmapFactory.decodeStream(inputStream.rewindAndGet(), null, options);
    }

    @Override
    public void release() {
      // Returns the rewinder's buffer to the array pool.
      inputStream.cleanup();
    }

    @Override
    public int getOrientation() throws IOException {
      // The stream is rewound before parsing, so the parsers start at the first byte whatever was
      // read earlier.
      return com.bumptech.glide.load.ImageHeaderParserUtils.getOrientation(parsers, inputStream.rewindAndGet(),
          byteArrayPool);
    }

    @Override
    public ImageHeaderParser.ImageType getImageType() throws IOException {
      // Rewound for the same reason as in getOrientation.
      return com.bumptech.glide.load.ImageHeaderParserUtils.getType(parsers, inputStream.rewindAndGet(), byteArrayPool);
    }
  }

  /**
   * An {@link ImageTypeReader} that reads the image data from a
   * {@link android.os.ParcelFileDescriptor}.
   */
  @RequiresApi(21)
  final class FileDescriptorImageReader implements ImageTypeReader {
    private final com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool byteArrayPool;
    private final List<ImageHeaderParser> parsers;
    private final com.bumptech.glide.load.data.ParcelFileDescriptorRewinder parcelFileDescriptorRewinder;

    FileDescriptorImageReader(ParcelFileDescriptor parcelFileDescriptor,
                              List<ImageHeaderParser> parsers, com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool byteArrayPool) {
      this.byteArrayPool = com.bumptech.glide.util.Preconditions.checkNotNull(byteArrayPool);
      this.parsers = com.bumptech.glide.util.Preconditions.checkNotNull(parsers);
      // The descriptor rewinder relies on API 21 calls, which the class-level annotation requires.
      parcelFileDescriptorRewinder = new com.bumptech.glide.load.data.ParcelFileDescriptorRewinder(parcelFileDescriptor);
    }

    @Nullable
    @Override
    public Bitmap decodeBitmap(BitmapFactory.Options options) throws IOException {
      // Seeks the descriptor back to offset zero and decodes straight from it, with no pooled
      // buffer in between.
      return BitmapFactory.decodeFileDescriptor(parcelFileDescriptorRewinder.rewindAndGet().getFileDescriptor(),
          null, options);
    }

    @Override
    public void release() {
      // Do nothing.
    }

    @Override
    public int getOrientation() throws IOException {
      // Passes the rewinder itself, so the Glide utility rewinds the descriptor before each parser
      // tries it.
      return com.bumptech.glide.load.ImageHeaderParserUtils.getOrientation(parsers,
          parcelFileDescriptorRewinder, byteArrayPool);
    }

    @Override
    public ImageHeaderParser.ImageType getImageType() throws IOException {
      return com.bumptech.glide.load.ImageHeaderParserUtils.getType(parsers,
          parcelFileDescriptorRewinder, byteArrayPool);
    }
  }
}
