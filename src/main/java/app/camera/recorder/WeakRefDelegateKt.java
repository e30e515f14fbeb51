package app.camera.recorder;

public final class WeakRefDelegateKt  {
   public static final <T> WeakRefDelegate<T> weakRef(T obj) {
    return new WeakRefDelegate<>(obj);
   }

   // Uses null as the initial value when bit 1 of mask is set.
   public static WeakRefDelegate weakRef$default(Object obj, int mask, Object marker) {
      if ((mask & 1) != 0) {
         obj = null;
      }

      return weakRef(obj);
   }
}
