/*
 * Uploads a temporary file of 100,000 seeded random bytes with AWSUploadUtil under id 42 and waits
 * on a latch for the listener. It then downloads the returned URL and checks that the same bytes
 * come back.
 */
package com.fenvator.meetlive.utils;

import com.fenvator.meetlive.standin.net.NetStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Random;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AWSUploadUtilTest {
    @Test
    public void uploadedFileIsServedAtTheReturnedUrl() throws Exception {
        NetStandIn.ensureStarted();
        byte[] bytes = new byte[100_000];
        // A fixed seed gives the same bytes on every run, so a failure can be reproduced.
        new Random(1).nextBytes(bytes);
        File file = File.createTempFile("avatar", ".png");
        file.deleteOnExit();
        Files.write(file.toPath(), bytes);
        CountDownLatch done = new CountDownLatch(1);
        // A one-element array lets the listener, which may run on another thread, hand back either
        // the URL or the exception. The latch's countDown makes that write visible after await
        // returns.
        Object[] result = new Object[1];
        AWSUploadUtil.upLoadFile("42", file.getPath(), new AWSUploadUtil.UploadResultListener() {
            @Override
            public void success(String urlStr) {
                result[0] = urlStr;
                done.countDown();
            }

            @Override
            public void failed(Exception e) {
                result[0] = e;
                done.countDown();
            }
        });
        // Fails if neither callback ran within 60 seconds; an exception passed to failed() is
        // rethrown so its cause shows in the test.
        assertTrue(done.await(60, TimeUnit.SECONDS));
        if (result[0] instanceof Exception) throw (Exception) result[0];
        String url = (String) result[0];
        assertTrue(url, url.contains("/22m/42/") && url.endsWith(file.getName()));
        try (InputStream in = new URL(url).openStream()) {
            assertArrayEquals(bytes, in.readAllBytes());
        }
    }
}
