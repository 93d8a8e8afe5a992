package com.evlazo.blackpinkwawallhd.json;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class JsonUtils {

    /**
     * Reads the whole of an http: or file: URL as UTF-8 text; call it off the main thread.
     */
    public static String getJSONString(String url) throws IOException {
        // A host that can't be reached or a missing file throws here, before anything is read.
        InputStream in = new URL(url).openStream();
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            // The bytes are decoded all at once, so a multi-byte character split across two reads
            // stays whole.
            return out.toString("UTF-8");
        } finally {
            // Closes the stream even when a read fails.
            in.close();
        }
    }
}
