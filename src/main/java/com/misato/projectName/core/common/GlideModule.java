/*
 * Subclasses Glide's AppGlideModule without overriding anything, so Glide's defaults apply.
 */
package com.misato.projectName.core.common;

import com.bumptech.glide.module.AppGlideModule;

public final class GlideModule extends AppGlideModule {

    public GlideModule() {
    }

}
