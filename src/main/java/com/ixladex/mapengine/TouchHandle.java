/*
 * Turns an Android MotionEvent into a phase tag plus the current position of every pointer and
 * hands them, with the native map handle of a weakly held MapIns, to the native engine. Each call
 * to onTouchEvent clears the touches map and rebuilds it through getTouch, one entry per pointer
 * id. The native side receives the TouchTag ordinal.
 */
package com.ixladex.mapengine;

import android.view.MotionEvent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class TouchHandle {
    /**
     * The ordinal, BEGIN 0 to CANCEL 3, is the value sent to the native side, so reordering the
     * constants changes what it receives.
     */
    enum TouchTag{
        BEGIN,
        MOVE,
        END,
        CANCEL,
    }
    class Touch{
        int   actionPointerID;
        int   x, y;
    }

    Map<Integer, Touch> touches = new HashMap<>();
    /**
     * Held weakly so this handler does not keep the map alive; once it is collected, events return
     * false.
     */
    WeakReference<MapIns> mapins;

    TouchHandle(MapIns mapIns){
        this.mapins = new WeakReference<>(mapIns);
    }

    public boolean onTouchEvent(MotionEvent event) {
        if((null == event) || ( null == mapins) || ( null == mapins.get())){
            return false;
        }
        touches.clear();
        for(int i = 0; i<event.getPointerCount(); i++){
            getTouch(event, i);
        }

        int actionCode = event.getAction() & MotionEvent.ACTION_MASK;
        TouchTag tag;
        // Pointer down (5) and pointer up (6) fold onto down (0) and up (1), so a second finger
        // lifting gives 6 % 5 = 1 and END; outside (4) falls to default.
        switch (actionCode % 5) {
            case MotionEvent.ACTION_DOWN:
                tag = TouchTag.BEGIN;
                break;
            case MotionEvent.ACTION_MOVE:
                tag = TouchTag.MOVE;
                break;
            case MotionEvent.ACTION_UP:
                tag = TouchTag.END;
                break;
            case MotionEvent.ACTION_CANCEL:
                tag = TouchTag.CANCEL;
                break;
            default:
                return false;
        }

        Engine.loadNative().onTouchEvent(mapins.get().nativeMap, tag.ordinal(), new ArrayList<Touch>(touches.values()));
        return true;
    }

    private Touch getTouch(MotionEvent event, int index) {
        if (index > event.getPointerCount()) {
            return null;
        } else {
            int pointerId = event.getPointerId(index);

            // Keyed by pointer id, so a repeated id reuses the same entry instead of adding a
            // second one.
            Touch touch = touches.get(pointerId);

            if (touch == null) {
                touch = new Touch();
                touch.actionPointerID = pointerId;
                touches.put(pointerId, touch);
            }

            // Maps the id back to its current index; coordinates are truncated to int.
            int pointerIndex = event.findPointerIndex(touch.actionPointerID);
            touch.x = (int)event.getX(pointerIndex);
            touch.y = (int)event.getY(pointerIndex);

            return touch;
        }
    }

}
