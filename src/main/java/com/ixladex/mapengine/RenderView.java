/*
 * Hosts an OpenGL ES surface that is its own renderer and passes each surface, frame and touch
 * callback to an outside Delegate. The constructor asks for an ES 2 context, an RGBA_8888 surface
 * and continuous rendering, and works out a display density ratio from the screen metrics. On the
 * GL thread, creation, size changes and each frame call the matching Delegate method, and each
 * frame clears the color buffer first. Touch events arrive on the UI thread and go to the
 * Delegate, or to the default View handling when no Delegate is set.
 */
package com.ixladex.mapengine;

import android.content.Context;
import android.graphics.PixelFormat;
import android.opengl.EGL14;
import android.opengl.GLES30;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.opengles.GL10;

public class RenderView extends GLSurfaceView implements GLSurfaceView.Renderer {

    // 渲染View更新交给外部
    interface Delegate{
        void changeSize(int width,int height);
        void oncreated();
        void frame();
        boolean onTouchEvent(MotionEvent event);
    }

    private float mDevicePixelRatio = 1;
    /**
     * Null until setDelegate is called, so each callback checks it and otherwise does nothing.
     */
    Delegate mDelegate = null;

    public RenderView(Context context) {
        this(context, null);
    }

    RenderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // GLSurfaceView needs the client version before setRenderer, and setRenderMode only after
        // it, so this order must stay.
        setEGLContextClientVersion(2);
        getHolder().setFormat(PixelFormat.RGBA_8888);

        setRenderer(this);
        setRenderMode(GLSurfaceView.RENDERMODE_CONTINUOUSLY);

        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        double diagonalDpi = Math.sqrt((displayMetrics.widthPixels/displayMetrics.xdpi)*(displayMetrics.widthPixels/displayMetrics.xdpi) +
                (displayMetrics.heightPixels/displayMetrics.ydpi)*(displayMetrics.heightPixels/displayMetrics.ydpi));
        double pixelDpi = Math.sqrt(displayMetrics.widthPixels * displayMetrics.widthPixels + displayMetrics.heightPixels * displayMetrics.heightPixels);
        // Diagonal in pixels divided by diagonal in inches gives pixels per inch, scaled so 160
        // becomes 1; e.g. 1080x1920 at 480 dpi gives 2202.9 / 4.589 ≈ 480, so a ratio of 3.0.
        mDevicePixelRatio = (float)(pixelDpi / diagonalDpi) / 160.0f;

    }
    public float getDevicePixelRatio(){return mDevicePixelRatio;}

    /**
     * GLSurfaceView calls this again whenever the EGL context is recreated, so the Delegate's
     * oncreated may run more than once.
     */
    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        if(null != mDelegate){
            mDelegate.oncreated();
        }
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        Log.d("hxlai", width + "," + height + "," + getWidth() + "," + getHeight());
        if(null != mDelegate){
            mDelegate.changeSize(width,height);
        }
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        GLES30.glClear(GLES30.GL_COLOR_BUFFER_BIT);
        GLES30.glClearColor(1, 0, 0, 1);
        if(null != mDelegate){
            mDelegate.frame();
        }
    }

    void setDelegate(Delegate delegate){
        this.mDelegate = delegate;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if(null != mDelegate){
            return mDelegate.onTouchEvent(event);
        }
        return super.onTouchEvent(event);
    }

    class glConfig implements GLSurfaceView.EGLConfigChooser  {
        private static final String kTag = "glConfig";
        @Override
        public EGLConfig chooseConfig(EGL10 egl, EGLDisplay display) {
            // EGL attributes are key/value pairs ended by EGL_NONE, here asking for 8-bit RGB, a
            // 24-bit depth buffer and 4 samples per pixel.
            final int attributes[] = {
                    EGL10.EGL_LEVEL, 0,
                    EGL10.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,
                    EGL10.EGL_COLOR_BUFFER_TYPE, EGL10.EGL_RGB_BUFFER,
                    EGL10.EGL_RED_SIZE, 8,
                    EGL10.EGL_GREEN_SIZE, 8,
                    EGL10.EGL_BLUE_SIZE, 8,
                    EGL10.EGL_DEPTH_SIZE, 24,
                    EGL10.EGL_SAMPLE_BUFFERS, 1,
                    EGL10.EGL_SAMPLES, 4,
                    EGL10.EGL_NONE
            };

            EGLConfig [] configs = new EGLConfig[1];
            int [] configCounts = new int[1];
            // Asks for at most one matching config; a count of 0 means nothing matched, and null
            // is returned.
            egl.eglChooseConfig(display, attributes, configs, 1, configCounts);
            if (configCounts[0] == 0) {
                return null;
            }

            return configs[0];
        }

    }
}
