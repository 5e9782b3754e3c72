/*
 * Builds the user page as a RecyclerView with exactly three fixed rows, where each row's position
 * is also its view type: 0 is the header, 1 is login and 2 is the tools card. setDayNightMode
 * reads the day flag from the attached LgMapActivity, keeps it in isDay and rebinds every row, so
 * onBindViewHolder is the one place colours and icons are chosen. Click listeners are attached
 * once, in each holder's constructor, and call back into the fragment to go back, open settings,
 * open the car page of settings or start login. The tooltip-closed flag is a fragment field, so it
 * survives row recycling and is applied again on each bind.
 */
package com.tallavan.map.ui.user;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tallavan.map.R;
import com.tallavan.map.databinding.FragmentUserDetailBinding;
import com.tallavan.map.databinding.UserDetailFavToolsRecycleItemBinding;
import com.tallavan.map.databinding.UserDetailHeaderRecycleItemBinding;
import com.tallavan.map.databinding.UserDetailLoginRecycleItemBinding;
import com.tallavan.map.framework_api.app.ui.BaseFragment;
import com.tallavan.map.ui.map.LgMapActivity;

/**
 * 用户页：一个列表，依次是顶部栏（返回地图、添加车辆）、登录卡片和常用工具（更多进入设置）。
 * 日夜模式取自LgMapActivity.isDay。
 */
public class UserFragment extends BaseFragment {

    /**
     * These values are the adapter positions themselves, because getItemViewType returns the
     * position. TYPE_FAV_TOOLS is also passed to notifyItemChanged as a position, so renumbering
     * the constants moves rows and breaks that refresh.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_LOGIN = 1;
    private static final int TYPE_FAV_TOOLS = 2;

    private FragmentUserDetailBinding binding;
    /**
     * The adapter is created once with the fragment and attached again to each new RecyclerView in
     * onCreateView.
     */
    private final UserDetailAdapter adapter = new UserDetailAdapter();
    /**
     * Holds the mode until setDayNightMode reads the activity. The rows read this field, not the
     * activity, when they bind.
     */
    private boolean isDay = true;
    private boolean isToolTipClosed;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentUserDetailBinding.inflate(inflater, container, false);
        binding.recycleView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        binding.recycleView.setAdapter(adapter);
        // Reads the current mode before the first layout, so the rows bind with the right colours.
        // If no activity is attached yet, the default day mode stays.
        setDayNightMode();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // With the binding cleared, setDayNightMode returns early while the fragment has no view.
        binding = null;
    }

    /**
     * 切换模式
     */
    public void setDayNightMode() {
        // Calls can arrive before onCreateView or after onDestroyView, and there is nothing to
        // colour then.
        if (binding == null || getAttachActivity() == null) {
            return;
        }
        // The cast requires the host to be LgMapActivity; any other activity throws
        // ClassCastException here.
        isDay = ((LgMapActivity) getAttachActivity()).isDay;
        binding.getRoot().setBackgroundResource(isDay ? R.color.color_app_bg_day : R.color.color_app_bg_night);
        // A full rebind is needed because every row's colours depend on isDay.
        adapter.notifyDataSetChanged();
    }

    private void goBack() {
        if (getAttachActivity() != null) {
            ((LgMapActivity) getAttachActivity()).goBackFromUser();
        }
    }

    private void goToSetting() {
        if (getAttachActivity() != null) {
            ((LgMapActivity) getAttachActivity()).goToSetting();
        }
    }

    /**
     * 添加车辆：打开设置的爱车页
     */
    private void goToCarSetting() {
        // Settings is opened first, so that the lookup below can find its fragment under the
        // class-name tag. The cast that follows needs that lookup to return a SettingFragment
        // before settingCarClick can run.
        goToSetting();
        if (getAttachActivity() != null) {
            FragmentManager fragmentManager = getAttachActivity().getSupportFragmentManager();
            // Runs queued fragment transactions now; a transaction committed but not yet run would
            // not be visible to findFragmentByTag.
            fragmentManager.executePendingTransactions();
            ((SettingFragment) fragmentManager.findFragmentByTag(SettingFragment.class.getName())).settingCarClick();
        }
    }

    private class UserDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public int getItemCount() {
            // The count is fixed: header, login and tools are always all shown.
            return 3;
        }

        @Override
        public int getItemViewType(int position) {
            // Since every row has its own type, a recycled holder is only ever reused at its own
            // position.
            return position;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            switch (viewType) {
                case TYPE_HEADER:
                    return new HeaderHolder(UserDetailHeaderRecycleItemBinding.inflate(inflater, parent, false));
                case TYPE_LOGIN:
                    return new LoginHolder(UserDetailLoginRecycleItemBinding.inflate(inflater, parent, false));
                // Covers TYPE_FAV_TOOLS, and any other type also gets the tools row.
                default:
                    return new FavToolsHolder(UserDetailFavToolsRecycleItemBinding.inflate(inflater, parent, false));
            }
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // One colour per bind, used by every text in the row: black in day mode, white at
            // night.
            int textColor = holder.itemView.getContext().getColor(
                    isDay ? R.color.color_black_no_night : R.color.color_white_no_night);
            // Chooses the row by holder class; the else branch casts to FavToolsHolder.
            if (holder instanceof HeaderHolder) {
                UserDetailHeaderRecycleItemBinding item = ((HeaderHolder) holder).item;
                item.ivHeader.setImageResource(isDay ? R.drawable.arrow_left : R.drawable.arrow_left_white);
                item.tvAddCar.setTextColor(textColor);
            } else if (holder instanceof LoginHolder) {
                UserDetailLoginRecycleItemBinding item = ((LoginHolder) holder).item;
                item.clLoginContainer.setBackgroundResource(isDay ? R.drawable.bg_white_no_night_10_corners
                        : R.drawable.bg_light_black_10_corners);
                item.tvLogin.setTextColor(textColor);
                item.tvSignReward.setTextColor(textColor);
                item.tvActivityReward.setTextColor(textColor);
                item.tvExperienceMore.setTextColor(textColor);
            } else {
                UserDetailFavToolsRecycleItemBinding item = ((FavToolsHolder) holder).item;
                item.rlContainer.setBackgroundResource(isDay ? R.drawable.bg_white_no_night_10_corners
                        : R.drawable.bg_light_black_10_corners);
                item.tvSee.setTextColor(textColor);
                item.tvOfflineTip.setTextColor(textColor);
                item.tvToolTip.setTextColor(textColor);
                // The tooltip and its close icon are hidden together once isToolTipClosed is set.
                item.tvToolTip.setVisibility(isToolTipClosed ? View.GONE : View.VISIBLE);
                item.ivClose.setVisibility(isToolTipClosed ? View.GONE : View.VISIBLE);
            }
        }
    }

    private class HeaderHolder extends RecyclerView.ViewHolder {
        final UserDetailHeaderRecycleItemBinding item;

        HeaderHolder(UserDetailHeaderRecycleItemBinding item) {
            super(item.getRoot());
            this.item = item;
            // Listeners are set once, when the holder is created, not on each bind.
            item.ivHeader.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    goBack();
                }
            });
            item.tvAddCar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    goToCarSetting();
                }
            });
        }
    }

    private class LoginHolder extends RecyclerView.ViewHolder {
        final UserDetailLoginRecycleItemBinding item;

        LoginHolder(UserDetailLoginRecycleItemBinding item) {
            super(item.getRoot());
            this.item = item;
            item.tvLogin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getAttachActivity() != null) {
                        // Started from the fragment, with the attached activity as the Intent's
                        // context.
                        startActivity(new Intent(getAttachActivity(), LoginActivity.class));
                    }
                }
            });
        }
    }

    private class FavToolsHolder extends RecyclerView.ViewHolder {
        final UserDetailFavToolsRecycleItemBinding item;

        FavToolsHolder(UserDetailFavToolsRecycleItemBinding item) {
            super(item.getRoot());
            this.item = item;
            item.ivMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    goToSetting();
                }
            });
            // 关闭工具提示后本次进程内不再显示
            item.ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The flag is set before the rebind, so onBindViewHolder reads true and hides
                    // both views.
                    isToolTipClosed = true;
                    // Only position 2 is rebound; the other rows keep their state.
                    adapter.notifyItemChanged(TYPE_FAV_TOOLS);
                }
            });
        }
    }
}
