/*
 * Shows one roadside service station as a row inflated from view_way_service_station, with text
 * fields for name, time, distance and distance unit plus a group of facility icons. The
 * constructor inflates the layout and caches the child views before returning, so every setter can
 * be called as soon as the view exists. setServiceIconGroup rebuilds the icon group from a list of
 * facility types, while clearServiceIcon and addServiceIconView let callers fill the same group by
 * hand.
 */
package com.tallavan.map.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixladex.api.navi.model.SapaDetailType;
import com.tallavan.map.ui.R;

import java.util.List;

public class WayServiceStationView extends RelativeLayout {
	private Context mContext;
	private TextView serviceNameTv, serviceTimeTv, serviceDistanceTv, serviceDistanceUnitTv;
	private WrapViewGroup serviceAreaIconGoupView;
	private int whiteNoNightColor, blackNoNightColor;

	public WayServiceStationView(Context context) {
		this(context, null);
	}

	public WayServiceStationView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public WayServiceStationView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		mContext = context;
		TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomView);
		typedArray.recycle();
		LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// With attachToRoot set to true, the layout's children become children of this view, which
		// is why initView can find them with findViewById; it must run before initView.
		layoutInflater.inflate(R.layout.view_way_service_station, this, true);
		initView();
	}

	private void initView() {
		serviceDistanceTv = findViewById(R.id.tv_service_distance);
		serviceAreaIconGoupView = findViewById(R.id.gv_service_area_icon);
		serviceNameTv = findViewById(R.id.tv_service_name);
		serviceTimeTv = findViewById(R.id.tv_service_time);
		serviceDistanceUnitTv = findViewById(R.id.tv_service_distance_unit);
		// Context.getColor needs API 23 or later; both colours are resolved once here.
		whiteNoNightColor = mContext.getColor(R.color.color_white_no_night);
		blackNoNightColor = mContext.getColor(R.color.color_black_no_night);
	}

	public void setServiceNameText(String text) {
		serviceNameTv.setText(text);
	}

	public void setServiceTimeText(String text) {
		serviceTimeTv.setText(text);
	}

	public void setServiceDistanceText(String text) {
		serviceDistanceTv.setText(text);
	}

	public void setServiceDistanceUnitText(String text) {
		serviceDistanceUnitTv.setText(text);
	}

	public void setServiceIconGoupVisibility(int visibility) {
		serviceAreaIconGoupView.setVisibility(visibility);
	}

	/**
	 * Unlike setServiceIconGroup, this and addServiceIconView leave the group's visibility
	 * unchanged.
	 */
	public void clearServiceIcon() {
		serviceAreaIconGoupView.removeAllViews();
	}

	public void addServiceIconView(View view) {
		serviceAreaIconGoupView.addView(view);
	}

	/**
	 * A non-empty list first clears the old icons, so repeated calls do not pile up. It then adds
	 * one icon per recognised type in list order, so duplicates give duplicate icons and
	 * unrecognised types add nothing. For example, [Oil, Hotel] gives the oil icon followed by the
	 * hotel icon.
	 */
	public void setServiceIconGroup(List<SapaDetailType> sapaDetailTypeList) {
		if (sapaDetailTypeList != null && sapaDetailTypeList.size() > 0) {
			serviceAreaIconGoupView.removeAllViews();
			for (int i = 0; i < sapaDetailTypeList.size(); i++) {
				SapaDetailType sapaDetailType = sapaDetailTypeList.get(i);
				if (sapaDetailType == SapaDetailType.kSapaDetailTypeHotel) {
					//酒店
					ImageView hotelImageView = new ImageView(mContext);
					hotelImageView.setImageResource(R.drawable.icon_service_hotel);
					// This overload sets explicit layout width and height in pixels, here 10 wide
					// by 30 high.
					serviceAreaIconGoupView.addView(hotelImageView, 10, 30);
				} else if (sapaDetailType == SapaDetailType.kSapaDetailTypeToilet) {
					//卫生间
					ImageView toliectImageView = new ImageView(mContext);
					toliectImageView.setImageResource(R.drawable.icon_service_toilect);
					serviceAreaIconGoupView.addView(toliectImageView, 140, 140);
				} else if (sapaDetailType == SapaDetailType.kSapaDetailTypeRestaurant) {
					//餐馆
					ImageView foodImageView = new ImageView(mContext);
					foodImageView.setImageResource(R.drawable.icon_service_food);
					// Without a size, the icon is added with the group's default layout
					// parameters.
					serviceAreaIconGoupView.addView(foodImageView);
				} else if (sapaDetailType == SapaDetailType.kSapaDetailTypeStore) {
					//商店
					ImageView shopImageView = new ImageView(mContext);
					shopImageView.setImageResource(R.drawable.icon_service_shop);
					serviceAreaIconGoupView.addView(shopImageView);
				} else if (sapaDetailType == SapaDetailType.kSapaDetailTypeOil) {
					//油站
					ImageView oilImage = new ImageView(mContext);
					oilImage.setImageResource(R.drawable.icon_service_oil);
					serviceAreaIconGoupView.addView(oilImage);
				}
				// Runs inside the loop, so the group is shown for any non-empty list, even if no
				// type matched.
				serviceAreaIconGoupView.setVisibility(VISIBLE);
			}
		} else {
			// A null or empty list only hides the group and leaves any earlier icons in place.
			serviceAreaIconGoupView.setVisibility(GONE);
		}
	}

	public void setServiceType(int serviceType) {
	}
}
