package com.ixladex.api.navi;

/**
 * Both callbacks receive the broadcast text.
 */
public interface TTSPlayListener {
    /**
     * 导航播报开播
     *
     * @param string 播报内容
     */
    public void onPlayStart(String string);

    /**
     * 导航播报结束
     */
    public void onPlayEnd(String string);
}
