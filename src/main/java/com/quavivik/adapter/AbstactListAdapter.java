/*
 * Cursor-backed list adapter base that keeps the Context it was built with and declares the two
 * scroll hooks that ListAdapterScrollListener calls while its list view moves.
 */
package com.quavivik.adapter;

import android.content.Context;
import android.database.Cursor;
import android.widget.AbsListView;
import android.widget.ResourceCursorAdapter;

public abstract class AbstactListAdapter extends ResourceCursorAdapter {

	protected boolean busy;
	protected Context context;


	public AbstactListAdapter(Context context, int layout, Cursor c) {
		super(context, layout, c);
		this.context = context;
	}
	
	public abstract void scrollIdle(AbsListView view);
	
	public abstract void setScrollStatus(boolean status);

}
