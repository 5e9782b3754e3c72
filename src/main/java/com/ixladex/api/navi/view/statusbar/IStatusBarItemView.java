/*
 * Status bar items are set up with init, rebuilt for a given container width, and released with
 * onDestroy.
 */
package com.ixladex.api.navi.view.statusbar;

/**
 * 状态栏item视图，定义统一的初始化的/退出接口 
 *
 */
public interface IStatusBarItemView {

	public void init();
	
	public void reloadItemView(int topViewContainerWidth);
	
	public void onDestroy();
}
