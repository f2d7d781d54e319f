/*
 * Stand-in for VectorMaster's VectorMasterDrawable (renamed here, like VectorMasterView; no registry
 * serves it): a drawable that reads a vector drawable resource, keeps each named path as a PathModel
 * that callers can recolour, and draws all paths scaled to its bounds.
 */
package com.solsaren.poweredby.vector;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.PathParser;

import com.solsaren.poweredby.vector.models.PathModel;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VectorMasterDrawable extends Drawable {
    private static final String ANDROID = "http://schemas.android.com/apk/res/android";

    private final Context context;
    private final Map<String, PathModel> named = new HashMap<>();
    private final List<PathModel> paths = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float viewportWidth = 1f;
    private float viewportHeight = 1f;
    private int width = -1;
    private int height = -1;
    private int alpha = 255;

    public VectorMasterDrawable(Context context, int resId) {
        this.context = context;
        load(context.getResources().getXml(resId));
    }

    /**
     * Only vector and path tags are read. Group tags and their transforms, clip paths, and path
     * attributes such as fillAlpha or strokeLineCap therefore have no effect, whereas VectorMaster
     * also models groups and clip paths.
     */
    private void load(XmlResourceParser parser) {
        try {
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlPullParser.START_TAG) {
                    continue;
                }
                if ("vector".equals(parser.getName())) {
                    viewportWidth = parser.getAttributeFloatValue(ANDROID, "viewportWidth", 1f);
                    viewportHeight = parser.getAttributeFloatValue(ANDROID, "viewportHeight", 1f);
                    TypedArray size = context.obtainStyledAttributes(parser, new int[]{android.R.attr.width, android.R.attr.height});
                    width = size.getDimensionPixelSize(0, -1);
                    height = size.getDimensionPixelSize(1, -1);
                    size.recycle();
                } else if ("path".equals(parser.getName())) {
                    PathModel model = new PathModel(
                        PathParser.createPathFromPathData(parser.getAttributeValue(ANDROID, "pathData")),
                        color(parser, "fillColor"), color(parser, "strokeColor"),
                        parser.getAttributeFloatValue(ANDROID, "strokeWidth", 0f));
                    paths.add(model);
                    String name = parser.getAttributeValue(ANDROID, "name");
                    if (name != null) {
                        named.put(name, model);
                    }
                }
            }
        } catch (Exception e) {
            throw new IllegalArgumentException("Unreadable vector drawable", e);
        } finally {
            parser.close();
        }
    }

    private int color(XmlResourceParser parser, String attribute) {
        int resource = parser.getAttributeResourceValue(ANDROID, attribute, 0);
        if (resource != 0) {
            return context.getColor(resource);
        }
        String value = parser.getAttributeValue(ANDROID, attribute);
        return value == null ? 0 : Color.parseColor(value);
    }

    /** The path of that name, or null. Changes show at the next draw. */
    public PathModel findPath(String name) {
        return named.get(name);
    }

    /** Same as findPath. */
    public PathModel findPathModel(String name) {
        return findPath(name);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        canvas.save();
        canvas.translate(bounds.left, bounds.top);
        canvas.scale(bounds.width() / viewportWidth, bounds.height() / viewportHeight);
        int layer = alpha < 255 ? canvas.saveLayerAlpha(0f, 0f, viewportWidth, viewportHeight, alpha) : -1;
        for (PathModel path : paths) {
            path.draw(canvas, paint);
        }
        if (layer != -1) {
            canvas.restoreToCount(layer);
        }
        canvas.restore();
    }

    @Override
    public int getIntrinsicWidth() {
        return width;
    }

    @Override
    public int getIntrinsicHeight() {
        return height;
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public int getAlpha() {
        return alpha;
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
