/*
 * Filled by ConfigMetadata.getRetryState and read by RealtimeConfigClient.scheduleRetry to size
 * its delay.
 */
package config;

import java.util.Date;

/** When the realtime connection may be tried again. */
public class RetryState {
    public Date backoffEnd;
}
