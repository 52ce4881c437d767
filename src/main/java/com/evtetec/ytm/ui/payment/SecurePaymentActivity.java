/*
 * Shows a 3D Secure HTML page, passed in the launching intent's "html" extra, in a WebView and
 * watches the URLs that page moves to. Both navigation requests and finished page loads go through
 * shouldOverrideUrl, which, on a matching URL, sets result code 998 with a "paymentResult" extra
 * and finishes the activity. A progress indicator is shown before loading and hidden when each
 * page finishes.
 */
package com.evtetec.ytm.ui.payment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.evtetec.ytm.RootActivity;
import com.evtetec.ytm.databinding.ActivitySecurePaymentBinding;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class SecurePaymentActivity extends RootActivity {
    ActivitySecurePaymentBinding binding;

    @Override
    public void onBackPressed() {
        // Back returns RESULT_CANCELED with no extras, so the caller can tell a user abort from
        // the 998 outcomes.
        setResult(RESULT_CANCELED,new Intent());
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySecurePaymentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle("3D Secure");
        // Throws if the intent was started with no extras at all.
        String html = getIntent().getExtras().getString("html");
        binding.webViewSecure.getSettings().setJavaScriptEnabled(true);
        binding.webViewSecure.getSettings().setSupportZoom(true);
        binding.webViewSecure.setBackgroundColor(Color.TRANSPARENT);
        binding.webViewSecure.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        binding.webViewSecure.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // The URL is checked again here, so a finished page whose URL matches also ends
                // the activity. The super call runs only when it does not match.
                if (!shouldOverrideUrl(url))
                    super.onPageFinished(view, url);
                // This runs for every finished page, matched or not, which balances
                // createAndShowProgress.
                hideProgress();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return shouldOverrideUrl(url);
            }
        });
        createAndShowProgress();
        // With a null base URL, the HTML is loaded as inline data.
        binding.webViewSecure.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }

    // Finishes with a payment result when the URL reports success, failure or cancellation.
    private boolean shouldOverrideUrl(String url) {
        if (url.contains("basarili")) {
            // For example, ".../ok?oid=123" splits into ["...ok?", "123"], giving oid "123".
            // Anything after the first "oid=", later parameters included, stays in the value.
            String oid = url.split("oid=").length > 1 ? url.split("oid=")[1] : "";
            if (!TextUtils.isEmpty(oid)) {
                Log.d("SecurePaymentActivity", "oid: " + oid);
                Intent intent = new Intent();
                intent.putExtra("paymentResult", true);
                intent.putExtra("orderId", oid);
                setResult(998, intent);
            } else {
                Log.d("SecurePaymentActivity", "oid failure");
                Intent intent = new Intent();
                intent.putExtra("paymentResult", false);
                intent.putExtra("paymentErrorMessage", "");
                setResult(998, intent);
            }
            finish();
            return true;
        } else if (url.contains("basarisiz") || url.contains("iptal")) {
            // "msg=Card%20declined" decodes to "Card declined". If the exception is caught,
            // decodedMessage stays "".
            String msg = url.split("msg=").length > 1 ? url.split("msg=")[1] : "";
            String decodedMessage = "";
            try {
                decodedMessage = URLDecoder.decode(msg, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            Log.d("SecurePaymentActivity", "msg: " + decodedMessage);
            Intent intent = new Intent();
            intent.putExtra("paymentResult", false);
            intent.putExtra("paymentErrorMessage", decodedMessage);
            setResult(998, intent);
            finish();
            return true;
        }
        return false;
    }
}
