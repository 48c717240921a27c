/*
 * Shows five identical reply rows, each a fixed sample reply whose name part is drawn in a
 * highlight color through a foreground color span. Neither the row count nor the text depends on
 * any data passed in.
 */
package com.fenriza.meishudou.ui.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenriza.meishudou.R;

public class TalkBackAdapter extends RecyclerView.Adapter<TalkBackAdapter.MyHolder> {
    private Context mContext;

    public TalkBackAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_talk_back, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        // A new builder per bind keeps each row's span separate, and the same string is used at
        // every position.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("回复西雅图（楼主）：小朋友你是否有很多？小朋友你是否有很多？小朋友你是否有很多？");
        // Colors indices 2 to 8: the name and the bracketed part after the two-character prefix,
        // stopping before the colon at 9.
        spannableStringBuilder.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_68B0FA)), 2, 9, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        holder.tvBackContent.setText(spannableStringBuilder);
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_back_content)
        TextView tvBackContent;

        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getItemCount() {
        // The count is fixed, so exactly five rows appear.
        return 5;
    }
}
