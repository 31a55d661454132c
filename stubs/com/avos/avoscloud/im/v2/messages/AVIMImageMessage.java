// Stand-in for the LeanCloud IM SDK (not served): an image message. Built from a local file, which
// is stored on sending (as the SDK uploads it) so that the receivers get a file URL that stays valid.
package com.avos.avoscloud.im.v2.messages;

import android.net.Uri;
import android.os.Parcel;

import com.avos.avoscloud.im.v2.AVIMTypedMessage;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.Files;
import java.util.UUID;

public class AVIMImageMessage extends AVIMTypedMessage {

    /** Where sent files are kept, standing for the IM service's file storage. */
    private static final File STORE = new File(System.getProperty("java.io.tmpdir"), "avim-files");

    private String localFilePath;
    private String fileUrl;

    public AVIMImageMessage() {
    }

    public AVIMImageMessage(String localPath) throws IOException {
        if (!new File(localPath).isFile()) {
            throw new FileNotFoundException(localPath);
        }
        this.localFilePath = localPath;
    }

    public String getLocalFilePath() {
        return localFilePath;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    @Override
    protected void upload() throws IOException {
        if (fileUrl == null && localFilePath != null) {
            String name = new File(localFilePath).getName();
            int dot = name.lastIndexOf('.');
            File stored = new File(STORE, UUID.randomUUID() + (dot < 0 ? "" : name.substring(dot)));
            STORE.mkdirs();
            Files.copy(new File(localFilePath).toPath(), stored.toPath());
            fileUrl = Uri.fromFile(stored).toString();
        }
    }

    @Override
    protected void onReceived() {
        // The local file stays on the sender's device; others read the stored one.
        localFilePath = null;
    }

    @Override
    protected void writeFields(Parcel out) {
        super.writeFields(out);
        out.writeString(localFilePath);
        out.writeString(fileUrl);
    }

    @Override
    protected void readFields(Parcel in) {
        super.readFields(in);
        localFilePath = in.readString();
        fileUrl = in.readString();
    }
}
