/*
 * Backs a Kotlin delegated property with a WeakReference, so the property never keeps its value
 * reachable. The constructor and setValue replace the reference, storing none for null, and
 * getValue reads it back. thisRef is ignored, so one delegate holds a single value no matter which
 * owner it is read through.
 */
package app.camera.recorder;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;

import kotlin.properties.ReadWriteProperty;

import kotlin.reflect.KProperty;

public final class WeakRefDelegate<T> implements ReadWriteProperty<Object, T>  {
   private WeakReference<T> ref;

   public WeakRefDelegate(T ref) {
      if (ref != null) {
         this.ref = new WeakReference<>(ref);
      }

   }

   @Override
   public void setValue(final Object thisRef, final KProperty<?> property, T value) {
      Intrinsics.checkNotNullParameter(property, "property");
      if (value != null) {
         this.ref = new WeakReference<>(value);
      } else {
         this.ref = null;
      }

   }

   @Override
   public T getValue(final Object thisRef, final KProperty<?> property) {
      Intrinsics.checkNotNullParameter(property, "property");
      WeakReference<T> reference = this.ref;
      // Returns null when nothing was stored, when null was set, or when the referent has been
      // garbage-collected, so readers must expect null at any time.
      return reference != null ? reference.get() : null;
   }
}
