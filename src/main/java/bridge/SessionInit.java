package bridge;

/** Marks the start of a crypto session. */
public class SessionInit {
}
