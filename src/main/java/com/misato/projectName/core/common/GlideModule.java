package com.misato.projectName.core.common;

import a2.a_2;

/**
 * Adds no members; all behaviour comes from the superclass.
 */
public final class GlideModule extends a_2 {

    public GlideModule() {
    }

}
