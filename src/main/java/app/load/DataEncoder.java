/*
 * Implementers get the data, the target file and the EncodeOptions in one call.
 */
package app.load;

import java.io.File;

/** Writes data to a file; false when it could not. */
public interface DataEncoder<T> {
    boolean encodeStream(T data, File file, EncodeOptions options);
}
