/*
 * Base for the app's screens. In onCreate it sets the theme and an immersive fullscreen window. It
 * marks the application as in the foreground between onResume and onPause, and hides the keyboard
 * when a touch lands outside the focused EditText. Subclasses reach the server through request,
 * which checks for a connection before handing the call to AyApplication. Dialogs come from the
 * non-cancelable showAlert overloads and from one loader managed by showLoader and dismissLoader.
 * Helpers format amounts, strip phone numbers to digits, load images with Glide, log analytics
 * events and measure the navigation bar for bottomPadding.
 */
package tr.com.dalvirio.app.activities;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.koushikdutta.async.future.FutureCallback;

import java.util.Locale;
import java.util.regex.Pattern;

import org.json.JSONObject;

import tr.com.dalvirio.app.AyApplication;
import tr.com.dalvirio.app.R;
import tr.com.dalvirio.app.api.ApiHelper;
import tr.com.dalvirio.app.api.model.BaseResponse;
import tr.com.dalvirio.app.models.MobileResourceModel;
import tr.com.dalvirio.app.utilities.Helper;
import tr.com.dalvirio.app.utilities.MobileResouceStorage;

abstract public class BaseActivity extends AppCompatActivity {

  public static final String TAG = "BaseActivity";
  /**
   * The loader dialog from the latest showLoader call; dismissLoader acts only on this one.
   */
  MaterialDialog materialDialog;
  private BroadcastReceiver mReceivedPushNotification;

  /**
   * Returns early when there is no activity or no focused view, because the window token used to
   * hide the keyboard comes from the focused view.
   */
  public static void hideSoftKeyboard(Activity activity) {
    if (activity == null) {
      return;
    }

    if (activity.getCurrentFocus() == null) {
      return;
    }

    InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
    inputManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(),
        0);
  }

  /**
   * Clears the force-not-fullscreen flag so the added FLAG_FULLSCREEN takes effect, and removes a
   * translucent status bar. It then lets the layout extend past the screen limits and asks for
   * immersive, low-profile system UI.
   */
  protected void prepareFullScreen() {
    getWindow().clearFlags(
        WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

    WindowManager.LayoutParams attrs = getWindow().getAttributes();
    attrs.flags &= ~WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
    getWindow().setAttributes(attrs);

    getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
        WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    getWindow().getDecorView().setSystemUiVisibility(
        View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_LOW_PROFILE
            | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
  }

  @Override
  public void onCreate(final Bundle savedInstanceState) {
    // The theme must be set before super.onCreate for it to apply to the window.
    setTheme(R.style.AppTheme);
    super.onCreate(savedInstanceState);

    // Runs for every subclass, so a subclass that wants the status bar must clear FLAG_FULLSCREEN
    // after calling super.
    prepareFullScreen();
  }

  /**
   *
   * Pads the content above the soft navigation buttons
   *
   */
  public void bottomPadding () {
    // Replaces all padding of the decor view: left, top and right become 0, and bottom becomes the
    // navigation bar height, which is 0 when there is no such bar or below API 17.
    final int softButtonsBarHeight = getSoftButtonsBarHeight();

    getWindow().getDecorView().setPadding(0, 0, 0, softButtonsBarHeight);
  }

  @Override
  protected void onResume() {
    // Set before super.onResume and cleared in onPause, so the flag follows whether a screen is
    // between onResume and onPause.
    AyApplication.getInstance().setInForeground(true);
    super.onResume();
  }

  private String getIntentString(final Intent intent, String key) {
    return intent.getStringExtra(key);
  }

  @Override
  protected void onDestroy() {
    // The null check and the reset let both onPause and onDestroy run this without unregistering
    // the receiver twice.
    if (null != mReceivedPushNotification) {
      unregisterReceiver(mReceivedPushNotification);
      mReceivedPushNotification = null;
    }
    super.onDestroy();
  }

  @Override
  protected void onPause() {
    if (null != mReceivedPushNotification) {
      unregisterReceiver(mReceivedPushNotification);
      mReceivedPushNotification = null;
    }
    AyApplication.getInstance().setInForeground(false);
    super.onPause();
  }

  public void request(boolean showLoader, String loaderText, JSONObject params, String controller, String
      actionName, String id, FutureCallback<String> callback) {

    // When offline, the request is not sent and callback never runs; the user sees an alert whose
    // button only closes it.
    if (Helper.isOnline((AyApplication) this.getApplication())) {
      ((AyApplication) this.getApplication()).request(showLoader, loaderText, this, params, controller,
          actionName, id, callback);
    } else {
      showAlert(getString(R.string.alert_check_internet_connection), getString(R.string.alert_ok), (dialog, which) -> {
        dialog.dismiss();
      });
    }
  }

  public String jsonToString(Object params) {
    // Serializes any object with default Gson settings, building a new Gson on each call.
    Gson gson = new GsonBuilder().create();
    return gson.toJson(params);
  }

  /**
   * Splits an amount into its whole part and its two-digit fraction as strings. Example: 1234.5 is
   * formatted in tr-TR as "   1234,50", the comma becomes a dot and the spaces are removed, which
   * gives ["1234", "50"]. NaN is treated as 0 and gives ["0", "00"].
   */
  public String[] findRemainder(double amount) {
    if (Double.isNaN(amount)) {
      amount = 0;
    }
    String val = "";
    // Locale.forLanguageTag needs API 21, so older devices use a null locale, which formats
    // without localization and writes a dot.
    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      Locale locale = Locale.forLanguageTag("tr-TR");
      val = String.format(locale, "%10.2f", amount);
    }
    else {
      val = String.format((Locale) null, "%10.2f", amount);
    }
    // tr-TR writes the decimal mark as a comma; it becomes a dot so both branches split the same
    // way.
    if (val.contains(","))
      val = val.replace(",", ".");

    // Removes the left padding added by the width of 10; for example, "      3.46" becomes "3.46".
    String value = val.replace(" ", "");
    // Pattern.quote is needed because split takes a regex, and a bare dot would match every
    // character.
    return value.split(Pattern.quote("."));
  }

  /**
   * Keeps only the digits; for example, "(12) 34-5" becomes "12345".
   */
  public String getPhoneAfterRegex(String phone) {
    return phone.replaceAll("[^0-9]", "");
  }

  /**
   * Shows defaultImage if loading the path fails, and cross-fades the image in.
   */
  public void loadImage(String path, ImageView image, int defaultImage) {
    Glide.with(this)
        .load(path)
        .error(defaultImage)
        .crossFade()
        .into(image);
  }

  /**
   * Every showAlert overload returns early while the activity is finishing. Each one builds a
   * dialog that back and outside taps cannot close, so the user must press a button.
   */
  public void showAlert(String message, String positive, MaterialDialog.SingleButtonCallback onPositive) {
    if (isFinishing()) {
      return;
    }
    new MaterialDialog.Builder(this)
        .title(getString(R.string.alert_alert))
        .content(message)
        .cancelable(false)
        .positiveText(positive)
        .onPositive(onPositive)
        .show();
  }

  public void showAlert(String message, String title, String positive,
                        MaterialDialog.SingleButtonCallback onPositive) {
    if (isFinishing()) {
      return;
    }
    new MaterialDialog.Builder(this)
        .title(title)
        .content(message)
        .cancelable(false)
        .positiveText(positive)
        .onPositive(onPositive)
        .show();
  }

  /**
   * This variant and the next one supply their own OK button, which dismisses the dialog.
   */
  public void showAlert(String message) {
    if (isFinishing()) {
      return;
    }
    new MaterialDialog.Builder(this)
        .title(getString(R.string.alert_alert))
        .content(message)
        .cancelable(false)
        .positiveText(R.string.ok)
        .onPositive((dialog, which) -> {
          dialog.dismiss();
        })
        .show();
  }

  public void showAlert(String title, String message) {
    if (isFinishing()) {
      return;
    }
    new MaterialDialog.Builder(this)
        .title(title)
        .content(message)
        .cancelable(false)
        .positiveText(R.string.ok)
        .onPositive((dialog, which) -> {
          dialog.dismiss();
        })
        .show();

  }

  /**
   * The two-button variants attach separate callbacks to the negative and positive buttons.
   */
  public void showAlert(String content, String positive, String negative, MaterialDialog.SingleButtonCallback onPositive,
      MaterialDialog.SingleButtonCallback onNegative) {
    if (isFinishing()) {
      return;
    }
    new MaterialDialog.Builder(this)
        .title(getString(R.string.alert_alert))
        .content(content)
        .cancelable(false)
        .negativeText(negative)
        .onNegative(onNegative)
        .positiveText(positive)
        .onPositive(onPositive)
        .show();
  }

  public void showAlert(String title, String content, String positive, String negative, MaterialDialog.SingleButtonCallback onPositive,
                        MaterialDialog.SingleButtonCallback onNegative) {
    if (isFinishing()) {
      return;
    }
    new MaterialDialog.Builder(this)
        .title(title)
        .content(content)
        .cancelable(false)
        .negativeText(negative)
        .onNegative(onNegative)
        .positiveText(positive)
        .onPositive(onPositive)
        .show();
  }

  /**
   * Shows an indeterminate progress dialog that the user cannot cancel; it stays until
   * dismissLoader is called. Calling this again replaces the stored reference.
   */
  public void showLoader(String content) {
    if (isFinishing()) {
      return;
    }
    materialDialog = new MaterialDialog.Builder(this).content(content)
        .progress(true, 0)
        .cancelable(false)
        .backgroundColor(getResources().getColor(R.color.white))
        .widgetColor(getResources().getColor(R.color.cellBgColor))
        .show();
  }

  public void dismissLoader() {
    // Does nothing if no loader was ever shown; a dismissed loader stays referenced.
    if (null != materialDialog) {
      materialDialog.dismiss();
    }
  }

  /**
   *
   * Logs an analytics event
   *
   */
  public void sendScreenView(String category, String action, int label, long value) {
    // The event goes only to the log under the Google Analytics tag, with the label and value
    // appended to the message.
    Log.i("Google Analytics", "Category: " + category + " - Action: " + action + " - Label: " + label + " - Value: " + value);
  }

  /**
   * Writes the same log line as the int variant but takes a text label; AgrementActivity passes
   * the page title here.
   */
  public void sendScreenView(String category, String action, String label, long value) {
    Log.i("Google Analytics", "Category: " + category + " - Action: " + action + " - Label: " + label + " - Value: " + value);

  }

  /**
   *
   * Logs an analytics event without label and value
   *
   */
  public void sendScreenView(String category, String action) {


    Log.i("Google Analytics", "Category: " + category + " - Action: " + action);
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent ev) {

    // Only a touch-down is checked, so drags and lifts never clear focus.
    if (ev.getAction() == MotionEvent.ACTION_DOWN) {
      View v = getCurrentFocus();
      if (v instanceof EditText) {
        Rect outRect = new Rect();
        v.getGlobalVisibleRect(outRect);
        // Raw coordinates are screen-based, as is the global rect of the focused field, so a tap
        // inside the field keeps the keyboard open.
        if (!outRect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
          v.clearFocus();
          InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
          inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
      }
    }
    // The event is always passed on, so the touched view still receives it after the keyboard is
    // hidden.
    return super.dispatchTouchEvent(ev);
  }

  protected void fetchMobileResources() {
    ApiHelper.getMobileResource(this, null, new ApiHelper.Callback<BaseResponse<MobileResourceModel>>() {
      @Override
      public void onSuccess(BaseResponse<MobileResourceModel> response) {
        // Items are stored only when both the response and its items are present; a null response
        // or item set changes nothing.
        if (response != null && response.getItems() != null) {
          MobileResouceStorage.getInstance().setMobileResource(response.getItems()).save();
        }
      }
    });
  }

  private int getSoftButtonsBarHeight() {
    // getRealMetrics is only available with API 17 and +
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
      DisplayMetrics metrics = new DisplayMetrics();
      getWindowManager().getDefaultDisplay().getMetrics(metrics);
      // Usable height leaves out the navigation bar, while the real height covers the whole
      // display. For example, 1920 real and 1794 usable give 126.
      int usableHeight = metrics.heightPixels;
      getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
      int realHeight = metrics.heightPixels;
      if (realHeight > usableHeight)
        return realHeight - usableHeight;
      else
        return 0;
    }
    return 0;
  }
}
