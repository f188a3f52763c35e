/*
 * Wires a QuanWebView into the fragment. Once the view is created, it finds the web view and looks
 * up the web business service through ARouter; when a service is found, it attaches that service's
 * web interface. The fragment's resume, pause and view destruction are then forwarded to the web
 * view.
 */
package com.syvetor.web;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syvetor.basis.R;
import com.syvetor.basis.base.fragment.LayoutBaseFragment;
import com.syvetor.basis.componentprovider.web.IWebBusinessService;
import com.syvetor.web.view.QuanWebView;

/** A fragment that shows a {@link QuanWebView} joined to the business module's web interface. */
public abstract class CommonWebViewFragment extends LayoutBaseFragment {

    public static final String WEB_BUSINESS_SERVICE = "/web_business/service/main";

    protected QuanWebView mQuanWebView;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initWebView(view);
    }

    public void initWebView(@NonNull View view) {
        // The layout must contain quan_web_view, since the lifecycle forwards below use this field
        // without a null check.
        mQuanWebView = view.findViewById(R.id.quan_web_view);
        // When the lookup yields null, the page runs without a bridge.
        IWebBusinessService service = (IWebBusinessService) ARouter.getInstance().build(WEB_BUSINESS_SERVICE).navigation();
        if (service != null) {
            mQuanWebView.attachBridge(service.createWebInterface());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mQuanWebView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mQuanWebView.onPause();
    }

    @Override
    public void onDestroyView() {
        mQuanWebView.onDestroy();
        super.onDestroyView();
    }
}
