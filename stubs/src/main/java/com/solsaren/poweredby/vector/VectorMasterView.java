/*
 * Stand-in for VectorMaster's VectorMasterView (renamed here; no registry serves it): a view that
 * reads the vector drawable named by its vector_src attribute, keeps each named path as a PathModel
 * that callers can change, and draws the paths scaled to the view. update() redraws.
 */
package com.solsaren.poweredby.vector;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.graphics.PathParser;

import com.solsaren.poweredby.vector.models.PathModel;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VectorMasterView extends View {
    private static final String ANDROID = "http://schemas.android.com/apk/res/android";
    private static final String APP = "http://schemas.android.com/apk/res-auto";

    private final Map<String, PathModel> named = new HashMap<>();
    private final List<PathModel> paths = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float viewportWidth = 1f;
    private float viewportHeight = 1f;

    public VectorMasterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int source = attrs == null ? 0 : attrs.getAttributeResourceValue(APP, "vector_src", 0);
        if (source != 0) {
            load(context.getResources().getXml(source));
        }
    }

    /**
     * Only the vector and path tags are read. Group transforms and clip-path tags are skipped,
     * though paths nested inside groups are still kept. VectorMaster, by contrast, applies group
     * transforms and clip paths.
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
                } else if ("path".equals(parser.getName())) {
                    // The fillAlpha, strokeAlpha and trimPath attributes are not read here, unlike
                    // VectorMaster's PathModel, which supports them.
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
            return getContext().getColor(resource);
        }
        String value = parser.getAttributeValue(ANDROID, attribute);
        return value == null ? 0 : Color.parseColor(value);
    }

    /** The path of that name, or null. */
    public PathModel get(String name) {
        return named.get(name);
    }

    public void update() {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();
        canvas.scale(getWidth() / viewportWidth, getHeight() / viewportHeight);
        for (PathModel path : paths) {
            path.draw(canvas, paint);
        }
        canvas.restore();
    }
}
