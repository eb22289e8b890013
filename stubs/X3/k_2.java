// Stand-in for an ad SDK's privacy-icon view: its owner opens the privacy screen.
package X3;

public class k_2 {
    public Owner x;

    public interface Owner {
        void showPrivacyActivity();
    }
}
