/*
 * Asks for the required runtime permissions through StoragePermissionHelper and reports the
 * outcome to whoever started it through the activity result. The request starts in onCreate, and
 * permission results go back to the helper. checkStorageNeedPermission asks for phone state next.
 * Within this class, the activity ends with RESULT_OK only in
 * checkStorageNotPhoneStateNeedPermission, and every denied or never-ask-again callback ends in
 * onStorageDenied with RESULT_CANCELED.
 */
package com.syvetor.basis.permission;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;

import permissions.dispatcher.PermissionRequest;
import unnamed.StoragePermissionHelper;

/**
 * 必须的权限的检查页：先要存储权限，再要电话状态权限；都给了以 RESULT_OK 结束，被拒则以 RESULT_CANCELED 结束
 */
public class MustCheckPermissionActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StoragePermissionHelper.requestStoragePermission(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The framework's handling runs first; the helper then gets this activity, the request
        // code and the grant results, but not the permission names.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        StoragePermissionHelper.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    public void checkStorageNeedPermission() {
        StoragePermissionHelper.requestPhoneStatePermission(this);
    }

    public void checkStorageNotPhoneStateNeedPermission() {
        setResult(RESULT_OK);
        finish();
    }

    public void onStorageShowRationale(PermissionRequest request) {
        // Both rationale callbacks go on with the request at once and show no explanation.
        request.proceed();
    }

    public void onStorageNotPhoneStateShowRationale(PermissionRequest request) {
        request.proceed();
    }

    public void onStorageDenied() {
        setResult(RESULT_CANCELED);
        finish();
    }

    public void onStorageNeverAskAgain() {
        onStorageDenied();
    }

    public void onStorageNotPhoneStateDenied() {
        onStorageDenied();
    }

    public void onStorageNotPhoneStateNeverAskAgain() {
        onStorageDenied();
    }
}
