/*
 * Checks the app's custom widgets under Robolectric, both inflated from layouts and built in code
 * from attribute sets made with Robolectric.buildAttributeSet. Every view uses a context themed
 * with AppTheme, so the theme's attributes resolve. Fonts are compared either by identity with
 * BTTypeFace.getTypeface or by the asset path recorded by Robolectric's legacy typeface shadow.
 * The other tests read sizes, texts, visibility, drawable values and listener events back from the
 * views.
 */
package tr.com.dalvirio.app.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLegacyTypeface;

import tr.com.dalvirio.app.R;
import tr.com.dalvirio.app.model.KeyValuePairModel;
import tr.com.dalvirio.app.ui.beforelogin.login.CloudView;
import tr.com.dalvirio.app.ui.campaigns.emptyview.GeneralEmptyView;
import tr.com.dalvirio.app.utilities.BTTypeFace;
import tr.com.dalvirio.app.views.MainStickyScrollView;
import tr.com.dalvirio.app.views.edittexts.MyEditTextNormal;

/** The custom views work when built from XML and from code. */
@RunWith(RobolectricTestRunner.class)
public class CustomViewsTest {

  /**
   * Wrapping the application in AppTheme lets layouts and custom attrs resolve theme references.
   */
  private final Context context =
      new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

  private View inflate(int layout) {
    // Inflated without a parent, so the root's layout params are not applied; the tests only read
    // child views.
    return LayoutInflater.from(context).inflate(layout, null);
  }

  private Typeface font(BTTypeFace face) {
    Typeface typeface = BTTypeFace.getTypeface(context, face);
    // The font's path is the failure message, so a missing font names its file.
    assertNotNull(face.getPath(), typeface);
    return typeface;
  }

  private static String asset(TextView view) {
    // Under Robolectric's legacy typeface shadow, the font description's family name holds the
    // asset path the font was loaded from.
    ShadowLegacyTypeface shadow = Shadow.extract(view.getTypeface());
    return shadow.getFontDescription().getFamilyName();
  }

  @Test
  public void typeFaceAttrPicksTheFont() {
    // Identity is checked, not equality: the view must hold the very Typeface object that
    // BTTypeFace.getTypeface returns for that face. The values "bold", "light" and "semibold"
    // select the matching OpenSans weights.
    assertSame(font(BTTypeFace.TYPEFACE_OPENSANS_BOLD), new BTTextView(context,
        Robolectric.buildAttributeSet().addAttribute(R.attr.typeFace, "bold").build()).getTypeface());
    assertSame(font(BTTypeFace.TYPEFACE_OPENSANS_LIGHT), new BTButton(context,
        Robolectric.buildAttributeSet().addAttribute(R.attr.typeFace, "light").build()).getTypeface());
    assertSame(font(BTTypeFace.TYPEFACE_OPENSANS_SEMIBOLD), new BTEditText(context,
        Robolectric.buildAttributeSet().addAttribute(R.attr.typeFace, "semibold").build()).getTypeface());
    // Without the attr, in code or from a layout, the regular weight applies.
    Typeface regular = font(BTTypeFace.TYPEFACE_OPENSANS_REGULAR);
    assertSame(regular, new BTTextView(context).getTypeface());
    // A button inflated from login_form is expected to get the regular face as well.
    View loginForm = inflate(R.layout.login_form);
    assertSame(regular, ((TextView) loginForm.findViewById(R.id.button_continue)).getTypeface());
  }

  @Test
  public void myTextViewsAndEditTextsLoadTheirFonts() {
    View product = inflate(R.layout.item_product_context);
    // These compare the actual font files: bold for the price fraction and semibold for the
    // product name.
    assertEquals("fonts/OpenSans-Bold.ttf", asset(product.findViewById(R.id.textview_itemproduct_productprice2)));
    assertEquals("fonts/OpenSans-Semibold.ttf", asset(product.findViewById(R.id.textview_itemproduct_productname)));
    assertEquals("fonts/OpenSans-Regular.ttf", asset(new MyEditTextNormal(context)));
  }

  @Test
  public void priceViewSplitsThePriceAndReadsItsAttrs() {
    BTPriceView price = inflate(R.layout.item_order_detail_products).findViewById(R.id.pvOrderDetailMapPPrice);
    TextView whole = price.findViewById(R.id.tvPriceViewPrice1);
    TextView fraction = price.findViewById(R.id.tvPriceViewPrice2);
    // One sp in pixels for this display, so the 20sp and 12sp sizes can be compared within one
    // pixel.
    float sp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 1, context.getResources().getDisplayMetrics());
    assertEquals(20 * sp, whole.getTextSize(), 1f);
    assertEquals(12 * sp, fraction.getTextSize(), 1f);

    // "12,50" splits at the comma into "12" and ".50 TL": the fraction gets a leading dot and the
    // currency.
    price.setPrice("12,50");
    assertEquals("12", whole.getText().toString());
    assertEquals(".50 TL", fraction.getText().toString());
    // With both marks present, the whole part comes out as 1234, without the thousands dot, and
    // the fraction as 50.
    price.setPrice("1.234,50");  // the last mark is the decimal one
    assertEquals("1234", whole.getText().toString());
    assertEquals(".50 TL", fraction.getText().toString());
    // A trailing comma still sets the whole part to 12.
    price.setPrice("12,");
    assertEquals("12", whole.getText().toString());
    // The whole part keeps its earlier 12, so input without a mark changes nothing.
    price.setPrice("15");  // no decimal mark: ignored
    assertEquals("12", whole.getText().toString());
    // The double overload gives "7" and ".50 TL", padding the fraction to two digits.
    price.setPrice(7.5);
    assertEquals("7", whole.getText().toString());
    assertEquals(".50 TL", fraction.getText().toString());

    BTPriceView red = new BTPriceView(context,
        Robolectric.buildAttributeSet().addAttribute(R.attr.priceColor, "#FF0000").build());
    // priceColor applies to the fraction view; "#FF0000" becomes the opaque color 0xFFFF0000.
    assertEquals(0xFFFF0000, ((TextView) red.findViewById(R.id.tvPriceViewPrice2)).getCurrentTextColor());
  }

  @Test
  public void expandableListShowsRowsAndToggles() {
    BTExpandableListView view = new BTExpandableListView(context);
    KeyValuePairModel row = new KeyValuePairModel();
    row.key = "Tüp";
    row.value = "2";
    view.setDataSet(new ArrayList<>(Arrays.asList(row)));
    android.widget.ListView list = view.findViewById(R.id.lvWidgetExpandableListview);
    // One row in the data set gives an adapter count of 1, and that row's view shows its key.
    assertEquals(1, list.getAdapter().getCount());
    View rowView = list.getAdapter().getView(0, null, list);
    assertEquals("Tüp", ((TextView) rowView.findViewById(R.id.tvExpandableMenuKey)).getText().toString());

    View title = view.findViewById(R.id.flExpandableTitle);
    // performClick returns true only when a click listener is set; the first tap hides the list
    // and the second shows it again.
    assertTrue(title.performClick());
    assertEquals(View.GONE, list.getVisibility());
    title.performClick();
    assertEquals(View.VISIBLE, list.getVisibility());
  }

  @Test
  public void emptyViewShowsItsTextsAndHidesEmptyOnes() {
    GeneralEmptyView view = new GeneralEmptyView(context);
    view.setTitleText("Bildirim yok");
    // An empty message hides its view, while the title that was set stays visible.
    view.setMessageText("");
    TextView title = view.findViewById(R.id.tvTitle);
    assertEquals("Bildirim yok", title.getText().toString());
    assertEquals(View.VISIBLE, title.getVisibility());
    assertEquals(View.GONE, view.findViewById(R.id.tvMessage).getVisibility());
  }

  @Test
  public void shadowViewAppliesItsAttrsToItsBackground() {
    // density turns the dp attrs into pixels for the comparisons.
    float dp = context.getResources().getDisplayMetrics().density;
    // shadowPadding and cornerRadius apply to every side and corner; the checks use the bottom
    // padding and the bottom-left radius as samples.
    ShadowView all = new ShadowView(context, Robolectric.buildAttributeSet()
        .addAttribute(R.attr.fillColor, "#00FF00").addAttribute(R.attr.shadowPadding, "4dp")
        .addAttribute(R.attr.cornerRadius, "8dp").addAttribute(R.attr.shadowDx, "2.5").build());
    ShadowDrawable drawable = (ShadowDrawable) all.getBackground();
    assertEquals(0xFF00FF00, drawable.getFillColor());
    assertEquals(4 * dp, drawable.getShadowPaddingBottom(), 0.01f);
    assertEquals(8 * dp, drawable.getBottomLeftCornerRadius(), 0.01f);
    assertEquals(2.5f, drawable.getShadowDx(), 0.001f);
    // The view is expected to switch itself to a software layer.
    assertEquals(View.LAYER_TYPE_SOFTWARE, all.getLayerType());

    // Side-specific attrs set only their own side: top padding 3dp and top-right radius 5dp, while
    // left padding and top-left radius stay 0.
    ShadowView sides = new ShadowView(context, Robolectric.buildAttributeSet()
        .addAttribute(R.attr.shadowPaddingTop, "3dp").addAttribute(R.attr.topRightCornerRadius, "5dp").build());
    drawable = (ShadowDrawable) sides.getBackground();
    assertEquals(3 * dp, drawable.getShadowPaddingTop(), 0.01f);
    assertEquals(0f, drawable.getShadowPaddingLeft(), 0f);
    assertEquals(5 * dp, drawable.getTopRightCornerRadius(), 0.01f);
    assertEquals(0f, drawable.getTopLeftCornerRadius(), 0f);
  }

  @Test
  public void cloudDrawsItsBitmapAndSlides() {
    CloudView cloud = inflate(R.layout.activity_login).findViewById(R.id.cloudView1);
    // Drawing onto a 200×100 bitmap runs the view's draw path with its bitmap.
    cloud.draw(new Canvas(Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888)));
    android.graphics.Point display = new android.graphics.Point();
    ((android.view.WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getSize(display);
    cloud.start();  // from just past the right edge...
    assertEquals(display.x, cloud.getTranslationX(), 1f);
    cloud.cancel();  // ...to one display width left of its place
    assertEquals(-display.x, cloud.getTranslationX(), 1f);
  }

  @Test
  public void stickyScrollViewReportsScrollAndTouches() {
    MainStickyScrollView scroll = inflate(R.layout.activity_products).findViewById(R.id.scrollview_products_productlist);
    ((android.view.ViewGroup) scroll.getChildAt(0)).addView(new View(context), 100, 1000);
    scroll.measure(MeasureSpec.makeMeasureSpec(100, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(200, MeasureSpec.EXACTLY));
    scroll.layout(0, 0, 100, 200);
    List<String> events = new ArrayList<>();
    // The base listener records every scroll, both before and after the callbacks are set.
    scroll.setOnScrollChangeListener((v, x, y, oldX, oldY) -> events.add("base " + y));
    scroll.scrollTo(0, 20);  // with no callbacks the base view still handles the scroll
    scroll.setCallbacks(new MainStickyScrollView.Callbacks() {
      @Override public void onScrollChanged(int scrollY) { events.add("scroll " + scrollY); }
      @Override public void onDownMotionEvent() { events.add("down"); }
      @Override public void onUpOrCancelMotionEvent() { events.add("up"); }
    });
    scroll.scrollTo(0, 50);
    scroll.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
    scroll.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 10, 10, 0));
    // The base listener fires for both scrolls, while the callbacks receive only the scroll made
    // after setCallbacks, followed by the down and up touches.
    assertEquals(Arrays.asList("base 20", "base 50", "scroll 50", "down", "up"), events);
  }

  @Test
  public void loadingButtonRecyclerAndUnpaddedText() {
    // The loading button holds a BTProgressView under its progress id.
    assertTrue(new BTLoadingButton(context).findViewById(R.id.pv_loadingButton_progress) instanceof BTProgressView);

    // BTRecyclerView comes with a vertical LinearLayoutManager already set.
    LinearLayoutManager manager = (LinearLayoutManager) new BTRecyclerView(context).getLayoutManager();
    assertEquals(LinearLayoutManager.VERTICAL, manager.getOrientation());

    // Padding is left out of the measured size.
    TextView plain = new BTTextView(context);
    TextView unpadded = new TextViewWithoutPadding(context);
    for (TextView text : Arrays.asList(plain, unpadded)) {
      text.setText("12,50");
      // Both views get the same text and 30 px of padding on every side.
      text.setPadding(30, 30, 30, 30);
      text.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
    }
    // The padding adds 60 px in each direction, so the unpadded view must measure more than 50 px
    // smaller in both width and height.
    assertTrue(unpadded.getMeasuredWidth() < plain.getMeasuredWidth() - 50);
    assertTrue(unpadded.getMeasuredHeight() < plain.getMeasuredHeight() - 50);
  }
}
