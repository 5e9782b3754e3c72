package com.tallavan.map.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tallavan.map.ui.R;

/**
 * 车牌号输入框：7格（新能源8格），点击后在键盘容器底部弹出车牌键盘。
 * 第一格用省份简称键盘，其余用字母数字键盘；输入总是接在已输入内容之后，删除键删掉最后一位，
 * 填满时回调inputComplete。
 */
public class LicensePlateView extends LinearLayout {

    private static final int[] CELL_IDS = {R.id.number_0, R.id.number_1, R.id.number_2, R.id.number_3,
            R.id.number_4, R.id.number_5, R.id.number_6, R.id.number_7};
    private static final int NORMAL_LENGTH = 7;
    private static final int NEW_ENERGY_LENGTH = 8;

    private final TextView[] cells = new TextView[CELL_IDS.length];
    private final StringBuilder content = new StringBuilder();
    private boolean isNewEnergy;
    private boolean isInputting;

    private ViewGroup keyboardContainer;
    private View provinceKeyboard;
    private View numKeyboard;
    private InputListener inputListener;

    public LicensePlateView(Context context) {
        this(context, null);
    }

    public LicensePlateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LicensePlateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.layout_license_plate_frame, this, true);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.InputView, defStyleAttr, 0);
        float textSize = ta.getDimension(R.styleable.InputView_pwkInputTextSize, 0);
        ta.recycle();

        OnClickListener cellClick = new OnClickListener() {
            @Override
            public void onClick(View v) {
                showInputKeyboard();
            }
        };
        for (int i = 0; i < CELL_IDS.length; i++) {
            cells[i] = findViewById(CELL_IDS[i]);
            if (textSize > 0) {
                cells[i].setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            }
            cells[i].setOnClickListener(cellClick);
        }
        refreshCells();
    }

    public void setInputListener(InputListener listener) {
        inputListener = listener;
    }

    /**
     * 键盘弹出时加在这个容器的底部。
     */
    public void setKeyboardContainerLayout(ViewGroup container) {
        hideInputKeyboard();
        keyboardContainer = container;
    }

    public void setNewEnergy(boolean newEnergy) {
        isNewEnergy = newEnergy;
        if (content.length() > maxLength()) {
            content.setLength(maxLength());
        }
        refreshCells();
    }

    /**
     * 只按新能源的最长位数截断：设置页先填车牌、再切换新能源，第8位不能在这之前丢掉。
     */
    public void setContent(String text) {
        content.setLength(0);
        if (text != null) {
            content.append(text, 0, Math.min(text.length(), NEW_ENERGY_LENGTH));
        }
        refreshCells();
    }

    public String getEditContent() {
        return content.toString();
    }

    public void setTextViewsEnable(boolean enable) {
        for (TextView cell : cells) {
            cell.setEnabled(enable);
        }
    }

    public void hideInputKeyboard() {
        isInputting = false;
        removeKeyboards();
        refreshCells();
    }

    private int maxLength() {
        return isNewEnergy ? NEW_ENERGY_LENGTH : NORMAL_LENGTH;
    }

    private void refreshCells() {
        for (int i = 0; i < cells.length; i++) {
            cells[i].setVisibility(i < maxLength() ? VISIBLE : GONE);
            cells[i].setText(i < content.length() ? String.valueOf(content.charAt(i)) : "");
            // 光标所在格（第一个空格，填满时为最后一格）置为选中，背景随之高亮
            cells[i].setSelected(isInputting && i == Math.min(content.length(), maxLength() - 1));
        }
    }

    private void showInputKeyboard() {
        if (keyboardContainer == null) {
            return;
        }
        isInputting = true;
        View keyboard = content.length() == 0 ? getProvinceKeyboard() : getNumKeyboard();
        if (keyboard.getParent() != keyboardContainer) {
            removeKeyboards();
            ViewGroup.LayoutParams lp;
            if (keyboardContainer instanceof RelativeLayout) {
                RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                rlp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                lp = rlp;
            } else {
                lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            keyboardContainer.addView(keyboard, lp);
        }
        refreshCells();
    }

    private void removeKeyboards() {
        for (View keyboard : new View[]{provinceKeyboard, numKeyboard}) {
            if (keyboard != null && keyboard.getParent() instanceof ViewGroup) {
                ((ViewGroup) keyboard.getParent()).removeView(keyboard);
            }
        }
    }

    private View getProvinceKeyboard() {
        if (provinceKeyboard == null) {
            provinceKeyboard = inflateKeyboard(R.layout.layout_keyboard_province);
        }
        return provinceKeyboard;
    }

    private View getNumKeyboard() {
        if (numKeyboard == null) {
            numKeyboard = inflateKeyboard(R.layout.layout_keyboard_num);
        }
        return numKeyboard;
    }

    private View inflateKeyboard(int layoutId) {
        View keyboard = LayoutInflater.from(getContext()).inflate(layoutId, keyboardContainer, false);
        keyboard.setId(R.id.keyboard_wrapper_id);
        // 键盘上的按键点击不能穿透到下面的页面
        keyboard.setClickable(true);
        bindKeys(keyboard);
        return keyboard;
    }

    private void bindKeys(View view) {
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                bindKeys(group.getChildAt(i));
            }
        } else if (view instanceof TextView && view.getId() != View.NO_ID) {
            view.setOnClickListener(keyClick);
        }
    }

    private final OnClickListener keyClick = new OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.select_province_hide_tv || id == R.id.select_num_hide_tv) {
                hideInputKeyboard();
            } else if (id == R.id.select_province_delete_tv || id == R.id.select_num_delete_tv) {
                if (content.length() > 0) {
                    content.setLength(content.length() - 1);
                }
                showInputKeyboard();
                if (inputListener != null) {
                    inputListener.deleteContent();
                }
            } else if (content.length() < maxLength()) {
                content.append(((TextView) v).getText());
                showInputKeyboard();
                if (content.length() == maxLength() && inputListener != null) {
                    inputListener.inputComplete(content.toString());
                }
            }
        }
    };

    public interface InputListener {
        void deleteContent();

        void inputComplete(String content);
    }
}
