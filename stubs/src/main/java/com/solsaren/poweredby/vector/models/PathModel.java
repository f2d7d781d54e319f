/*
 * Part of the VectorMaster stand-in (see VectorMasterView): one named path of the vector, with the
 * colours and trim a caller may change before VectorMasterView.update().
 */
package com.solsaren.poweredby.vector.models;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;

public class PathModel {
    private final Path path;
    private int fillColor;
    private int strokeColor;
    private float strokeWidth;
    private float trimPathStart = 0f;
    private float trimPathEnd = 1f;
    private float fillAlpha = 1f;
    private float strokeAlpha = 1f;

    public PathModel(Path path, int fillColor, int strokeColor, float strokeWidth) {
        this.path = path;
        this.fillColor = fillColor;
        this.strokeColor = strokeColor;
        this.strokeWidth = strokeWidth;
    }

    public int getFillColor() {
        return fillColor;
    }

    public void setFillColor(int fillColor) {
        this.fillColor = fillColor;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
    }

    /** Opacity of the fill, 0 to 1, applied on top of the fill colour's own alpha. */
    public void setFillAlpha(float fillAlpha) {
        this.fillAlpha = fillAlpha;
    }

    /** Opacity of the stroke, 0 to 1, applied on top of the stroke colour's own alpha. */
    public void setStrokeAlpha(float strokeAlpha) {
        this.strokeAlpha = strokeAlpha;
    }

    public float getTrimPathStart() {
        return trimPathStart;
    }

    public void setTrimPathStart(float trimPathStart) {
        this.trimPathStart = trimPathStart;
    }

    public float getTrimPathEnd() {
        return trimPathEnd;
    }

    public void setTrimPathEnd(float trimPathEnd) {
        this.trimPathEnd = trimPathEnd;
    }

    /** Draws the trimmed part of the path, filled and stroked as set. */
    public void draw(Canvas canvas, Paint paint) {
        Path trimmed = path;
        if (trimPathStart != 0f || trimPathEnd != 1f) {
            trimmed = new Path();
            PathMeasure measure = new PathMeasure(path, false);
            do {
                float length = measure.getLength();
                measure.getSegment(length * Math.min(trimPathStart, trimPathEnd), length * Math.max(trimPathStart, trimPathEnd), trimmed, true);
            } while (measure.nextContour());
        }
        if (fillColor != 0) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(fillColor);
            paint.setAlpha(Math.round(Color.alpha(fillColor) * fillAlpha));
            canvas.drawPath(trimmed, paint);
        }
        if (strokeColor != 0 && strokeWidth > 0f) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
            paint.setColor(strokeColor);
            paint.setAlpha(Math.round(Color.alpha(strokeColor) * strokeAlpha));
            canvas.drawPath(trimmed, paint);
        }
    }
}
