package heartbeat;

/** Gives the app's heartbeat info. */
public interface HeartbeatSource {
}
