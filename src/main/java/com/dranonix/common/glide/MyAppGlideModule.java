/*
 * Marks the app's single AppGlideModule, from which Glide's annotation processor generates
 * GlideApp; this module adds no registry or option changes of its own.
 */
package com.dranonix.common.glide;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * Glide 的应用模块，注解处理器据此生成 GlideApp（连同 MyGlideExtension 里的选项）
 */
@GlideModule
public final class MyAppGlideModule extends AppGlideModule {

    /**
     * 不再读取 AndroidManifest 里的旧式 GlideModule
     */
    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }
}
