/*
 * Writes one value to a stream; failures surface as IOException.
 */
package encoding;

import java.io.IOException;
import java.io.OutputStream;

public interface ConfigHolder {
    void encode(Object value, OutputStream out) throws IOException;
}
