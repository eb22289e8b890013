// Stand-in for com.google.android.gms.maps.CameraUpdate (Google Maps SDK), which is not served here:
// the camera position a move asks for.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public final class CameraUpdate {
    final CameraPosition position;

    CameraUpdate(CameraPosition position) {
        this.position = position;
    }
}
