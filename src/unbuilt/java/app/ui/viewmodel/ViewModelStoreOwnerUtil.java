package app.ui.viewmodel;

import app.core.ProvidedValueFactory;

import android.view.View;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.j0_2;

import j2.m0;

import u0.p_2;
import u0.z_2;

/**
 * Contiene un [z_2] que expone el [ViewModelStoreOwner] actual a la
 * jerarquía actual de composables.
 */
public abstract class ViewModelStoreOwnerUtil {

    /**
     * Composables read the current owner from this local. When nothing provides it, the value
     * comes from the factory.
     */
    public static final z_2 ViewModelStoreOwnerLocal = new z_2(new ProvidedValueFactory(7));

    /**
     * Obtiene el [ViewModelStoreOwner] actual preparado para la composición, ya
     * sea el proporcionado por [ViewModelStoreOwnerLocal] o bien el de la
     * vista de Android actual. Puede devolver null.
     */
    public static ViewModelStoreOwner currentViewModelStoreOwner(p_2 composer) {

        ViewModelStoreOwner owner = (ViewModelStoreOwner) composer.j(ViewModelStoreOwnerLocal);
        if (owner == null) {
            composer.a0(1260197608);
            // Falls back to the owner attached to the current Android view. The result can still
            // be null.
            owner = j0_2.e((View) composer.j(m0.f));
        } else {
            composer.a0(1260196492);
        }
        composer.p(false);

        return owner;
    }
}
