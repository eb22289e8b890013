package messaging;

/** The messaging metadata of this device. */
public interface DeviceMetadata {
}
