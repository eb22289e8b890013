/*
 * Contract for start-up components: build one object from a Context and list dependencies as a raw
 * List.
 */
package startup;

import android.content.Context;

import java.util.List;

/**
 * A component made at app start, after the components it depends on.
 */
public interface Component {
    Object create(Context context);

    List dependencies();
}
