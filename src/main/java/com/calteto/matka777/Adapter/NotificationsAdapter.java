/*
 * Lists PaymentResponseData entries in the notification_data layout, one row per entry showing its
 * remark and its date. The list comes from the constructor or from set_list and is shown as given,
 * with no filtering and no placeholders.
 */
package com.calteto.matka777.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calteto.matka777.R;
import com.calteto.matka777.api.api;
import com.calteto.matka777.model.PaymentResponseData;

import java.util.List;

public class NotificationsAdapter extends RecyclerView.Adapter<NotificationsAdapter.UserViewHolder> {
    private Context mCtx;
    private List<PaymentResponseData> userList;
    private api api;
    private OnItemClickListener mListener;
    public interface OnItemClickListener {

        void onViewClick(int position,String id,int catid);
    }

    public NotificationsAdapter(Context mCtx, List<PaymentResponseData> userList) {
        this.mCtx = mCtx;
        this.userList = userList;
    }

    /**
     * Keeps the caller's list reference rather than a copy, and redraws every row.
     */
    public void set_list(List<PaymentResponseData> userList) {
        this.userList = userList;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;

    }


    @Override
    public UserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mCtx).inflate(R.layout.notification_data, parent, false);
        return new UserViewHolder(view,mListener);
    }

    @Override
    public void onBindViewHolder(UserViewHolder holder, final int position) {
        final PaymentResponseData data = userList.get(position);
        // Both texts are set on every bind, so a reused row never keeps another entry's remark or
        // date.
        holder.TextRemark.setText(data.getRemark());
        holder.TextDate.setText(data.getDate());
    }

    @Override
    public int getItemCount() {
        return userList.size();
    }


    /**
     * Looks up the remark and date views once per inflated row for reuse by later binds.
     */
    class UserViewHolder extends RecyclerView.ViewHolder {

        TextView TextRemark,TextDate;

        public UserViewHolder(View itemView, final OnItemClickListener listner) {
            super(itemView);

            TextRemark = itemView.findViewById(R.id.remark);
            TextDate = itemView.findViewById(R.id.date);

        }

    }

}
