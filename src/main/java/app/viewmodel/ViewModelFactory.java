/*
 * Stateless singleton factory that ignores the creation extras and builds each view model from the
 * Java class behind the requested Kotlin class, after rejecting a null class.
 */
package app.viewmodel;

import androidx.lifecycle.o0;
import androidx.lifecycle.q0_2;

import d4.CreationExtras;

import q8.JvmClassMappingKt;

import s8.Intrinsics;

import wc.ViewModelInstances;

import y8.KClass;

public final class ViewModelFactory implements q0_2 {
    public static final ViewModelFactory INSTANCE = new ViewModelFactory();

    @Override
    public final o0 b(KClass modelClass, CreationExtras extras) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        return ViewModelInstances.createViewModel(JvmClassMappingKt.getJavaClass(modelClass));
    }
}
