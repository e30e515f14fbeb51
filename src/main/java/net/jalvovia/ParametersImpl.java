package net.jalvovia;

import java.util.List;
import java.util.Map;

import qe.m_2;

public final class ParametersImpl extends ld.u_2 implements Parameters {

    public ParametersImpl(Map<String, ? extends List<String>> values) {
        super(true, values);
        m_2.g(values, "values");
    }

    @Override
    public String toString() {
        // Prints as "Parameters " followed by c().
        return "Parameters " + c();
    }
}
