/*
 * Reformats a phone EditText as the user types: it strips non-digits, regroups up to ten digits as
 * "(532) 123 45 67" and restores the cursor. beforeTextChanged records the edit start and the
 * prior text. afterTextChanged rebuilds the Editable through formatUsNumber and places the cursor.
 * As a focus listener, it shows a country-code field and swaps the hint.
 */
package tr.com.dalvirio.app.utilities;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import java.lang.ref.WeakReference;

public class PhoneNumberFormatter implements TextWatcher, View.OnFocusChangeListener{

    /**
     * mFormatting stops the watcher from reacting to its own edits, since rewriting the Editable
     * fires afterTextChanged again.
     */
    private boolean mFormatting, clearFlag;
    private int mLastStartLocation;
    private String mLastBeforeText;
    private WeakReference<EditText> mWeakEditText;

    private EditText et_countryCode;
    private String phoneNumberHint;

    public PhoneNumberFormatter(WeakReference<EditText> weakEditText)
    {
        mWeakEditText = weakEditText;
    }

    public PhoneNumberFormatter(WeakReference<EditText> weakEditText, EditText et_countryCode, String phoneNumberHint) {
        this.mWeakEditText = weakEditText;
        this.et_countryCode = et_countryCode;
        this.phoneNumberHint = phoneNumberHint;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // after is the number of new characters; zero means a deletion.
        if(after == 0){
            if (s.toString().equals("0 ")){
                clearFlag = true;
            }
        }
        // Kept for afterTextChanged, which needs the text and edit position from before the change
        // to place the cursor.
        mLastStartLocation = start;

        mLastBeforeText = s.toString();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (!mFormatting)
        {
            mFormatting = true;

            int curPos = mLastStartLocation;
            String beforeValue = mLastBeforeText;
            String currentValue = editable.toString();
            // formatUsNumber rewrites editable in place, so currentValue is captured before the
            // call.
            String formattedValue = formatUsNumber(editable);
            if (currentValue.length() > beforeValue.length())
            {
                // On insertion the cursor keeps its distance from the end. For example, typing 4
                // at the end of "(532) 123" (start 9, length 9) formats to "(532) 123 4", and the
                // cursor goes to 11.
                int cursorPos = formattedValue.length() - (beforeValue.length() - curPos);

                mWeakEditText.get().setSelection(cursorPos < 0 ? 0 : cursorPos);

            }
            else
            {
                int cursorPos = formattedValue.length() - (currentValue.length() - curPos);
                // After a deletion, a cursor that lands just after a space or parenthesis moves
                // back one more so that it sits next to a digit.
                if (cursorPos > 0 && !Character.isDigit(formattedValue.charAt(cursorPos - 1)))
                {
                    cursorPos--;
                }

                mWeakEditText.get().setSelection(cursorPos < 0 ? 0 : cursorPos);
            }

            mFormatting = false;
        }
    }

    private String formatUsNumber(Editable text)
    {
        StringBuilder formattedString = new StringBuilder();

        // Remove everything except digits
        int p = 0;
        while (p < text.length()) {
            char ch = text.charAt(p);
            if (!Character.isDigit(ch)) {
                // Deletes in place without advancing p, because the next character shifts into
                // position p.
                text.delete(p, p+1);
            }
            else {
                ++p;
            }
        }
        String allDigitString = text.toString();

        int totalDigitCount = allDigitString.length();

        // Leave the digits unformatted when empty, too long, or 11 digits without a leading zero
        if ((totalDigitCount == 0) || (totalDigitCount > 10 && !allDigitString.startsWith("0")) || (totalDigitCount > 11))
        {
            text.clear();
            text.append(allDigitString);
            formattedString.append(allDigitString);

            return formattedString.toString();
        }

        // The delimiter positions
        int areaCodeEnd = 0, firstHyphenPos = 3,
                secondHyphenPos = 6, thirdHyphenPos = 9;

        // Check that the length is enough for the first delimiter
        if (totalDigitCount + areaCodeEnd > firstHyphenPos)
        {
            // Include the area code.
            String areaCode = allDigitString.substring(areaCodeEnd, areaCodeEnd + firstHyphenPos);
            // Needs at least four digits. Exactly three, e.g. "532", stays plain, because the area
            // code is wrapped only once more digits follow.
            areaCode = "(" + areaCode + ") ";
            // Append the area code
            formattedString.append(areaCode);
        }
        else {
            // Not enough digits for the area code.
            firstHyphenPos = areaCodeEnd;
        }

        // Check the second hyphen position
        if (totalDigitCount - firstHyphenPos > 3)
        {
            // The middle group needs more than three digits after the area code, e.g. "5321" gives
            // "(532) " and then "1" as the remainder.
            secondHyphenPos = firstHyphenPos + 3;
            String middleDigits = allDigitString.substring(firstHyphenPos, secondHyphenPos);
            middleDigits += " ";

            formattedString.append(middleDigits);
        }
        else {
            secondHyphenPos = firstHyphenPos;
        }

        // Check the third hyphen only if more than 9 digits

        if (totalDigitCount > 9 && (totalDigitCount - secondHyphenPos) > 2)
        {
            // Only ten or eleven digits reach this pair, e.g. "5321234567" gives "(532) 123 45
            // 67". Nine digits keep the last three together, as "(532) 123 456".
            thirdHyphenPos = secondHyphenPos + 2;
            String lastDigits = allDigitString.substring(secondHyphenPos, thirdHyphenPos);
            lastDigits += " ";

            formattedString.append(lastDigits);
        }
        else {
            thirdHyphenPos = secondHyphenPos;
        }

        // Now append everything after these delimiters
        if (totalDigitCount > thirdHyphenPos)
        {
            String remainingDigits = allDigitString.substring(thirdHyphenPos);
            formattedString.append(remainingDigits);
        }

        text.clear();
        text.append(formattedString.toString());

        return formattedString.toString();
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus)
        {
            // Requires the three-argument constructor, since et_countryCode and phoneNumberHint
            // are set only there.
            et_countryCode.setVisibility(View.VISIBLE);
            ((EditText)view).setHint("");
        }
        else
        {
            EditText editText = (EditText)view;
            // The country-code field stays visible after focus leaves if a number was entered.
            if (editText.getText().toString().isEmpty())
                et_countryCode.setVisibility(View.GONE);

            editText.setHint(phoneNumberHint);
        }
    }
}
