// Stands in for com.zxy.tiny.core.CompressEngine of Tiny 1.1.0 (not served): a source waiting for the
// kind of result.
package com.zxy.tiny.core;

public class CompressEngine {
    private final String source;

    public CompressEngine(String source) {
        this.source = source;
    }

    /** The result is a compressed file. */
    public FileCompressEngine asFile() {
        return new FileCompressEngine(source);
    }
}
