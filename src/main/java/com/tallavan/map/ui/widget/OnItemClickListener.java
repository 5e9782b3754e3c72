package com.tallavan.map.ui.widget;

import android.view.View;

/**
 * 列表条目点击回调；各适配器的监听接口在此之上增加自己的回调。
 */
public interface OnItemClickListener {

    void onItemClick(View view, int position);
}
