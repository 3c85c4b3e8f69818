/*
 * Builds a ColorStateList from a selector XML. createFromXml moves the parser to the root tag, and
 * createFromXmlInner reads each direct item child. Each item gives one color, with alpha scaled by
 * an alpha attribute, and one state spec made from its remaining boolean attributes. Colors and
 * specs stay in parallel arrays, matched by index, that grow as items are read and are trimmed at
 * the end.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.Xml;

import java.io.IOException;
import java.lang.reflect.Array;
import java.util.Arrays;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import telsanix.taxi711.R;

public final class ColorStateListInflater {
  public static ColorStateList createFromXml(Resources r, XmlPullParser parser, Resources.Theme theme) throws IOException, XmlPullParserException {
    AttributeSet attrs = Xml.asAttributeSet(parser);
    int type;
    // Skips prolog events until the first start tag. If the document ends first, an exception is
    // thrown.
    while ((type = parser.next()) != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT) {
    }
    if (type != XmlPullParser.START_TAG) {
      throw new XmlPullParserException("No start tag found");
    }
    return createFromXmlInner(r, parser, attrs, theme);
  }

  public static ColorStateList createFromXmlInner(Resources r, XmlPullParser parser, AttributeSet attrs, Resources.Theme theme) throws IOException, XmlPullParserException {
    String name = parser.getName();
    if (!name.equals("selector")) {
      throw new XmlPullParserException(parser.getPositionDescription() + ": invalid color state list tag " + name);
    }
    // Only items exactly one level below the selector are read; deeper tags are skipped.
    final int innerDepth = parser.getDepth() + 1;
    int[][] stateSpecList = new int[20][];
    int[] colorList = new int[20];
    int listSize = 0;
    int type;
    while ((type = parser.next()) != XmlPullParser.END_DOCUMENT) {
      int depth = parser.getDepth();
      // An end tag shallower than the item level closes the selector, which stops the loop.
      if (depth < innerDepth && type == XmlPullParser.END_TAG) {
        break;
      }
      if (type != XmlPullParser.START_TAG || depth > innerDepth || !parser.getName().equals("item")) {
        continue;
      }
      float alphaMod;
      int baseColor;
      {
        // With a theme, attributes resolve through theme.obtainStyledAttributes, and without one
        // through Resources. A missing color falls back to opaque magenta, 0xFFFF00FF.
        TypedArray a = theme == null ? r.obtainAttributes(attrs, R.styleable.ColorStateListItem) : theme.obtainStyledAttributes(attrs, R.styleable.ColorStateListItem, 0, 0);
        baseColor = a.getColor(0 /* COLOR */, 0xFFFF00FF);
        alphaMod = 1.0f;
        // The app alpha at index 1 wins over the android alpha at index 2, and the default is 1.0.
        if (a.hasValue(1 /* ALPHA */)) {
          alphaMod = a.getFloat(1, 1.0f);
        } else if (a.hasValue(2 /* ANDROID_ALPHA */)) {
          alphaMod = a.getFloat(2, 1.0f);
        }
        a.recycle();
      }
      AttributeSet stateAttrs = attrs;
      int numAttrs = stateAttrs.getAttributeCount();
      int[] stateSpec = new int[numAttrs];
      int ix = 0;
      for (int i = 0; i < numAttrs; i++) {
        int stateResId = stateAttrs.getAttributeNameResource(i);
        // Every attribute other than color or alpha is a state: true stores the id, false stores
        // the negated id.
        if (stateResId != android.R.attr.color && stateResId != android.R.attr.alpha && stateResId != R.attr.alpha) {
          boolean stateSet = stateAttrs.getAttributeBooleanValue(i, false);
          stateSpec[ix++] = stateSet ? stateResId : -stateResId;
        }
      }
      // Drops the unused tail of the array left by skipped attributes.
      stateSpec = StateSet.trimStateSet(stateSpec, ix);
      // For base 0x80FF0000 and alpha 0.5, 128*0.5 = 64, giving 0x40FF0000. The RGB bits are kept.
      int color = Math.round(Color.alpha(baseColor) * alphaMod) << 24 | 0xffffff & baseColor;
      listSize++;
      int[] colorListLocal = colorList;
      // Capacity starts at 20. The 21st item grows it to (21-1)*2 = 40, copying the existing
      // entries. The spec list below grows the same way, so the indexes stay aligned.
      if (listSize > colorListLocal.length) {
        int[] colorListLocal2 = new int[listSize - 1 <= 4 ? 8 : (listSize - 1) * 2];
        System.arraycopy(colorList, 0, colorListLocal2, 0, listSize - 1);
        colorList = colorListLocal2;
      }
      colorList[listSize - 1] = color;
      int[][] stateSpecListLocal = stateSpecList;
      if (listSize > stateSpecListLocal.length) {
        int[][] stateSpecListLocal2 = (int[][]) Array.newInstance(stateSpecList.getClass().getComponentType(), listSize - 1 <= 4 ? 8 : (listSize - 1) * 2);
        System.arraycopy(stateSpecList, 0, stateSpecListLocal2, 0, listSize - 1);
        stateSpecList = stateSpecListLocal2;
      }
      stateSpecList[listSize - 1] = stateSpec;
    }
    // Trims both arrays to the item count. A selector with no items yields empty arrays.
    colorList = Arrays.copyOf(colorList, listSize);
    stateSpecList = Arrays.copyOf(stateSpecList, listSize);
    return new ColorStateList(stateSpecList, colorList);
  }
}
