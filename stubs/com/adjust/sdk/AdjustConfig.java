// Stand-in for the Adjust SDK (com.adjust.sdk:adjust-android): the SDK configuration, type only.
package com.adjust.sdk;

public class AdjustConfig {
}
