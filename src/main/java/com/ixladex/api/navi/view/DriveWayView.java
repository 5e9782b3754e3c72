/*
 * Shows navigation lane guidance as a row of images in a LinearLayout whose children are centred
 * horizontally. Each load method clears the current children and records the lane count, which
 * comes either from a byte array ended by 0xFF or from a lane-info object. For one lane,
 * buildDriveWay picks a frame icon from the lane's position and a lane image from its type and
 * direction value, then adds the image and, between lanes, a divider from createLine. The getters
 * report the recorded count and the widths that follow from it.
 */
package com.ixladex.api.navi.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ixladex.api.navi.IxladexMapNaviView;
import com.ixladex.api.navi.model.IxladexMapLaneInfo;

/**
 * 功能：导航过程中车道信息的View<br>
 * 支持显示车道背景、车道线、推荐方向等.
 *
 */
public class DriveWayView extends LinearLayout{

    /**
     * The layout params are built once from driveWayWidth and driveWayHeight as they stand here.
     * Every lane image and divider added later shares them, so changing those fields afterwards
     * does not change the built params.
     */
    public DriveWayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        dividerLp = new LayoutParams(LayoutParams.WRAP_CONTENT,driveWayHeight);
        dividerLp.gravity = Gravity.CENTER_VERTICAL;
        imgLp = new LayoutParams(driveWayWidth,driveWayHeight);
        imgLp.gravity = Gravity.CENTER;
        setGravity(Gravity.CENTER_HORIZONTAL);
    }
      
    public DriveWayView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
      }  
      
    public DriveWayView(Context context) {
        this(context, null);
      }
    public void setAMapNaviView(IxladexMapNaviView aMapNaviView) {
        mAMapNaviView = aMapNaviView;
    }
    public  void setDefaultTopMargin(int tp){
    }
    
    /**车道线之间div线宽像素*/
    private int dividerWidth;
    /**车道背景的宽度*/
    private int driveWayWidth = 0;
    /**车道背景的高度*/
    private int driveWayHeight = 0;
    /**车道数量*/
    private int driveWaySize = 0;
    /**车道背景图片ID*/
    private int[] driveWayBackgroundId = new int[]{
    		2130838239, 2130838240, 2130838241, 2130838242,
    		2130838243, 2130838244, 2130838245, 2130838246,
    		2130838247, 2130838248, 2130838249, 2130838250,
    		2130838251, 2130838252, 2130838253, 2130838254,
    		2130838254, 2130838255, 2130838256, 2130838257,
    		2130838258, 2130838259, 2130838260, 2130838260
    		};
    /**车道线前景图片ID*/
    private int[] driveWayForegroundId = new int[]{
    		2130838261, 2130838262, 2130838241, 2130838266,
    		2130838243, 2130838270, 2130838245, 2130838246,
    		2130838278, 2130838248, 2130838249, 2130838250,
    		2130838251, 2130838292, 2130838253, 2130838254,
    		2130838254, 2130838255, 2130838256, 2130838257,
    		2130838258, 2130838314, 2130838315, 2130838315
    		};

    private Resources mResources;
    /**
     * Each call makes a new ImageView because an Android view can have only one parent, and one
     * divider is needed for each gap between lanes.
     */
    private View   createLine(){
        ImageView iv = new ImageView(getContext());
        iv.setImageBitmap(BitmapFactory.decodeResource(mResources, 2130837844));
        return iv;
    }

    LinearLayout.LayoutParams dividerLp;
    LinearLayout.LayoutParams imgLp;
    public void loadDriveWayBitmap(byte[] arrays, byte[] value) {
        try {
        	
        	// Old children are removed first so that a new update, including one with zero lanes,
        	// does not leave the previous lanes on screen.
        	removeAllViews();      	
            // A null array throws inside the parse and is caught below, after the row has already
            // been emptied.
            driveWaySize = parseDriveWaySize(arrays);
            
            if(driveWaySize == 0) return;
            
            
            for(int i = 0; i <driveWaySize; i ++){
            }          
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
   public void loadDriveWayBitmap(IxladexMapLaneInfo mapLaneInfo) {
       
        try {
        	removeAllViews();    	
            // The count is read directly from m_uLaneCnt. A null mapLaneInfo throws here and is
            // caught below, after the children were removed.
            driveWaySize = mapLaneInfo.m_uLaneCnt;
            
            if(driveWaySize == 0) return;
            
            
            for(int i = 0; i <driveWaySize; i ++){
            }
            
            
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    /**
     * 以0xFF为车道数据结束标记，返回其前面的字节数作为车道数量；
     * 没有结束标记时返回0.
     */
	private int parseDriveWaySize(byte[] arrays) {
		int maxlength = arrays.length;
        int size = 0;
        for (int i = 0; i < maxlength; i++) {
            // The mask maps the signed byte to 0..255, because the byte 0xFF is -1 in Java and
            // would not equal 255 unmasked. For example, {3, 0, 0xFF, 7} stops at index 2 and
            // gives 2 lanes.
            int m = arrays[i] & 0xff;
            if (m == 255) {
                size = i;
                break;
            }
        }

   
		return size;
	}
	/**
	 * 
	 * @param type  车道类型
	 * @param value  方向值
	 * @return   复杂车道的图片ID
	 */
	private int complexBitmap(int type,int value)
	{
		// 0 means no type-and-value pair matched, and that selects the plain background at the
		// end. For example, type 2 with value 1 gets its own image, but type 2 with value 3 falls
		// back to driveWayBackgroundId[2]. Types 21 and 23 ignore the value, and types 11 and 14
		// share one mapping. A type of 24 or more matches no case and indexes past the 24-entry
		// array.
		int show = 0;
		
		switch (type) {
			case 2:
				if(value==0){
					show = 2130838263;
				}
				else if(value==1){
					show =  2130838264;
				}
				break;
			case 4:
				if(value==0){
					show =  2130838267;
				}
				else if(value==3){
					show =  2130838268;
				}

				break;
			case 6:
				if(value==1){
					show =  2130838271;
				}
				else if(value==3){
					show =  2130838272;
				}
				break;
			case 7:
				if(value==0){
					show =  2130838274;
				}
				else if(value==1){
					show =  2130838275;
				}
				else if(value==3){
					show =  2130838276;
				}
				break;
			case 9:
				if(value==0){
					 show = 2130838279;
				}
				else if(value==5){
					show = 2130838280;
				}

				break;
			case 10:
			if(value==0){
				show =  2130838282;
			}
			else if(value==8){
				show =  2130838283;
			}
			break;
			case 11:
			case 14:
				if(value==5){
					show =  2130838286;
				}
				else if(value==1){
					show =  2130838285;
				}
				break;
			case 12:
				if(value==8){
					show =  2130838289;
				}
				else if(value==3){
					show =  2130838288;
				}
				break;

			case 16:
			{
				if(value==0){
					show =  2130838296;
				}
				else if(value==1){
					show =  2130838297;
				}
				else if(value==5){
					show =  2130838298;
				}
			}
			break;

			case 17:
			{
				if(value==5){
					show =  2130838301;
				}
				else if(value==3){
					show =  2130838300;
				}
			}
			break;
			case 18:
			{
				if(value==1){
					show =  2130838303;
				}
				else if(value==5){
					show =  2130838305;
				}
				else if(value==3){
					show =  2130838304;
				}
			}
			break;
			case 19:
			{
				if(value==0){
					show =  2130838307;
				}
				else if(value==3){
					show =  2130838308;
				}
				else if(value==5){
					show =  2130838309;
				}
			}
			break;
			case 21:
				show =  2130838314;
				break;
			case 23:
				show =  2130838315;
				break;
		default:
			break;
			
		}


		// 没有对应的复杂图标时使用车道背景图
		return show == 0 ? driveWayBackgroundId[type] : show;
		
	}




    /**
     * 添加一个车道的图片，不是最后一个车道时在其后添加分隔线.
     */
    private void buildDriveWay(int cc, int id, int index, int length) {

     // The frame depends only on position. For length 3, indices 0, 1 and 2 get the first, middle
     // and last frames, and a single lane gets its own frame.
     int   icon;
     if(length==1  ){
     	icon = 2130838432;
     }
     else if(length>1 && index==0){
     	icon = 2130838431;
     }
     else if(length>1 && index==length-1){
     	icon = 2130838433;
     }
     else {
     	icon = 2130838430;
     }
    	// Complex types are checked first, so their image depends on both type and direction. For
    	// other types, an id other than 255 selects driveWayForegroundId[id], which requires id
    	// below 24; otherwise driveWayBackgroundId[cc] is used.
    	if(isComplexLane(cc))
    	{
    		//如果是复杂车道需要特殊处理
    		addView(createImageView(complexBitmap(cc,id),icon),imgLp);
    	}
    	else if(isThisLaneRecommended(id))
    	{
    		addView(createImageView(driveWayForegroundId[id],icon),imgLp);
    	}
    	else
    	{
    		addView(createImageView(driveWayBackgroundId[cc],icon),imgLp);
    	}

        // A divider follows every lane except the last, so 3 lanes give 2 dividers, matching the
        // (size - 1) term in getDriveWaysWidth.
        if (length > 1 && index < length -1) addView(createLine(), dividerLp);
    }
    
	private View createImageView(int show0,int icon) {
		return null;
	}
	private boolean isComplexLane(int cc)
	{
		// Type 20 counts as complex but has no case in complexBitmap, so it gets
		// driveWayBackgroundId[20].
		if(cc == 14 || cc == 2 || cc == 4 || cc == 9 || cc == 10 || cc == 11 || cc == 12 ||
				cc == 6 || cc == 7 || cc == 16 || cc == 17 || cc == 18 || cc == 19 ||cc == 20 )
			return true;
			
		return false;
	}
	/**
	 * Every value except 255 counts as recommended, including 0.
	 */
	private boolean isThisLaneRecommended(int cc)
	{

		// 255 表示非推荐车道
		if (cc != 255) {

			return true;

		} else {

			return false;

		}
	}

    
    public int getDriveWaySize() {
        return driveWaySize;
    }
    public int getDriveWayBgHeight(){
        return driveWayHeight;
    }
    public int getDriveWayWidth() {
        return driveWayWidth;
    }
    public int getDriveWaysWidth() {
        // For example, 3 lanes 40 px wide with 2 px dividers give 3*40 + 2*2 = 124. With 0 lanes
        // the result is -dividerWidth, not 0.
        return driveWaySize * driveWayWidth + (driveWaySize -1) * dividerWidth ;
    }
    private IxladexMapNaviView mAMapNaviView = null;
}
