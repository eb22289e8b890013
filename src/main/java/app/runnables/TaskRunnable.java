/*
 * Packs many unrelated deferred jobs into one Runnable: the constructor stores a target and a
 * kind, and run() casts the target to the type that kind expects and performs one job on it.
 * Several kinds repost the runnable they belong to, so a redraw loop or scroll animation keeps
 * going until a condition stops it. Kinds 8 and 10 wrap themselves in a new instance whose target
 * is the wrapping runnable. A target that does not match its kind fails with ClassCastException at
 * the cast. The three typed constructors fix kinds 29, 26 and 27 and reject a null target.
 */
package app.runnables;

import loading.LoadingPanel;

import app.installations.InstallationsClient;

import connection.ServiceConnectionHandler;

import app.task2.ReferenceCleaner;

import clicks.DisplayUtils;
import clicks.OverlayClient;
import clicks.OverlayHandle;
import clicks.ServiceConnectionManager;

import widgets.StateSettlingTracker;

import timing.Metric;

import continuations.FetchContinuation;

import config.RealtimeConfigClient;
import config.RetryState;

import dispatch.CallbackContinuation;

import scrolling.ListAutoScroller;
import scrolling.ScrollRamp;

import drag.DragTracker;

import refs.ResourceReference;

import safety.SafeCall;

import interpolators.EasingInterpolator;

import animation.AnimatorCallback;

import android.app.Activity;
import android.os.SystemClock;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.m0_2;
import androidx.constraintlayout.helper.widget.Carousel;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.l_2;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.solletor.compass.maps.digitalcompass.R;
import com.solletor.compass.maps.digitalcompass.View.AccelerometerView;
import com.solletor.compass.maps.digitalcompass.View.CompassMapView;
import com.solletor.compass.maps.digitalcompass.View.CompassView;
import com.solletor.compass.maps.digitalcompass.View.CompassViewLocationInfo;
import com.solletor.compass.maps.digitalcompass.activity.CalculatingActivity;
import com.solletor.compass.maps.digitalcompass.activity.CompassActivity;
import com.solletor.compass.maps.digitalcompass.activity.LocationInfoActivity;
import com.solletor.compass.maps.digitalcompass.activity.LocationInfoActivity2;
import com.solletor.compass.maps.digitalcompass.activity.SettingActivity;
import com.facebook.ads.MediaView;
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;
import com.facebook.internal.N_2;
import com.facebook.internal.O_2;
import com.google.ads.noninterruptive.squeezebackad.SqueezeBackAd;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.NonGmsServiceBrokerClient;
import com.google.android.gms.common.api.internal.zaar;
import com.google.android.gms.common.api.internal.zabk;
import com.google.android.gms.common.api.internal.zacm;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.firebase.perf.metrics.AppStartTrace;

import java.io.IOException;
import java.lang.ref.ReferenceQueue;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.Date;
import java.util.Iterator;
import java.util.Objects;

public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch of run(): values 0 to 28 have their own case, and any other value goes to
     * the default branch, which expects a zacm target.
     */
    public final int kind;
    /**
     * Object the chosen branch casts and works on; for kinds 7 and 9 it is itself a TaskRunnable
     * whose own target is the view.
     */
    public final Object target;

    public TaskRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Resets the parent MotionLayout's progress to 0, then jumps to the index the
                // carousel already reports, so it settles on its current item.
                Carousel carousel = (Carousel) this.target;
                ((MotionLayout) carousel.getParent()).setProgress(0.0f);
                int index = carousel.getCurrentIndex();
                carousel.jumpToIndex(index);
                return;
            case 1:
                LoadingPanel provider = (LoadingPanel) this.target;
                // With no loading view nothing happens; in picture-in-picture mode the panel is
                // dismissed instead of resized.
                View view = (View) provider.loadingView;
                if (view != null) {
                    Activity activity = (Activity) provider.activity;
                    if (activity.isInPictureInPictureMode()) {
                        provider.dismiss();
                    } else {
                        // A RuntimeException during the update is logged and swallowed, and the
                        // previous window size stays in place; null layout params skip the update.
                        try {
                            WindowManager.LayoutParams layoutParams = (WindowManager.LayoutParams) view.getLayoutParams();
                            if (layoutParams != null) {
                                // Height is the smaller of the dimension resource and 60% of
                                // screen height; on a 2000 px screen it is capped at 1200 px even
                                // if the resource is larger.
                                layoutParams.height = Math.min(activity.getResources().getDimensionPixelSize(R.dimen.fb_loading_view_width), (int) (DisplayUtils.screenHeight(activity) * 0.6f));
                                // Wide screens (over 640 dp) get a fixed 640 dp width; narrower
                                // ones match the parent.
                                if (activity.getResources().getConfiguration().screenWidthDp > 640) {
                                    layoutParams.width = DisplayUtils.dpToPx(activity, 640);
                                } else {
                                    layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                                }
                                ((WindowManager) provider.windowManager).updateViewLayout(view, layoutParams);
                                Log.i("HsdpLoadingPanel", "updateLoadingView: updated window size.");
                            }
                        } catch (RuntimeException e) {
                            Log.e("HsdpLoadingPanel", "updateLoadingView: error updating window size.", e);
                        }
                    }
                }
                return;
            case 2:
                // Tears down a bound service link: the death recipient is unlinked before the
                // reference is cleared, so no death notice arrives for a service already dropped.
                // Listeners are notified only when a service was present, while bound is cleared
                // either way.
                ServiceConnectionManager manager = (ServiceConnectionManager) ((ServiceConnectionHandler) this.target).manager;
                if (manager.service != null) {
                    if (Log.isLoggable("ServiceConnMgrImpl", Log.INFO)) {
                        Log.i("ServiceConnMgrImpl", "unlinkToDeath");
                    }
                    manager.service.asBinder().unlinkToDeath(manager.deathRecipient, 0);
                    manager.service = null;
                    Log.i("ServiceConnMgrImpl", "notifyOnDisconnected in onServiceDisconnected()");
                    manager.notifyOnDisconnected();
                }
                manager.bound = false;
                return;
            case 3:
                OverlayClient overlayClient = (OverlayClient) this.target;
                // Each overlay is released with code 4 and removed through the iterator, which is
                // the only way to remove from the map mid-iteration without
                // ConcurrentModificationException; the map ends empty.
                Iterator it = overlayClient.overlays.values().iterator();
                while (it.hasNext()) {
                    ((OverlayHandle) it.next()).release(4);
                    it.remove();
                }
                Log.d("HsdpClientImpl", "HSDP overlays: empty");
                return;
            case 4:
                AppStartTrace appStartTrace = (AppStartTrace) this.target;
                // A fresh Metric goes into j only when i is still null; an existing i leaves j
                // untouched.
                if (appStartTrace.i == null) {
                    appStartTrace.j = new Metric();
                }
                return;
            case 5:
                AccelerometerView accelerometerView = (AccelerometerView) this.target;
                accelerometerView.invalidate();
                // Removing pending copies before posting leaves at most one queued on the handler,
                // so the redraw repeats about every 33 ms (roughly 30 frames a second) instead of
                // multiplying.
                accelerometerView.handler.removeCallbacks(this);
                accelerometerView.handler.postDelayed(this, 33);
                return;
            case 6:
                com.solletor.compass.maps.digitalcompass.View.CompassMapView compassMapView = (com.solletor.compass.maps.digitalcompass.View.CompassMapView) this.target;
                // Same loop as kind 5 at 16 ms, roughly 60 frames a second.
                compassMapView.invalidate();
                compassMapView.handler.removeCallbacks(this);
                compassMapView.handler.postDelayed(this, 16);
                return;
            case 7:
                // The target is the kind-8 runnable, and that outer runnable is what gets removed
                // and reposted. Each 16 ms cycle re-enters kind 8, which hops back onto the UI
                // thread through a new kind-7 instance.
                TaskRunnable compassRedraw = (TaskRunnable) this.target;
                CompassView compassView = (CompassView) compassRedraw.target;
                compassView.invalidate();
                compassView.handler.removeCallbacks(compassRedraw);
                compassView.handler.postDelayed(compassRedraw, 16);
                return;
            case 8:
                ((CompassActivity) ((CompassView) this.target).getContext()).runOnUiThread(new TaskRunnable(this, 7));
                return;
            case 9:
                // Same two-step loop as kinds 7 and 8, for the location-info view, whose context
                // must be a LocationInfoActivity2.
                TaskRunnable locationRedraw = (TaskRunnable) this.target;
                CompassViewLocationInfo compassViewLocationInfo = (CompassViewLocationInfo) locationRedraw.target;
                compassViewLocationInfo.invalidate();
                compassViewLocationInfo.handler.removeCallbacks(locationRedraw);
                compassViewLocationInfo.handler.postDelayed(locationRedraw, 16);
                return;
            case 10:
                ((LocationInfoActivity2) ((CompassViewLocationInfo) this.target).getContext()).runOnUiThread(new TaskRunnable(this, 9));
                return;
            case 11:
                CalculatingActivity calculatingActivity = (CalculatingActivity) this.target;
                // Results appear and every progress element is removed from layout.
                calculatingActivity.resultView.setVisibility(View.VISIBLE);
                calculatingActivity.resultDetailsView.setVisibility(View.VISIBLE);
                calculatingActivity.progressView.setVisibility(View.GONE);
                calculatingActivity.progressImage.setVisibility(View.GONE);
                calculatingActivity.progressText.setVisibility(View.GONE);
                return;
            case 12:
                LocationInfoActivity locationInfoActivity = (LocationInfoActivity) this.target;
                // Connectivity check against a public DNS server (the network.check.host/port settings can
                // point it elsewhere)
                try {
                    // Blocking connect with a 1500 ms timeout, so this must not run on the main
                    // thread. Success is silent; any IOException shows the no-internet toast on the
                    // main thread.
                    Socket socket = new Socket();
                    // The system properties override host and port; Integer.getInteger falls back
                    // to 53 when the port property is absent or not an integer.
                    socket.connect(new InetSocketAddress(System.getProperty("network.check.host", "8.8.8.8"), Integer.getInteger("network.check.port", 53)), 1500);
                    socket.close();
                    return;
                } catch (IOException e) {
                    locationInfoActivity.runOnUiThread(() -> Toast.makeText(locationInfoActivity.getBaseContext(), locationInfoActivity.getString(R.string.no_internet), Toast.LENGTH_SHORT).show());
                    return;
                }
            case 13:
                // Same check as kind 12, with the toast shown on LocationInfoActivity2.
                LocationInfoActivity2 locationInfoActivity2 = (LocationInfoActivity2) this.target;
                try {
                    Socket checkSocket = new Socket();
                    checkSocket.connect(new InetSocketAddress(System.getProperty("network.check.host", "8.8.8.8"), Integer.getInteger("network.check.port", 53)), 1500);
                    checkSocket.close();
                    return;
                } catch (IOException e) {
                    locationInfoActivity2.runOnUiThread(() -> Toast.makeText(locationInfoActivity2.getBaseContext(), locationInfoActivity2.getString(R.string.no_internet), Toast.LENGTH_SHORT).show());
                    return;
                }
            case 14:
                SettingActivity settingActivity = (SettingActivity) this.target;
                // A repeat count of -1 loops the 500 ms pulse on the highlight view indefinitely;
                // nothing here stops it.
                YoYo.with(Techniques.Pulse).duration(500).repeat(-1).playOn(settingActivity.highlightView);
                return;
            case 15:
                ReferenceCleaner cleaner = (ReferenceCleaner) this.target;
                // Never returns: it blocks on the reference queue and hands each enqueued
                // reference to cleanUp, so it needs a thread of its own. Every reference put on
                // that queue must be a ResourceReference or the cast throws.
                while (true) {
                    try {
                        cleaner.cleanUp((ResourceReference) ((ReferenceQueue) cleaner.referenceQueue).remove());
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                    }
                }
            case 16:
                StateSettlingTracker sheetSettler = (StateSettlingTracker) this.target;
                // Clearing posted first records that this pass is no longer pending before any
                // further settling is requested.
                sheetSettler.posted = false;
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) sheetSettler.behavior;
                DragTracker dragTracker = sheetSettler.dragTracker;
                // Keep settling while the drag tracker reports more motion. Otherwise finish
                // toward targetState, but only while the sheet is settling.
                if (dragTracker == null || !dragTracker.continueSettling()) {
                    int state = bottomSheetBehavior.getState();
                    if (state == BottomSheetBehavior.STATE_SETTLING) {
                        bottomSheetBehavior.setState(sheetSettler.targetState);
                    }
                } else {
                    sheetSettler.continueSettling(sheetSettler.targetState);
                }
                return;
            case 17:
                RealtimeConfigClient client = (RealtimeConfigClient) this.target;
                boolean canConnect;
                // The check and the inProgress update happen under the client's lock, so they are
                // atomic with respect to other code synchronized on the client; the inner
                // synchronized re-enters the same lock.
                synchronized (client) {
                    canConnect = client.canConnect();
                    if (canConnect) {
                        synchronized (client) {
                            client.inProgress = true;
                        }
                    }
                }
                if (canConnect) {
                    RetryState retryState = client.metadata.getRetryState();
                    // While the clock is still before the stored backoff end, only a retry is
                    // scheduled and no network work starts.
                    if (new Date(client.clock.currentTimeMillis()).before(retryState.backoffEnd)) {
                        client.scheduleRetry();
                    } else {
                        Task[] resultTasks = new Task[1];
                        Task[] idAndTokenTasks = new Task[2];
                        InstallationsClient installations = (InstallationsClient) client.installations;
                        Task idTask = installations.requestId();
                        idAndTokenTasks[0] = idTask;
                        Task tokenTask = installations.requestToken();
                        idAndTokenTasks[1] = tokenTask;
                        // The fetch continuation runs only after both the installation id and the
                        // token tasks finish, whether they succeed or not, and is given both tasks
                        // to read their outcomes.
                        Task allComplete = Tasks.whenAllComplete(idAndTokenTasks);
                        FetchContinuation fetchContinuation = new FetchContinuation(client, idTask, tokenTask, 1);
                        Task fetchTask = allComplete.continueWithTask(client.executor, fetchContinuation);
                        resultTasks[0] = fetchTask;
                        // Waits for the fetch task whatever its outcome, then runs a kind-10
                        // CallbackContinuation with it on the client's executor.
                        Tasks.whenAllComplete(resultTasks).continueWith(client.executor, new CallbackContinuation(10, client, fetchTask));
                    }
                }
                return;
            case 18:
                ListAutoScroller autoScroller = (ListAutoScroller) this.target;
                // Runs one frame of auto-scrolling; once animating is false the runnable does
                // nothing and is not reposted.
                if (autoScroller.animating) {
                    boolean finished = true;
                    // A pending reset restarts the ramp from now: stopTime -1 marks no stop
                    // requested, and lastDeltaTime starts at startTime so the first frame measures
                    // elapsed time from the restart.
                    if (autoScroller.needsReset) {
                        autoScroller.needsReset = false;
                        ScrollRamp ramp = autoScroller.scroller;
                        ramp.startTime = AnimationUtils.currentAnimationTimeMillis();
                        ramp.stopTime = -1;
                        ramp.lastDeltaTime = ramp.startTime;
                        ramp.stopValue = 0.5f;
                    }
                    ScrollRamp currentRamp = autoScroller.scroller;
                    // The ramp is unfinished while no stop is set (stopTime <= 0) or while now is
                    // within rampDownDuration after stopTime; stopTime 1000 with rampDownDuration
                    // 500 keeps frames coming until 1500.
                    if (currentRamp.stopTime <= 0 || AnimationUtils.currentAnimationTimeMillis() <= currentRamp.stopTime + ((long) currentRamp.rampDownDuration)) {
                        finished = false;
                    }
                    if (!finished) {
                        if (autoScroller.shouldAnimate()) {
                            boolean needsCancel = autoScroller.needsCancel;
                            View targetView = autoScroller.target;
                            // One ACTION_CANCEL is sent so the target abandons its own
                            // touch handling before scrolling begins.
                            if (needsCancel) {
                                autoScroller.needsCancel = false;
                                long uptimeMillis = SystemClock.uptimeMillis();
                                MotionEvent cancelEvent = MotionEvent.obtain(uptimeMillis, uptimeMillis, MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0);
                                targetView.onTouchEvent(cancelEvent);
                                cancelEvent.recycle();
                            }
                            ScrollRamp activeRamp = autoScroller.scroller;
                            if (activeRamp.lastDeltaTime != 0) {
                                long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                                float value = activeRamp.valueAt(currentAnimationTimeMillis);
                                // Factor is 4v − 4v², a parabola that is 0 at v = 0 and v = 1 and
                                // peaks at 1 when v = 0.5; v = 0.25 gives 1 − 0.25 = 0.75.
                                float factor = (value * 4.0f) + (value * -4.0f * value);
                                long elapsed = currentAnimationTimeMillis - activeRamp.lastDeltaTime;
                                activeRamp.lastDeltaTime = currentAnimationTimeMillis;
                                float scaled = ((float) elapsed) * factor;
                                // Distance is velocityY × elapsed ms × factor, truncated to int;
                                // velocityY 2 over 16 ms at factor 0.75 scrolls the list by 24 px.
                                autoScroller.listView.scrollListBy((int) (activeRamp.velocityY * scaled));
                                View animatedView = autoScroller.target;
                                // Reposting on the next animation frame continues the loop until
                                // one of the stop paths clears animating.
                                animatedView.postOnAnimation(this);
                                return;
                            }
                            // A lastDeltaTime of 0 means the ramp was never started, and this is
                            // reported as an error instead of scrolling by a bogus delta.
                            throw new RuntimeException("Cannot compute scroll delta before calling start()");
                        }
                        // shouldAnimate() returning false ends the animation even though the ramp
                        // has not finished.
                        autoScroller.animating = false;
                        return;
                    }
                    autoScroller.animating = false;
                    return;
                }
                return;
            case 19:
                m0_2 dropDownItem = (m0_2) this.target;
                dropDownItem.l = null;
                dropDownItem.drawableStateChanged();
                return;
            case 20:
                ((Toolbar) this.target).showOverflowMenu();
                return;
            case 21:
                ViewPager viewPager = (ViewPager) this.target;
                // A new layout pass repopulates the pages.
                viewPager.requestLayout();
                return;
            case 22:
                l_2 requestManager = (l_2) this.target;
                requestManager.c.b(requestManager);
                return;
            case 23:
                MediaView mediaView = (MediaView) this.target;
                // Rebuilds the media view's implementation: children and the old component API are
                // dropped, and a new MediaViewApi is loaded for the stored constructor context. It
                // is attached before initialize receives the saved constructor parameters.
                mediaView.removeAllViews();
                mediaView.mAdComponentViewApi = null;
                mediaView.mMediaViewApi = DynamicLoaderFactory.makeLoader(mediaView.mConstructorParams.getContext()).createMediaViewApi();
                mediaView.attachAdComponentViewApi(mediaView.mMediaViewApi);
                mediaView.mMediaViewApi.initialize(mediaView.mConstructorParams, mediaView);
                return;
            case 24:
                // Skipped entirely when crashing. Any Throwable goes to SafeCall.handleThrowable
                // instead of escaping run().
                if (!SafeCall.isCrashing(this)) {
                    try {
                        O_2.a((N_2) this.target);
                        return;
                    } catch (Throwable throwable) {
                        SafeCall.handleThrowable(this, throwable);
                        return;
                    }
                } else {
                    return;
                }
            case 25:
                SqueezeBackAd squeezeBackAd = (SqueezeBackAd) this.target;
                // The view reached through i(...).j becomes visible and clickable, and a c_2
                // runnable is posted after 1000 ms. The view from f(...) scales to 0.6 on both
                // axes over 400 ms with an easing interpolator, and its animator events go to a
                // kind-6 AnimatorCallback holding this runnable.
                SqueezeBackAd.p(squeezeBackAd);
                View overlayView = SqueezeBackAd.i(squeezeBackAd).j;
                overlayView.setVisibility(View.VISIBLE);
                overlayView.setClickable(true);
                SqueezeBackAd.e(squeezeBackAd).postDelayed(new com.google.ads.noninterruptive.squeezebackad.c_2(SqueezeBackAd.i(squeezeBackAd), 0), 1000);
                SqueezeBackAd.f(squeezeBackAd).animate().scaleX(0.6f).scaleY(0.6f).setDuration(400).setInterpolator(new EasingInterpolator(1)).setListener(new AnimatorCallback(this, 6)).start();
                return;
            case 26:
                zaar availabilityTask = (zaar) this.target;
                availabilityTask.d.cancelAvailabilityErrorNotifications(availabilityTask.c);
                return;
            case 27:
                ((zabk) this.target).a();
                return;
            case 28:
                NonGmsServiceBrokerClient nonGmsServiceBrokerClient = (NonGmsServiceBrokerClient) this.target;
                nonGmsServiceBrokerClient.i = false;
                nonGmsServiceBrokerClient.h = null;
                nonGmsServiceBrokerClient.b();
                nonGmsServiceBrokerClient.e.onConnectionSuspended(1);
                return;
            default:
                ((zacm) this.target).g.zaa(new ConnectionResult(4));
                return;
        }
    }

    /**
     * Kind 29 has no case label, so run() takes the default branch; requireNonNull makes a null
     * target fail here rather than later inside run().
     */
    public TaskRunnable(zacm target) {
        this.kind = 29;
        Objects.requireNonNull(target);
        this.target = target;
    }

    /**
     * Fixes kind 26, the branch that casts to zaar; a null target fails at construction.
     */
    public TaskRunnable(zaar target) {
        this.kind = 26;
        Objects.requireNonNull(target);
        this.target = target;
    }

    /**
     * Fixes kind 27, the branch that calls a() on the zabk target; a null target fails at
     * construction.
     */
    public TaskRunnable(zabk target) {
        this.kind = 27;
        Objects.requireNonNull(target);
        this.target = target;
    }
}
