package com.rendanex.base;

import C6.h_2;

import common.DeviceUtils;

import android.content.Context;

import com.bumptech.glide.b_2;
import com.bumptech.glide.j;

import java.io.InputStream;

import loader.LoaderFactory;

public final class MyAppGlideModule extends DeviceUtils {
    @Override
    public final void registerComponents(Context context, b_2 glide, j registry) {
        h_2.e(glide, "glide");
        // Lets Glide load com.google.firebase.storage.h_2 models as InputStream data through
        // LoaderFactory(14).
        registry.a(com.google.firebase.storage.h_2.class, InputStream.class, new LoaderFactory(14));
    }
}
