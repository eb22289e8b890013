/*
 * Runs one of ten unrelated jobs on whatever thread calls call(), chosen by kind, with first and
 * second cast to the two inputs that job expects. A wrong type for the kind throws
 * ClassCastException. The return value means something different for each kind: an Int status code
 * when starting the messaging service, a Boolean reschedule flag when applying a work result,
 * whatever CompositionFactory returns for the animation loaders, and null for the storage writes.
 * flag and name are scratch variables, and only kinds 6 and 0 use them.
 */
package app.task2

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.util.Log

import app.animation.CompositionFactory
import app.config.ConfigSettings
import app.config.RemoteConfig
import app.config.storage.ConfigCache
import app.config.storage.ConfigContainer
import app.db.Transactions
import app.query.IdStatement
import app.statement.ValueStatement
import app.work.WorkLogger
import app.work.WorkRetry
import app.work.WorkState
import app.work.WorkSuccess
import app.work.runner.WorkFailed
import app.work.runner.WorkFinished
import app.work.runner.WorkReset
import app.work.runner.WorkResolution
import app.work.runner.WorkerLog
import app.work.runner.WorkerWrapper

import com.airbnb.lottie.LottieAnimationView
import com.unity3d.ads.core.data.repository.AndroidDiagnosticEventRepository

import java.io.FileOutputStream
import java.io.InputStream
import java.util.ArrayDeque
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch
import java.util.zip.ZipInputStream

/**
 * The fields never change, so calling the same instance again repeats its side effects; kind 0,
 * for example, queues the intent a second time.
 */
class CallableTask(val kind: Int, val first: Any?, val second: Any?) : Callable<Any?> {

    override fun call(): Any? {
        var flag = false
        var name: String? = null
        when (kind) {
            0 -> {
                val context = first as Context
                val intent = second as Intent
                // The intent is queued on the shared Messaging instance before the start attempt,
                // and it stays queued even when the start fails.
                val messaging = Messaging.getInstance()
                if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                    Log.d("FirebaseMessaging", "Starting service")
                }
                @Suppress("UNCHECKED_CAST")
                (messaging.queue as ArrayDeque<Intent>).offer(intent)
                // The service intent carries no payload and is limited to this app's package.
                val serviceIntent = Intent("com.google.firebase.MESSAGING_EVENT")
                serviceIntent.setPackage(context.packageName)
                // Resolution happens under the Messaging lock and its result is cached in
                // serviceName, so only the first successful caller queries PackageManager. A
                // failed resolution caches nothing, so the next call tries again.
                synchronized(messaging) {
                    val cached = messaging.serviceName as String?
                    if (cached != null) {
                        name = cached
                    } else {
                        val resolveInfo = context.packageManager.resolveService(serviceIntent, 0)
                        val serviceInfo = resolveInfo?.serviceInfo
                        if (resolveInfo == null || serviceInfo == null) {
                            Log.e(
                                "FirebaseMessaging",
                                "Failed to resolve target intent service, skipping classname enforcement"
                            )
                        } else if (context.packageName != serviceInfo.packageName ||
                            serviceInfo.name == null
                        ) {
                            Log.e(
                                "FirebaseMessaging",
                                "Error resolving target intent service, skipping classname enforcement. Resolved service was: ${serviceInfo.packageName}/${serviceInfo.name}"
                            )
                        } else {
                            // A leading dot marks a class name relative to the package: package
                            // com.example with name .MyService stores com.example.MyService.
                            if (serviceInfo.name.startsWith(".")) {
                                messaging.serviceName = context.packageName + serviceInfo.name
                            } else {
                                messaging.serviceName = serviceInfo.name
                            }
                            name = messaging.serviceName as String?
                        }
                    }
                }
                // When name is null the intent is scoped only by package, and the system chooses
                // the matching service.
                if (name != null) {
                    if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                        Log.d("FirebaseMessaging", "Restricting intent to a specific service: $name")
                    }
                    serviceIntent.setClassName(context.packageName, name!!)
                }
                return try {
                    // Return codes: -1 when a component started, 404 when none matched, 401 on
                    // SecurityException and 402 on IllegalStateException, which startService
                    // throws while the app is in the background. Any other exception propagates to
                    // the caller.
                    val start: ComponentName? = if (messaging.canWakeUp(context)) {
                        WakefulService.start(context, serviceIntent)
                    } else {
                        val cn = context.startService(serviceIntent)
                        Log.d(
                            "FirebaseMessaging",
                            "Missing wake lock permission, service start may be delayed"
                        )
                        cn
                    }
                    if (start == null) {
                        Log.e("FirebaseMessaging", "Error while delivering the message: ServiceIntent not found.")
                        404
                    } else {
                        -1
                    }
                } catch (e: SecurityException) {
                    Log.e("FirebaseMessaging", "Error while delivering the message to the serviceIntent", e)
                    401
                } catch (e: IllegalStateException) {
                    Log.e("FirebaseMessaging", "Failed to start service while in background: $e")
                    402
                }
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val callable = first as Callable<Unit>
                val onError = second as com.vungle.ads.internal.executor.i_2
                // Forwards the callable and the handler to g_2.a and returns its result unchanged.
                return com.vungle.ads.internal.executor.g_2.a(callable, onError)
            }
            2 -> {
                val remoteConfig = first as RemoteConfig
                val configSettings = second as ConfigSettings
                val settings = remoteConfig.metadata
                // Both values go into one editor and are committed synchronously under the
                // metadata lock. The Boolean from commit is ignored, so null is returned whether
                // or not the write succeeded.
                synchronized(settings.lock) {
                    settings.preferences.edit()
                        .putLong("fetch_timeout_in_seconds", configSettings.fetchTimeoutInSeconds)
                        .putLong("minimum_fetch_interval_in_seconds", configSettings.minimumFetchIntervalInSeconds)
                        .commit()
                }
                return null
            }
            3 -> {
                val cache = first as ConfigCache
                val container = second as ConfigContainer
                val storage = cache.storage
                // Locking on storage keeps concurrent writes from interleaving in one file.
                // MODE_PRIVATE replaces the file's contents.
                synchronized(storage) {
                    val openFileOutput: FileOutputStream =
                        storage.context.openFileOutput(storage.fileName, Context.MODE_PRIVATE)
                    try {
                        // The JSON is turned into a string at write time. If toString or write
                        // throws, finally still closes the stream and the exception then
                        // propagates.
                        openFileOutput.write(container.json.toString().toByteArray(Charsets.UTF_8))
                    } finally {
                        openFileOutput.close()
                    }
                }
                return null
            }
            4 -> {
                val request = first as androidx.localbroadcastmanager.content.b_2
                // c is read as a nullable latch, and when it is null no waiter is signalled.
                val countDownLatch = request.c as CountDownLatch?
                val task = second as com.facebook.w_2
                try {
                    // The result is stored in b before the latch counts down, so a thread
                    // returning from await sees it. If call throws, b keeps its earlier value, the
                    // latch is still released, and the exception leaves this method.
                    val result = task.call()
                    request.b = result
                } finally {
                    if (countDownLatch != null) {
                        countDownLatch.countDown()
                    }
                }
                return null
            }
            5 -> {
                val repository = first as AndroidDiagnosticEventRepository
                @Suppress("UNCHECKED_CAST")
                val metricList = second as List<Nothing>
                // Passes the repository and the list to the static a and returns its result.
                return AndroidDiagnosticEventRepository.a(repository, metricList)
            }
            6 -> {
                // first is the outcome of a worker run. WorkFinished, WorkFailed and WorkReset are
                // handled, and any other type throws. The returned Boolean is true only on the
                // paths that call reschedule or set the state back to ENQUEUED.
                val result = first as WorkResolution
                val workerWrapper = second as WorkerWrapper
                val workDescription = workerWrapper.workDescription
                val workSpecId = workerWrapper.workSpecId
                val workSpecDao = workerWrapper.workSpecDao
                val workSpec = workerWrapper.workSpec
                if (result is WorkFinished) {
                    val data = result.result
                    val state = workSpecDao.getState(workSpecId)
                    val progressDao = workerWrapper.workDatabase.workProgressDao()
                    // The state is read before this delete, and stored progress is removed
                    // whatever the result turns out to be.
                    val deleteProgress = IdStatement(workSpecId, 6)
                    Transactions.perform(progressDao.database, false, true, deleteProgress)
                    if (state != null) {
                        // The worker's result is applied only while the state is RUNNING. A state
                        // that is neither RUNNING nor finished is rescheduled with -512, and a
                        // finished state is left alone with false returned.
                        if (state == WorkState.RUNNING) {
                            when (data) {
                                is WorkSuccess -> {
                                    WorkLogger.get().info(WorkerLog.TAG, "Worker result SUCCESS for $workDescription")
                                    // For periodic work this path neither marks it SUCCEEDED,
                                    // saves output, nor releases dependants.
                                    if (workSpec.isPeriodic()) {
                                        workerWrapper.resetPeriodic()
                                    } else {
                                        workSpecDao.setState(WorkState.SUCCEEDED, workSpecId)
                                        val outputValue = data.outputData
                                        val saveOutput = ValueStatement(9, outputValue, workSpecId)
                                        Transactions.perform(workSpecDao.database, false, true, saveOutput)
                                        // One timestamp is taken before the loop, so every
                                        // dependant released here gets the same last-enqueue time.
                                        val currentTimeMillis = System.currentTimeMillis()
                                        val dependencyDao = workerWrapper.dependencyDao
                                        // Work that was blocked on this one becomes runnable again
                                        for (dependentId in dependencyDao.getDependentWorkIds(workSpecId)) {
                                            if (workSpecDao.getState(dependentId) == WorkState.BLOCKED) {
                                                // Transactions.perform with IdStatement kind 2
                                                // yields a Boolean, and only when it is true does a
                                                // BLOCKED dependant move to ENQUEUED. Dependants in
                                                // any other state are skipped.
                                                val checkPrerequisites = IdStatement(dependentId, 2)
                                                val prerequisitesDone =
                                                    Transactions.perform(dependencyDao.database, true, false, checkPrerequisites) as Boolean
                                                if (prerequisitesDone) {
                                                    WorkLogger.get().info(WorkerLog.TAG, "Setting status to enqueued for $dependentId")
                                                    workSpecDao.setState(WorkState.ENQUEUED, dependentId)
                                                    workSpecDao.setLastEnqueueTime(currentTimeMillis, dependentId)
                                                }
                                            }
                                        }
                                    }
                                }
                                is WorkRetry -> {
                                    WorkLogger.get().info(WorkerLog.TAG, "Worker result RETRY for $workDescription")
                                    // A retry reschedules with -256 and returns true, whether or
                                    // not the work is periodic.
                                    workerWrapper.reschedule(-256)
                                    flag = true
                                }
                                else -> {
                                    WorkLogger.get().info(WorkerLog.TAG, "Worker result FAILURE for $workDescription")
                                    if (workSpec.isPeriodic()) {
                                        workerWrapper.resetPeriodic()
                                    } else {
                                        // Non-periodic failure passes the worker's data to
                                        // setFailed, and flag stays false.
                                        workerWrapper.setFailed(data)
                                    }
                                }
                            }
                        } else if (!state.isFinished()) {
                            flag = true
                            workerWrapper.reschedule(-512)
                        }
                    }
                    return flag
                } else if (result is WorkFailed) {
                    WorkLogger.get().info(WorkerLog.TAG, "Worker result FAILURE for $workDescription")
                    if (workSpec.isPeriodic()) {
                        workerWrapper.resetPeriodic()
                    } else {
                        workerWrapper.setFailed(result.result)
                    }
                    return flag
                } else if (result is WorkReset) {
                    // interrupted is compared with true, so a null value takes the else path.
                    if (workSpec.interrupted == true) {
                        WorkLogger.get().debug(WorkerLog.TAG, "Worker ${workSpec.workerClassName} was interrupted. Backing off.")
                        workerWrapper.reschedule(result.reason)
                        flag = true
                    } else {
                        val state = workSpecDao.getState(workSpecId)
                        if (state != null && !state.isFinished()) {
                            WorkLogger.get().debug(WorkerLog.TAG, "Status for $workSpecId is $state" +
                                    "; not doing any work and rescheduling for later execution")
                            // Unfinished work goes back to ENQUEUED with the stop reason recorded
                            // and its schedule-request time set to -1. Finished work is only
                            // logged, and false is returned.
                            workSpecDao.setState(WorkState.ENQUEUED, workSpecId)
                            workSpecDao.setStopReason(result.reason, workSpecId)
                            workSpecDao.setScheduleRequestedAt(-1L, workSpecId)
                            flag = true
                        } else {
                            WorkLogger.get().debug(WorkerLog.TAG, "Status for $workSpecId is $state ; not doing any work")
                        }
                    }
                    return flag
                } else {
                    throw NoWhenBranchMatchedException()
                }
            }
            7 -> {
                val lottieAnimationView = first as LottieAnimationView
                // cacheComposition has no public getter; nothing in the app turns Lottie's default
                // (on) off.
                val animCache = true
                val assetName = second as String
                // When caching is on, "asset_" plus the name is passed as the third argument
                // (anim.json gives asset_anim.json); otherwise null is passed.
                return if (animCache) {
                    val context = lottieAnimationView.getContext()
                    CompositionFactory.fromAsset(context, assetName, "asset_$assetName")
                } else {
                    CompositionFactory.fromAsset(lottieAnimationView.getContext(), assetName, null)
                }
            }
            8 -> {
                val fileInput = first as InputStream
                val name = second as String
                // No stream is opened or closed here; the caller's InputStream and name go
                // straight to fromJsonStream.
                return CompositionFactory.fromJsonStream(fileInput, name)
            }
            else -> {
                // fromZipStream receives null as its first argument, then the zip stream and the
                // name.
                val fileInput = null
                val name = second as String
                val zipInput = first as ZipInputStream
                return CompositionFactory.fromZipStream(fileInput, zipInput, name)
            }
        }
    }
}
