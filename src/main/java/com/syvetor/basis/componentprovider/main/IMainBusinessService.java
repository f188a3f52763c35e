/*
 * Declares the service behind the main screen, which ARouter can hand out because it extends
 * IProvider; MainActivity looks it up by route. It groups lifecycle hooks, the permission gate,
 * main fragment creation, remote and global config parsing, user and channel flags, and debug
 * entries. MainActivity calls onMainVisit and then checkPermission with itself as the listener,
 * and shows the quiz home whether permission is granted or denied.
 */
package com.syvetor.basis.componentprovider.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.syvetor.basis.base.fragment.LayoutBaseFragment;
import com.talratra.guang.debugtools.model.DebugModel;

import org.json.JSONObject;

import unnamed.BusinessConfig;
import unnamed.BusinessHandler;
import unnamed.MainCallback;
import unnamed.PermissionListener;
import unnamed.TabConfig;
import unnamed.ValueProvider;

/** The business module behind the main screen: permission gate, main fragment, remote config and app events. */
public interface IMainBusinessService extends IProvider {

    void reset();

    void onMainActivityCreated(Activity activity, Bundle extras);

    void onMainActivityStart(Activity activity);

    boolean isTestUser();

    boolean isGuideEnabled();

    void onAppBackground();

    /**
     * getLocalSwitch and getRemoteSwitch return a boxed Boolean, which can be null, so unboxing
     * one without a null check can throw.
     */
    Boolean getLocalSwitch();

    boolean parseRemoteConfig(String remoteConfigStr);

    void onAppForeground();

    void onMainActivityDestroy(Activity activity);

    BusinessHandler getBusinessHandler();

    void checkEntry(Activity activity, Runnable firstEntryMain, Runnable nextTimeEntryMain);

    boolean isFirstEnter();

    void onFragmentResult(int requestCode, int resultCode, Intent data);

    boolean isMainEnabled();

    LayoutBaseFragment getMainFragment(TabConfig config);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void setMainCallback(MainCallback callback);

    void checkPermission(PermissionListener listener);

    DebugModel getDebugModel();

    /**
     * Unlike getMainFragment, which returns the fragment directly, this returns nothing and hands
     * the fragment to the callback.
     */
    void createMainFragment(Activity activity, TabConfig tabConfig, FragmentCallback callback);

    void onNewIntent(Activity activity, Intent intent);

    void enterFullScreen(Activity activity);

    void exitFullScreen(Activity activity);

    boolean isSpecialChannel();

    boolean isReviewing();

    void release();

    boolean isNewUser();

    void onMainVisit(Activity activity);

    Boolean getRemoteSwitch();

    void parseUserGroup(JSONObject json);

    String getExtraInfo();

    void markPermissionChecked();

    void updateFlag(boolean flag);

    void parseGlobalConfig(JSONObject json);

    void parseExtraConfig(JSONObject json);

    ValueProvider<Boolean> getSwitchProvider();

    BusinessConfig getBusinessConfig();

    void runTask(Activity activity, Runnable runnable);

    /** Receives the main fragment once it is created. */
    interface FragmentCallback {
        void onFragmentCreated(LayoutBaseFragment fragment);
    }
}
