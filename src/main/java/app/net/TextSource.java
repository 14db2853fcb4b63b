/*
 * Declares a string source that can be read, which may fail with RequestException, and can be
 * written.
 */
package app.net;

import app.netlib.RequestException;

public interface TextSource {

    String readString() throws RequestException;

    void writeString(String string);
}
