package net.jalvovia;

import fe.d0_2;

import ge.k0_2;

import pe.p_2;

import qe.m_2;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class EmptyParameters implements Parameters {

    public static final EmptyParameters instance = new EmptyParameters();

    private EmptyParameters() {
    }

    @Override
    public void b(p_2<? super String, ? super List<String>, d0_2> body) {
        m_2.g(body, "body");
        // Routes back through ParametersExtensions.forEach.
        Parameters.ParametersExtensions.forEach(this, body);
    }

    @Override
    public Set<Map.Entry<String, List<String>>> c() {
        return k0_2.b();
    }

    @Override
    public List<String> d(String str) {
        m_2.g(str, "name");
        return null;
    }

    @Override
    public boolean equals(Object o) {
        // Equal to any Parameters that reports isEmpty, including an empty ParametersImpl. The
        // reverse comparison depends on the other class's equals.
        return (o instanceof Parameters) && ((Parameters) o).isEmpty();
    }

    @Override
    public boolean f() {
        return true;
    }

    @Override
    public boolean isEmpty() {
        return true;
    }

    @Override
    public String toString() {
        return "Parameters " + c();
    }
}
