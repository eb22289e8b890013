package sensors;

public final class OrientationState {
    public float azimuth;
    public float pitch;
    public float roll;
}
