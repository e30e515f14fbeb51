package net.jalvovia;

import fe.d0_2;

import ge.k0_2;

import net.jalvovia.k_2;

import pe.p_2;

import qe.m_2;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A single shared instance holding no entries. d returns null for every name, and f always returns
 * true.
 */
public final class EmptyHeaders implements k_2 {

    public static final EmptyHeaders instance = new EmptyHeaders();

    private EmptyHeaders() {
    }

    @Override
    public String a(String name) {
        m_2.g(name, "name");
        return k_2.b_2.c(this, name);
    }

    @Override
    public void b(p_2<? super String, ? super List<String>, d0_2> body) {
        m_2.g(body, "body");
        k_2.b_2.b(this, body);
    }

    @Override
    public Set<Map.Entry<String, List<String>>> c() {
        return k0_2.b();
    }

    @Override
    public List<String> d(String name) {
        m_2.g(name, "name");
        // Returns null rather than an empty list, while still rejecting a null name.
        return null;
    }

    @Override
    public boolean e(String name) {
        m_2.g(name, "name");
        return k_2.b_2.a(this, name);
    }

    @Override
    public boolean f() {
        return true;
    }

    @Override
    public String toString() {
        return "Headers " + c();
    }
}
