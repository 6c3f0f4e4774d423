/*
 * Relays a list view's scroll events to an AbstactListAdapter. Every onScroll callback, and every
 * change into the fling or touch-scroll state, marks the adapter as scrolling through
 * setScrollStatus(true). Reaching the idle state calls scrollIdle with the view instead.
 */
package com.quavivik.adapter;

import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;

public class ListAdapterScrollListener implements OnScrollListener {

	private final AbstactListAdapter adapter;
	

	public ListAdapterScrollListener(AbstactListAdapter adapter) {
		this.adapter = adapter;
	}
	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		adapter.setScrollStatus(true);
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		switch (scrollState) {
		case OnScrollListener.SCROLL_STATE_IDLE:
			// Idle does not pass false to setScrollStatus, so any reset of the scrolling flag is
			// left to the adapter's scrollIdle.
			adapter.scrollIdle(view);
			break;
		case OnScrollListener.SCROLL_STATE_FLING:
			adapter.setScrollStatus(true);
			break;
		case OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
			adapter.setScrollStatus(true);
			break;
		}
	}

}
