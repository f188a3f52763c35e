/*
 * Singleton debug panel: callers reset it with build, add groups of debug models, then call show,
 * which draws each group's title and its items as text rows in a scrolling overlay window at the
 * bottom of the screen. Clicking an item runs it with its model's context and then redraws the
 * list from the current models, so the item text can reflect the new state. It holds only the
 * application context, so the panel depends on the application overlay window type and its
 * permission.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.talratra.guang.debugtools.model.DebugModel;
import com.talratra.guang.debugtools.model.subitem.DebugModelItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 调试面板：收集各组调试项（DebugModel），以悬浮窗列出；点一项执行它并刷新面板
 */
public final class AdManager2 {
    /**
     * volatile together with the double-checked lock in getInstance makes other threads see a
     * fully built instance.
     */
    private static volatile AdManager2 instance;

    private final Context context;
    private final List<DebugModel> models = new ArrayList<>();
    private ScrollView panel;

    private AdManager2(Context context) {
        this.context = context.getApplicationContext();
    }

    public static AdManager2 getInstance(Context context) {
        // Only the first caller's context is kept; contexts passed on later calls are ignored.
        if (instance == null) {
            synchronized (AdManager2.class) {
                if (instance == null) {
                    instance = new AdManager2(context);
                }
            }
        }
        return instance;
    }

    /** 开始一个新面板：清掉上次加入的各组 */
    public AdManager2 build() {
        // A panel already on screen keeps its rows, but clicking one of its items then redraws
        // from the cleared list.
        models.clear();
        return this;
    }

    public AdManager2 addModel(DebugModel model) {
        models.add(model);
        return this;
    }

    public AdManager2 addDebugModel(DebugModel model) {
        return addModel(model);
    }

    /** 以悬浮窗显示面板（需要悬浮窗权限） */
    public void show() {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // Removes the previous overlay first, so repeated show calls leave a single panel rather
        // than a stack of them.
        if (panel != null) {
            windowManager.removeView(panel);
        }
        panel = new ScrollView(context);
        panel.setBackgroundColor(Color.WHITE);
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        panel.addView(list);
        fill(list);
        // FLAG_NOT_TOUCH_MODAL lets touches outside the panel reach the windows behind it.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.BOTTOM;
        windowManager.addView(panel, params);
    }

    private void fill(LinearLayout list) {
        list.removeAllViews();
        for (DebugModel model : models) {
            TextView title = row(list, model.getTitle(), Color.rgb(33, 33, 33));
            title.setBackgroundColor(Color.rgb(224, 224, 224));
            title.setOnClickListener(v -> model.onTitleClick());
            for (DebugModelItem item : model.getItems()) {
                row(list, item.showText(), Color.rgb(25, 118, 210)).setOnClickListener(v -> {
                    item.onClick(model.getContext());
                    // Redraws in place after the click; removeAllViews at the top of fill drops
                    // the old rows first, so items are not duplicated.
                    fill(list);
                });
            }
        }
    }

    private TextView row(LinearLayout list, String text, int color) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(color);
        view.setPadding(24, 16, 24, 16);
        list.addView(view);
        return view;
    }
}
