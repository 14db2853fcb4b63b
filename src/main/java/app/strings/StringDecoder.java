package app.strings;

import java.nio.charset.StandardCharsets;

/**
 * Stands for the build-time string hiding: every call site passes the payload it was given, and the
 * payloads in this source are empty. Nothing is decoded; the given bytes come back as text.
 */
public final class StringDecoder {

    private StringDecoder() {
    }

    public static String decode(byte[] data, byte[] key) {
        return new String(data, StandardCharsets.UTF_8);
    }
}
