package app.load;

/** Options an encoder is given. */
public class EncodeOptions {
}
