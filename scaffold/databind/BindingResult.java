package databind;

import android.view.LayoutInflater;
import android.view.ViewGroup;

public class BindingResult {
    public static BindingResult inflate(int layoutId, LayoutInflater inflater, ViewGroup parent) {
        return null;
    }
}
