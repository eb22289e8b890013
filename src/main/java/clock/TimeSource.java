package clock;

public interface TimeSource {
}
