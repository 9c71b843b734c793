/*
 * Collapsible section made of a tappable title row above a nested list of key and value rows, with
 * an arrow that rotates to show the state. The layout is inflated into this view, and clicks on
 * the title row toggle the list between shown and gone. Data flows from setDataSet into the inner
 * adapter, which fills one row per pair. The section starts open.
 */
package tr.com.dalvirio.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import tr.com.dalvirio.app.R;
import tr.com.dalvirio.app.model.KeyValuePairModel;

public class BTExpandableListView extends LinearLayout implements View.OnClickListener {

	private BTTextView tvTitle;
	private BTImageview ivArrow;
	private NestedListView lvList;
	private ListAdapter listAdapter;
	/**
	 * Starts true, so the first tap on the title collapses the list and turns the arrow to -90
	 * degrees.
	 */
	private boolean isOpen = true;

	public BTExpandableListView(Context context) {
		super(context);
		init(context);
	}

	public BTExpandableListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public BTExpandableListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	private void init(Context context) {
		// With this view as root, inflate attaches the layout as children and returns this widget,
		// so the ids are looked up among its own children.
		View view = inflate(context, R.layout.widget_expandable_listview, this);
		FrameLayout flTitle = view.findViewById(R.id.flExpandableTitle);
		tvTitle = view.findViewById(R.id.tvExpandableTitle);
		ivArrow = view.findViewById(R.id.ivExpandableArrow);
		lvList = view.findViewById(R.id.lvWidgetExpandableListview);

		flTitle.setOnClickListener(this);

		// The adapter is created here but attached to the list only in setDataSet, so the list
		// shows nothing until a non-empty list arrives.
		listAdapter = new ListAdapter(context);
	}

	public void setTitle(String title) {
		tvTitle.setText(title);
	}

	public void setDataSet(List<KeyValuePairModel> list) {
		// An empty list is ignored, so the adapter keeps its previous data and stays attached or
		// unattached as before. A null list throws on size().
		if (list.size() > 0) {
			// The adapter holds the caller's list by reference, so later changes to that list show
			// only after another notify.
			listAdapter.setDataset(list);
			lvList.setAdapter(listAdapter);
		}
	}

	@Override
	public void onClick(View v) {
		if (isOpen) {
			lvList.setVisibility(View.GONE);
			isOpen = false;
			// Rotation targets are absolute, -90 when closed and 0 when open, so the arrow ends at
			// the right angle even if a tap interrupts an animation.
			ivArrow.animate().rotation(-90).start();
		}
		else {
			lvList.setVisibility(View.VISIBLE);
			isOpen = true;
			ivArrow.animate().rotation(0).start();
		}
	}

	private class ListAdapter extends BaseAdapter {

		private List<KeyValuePairModel> mList;
		private Context mContext;
		private LayoutInflater mInflater;

		public ListAdapter(Context context) {
			mContext = context;
			mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		public void setDataset(List<KeyValuePairModel> list) {
			mList = list;
			notifyDataSetChanged();
		}

		@Override
		public int getCount() {
			return mList.size();
		}

		@Override
		public Object getItem(int position) {
			return mList.get(position);
		}

		@Override
		public long getItemId(int position) {
			// The position doubles as the id, so ids follow list order and do not stay with an
			// item when the data changes.
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			KeyValuePairModel model = mList.get(position);

			ViewHolder holder;
			// Rows are reused. A row is inflated, and its two text views are cached in a
			// ViewHolder tag, only when there is no recycled view; otherwise the tag gives them
			// back.
			if (convertView == null) {
				holder = new ViewHolder();
				// Passing parent with attachToRoot false applies the parent's layout params
				// without adding the row, because the list adds it itself.
				convertView = mInflater.inflate(R.layout.item_expandable_listview, parent, false);
				holder.tv_key = convertView.findViewById(R.id.tvExpandableMenuKey);
				holder.tv_value = convertView.findViewById(R.id.tvExpandableMenuValue);
				convertView.setTag(holder);
			}
			else {
				holder = (ViewHolder) convertView.getTag();
			}

			holder.tv_key.setText(model.key);
			holder.tv_value.setText(model.value);
			return convertView;
		}

		private class ViewHolder {
			private TextView tv_key;
			private TextView tv_value;
		}
	}
}
