/*
 * Shows MessageBean entries as rows of sender name and text, reusing recycled row views through a
 * ViewHolder stored in each view's tag.
 */
package com.fenvator.meetlive.adpter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenvator.meetlive.R;
import com.fenvator.meetlive.bean.MessageBean;

import java.util.List;

public class TalkAdapter extends BaseAdapter {

    /**
     * Caches a row's two TextViews so a recycled view skips findViewById on every bind.
     */
    public final class ViewHolder {
        public TextView name;
        public TextView whatTV;
    }

    private List<MessageBean> mMessageBeans = null;
    private Context mContext = null;

    public TalkAdapter(Context context, List<MessageBean> msgs) {
        mMessageBeans = msgs;
        this.mContext = context;
    }

    @Override
    public int getCount() {
        return mMessageBeans.size();
    }

    @Override
    public Object getItem(int position) {
        return mMessageBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            // With a null root the inflated row gets no layout params from a parent, so the
            // layout_ attributes on the row's root are not applied.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_message,
                    null);
            holder.name = (TextView) convertView.findViewById(R.id.name);
            holder.whatTV = (TextView) convertView.findViewById(R.id.whatTV);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The sender name is followed by a colon and two spaces, so a name of Amy shows as "Amy:
        // ".
        holder.name.setText(mMessageBeans.get(position).getName() + ":  ");
        holder.whatTV.setText(mMessageBeans.get(position).getWhat());
        holder.whatTV.setTextColor(ContextCompat.getColor(mContext,R.color.white));
        // Both branches set the name colour because a recycled row keeps the colour of its
        // previous item: type 0 gets goldyellow, any other type blue.
        if (mMessageBeans.get(position).getType() == 0) {
            holder.name.setTextColor(ContextCompat.getColor(mContext,R.color.goldyellow));
        } else {
            holder.name.setTextColor(ContextCompat.getColor(mContext,R.color.blue));
        }
        return convertView;
    }
}
