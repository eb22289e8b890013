// Stand-in for the Adjust SDK (com.adjust.sdk:adjust-android): third-party sharing settings, type only.
package com.adjust.sdk;

public class AdjustThirdPartySharing {
}
