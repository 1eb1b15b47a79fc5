/*
 * Relays LiveData values to a wrapped observer, holding back those that arrive while a
 * LifecycleOwner is below STARTED. The constructor registers the instance on the owner's lifecycle
 * and, through observeForever, on the LiveData. onChanged then either forwards a value or appends
 * it to pendingValues, and onEvent drains that list on ON_START or ON_RESUME. ON_DESTROY removes
 * both registrations and drops every reference.
 */
package com.garvenix.feature.bus;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.OnLifecycleEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * Forwards LiveData values to an observer while the owner is at least started;
 * values arriving earlier are queued and delivered on the next start or resume.
 */
public class AnyEventObserver<T> implements LifecycleObserver, Observer<T> {

    private LiveData<T> liveData;
    private LifecycleOwner owner;
    private Observer<? super T> observer;
    /**
     * Values received before the owner reached STARTED, kept in arrival order; for example a then
     * b arriving while CREATED are both delivered, a first, on the next start, and the list is
     * then emptied.
     */
    private final List<T> pendingValues = new ArrayList<>();

    public AnyEventObserver(LiveData<T> liveData, LifecycleOwner owner,
            Observer<? super T> observer) {
        this.liveData = liveData;
        this.owner = owner;
        this.observer = observer;
        owner.getLifecycle().addObserver(this);
        // When the LiveData already holds a value, observeForever delivers it at once, so that
        // value is queued or passed on according to the owner's current state.
        this.liveData.observeForever(this);
    }

    public static <T> void observe(LiveData<T> liveData, LifecycleOwner owner,
            Observer<? super T> observer) {
        // A destroyed lifecycle dispatches no further events, so onDestroy would never run and the
        // forever observation would never be removed.
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        new AnyEventObserver<>(liveData, owner, observer);
    }

    private boolean isStarted() {
        return owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private void onDestroy() {
        liveData.removeObserver(this);
        liveData = null;
        owner.getLifecycle().removeObserver(this);
        owner = null;
        pendingValues.clear();
        observer = null;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    private void onEvent(LifecycleOwner owner, Lifecycle.Event event) {
        // Ignores events once onDestroy has cleared the owner reference.
        if (owner != this.owner) {
            return;
        }
        if (event == Lifecycle.Event.ON_START || event == Lifecycle.Event.ON_RESUME) {
            for (int i = 0; i < pendingValues.size(); i++) {
                observer.onChanged(pendingValues.get(i));
            }
            pendingValues.clear();
        }
    }

    @Override
    public void onChanged(T t) {
        if (isStarted()) {
            observer.onChanged(t);
        } else {
            pendingValues.add(t);
        }
    }
}
