// Stand-in for Firebase messaging's ImageDownload: a notification's image, fetched from its URL.
package com.google.firebase.messaging;

import android.graphics.BitmapFactory;
import java.io.InputStream;
import java.net.URL;
import unnamed.TaskCompletion;

public class ImageDownload {
    private final URL url;

    public ImageDownload(URL url) {
        this.url = url;
    }

    /** Downloads the image into the completion, or its error. */
    public static void a(ImageDownload download, TaskCompletion completion) {
        try (InputStream in = download.url.openStream()) {
            completion.setResult(BitmapFactory.decodeStream(in));
        } catch (Exception e) {
            completion.setException(e);
        }
    }
}
