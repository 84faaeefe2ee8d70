/*
 * Shows DashboardGameResult entries in the chart_new layout, one row per result with its date and
 * a combined result text. The list comes from the constructor or from set_list. Each bind copies
 * that entry's fields into the row's two text views.
 */
package com.calteto.matka777.Adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calteto.matka777.R;
import com.calteto.matka777.api.api;
import com.calteto.matka777.model.DashboardGameResult;

import java.util.List;

public class GameResult extends RecyclerView.Adapter<GameResult.UserViewHolder> {
    private Context mCtx;
    private List<DashboardGameResult> userList;
    String ins;
    private api api;
    private OnItemClickListener mListener;
    public interface OnItemClickListener {

        void onViewClick(int position,String id,int catid);
    }
    public GameResult(Context mCtx, List<DashboardGameResult> userList,String ins) {
        this.mCtx = mCtx;
        this.userList = userList;
        this.ins = ins;
    }

    /**
     * Keeps the caller's list reference rather than a copy and redraws all rows.
     */
    public void set_list(List<DashboardGameResult> userList) {
        this.userList = userList;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;

    }


    @Override
    public UserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates without attaching to the parent, because RecyclerView adds the row view itself.
        View view = LayoutInflater.from(mCtx).inflate(R.layout.chart_new, parent, false);
        return new UserViewHolder(view,mListener);
    }

    @Override
    public void onBindViewHolder(UserViewHolder holder, final int position) {
        final DashboardGameResult data = userList.get(position);

        // The date is set on every bind, so a reused row never shows another entry's date.
        holder.TextDate.setText(data.getDate());
        // A non-empty second part shows the two parts concatenated with no separator. Otherwise
        // the row shows the layout's "***", also in a reused view that held another result.
        if(!TextUtils.isEmpty(data.getTwo())){
            // Example: one "123" and two "6" show as "1236". When two is empty, one is not shown
            // at all.
            holder.Textone.setText(data.getOne()+data.getTwo());
        }else{
            holder.Textone.setText("***");
        }


    }

    @Override
    public int getItemCount() {
        return userList.size();
    }


    /**
     * Looks up the date and result views once per inflated row for reuse by later binds.
     */
    class UserViewHolder extends RecyclerView.ViewHolder {

        TextView TextDate,Textone;
        ImageView ImageViews;
        public UserViewHolder(View itemView, final GameResult.OnItemClickListener listner) {
            super(itemView);

            TextDate = itemView.findViewById(R.id.date);
            Textone = itemView.findViewById(R.id.digit);


        }

    }

}
