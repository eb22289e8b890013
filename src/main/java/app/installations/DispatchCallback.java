/*
 * One class stands in for many small callbacks: it implements ten single-method interfaces, and in
 * most of them a switch on the kind fixed at construction picks the behaviour. So an instance only
 * makes sense through the interface its kind belongs to. Component factories, byte encoders, task
 * continuations, transition-event dispatch and a corner transform all share this pattern, while
 * accept, transform and get ignore kind entirely.
 */
package app.installations;

import app.notification.NotificationHolder;
import app.notification.NotificationRegistry;
import app.notification.NotificationSource;

import app.task2.EncoderHolder;

import androidx.transition.Transition;

import callbacks.ResultCallback;

import com.facebook.login.widget.LoginButton;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.perf.FirebasePerfRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

import components.InstanceFactory;
import components.LazyValue;
import components.QualifiedKey;

import config.ConfigSnapshot;
import config.FetchResponse;

import deferred.ProviderSlot;
import deferred.ResultHolder;

import dependencies.DependencyContainer;

import encoding.ConfigHolder;

import events.SessionEvent;

import executors.SingletonExecutor;

import functions.Mapper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

import protos.ProtoMessage;

import providers.ValueProvider;

import shapes.BoundedCorner;
import shapes.Corner;
import shapes.CornerOperator;
import shapes.FixedCorner;

import transitions.ObserverNotification;
import transitions.TransitionObserver;

import widgets.Receiver;

public final class DispatchCallback implements InstanceFactory, Mapper, Continuation, ValueProvider, ResultCallback, Receiver, SuccessContinuation, CornerOperator, ProviderSlot, ObserverNotification {
    /**
     * Picks the branch inside each switch; an unlisted value falls to that method's default, so
     * one value can mean something in several methods.
     */
    public final int kind;

    public DispatchCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object obj) {
        com.facebook.m_2 value = (com.facebook.m_2) obj;
        int buttonValue = LoginButton.y;
    }

    @Override
    public final Object apply(Object obj) {
        // Kind 5 encodes a SessionEvent with the shared encoder; every other kind expects a
        // ProtoMessage, and any other type throws ClassCastException.
        switch (this.kind) {
            case 5:
                SessionEvent event = (SessionEvent) obj;
                ConfigHolder configHolder = EncoderHolder.encoder;
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                try {
                    // An IOException is swallowed, so the result holds whatever bytes were written
                    // before the failure, possibly none.
                    configHolder.encode(event, byteArrayOutputStream);
                } catch (IOException e) {
                }
                return byteArrayOutputStream.toByteArray();
            default:
                return ((ProtoMessage) obj).toByteArray();
        }
    }

    @Override
    public final Object create(DependencyContainer container) {
        // Kinds 0, 6 and 13 delegate to registrar factories, 14 builds a notification registry, 25
        // to 28 supply executors, and any other kind falls back to the sessions registrar.
        switch (this.kind) {
            case 0:
                return FirebaseInstallationsRegistrar.a(container);
            case 6:
                return FirebasePerfRegistrar.a(container);
            case 13:
                return AbtRegistrar.a(container);
            case 14:
                Set set = container.getSet(QualifiedKey.of(NotificationSource.class));
                NotificationHolder notificationHolder = NotificationHolder.instance;
                // Double-checked initialization: the first read skips the lock once a holder
                // exists, and the re-read under the class lock stops two threads from each
                // creating a NotificationHolder.
                if (notificationHolder == null) {
                    synchronized (NotificationHolder.class) {
                        notificationHolder = NotificationHolder.instance;
                        if (notificationHolder == null) {
                            notificationHolder = new NotificationHolder(0);
                            NotificationHolder.instance = notificationHolder;
                        }
                    }
                }
                return new NotificationRegistry(set, notificationHolder);
            case 25:
                // Kinds 25 to 27 each read a different lazy executor slot and cast it to
                // ScheduledExecutorService.
                return (ScheduledExecutorService) ExecutorsRegistrar.a.get();
            case 26:
                return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
            case 27:
                return (ScheduledExecutorService) ExecutorsRegistrar.b.get();
            case 28:
                LazyValue lazyValue = ExecutorsRegistrar.a;
                return SingletonExecutor.INSTANCE;
            default:
                return FirebaseSessionsRegistrar.b(container);
        }
    }

    @Override
    public final Task then(Object obj) {
        // Both branches return an already completed task with a null result; the argument is only
        // cast, so a wrong type throws ClassCastException.
        switch (this.kind) {
            case 16:
                FetchResponse response = (FetchResponse) obj;
                return Tasks.forResult(null);
            default:
                ConfigSnapshot snapshot = (ConfigSnapshot) obj;
                return Tasks.forResult(null);
        }
    }

    @Override
    public final Corner transform(Corner corner) {
        // Only a FixedCorner is replaced, by a BoundedCorner of the same size; any other corner,
        // null included, is returned unchanged.
        if (corner instanceof FixedCorner) {
            FixedCorner fixedCorner = (FixedCorner) corner;
            corner = new BoundedCorner(fixedCorner.size);
        }
        return corner;
    }

    @Override
    public final void dispatch(TransitionObserver observer, Transition transition) {
        // Kinds 20 to 23 map to started, ended, cancelled and paused; every other kind, not just
        // 24, delivers onResumed.
        switch (this.kind) {
            case 20:
                observer.onTransitionStarted(transition);
                return;
            case 21:
                observer.onTransitionEnded(transition);
                return;
            case 22:
                observer.onTransitionCancelled(transition);
                return;
            case 23:
                observer.onPaused();
                return;
            default:
                observer.onResumed();
                return;
        }
    }

    @Override
    public final void handle(ResultHolder resultHolder) {
    }

    @Override
    public final Object get() {
        // Throws for every kind.
        throw new IllegalStateException();
    }

    @Override
    public final Object then(Task task) {
        // Returns a constant without reading the task: 403 for kind 2, -1 for all others.
        switch (this.kind) {
            case 2:
                return 403;
            default:
                return -1;
        }
    }
}
