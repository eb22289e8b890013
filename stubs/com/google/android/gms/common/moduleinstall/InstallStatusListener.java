// Stand-in for Google Play services base (play-services-base): listener for module install updates.
package com.google.android.gms.common.moduleinstall;

public interface InstallStatusListener {
}
