package com.talratra.guang.adsource.csjsource;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.startup.Initializer;

import java.util.Collections;
import java.util.List;

import unnamed.ReflectionTarget;
import unnamed.DefaultAdLoaderFactory;
import unnamed.StringDecoder;
import unnamed.AdSourceManager2;
import unnamed.ToutiaoSdkInitializer;

/**
 * 广告源初始化入口
 */
public class CsjSourceInitializer implements Initializer<Boolean> {

    @NonNull
    @Override
    public Boolean create(@NonNull Context context) {
        long startTime = System.currentTimeMillis();
        Boolean result = this.initCsjSource();
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1704856075491L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    @NonNull
    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        long startTime = System.currentTimeMillis();
        List<Class<? extends Initializer<?>>> dependencyList = Collections.emptyList();
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1704856075491L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return dependencyList;
    }

    /**
     * 注册穿山甲广告源
     *
     * @return 注册结果
     */
    @NonNull
    public Boolean initCsjSource() {
        long startTime = System.currentTimeMillis();
        ReflectionTarget adSourceInfo = new ReflectionTarget();
        adSourceInfo.methodName = StringDecoder.decode(new byte[]{}, new byte[]{});
        adSourceInfo.sourceClass = ToutiaoSdkInitializer.class;
        adSourceInfo.targetClass = DefaultAdLoaderFactory.class;
        adSourceInfo.typeCode = 30001;
        adSourceInfo.className = StringDecoder.decode(new byte[]{}, new byte[]{});

        AdSourceManager2.registerConfig(adSourceInfo);
        Boolean result = Boolean.TRUE;
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1704856075491L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }
}
