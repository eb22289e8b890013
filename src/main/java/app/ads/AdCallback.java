package app.ads;

/** Hears what happens to an ad. */
public interface AdCallback {
}
