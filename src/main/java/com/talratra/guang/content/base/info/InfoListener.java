package com.talratra.guang.content.base.info;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

/** Answer of a content load: the channel's loader with the titles of the items it got, or the error. */
public interface InfoListener {
    void onLoaded(@NonNull InfoLoader loader, @Nullable List<String> datas);

    void onError(String error);
}
