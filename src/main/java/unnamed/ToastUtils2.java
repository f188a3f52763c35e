/*
 * Creates and shows Android toasts, and reuses one cached toast for plain text messages. showToast
 * and showToastWithDuration hand their work to the main thread through HandlerUtils. There, the
 * first call creates the cached toast in sharedToast under a class-level lock, and every call
 * replaces its text and shows it. Because one instance is reused, whichever method creates it
 * first fixes its duration for all later messages. makeToastFromRes and createToast instead return
 * a new toast on each call, which the caller must show. On API level 25, each toast created here
 * is passed to ToastApi25Fix.apply.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.widget.Toast;

import androidx.annotation.StringRes;

import lombok.Lombok;

public class ToastUtils2 {
    /**
     * Holds the one reused toast. It stays null until a show method first runs on the main thread,
     * or until setSharedToast is called.
     */
    private static Toast sharedToast;

    /**
     * Resolves the string resource to text and delegates to createToast. The result is a fresh
     * toast that has not been shown and does not touch sharedToast.
     */
    public static Toast makeToastFromRes(Context context, @StringRes int id, int duration) {
        long l2 = System.currentTimeMillis();
        Toast toast = ToastUtils2.createToast(context, context.getResources().getText(id), duration);
        long l3 = System.currentTimeMillis() - l2;
        if (l3 > 1704856075445L) {
            System.out.println((l3) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return toast;
    }

    /**
     * Replaces the cached toast and returns its argument. This is the only place that writes
     * sharedToast.
     */
    public static Toast setSharedToast(Toast toast) {
        long l2 = System.currentTimeMillis();
        sharedToast = toast;
        long l3 = System.currentTimeMillis() - l2;
        if (l3 > 1704856075445L) {
            System.out.println((l3) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return toast;
    }

    public static Toast getSharedToast() {
        long l2 = System.currentTimeMillis();
        Toast toast = sharedToast;
        long l3 = System.currentTimeMillis() - l2;
        if (l3 > 1704856075445L) {
            System.out.println((l3) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return toast;
    }

    /**
     * Shows the text on the main thread using the shared toast, creating that toast first if it
     * does not exist yet.
     */
    public static void showToast(final Context context, final String text) {
        long l2 = System.currentTimeMillis();
        HandlerUtils.dispatchToMainThread(new Runnable(){

            @Override
            public void run() {
                try {
                    long l2 = System.currentTimeMillis();
                    // Double-checked creation. The outer check skips the lock once the toast
                    // exists, and the inner check, inside the lock, stops two racing callers from
                    // each creating a toast.
                    if (ToastUtils2.getSharedToast() == null) {
                        synchronized (ToastUtils2.class) {
                            try {
                                if (ToastUtils2.getSharedToast() == null) {
                                    // Uses the application context so that the cached toast does
                                    // not keep the caller's context. It starts with empty text
                                    // because setText fills it below. The LENGTH_LONG duration set
                                    // here stays for every later reuse, including calls from
                                    // showToastWithDuration.
                                    ToastUtils2.setSharedToast(Toast.makeText(context.getApplicationContext(), "", Toast.LENGTH_LONG));
                                    // 0x19 is API level 25. Only that exact level gets
                                    // ToastApi25Fix, and only when the toast is first created.
                                    if (Build.VERSION.SDK_INT == 0x19) {
                                        ToastApi25Fix.apply(ToastUtils2.getSharedToast());
                                    }
                                }
                            }
                            catch (Throwable error) {
                                long l3 = System.currentTimeMillis() - l2;
                                if (l3 > 1704856075445L) {
                                    System.out.println((l3) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                }
                                // Rethrows a creation failure so that the outer catch passes it on
                                // to the caller of run.
                                throw error;
                            }
                        }
                    }
                    // Runs on every call, so each message overwrites the text of the single shared
                    // toast before it is shown.
                    ToastUtils2.getSharedToast().setText(text);
                    ToastUtils2.getSharedToast().show();
                    long l4 = System.currentTimeMillis() - l2;
                    if (l4 > 1704856075445L) {
                        System.out.println((l4) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
                catch (Throwable throwable) {
                    // Lombok.sneakyThrow rethrows any Throwable, checked or not, out of run, whose
                    // signature cannot declare checked exceptions.
                    throw Lombok.sneakyThrow(throwable);
                }
            }
        }, false);
        long l3 = System.currentTimeMillis() - l2;
        if (l3 > 1704856075445L) {
            System.out.println((l3) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Works like showToast but picks the duration from longDuration. That choice only takes effect
     * if this call is the one that creates the shared toast.
     */
    public static void showToastWithDuration(final Context context, final String text, final boolean longDuration) {
        long l2 = System.currentTimeMillis();
        HandlerUtils.dispatchToMainThread(new Runnable(){

            @Override
            public void run() {
                try {
                    long l2 = System.currentTimeMillis();
                    if (ToastUtils2.getSharedToast() == null) {
                        synchronized (ToastUtils2.class) {
                            try {
                                if (ToastUtils2.getSharedToast() == null) {
                                    // 1 and 0 are Toast.LENGTH_LONG and Toast.LENGTH_SHORT. For
                                    // example, if showToast ran first, the toast already exists
                                    // with LENGTH_LONG, so a later call here with longDuration
                                    // false still shows a long toast.
                                    ToastUtils2.setSharedToast(Toast.makeText(context.getApplicationContext(), "", longDuration ? 1 : 0));
                                    if (Build.VERSION.SDK_INT == 0x19) {
                                        ToastApi25Fix.apply(ToastUtils2.getSharedToast());
                                    }
                                }
                            }
                            catch (Throwable error) {
                                long l3 = System.currentTimeMillis() - l2;
                                if (l3 > 1704856075445L) {
                                    System.out.println((l3) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                }
                                throw error;
                            }
                        }
                    }
                    // As in showToast, the text is replaced on each call, whichever duration the
                    // toast was created with.
                    ToastUtils2.getSharedToast().setText(text);
                    ToastUtils2.getSharedToast().show();
                    long l4 = System.currentTimeMillis() - l2;
                    if (l4 > 1704856075445L) {
                        System.out.println((l4) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
                catch (Throwable throwable) {
                    throw Lombok.sneakyThrow(throwable);
                }
            }
        }, false);
        long l3 = System.currentTimeMillis() - l2;
        if (l3 > 1704856075445L) {
            System.out.println((l3) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Creates a separate toast on each call, independent of sharedToast, and applies the API level
     * 25 patch when needed. The caller is responsible for showing it.
     */
    public static Toast createToast(Context context, CharSequence text, int duration) {
        long l2 = System.currentTimeMillis();
        Toast toast = Toast.makeText(context, text, duration);
        if (Build.VERSION.SDK_INT == 0x19) {
            ToastApi25Fix.apply(toast);
        }
        long l3 = System.currentTimeMillis() - l2;
        if (l3 > 1704856075445L) {
            System.out.println((l3) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return toast;
    }
}
