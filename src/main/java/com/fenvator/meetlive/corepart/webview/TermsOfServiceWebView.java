/*
 * Shows a titled web page passed in by intent. onCreate binds the views, wires the back button and
 * then runs otherOperate. When the intent action is "webView", otherOperate reads a title-and-URL
 * list, sets the title, configures the WebView and loads the URL. A loading indicator runs from
 * each page start to its finish and is cleared on destroy.
 */
package com.fenvator.meetlive.corepart.webview;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvator.meetlive.R;
import com.fenvator.meetlive.utils.LoadingUtil;
import com.fenvator.meetlive.utils.LogUtil;
import com.zhy.autolayout.AutoLayoutActivity;

import java.util.ArrayList;

public class TermsOfServiceWebView extends AutoLayoutActivity implements View.OnClickListener {

    private WebView warningWebView;
    private ImageView back;
    private TextView webViewTitleText;
    private String url, webViewTitle;
    /**
     * A caller must use this extra key and this intent action for the title and URL to be read.
     */
    private final String arrayListName = "titleAndUrl";
    private final String intentAction = "webView";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.warning_layout);

        findViews();
        setViews();
        otherOperate();
    }

    private void findViews() {
        warningWebView = (WebView) findViewById(R.id.warning_web_lauout);
        back = (ImageView) findViewById(R.id.back_to_login);
        webViewTitleText = (TextView) findViewById(R.id.webview_title);
    }

    private void setViews() {
        back.setOnClickListener(this);
    }


    /**
     * Configures the settings and the page client only; the actual load happens in otherOperate
     * right after this call.
     */
    private void webViewSettingsAndLoad(String url) {
        WebSettings webSettings = warningWebView.getSettings();
        // 可以执行js脚本
        webSettings.setJavaScriptEnabled(true);
        // 自适应屏幕
        webSettings.setLoadWithOverviewMode(true);
        // 支持缩放
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        // 设置缓存
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        // 设置可以访问文件
        webSettings.setAllowFileAccess(true);
        // 允许 js 自动打开窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 支持自动加载图片
        webSettings.setLoadsImagesAutomatically(true);
        // 设置编码格式
        webSettings.setDefaultTextEncodingName("utf-8");
        // Text is scaled to 34 percent of the default size.
        webSettings.setTextZoom(34);

        warningWebView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                LoadingUtil.stop();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // The indicator is set up and started on every page start and stopped on every
                // finish, so a redirect restarts it.
                LoadingUtil.initial(findViewById(R.id.loading_iv));
                LoadingUtil.start();
            }
        });

    }


    private void otherOperate() {
        Intent intent = getIntent();
        // If the action differs or the list is absent, the title and url keep their null defaults.
        if (intent != null && intent.getAction().equals(intentAction)) {
            ArrayList<String> titleAndUrl = intent.getStringArrayListExtra(arrayListName);
            if (titleAndUrl != null) {
                // Index 0 holds the title and index 1 the URL, so the list needs at least two
                // entries.
                webViewTitle = titleAndUrl.get(0);
                url = titleAndUrl.get(1);
                LogUtil.log(true,"收到的地址url : " + url);
            }

        }
        webViewTitleText.setText(webViewTitle);
        webViewSettingsAndLoad(url);
        warningWebView.loadUrl(url);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopping and clearing here releases the indicator set up in onPageStarted.
        LoadingUtil.stop();
        LoadingUtil.clear();
    }

    @Override
    public void onClick(View v) {
        // Only the back_to_login view is handled; it closes this screen.
        switch (v.getId()) {
            case R.id.back_to_login:
                finish();
                break;
            default:
                break;
        }
    }
}
