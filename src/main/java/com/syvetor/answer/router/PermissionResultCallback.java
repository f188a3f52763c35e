/*
 * Forwards the permission screen's allowed or rejected outcome to one PermissionListener, and does
 * nothing when that listener is null.
 */
package com.syvetor.answer.router;

import com.syvetor.answer.permission.AnswerCheckPermissionActivity;

import unnamed.PermissionListener;

/** Tells the main screen's permission listener how the permission statement ended. */
class PermissionResultCallback implements AnswerCheckPermissionActivity.PermissionCallback {

    /**
     * May be null; each callback checks it before calling.
     */
    private final PermissionListener listener;

    PermissionResultCallback(PermissionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAllowed() {
        // A null listener is skipped, so a result with no receiver is simply dropped.
        if (listener != null) {
            listener.onPermissionGranted();
        }
    }

    @Override
    public void onRejected() {
        if (listener != null) {
            listener.onPermissionDenied();
        }
    }
}
