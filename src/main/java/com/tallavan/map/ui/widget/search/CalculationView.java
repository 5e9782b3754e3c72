/*
 * Shows a list of calculated routes with controls for real and simulated navigation, route
 * preference, waypoints, a driving/new-energy toggle and air conditioning, and forwards each user
 * action to a CalculationCallBack or IBackCallBack. The constructors choose a layout from the
 * orientation attribute, and init then wires the adapter and every click listener. setCalculValue
 * loads a route list, selects the first route and starts a countdown on mHandler that calls
 * onNaviClick when it runs out; setCurSelectPosition moves the selection. mData, selectedRoute,
 * isDay and isSelectedNewEnergy are shared by the click handlers, the energy tips and the
 * day/night styling, while the air-conditioning state and route preference live in
 * ShareStoreHelper.
 */
package com.tallavan.map.ui.widget.search;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tallavan.map.common_util.PhoneUtil;
import com.tallavan.map.common_util.ScreenUtils;
import com.tallavan.map.common_util.db.ShareStoreHelper;
import com.tallavan.map.model.CalculationPathTips;
import com.tallavan.map.model.CalculationResultData;
import com.tallavan.map.ui.R;
import com.tallavan.map.ui.widget.OnItemClickListener;
import com.tallavan.map.ui.widget.RouteLikeChosePopupWindow;
import com.tallavan.map.ui.widget.search.adapter.CalculationAdapter;
import com.tallavan.map.ui.widget.search.callback.CalculationCallBack;
import com.tallavan.map.ui.widget.search.callback.IBackCallBack;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 算路区域
 */
public class CalculationView extends RelativeLayout {

	private RecyclerView calculRecyclerView;
	/**
	 * Public so callers can reach it; in the vertical layout its height also sets how far above
	 * the bottom the route-preference popup opens.
	 */
	public View calculationLayout;
	TextView startMockNaviBtn;
	TextView startNaviBtn;
	TextView driveTv;
	TextView newEnergyDriveTv;
	ImageView backIv;
	TextView calRouteLikeTv;
	TextView waypointTv;
	View onWayLayout;
	View newEnergyView;
	/**
	 * Its click sends the selected route to onChargeListClick; setCalRouteEleRes, the two mode
	 * handlers and setCalculValue decide its visibility and clickability.
	 */
	public View consumeTipsView;
	View newEnergyTipsView;
	View airconditionLayout;
	ImageView airconditionIv;
	TextView airconditionTv;
	TextView consumeTipsTv;
	TextView estimatedConsumptionTv;
	TextView estimatedConsumptionRatioTv;
	ImageView electricityIv;
	ImageView consumeArrowIv;
	TextView updateBatteryTv;

	private IBackCallBack mBackCallBack;
	private CalculationCallBack mCalCallBack;
	private CalculationAdapter mCalculAdapter;
	/**
	 * setCalculValue replaces this reference with the caller's list; every get in this class is
	 * guarded by size > selectedRoute, so an index past the end skips the action instead of
	 * throwing.
	 */
	private List<CalculationResultData> mData = new ArrayList<>();
	/**
	 * Picks day or night colors and drawables in the mode handlers, the route-preference arrow and
	 * the popup; only setNightMode and setDayMode change it.
	 */
	private boolean isDay = true;
	/**
	 * True while new-energy mode is active; it decides whether setCurSelectPosition refreshes the
	 * energy tips and which toggle tab the day/night styling highlights.
	 */
	private boolean isSelectedNewEnergy = false;
	/**
	 * Seconds shown on the start button; setCalculValue resets it to 15 and each TimeRunnable run
	 * lowers it by one.
	 */
	private int countDownTime = 15;
	/**
	 * Created in init on the thread that builds the view and set to null on detach; while null,
	 * setCalculValue posts no countdown and cancelCountDown does nothing.
	 */
	private Handler mHandler;
	/**
	 * Index into mData of the route the user is looking at; reset to 0 by setCalculValue.
	 */
	private int selectedRoute;
	private boolean isAirconditionOpen;
	/**
	 * Tracks whether the route-preference popup is open, so routeLikeClick knows whether a tap
	 * opens or closes it.
	 */
	private boolean isRouteLikeChoseShow;
	private RouteLikeChosePopupWindow routePopupWindow;
	/**
	 * Preference value read when the popup opens; closeRouteLikeChose compares it with the stored
	 * value to detect a change.
	 */
	private String currRouteLikeSelectedStr;
	private Context context;

	/**
	 * Chooses the layout file, list orientation, popup size and position, and tip backgrounds.
	 */
	private boolean isHorizontal;

	public CalculationView(Context context) {
		super(context);
		this.context = context;
		init();
	}

	public CalculationView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initAttrs(context, attrs);
		init();
	}

	public CalculationView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
		initAttrs(context, attrs);
		init();
	}

	/**
	 * Only the two constructors that receive an AttributeSet call this; the one-argument
	 * constructor leaves isHorizontal false and so always inflates the vertical layout.
	 */
	private void initAttrs(Context context, AttributeSet attrs) {
		TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomView); // R.styleable.CustomView 是你定义的属性集合的名称
		String orientationValue = typedArray.getString(R.styleable.CustomView_orientation);
		// An orientation value of "1" gives false; any other value, or none, gives true.
		isHorizontal = !TextUtils.equals(orientationValue, "1");
		typedArray.recycle();
	}

	/**
	 * Must run after initAttrs, because initView and the adapter both read isHorizontal.
	 */
	private void init() {
		initView();
		mCalculAdapter = new CalculationAdapter(context, isHorizontal, false);
		LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
		// When isHorizontal is true the route list scrolls vertically, and otherwise horizontally.
		mLayoutManager.setOrientation(isHorizontal ? LinearLayoutManager.VERTICAL : LinearLayoutManager.HORIZONTAL);
		calculRecyclerView.setLayoutManager(mLayoutManager);
		calculRecyclerView.setAdapter(mCalculAdapter);
		// A stored 0 means air conditioning is off; any other stored value shows it as on.
		if (ShareStoreHelper.getInt(context, "AC_STATUS_KEY") == 0) {
			airconditionIv.setImageResource(R.drawable.icon_aircondition_closed);
			airconditionTv.setText("空调已关");
			isAirconditionOpen = false;
		} else {
			airconditionIv.setImageResource(R.drawable.icon_aircondition_open);
			airconditionTv.setText("空调已开");
			isAirconditionOpen = true;
		}

		mHandler = new Handler();
		mCalculAdapter.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(View view, int position) {
				if (mCalCallBack != null) {
					mCalCallBack.onCalcuItemClick(view, position);
				}
			}
		});

		startMockNaviBtn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mCalCallBack != null) {
					mCalCallBack.onMockNaviClick();
				}
			}
		});

		startNaviBtn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mCalCallBack != null) {
					mCalCallBack.onNaviClick();
				}
			}
		});

		backIv.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				if (mBackCallBack != null) {
					mBackCallBack.onBackAction();
				}
				// Leaving the screen also stops any pending countdown, so onNaviClick cannot fire
				// afterwards.
				if (null != mHandler) {
					mHandler.removeCallbacksAndMessages(null);
				}
			}
		});
		calRouteLikeTv.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				routeLikeClick();
			}
		});
		waypointTv.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mCalCallBack != null) {
					mCalCallBack.onAddWaypointClick();
				}
			}
		});
		onWayLayout.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Does nothing until routes are loaded and a callback is set, and also when
				// selectedRoute is outside the list.
				if (mData != null && mData.size() > selectedRoute &&
						mCalCallBack != null) {
					boolean isLongPath = true;
					// isLongPath stays true only if every route's allLength is at least 100000. One
					// shorter route, or an empty list, changes the result.
					for (CalculationResultData it : mData) {
						if (it.allLength < 100000) {
							isLongPath = false;
							break;
						}
					}
					mCalCallBack.onWaySearchClick(mData.get(selectedRoute), isSelectedNewEnergy, isLongPath);
				}
			}
		});

		// Flips the air-conditioning state, shows it, and stores 0 for off or 1 for on so the next
		// view built starts in the same state.
		airconditionLayout.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (isAirconditionOpen) {
					airconditionIv.setImageResource(R.drawable.icon_aircondition_closed);
					airconditionTv.setText("空调已关");
					isAirconditionOpen = false;
					ShareStoreHelper.putInt(context, "AC_STATUS_KEY", 0);
				} else {
					airconditionIv.setImageResource(R.drawable.icon_aircondition_open);
					airconditionTv.setText("空调已开");
					isAirconditionOpen = true;
					ShareStoreHelper.putInt(context, "AC_STATUS_KEY", 1);
				}
				// Changing the air-conditioning state asks for a new-energy recalculation, since
				// the callback receives true.
				if (mCalCallBack != null) {
					mCalCallBack.onNewEnergyCalculate(true);
				}
			}
		});

		// Switching to plain driving highlights this tab, unbolds the other, and hides every
		// new-energy control, including the consumption tip.
		driveTv.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				driveTv.setBackgroundColor(context.getColor(isDay ? R.color.color_white_no_night :
						R.color.color_black_no_night));
				driveTv.getPaint().setFakeBoldText(true);
				newEnergyDriveTv.setBackgroundColor(context.getColor(isDay ? R.color.color_F5F6F7 :
						R.color.color_2D313E_no_night));
				newEnergyDriveTv.getPaint().setFakeBoldText(false);
				isSelectedNewEnergy = false;
				if (mCalCallBack != null) {
					mCalCallBack.onNewEnergyCalculate(false);
				}
				airconditionLayout.setVisibility(View.GONE);
				consumeTipsView.setVisibility(View.GONE);
				updateBatteryTv.setVisibility(View.GONE);
			}
		});

		// Shows the air-conditioning and battery controls, but leaves the consumption tip hidden
		// until setCalRouteEleRes finds a matching route tip.
		newEnergyView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				newEnergyDriveTv.setBackgroundColor(context.getColor(isDay ? R.color.color_white_no_night :
						R.color.color_black_no_night));
				newEnergyDriveTv.getPaint().setFakeBoldText(true);
				driveTv.setBackgroundColor(context.getColor(isDay ? R.color.color_F5F6F7 :
						R.color.color_2D313E_no_night));
				driveTv.getPaint().setFakeBoldText(false);
				isSelectedNewEnergy = true;
				if (mCalCallBack != null) {
					mCalCallBack.onNewEnergyCalculate(true);
				}
				airconditionLayout.setVisibility(View.VISIBLE);
				updateBatteryTv.setVisibility(View.VISIBLE);
			}
		});
		// Click events reach this listener only while the view is clickable, and setCalRouteEleRes
		// turns that off when the battery needs no charging.
		consumeTipsView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mCalCallBack != null && mData != null && mData.size() > selectedRoute) {
					mCalCallBack.onChargeListClick(mData.get(selectedRoute));
				}
			}
		});

		updateBatteryTv.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mCalCallBack != null) {
					mCalCallBack.onUpdateBatteryClick();
				}
			}
		});
	}

	/**
	 * Both layout files must define every id looked up here, because the listeners in init use
	 * these fields without null checks.
	 */
	private void initView() {
		if (isHorizontal) {
			LayoutInflater.from(context).inflate(R.layout.calculation_result_layout, this);
		} else {
			LayoutInflater.from(context).inflate(R.layout.calculation_result_layout_vertical, this);
		}
		calculRecyclerView = findViewById(R.id.rv_calculation_list);
		startMockNaviBtn = findViewById(R.id.tv_start_mock_navi);
		startNaviBtn = findViewById(R.id.tv_start_navi);
		calRouteLikeTv = findViewById(R.id.tv_route_like);
		calculationLayout = findViewById(R.id.rl_calculation);
		backIv = findViewById(R.id.iv_back);
		waypointTv = findViewById(R.id.tv_waypoint);
		onWayLayout = findViewById(R.id.layout_on_way);
		newEnergyView = findViewById(R.id.ll_new_energy);
		driveTv = findViewById(R.id.tv_calculation_drive);
		newEnergyDriveTv = findViewById(R.id.tv_calculation_drive_new_energy);
		newEnergyTipsView = findViewById(R.id.ll_new_energy_tips);
		airconditionLayout = findViewById(R.id.layout_aircondition);
		airconditionIv = findViewById(R.id.iv_aircondition);
		airconditionTv = findViewById(R.id.tv_aircondition);
		consumeTipsView = findViewById(R.id.rl_consume_tips);
		consumeTipsTv = findViewById(R.id.tv_consume_tips);
		estimatedConsumptionTv = findViewById(R.id.tv_estimated_consumption);
		estimatedConsumptionRatioTv = findViewById(R.id.tv_estimated_consumption_ratio);
		electricityIv = findViewById(R.id.iv_electricity);
		consumeArrowIv = findViewById(R.id.iv_consume_arrow);
		updateBatteryTv = findViewById(R.id.tv_update_battery);
	}

	/**
	 * 设置算路结果数据
	 *
	 * @param mData
	 * @param selectedName
	 */
	public void setCalculValue(List<CalculationResultData> mData, String selectedName, boolean isNewEnergySelected) {
		// The stored flag decides whether the new-energy tab exists at all; without it both the
		// tab and its tips stay hidden whatever isNewEnergySelected says.
		if (ShareStoreHelper.getBoolean(context, "NEW_ENERGY_TYPE_KEY")) {
			newEnergyView.setVisibility(View.VISIBLE);
			// Starts hidden in the vertical layout but still holds its space; setCalRouteEleRes
			// shows it later when the route has a positive range.
			newEnergyTipsView.setVisibility(isHorizontal ? View.GONE : View.INVISIBLE);
		} else {
			newEnergyView.setVisibility(View.GONE);
			newEnergyTipsView.setVisibility(View.GONE);
		}
		this.mData = mData;
		waypointTv.setText(selectedName);
		// Clears old rows before adding the new list, so results from an earlier calculation never
		// mix with these.
		mCalculAdapter.clearData();
		mCalculAdapter.addData(mData);
		selectedRoute = 0;
		mCalculAdapter.setCurSelectPosition(0);
		setCalRouteLikeText();
		// Restarting at 15 and posting a new TimeRunnable starts a fresh countdown; that
		// runnable's first run removes any earlier one still queued, so only one countdown is
		// active.
		countDownTime = 15;
		if (mHandler != null) {
			mHandler.post(new TimeRunnable(this));
		}
		// Sets the same tab styling and flag as the two tab click handlers, but without calling
		// onNewEnergyCalculate, since these results are already calculated.
		if (isNewEnergySelected) {
			setCalRouteEleRes();
			mCalculAdapter.setPowerType(true);
			updateBatteryTv.setVisibility(View.VISIBLE);
			newEnergyDriveTv.setBackgroundColor(context.getColor(isDay ? R.color.color_white_no_night :
					R.color.color_black_no_night));
			newEnergyDriveTv.getPaint().setFakeBoldText(true);
			driveTv.setBackgroundColor(context.getColor(isDay ? R.color.color_F5F6F7 :
					R.color.color_2D313E_no_night));
			driveTv.getPaint().setFakeBoldText(false);
			isSelectedNewEnergy = true;
			airconditionLayout.setVisibility(View.VISIBLE);
		} else {
			mCalculAdapter.setPowerType(false);
			updateBatteryTv.setVisibility(View.GONE);
			consumeTipsView.setVisibility(View.GONE);
			airconditionLayout.setVisibility(View.GONE);
			driveTv.setBackgroundColor(context.getColor(isDay ? R.color.color_white_no_night :
					R.color.color_black_no_night));
			driveTv.getPaint().setFakeBoldText(true);
			newEnergyDriveTv.setBackgroundColor(context.getColor(isDay ? R.color.color_F5F6F7 :
					R.color.color_2D313E_no_night));
			newEnergyDriveTv.getPaint().setFakeBoldText(false);
			isSelectedNewEnergy = false;
		}
		mCalculAdapter.notifyDataSetChanged();
	}

	/**
	 * 设置当前选中位置
	 *
	 * @param position
	 */
	public void setCurSelectPosition(int position) {
		// Does no bounds check; an index past mData only makes the guarded reads skip their work.
		selectedRoute = position;
		mCalculAdapter.setCurSelectPosition(position);
		mCalculAdapter.notifyDataSetChanged();
		if (isSelectedNewEnergy) {
			setCalRouteEleRes();
		}
	}

	/**
	 * 设置算路偏好
	 */
	private void setCalRouteLikeText() {
		// An empty or missing stored preference shows the default label instead.
		final String selectedText = ShareStoreHelper.getString(context, "ROUTE_LIKE_SELECTED");
		String routeLikeStr = TextUtils.isEmpty(selectedText) ?
				"智能推荐" : selectedText;
		calRouteLikeTv.setText(routeLikeStr);
	}

	/**
	 * Fills the consumption tip, range and ratio views from the selected route, and does nothing
	 * when selectedRoute is outside mData.
	 */
	private void setCalRouteEleRes() {
		if (mData != null && mData.size() > selectedRoute) {
			CalculationResultData calculationResultData = mData.get(selectedRoute);
			List<CalculationPathTips> pathTips = calculationResultData.pathTips;
			if (pathTips != null && pathTips.size() > 0) {
				// Each tip sets the tip view's visibility in turn, so a later tip whose eSceneType
				// is not 3 hides a tip shown earlier, and the last tip decides; an empty list
				// leaves the view as it was.
				for (CalculationPathTips it : pathTips) {
					Log.e("Lg", it.trTipDesc);
					if (it.eSceneType == 3) {
						switch (it.nTipType) {
							// This case sets no arrow visibility, so the arrow keeps whatever an
							// earlier tip or route left.
							case 0:// 电量不足，充电
								consumeTipsView.setBackgroundResource(isHorizontal ? R.drawable.bg_consume_no_enough_tips
										: R.drawable.bg_consume_no_enough_tips_v);
								electricityIv.setImageResource(R.drawable.icon_electricity_no_enough);
								consumeTipsView.setClickable(true);
								break;
							case 1:// 电量临界，充电
								consumeTipsView.setBackgroundResource(isHorizontal ? R.drawable.bg_consume_enough_tips
										: R.drawable.bg_consume_enough_tips_v);
								electricityIv.setImageResource(R.drawable.icon_electricity_enough);
								consumeArrowIv.setVisibility(View.VISIBLE);
								consumeTipsView.setClickable(true);
								break;
							case 2:// 电量足，不充电
								consumeTipsView.setBackgroundResource(isHorizontal ? R.drawable.bg_consume_enough_tips
										: R.drawable.bg_consume_enough_tips_v);
								electricityIv.setImageResource(R.drawable.icon_electricity_enough);
								consumeArrowIv.setVisibility(View.GONE);
								consumeTipsView.setClickable(false);
								break;
						}
						consumeTipsTv.setText(it.trTipDesc);
						consumeTipsView.setVisibility(View.VISIBLE);
					} else {
						consumeTipsView.setVisibility(View.GONE);
					}
				}
			}
			// endurance appears to be in kilometres and is converted to metres to match allLength;
			// for example endurance 300 gives 300000.
			float range = calculationResultData.endurance * 1000;// 续航m
			DecimalFormat decimalFormat = new DecimalFormat("0.00%");
			// Surplus range as a share of route length: range 300000 and allLength 200000 give
			// 100000 / 200000 = 0.5, formatted as "50.00%".
			String ratio = decimalFormat.format((range - calculationResultData.allLength) / calculationResultData.allLength);
			// A range of zero or less hides the range and ratio but keeps their space.
			if (range > 0) {
				String estimatedConsumption;
				// 1000 metres or more is shown in kilometres (2500 shows as 2.5), shorter ranges
				// in metres.
				if (range >= 1000) {
					estimatedConsumption = context.getString(R.string.text_estimated_consumption, range / 1000);
				} else {
					estimatedConsumption = context.getString(R.string.text_estimated_consumption_meter, range);
				}
				estimatedConsumptionTv.setText(estimatedConsumption);
				estimatedConsumptionRatioTv.setText(context.getString(R.string.text_estimated_consumption_ratio, ratio));
				newEnergyTipsView.setVisibility(View.VISIBLE);
			} else {
				newEnergyTipsView.setVisibility(View.INVISIBLE);
			}
		}
	}

	public void setBackListener(IBackCallBack backCallBack) {
		mBackCallBack = backCallBack;
	}

	public void setCalClickListener(CalculationCallBack listener) {
		mCalCallBack = listener;
	}

	/**
	 * Toggles the popup and sets the arrow on calRouteLikeTv: up while open, down while closed,
	 * white at night and black by day.
	 */
	public void routeLikeClick() {
		int drawableRes = R.drawable.icon_filled_arrow_up_black;
		if (isRouteLikeChoseShow) { //本次点击是关闭弹框
			drawableRes = R.drawable.icon_filled_arrow_down_black;
			if (!isDay) { //夜间模式
				drawableRes = R.drawable.icon_filled_arrow_down_white;
			}
			closeRouteLikeChose();
			isRouteLikeChoseShow = false;
		} else {
			if (!isDay) { //夜间模式
				drawableRes = R.drawable.icon_filled_arrow_up_white;
			}
			showRouteLikeChose();
			isRouteLikeChoseShow = true;
		}
		calRouteLikeTv.setCompoundDrawablesWithIntrinsicBounds(null, null,
				context.getDrawable(drawableRes), null);
	}

	/**
	 * Saves the current preference first, so closing can tell whether the user changed it.
	 */
	private void showRouteLikeChose() {
		currRouteLikeSelectedStr = ShareStoreHelper.getString(context, "ROUTE_LIKE_SELECTED");
		// Horizontal layout uses a 230 by 160 dp popup; vertical uses the full screen width and
		// 110 dp height.
		int width = isHorizontal ? ScreenUtils.dip2px(context, 230) : ScreenUtils.getScreenWidth(context);
		int height = ScreenUtils.dip2px(context, isHorizontal ? 160 : 110);
		routePopupWindow = new RouteLikeChosePopupWindow(context, width, height, isHorizontal, isDay);
		routePopupWindow.setOnItemClickListener(new RouteLikeChosePopupWindow.OnItemClickListener() {
			@Override
			public void close() {
				setCalRouteLikeText();
				routePopupWindow.dismiss();
			}

			@Override
			public void update() {
				setCalRouteLikeText();
			}
		});

		// 窗口外关闭
		routePopupWindow.setOutsideTouchable(true);
		// Any dismissal, including a touch outside or close() from an item, goes through
		// closeRouteLikeChose, which resets the arrow and the open flag.
		routePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

			@Override
			public void onDismiss() {
				closeRouteLikeChose();
			}
		});
		if (isHorizontal) {
			routePopupWindow.showAtLocation(this, Gravity.LEFT | Gravity.TOP,
					ScreenUtils.dp2Px(context, 20), ScreenUtils.dp2Px(context, 103));
		} else {
			// Anchored at the bottom centre and raised by the height of calculationLayout, plus 25
			// dp when PhoneUtil.isFlyMeOS() returns true.
			routePopupWindow.showAtLocation(this, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,
					0, calculationLayout.getHeight() + (PhoneUtil.isFlyMeOS() ? ScreenUtils.dp2Px(context, 25) : 0));
		}
	}

	/**
	 * Resets the arrow and open flag, then requests a new calculation only if the stored
	 * preference differs from the one saved when the popup opened.
	 */
	private void closeRouteLikeChose() {

		int drawableRes = R.drawable.icon_filled_arrow_down_black;
		if (!isDay) { //夜间模式
			drawableRes = R.drawable.icon_filled_arrow_down_white;
		}
		calRouteLikeTv.setCompoundDrawablesWithIntrinsicBounds(null, null,
				context.getDrawable(drawableRes), null);
		isRouteLikeChoseShow = false;
		String selectedText = ShareStoreHelper.getString(context, "ROUTE_LIKE_SELECTED");
		// An unchanged preference, including both values being null, returns without
		// recalculating.
		if (TextUtils.equals(currRouteLikeSelectedStr, selectedText)) {
			return;
		}
		if (mCalCallBack != null) {
			mCalCallBack.onReissueCalculate();
		}
	}

	/**
	 * A positive count shows the timer text with the seconds; zero or less shows the plain start
	 * label.
	 */
	void updateNaviBtn(int seconds) {
		if (seconds > 0) {
			startNaviBtn.setText(String.format(context.getString(R.string.text_start_navigation_with_timer), seconds));
		} else {
			startNaviBtn.setText(context.getString(R.string.text_start_navigation));
		}
	}

	/**
	 * Stops the countdown and restores the plain label; after detach the handler is null and the
	 * label is left as is.
	 */
	public void cancelCountDown() {
		if (null != mHandler) {
			mHandler.removeCallbacksAndMessages(null);
			startNaviBtn.setText(context.getString(R.string.text_start_navigation));
		}
	}

	/**
	 * Sets isDay first, so later tab clicks and popups also use night resources.
	 */
	public void setNightMode() {
		isDay = false;
		calculationLayout.setBackgroundResource(R.drawable.bg_light_black_10_corners);
		mCalculAdapter.setBackgroundId(R.drawable.bg_black_5_corners);
		calRouteLikeTv.setBackgroundResource(R.drawable.bg_black_5_corners);
		calRouteLikeTv.setTextColor(context.getColor(R.color.color_white_no_night));
		waypointTv.setBackgroundResource(R.drawable.bg_black_5_corners);
		waypointTv.setTextColor(context.getColor(R.color.color_white_no_night));
		startMockNaviBtn.setTextColor(context.getColor(R.color.color_white_no_night));
		startMockNaviBtn.setCompoundDrawablesWithIntrinsicBounds(null,
				context.getDrawable(R.drawable.icon_mock_navi_white),
				null, null);
		updateBatteryTv.setTextColor(context.getColor(R.color.color_white_no_night));
		updateBatteryTv.setCompoundDrawablesWithIntrinsicBounds(null,
				context.getDrawable(R.drawable.icon_battery_white),
				null, null);
		calRouteLikeTv.setCompoundDrawablesWithIntrinsicBounds(null, null,
				context.getDrawable(R.drawable.icon_filled_arrow_down_white), null);
		waypointTv.setCompoundDrawablesWithIntrinsicBounds(null, null,
				context.getDrawable(R.drawable.icon_add_no_bg_white), null);
		backIv.setImageResource(R.drawable.icon_circular_back_black);
		// Setting the same adapter again makes the RecyclerView rebind its rows, so they pick up
		// the background id just set.
		calculRecyclerView.setAdapter(mCalculAdapter);
		if (isSelectedNewEnergy) {
			newEnergyDriveTv.setBackgroundColor(context.getColor(R.color.color_black_no_night));
			driveTv.setBackgroundColor(context.getColor(R.color.color_2D313E_no_night));
		} else {
			driveTv.setBackgroundColor(context.getColor(R.color.color_black_no_night));
			newEnergyDriveTv.setBackgroundColor(context.getColor(R.color.color_2D313E_no_night));
		}
		driveTv.setTextColor(context.getColor(R.color.color_white_no_night));
	}

	public void setDayMode() {
		isDay = true;
		calculationLayout.setBackgroundResource(R.drawable.search_rect_bg);
		mCalculAdapter.setBackgroundId(0);
		calRouteLikeTv.setBackgroundResource(R.drawable.bg_lighter_gray_10_corners);
		calRouteLikeTv.setTextColor(context.getColor(R.color.color_black_no_night));
		waypointTv.setBackgroundResource(R.drawable.bg_lighter_gray_10_corners);
		waypointTv.setTextColor(context.getColor(R.color.color_black_no_night));
		startMockNaviBtn.setTextColor(context.getColor(R.color.color_black_no_night));
		startMockNaviBtn.setCompoundDrawablesWithIntrinsicBounds(null,
				context.getDrawable(R.drawable.icon_mock_navi),
				null, null);
		updateBatteryTv.setTextColor(context.getColor(R.color.color_black_no_night));
		updateBatteryTv.setCompoundDrawablesWithIntrinsicBounds(null,
				context.getDrawable(R.drawable.icon_battery),
				null, null);
		calRouteLikeTv.setCompoundDrawablesWithIntrinsicBounds(null, null,
				context.getDrawable(R.drawable.icon_filled_arrow_down_black), null);
		waypointTv.setCompoundDrawablesWithIntrinsicBounds(null, null,
				context.getDrawable(R.drawable.icon_add_no_bg_black), null);
		backIv.setImageResource(R.drawable.icon_circular_back_white);
		calculRecyclerView.setAdapter(mCalculAdapter);
		if (isSelectedNewEnergy) {
			newEnergyDriveTv.setBackgroundColor(context.getColor(R.color.color_white_no_night));
			driveTv.setBackgroundColor(context.getColor(R.color.color_F5F6F7));
		} else {
			driveTv.setBackgroundColor(context.getColor(R.color.color_white_no_night));
			newEnergyDriveTv.setBackgroundColor(context.getColor(R.color.color_F5F6F7));
		}
		driveTv.setTextColor(context.getColor(R.color.color_black_no_night));
	}

	/**
	 * Removes queued countdown runs and drops the handler, so no delayed run reaches onNaviClick
	 * once the view has left the window.
	 */
	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		if (mHandler != null) {
			mHandler.removeCallbacksAndMessages(null);
		}
		mHandler = null;
	}

	/**
	 * Holds the view only weakly, so a queued run does not keep a discarded view in memory; a run
	 * whose view is gone does nothing.
	 */
	private static class TimeRunnable implements Runnable {
		WeakReference<CalculationView> reference;

		public TimeRunnable(CalculationView parent) {
			reference = new WeakReference<>(parent);
		}

		@Override
		public void run() {
			CalculationView parent = reference.get();
			if (parent == null) {
				return;
			}
			if (parent.mHandler == null) {
				return;
			}
			// Clears every queued message first, so at most one countdown chain keeps going even
			// when several runnables were posted.
			parent.mHandler.removeCallbacksAndMessages(null);
			// Starting from 15, runs at seconds 0 to 14 show 15 down to 1, the run at second 15
			// shows the plain label for 0, and the run at second 16 sees -1 and calls onNaviClick
			// without posting again.
			if (parent.countDownTime >= 0) {
				parent.updateNaviBtn(parent.countDownTime);
				parent.mHandler.postDelayed(this, 1000);
			} else {
				if (parent.mCalCallBack != null) {
					parent.mCalCallBack.onNaviClick();
				}
			}
			parent.countDownTime--;
		}
	}
}
