/*
 * Pager whose swiping can be switched off: while pagingEnabled is false, both touch methods return
 * false without calling the superclass, so drags neither intercept child touches nor turn pages.
 */
package web.id.ddesain.dapur;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import d.z.a.b;

public class DesainPager extends b {

	public DesainPager(Context context, AttributeSet attrs) {
		super(context,attrs);
	}

	public boolean pagingEnabled = true;

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		if (this.pagingEnabled) {
			return super.onInterceptTouchEvent(event);
		}

		return false;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (this.pagingEnabled) {
			return super.onTouchEvent(event);
		}

		return false;
	}

	/**
	 * This takes effect from the next touch event.
	 */
	public void setPagingEnabled(boolean enabled) {
		this.pagingEnabled = enabled;
	}
}
