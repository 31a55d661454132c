// Stands in for com.zxy.tiny.core.FileCompressEngine of Tiny 1.1.0 (not served): compresses the source
// image file to a JPEG file on a background thread and calls back on the main thread.
package com.zxy.tiny.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FileCompressEngine {
    private static final int MAX_SIDE = 1280;
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "tiny-compress");
        thread.setDaemon(true);
        return thread;
    });

    private final String source;
    private Tiny.FileCompressOptions options = new Tiny.FileCompressOptions();

    public FileCompressEngine(String source) {
        this.source = source;
    }

    public FileCompressEngine withOptions(Tiny.FileCompressOptions options) {
        if (options != null) {
            this.options = options;
        }
        return this;
    }

    public void compress(final FileCallback callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(() -> {
            String outfile = null;
            try {
                outfile = compressToFile();
            } catch (IOException | RuntimeException e) {
                Log.w("Tiny", "compression failed: " + source, e);
            }
            final String result = outfile;
            main.post(() -> callback.callback(result != null, result));
        });
    }

    /** Writes the JPEG and gives its path. */
    private String compressToFile() throws IOException {
        if (source == null || !new File(source).isFile()) {
            throw new IOException("no image file: " + source);
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(source, bounds);
        int longSide = Math.max(bounds.outWidth, bounds.outHeight);
        BitmapFactory.Options decode = new BitmapFactory.Options();
        decode.inSampleSize = 1;
        while (!options.isKeepSampling && longSide / (decode.inSampleSize * 2) >= MAX_SIDE) {
            decode.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(source, decode);
        if (bitmap == null) {
            throw new IOException("not an image: " + source);
        }
        int side = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (!options.isKeepSampling && side > MAX_SIDE) {
            float ratio = (float) MAX_SIDE / side;
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * ratio)),
                    Math.max(1, Math.round(bitmap.getHeight() * ratio)), true);
        }
        File out = options.outfile != null ? new File(options.outfile)
                : File.createTempFile("tiny", ".jpg", new File(System.getProperty("java.io.tmpdir")));
        File dir = out.getParentFile();
        if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        int quality = Math.max(0, Math.min(100, options.quality));
        try (OutputStream stream = new FileOutputStream(out)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream)) {
                throw new IOException("JPEG encoding failed");
            }
        }
        return out.getAbsolutePath();
    }
}
