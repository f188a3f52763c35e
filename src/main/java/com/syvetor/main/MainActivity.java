/*
 * The launcher activity fetches the main business service by route, records a visit and starts the
 * permission check with itself as the listener. When the answer comes, it records the permission
 * state and puts the quiz home fragment into the main container. In debug mode it also opens the
 * debug menu.
 */
package com.syvetor.main;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solverex.wpzwds.R;
import com.syvetor.basis.componentprovider.main.IMainBusinessService;

import unnamed.AppBootstrap2;
import unnamed.DebugMenuLauncher;
import unnamed.PermissionListener;
import unnamed.PermissionManager;
import unnamed.TraceLog;

/** The launcher activity: the quiz module's main business service gates on permissions, then the quiz home shows. */
public class MainActivity extends AppCompatActivity implements PermissionListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // If the route resolves to null, no permission check runs. The home fragment then never
        // shows, because within this class showMainFragment is called only from the listener
        // callbacks.
        IMainBusinessService main = (IMainBusinessService) ARouter.getInstance().build("/main_business/service/main").navigation();
        if (main != null) {
            main.onMainVisit(this);
            main.checkPermission(this);
        }
        if (AppBootstrap2.isDebugMode()) {
            DebugMenuLauncher.showDebugMenu(this);
        }
    }

    @Override
    public void onRequestPermission() {
    }

    @Override
    public void onPermissionGranted() {
        PermissionManager.getInstance().recordPermissionState(this);
        showMainFragment();
    }

    @Override
    public void onPermissionDenied() {
        // A denial takes the same path as a grant: the state is recorded and the home screen still
        // shows.
        PermissionManager.getInstance().recordPermissionState(this);
        showMainFragment();
    }

    /** The text a log callback (ActivityLogCallback) hands to this screen goes to the app's log. */
    public void handleResult(String result) {
        TraceLog.info(getClass().getSimpleName(), result);
    }

    private void showMainFragment() {
        // A route that yields null, or an object that is not a Fragment, leaves the container
        // empty.
        Object fragment = ARouter.getInstance().build("/Answer/AnswerMainFragment").navigation();
        if (fragment instanceof Fragment) {
            // commitAllowingStateLoss lets the swap go through even if the callback arrives after
            // the activity has saved its state, at the cost of the change being lost on restore.
            getSupportFragmentManager().beginTransaction().replace(R.id.main_container, (Fragment) fragment).commitAllowingStateLoss();
        }
    }
}
