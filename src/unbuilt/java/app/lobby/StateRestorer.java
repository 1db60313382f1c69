/*
 * Tracks through active whether its owner is started. attach, called once during the owner's
 * initialization, registers a kind-0 LifecycleDispatcher that sets active on ON_START and clears
 * it on ON_STOP.
 */
package app.lobby;

import app.dispatch.h;

import android.os.Bundle;

import androidx.lifecycle.p_2;
import androidx.lifecycle.u_2;

import b5.e_2;

import java.util.LinkedHashMap;

import s7.i_2;

public final class StateRestorer {
    public boolean active;
    public boolean attached;
    public final e_2 owner;
    public final i_2 components = new i_2();
    public final LinkedHashMap providers = new LinkedHashMap();
    public Bundle savedState;
    public final h registry;
    public boolean restored;

    public StateRestorer(e_2 owner, h registry) {
        this.owner = owner;
        this.registry = registry;
        this.active = true;
    }

    /**
     * Throws unless the owner's lifecycle is still INITIALIZED and attach has not run before.
     * registry.d() runs before the observer is added, and attached is set only after both succeed.
     */
    public final void attach() {
        u_2 lifecycleOwner = this.owner;
        if (lifecycleOwner.g().c != p_2.INITIALIZED) {
            throw new IllegalStateException("Restarter must be created only during owner's initialization stage");
        }
        if (this.attached) {
            throw new IllegalStateException("SavedStateRegistry was already attached.");
        }
        this.registry.d();
        lifecycleOwner.g().a(new LifecycleDispatcher(0, this));
        this.attached = true;
    }
}
