/*
 * Runs a screen that asks for storage and, in some cases, phone-state runtime permissions, then
 * reports the outcome through a static callback and closes itself. Callers use requestPermission
 * to store the callback and start the activity. onCreate rejects at once if a denial was recorded
 * in the last 24 hours; otherwise it shows the statement layout and hands the request to
 * AnswerPermissionHelper. PermissionsDispatcher routes grant, rationale, denial and
 * never-ask-again results to the annotated methods. The denial timestamp in cache prefs is shared
 * by saveDenied, hasDenied and needRequestPermission.
 */
package com.syvetor.answer.permission;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.syvetor.answer.R;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

import unnamed.ActivityOrientationFixer;
import unnamed.AnswerPermissionHelper;
import unnamed.AppHelper;
import unnamed.PrefsStore2;
import unnamed.PreferenceStore;
import unnamed.StatsReporter2;
import unnamed.StringDecoder;

@RuntimePermissions
public class AnswerCheckPermissionActivity extends AppCompatActivity {

    /**
     * Set by requestPermission before the activity starts, and read when a result arrives. It is
     * static, so a later requestPermission call replaces the earlier callback.
     */
    public static AnswerCheckPermissionActivity.PermissionCallback mAnswerPermissionCallback;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // 如果用户储存权限被拒绝24小时内都无需问答
        ActivityOrientationFixer.fixOrientation(this);
        super.onCreate(savedInstanceState);
        // Returns before setContentView, so a recent denial closes the screen with no UI and the
        // callback gets onRejected.
        if (hasDenied()) {
            rejectAndFinish();
            return;
        }

        setContentView(R.layout.permission_statement);
        TextView titleTv = findViewById(R.id.title);
        if (null != titleTv) {
            titleTv.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        TextView storageTv = findViewById(R.id.permission_storage);
        SpannableString spanStorage = new SpannableString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Bolds the first 5 characters. SpannableString throws if the decoded text is shorter than
        // that; the phone-state span below needs 8.
        spanStorage.setSpan(new StyleSpan(Typeface.BOLD), 0, 5, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        storageTv.setText(spanStorage);

        TextView phoneStateTv = findViewById(R.id.permission_phonestate);
        SpannableString strPhoneState = new SpannableString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        strPhoneState.setSpan(new StyleSpan(Typeface.BOLD), 0, 8, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        phoneStateTv.setText(strPhoneState);

        // android >= 10 永远不再需要DEVICE_ID权限了
        if (isNotNeedImeiPermission()) {
            // This branch hides the phone-state row and asks through requestPhoneStatePermission.
            // The else branch uses requestStoragePermission and also reports stage 50A.
            phoneStateTv.setVisibility(View.GONE);
            AnswerPermissionHelper.requestPhoneStatePermission(this);
            StatsReporter2.reportStage50D();
        } else {
            AnswerPermissionHelper.requestStoragePermission(this);
            StatsReporter2.reportStage50D();
            StatsReporter2.reportStage50A();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // NOTE: delegate the permission handling to the permission helper
        AnswerPermissionHelper.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    public void allowAndFinish() {
        // finish() runs first, so its stats report and the disabled exit animation happen before
        // the callback. The callback may be null and is then skipped.
        finish();
        if (null != mAnswerPermissionCallback) {
            mAnswerPermissionCallback.onAllowed();
        }
    }

    public void rejectAndFinish() {
        finish();
        if (null != mAnswerPermissionCallback) {
            mAnswerPermissionCallback.onRejected();
        }
    }

    @Override
    public void finish() {
        // Every close, whether allowed or rejected, reports stage 3 with true.
        StatsReporter2.reportStage3(true);
        super.finish();
        // Called after super.finish() with 0 and 0, so the screen closes with no exit animation.
        overridePendingTransition(0, 0);
    }

    // 必须有权限才能用！！
    @NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE})
    public void checkStorageNeedPermission() {
        // Reached only when all three permissions are granted, so both toggles are reported as
        // true.
        StatsReporter2.reportToggleStateD(true);
        StatsReporter2.reportToggleStateB(true);
        allowAndFinish();
    }

    @NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void checkStorageNotPhoneStateNeedPermission() {
        StatsReporter2.reportToggleStateD(true);
        allowAndFinish();
    }

    @OnShowRationale({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE})
    public void onStorageShowRationale(final PermissionRequest request) {
        // The rationale step shows nothing and resumes the system request at once; the
        // two-permission variant below does the same.
        request.proceed();
    }

    @OnShowRationale({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void onStorageNotPhoneStateShowRationale(final PermissionRequest request) {
        request.proceed();
    }

    @OnPermissionDenied({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE})
    public void onStorageDenied() {
        // Stores the current time, so hasDenied stays true for the next 24 hours. The toggles then
        // report the real grant states, because the user may have granted only part of the set.
        saveDenied();
        StatsReporter2.reportToggleStateD(hasStoragePermission());
        StatsReporter2.reportToggleStateB(hasPhoneStatePermission());
        rejectAndFinish();
    }

    @OnPermissionDenied({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void onStorageNotPhoneStateDenied() {
        saveDenied();
        // Reports false directly instead of querying the current grant state.
        StatsReporter2.reportToggleStateD(false);
        rejectAndFinish();
    }

    @OnNeverAskAgain({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE})
    public void onStorageNeverAskAgain() {
        // Unlike the denied handlers, this does not call saveDenied, so no 24-hour pause starts
        // and needRequestPermission can return true again.
        StatsReporter2.reportToggleStateD(hasStoragePermission());
        StatsReporter2.reportToggleStateB(hasPhoneStatePermission());
        rejectAndFinish();
    }

    @OnNeverAskAgain({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void onStorageNotPhoneStateNeverAskAgain() {
        StatsReporter2.reportToggleStateD(false);
        rejectAndFinish();
    }

    /**
     * android >= Q 永远不需要READ_IMEI权限了
     */
    private static boolean isNotNeedImeiPermission() {
        // True when the SDK is Q (29) or higher, or when the preference store is still at its
        // default value. Example: SDK 28 with a non-default value gives false, so the
        // three-permission path is used.
        boolean needIemi = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || !PreferenceStore.getInstance().isNotDefaultValue();
        if (needIemi) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return needIemi;
    }

    private static boolean hasDenied() {
        // The default of 0 makes diff very large when nothing was stored, so the result is false.
        long lastDeniedTimestamp = PrefsStore2.getCachePrefs(AppHelper.getApplication())
                .getLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0L);
        long diff = System.currentTimeMillis() - lastDeniedTimestamp;
        // The window is 86,400,000 ms. A denial 3 hours ago gives 10,800,000, which is below the
        // limit, so the result is true. If the clock moved back, diff is negative and the result
        // is also true.
        return diff < 24 * 60 * 60 * 1000L;
    }

    private static void saveDenied() {
        PrefsStore2 preferences = PrefsStore2.getCachePrefs(AppHelper.getApplication());
        preferences.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
        preferences.apply();
    }

    public static boolean hasPermission(Context context) {
        // Uses the same SDK and preference rule as onCreate to choose between checking two
        // permissions or three.
        if (isNotNeedImeiPermission()) {
            return PermissionUtils.isGranted(StringDecoder.decode(new byte[]{}, new byte[]{})
                    , StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            return PermissionUtils.isGranted(StringDecoder.decode(new byte[]{}, new byte[]{})
                    , StringDecoder.decode(new byte[]{}, new byte[]{})
                    , StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static boolean needRequestPermission(Context context) {
        // True only while permissions are missing and no denial falls inside the 24-hour window.
        return !hasPermission(context) && !hasDenied();
    }

    public static boolean hasPhoneStatePermission() {
        // Checks a single permission.
        boolean isGranted = PermissionUtils.isGranted(StringDecoder.decode(new byte[]{}, new byte[]{}));
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + isGranted;
        return isGranted;
    }

    /**
     * Checks two permissions together, so the result is true only if both are granted.
     */
    public static boolean hasStoragePermission() {
        return PermissionUtils.isGranted(StringDecoder.decode(new byte[]{}, new byte[]{})
                , StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static void requestPermission(AnswerCheckPermissionActivity.PermissionCallback callback) {
        // The callback must be stored before the launch, because the result handlers read the
        // static field.
        mAnswerPermissionCallback = callback;
        ActivityUtils.startActivity(new Intent(AppHelper.getApplication(), AnswerCheckPermissionActivity.class));
    }

    public interface PermissionCallback {
        /**
         * 通过权限授权
         */
        void onAllowed();

        /**
         * 不通过权限授权
         */
        void onRejected();
    }
}
