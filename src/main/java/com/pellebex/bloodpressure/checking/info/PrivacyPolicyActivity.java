/*
 * Shows a web page inside a WebView, with a toolbar Up button and a modal progress dialog while it
 * loads. onCreate sets up the toolbar and WebView and shows the progress dialog. It then installs
 * a WebViewClient that closes the dialog when a page finishes, reports errors by toast and alert,
 * and keeps link clicks inside the view, and finally starts the load. Back and Up both walk the
 * WebView's history before leaving the screen.
 */
package com.pellebex.bloodpressure.checking.info;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

public class PrivacyPolicyActivity extends AppCompatActivity {
    private Toolbar toolbar;
    private ProgressDialog loadingDialog;
    WebView webView;

    private String logTag = PrivacyPolicyActivity.class.getSimpleName();


    /**
     * Back first steps through pages visited in this WebView; only on the first page does it fall
     * through to the normal back behaviour, which finishes the activity.
     */
    @Override
    public void onBackPressed()
    {
        if (webView.canGoBack()) {
            webView.goBack();
        }
        else
        {
            super.onBackPressed();
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
        toolbar = findViewById(R.id.toolbar);
        webView=findViewById(R.id.webView);

        toolbar.setTitle("Privacy Policy");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        webView.getSettings().setJavaScriptEnabled(true);
        webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);



        // One alert instance serves every error: each failure overwrites its title and message and
        // shows it again, and its OK button has an empty listener, so tapping it only closes the
        // alert.
        final AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        // Shown before loading starts and dismissed in onPageFinished, or in onDestroy if the
        // screen goes first; a failed load still shows it until then.
        loadingDialog = ProgressDialog.show(this, "Privacy Policy", "Loading...");
        webView.setWebViewClient(new WebViewClient() {
            public void onPageFinished(WebView view, String url)
            {
                Log.i(logTag, "Finished loading URL: " + url);
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }

            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                Log.e(logTag, "Error: " + description);
                Toast.makeText(PrivacyPolicyActivity.this, "Oh no! " + description, Toast.LENGTH_SHORT).show();
                alertDialog.setTitle("Error");
                alertDialog.setMessage(description);
                alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
                alertDialog.show();
            }

            // Returning true after loading the URL into the same view keeps every clicked link
            // inside this WebView and its back history rather than handing it to another app.
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.i(logTag, "Processing webview url click...");
                view.loadUrl(url);
                return true;
            }

        });


        webView.loadUrl("https://privacy.example/privacy-policy.html");
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.setScrollbarFadingEnabled(false);

    }

    @Override
    protected void onDestroy() {
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case android.R.id.home:
                // Up is routed through onBackPressed, so it also goes back one web page before
                // closing the screen.
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
