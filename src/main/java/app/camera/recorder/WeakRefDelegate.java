package app.camera.recorder;

import java.lang.ref.WeakReference;

import qe.m_2;

import te.c_2;

import xe.j_2;

/**
 * Holds its value weakly, so reads can return null once the referent is collected, even after a
 * non-null write.
 */
public final class WeakRefDelegate<T> implements c_2<Object, T>  {
   private WeakReference<T> ref;

   public WeakRefDelegate(T ref) {
      // A null initial value leaves ref unset, so reads return null.
      if (ref != null) {
         this.ref = new WeakReference<>(ref);
      }

   }

   @Override
   public void a(final Object thisRef, final j_2<?> property, T value) {
      m_2.f(property, "property");
      if (value != null) {
         this.ref = new WeakReference<>(value);
      } else {
         // Clearing drops the reference itself, not just its referent.
         this.ref = null;
      }

   }

   @Override
   public T b(final Object thisRef, final j_2<?> property) {
      m_2.f(property, "property");
      WeakReference<T> reference = this.ref;
      return reference != null ? reference.get() : null;
   }
}
