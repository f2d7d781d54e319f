/*
 * Renders share images from a notification: an offscreen layout is inflated, filled from the
 * notification, drawn into a 1200 by 628 bitmap and JPEG-encoded. Each public method returns a
 * Single that does this work on the io scheduler when subscribed and emits the bitmap together
 * with its compressed bytes, or an error if any step throws. Text sizes are set in raw pixels
 * scaled from dp values, so text size does not depend on the device's screen density.
 */
package com.solsaren.client.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.Pair;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.solsaren.client.R;
import com.solsaren.client.model.DoshNotification;

import java.io.ByteArrayOutputStream;

import rx.Single;
import rx.SingleSubscriber;
import rx.schedulers.Schedulers;

public class SharePreviewFactory {

    public static final double DESIGN_IMAGE_WIDTH_FOR_MPI_DP = 360;
    /**
     * Size in pixels of the notification image; the multiplier image uses the same values through
     * its own public constants.
     */
    private static final int IMAGE_HEIGHT = 628;
    private static final int IMAGE_WIDTH = 1200;
    public static final int MULTIPLIER_IMAGE_WIDTH = 1200;
    public static final int MULTIPLIER_IMAGE_HEIGHT = 628;


    /**
     * Converts a design size to pixels with a fixed factor instead of the display density; for
     * example 13 gives about 43.3 px.
     */
    private static void fixTextSize(TextView tv, int textSizeInDp) {
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (textSizeInDp * 3.3333333333333335));
    }

    /**
     * Nothing runs until subscription; each subscription builds a new view and bitmap, and
     * subscribeOn moves the inflation, drawing and encoding onto the io scheduler.
     */
    public static Single<Pair<Bitmap, byte[]>> notificationPreview(final Context context, final DoshNotification notification, final boolean isJustAdded) {
        return Single.create(new Single.OnSubscribe<Pair<Bitmap, byte[]>>() {
            @Override
            public void call(SingleSubscriber<? super Pair<Bitmap, byte[]>> singleSubscriber) {
                ByteArrayOutputStream byteStream = null;
                try {
                    View view = createNotificationSharingView(context, notification, isJustAdded);
                    Bitmap bmp = getBitmapFromView(view, IMAGE_WIDTH, IMAGE_HEIGHT);

                    view.measure(View.MeasureSpec.makeMeasureSpec(IMAGE_WIDTH, View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.makeMeasureSpec(IMAGE_HEIGHT, View.MeasureSpec.EXACTLY));

                    view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
                    byteStream = new ByteArrayOutputStream();
                    // JPEG at quality 90 drops the alpha channel of the ARGB bitmap; the bitmap
                    // itself is emitted unchanged beside the bytes.
                    bmp.compress(Bitmap.CompressFormat.JPEG, 90, byteStream);
                    byte[] bytes = byteStream.toByteArray();
                    singleSubscriber.onSuccess(new Pair<>(bmp, bytes));
                } catch (Exception e) {
                    // Any exception from inflation, a view id not found in the layout, or encoding
                    // ends up here and is delivered as the Single's error instead of being thrown.
                    singleSubscriber.onError(e);
                } finally {
                    // Runs on success and failure; byteStream is still null if the failure came
                    // before it was created.
                    IOUtils.closeQuietly(byteStream);
                }
            }
        }).subscribeOn(Schedulers.io());
    }

    /**
     * Same pipeline as notificationPreview but with the multiplier layout and its own size
     * constants.
     */
    public static Single<Pair<Bitmap, byte[]>> multiplierPreview(final Context context, final DoshNotification notification) {
        return Single.create(new Single.OnSubscribe<Pair<Bitmap, byte[]>>() {
            @Override
            public void call(SingleSubscriber<? super Pair<Bitmap, byte[]>> singleSubscriber) {
                ByteArrayOutputStream byteStream = null;
                try {
                    View view = createMultiplierSharingView(context, notification);
                    Bitmap bmp = getBitmapFromView(view, MULTIPLIER_IMAGE_WIDTH, MULTIPLIER_IMAGE_HEIGHT);

                    view.measure(View.MeasureSpec.makeMeasureSpec(MULTIPLIER_IMAGE_WIDTH, View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.makeMeasureSpec(MULTIPLIER_IMAGE_HEIGHT, View.MeasureSpec.EXACTLY));

                    view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
                    byteStream = new ByteArrayOutputStream();
                    bmp.compress(Bitmap.CompressFormat.JPEG, 90, byteStream);
                    byte[] bytes = byteStream.toByteArray();
                    singleSubscriber.onSuccess(new Pair<>(bmp, bytes));
                } catch (Exception e) {
                    singleSubscriber.onError(e);
                } finally {
                    IOUtils.closeQuietly(byteStream);
                }
            }
        }).subscribeOn(Schedulers.io());
    }

    /**
     * The FrameLayout only serves as the parent for inflation so the layout's root gets
     * FrameLayout parameters; attachToRoot is false, so the returned view has no parent.
     */
    private static View createNotificationSharingView(Context context, DoshNotification notification, boolean isJustAdded) {

        FrameLayout frame = new FrameLayout(context);
        frame.setLayoutParams(new ViewGroup.LayoutParams(IMAGE_WIDTH, IMAGE_HEIGHT));

        View inflatedView = LayoutInflater.from(context).inflate(R.layout.push_notification_share, frame, false);
        TextView titleTv = (TextView) inflatedView.findViewById(R.id.title);
        TextView messageTv = (TextView) inflatedView.findViewById(R.id.message);
        TextView linkTv = (TextView) inflatedView.findViewById(R.id.link);
        TextView sharingTextUp = (TextView) inflatedView.findViewById(R.id.sharing_text_up);
        ImageView shareBgIv = (ImageView) inflatedView.findViewById(R.id.share_bg);

        // The background image is shown only for a just-added notification; otherwise GONE also
        // removes its space from the layout.
        if (!isJustAdded) {
            shareBgIv.setVisibility(View.GONE);
        } else {
            shareBgIv.setVisibility(View.VISIBLE);
        }

        titleTv.setText(notification.getTitle());
        messageTv.setText(notification.getMessage());
        linkTv.setText("www.share.example");

        fixTextSize(titleTv, 13);
        fixTextSize(messageTv, 12);
        fixTextSize(linkTv, 11);
        fixTextSize(sharingTextUp, 16);

        return inflatedView;
    }

    private static View createMultiplierSharingView(Context context, DoshNotification notification) {

        FrameLayout frame = new FrameLayout(context);
        frame.setLayoutParams(new ViewGroup.LayoutParams(MULTIPLIER_IMAGE_WIDTH, MULTIPLIER_IMAGE_HEIGHT));

        View inflatedView = LayoutInflater.from(context).inflate(R.layout.multiplier_notification_share, frame, false);
        TextView headerTitle = (TextView) inflatedView.findViewById(R.id.header_title);
        TextView headerNow = (TextView) inflatedView.findViewById(R.id.header_now);
        TextView postTitle = (TextView) inflatedView.findViewById(R.id.post_title);
        TextView postSubt = (TextView) inflatedView.findViewById(R.id.post_subtitle);
        TextView inbox_msg1 = (TextView) inflatedView.findViewById(R.id.message1);
        TextView inbox_msg2 = (TextView) inflatedView.findViewById(R.id.message2);

        // Only the subtitle takes notification data; the other five text views keep their layout
        // text and only get resized.
        String multiplierValue = notification.getDisplayMessage();
        postSubt.setText(multiplierValue);

        fixTextSize(headerTitle, 11);
        fixTextSize(headerNow, 11);
        fixTextSize(postTitle, 13);
        fixTextSize(postSubt, 11);
        fixTextSize(inbox_msg1, 14);
        fixTextSize(inbox_msg2, 14);

        return inflatedView;
    }

    /**
     * Draws the view into a new ARGB_8888 bitmap of exactly width by height pixels; at 1200 by 628
     * that is 1200*628*4 = 3,014,400 bytes.
     */
    private static Bitmap getBitmapFromView(View view, int width, int height) {
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        view.buildDrawingCache(true);
        view.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        view.setDrawingCacheEnabled(true);

        // EXACTLY specs followed by layout at the origin make getWidth and getHeight equal the
        // requested size, which createBitmap relies on; an unmeasured view would report 0 and
        // createBitmap would throw.
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());

        Bitmap b = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        // Shifting by the negative scroll offset draws the scrolled content at the bitmap's
        // top-left corner.
        c.translate(-view.getScrollX(), -view.getScrollY());
        view.draw(c);

        return b;
    }
}
