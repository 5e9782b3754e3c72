/*
 * Robolectric tests that drive the settings screens with real clicks and touches, then check what
 * lands in ShareStoreHelper's store and on screen. Before each test, freshProcess empties the
 * helper's static cache and records privacy consent. launchMap then builds LgMapActivity. The
 * helpers view, click, touch and typePlate assert that each view exists or each click is handled,
 * then idle the main looper so that posted work has run before the next assertion. The first test
 * works in the map screen's settings fragment, the second in SettingActivity started from the map,
 * and the third in LoginActivity alone.
 */
package com.tallavan.map.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.alibaba.fastjson.JSONObject;
import com.ixladex.api.maps.MapsInitializer;
import com.tallavan.map.R;
import com.tallavan.map.app.LgAutoApplication;
import com.tallavan.map.common_util.db.ShareStoreHelper;
import com.tallavan.map.framework_api.app.LgApplication;
import com.tallavan.map.ui.map.LgMapActivity;
import com.tallavan.map.ui.widget.LicensePlateView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Calendar;
import java.util.HashMap;

/**
 * The settings page opened from the map screen (header user icon, then the user page's add-car entry),
 * the settings activity and the login activity, each started the way the app starts them.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * Used as the context for stored values, and cast to LgApplication to inspect its activity
     * stack.
     */
    private Application app;
    /**
     * Assigned only by launchMap, so the login test runs without it.
     */
    private LgMapActivity map;

    @Before
    public void freshProcess() {
        app = RuntimeEnvironment.getApplication();
        // Swapped by reflection for an empty map, so values cached by an earlier test cannot
        // answer this test's reads; CAR_INFO_KEY therefore reads as null until the car editor
        // saves one.
        ReflectionHelpers.setStaticField(ShareStoreHelper.class, "cacheDataMap", new HashMap<String, Object>());
        // what the consent LoadingActivity stores on the first start
        ShareStoreHelper.putBoolean(app, "privacyCompliance", true);
        // The map SDK's privacy notice is marked as shown and agreed before any map view is
        // created in this run.
        MapsInitializer.updatePrivacyShow(app, true, true);
        MapsInitializer.updatePrivacyAgree(app, true);
    }

    private static void idle() {
        // Runs everything due on the main looper within the next simulated second, delayed posts
        // included, so timers and animations started by a click have fired.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
    }

    private void launchMap() {
        // setup() takes the activity through create, start, resume and visible, so its views are
        // attached and measured before the first click.
        map = Robolectric.buildActivity(LgMapActivity.class).setup().get();
        idle();
    }

    private <T extends View> T view(Activity activity, int id) {
        T view = activity.findViewById(id);
        // A missing id fails with its resource entry name instead of returning null; the generic T
        // lets callers assign the result to any View subtype without a cast.
        assertNotNull("no view " + activity.getResources().getResourceEntryName(id), view);
        return view;
    }

    private void click(Activity activity, int id) {
        // performClick returns false when no click listener is set, so this also catches a view
        // that is present but not wired.
        assertTrue(view(activity, id).performClick());
        idle();
    }

    /** The map header's user icon opens the user page; its add-car entry opens the settings page on its car tab. */
    private SettingFragment openSettings() {
        click(map, R.id.iv_user);
        click(map, R.id.tv_add_car);
        // The fragment is looked up by its class name used as tag; the checks that follow confirm
        // it opened on the car tab, with the container and car panel shown and the navigation
        // panel gone.
        SettingFragment settings = (SettingFragment) map.getSupportFragmentManager()
                .findFragmentByTag(SettingFragment.class.getName());
        assertNotNull(settings);
        assertTrue(settings.isVisible());
        assertEquals(View.VISIBLE, view(map, R.id.fragment_container).getVisibility());
        assertEquals(View.VISIBLE, view(map, R.id.car_layout).getVisibility());
        assertEquals(View.GONE, view(map, R.id.navi_layout).getVisibility());
        return settings;
    }

    /** A finger put down on the seek bar at the given share of its width and lifted there. */
    private static void touch(SeekBar seekBar, float share) {
        // A zero width means the bar has not been laid out, and every x below would collapse onto
        // its left padding.
        assertTrue(seekBar.getWidth() > 0);
        // x spans only the track between the paddings: with a 1000-pixel bar and 20 pixels of
        // padding on each side, share 0.95 lands at 20 + 0.95 × 960 = 932.
        float x = seekBar.getPaddingLeft() + share * (seekBar.getWidth() - seekBar.getPaddingLeft() - seekBar.getPaddingRight());
        float y = seekBar.getHeight() / 2f;
        // Down and up share one timestamp and position, so the bar sees a tap with no drag.
        long t = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(t, t, action, x, y, 0);
            seekBar.dispatchTouchEvent(event);
            event.recycle();
        }
        idle();
    }

    private static boolean dayByClock() {
        // The expectation for the automatic stop: hours 6 through 17 of the local clock count as
        // day, so 17:59 is day and 18:00 is night.
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        return hour >= 6 && hour < 18;
    }

    /** Types on the plate's own keyboard, which the plate view puts into the settings page. */
    private void typePlate(String keys) {
        // Clicking the first plate cell brings up the keyboard. Each character must then match a
        // key's label exactly, because keys are found by text.
        click(map, R.id.number_0);
        for (char c : keys.toCharArray()) {
            View key = findText(view(map, R.id.keyboard_wrapper_id), String.valueOf(c));
            assertNotNull("no key " + c, key);
            key.performClick();
        }
        idle();
    }

    private static View findText(View v, String text) {
        // Depth-first search for the first leaf TextView whose text equals the string; a ViewGroup
        // is never matched itself, only its descendants.
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = findText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        } else if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        return null;
    }

    private String text(int id) {
        return ((TextView) view(map, id)).getText().toString();
    }

    @Test
    public void job1_settingsPageFromTheMapScreen() {
        launchMap();
        openSettings();

        // day/night: the seek bar's three stops store 1/2/3 and set the map's style
        click(map, R.id.setting_map_layout);
        assertEquals(View.VISIBLE, view(map, R.id.map_layout).getVisibility());
        assertEquals(View.GONE, view(map, R.id.navi_layout).getVisibility());
        SeekBar seekBar = view(map, R.id.seek_bar);
        // The right-hand stop is expected to store 3, clear isDay and set the application's mode
        // to 2, so the stored value and the app mode do not share numbering.
        touch(seekBar, 0.95f);
        assertEquals(3, ShareStoreHelper.getInt(map, "MODE_DAY_NIGHT_SWITCH"));
        assertFalse(map.isDay);
        assertEquals(2, LgAutoApplication.getInstance().getDayNightMode());
        // the page takes the night palette
        assertEquals(map.getColor(R.color.color_white_no_night), ((TextView) view(map, R.id.tv_title)).getCurrentTextColor());
        assertEquals(map.getColor(R.color.color_white_no_night), ((TextView) view(map, R.id.tv_scale)).getCurrentTextColor());
        // The middle stop stores 2 and switches to day with the day palette.
        touch(seekBar, 0.5f);
        assertEquals(2, ShareStoreHelper.getInt(map, "MODE_DAY_NIGHT_SWITCH"));
        assertTrue(map.isDay);
        assertEquals(map.getColor(R.color.color_black_no_night), ((TextView) view(map, R.id.tv_title)).getCurrentTextColor());
        assertEquals(map.getColor(R.color.color_black_no_night), ((TextView) view(map, R.id.tv_scale)).getCurrentTextColor());
        // The left stop stores 1 and follows the clock, so the expected isDay comes from
        // dayByClock instead of a constant.
        touch(seekBar, 0.05f);
        assertEquals(1, ShareStoreHelper.getInt(map, "MODE_DAY_NIGHT_SWITCH"));
        assertEquals(dayByClock(), map.isDay);

        // the toggles store their keys
        ((ToggleButton) view(map, R.id.auto_scale_setting_btn)).performClick();
        ((ToggleButton) view(map, R.id.traffic_tb)).performClick();
        // The default of true would be returned for a key never written, so false proves that the
        // click stored the value.
        assertFalse(ShareStoreHelper.getBoolean(map, "AUTO_SCALE_STATUS_KEY", true));
        assertFalse(ShareStoreHelper.getBoolean(map, "TRAFFIC_BAR_KEY", true));
        click(map, R.id.setting_navi_layout);
        ((ToggleButton) view(map, R.id.auto_cruise_tb)).performClick();
        ((ToggleButton) view(map, R.id.auto_cruise_broadcast_tb)).performClick();
        click(map, R.id.map_head_up_bt);
        click(map, R.id.map_height_speed_tv);
        assertFalse(ShareStoreHelper.getBoolean(map, "AUTO_CRUISE_KEY", true));
        assertFalse(ShareStoreHelper.getBoolean(map, "AUTO_CRUISE_BACKGROUND_BROADCAST_KEY", true));
        // Here the default is false, so true proves that the head-up choice was written; speed
        // mode is read as the int 2.
        assertTrue(ShareStoreHelper.getBoolean(map, "CAR_UP_MODE_KEY", false));
        assertEquals(2, ShareStoreHelper.getInt(map, "CAR_MODE_SPEED_KEY"));
        click(map, R.id.setting_other_layout);
        ((ToggleButton) view(map, R.id.radio_tb)).performClick();
        assertTrue(ShareStoreHelper.getBoolean(map, "RADIO_BTN_KEY"));
        // the version shown, without the product prefix
        assertEquals("V1.0.0-app_android-230817180008-product", text(R.id.version_tv));
        assertEquals("V1.0.0-base", text(R.id.vehicle_base_version_tips_tv));
        assertEquals("V1.0.0-mid", text(R.id.vehicle_mid_version_tips_tv));

        // route preference stored
        click(map, R.id.setting_navi_layout);
        // Chosen while no navigation runs, so it is stored at once.
        click(map, R.id.route_high_speed_layout);
        assertEquals("高速优先", ShareStoreHelper.getString(map, "ROUTE_LIKE_SELECTED"));
        // refused while a simulated navigation runs (type 2, status 3, as startNavi leaves them); the
        // state is put back before the looper runs the guidance timers that belong to it
        map.naviType = 2;
        map.naviStatus = 3;
        // The click runs while the simulated-navigation fields are set, and the fields are reset
        // before idling.
        assertTrue(view(map, R.id.route_no_high_speed_layout).performClick());
        map.naviType = 0;
        map.naviStatus = 0;
        idle();
        assertEquals("模拟导航不支持导航中修改路线偏好", ShadowToast.getTextOfLatestToast());
        // The earlier choice is still stored, so the refused click wrote nothing.
        assertEquals("高速优先", ShareStoreHelper.getString(map, "ROUTE_LIKE_SELECTED"));

        // the car editor: a wrong plate is refused, a right one is stored as JSON
        click(map, R.id.setting_car_layout);
        assertEquals(View.VISIBLE, view(map, R.id.car_layout).getVisibility());
        assertEquals("添加车辆", text(R.id.add_car_tips_tv));
        // Two characters after the prefix is not a valid plate, so completing is refused with a
        // toast and nothing is stored.
        typePlate("A1");
        click(map, R.id.add_car_complete_tv);
        assertEquals("车牌输入不正确，请检查", ShadowToast.getTextOfLatestToast());
        assertNull(ShareStoreHelper.getString(map, "CAR_INFO_KEY"));
        typePlate("D2345");
        // The typed A1 survives the second cell click and D2345 is appended after it; 京 was never
        // typed, so the plate view supplies that prefix itself.
        assertEquals("京A1D2345", ((LicensePlateView) view(map, R.id.car_number_input_view)).getEditContent());
        ((RadioButton) view(map, R.id.rb_car_goods)).performClick();
        click(map, R.id.electricity_car_tv);
        ((EditText) view(map, R.id.full_battery_life_et)).setText("500");
        ((EditText) view(map, R.id.full_power_et)).setText("70");
        click(map, R.id.add_car_complete_tv);
        JSONObject car = JSONObject.parseObject(ShareStoreHelper.getString(map, "CAR_INFO_KEY"));
        assertEquals("京A1D2345", car.getString("carNum"));
        assertTrue(car.getBooleanValue("isNewEnergy"));
        assertEquals(1, car.getIntValue("carType"));
        assertEquals(2, car.getIntValue("powerType"));
        assertEquals(500, car.getIntValue("fullBatteryLife"));
        assertEquals(70, car.getIntValue("fullCharge"));
        // After a save, the editor switches from the add title to the info title and offers edit.
        assertEquals("车辆信息", text(R.id.add_car_tips_tv));
        assertEquals("编辑", text(R.id.delete_car_tv));

        // leave and open the page again: every choice is read back
        click(map, R.id.backImageView);
        // Leaving hides the fragment rather than removing it, since the lookup by tag still finds
        // it.
        assertFalse(map.getSupportFragmentManager().findFragmentByTag(SettingFragment.class.getName()).isVisible());
        openSettings();
        click(map, R.id.setting_map_layout);
        // The night stop reads back here as progress 5, while SettingActivity's bar reports 95 for
        // the same stop, so the two bars use different scales.
        assertEquals(5, ((SeekBar) view(map, R.id.seek_bar)).getProgress());
        assertFalse(((ToggleButton) view(map, R.id.auto_scale_setting_btn)).isChecked());
        assertFalse(((ToggleButton) view(map, R.id.traffic_tb)).isChecked());
        assertFalse(((ToggleButton) view(map, R.id.auto_cruise_tb)).isChecked());
        assertFalse(((ToggleButton) view(map, R.id.auto_cruise_broadcast_tb)).isChecked());
        // Head-up and north are exclusive, so selecting one leaves the other unselected.
        assertTrue(view(map, R.id.map_head_up_bt).isSelected());
        assertFalse(view(map, R.id.map_north_bt).isSelected());
        assertTrue(view(map, R.id.map_height_speed_tv).isSelected());
        click(map, R.id.setting_other_layout);
        assertTrue(((ToggleButton) view(map, R.id.radio_tb)).isChecked());
        click(map, R.id.setting_car_layout);
        assertEquals("京A1D2345", ((LicensePlateView) view(map, R.id.car_number_input_view)).getEditContent());
        assertEquals("500", ((EditText) view(map, R.id.full_battery_life_et)).getText().toString());

        // edit, then delete: the stored car is removed
        click(map, R.id.delete_car_tv);
        assertEquals("删除", text(R.id.delete_car_tv));
        click(map, R.id.delete_car_tv);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        // The positive button of the latest dialog confirms; idling lets the removal and the title
        // reset run.
        dialog.findViewById(R.id.tv_dialog_positive).performClick();
        idle();
        assertNull(ShareStoreHelper.getString(map, "CAR_INFO_KEY"));
        assertEquals("添加车辆", text(R.id.add_car_tips_tv));
    }

    @Test
    public void job2_settingActivityTabsKeysAndDayNightBroadcast() {
        launchMap();
        // Robolectric records this start instead of launching it. The recorded intent then builds
        // the settings activity, so that activity receives request code 1001.
        map.startActivity(new Intent(map, SettingActivity.class).putExtra("REQUEST_CODE_KEY", 1001));
        Intent started = shadowOf(map).getNextStartedActivity();
        ActivityController<SettingActivity> controller = Robolectric.buildActivity(SettingActivity.class, started).setup();
        SettingActivity settings = controller.get();
        idle();

        // tabs: the navigation panel first, then each tab shows only its own panel
        assertEquals(View.VISIBLE, view(settings, R.id.setting_navi).getVisibility());
        // Each pair holds a tab and the panel it should reveal. The navigation tab comes last, so
        // the loop also checks the return to the first panel.
        int[][] tabs = {{R.id.setting_voice_layout, R.id.setting_voice}, {R.id.setting_map_layout, R.id.setting_map},
                {R.id.setting_other_layout, R.id.setting_other}, {R.id.setting_navi_layout, R.id.setting_navi}};
        int[] panels = {R.id.setting_navi, R.id.setting_voice, R.id.setting_map, R.id.setting_other};
        for (int[] tab : tabs) {
            click(settings, tab[0]);
            assertTrue(view(settings, tab[0]).isSelected());
            for (int panel : panels) {
                assertEquals(panel == tab[1] ? View.VISIBLE : View.GONE, view(settings, panel).getVisibility());
            }
        }

        // stored keys: the route preference (the first option when none is stored), map toggles, radio
        assertEquals("智能推荐", ShareStoreHelper.getString(settings, "ROUTE_LIKE_SELECTED"));
        click(settings, R.id.route_short_time_layout);
        assertEquals("时间最短", ShareStoreHelper.getString(settings, "ROUTE_LIKE_SELECTED"));
        click(settings, R.id.setting_map_layout);
        // With nothing stored, the scale toggle starts checked.
        assertTrue(((ToggleButton) view(settings, R.id.tb_scale_on_off)).isChecked());
        ((ToggleButton) view(settings, R.id.tb_scale_on_off)).performClick();
        ((ToggleButton) view(settings, R.id.tb_map_traffic)).performClick();
        assertFalse(ShareStoreHelper.getBoolean(settings, "AUTO_SCALE_STATUS_KEY", true));
        assertFalse(ShareStoreHelper.getBoolean(settings, "TRAFFIC_BAR_KEY", true));
        click(settings, R.id.setting_other_layout);
        ((ToggleButton) view(settings, R.id.tb_radio_on_off)).performClick();
        assertTrue(ShareStoreHelper.getBoolean(settings, "RADIO_BTN_KEY"));
        // This screen formats the version into a string resource with the LG_map prefix, unlike
        // the fragment's plain version text.
        assertEquals(settings.getString(R.string.text_current_version, "LG_map-V1.0.0-app_android-230817180008-product"),
                ((TextView) view(settings, R.id.tv_dialog_version)).getText().toString());

        // day/night: the broadcast reaches the map screen, which sets its map and answers; the answer
        // puts this screen into the same mode, which recreates it
        click(settings, R.id.setting_map_layout);
        touch(view(settings, R.id.ThridSwitchSeekBar), 0.95f);
        assertEquals(3, ShareStoreHelper.getInt(settings, "MODE_DAY_NIGHT_SWITCH"));
        // The map screen, still alive behind this one, switched to night.
        assertFalse(map.isDay);
        // Fetched again because the screen was recreated, so the old reference no longer points at
        // the instance being shown.
        settings = controller.get();
        // The mask keeps only the night bits of uiMode.
        assertEquals(Configuration.UI_MODE_NIGHT_YES, settings.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);
        // the recreated screen reopens the map tab, with the thumb at the night stop
        assertEquals(View.VISIBLE, view(settings, R.id.setting_map).getVisibility());
        assertEquals(95, ((SeekBar) view(settings, R.id.ThridSwitchSeekBar)).getProgress());
        touch(view(settings, R.id.ThridSwitchSeekBar), 0.5f);
        assertTrue(map.isDay);
        settings = controller.get();
        assertEquals(Configuration.UI_MODE_NIGHT_NO, settings.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);

        // recreated by the system, as on a configuration change: the destroyed screen leaves the
        // application's stack and the new one is on top
        SettingActivity destroyed = settings;
        // controller.recreate() destroys the instance and builds a new one, as a configuration
        // change would.
        settings = controller.recreate().get();
        // The destroyed instance's hash code must no longer be found, so the application drops
        // activities from its stack on destroy and does not only add new ones.
        assertNull(((LgApplication) app).findActivityByHashcode(destroyed.hashCode()));
        assertSame(settings, ((LgApplication) app).getTopActivity());

        // back answers the caller that asked with request code 1001
        click(settings, R.id.iv_back);
        assertTrue(settings.isFinishing());
        // 2001 is the result the screen returns to a caller that used request code 1001.
        assertEquals(2001, shadowOf(settings).getResultCode());
    }

    @Test
    public void job3_loginActivityFieldsClearButtonsAndBack() {
        // Built directly from its own intent; no map screen is needed.
        Activity login = Robolectric.buildActivity(LoginActivity.class, new Intent(app, LoginActivity.class)).setup().get();
        EditText phone = view(login, R.id.tv_phone_input);
        EditText pwd = view(login, R.id.tv_pwd_input);
        View phoneClear = view(login, R.id.tv_phone_clear);
        View pwdClear = view(login, R.id.tv_pwd_clear);
        // Both clear buttons stay hidden while their fields are empty.
        assertEquals(View.GONE, phoneClear.getVisibility());
        assertEquals(View.GONE, pwdClear.getVisibility());

        phone.setText("13800138000");
        pwd.setText("secret");
        // Setting text alone is enough to show each field's clear button.
        assertEquals(View.VISIBLE, phoneClear.getVisibility());
        assertEquals(View.VISIBLE, pwdClear.getVisibility());
        phoneClear.performClick();
        assertEquals("", phone.getText().toString());
        assertEquals(View.GONE, phoneClear.getVisibility());
        // Clearing the phone leaves the password untouched, so each button acts only on its own
        // field.
        assertEquals("secret", pwd.getText().toString());
        pwdClear.performClick();
        assertEquals("", pwd.getText().toString());
        assertEquals(View.GONE, pwdClear.getVisibility());
        assertTrue(((TextView) view(login, R.id.tv_agreement)).getText().toString().startsWith("点击同意"));

        // The back icon finishes the screen.
        view(login, R.id.iv_back).performClick();
        assertTrue(login.isFinishing());
    }
}
