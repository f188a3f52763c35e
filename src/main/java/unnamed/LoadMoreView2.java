/*
 * Load-more footer for the chad adapter library: it supplies its layout and state view ids, and
 * convert sets default footer texts, then replaces the no-more and fail texts with any given
 * through the setters.
 */
package unnamed;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseViewHolder;
import com.syvetor.basis.R;

/**
 * 默认的加载更多模板
 */
public class LoadMoreView2 extends LoadMoreTextView {

    @Override
    public int getLayoutId() {
        return R.layout.view_simple_load_more2;
    }

    @Override
    public int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }

    @Override
    public int getLoadFailViewId() {
        return R.id.load_more_load_fail_view;
    }

    @Override
    public int getLoadEndViewId() {
        return R.id.load_more_load_end_view;
    }

    @Override
    public void convert(BaseViewHolder holder) {
        super.convert(holder);
        holder.setText(R.id.tv_no_more_data, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Text from the setter replaces the default; null or empty keeps the default.
        if (!TextUtils.isEmpty(noMoreText3)) {
            holder.setText(R.id.tv_no_more_data, noMoreText3);
        }
        holder.setText(R.id.tv_fail_prompt, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!TextUtils.isEmpty(failText2)) {
            // The fail text gets a fixed suffix added, while the no-more text is used as given.
            holder.setText(R.id.tv_fail_prompt, failText2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        holder.setText(R.id.loading_text, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Both stay null until their setters run; convert reads them on each bind.
     */
    private String failText2;
    private String noMoreText3;

    @Override
    public void setFailText(String failText) {
        this.failText2 = failText;
    }

    @Override
    public void setNoMoreText(String text) {
        this.noMoreText3 = text;
    }
}
