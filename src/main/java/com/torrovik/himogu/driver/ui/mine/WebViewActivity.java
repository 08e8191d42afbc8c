/*
 * Shows one fixed web page, the user agreement, the official site or the privacy policy, in a
 * WebView chosen by the integer "source" intent extra. initView reads source and configures the
 * WebView, and initData then sets the title and loads the matching page, so initData relies on
 * source already being read. MyWebViewClient keeps link navigation inside the view and cancels
 * loads on certificate errors. MyWebChromeClient drives the progress bar, and onDestroy tears the
 * WebView down.
 */
package com.torrovik.himogu.driver.ui.mine;

import android.net.http.SslError;
import android.os.Build;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.ralnoren.seep.base.arch.viewmodel.BaseViewModel;
import com.torrovik.himogu.driver.R;
import com.torrovik.himogu.driver.base.BaseActivity;
import com.torrovik.himogu.driver.databinding.ActivityWebViewBinding;

// 服务条款、隐私协议界面
public class WebViewActivity extends BaseActivity<ActivityWebViewBinding, BaseViewModel> {

    public int source;

    @Override
    public BaseViewModel createViewModel() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    public void initData() {
        // Only 0, 1 and 3 load a page; any other value, 2 included, leaves the title and the
        // WebView empty.
        switch (source) {
            // 蘑菇之约司机端用户协议
            case 0:
                binding.title.titleTv.setText("蘑菇之约司机端用户协议");
                binding.webView.loadUrl("https://text.driverapp.example/mogu_static_page/mogu_driver/serviceItem.html");
                break;
            case 1:
                binding.webView.loadUrl("http://www.driverapp.example");
                binding.title.titleTv.setText("官网");
                break;
            // 蘑菇之约司机端隐私政策
            case 3:
                binding.title.titleTv.setText("蘑菇之约司机端隐私政策");
                binding.webView.loadUrl("https://text.driverapp.example/mogu_static_page/mogu_driver/driverPrivacyPolicy.html");
                break;
            default:
                break;
        }
    }

    @Override
    public void initView() {
        // A missing extra yields 0, which opens the user agreement.
        source = getIntent().getIntExtra("source", 0);
        binding.title.titleLeftIv.setOnClickListener(view -> finish());
        initWebViewSettings();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Child views are removed before destroy, and anything destroy throws is swallowed so it
        // cannot disturb the activity's teardown.
        binding.webView.removeAllViews();
        try {
            binding.webView.destroy();
        } catch (Throwable ignored) {

        }
    }

    private void initWebViewSettings() {
        WebSettings webSettings = binding.webView.getSettings();
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setSupportMultipleWindows(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // The minimum font size is raised by 8 over the current value; for example, 8 becomes 16.
        int currentFontSize = webSettings.getMinimumFontSize();
        webSettings.setMinimumFontSize(currentFontSize + 8);
        webSettings.setAllowFileAccess(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // The mixed-content setting only exists from Lollipop onward, so older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Compatibility mode lets a secure page load some insecure subresources.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        binding.webView.setVerticalScrollbarOverlay(true);
        binding.webView.setWebViewClient(new MyWebViewClient());
        binding.webView.setWebChromeClient(new MyWebChromeClient(binding.progress));
    }

    /**
     * The private constructor means only the enclosing activity creates this client.
     */
    public static class MyWebViewClient extends WebViewClient {
        private MyWebViewClient() {
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Cancelling makes any page with a certificate error stop loading instead of
            // continuing.
            handler.cancel();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Every link is loaded in this same WebView, and returning true marks the navigation
            // as handled here.
            view.loadUrl(url);
            return true;
        }
    }

    public static class MyWebChromeClient extends WebChromeClient {
        public ProgressBar mProgress;

        public MyWebChromeClient(ProgressBar mProgress) {
            this.mProgress = mProgress;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // The bar is shown on each update and hidden once its stored progress reads 100.
            mProgress.setVisibility(View.VISIBLE);
            mProgress.setProgress(newProgress);
            mProgress.invalidate();
            if (mProgress.getProgress() == 100) {
                mProgress.setVisibility(View.GONE);
            }
        }
    }

}
