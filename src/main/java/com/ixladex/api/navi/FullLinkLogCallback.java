/*
 * Single-method callback that receives a log string together with a long time value.
 */
package com.ixladex.api.navi;

public abstract interface FullLinkLogCallback
{
  public abstract void onLogCallback(String log, long time);
}
