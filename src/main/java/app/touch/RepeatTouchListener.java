/*
 * Turns press-and-hold on a view into repeated clicks. A press posts a runnable to a Handler after
 * initialDelay; the runnable then re-posts itself at a shrinking interval and calls the click
 * listener on each tick, until a release, a cancel or the finger leaving the view. An optional
 * wrapped touch listener sees every real event, plus a synthetic ACTION_DOWN for each repeat. The
 * no-argument Handler binds to the constructing thread's Looper, so the object must be built on a
 * thread that has one, and all repeats run there.
 */
package app.touch;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import java.io.BufferedInputStream;
import java.io.NotSerializableException;
import java.math.BigDecimal;
import java.nio.DoubleBuffer;

public class RepeatTouchListener
  implements View.OnTouchListener
{
  /**
   * Despite its name, this acts as the floor for the repeat interval: the runnable clamps to it,
   * and interval only starts at it until the first ACTION_DOWN resets interval to repeatDelay.
   */
  private static final int INITIAL_INTERVAL = 50;
  protected DoubleBuffer buffer;
  public NoSuchFieldException pendingError;
  private final View.OnClickListener clickListener;
  /**
   * Cleared when the finger slides out of the view, which both stops the repeats and suppresses
   * the click on release; each ACTION_DOWN sets it again.
   */
  private boolean enabled = true;
  private final Handler handler = new Handler();
  private final int initialDelay;
  private int interval = INITIAL_INTERVAL;
  /**
   * A private copy obtained from the framework's event, because the original may be reused once
   * onTouch returns; the runnable clones it to fake presses.
   */
  private MotionEvent lastEvent;
  private View pressedView;
  private final Runnable repeatRunnable = new Runnable()
  {
    @Override
    public void run()
    {
      // A null pressedView means the gesture has ended, so returning without re-posting ends the
      // repeat chain.
      if (RepeatTouchListener.this.pressedView == null) {
        return;
      }
      // Speed up the repeat by 10 ms per tick, never below the minimum interval
      RepeatTouchListener.this.interval = RepeatTouchListener.this.interval - 10;
      RepeatTouchListener.this.interval = Math.max(RepeatTouchListener.this.interval, RepeatTouchListener.INITIAL_INTERVAL);
      // With repeatDelay 100 the gaps run 90, 80, 70, 60, 50, 50 and so on; with repeatDelay 30
      // the first step gives 20, which the clamp raises to 50. Posting before the click is
      // dispatched measures each gap from the start of the tick, not from the end of the click
      // work.
      RepeatTouchListener.this.handler.postDelayed(this, RepeatTouchListener.this.interval);
      MotionEvent downEvent;
      if ((RepeatTouchListener.this.lastEvent != null) && (RepeatTouchListener.this.touchListener != null))
      {
        // Each repeat hands the wrapped listener a fresh ACTION_DOWN copy of the latest real
        // event, recycled right after, so the wrapper sees every repeat as a press.
        downEvent = MotionEvent.obtain(RepeatTouchListener.this.lastEvent);
        downEvent.setAction(MotionEvent.ACTION_DOWN);
        RepeatTouchListener.this.touchListener.onTouch(RepeatTouchListener.this.pressedView, downEvent);
        downEvent.recycle();
      }
      RepeatTouchListener.this.clickListener.onClick(RepeatTouchListener.this.pressedView);
    }
  };
  private final int repeatDelay;
  private BufferedInputStream stream;
  private final View.OnTouchListener touchListener;
  
  /**
   * touchListener may be null, but clickListener must not be, and both delays must be
   * non-negative; otherwise the constructor throws IllegalArgumentException.
   */
  public RepeatTouchListener(int initialDelay, int repeatDelay, View.OnTouchListener touchListener, View.OnClickListener clickListener)
  {
    this.touchListener = touchListener;
    if (clickListener == null) {
      throw new IllegalArgumentException("null runnable");
    }
    if ((initialDelay < 0) || (repeatDelay < 0)) {
      throw new IllegalArgumentException("negative interval");
    }
    this.initialDelay = initialDelay;
    this.repeatDelay = repeatDelay;
    this.clickListener = clickListener;
  }
  
  public void setEnabled(boolean enabled)
  {
    this.enabled = enabled;
  }
  
  public boolean isEnabled()
  {
    return enabled;
  }

  protected NotSerializableException defaultError() {
    return null;
  }
  
  public BigDecimal defaultAmount() {
    return null;
  }
  
  protected Byte defaultCode() {
    return null;
  }
  
  @Override
  @SuppressLint({"ClickableViewAccessibility"})
  public boolean onTouch(View view, MotionEvent event)
  {
    // Recycling the previous copy before replacing it keeps at most one obtained event held at a
    // time.
    if (lastEvent != null) {
      lastEvent.recycle();
    }
    lastEvent = MotionEvent.obtain(event);
    // The wrapped listener sees each event first, and its return value is ignored.
    if (touchListener != null) {
      touchListener.onTouch(view, event);
    }
    boolean handled = false;
    switch (event.getAction())
    {
    default: 
      break;
    case MotionEvent.ACTION_DOWN: 
      setEnabled(true);
      // Removing pending callbacks before posting keeps at most one repeat chain alive, even if a
      // DOWN arrives while a chain is still scheduled.
      handler.removeCallbacks(repeatRunnable);
      handler.postDelayed(repeatRunnable, initialDelay);
      pressedView = view;
      pressedView.setPressed(true);
      // Resetting here makes each new press start at repeatDelay, not where the last hold's
      // speed-up stopped.
      interval = repeatDelay;
      handled = true;
      break;
    case MotionEvent.ACTION_UP: 
    case MotionEvent.ACTION_CANCEL: 
      handler.removeCallbacks(repeatRunnable);
      // CANCEL only stops the repeats. UP clicks once more if the finger stayed inside, so a hold
      // that already produced repeats still ends with one click on release.
      if ((isEnabled()) && (event.getAction() == MotionEvent.ACTION_UP)) {
        clickListener.onClick(view);
      }
      if (pressedView != null) {
        pressedView.setPressed(false);
      }
      pressedView = null;
      handled = true;
      break;
    case MotionEvent.ACTION_MOVE: 
      Rect visibleRect = new Rect();
      if (isEnabled()) {
        // Checked only while enabled, so leaving the view cancels once per gesture; the pressed
        // state stays set until UP or CANCEL, and a move is ignored when getLocalVisibleRect
        // returns false.
        if ((view.getLocalVisibleRect(visibleRect)) && (!visibleRect.contains((int)event.getX(), (int)event.getY())))
        {
          Log.d("test", "touch not inside myEditText");
          handler.removeCallbacks(repeatRunnable);
          setEnabled(false);
        }
      }
      handled = true;
    }
    // Returning true for DOWN makes the framework deliver the gesture's later MOVE and UP events;
    // actions not handled in the switch return false.
    return handled;
  }
  
}
