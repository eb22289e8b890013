package settings

import installations.InstallationsApi
import sessions.AppDetails
import sessions.TimeSource

/** Session settings fetched from the server. */
class RemoteSessionSettings(
    val timeSource: TimeSource,
    val installations: InstallationsApi,
    val appDetails: AppDetails,
    val fetcher: SettingsFetcher,
    val store: SettingsStore
) : SessionSettings
