/*
 * Shows the details of a single `AddressSearchData` result and passes that same object back when
 * the user taps "go" or "back". `setPoiValue` stores the object and fills the labels, so both
 * buttons report whatever was stored most recently; before the first call they report null.
 * Orientation is handled as in `OnWayView`: the attribute value "1" gives the vertical layout and
 * anything else gives the horizontal one, while the context-only constructor always gives the
 * vertical one. Day and night methods repaint a fixed subset of the views.
 */
package com.tallavan.map.ui.widget.search;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tallavan.map.model.AddressSearchData;
import com.tallavan.map.ui.R;
import com.tallavan.map.ui.widget.search.callback.PoiCallBack;

public class PoiDetailView extends RelativeLayout {

    TextView poiTipsTv;
    ImageView poiPhoneIv;
    TextView poiNameTv;
    TextView poiAddrTv;
    TextView poiTimeTv;
    TextView poiGotoBtn;
    ImageView backIv;
    View poiLayout;
    private PoiCallBack mPoiCallBack;
    private Context context;
    private boolean isHorizontal;
    private AddressSearchData mPoiDetail;

    public PoiDetailView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public PoiDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initAttrs(context, attrs);
        init();
    }

    public PoiDetailView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initAttrs(context, attrs);
        init();
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomView);
        String orientation = typedArray.getString(R.styleable.CustomView_orientation);
        isHorizontal = !TextUtils.equals(orientation, "1");
        typedArray.recycle();
    }

    /**
     * Both listeners read `mPoiDetail` and `mPoiCallBack` when the tap happens, not when the
     * listener is created, so values set later are still picked up.
     */
    private void init() {
        initView();
        poiGotoBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPoiCallBack != null) {
                    mPoiCallBack.onPoiClickAciton(mPoiDetail);
                }
            }
        });

        backIv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPoiCallBack != null) {
                    mPoiCallBack.onBackAction(mPoiDetail);
                }
            }
        });
    }

    /**
     * Although named like a text view, the phone field is looked up as an `ImageView`; it is only
     * shown or hidden, never given text.
     */
    private void initView() {
        if (isHorizontal) {
            LayoutInflater.from(context).inflate(R.layout.poi_detail_layout, this);
        } else {
            LayoutInflater.from(context).inflate(R.layout.poi_detail_layout_vertical, this);
        }
        poiPhoneIv = findViewById(R.id.tv_poi_detail_phone);
        poiNameTv = findViewById(R.id.tv_poi_detail_name);
        poiAddrTv = findViewById(R.id.tv_poi_detail_addr);
        poiTipsTv = findViewById(R.id.tv_poi_detail_tips);
        poiTimeTv = findViewById(R.id.tv_poi_detail_busi_time);
        poiGotoBtn = findViewById(R.id.tv_poi_detail_goto);
        backIv = findViewById(R.id.iv_back);
        poiLayout = findViewById(R.id.rl_poi);
    }

    /**
     * The argument must be non-null, because its fields are read directly. The phone icon appears
     * only when `tel` is non-empty. The business-time text and its tips label are both driven by
     * `businessTime`, so they appear or disappear together. The go button uses the plain label
     * when `distStr` is empty; otherwise `distStr` is substituted into the unit format string, so
     * a value of "3.2km" fills that string's placeholder.
     */
    public void setPoiValue(AddressSearchData poiDetail) {
        this.mPoiDetail = poiDetail;
        poiNameTv.setText(poiDetail.name);
        poiAddrTv.setText(poiDetail.address);
        poiPhoneIv.setVisibility(TextUtils.isEmpty(poiDetail.tel) ? GONE : VISIBLE);
        poiTimeTv.setVisibility(TextUtils.isEmpty(poiDetail.businessTime) ? GONE : VISIBLE);
        poiTipsTv.setVisibility(TextUtils.isEmpty(poiDetail.businessTime) ? GONE : VISIBLE);
        poiTimeTv.setText(poiDetail.businessTime);
        poiGotoBtn.setText(TextUtils.isEmpty(poiDetail.distStr)
                ? context.getString(R.string.text_poi_goto_navi_distance)
                : String.format(context.getString(R.string.text_poi_goto_navi_distance_unit), poiDetail.distStr));
    }

    /**
     * Only the name and address colors change here; the time and tips labels keep their layout
     * colors in both modes.
     */
    public void setNightMode() {
        poiNameTv.setTextColor(context.getColor(R.color.color_white_no_night));
        poiAddrTv.setTextColor(context.getColor(R.color.color_white_no_night));
        poiLayout.setBackgroundResource(R.drawable.bg_black_5_corners);
        backIv.setImageResource(R.drawable.icon_circular_back_black);
    }

    public void setDayMode() {
        poiNameTv.setTextColor(context.getColor(R.color.color_black_no_night));
        poiAddrTv.setTextColor(context.getColor(R.color.color_black_no_night));
        poiLayout.setBackgroundResource(R.drawable.search_rect_bg);
        backIv.setImageResource(R.drawable.icon_circular_back_white);
    }

    public void setPoiClickListener(PoiCallBack callBack) {
        this.mPoiCallBack = callBack;
    }
}
