/*
 * Static helpers for Android screens: dp-to-pixel conversion, connectivity, device ID and app
 * version lookups, a login gate with a prompt, number formatting, opening the dialer, a
 * letters-only input filter, email and mobile number checks, and a SHA-512 client token derived
 * from a session time. The only field is the log tag. Login checks read the UserSessionStorage
 * singleton, and the login prompt hands the pending operation to the login screen.
 */
package tr.com.dalvirio.app.utilities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.TypedValue;

import androidx.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import tr.com.dalvirio.app.AyApplication;
import tr.com.dalvirio.app.R;
import tr.com.dalvirio.app.activities.BaseActivity;
import tr.com.dalvirio.app.ui.beforelogin.login.LoginActivity_;
import tr.com.dalvirio.app.utilities.enums.Operation;

public class Helper {

    private static final String TAG = Helper.class.getSimpleName();

    /**
     * Converts DP measurement unit's value to pixels.
     *
     * @param dp the value that will be converted from DP to pixels.
     * @param context the context, through which the density will be obtained.
     * @return the value in pixels.
     */
    public static int dpToPx(float dp, Context context)
    {
        return dpToPx(dp, context.getResources());
    }

    /**
     * Converts DP measurement unit's value to pixels.
     *
     * @param dp the value that will be converted from DP to pixels.
     * @param resources the device's resources, through which the density will be obtained.
     * @return the value in pixels.
     */
    public static int dpToPx(float dp, Resources resources)
    {
        // applyDimension multiplies by the display density and the cast truncates, e.g. 3 dp at
        // density 1.5 gives 4.5 and returns 4.
        float value = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics());
        return (int) value;
    }

    public static boolean isOnline(AyApplication application)
    {
        ConnectivityManager connMgr = (ConnectivityManager) application.get().getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo is null when there is no default network, and that counts as
        // offline.
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        return (networkInfo != null && networkInfo.isConnected());
    }

    public static boolean checkLoginStatus(Context context, boolean showLoginPopUpBoolean, Operation operation) {

        // Returns false whenever the user is not logged in, right after the prompt is shown,
        // without waiting for the user's choice.
        if (!UserSessionStorage.getInstance().isLoggedIn()) {

            // When the prompt is shown, context must be a BaseActivity, because it is cast to one
            // here and again in the button callback.
            if (showLoginPopUpBoolean)
            {
                ((BaseActivity)context).showAlert("İşleme devam edebilmek için giriş yapmanız gerekmektededir.", "GİRİŞ YAP", "İPTAL",
                        new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                dialog.dismiss();
                                // Opens the login screen for a result with request code 0 and
                                // passes the operation's value to it.
                                LoginActivity_.intent(context).operation(operation.getValue()).startForResult(0);

                                ((BaseActivity)context).overridePendingTransition(R.anim.slide_in_bottom_full, R.anim.fade_out);
                            }
                        }, new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                dialog.dismiss();

                            }
                        });
            }
            return false;
        }

        return true;
    }

    public static String getDeviceID(AyApplication application)
    {
        return Settings.Secure.getString(application.getContentResolver(),
                Settings.Secure.ANDROID_ID);
    }

    public static String getDeviceID(Activity activity)
    {
        return Settings.Secure.getString(activity.getContentResolver(),
                Settings.Secure.ANDROID_ID);
    }

    public static int getAppVersionCode(AyApplication application)
    {
        try
        {
            // Reads this app's own package info. If the lookup throws NameNotFoundException, the
            // code falls back to 1, or to "1.0.0" for the name below.
            PackageInfo pInfo =  application.get().getPackageManager().getPackageInfo(application.get().getPackageName(), 0);
            return pInfo.versionCode;
        }
        catch (PackageManager.NameNotFoundException e) {
            return 1;
        }
    }

    public static String getAppVersionName(AyApplication application)
    {
        try
        {
            PackageInfo pInfo =  application.get().getPackageManager().getPackageInfo(application.get().getPackageName(), 0);
            return pInfo.versionName;
        }
        catch (PackageManager.NameNotFoundException e) {
            return "1.0.0";
        }
    }

    public static String formatNumber(Object num, String format)
    {
        DecimalFormat decimalFormat =
                new DecimalFormat(format);

        // format accepts Number values and throws IllegalArgumentException for other objects.
        // Symbols follow the default locale, e.g. pattern "#,##0.00" turns 1234.5 into "1,234.50"
        // in an English locale.
        return decimalFormat.format(num);
    }

    /**
     * Starts dial intent.
     *
     * @param context the activity from which the intent will be started.
     */
    public static void startCallIntent(Context context)
    {
        // Use format with "tel:" and phoneNumber created is stored in callUri.
        String phoneNumber = "4440000";
        Uri callUri = Uri.parse("tel:" + phoneNumber);

        // Create intent with action as ACTION_DIAL, data as Uri
        // for the number to dial.
        Intent callIntent = new Intent(Intent.ACTION_DIAL, callUri);
        // ACTION_DIAL only opens the dialer with the number filled in, and the user still places
        // the call.
        context.startActivity(callIntent);
    }

    public static InputFilter getEditTextFilterForAlphabets()
    {
        return new InputFilter()
        {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend)
            {
                // Collects the allowed characters from start to end. keepOriginal turns false once
                // any character is dropped.
                StringBuilder builder = new StringBuilder(end - start);

                boolean keepOriginal = true;

                for (int idx = start; idx < end; idx++)
                {
                    char c = source.charAt(idx);

                    if (isCharAllowed(c))
                        builder.append(c);
                    else
                        keepOriginal = false;
                }

                // Returning null tells the framework to accept the input unchanged. Otherwise the
                // returned text replaces it, e.g. pasting "a1b" inserts "ab".
                if (keepOriginal)
                    return null;
                else
                {
                    if (source instanceof Spanned)
                    {
                        // Spanned input gets a SpannableString so that styling spans from the
                        // source carry over to the filtered text.
                        SpannableString sp = new SpannableString(builder);
                        TextUtils.copySpansFrom((Spanned) source, start, builder.length(), null, sp, 0);
                        return sp;
                    }
                    else
                        return builder;
                }
            }

            private boolean isCharAllowed(char c)
            {

                // Allows ASCII letters, space and the listed Turkish letters, and rejects digits
                // and punctuation. The pattern is compiled again for every character checked.
                Pattern pattern = Pattern.compile("^[a-zA-Z çÇöÖşŞıİğĞüÜ]+$");
                Matcher matcher = pattern.matcher(String.valueOf(c));
                return matcher.matches();
            }
        };
    }

    public static void printHashKey(Context context) {
        try {
            // Logs a Base64 SHA-1 digest, without line wraps, for each signing signature of this
            // package. Any failure is only logged.
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                String hashKey = new String(Base64.encode(md.digest(), Base64.NO_WRAP));
                Log.i(TAG, "printHashKey key:" + hashKey);
            }
        } catch (Exception e) {
            Log.e(TAG, "error:", e);
        }
    }

    public static boolean isValidEmail(CharSequence target) {
        if (TextUtils.isEmpty(target)) {
            return false;
        } else {
            // Empty or null input is rejected before Android's EMAIL_ADDRESS pattern is applied.
            return android.util.Patterns.EMAIL_ADDRESS.matcher(target).matches();
        }
    }

    public static boolean isValidCellPhone(CharSequence number) {
        // Matches exactly eleven digits that start with 05, with no spaces or separators, because
        // matches() needs the whole input to fit. For example, 05321234567 passes and "0532 123 45
        // 67" fails.
        Pattern pattern = Pattern.compile("((05[0-9]{2}))([0-9]{3})([0-9]{2})([0-9]{2})");
        Matcher matcher = pattern.matcher(number);
        if (TextUtils.isEmpty(number))
            return false;

        else if (matcher.matches())
            return true;

        else
            return false;
    }

    /**
     * Shifts the session time by amounts taken from its own hour, minute and second. It appends
     * the formatted result to the token type, access token and user value, lowercases the text and
     * hashes it with SHA-512 into lowercase hex.
     */
    public static String getClientTokenHashCode(String tokenType, String userTckn, Date sessionDate, String accessToken)
            throws ParseException, NoSuchAlgorithmException {

        final int sessionHourModulo = 5;
        final int sessionMinuteModulo = 3;
        final int sessionSecondsModulo = 2;

        SimpleDateFormat formatter = new SimpleDateFormat("MMddyyyyHHmmss", Locale.US);

        // convert date to calendar
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(sessionDate);

        int sessionHour = calendar.get(Calendar.HOUR_OF_DAY);
        int sessionMinute = calendar.get(Calendar.MINUTE);
        int sessionSecond = calendar.get(Calendar.SECOND);

        // reverse the signs on some date parts
        int sign;

        // Take hour 14, minute 7, second 5. (5+1)%7 is 6, so sign is -1 and yearShift is -14.
        // (5+2)%3 is 1, so monthShift is +7. (5+3)%2 is 0, so dayShift is -5. secondShift is
        // -((14+4)%5) = -3. A minute of 0 uses divisor 1, which always gives sign 1.
        sign = (sessionSecond + 1) % (sessionMinute != 0 ? sessionMinute : 1) == 0 ? 1 : -1;
        int yearShift = sessionHour * sign;
        sign = (sessionSecond + 2) % sessionMinuteModulo == 0 ? -1 : 1;
        int monthShift = sessionMinute * sign;
        sign = (sessionSecond + 3) % sessionSecondsModulo == 0 ? -1 : 1;
        int dayShift = sessionSecond * sign;
        int secondShift = -((sessionHour + 4) % sessionHourModulo);

        // shift the session date by the computed amounts
        calendar.add(Calendar.YEAR, yearShift);
        // Each add normalizes the calendar, and a day of month past the end of the new month is
        // clamped. Changing the order of these adds can therefore change the result.
        calendar.add(Calendar.MONTH, monthShift);
        calendar.add(Calendar.DAY_OF_MONTH, dayShift);
        calendar.add(Calendar.SECOND, secondShift);

        // formatter renders the shifted time as month, day, four-digit year and 24-hour time, all
        // in digits, and this is appended last to the token text.
        sessionDate = calendar.getTime();

        // concatenate the date to @accessToken and @user_tckn to obtain
        // clientToken
        String clientToken = tokenType+ accessToken +userTckn + formatter.format(sessionDate);

        // Locale.ROOT lower-cases "I" to "i" whatever the device language is.
        return computeSha512(clientToken.toLowerCase(Locale.ROOT));
    }

        private static String computeSha512(String string)
                throws NoSuchAlgorithmException
        {
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-512");
            byte[] digest = new byte[0];

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
            {
                digest = messageDigest.digest(string.getBytes(StandardCharsets.UTF_8));
            }

            StringBuilder hash = new StringBuilder();

            for (byte b : digest)
            {
                // Adding 0x100 forces three hex digits and substring(1) drops the leading 1,
                // leaving two zero-padded digits per byte. For example, 0x0a gives "10a" then
                // "0a", and -1 gives "1ff" then "ff".
                hash.append(Integer.toString((b & 0xff) + 0x100, 16).substring(1));
            }

            return hash.toString();
        }
}
