/*
 * Uploads a local file to Amazon S3 on a new background thread and reports the public URL or the
 * error through a listener. Each call builds its own S3 client for the US West 2 region. The
 * object key is a fixed prefix, then the user id, then a timestamped file name, and the object is
 * marked public-read. Both listener methods run on that worker thread, not the caller's.
 */
package com.fenvator.meetlive.utils;

import com.amazonaws.auth.AWSCredentials;
import com.amazonaws.regions.Region;
import com.amazonaws.regions.Regions;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.model.CannedAccessControlList;
import com.amazonaws.services.s3.model.PutObjectRequest;

import java.io.File;

public class AWSUploadUtil {

    private static class MyAWSCredentials implements AWSCredentials {
        @Override
        public String getAWSAccessKeyId() {
            return "YOUR_AWS_ACCESS_KEY_ID";
        }

        @Override
        public String getAWSSecretKey() {
            return "YOUR_AWS_SECRET_KEY";
        }
    }

    public static void upLoadFile(final String userId, final String filePath, final UploadResultListener uploadResultListener){
        new Thread(){
            @Override
            public void run() {
                super.run();
                try {
                    AmazonS3Client amazonS3Client = new AmazonS3Client(new MyAWSCredentials());
                    amazonS3Client.setRegion(Region.getRegion(Regions.US_WEST_2));
                    File file = new File(filePath);
                    // Keeps only the last path segment and puts the current time in milliseconds
                    // in front of it, so /sdcard/a/pic.jpg at time 1000 becomes 1000_pic.jpg.
                    // Repeated uploads of the same name therefore get different keys unless they
                    // fall in the same millisecond.
                    String fileName = System.currentTimeMillis()+"_"+filePath.split(File.separator)[filePath.split(File.separator).length-1];
                    PutObjectRequest putObjectRequest = new PutObjectRequest("livegirl","22m"+File.separator+userId+File.separator+fileName,file)
                            .withCannedAcl(CannedAccessControlList.PublicRead);
                    amazonS3Client.putObject(putObjectRequest);
                    // The URL is built from the same bucket and key used for the upload, and it is
                    // asked for only after putObject has returned.
                    uploadResultListener.success(amazonS3Client.getResourceUrl("livegirl","22m"+File.separator+userId+File.separator+fileName));
                } catch (Exception e) {
                    // Any exception from building the client, reading the file or sending it ends
                    // up here.
                    uploadResultListener.failed(e);
                }
            }
        }.start();
    }

    public interface UploadResultListener{
        void success(String urlStr);
        void failed(Exception e);
    }
}
