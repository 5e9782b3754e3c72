/*
 * Shows one service area entry: a name, a distance with its unit, a single icon and a group of
 * facility icons held in a WrapViewGroup. The constructor picks one of two layouts from the
 * orientation attribute, inflates it into this RelativeLayout and then looks up the child views,
 * so every setter depends on that layout containing each id. Callers either pass
 * setServiceIconGroup a list of facility types, which rebuilds the icon group, or manage the group
 * directly with clearServiceIcon and addServiceIconView.
 */
package com.tallavan.map.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixladex.api.navi.model.SapaDetailType;
import com.tallavan.map.ui.R;

import java.util.List;

public class ServiceStationView extends RelativeLayout {

    /**
     * Kept from the constructor to build icon ImageViews and resolve colours after construction.
     */
    private Context mContext;

    private TextView serviceNameTv;
    private TextView serviceDistanceTv;
    private TextView serviceDistanceUnitTv;
    private ImageView serviceIconIv;

    private WrapViewGroup serviceAreaIconGoupView;
    private int whiteNoNightColor;
    private int blackNoNightColor;

    public ServiceStationView(Context context) {
        this(context, null);
    }

    public ServiceStationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ServiceStationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;

        // The styled array is recycled right after the one read so it returns to the system pool;
        // only the orientation string is needed from it.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomView);
        String orientation = typedArray.getString(R.styleable.CustomView_orientation);
        typedArray.recycle();

        // Only the exact string "1" selects the vertical layout; a missing attribute, as with the
        // one-argument constructor where attrs is null, gives a null string and falls through to
        // the horizontal layout.
        if(TextUtils.equals(orientation,"1")){
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            inflater.inflate(R.layout.view_service_station_vertical, this, true);
        }else{
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            inflater.inflate(R.layout.view_service_station, this, true);
        }
        // Must run after inflation, since findViewById searches the children just attached to this
        // view.
        initView();
    }

    private void initView(){

        serviceIconIv = findViewById(R.id.iv_service_icon);
        serviceDistanceTv = findViewById(R.id.tv_service_distance);
        serviceAreaIconGoupView = findViewById(R.id.gv_service_area_icon);
        serviceNameTv = findViewById(R.id.tv_service_name);
        serviceDistanceUnitTv = findViewById(R.id.tv_service_distance_unit);

        whiteNoNightColor = mContext.getColor(R.color.color_white_no_night);
        blackNoNightColor = mContext.getColor(R.color.color_black_no_night);

    }


    public void setServiceNameText(String name){
        serviceNameTv.setText(name);
    }


    public void setServiceDistanceText(String distance){
        serviceDistanceTv.setText(distance);
    }

    public void setServiceDistanceUnitText(String distanceUnit){
        serviceDistanceUnitTv.setText(distanceUnit);
    }



    public void setServiceIconGoupVisibility(int visibility){
        serviceAreaIconGoupView.setVisibility(visibility);
    }

    public void setServiceIconVisibility(int visibility){
        serviceIconIv.setVisibility(visibility);
    }

    public void clearServiceIcon(){
        serviceAreaIconGoupView.removeAllViews();
    }

    public void addServiceIconView(View iconView){
        serviceAreaIconGoupView.addView(iconView);
    }


    /**
     * Rebuilds the facility icons from a list of types, in list order. A null or empty list only
     * hides the group and leaves any earlier icons inside it, while a non-empty list first removes
     * all old icons. Duplicate types add duplicate icons, and types with no branch below add
     * nothing.
     */
    public void setServiceIconGroup(List<SapaDetailType> list){

        if(list != null && list.size() > 0){

            serviceAreaIconGoupView.removeAllViews();

            for(int i = 0;i < list.size();i++){

                SapaDetailType sapaDetailType = list.get(i);

                if (sapaDetailType == SapaDetailType.kSapaDetailTypeHotel) {

                    ImageView iconImageView = new ImageView(mContext);
                    iconImageView.setImageResource(R.drawable.icon_service_hotel);

                    // The two ints are width and height in pixels for the new child's layout
                    // params, so this icon is fixed at 10 by 30, the toilet icon at 140 by 140,
                    // and the other types use the group's default params.
                    serviceAreaIconGoupView.addView(iconImageView,10,30);

                }else if (sapaDetailType == SapaDetailType.kSapaDetailTypeToilet) {

                    ImageView iconImageView = new ImageView(mContext);
                    iconImageView.setImageResource(R.drawable.icon_service_toilect);

                    serviceAreaIconGoupView.addView(iconImageView,140,140);

                }else if (sapaDetailType == SapaDetailType.kSapaDetailTypeRestaurant) {

                    ImageView iconImageView = new ImageView(mContext);
                    iconImageView.setImageResource(R.drawable.icon_service_food);

                    serviceAreaIconGoupView.addView(iconImageView);

                }else if (sapaDetailType == SapaDetailType.kSapaDetailTypeStore) {

                    ImageView iconImageView = new ImageView(mContext);
                    iconImageView.setImageResource(R.drawable.icon_service_shop);

                    serviceAreaIconGoupView.addView(iconImageView);

                }else if (sapaDetailType == SapaDetailType.kSapaDetailTypeOil) {

                    ImageView iconImageView = new ImageView(mContext);
                    iconImageView.setImageResource(R.drawable.icon_service_oil);

                    serviceAreaIconGoupView.addView(iconImageView);

                }

                // Set on every pass, so the group is shown for any non-empty list, even when none
                // of its types produced an icon.
                serviceAreaIconGoupView.setVisibility(View.VISIBLE);

            }

        }else{
            serviceAreaIconGoupView.setVisibility(View.GONE);
        }

    }


    public void setServiceType(int serviceType){

    }

}
