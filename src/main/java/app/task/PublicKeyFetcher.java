package app.task;

/** Names the log of the public key download (DispatchTask selector 0). */
public final class PublicKeyFetcher {
}
