/*
 * One static, final encoder instance is shared by every caller through the class.
 */
package app.task2;

import java.nio.charset.StandardCharsets;

import encoding.ConfigHolder;

public final class EncoderHolder {
    // Writes an event as its text form in UTF-8.
    public static final ConfigHolder encoder = (value, out) -> out.write(String.valueOf(value).getBytes(StandardCharsets.UTF_8));
}
