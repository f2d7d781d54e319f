/*
 * Turns a stream of MotionEvents into drag, pinch-scale and fling callbacks on a GestureListener.
 * onTouchEvent feeds each event first to an Android ScaleGestureDetector, whose listener forwards
 * finite scale factors with their focus point. It then passes the event to handleTouch, which
 * follows one active pointer, starts a drag once movement reaches the system touch slop, and on
 * release reports a fling if the measured velocity reaches the system minimum. The drag flag, the
 * last position and the velocity tracker persist across events, so events must arrive in order
 * from one gesture stream.
 */
package app.ui.gesture;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

/**
 * Detector for drag-, scale- and fling-gestures.
 * <p>
 * Detected gestures are reported to the listener.
 */
class ScaleAndFlingGestureDetector {
    private final ScaleGestureDetector scaleDetector;

    private GestureListener listener;

    /**
     * Set once movement passes touchSlop; cleared only by the next ACTION_DOWN, so it stays true
     * after ACTION_UP until a new gesture begins.
     */
    private boolean dragging;
    private float lastX;
    private float lastY;
    private VelocityTracker velocityTracker;

    /**
     * A value of -1 means no pointer is tracked; handleTouch then looks up pointer id 0 instead.
     */
    private int activePointerId = -1;
    private int activePointerIndex = 0;

    /**
     * Both values are device-scaled by ViewConfiguration: pixels per second for the fling
     * threshold and pixels for the drag slop.
     */
    private final float minFlingVelocity;
    private final float touchSlop;

    /**
     * Main constructor.
     *
     * @param context Context
     * @param listener Listener
     */
    ScaleAndFlingGestureDetector(final Context context, final GestureListener listener) {
        final ViewConfiguration configuration = ViewConfiguration.get(context);
        this.minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        this.touchSlop = configuration.getScaledTouchSlop();

        this.listener = listener;

        ScaleGestureDetector.OnScaleGestureListener scaleListener = new ScaleGestureDetector.OnScaleGestureListener() {
            @Override
            public boolean onScale(final ScaleGestureDetector scaleGestureDetector) {
                final float factor = scaleGestureDetector.getScaleFactor();

                // A NaN or infinite factor is not passed on. Returning false tells
                // ScaleGestureDetector the event was not handled, so it keeps accumulating
                // movement until a later factor is accepted.
                if (!Float.isNaN(factor) && !Float.isInfinite(factor)) {
                    ScaleAndFlingGestureDetector.this.listener.onScale(
                            factor, scaleGestureDetector.getFocusX(), scaleGestureDetector.getFocusY());
                    return true;
                }

                return false;
            }

            @Override
            public boolean onScaleBegin(final ScaleGestureDetector scaleGestureDetector) {
                return true;
            }

            @Override
            public void onScaleEnd(final ScaleGestureDetector scaleGestureDetector) {
            }
        };
        this.scaleDetector = new ScaleGestureDetector(context, scaleListener);
    }

    /**
     * Falls back to the primary pointer's X when activePointerIndex is invalid for this event,
     * such as -1 from findPointerIndex after the tracked pointer has gone.
     */
    private float getPointerX(final MotionEvent ev) {
        try {
            return ev.getX(this.activePointerIndex);
        } catch (Exception ignored) {
            return ev.getX();
        }
    }

    private float getPointerY(final MotionEvent ev) {
        try {
            return ev.getY(this.activePointerIndex);
        } catch (Exception ignored) {
            return ev.getY();
        }
    }

    /**
     * Always returns true. The velocity tracker receives only the down event, the moves made while
     * dragging and the up event, so jitter before the slop is crossed does not count toward fling
     * velocity.
     */
    private boolean handleTouch(final MotionEvent event) {
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                this.activePointerId = event.getPointerId(0);
                this.velocityTracker = VelocityTracker.obtain();

                if (null != this.velocityTracker) {
                    this.velocityTracker.addMovement(event);
                }

                this.lastX = this.getPointerX(event);
                this.lastY = this.getPointerY(event);
                this.dragging = false;
                break;

            case MotionEvent.ACTION_UP:
                this.activePointerId = -1;
                if (this.dragging) {
                    if (null != this.velocityTracker) {
                        this.lastX = this.getPointerX(event);
                        this.lastY = this.getPointerY(event);
                        this.velocityTracker.addMovement(event);
                        // 1000 gives velocities in pixels per second, the unit of the minimum
                        // fling velocity. Example: vX -300 and vY 900 give max(300, 900) = 900,
                        // which is a fling if the minimum is 900 or less.
                        this.velocityTracker.computeCurrentVelocity(1000);
                        final float vX = this.velocityTracker.getXVelocity();
                        final float vY = this.velocityTracker.getYVelocity();
                        if (Math.max(Math.abs(vX), Math.abs(vY)) >= this.minFlingVelocity) {
                            // The velocities are negated, so a finger moving right at 300 px/s is
                            // reported as -300.
                            this.listener.onFling(this.lastX, this.lastY,
                                    -(vX), -(vY));
                        }
                    }
                }
                // fall through to release the velocity tracker

            case MotionEvent.ACTION_CANCEL:
                this.activePointerId = -1;
                if (null != this.velocityTracker) {
                    this.velocityTracker.recycle();
                    this.velocityTracker = null;
                }
                break;

            case MotionEvent.ACTION_POINTER_UP:
                final int pointerIndex = GestureUtils.getPointerIndex(event.getAction());
                final int pointerId = event.getPointerId(pointerIndex);

                if (pointerId == this.activePointerId) {
                    // When the active finger lifts, tracking moves to the finger at index 0, or to
                    // index 1 if index 0 is the one leaving. lastX and lastY reset to that finger
                    // so the next move does not jump. Example: with fingers at indexes 0 and 1,
                    // lifting index 0 moves tracking to index 1.
                    final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                    this.activePointerId = event.getPointerId(newPointerIndex);
                    this.lastX = event.getX(newPointerIndex);
                    this.lastY = event.getY(newPointerIndex);
                }
                break;

            case MotionEvent.ACTION_MOVE:
                final float x = this.getPointerX(event);
                final float y = this.getPointerY(event);

                final float dX = x - this.lastX;
                final float dY = y - this.lastY;

                if (!this.dragging) {
                    // Distance from the last position decides whether a drag starts. With
                    // touchSlop 8, dX 6 and dY 6 give about 8.49 and start a drag; dX 5 and dY 5
                    // give about 7.07 and do not.
                    this.dragging = Math.sqrt((dX * dX) + (dY * dY)) >= this.touchSlop;
                }

                if (this.dragging) {
                    // The first drag delta includes the whole slop distance, because lastX and
                    // lastY are not updated until dragging begins.
                    this.listener.onDrag(dX, dY);

                    this.lastX = x;
                    this.lastY = y;

                    if (null != this.velocityTracker) {
                        this.velocityTracker.addMovement(event);
                    }
                }
                break;

            default:
                break;
        }

        // Recomputed after every event so the next one reads the active pointer. An id missing
        // from the event yields -1, which getPointerX and getPointerY handle by falling back to
        // the primary pointer.
        this.activePointerIndex = event.findPointerIndex(this.activePointerId != -1 ? this.activePointerId : 0);
        return true;
    }

    /**
     * Getter for dragging flag.
     *
     * @return True if dragging
     */
    public boolean isDragging() {
        return this.dragging;
    }

    /**
     * Getter for scaling flag.
     *
     * @return True if scaling
     */
    public boolean isScaling() {
        return this.scaleDetector.isInProgress();
    }

    /**
     * Passes a touch event to the scale detector and handles drag and fling.
     *
     * @param ev MotionEvent
     * @return True
     */
    public boolean onTouchEvent(final MotionEvent ev) {
        try {
            this.scaleDetector.onTouchEvent(ev);
            return this.handleTouch(ev);
        } catch (IllegalArgumentException e) {
            // ignore the invalid event and report it as handled
            return true;
        }
    }
}
