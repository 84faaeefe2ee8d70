/*
 * Renders PaymentResponseData wallet entries in the wallet_data layout, each with a background
 * tint by mode, the remark, the prefixed amount, and the date and time. Entries whose date is "1"
 * show a winner icon on the remark and hide the date line. The list comes from the constructor or
 * from set_list, which redraws all rows.
 */
package com.calteto.matka777.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calteto.matka777.R;
import com.calteto.matka777.api.api;
import com.calteto.matka777.model.PaymentResponseData;

import java.util.List;

public class WalletHistoryAdapter extends RecyclerView.Adapter<WalletHistoryAdapter.UserViewHolder> {
    private Context mCtx;
    private List<PaymentResponseData> userList;
    private api api;
    private OnItemClickListener mListener;
    public interface OnItemClickListener {

        void onViewClick(int position,String id,int catid);
    }

    public WalletHistoryAdapter(Context mCtx, List<PaymentResponseData> userList) {
        this.mCtx = mCtx;
        this.userList = userList;
    }

    /**
     * Keeps the caller's list reference rather than a copy and redraws every row.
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
        View view = LayoutInflater.from(mCtx).inflate(R.layout.wallet_data, parent, false);
        return new UserViewHolder(view,mListener);
    }

    @Override
    public void onBindViewHolder(UserViewHolder holder, final int position) {
        final PaymentResponseData data = userList.get(position);

        // Only "withdraw" and "deposit" set a tint. Any other mode, or an empty one, sets none, so
        // the row keeps whatever background the view already had, including a tint left by a
        // reused row.
        if(!TextUtils.isEmpty(data.getMode())){
            if(data.getMode().equals("withdraw")){
                holder.div.setBackgroundColor(Color.parseColor("#23F33B3B"));
            }
            if(data.getMode().equals("deposit")){
                holder.div.setBackgroundColor(Color.parseColor("#224CAF50"));
            }
        }


        // Every "Crossing" in the remark is shown as "Jodi", so "Crossing win" becomes "Jodi win".
        // The remark must be non-null here.
        holder.TextRemark.setText(data.getRemark().replace("Crossing","Jodi"));
        // The amount text is built by string concatenation, so a null amount shows as the word
        // null.
        holder.TextAmount.setText("\u20b9 "+data.getAmount());
        // A date of exactly "1" marks a winning entry: the remark gets a winner icon and the date
        // line is hidden. Other rows clear the icon and show the date, as a reused view may have
        // held a winning entry.
        if(data.getDate().equals("1")){
            holder.TextRemark.setCompoundDrawablesWithIntrinsicBounds(R.drawable.winner_new, 0, 0, 0);
            holder.TextDate.setVisibility(View.GONE);
        }else{
            holder.TextRemark.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            holder.TextDate.setVisibility(View.VISIBLE);
        }
        // Date and time are joined by two spaces. The text is set even when the line is hidden for
        // a winning entry.
        holder.TextDate.setText(data.getDate()+"  "+data.getTime());
    }

    @Override
    public int getItemCount() {
        return userList.size();
    }


    /**
     * Looks up the remark, date, amount and tinted container views once per inflated row.
     */
    class UserViewHolder extends RecyclerView.ViewHolder {

        TextView TextRemark,TextDate,TextAmount;
        RelativeLayout div;

        public UserViewHolder(View itemView, final OnItemClickListener listner) {
            super(itemView);

            TextRemark = itemView.findViewById(R.id.remark);
            TextDate = itemView.findViewById(R.id.date);
            TextAmount = itemView.findViewById(R.id.amount);
            div = itemView.findViewById(R.id.div);



        }

    }

}
