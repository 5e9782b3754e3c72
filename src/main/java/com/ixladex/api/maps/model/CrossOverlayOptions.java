/*
 * Holds one Bitmap, null until setRes() is given one, with a chaining setter and a getter.
 */
package com.ixladex.api.maps.model;

import android.graphics.Bitmap;

public class CrossOverlayOptions {
    private Bitmap bitmapDescriptor;//显示图标

    public CrossOverlayOptions(){
        bitmapDescriptor=null;
    }
    public CrossOverlayOptions setRes(Bitmap bitmap){
        bitmapDescriptor=bitmap;
        return this;
    }
    public Bitmap getRes(){return bitmapDescriptor;}
}
