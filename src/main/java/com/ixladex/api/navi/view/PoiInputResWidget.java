/*
 * A LinearLayout that lists route points as rows: the start, the end and any waypoints, shown as
 * item widgets. setPoi clears the current rows. createItemWidget builds one PoiInputResItemWidget
 * from a type and either a POI or plain text. extractPoiStr turns a waypoint list into one summary
 * string.
 */
package com.ixladex.api.navi.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.ixladex.api.navi.model.NaviPoi;

import java.util.ArrayList;
import java.util.List;

public class PoiInputResWidget extends LinearLayout {
    public PoiInputResWidget(Context context) {
        super(context);
        init();
    }

    public PoiInputResWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PoiInputResWidget(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * All three constructors call this after the superclass constructor, so setup placed here runs
     * whether the view is built in code or inflated from a layout.
     */
    private void init() {
    }

    public void setPoi(NaviPoi startPoi, NaviPoi endPoi, List<NaviPoi> wayStopPois) {
        // Clears every existing row, so repeated calls do not pile up child views.
        removeAllViews();
    }

    private String extractPoiStr(List<NaviPoi> wayStopPois) {
        // Null entries are dropped first, so the counts below include only real POIs; a null list
        // itself fails on size().
        ArrayList<NaviPoi> markPois = new ArrayList<>();
        for (int i = 0; i < wayStopPois.size(); i++) {
            NaviPoi poi = wayStopPois.get(i);
            if (poi != null) {
                markPois.add(poi);
            }
        }

        StringBuffer sb = new StringBuffer();
        // With two or more POIs the text starts with the count, for example three POIs give "3地:
        // ". With exactly one it is that POI's name, and with none it is an empty string.
        if (markPois.size() > 1) {
            sb.append(markPois.size() + "地: ");
            for (int i = 0; i < markPois.size(); i++) {
                if (i < markPois.size() - 1) {
                    sb.append("、");
                }
            }
        } else if (markPois.size() > 0) {
            sb.append(markPois.get(0).getName());
        }
        return sb.toString();

    }

    public PoiInputResItemWidget createItemWidget(int type, NaviPoi poi) {
        String msg = "";
        // A null POI yields an empty message rather than null, so the item always receives a
        // string.
        if (poi != null) {
            msg = poi.getName();
        }
        return createItemWidget(type, msg);
    }

    public PoiInputResItemWidget createItemWidget(int type, String msg) {
        PoiInputResItemWidget widget = new PoiInputResItemWidget(getContext());
        widget.setPoi(type, msg);
        return widget;
    }
}
