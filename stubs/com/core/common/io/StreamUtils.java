// Stand-in for com.core.common.io.StreamUtils, an outside I/O helper that no registry serves.
// Only the member the project calls: readToString. It reads with the platform default charset,
// the same one FavoriteStore writes with (String.getBytes()).
package com.core.common.io;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class StreamUtils {

    private StreamUtils() {
    }

    /** Reads the stream to its end and closes it. */
    public static String readToString(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray());
        } finally {
            in.close();
        }
    }
}
