/*
 * Price display that splits an amount into a whole part and a decimal part, shown in two text
 * views with " TL" after the decimal part. The layout is inflated into the view first. Then the
 * colour and the two text sizes are read from the BTPriceView styleable and applied. A price can
 * be given as a string, split at its last separator, or as a number, formatted with the pattern
 * 0.00 by Helper. Both paths end in setPriceContent.
 */
package tr.com.dalvirio.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;

import java.util.Locale;

import tr.com.dalvirio.app.R;
import tr.com.dalvirio.app.utilities.Helper;

public class BTPriceView extends RelativeLayout {

    private Context mContext;
    private AttributeSet mAttributeSet;

    private BTTextView tvPricePart1;
    private BTTextView tvPricePart2;

    /*********** Constructor ***********/

    public BTPriceView(Context context) {
        super(context);
        init(context, null);
    }

    public BTPriceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public BTPriceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs){
        mContext = context;
        mAttributeSet = attrs;

        View view = inflate(getContext(), R.layout.widget_price_view, this);
        tvPricePart1 = view.findViewById(R.id.tvPriceViewPrice1);
        tvPricePart2 = view.findViewById(R.id.tvPriceViewPrice2);

        // Color defaults to black and both sizes to the layout's own text sizes.
        TypedArray typedArray = mContext.obtainStyledAttributes(mAttributeSet, R.styleable.BTPriceView);
        int color = typedArray.getInt(R.styleable.BTPriceView_priceColor, ContextCompat.getColor(mContext, R.color.black));
        // Sizes are read in pixels and applied with COMPLEX_UNIT_PX, so a dimension such as 20sp
        // is converted once here and not scaled again. The defaults are the current pixel sizes,
        // which leaves an unset size unchanged.
        int price1Size = typedArray.getDimensionPixelSize(R.styleable.BTPriceView_priceSize1, (int) tvPricePart1.getTextSize());
        int price2Size = typedArray.getDimensionPixelSize(R.styleable.BTPriceView_priceSize2, (int) tvPricePart2.getTextSize());
        // Recycled only after all three reads, because the array cannot be read once recycled.
        typedArray.recycle();

        setColor(color);
        setTextSize(price1Size, price2Size);
    }

    /*********** Helper ***********/

    public void setPrice(final String price) {
        // Null is ignored. A string with no ',' or '.' is ignored too, leaving the previous text.
        // The last ',' or '.' is the decimal mark and earlier ones group thousands, so "12,50"
        // gives "12" and "50", and "1.234,50" gives "1234" and "50".
        if (price == null) { return; }
        if (price.contains(",") || price.contains(".")) {
            // lastIndexOf gives -1 for a missing separator, so max picks the last one present. For
            // "1,234.5", ',' is at 1 and '.' at 5, so mark is 5; "1,234" becomes "1234" and "5"
            // shows as ".5 TL".
            int mark = Math.max(price.lastIndexOf(','), price.lastIndexOf('.'));
            setPriceContent(price.substring(0, mark).replaceAll("\\D", ""), price.substring(mark + 1).replaceAll("\\D", ""));
        } else {
            return;
        }

    }

    public void setPrice(final Number price) {
        // A formatted "12.50" splits on non-digits into "12" and "50". Reading index 1 needs at
        // least one non-digit in the formatted text.
        String[] priceParts = Helper.formatNumber(price, "0.00").split("\\D");
        setPriceContent(priceParts[0], priceParts[1]);
    }

    private void setPriceContent(String part1, String part2) {
        tvPricePart1.setText(part1);
        // The decimal part gets a leading '.' and a trailing " TL", so "50" shows as ".50 TL".
        tvPricePart2.setText(String.format(Locale.US, ".%s TL", part2));
    }

    /**
     * Public so callers can recolour the view later; both parts always share one colour.
     */
    public void setColor(@ColorInt int color) {
        tvPricePart1.setTextColor(color);
        tvPricePart2.setTextColor(color);
    }

    private void setTextSize(int part1Size, int part2Size) {
        tvPricePart1.setTextSize(TypedValue.COMPLEX_UNIT_PX, part1Size);
        tvPricePart2.setTextSize(TypedValue.COMPLEX_UNIT_PX, part2Size);
    }
}
