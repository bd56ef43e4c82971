/*
 * Serves as the gate screen at launch. Until the stored flag says the terms were accepted, the
 * user must tick a checkbox and press the button, which saves the flag and opens SplashActivity.
 * Once the flag is set, later launches go straight to SplashActivity without waiting. The link
 * text opens a dialog holding a WebView with the policy page, which closes through its close label
 * or the back key.
 */
package com.pellebex.bloodpressure.checking.info;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

public class TermsAndConditionsActivity extends Activity {
	CheckBox acceptCheckBox;
	TextView linkText;
	Button letsGoButton;

    /**
     * Held so the anonymous click listener below can build its Dialog with this activity as the
     * context.
     */
    final Context context = this;

    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_terms_and_conditions);

		final SplashStatusStore statusStore = new SplashStatusStore(this);

		acceptCheckBox = findViewById(R.id.checkBox);

		linkText = findViewById(R.id.textLink);

		letsGoButton = findViewById(R.id.letsGoBtn);


		linkText.setClickable(true);
		linkText.setMovementMethod(LinkMovementMethod.getInstance());


		linkText.setText("Privacy Policy / Terms & Conditions");

        linkText.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View v) {

                final Dialog dialog = new Dialog(context);

                dialog.setContentView(R.layout.privacypolicy_popup);
                WebView webView=dialog.findViewById(R.id.webView);
                TextView tv_close=dialog.findViewById(R.id.exit_popup);
                webView.loadUrl("https://privacy.example/privacy-policy.html");

                tv_close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

                dialog.setOnKeyListener(new Dialog.OnKeyListener() {

                    @Override
                    public boolean onKey(DialogInterface arg0, int keyCode,
                                         KeyEvent event) {

                        // Dismisses the dialog when Back is released; returning false lets the
                        // dialog's default key handling run as well.
                        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                            arg0.dismiss();
                        }
                        return false;
                    }
                });

                dialog.show();
            }
        });


		// While the flag is unset, the button only checks the box state; the flag is written only
		// after a click with the box checked, so leaving before that keeps this screen for the
		// next launch.
		if (!statusStore.getSplashStatus()) {

			letsGoButton.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					if(acceptCheckBox.isChecked()) {
						Intent intent = new Intent(getApplicationContext(), SplashActivity.class);
						startActivity(intent);
                        statusStore.setSplashStatus(true);
					} else {
						acceptCheckBox.setError("Please accept Terms & Conditions");
					}
				}
			});
		}else{
			Intent intent = new Intent(getApplicationContext(), SplashActivity.class);
			startActivity(intent);
		}

    }

}
