package com.talratra.guang.adsource.baidusource;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.startup.Initializer;

import java.util.Collections;
import java.util.List;

import unnamed.AdInitializer3;
import unnamed.AdLoaderCreator;
import unnamed.AdSourceManager2;
import unnamed.ReflectionTarget;
import unnamed.StringDecoder;

/**
 * Registers the Baidu ad source at start, as its CSJ, GDT and Kuaishou siblings do: the SDK initializer
 * (AdInitializer3) and the loader factory (AdLoaderCreator) that AdSourceManager2 creates by reflection.
 */
public class BaiduSourceInitializer implements Initializer<Boolean> {

    @NonNull
    @Override
    public Boolean create(@NonNull Context context) {
        ReflectionTarget adSourceInfo = new ReflectionTarget();
        adSourceInfo.methodName = StringDecoder.decode(new byte[]{}, new byte[]{});
        adSourceInfo.sourceClass = AdInitializer3.class;
        adSourceInfo.targetClass = AdLoaderCreator.class;
        adSourceInfo.typeCode = 30002;
        adSourceInfo.className = StringDecoder.decode(new byte[]{}, new byte[]{});
        AdSourceManager2.registerConfig(adSourceInfo);
        return Boolean.TRUE;
    }

    @NonNull
    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        return Collections.emptyList();
    }
}
