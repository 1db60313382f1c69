/*
 * Hooks registry up to the owner's lifecycle once, and only while owner.g().c is still
 * p_2.INITIALIZED. attach calls registry.d(), adds an f_2 built with this controller to owner.g(),
 * and then sets attached, so a second attach fails.
 */
package app.savedstate;

import android.os.Bundle;

import androidx.lifecycle.p_2;
import androidx.lifecycle.u_2;

import app.typeres.f_2;

import java.util.LinkedHashMap;

import o.t1_2;

import p4.e_2;

/**
 * Attaches a saved-state registry to its owner's lifecycle.
 */
public final class SavedStateController {
    public final e_2 owner;
    public final t1_2 registry;
    public final m4.e_2 components;
    public final LinkedHashMap providers;
    public boolean restored;
    public boolean allowRestore;
    public boolean attached;
    public Bundle savedState;
    public SavedStateController(e_2 owner, t1_2 registry) {
        this.owner = owner;
        this.registry = registry;
        this.components = new m4.e_2(11);
        this.providers = new LinkedHashMap();
        this.allowRestore = true;
    }

    /**
     * Both checks come before any side effect, so a rejected call leaves the registry and
     * lifecycle untouched.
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
        lifecycleOwner.g().a(new f_2(1, this));
        this.attached = true;
    }
}
