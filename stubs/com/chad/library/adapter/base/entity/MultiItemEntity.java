// Stand-in for BaseRecyclerViewAdapterHelper (com.chad.library), which no registry serves: called members only.
package com.chad.library.adapter.base.entity;

/** A list item that tells the adapter which of its layouts shows it. */
public interface MultiItemEntity {
    int getItemType();
}
