/*
 * Shows a web page inside a WebView under a title bar; its URL and title come in as intent extras.
 * The back action steps through the page history. The screen leaves the fullscreen mode set by
 * BaseActivity, shows a loader and reloads the URL each time it resumes, and hides the loader when
 * load progress reaches 100. Each link navigation in the page first goes through isURLMatching and
 * openNextActivity, which subclasses can override.
 */
package tr.com.dalvirio.app.activities;

import android.os.Bundle;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import tr.com.dalvirio.app.R;
import tr.com.dalvirio.app.views.textviews.MyTextViewNormal;

public class AgrementActivity extends BaseActivity {

  public static final String ARG_URL = "arg_url";
  public static final String ARG_TITLE = "arg_title";

  @BindView(R.id.wvAgreement)
  WebView wvAgreement;

  @BindView(R.id.tvAgreementTitle)
  MyTextViewNormal tvTitle;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_agrement);
    // Undoes the FLAG_FULLSCREEN that BaseActivity.onCreate added, so the status bar shows on this
    // screen.
    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    ButterKnife.bind(this);

    sendScreenView("Sözleşme", "Type", getIntent().getStringExtra(ARG_TITLE), 0L);

    //Enable Javascript
    wvAgreement.getSettings().setJavaScriptEnabled(true);

    // Hide the loader once the page has fully loaded
    wvAgreement.setWebChromeClient(new WebChromeClient() {
      @Override
      public void onProgressChanged(WebView view, int progress) {
        // The loader shown in onResume stays open until progress reaches 100.
        if (progress == 100) {
          dismissLoader();
        }
      }
    });

    wvAgreement.setWebViewClient(new WebViewClient() {
      @Override
      public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // When isURLMatching returns true, openNextActivity runs before the default handling
        // decides whether the WebView loads the URL.
        if (AgrementActivity.this.isURLMatching(url)) {
          AgrementActivity.this.openNextActivity();
        }
        return super.shouldOverrideUrlLoading(view, url);
      }
    });

    tvTitle.setText(getIntent().getStringExtra(ARG_TITLE));
  }

  protected boolean isURLMatching(String url) {
    return true;
  }

  protected void openNextActivity() {

  }

  @Override protected void onResume() {
    super.onResume();
    // Runs on every resume, so coming back to this screen shows the loader and reloads the page
    // again.
    showLoader("Yükleniyor..");
    wvAgreement.loadUrl(getIntent().getStringExtra(ARG_URL));
  }

  @Override
  @OnClick(R.id.actionbar_agrement_back)
  public void onBackPressed() {
    // The hardware back key and the title bar back control both step back through page history
    // first, and leave the screen only when no history is left.
    if (wvAgreement.canGoBack()) {
      wvAgreement.goBack();
    } else {
      super.onBackPressed();
    }
  }
}
