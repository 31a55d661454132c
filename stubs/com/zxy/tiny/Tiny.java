// Stands in for com.zxy.tiny.Tiny of Tiny 1.1.0 (not served): the entry of an image compression: a
// source image file is decoded (scaled down unless sampling is kept) and written as a JPEG of the
// asked quality to the asked file.
package com.zxy.tiny;

import com.zxy.tiny.core.CompressEngine;

public final class Tiny {
    private static final Tiny INSTANCE = new Tiny();

    private Tiny() {
    }

    public static Tiny getInstance() {
        return INSTANCE;
    }

    /** Starts a compression of the image file at this path. */
    public CompressEngine source(String path) {
        return new CompressEngine(path);
    }

    public static class FileCompressOptions {
        /** JPEG quality, 0-100. */
        public int quality = 76;
        /** True keeps the full size; false scales the image down to at most 1280 px on its long side. */
        public boolean isKeepSampling = false;
        /** The file to write; null writes a new file in the temporary directory. */
        public String outfile;
    }
}
