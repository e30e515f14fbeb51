package app.fblogin;

import fe.d0_2;

import i2.m_2;

import pe.l_2;

import qe.n_2;

/**
 * Default onError. u() casts its argument to m_2, so any other type throws ClassCastException.
 */
final class NoOpErrorAction extends n_2 implements l_2 {
   public static final NoOpErrorAction INSTANCE;

   public Object u(Object p1) {
      m_2 error = (m_2)p1;
      this.ignoreError(error);
      return d0_2.a;
   }

   public final void ignoreError(m_2 it) {
      qe.m_2.f(it, "it");
   }

   static {
      NoOpErrorAction action = new NoOpErrorAction();
      INSTANCE = action;
   }

   NoOpErrorAction() {
      super(1);
   }
}
