/*
 * Builds and posts the app's notifications through one process-wide instance that holds the system
 * NotificationManager. Callers either pass a ready Notification.Builder to notifyDefault or
 * notifyWithTag, which recreate the channel on Android 8.0+ before posting, or pass raw text to
 * notifyNotifyInternal. That method fills templates, picks a sound, and then posts either a
 * standard notification or a RemoteViews layout from showCustomNotification. A custom layout with
 * an image URL is posted later, from the ImageLoadTask image callback. Each post in this code is
 * also reported to PushAutoTrackHelper.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RemoteViews;
import android.widget.TextView;

import com.syvetor.basis.R;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.LinkedList;

/**
 * 创建通知栏的 Helper
 */
public class NotificationHelper {
    /**
     * These are placeholders searched for in the title and content templates. nameToken is
     * replaced by the user name and suffixToken by a suffix string.
     */
    private final String nameToken = StringDecoder.decode(new byte[]{}, new byte[]{});
    private final String suffixToken = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * When both templates are set, styleSmall and styleMedium pick the custom layout with the
     * image on the right or left. styleLarge keeps the standard notification but drops the large
     * icon.
     */
    private final int styleSmall = 1,styleMedium = 2,styleLarge = 3;//通知展示的三种类型
    /**
     * volatile is needed for the double-checked locking in getInstance, so that no thread sees a
     * half-built instance.
     */
    private volatile static NotificationHelper instance;

    private final NotificationManager notificationManager;

    /**
     * Both are compared against the soundType argument in getSoundUri to pick a bundled sound
     * resource.
     */
    private final String defaultChannelId = StringDecoder.decode(new byte[]{}, new byte[]{});
    private final String goldChannelId = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Only the first caller's context is used to fetch the NotificationManager. Later calls ignore
     * their context argument.
     */
    public static NotificationHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (NotificationHelper.class) {
                if (instance == null) {
                    instance = new NotificationHelper(context);
                }
            }
        }

        return instance;
    }

    private NotificationHelper(Context context) {
        // If this lookup yields null, cancelAll, cancelNotification and createOrUpdateChannel do
        // nothing.
        notificationManager = (NotificationManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void cancelAll() {
        if(notificationManager != null)
            notificationManager.cancelAll();
    }


    /**
     * On Android 8.0+ this builds a high-importance channel from stringPair2 (first is the id,
     * second is the visible name) with the settings from configureChannel. An existing channel is
     * deleted and created again, because the system ignores sound and vibration changes on a
     * channel that already exists.
     */
    public void createOrUpdateChannel(StringPair2 stringPair2, boolean isBackgroundChannel, boolean isManager) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || notificationManager == null) {
            return;
        }

        final String channelId = stringPair2.first;
        final String channelName = stringPair2.second;
        //android8.0需要设置通知渠道
        if (notificationManager.getNotificationChannel(channelId) == null) {
            NotificationChannel channel = new NotificationChannel(channelId, channelName,
                    NotificationManager.IMPORTANCE_HIGH);//设置通知重要性
            configureChannel(isManager, channel);
            notificationManager.createNotificationChannel(channel);
        } else {
            //渠道已存在，则删除原来的渠道，然后重建
            notificationManager.deleteNotificationChannel(channelId);
            NotificationChannel channel = new NotificationChannel(channelId, channelName,
                    NotificationManager.IMPORTANCE_HIGH);//设置通知重要性
            configureChannel(isManager, channel);
            notificationManager.createNotificationChannel(channel);
        }
    }


    /**
     * Posts with a null tag, so the notification is identified by its id alone.
     */
    public void notifyDefault(int notificationId, StringPair2 stringPair2, Notification.Builder builder, boolean isBackgroundChannel, boolean isManager) {
        notifyWithTag(null, notificationId, stringPair2, builder, isBackgroundChannel, isManager);
    }


    /**
     *
     * @param tag 用于指定一条通知，使用同一个tag和id的通知在通知栏只会显示一条，后显示的会覆盖先显示的。<br/>
     * @param notificationId 通知id，与tag一起确定一条通知.<br/>
     * @param stringPair2 用于Android8.0（API level 26）以上的通知渠道，包含channelId和渠道名 <br/>
     * @param builder 构建配置的Notification
     * @param isBackgroundChannel 当前未使用，已存在的渠道总会被删除后重建
     * @param isManager |true| 表示不振动、无声音、无通知灯
     */
    public void notifyWithTag(String tag, int notificationId, StringPair2 stringPair2,
                              Notification.Builder builder, boolean isBackgroundChannel, boolean isManager) {
        // The channel must exist and be set on the builder before build(). Without a valid
        // channel, Android 8.0+ does not show the notification.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createOrUpdateChannel(stringPair2, isBackgroundChannel, isManager);
            // 将渠道id赋值进去
            builder.setChannelId(stringPair2.first);
        }

        //获取系统通知管理器
        NotificationManager manager = notificationManager;
        // 发起通知
        Notification notification = builder.build();
        manager.notify(tag, notificationId, notification);
        PushAutoTrackHelper.onNotify(manager, tag, notificationId, notification);
    }

    public void cancelNotification(String tag, int notificationId) {
        if(notificationManager!=null)
            notificationManager.cancel(tag,notificationId);
    }


    /**
     * The system text counts as light when its default notification text color is not similar to
     * black by colorsAreSimilar.
     */
    private boolean isLightNotificationText(Context context){
        return !(colorsAreSimilar(Color.BLACK,getDefaultTextColor(context)));
    }

    /**
     * Walks the inflated layout breadth first. Nested ViewGroups are queued, and every TextView
     * whose color is not pure white overwrites textColor. The result is the last such color in
     * visit order, or TRANSPARENT when there is none.
     */
    private int findTextColor(ViewGroup layout) {
        LinkedList<ViewGroup> list = new LinkedList<>();
        list.add(layout);
        int textColor = Color.TRANSPARENT;
        while (list.size() > 0) {
            ViewGroup viewGroup = list.getFirst();
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                if (viewGroup.getChildAt(i) instanceof ViewGroup) {
                    list.add((ViewGroup) viewGroup.getChildAt(i));
                } else if (viewGroup.getChildAt(i) instanceof TextView) {
                    if (((TextView) viewGroup.getChildAt(i)).getCurrentTextColor() != Color.WHITE) {
                        textColor = ((TextView) viewGroup.getChildAt(i)).getCurrentTextColor();
                    }
                }
            }
            // Removing the head after scanning it advances the queue; without this step the loop
            // never ends.
            list.remove(viewGroup);
        }
        return textColor;
    }


    /**
     * Builds an empty notification to get the system's default content layout, inflates it locally
     * and reads the color of the title TextView. If the layout has no android.R.id.title, it falls
     * back to scanning every text view.
     */
    private int getDefaultTextColor(Context context) {
        Notification.Builder builder = new Notification.Builder(context);
        Notification notification = builder.build();
        RemoteViews contentView;
        // createContentView exists from API 24. Older versions expose the layout through the built
        // notification's contentView field.
        if (Build.VERSION.SDK_INT >= 24) {
            contentView = builder.createContentView();
        } else {
            contentView = notification.contentView;
        }
        // The cast assumes the layout root is a ViewGroup. Any exception from this probe is caught
        // in showCustomNotification.
        ViewGroup systemNotificationViews = (ViewGroup) LayoutInflater.from(context).inflate(contentView.getLayoutId(),
                null, false);
        if (systemNotificationViews.findViewById(android.R.id.title) != null) {
            return ((TextView) systemNotificationViews.findViewById(android.R.id.title)).getCurrentTextColor();
        }
        return findTextColor(systemNotificationViews);
    }



    /**
     * This is the entry point for text notifications. When both templates are present, they
     * replace title and content and may send styles small and medium to the custom layout.
     * Otherwise the given title and content are shown as HTML in a standard notification.
     */
    public void notifyNotifyInternal(Context context, StringPair2 stringPair2,
                                      int notificationId, PendingIntent pendingIntent,
                                      String title, String content,String title_template,String content_template,
                                      int notifyType, String bigImageUrl, String soundType) {

        // The sound is resolved before branching so both paths use the same sound. It is null when
        // soundType matches neither known type.
        Uri sound = getSoundUri(context, soundType);


        //如果title_template和content_template都不为空，则用模板生成标题和内容
        if(!TextUtils.isEmpty(title_template) && !TextUtils.isEmpty(content_template)){
            // This is the default name. A non-empty stored nickname replaces it.
            String username = StringDecoder.decode(new byte[]{}, new byte[]{});
            String nickname = PreferenceStore.getInstance().getStoredNullableString();
            if(!TextUtils.isEmpty(nickname)){
                username = nickname;
            }
            String suffix = StringDecoder.decode(new byte[]{}, new byte[]{});
            // Both templates get the same two replacements. String.replace changes every
            // occurrence, so a template holding the name token twice gets the name twice.
            title = title_template;
            if(title.contains(nameToken)){
                title = title.replace(nameToken,username);
            }
            if(title.contains(suffixToken)){
                title = title.replace(suffixToken,suffix);
            }
            content = content_template;
            if(content.contains(nameToken)){
                content = content.replace(nameToken,username);
            }
            if(content.contains(suffixToken)){
                content = content.replace(suffixToken,suffix);
            }

            // Only template-based messages can take the custom layout. styleLarge or any other
            // type falls through to the standard builder with the filled-in text.
            if(notifyType == styleSmall || notifyType == styleMedium){
                showCustomNotification(context, stringPair2,
                        notificationId, pendingIntent,
                        title, content, notifyType, bigImageUrl,sound);
                return;
            }

        }

        Notification.Builder builder = createBaseBuilder(context, pendingIntent, sound);
        // Html.fromHtml renders inline markup, so title and content may carry simple tags.
        builder.setContentTitle(Html.fromHtml(title));
        builder.setContentText(Html.fromHtml(content));
        // 大图标
        if(notifyType!=styleLarge)
            builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.business_app_icon));

        //获取系统通知管理器
        NotificationManager manager = (NotificationManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // createNotificationChannel does not change the sound of a channel that already exists.
        // The sound from soundType therefore applies only when this channel id is first created.
        applyChannel(stringPair2,sound,builder,manager);
        // 发起通知
        Notification notification = builder.build();
        // Device type 5 also gets FLAG_ONGOING_EVENT, which stops the notification from being
        // swiped away. Assigning flags replaces whatever flags build() had set.
        if(DeviceUtils.getDeviceType() == 5 ){
            notification.flags = Notification.FLAG_ONGOING_EVENT | Notification.FLAG_AUTO_CANCEL;
        }else {
            notification.flags = Notification.FLAG_AUTO_CANCEL;
        }
        // Posted with no tag through the manager fetched in this method, not the cached
        // notificationManager.
        manager.notify(notificationId, notification);
        PushAutoTrackHelper.onNotify(manager, notificationId, notification);
    }

    //显示样式型
    private void showCustomNotification(Context context, StringPair2 stringPair2,
                                        int notificationId, PendingIntent pendingIntent,
                                        String title,String content,int notifyType,String bigImageUrl,Uri sound){
        //加载自定义布局文件
        RemoteViews notificationView = new RemoteViews(context.getPackageName(), R.layout.notification_custom);
        // imgResId stays 0 for any style other than small or medium, and 0 later means no image is
        // loaded.
        int imgResId = 0;
        notificationView.setTextViewText(R.id.tv_title, Html.fromHtml(title));
        notificationView.setTextViewText(R.id.tv_content, Html.fromHtml(content));
        // Small shows the image view on the right and medium the one on the left. The other image
        // view is set to GONE.
        switch (notifyType) {
            case styleSmall:
                imgResId = R.id.iv_right;
                notificationView.setViewVisibility(R.id.iv_left,View.GONE);
                notificationView.setViewVisibility(R.id.iv_right,View.VISIBLE);
                break;
            case styleMedium:
                imgResId = R.id.iv_left;
                notificationView.setViewVisibility(R.id.iv_left,View.VISIBLE);
                notificationView.setViewVisibility(R.id.iv_right,View.GONE);
                break;
            default :
                notificationView.setViewVisibility(R.id.iv_left,View.GONE);
                notificationView.setViewVisibility(R.id.iv_right,View.GONE);
                break;
        }

        // The text-color probe inflates system layouts and casts views. Any failure is only
        // logged, and the layout keeps its own colors.
        try{
            // When the system text is light, the app's title and content colors from resources are
            // applied.
            if(isLightNotificationText(context)){
                notificationView.setTextColor(R.id.tv_title,context.getResources().getColor(R.color.custom_notification_title_color));
                notificationView.setTextColor(R.id.tv_content,context.getResources().getColor(R.color.custom_notification_content_color));
            }
        }catch (Exception e){
            e.printStackTrace();
        }


        Notification.Builder builder = createBaseBuilder(context, pendingIntent, sound);

        // The custom RemoteViews replace the standard content. ImageLoadTask later gives this same
        // views object the bitmap.
        builder.setContent(notificationView);


        final NotificationManager manager = (NotificationManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        applyChannel(stringPair2,sound,builder,manager);
        // 发起通知
        Notification notification = builder.build();
        // In this method the notification is always ongoing and auto-cancel, whatever the device
        // type.
        notification.flags = Notification.FLAG_ONGOING_EVENT | Notification.FLAG_AUTO_CANCEL;
        // With both an image view and a URL, posting is deferred: the task goes to
        // MainThreadHelper.runOnMain, and BitmapLoadListener posts the notification with or
        // without the image. Otherwise the notification is posted at once, if a manager exists.
        if(imgResId != 0 && !TextUtils.isEmpty(bigImageUrl)){
            MainThreadHelper.runOnMain(new ImageLoadTask(
                    this,
                    context,
                    bigImageUrl,
                    manager,
                    notificationId,
                    notification,
                    notificationView,
                    imgResId));
        }else{
            if(manager != null){
                manager.notify(notificationId, notification);
                PushAutoTrackHelper.onNotify(manager, notificationId, notification);
            }
        }

    }

    /**
     * These settings are shared by both posting paths. Priority and the builder's sound take
     * effect only below Android 8.0; from 8.0 on, the channel's importance and sound decide.
     * VISIBILITY_PRIVATE hides the content on a secure lock screen from API 21.
     */
    private Notification.Builder createBaseBuilder(Context context, PendingIntent pendingIntent, Uri sound){
        Notification.Builder builder = new Notification.Builder(context);
        builder.setSmallIcon(DeviceUtils.supportsColoredSmallIcon() ? R.drawable.business_app_icon_small : R.drawable.business_app_icon_small_white );//必须
        builder.setSound(sound);//关联声音
        builder.setPriority(Notification.PRIORITY_MAX);
        builder.setWhen(System.currentTimeMillis());
        builder.setShowWhen(true);
        builder.setAutoCancel(true);
        builder.setContentIntent(pendingIntent);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder.setVisibility(Notification.VISIBILITY_PRIVATE);
        }
        return builder;
    }

    /**
     * On Android 8.0+ this creates a high-importance channel from stringPair2, adds the optional
     * sound and binds the builder to it. Below 8.0 nothing happens here.
     */
    private void applyChannel(StringPair2 stringPair2,Uri sound,Notification.Builder builder,NotificationManager manager){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            final String channelId = stringPair2.first;
            final String channelName = stringPair2.second;
            //android8.0需要设置通知渠道
            NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);//设置通知重要性
            setChannelSound(sound,channel);
            manager.createNotificationChannel(channel);
            // 将渠道id赋值进去
            builder.setChannelId(stringPair2.first);
        }
    }


    /**
     * Compares two colors by Euclidean RGB distance, with alpha forced opaque; a distance below
     * 180 counts as similar. For example, black against grey 128,128,128 gives sqrt(3·128²) ≈
     * 221.7, so not similar, while black against 100,100,100 gives ≈ 173.2, which is similar.
     */
    private static boolean colorsAreSimilar(final int color1, final int color2) {
        int diffR = Math.abs(Color.red(color1 | 0xff000000) - Color.red(color2 | 0xff000000));
        int diffG = Math.abs(Color.green(color1 | 0xff000000) - Color.green(color2 | 0xff000000));
        int diffB = Math.abs(Color.blue(color1 | 0xff000000) - Color.blue(color2 | 0xff000000));
        double distance = Math.sqrt(diffR * diffR + diffG * diffG + diffB * diffB);
        return distance < 180;
    }

    /**
     * The hashCode test is a quick pre-check; only equals against the stored sound type decides.
     * The URI joins a decoded prefix, the package name, a decoded separator and the raw resource
     * id. Any other value returns null.
     */
    private Uri getSoundUri(Context context,String soundType){
        // 先比较哈希值，再比较字符串
        int hashCode = soundType.hashCode();
        if (hashCode == -1285336355 && soundType.equals(defaultChannelId)) {
            return Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}) +context.getPackageName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + R.raw.notify_iphone);
        }
        if (hashCode == 255368344 && soundType.equals(goldChannelId)) {//黄金
            return Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}) +context.getPackageName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + R.raw.notify_gold);
        }
        return null;
    }

    /**
     * A null sound leaves the channel with the system's default notification sound.
     */
    private void setChannelSound(Uri sound,NotificationChannel channel){
        if(sound == null){
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION).build();
            channel.setSound(sound, audioAttributes);
        }
    }

    /**
     * 配置通知的渠道设置
     * @param isManager 为 true 时是静默通知
     * @param channel 渠道
     */
    private void configureChannel(boolean isManager, NotificationChannel channel) {
        // A silent channel drops sound, lights and vibration. Otherwise the channel gets the
        // default notification sound and lights, and vibration is enabled with an empty pattern.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if( isManager ) {
                channel.setSound(null, null);//无声音
                channel.setVibrationPattern(new long[]{});//无震动
            }else {
                channel.setSound(Settings.System.DEFAULT_NOTIFICATION_URI, Notification.AUDIO_ATTRIBUTES_DEFAULT);//默认声音
                channel.setVibrationPattern(new long[]{});//无震动
            }
            channel.enableLights(!isManager);//是否闪光
            channel.enableVibration(!isManager);//是否打开了通知震动
        }
    }

    /**
     * Creates or recreates a non-silent channel without posting anything.
     */
    public void createChannel(StringPair2 stringPair2) {
        createOrUpdateChannel(stringPair2, true, false);
    }
}
