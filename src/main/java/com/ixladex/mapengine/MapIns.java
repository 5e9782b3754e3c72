/*
 * Creates one map on screen. It adds a full-size RenderView to the given layout, creates a native
 * map and a native navigation engine, and acts as both the render delegate and the font observer.
 * The render callbacks drive the native side: oncreated posts the render initialisation to
 * MapHandler, changeSize updates the viewport, and frame draws and then uploads glyphs. Text
 * passed to onText is queued in GLText and uploaded on the next frame, so characters requested by
 * the engine appear one frame later.
 */
package com.ixladex.mapengine;

import android.content.Context;
import android.os.Environment;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.ixladex.api.maps.MapFontObserver;
import com.ixladex.audioplayer.AudioPlayerFacade;

import java.io.File;
import java.io.IOException;

public class MapIns  implements RenderView.Delegate, MapFontObserver {
    Context mContext;
    /**
     * Native map handle returned by createMap; every Engine map call made here uses it.
     */
    public long nativeMap = 0;
    public long nativeNavi = 0;
    RenderView mRender;
    MapHandler mapHandler;
    TouchHandle mTouch;
    GLText mGlText;

    public MapIns(Context context, RelativeLayout relativeLayout) {
        Log.d("MapIns","construct MapIns");
        mContext = context;
        mRender = new RenderView(context);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        relativeLayout.addView(mRender, params);

        Log.d("MapIns", "before checkConfig");
        AudioPlayerFacade.LoadLibrary();
        // The handle is created before the delegate is set, so render callbacks that read
        // nativeMap find a real handle.
        nativeMap = Engine.loadNative().createMap(mRender.getDevicePixelRatio());
        nativeNavi = Engine.loadNative().createNaviEngine();
        mRender.setDelegate(this);
        mapHandler = new MapHandler(this);
        mTouch = new TouchHandle(this);
        mGlText = new GLText("/sdcard/navmap/resource/fonts/FlymeSansVF-Medium.ttf", 38, 2);
        // Replaces any previously registered observer, so engine text now reaches this instance.
        Engine.loadNative().setMapFontObserver(this);
    }

    /**
     * Static and independent of any MapIns: it passes the app's assets and the fixed navmap
     * directory to initConfig and returns its result; the existence check only logs.
     */
    public static boolean checkConfig(Context context) throws IOException{
        context.getFilesDir().getAbsolutePath();
        Log.d("MapIns", Environment.getExternalStorageDirectory().getAbsolutePath());
        File f = new File("/mnt/sdcard/navmap");
        if (f.exists()) {
            Log.d("MapIns", "file exist");
        } else {
            Log.d("MapIns", "file not exist");
        }

        return Engine.loadNative().initConfig(context.getAssets(), "/mnt/sdcard/navmap");

    }

    @Override
    public void frame() {
        Engine.loadNative().frame(nativeMap);
        
        // Drains everything queued since the last frame; each glyph's fields map one to one onto
        // the setMapFont parameters.
        for(GLText.TextGlyph glTxt:mGlText.GetTextGlyph()){
            Engine.loadNative().setMapFont(nativeMap,glTxt.str,glTxt.data,glTxt.dataSize,glTxt.canvasSize,glTxt.fontSize,
                    glTxt.advanceH,glTxt.advanceV);
        }
    }

    @Override
    public void oncreated() {
        mapHandler.obtainMessage(MapHandler.MsgType.MSG_INIT_RENDER.ordinal(), mRender).sendToTarget();
    }

    @Override
    public void changeSize(int w, int h) {
        // The viewport is set twice: once through the handler thread's queue, and immediately
        // below on the calling thread.
        mapHandler.obtainMessage(MapHandler.MsgType.MSG_CHANGESIZE.ordinal(), w, h).sendToTarget();
        Engine.loadNative().setViewPort(nativeMap, w, h);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mTouch.onTouchEvent(event);
    }

    @Override
    public void onText(String str) {
        mGlText.AddToDraw(str);
    }
}
