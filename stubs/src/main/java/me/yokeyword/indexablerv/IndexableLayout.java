// Stand-in for IndexableRecyclerView's IndexableLayout (me.yokeyword.indexablerv), which no registry
// serves: lists the adapter's entries grouped under the initial (A-Z, else #) of their index field's
// pinyin, with a letter bar at the side that jumps to a group and an overlay showing the letter.
package me.yokeyword.indexablerv;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.promeg.pinyinhelper.Pinyin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class IndexableLayout extends FrameLayout {
    /** Sorts by the initial only, keeping the given order inside a group; other modes sort by the whole pinyin. */
    public static final int MODE_FAST = 0;
    private static final String ALL_LETTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ#";
    private final RecyclerView mRecyclerView;
    private final LinearLayout mIndexBar;
    private final TextView mOverlay;
    private int mCompareMode = MODE_FAST;
    private boolean mShowAllLetter = true;
    private boolean mShowOverlay;
    private IndexableAdapter<IndexableEntity> mAdapter;
    /** The rows: a String is a group title, an Integer the original position of an entry. */
    private final List<Object> mRows = new ArrayList<>();

    public IndexableLayout(Context context) {
        this(context, null);
    }

    public IndexableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRecyclerView = new RecyclerView(context);
        addView(mRecyclerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mIndexBar = new LinearLayout(context);
        mIndexBar.setOrientation(LinearLayout.VERTICAL);
        mIndexBar.setGravity(Gravity.CENTER);
        addView(mIndexBar, new LayoutParams(dp(24), ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL));
        mOverlay = new TextView(context);
        mOverlay.setTextColor(Color.WHITE);
        mOverlay.setTextSize(TypedValue.COMPLEX_UNIT_SP, 36);
        mOverlay.setGravity(Gravity.CENTER);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0x99000000);
        bg.setCornerRadius(dp(8));
        mOverlay.setBackground(bg);
        mOverlay.setVisibility(GONE);
        addView(mOverlay, new LayoutParams(dp(72), dp(72), Gravity.CENTER));
        mIndexBar.setOnTouchListener((v, e) -> {
            int n = mIndexBar.getChildCount();
            if (n > 0 && e.getActionMasked() != MotionEvent.ACTION_UP && e.getActionMasked() != MotionEvent.ACTION_CANCEL) {
                int i = Math.max(0, Math.min(n - 1, (int) (e.getY() * n / v.getHeight())));
                jumpTo(((TextView) mIndexBar.getChildAt(i)).getText().toString());
            } else {
                mOverlay.setVisibility(GONE);
            }
            return true;
        });
    }

    private int dp(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        mRecyclerView.setLayoutManager(layoutManager);
    }

    public void setCompareMode(int mode) {
        mCompareMode = mode;
    }

    public void showAllLetter(boolean show) {
        mShowAllLetter = show;
    }

    public void setOverlayStyle_Center() {
        mShowOverlay = true;
    }

    @SuppressWarnings("unchecked")
    public <T extends IndexableEntity> void setAdapter(IndexableAdapter<T> adapter) {
        mAdapter = (IndexableAdapter<IndexableEntity>) adapter;
        adapter.mLayout = this;
        // Rows scroll plainly in this stub, with no group title pinned at the top, unlike
        // IndexableRecyclerView, whose layout keeps the current group's title stuck above the
        // list.
        mRecyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public int getItemViewType(int position) {
                return mRows.get(position) instanceof String ? 0 : 1;
            }

            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                RecyclerView.ViewHolder holder = viewType == 0 ? mAdapter.onCreateTitleViewHolder(parent)
                        : mAdapter.onCreateContentViewHolder(parent);
                holder.itemView.setOnClickListener(v -> {
                    int position = holder.getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    Object row = mRows.get(position);
                    if (row instanceof String && mAdapter.mTitleClickListener != null) {
                        mAdapter.mTitleClickListener.onItemClick(v, position, (String) row);
                    } else if (row instanceof Integer && mAdapter.mContentClickListener != null) {
                        int original = (Integer) row;
                        mAdapter.mContentClickListener.onItemClick(v, original, position, mAdapter.mDatas.get(original));
                    }
                });
                return holder;
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                Object row = mRows.get(position);
                if (row instanceof String) {
                    mAdapter.onBindTitleViewHolder(holder, (String) row);
                } else {
                    mAdapter.onBindContentViewHolder(holder, mAdapter.mDatas.get((Integer) row));
                }
            }

            @Override
            public int getItemCount() {
                return mRows.size();
            }
        });
        onDataChanged();
    }

    /** Regroups the adapter's entries and rebuilds the letter bar. */
    void onDataChanged() {
        mRows.clear();
        List<IndexableEntity> datas = mAdapter.mDatas;
        List<String[]> keys = new ArrayList<>();
        for (int i = 0; datas != null && i < datas.size(); i++) {
            String field = datas.get(i).getFieldIndexBy();
            String pinyin = field == null ? "" : Pinyin.toPinyin(field, "").toUpperCase();
            datas.get(i).setFieldPinyinIndexBy(pinyin);
            String letter = !pinyin.isEmpty() && pinyin.charAt(0) >= 'A' && pinyin.charAt(0) <= 'Z'
                    ? pinyin.substring(0, 1) : "#";
            keys.add(new String[]{letter, mCompareMode == MODE_FAST ? "" : pinyin, String.valueOf(i)});
        }
        Collections.sort(keys, (a, b) -> {
            int c = Integer.compare(ALL_LETTERS.indexOf(a[0]), ALL_LETTERS.indexOf(b[0]));
            return c != 0 ? c : a[1].compareTo(b[1]);
        });
        List<String> letters = new ArrayList<>();
        for (String[] key : keys) {
            if (!letters.contains(key[0])) {
                letters.add(key[0]);
                mRows.add(key[0]);
            }
            mRows.add(Integer.valueOf(key[2]));
        }
        mIndexBar.removeAllViews();
        for (char c : (mShowAllLetter ? ALL_LETTERS : String.join("", letters)).toCharArray()) {
            TextView tv = new TextView(getContext());
            tv.setText(String.valueOf(c));
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            tv.setGravity(Gravity.CENTER);
            mIndexBar.addView(tv);
        }
        if (mRecyclerView.getAdapter() != null) {
            mRecyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    private void jumpTo(String letter) {
        if (mShowOverlay) {
            mOverlay.setText(letter);
            mOverlay.setVisibility(VISIBLE);
        }
        int position = mRows.indexOf(letter);
        if (position < 0) {
            return;
        }
        if (mRecyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            ((LinearLayoutManager) mRecyclerView.getLayoutManager()).scrollToPositionWithOffset(position, 0);
        } else {
            mRecyclerView.scrollToPosition(position);
        }
    }
}
