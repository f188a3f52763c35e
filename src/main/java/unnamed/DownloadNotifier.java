/*
 * An ad display task whose view is a system notification that follows a file download: createView
 * returns a listener that posts a progress notification as soon as it is constructed. Progress
 * callbacks repost the notification only when the whole percentage rises, and completion reposts
 * it. Errors remove it, and a ready file removes it and asks the config's request handler to
 * install the APK from the top activity.
 */
package unnamed;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;

import com.blankj.utilcode.util.ActivityUtils;
import com.syvetor.basis.R;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.io.File;
import java.util.UUID;

public class DownloadNotifier extends AdDisplayTask {

    public static final String CHANNEL_ID = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );
    public static final String CHANNEL_NAME = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    /**
     * Pairs the channel id and name for callers; the channel actually created in
     * NotificationProgress takes its id and name from its own decode calls.
     */
    public static StringPair2 createChannelConfig() {
        return new StringPair2(CHANNEL_ID, CHANNEL_NAME);
    }

    /**
     * Static accessor for the config field of the given instance; the inner listener reaches it
     * through DownloadNotifier.this.
     */
    public static RequestTask getBuilderConfig(DownloadNotifier self) {
        return self.adConfig;
    }

    @Override
    public TransferListener createView(AdRequest adRequest, Activity activity) {
        return new NotificationProgress(activity);
    }

    public class NotificationProgress implements TransferListener {

        public NotificationManager manager;
        /**
         * Random per listener, so separate downloads get separate notifications; every later
         * update and cancel reuses it.
         */
        public int notificationId;
        /**
         * Last posted percentage, starting at 0, which onProgress only ever raises.
         */
        public int progress;
        public Notification.Builder builder;

        public NotificationProgress(Activity activity) {
            manager = (NotificationManager) activity.getSystemService(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
            int smallIconId = DeviceUtils.isRiskEnvironment() ? R.drawable.business_app_icon_small : R.drawable.business_app_icon_small_white;
            builder = new Notification.Builder(activity)
                    .setDefaults(8)
                    .setContentTitle(AppUtils3.getAppLabel(activity, activity.getPackageName()))
                    .setContentText(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .setSmallIcon(smallIconId)
                    .setWhen(System.currentTimeMillis())
                    .setShowWhen(true)
                    .setVibrate(new long[]{0})
                    .setLights(0, 0, 0)
                    .setSound(null)
                    .setAutoCancel(false);
            // Channels are required from Android 8.0, and there the channel's sound and vibration
            // settings replace the builder's, so they are cleared on the channel itself.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel notificationChannel = new NotificationChannel(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), NotificationManager.IMPORTANCE_HIGH);
                notificationChannel.setSound(null, null);
                notificationChannel.setVibrationPattern(new long[0]);
                manager.createNotificationChannel(notificationChannel);
                builder.setChannelId(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            Notification notification = builder.build();
            // 设备类型为 5 时额外设置 FLAG_ONGOING_EVENT
            if (DeviceUtils.getDeviceType() == 5) {
                // Assigning flags replaces whatever build() set rather than adding to it.
                notification.flags = Notification.FLAG_AUTO_CANCEL | Notification.FLAG_ONGOING_EVENT;
            } else {
                notification.flags = Notification.FLAG_AUTO_CANCEL;
            }
            notificationId = Math.abs(UUID.randomUUID().hashCode());
            manager.notify(notificationId, notification);//发送通知
            // Reports each posted notification to the analytics push helper; onProgress and
            // onComplete do the same after each of their notify calls.
            PushAutoTrackHelper.onNotify(manager, notificationId, notification);
        }

        @Override
        public void onProgress(long current, long total) {
            // The 1f factor forces float division, otherwise current / total would be 0 until the
            // download ends; e.g. 512 of 2048 bytes gives 0.25 * 100 = 25.
            int currentProgress = (int) (current * 1f / total * 100f);
            // Reposts only when the whole percentage rises, so repeated callbacks within one
            // percent cause no notify call and a lower reported value is ignored.
            if (progress < currentProgress) {
                progress = currentProgress;
                builder.setProgress(100, progress, false);
                Notification notification = builder.build();
                manager.notify(notificationId, notification);
                PushAutoTrackHelper.onNotify(manager, notificationId, notification);
            }
        }

        /**
         * 下载完成 进行安装
         */
        @Override
        public void onFileReady(final File downloadFile) {
            //取消通知
            manager.cancel(notificationId);
            //安装
            getBuilderConfig(DownloadNotifier.this).getRequestHandler().installApk(ActivityUtils.getTopActivity());
        }

        @Override
        public void onComplete() {
            // Reposts the builder as last set, without changing its progress or text.
            Notification notification = builder.build();
            manager.notify(notificationId, notification);
            PushAutoTrackHelper.onNotify(manager, notificationId, notification);
        }

        @Override
        public void onError(Throwable error) {
            // Removes the notification outright; nothing is shown for the failure.
            manager.cancel(notificationId);
        }
    }

}
