/*
 * InputStreamReader that decodes the stream's bytes with the given charset, adding no behaviour of
 * its own.
 */
package app.net;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

public final class CharsetStreamReader extends InputStreamReader {
    public CharsetStreamReader(final InputStream inputStream, final Charset charset) {
        super(inputStream, charset);
    }
}
