package sessions

import app.util.AppInstance
import installations.InstallationsApi
import settings.SessionSettings
import kotlin.coroutines.CoroutineContext

/** Publishes session events. */
class SessionPublisher(
    val app: AppInstance,
    val installations: InstallationsApi,
    val settings: SessionSettings,
    val eventLogger: EventLogger,
    val context: CoroutineContext
)
