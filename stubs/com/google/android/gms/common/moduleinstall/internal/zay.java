// Stand-in for Google Play services base (play-services-base, not on the class path): the
// module-install client, under the name the code uses.
package com.google.android.gms.common.moduleinstall.internal;

public class zay {
}
