/*
 * Shows a titled web page. On create it inflates a layout found by name, puts the "title" intent
 * extra in the header and loads the "url" extra into the web view. A click on the back view
 * finishes the activity.
 */
package com.zenrotor.gamesdk.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.zenrotor.gamesdk.util.MResource;

/**
 * An agreement page: shows the "title" extra and loads the "url" extra; back closes it.
 */
public class HuoPrivateWebView extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run first, because every findViewById below searches this layout.
        setContentView(MResource.getIdByName(this, "R.layout.huo_sdk_view_title_webview"));

        TextView tvTitle = findViewById(MResource.getIdByName(this, "R.id.tv_title_name"));
        tvTitle.setText(getIntent().getStringExtra("title"));
        findViewById(MResource.getIdByName(this, "R.id.huo_sdk_tv_back")).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        WebView webView = findViewById(MResource.getIdByName(this, "R.id.webview"));
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
