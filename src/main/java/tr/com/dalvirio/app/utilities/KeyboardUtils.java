/*
 * Shows, hides or toggles the soft keyboard through InputMethodManager. Each direct system call
 * sits in a try that swallows exceptions, so a failed attempt leaves the keyboard as it was.
 */
package tr.com.dalvirio.app.utilities;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Helper class to show/hide the soft keyboard.
 */
public class KeyboardUtils {

    /**
     * Private, so the class is used only through its static methods.
     */
    private KeyboardUtils() {
    }

    /**
     * Toggles the soft keyboard visibility.
     */
    public static void toggle(Context context) {
        try{
            ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE))
                    .toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
        }catch (Exception e){
        }
    }

    /**
     * Toggles the soft keyboard visibility and sets
     * focus {@param editText}
     */
    public static void toggle(final Context context, final EditText editText) {
        editText.requestFocus();
        // Focus is requested first, and the toggle runs 200 ms later from the view's message queue
        // instead of right away.
        editText.postDelayed(new Runnable() {
            @Override public void run() {
                toggle(context);
            }
        }, 200);
    }

    /**
     * Shows the soft keyboard.
     */
    public static void showKeyboard(EditText editText) {
        try{
            InputMethodManager imm =
                    (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }catch (Exception e){
        }
    }

    /**
     * Hides the soft keyboard.
     */
    public static void hideKeyboard(Context context) {
        try{
            InputMethodManager imm =
                    (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            // Needs an Activity context that has a focused view. Otherwise the cast or the null
            // from getCurrentFocus() fails inside the try, and nothing is hidden.
            imm.hideSoftInputFromWindow(((Activity)context).getWindow().getCurrentFocus().getWindowToken(), 0);
        }catch (Exception e){
        }
    }

    /**
     * Hides the soft keyboard.
     */
    public static void hideKeyboard(View view, Context context) {
        try{
            InputMethodManager imm =
                    (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            // Uses the given view's window token, so it does not depend on which view currently
            // has focus.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }catch (Exception e){
        }
    }
}
