package com.talratra.guang.adsource.kuaishousource;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.startup.Initializer;

import java.util.Collections;
import java.util.List;

import unnamed.AdSdkInitializer;
import unnamed.ReflectionTarget;
import unnamed.StringDecoder;
import unnamed.AdSourceManager2;
import unnamed.AdLoaderDispatcher;

/**
 * 广告源初始化类
 */
public class KuaishouSourceInitializer implements Initializer<Boolean> {

    @NonNull
    @Override
    public Boolean create(@NonNull Context context) {
        long startTime = System.currentTimeMillis();
        Boolean result = this.createSource(context);
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1704856074848L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    @NonNull
    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        long startTime = System.currentTimeMillis();
        List dependencyList = Collections.emptyList();
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1704856074848L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return dependencyList;
    }

    /**
     * 注册快手广告源
     *
     * @param context 上下文
     * @return 注册结果
     */
    @NonNull
    public Boolean createSource(@NonNull Context context) {
        long startTime = System.currentTimeMillis();
        ReflectionTarget adSourceInfo = this.newAdSourceInfo();
        AdSourceManager2.registerConfig(adSourceInfo);
        Boolean result = Boolean.TRUE;
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1704856074848L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    /**
     * 创建快手广告源
     *
     * @return 广告源
     */
    private ReflectionTarget newAdSourceInfo() {
        long startTime = System.currentTimeMillis();
        ReflectionTarget adSourceInfo = new ReflectionTarget();
        adSourceInfo.methodName = StringDecoder.decode(new byte[]{}, new byte[]{});
        adSourceInfo.sourceClass = AdSdkInitializer.class;
        adSourceInfo.targetClass = AdLoaderDispatcher.class;
        adSourceInfo.typeCode = 30002;
        adSourceInfo.className = StringDecoder.decode(new byte[]{}, new byte[]{});
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1704856074848L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return adSourceInfo;
    }
}
