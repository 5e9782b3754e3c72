/*
 * Shows a full-screen login form with a phone field and a password field, each paired with a clear
 * control that is visible only while its field holds text and that empties the field when clicked.
 * onCreate inflates the layout, then initView looks up the views and attaches their listeners,
 * then setAgreementText fills the agreement line with coloured title spans. That order matters,
 * because setAgreementText writes to textView, which initView assigns. The back image simply
 * finishes the activity.
 */
package com.tallavan.map.ui.user;

import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.tallavan.map.R;
import com.tallavan.map.framework_api.app.ui.BaseActivity;

public class LoginActivity extends BaseActivity {

    TextView textView;
    View phoneClearView;
    View pwdCleaView;
    EditText phoneInputView;
    EditText pwdInputView;
    ImageView backView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // The fullscreen flag is applied to the window after the layout is inflated and hides the
        // status bar while this screen is shown.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // initView must run before setAgreementText. Otherwise textView is still null when
        // setAgreementText uses it.
        initView();
        setAgreementText();
    }


    private void initView() {
        textView = findViewById(R.id.tv_agreement);
        phoneInputView = findViewById(R.id.tv_phone_input);
        pwdInputView = findViewById(R.id.tv_pwd_input);
        phoneClearView = findViewById(R.id.tv_phone_clear);
        pwdCleaView = findViewById(R.id.tv_pwd_clear);
        // Visibility is decided in afterTextChanged from the final length. An empty field gives
        // GONE, so the clear control takes no space, and any non-empty text gives VISIBLE.
        phoneInputView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    phoneClearView.setVisibility(View.VISIBLE);
                } else {
                    phoneClearView.setVisibility(View.GONE);
                }
            }
        });

        pwdInputView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    pwdCleaView.setVisibility(View.VISIBLE);
                } else {
                    pwdCleaView.setVisibility(View.GONE);
                }
            }
        });

        // Setting empty text fires the password watcher above, which hides this control again. The
        // phone clear control behaves the same way through its own watcher.
        pwdCleaView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pwdInputView.setText("");
            }
        });

        phoneClearView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                phoneInputView.setText("");
            }
        });

        backView = findViewById(R.id.iv_back);
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {finish();}
        });
    }

    private void setAgreementText() {
        // The single-argument setTextSize takes scaled-pixel units, so 10 here means 10sp.
        textView.setTextSize(10);
        String text = "点击同意" + "<font color='#4287FF'>《示例服务条款》</font>" + "和" + "<font color='#4287FF'>《示例隐私权政策》</font>";
        // Html.fromHtml turns each font tag into a coloured span, so only the two bracketed titles
        // take the #4287FF colour and the rest keeps the view's own colour.
        Spanned spanned=Html.fromHtml(text);
        textView.setText(spanned);
    }
}
