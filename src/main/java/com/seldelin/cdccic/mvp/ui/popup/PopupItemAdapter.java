/*
 * Turns a list of strings into rows for the action sheet's ListView. Each row's label and divider
 * views are cached in a ViewHolder stored as the row's tag, so recycled rows skip the lookups.
 * Every row gets the same background, and only rows in the middle show the divider.
 */
package com.seldelin.cdccic.mvp.ui.popup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.seldelin.cdccic.R;

import java.util.List;

public class PopupItemAdapter extends BaseAdapter {

    private LayoutInflater inflater;

    private List<String> items;

    public PopupItemAdapter(Context context, List<String> items) {
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are only stable while the list itself does not
        // change.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated and its views cached only when there is no recycled row to reuse.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.listview_popwindow_item, null);
            holder = new ViewHolder();
            holder.label = (TextView) convertView.findViewById(R.id.tv_title);
            holder.divider = convertView.findViewById(R.id.v_line);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.label.setText(items.get(position));
        // The last row is checked first, then the first. With 3 items, rows 0 and 2 hide the
        // divider and row 1 shows it; a single item takes the last-row branch.
        if (items.size() - 1 == position) {
            holder.divider.setVisibility(View.INVISIBLE);
            holder.label.setBackgroundResource(R.drawable.list_gray_item);
        } else if (position == 0) {
            holder.divider.setVisibility(View.INVISIBLE);
            holder.label.setBackgroundResource(R.drawable.list_gray_item);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
            holder.label.setBackgroundResource(R.drawable.list_gray_item);
        }
        return convertView;
    }

    private class ViewHolder {
        TextView label;
        View divider;
    }
}
