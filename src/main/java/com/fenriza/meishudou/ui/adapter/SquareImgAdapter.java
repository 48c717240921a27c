/*
 * Provides a RecyclerView with a fixed number of image cells, taken from the constructor argument
 * modulo 4. Cells are inflated from the image item layout, and binding leaves them as inflated.
 */
package com.fenriza.meishudou.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenriza.meishudou.R;

import java.util.List;

public class SquareImgAdapter extends RecyclerView.Adapter<SquareImgAdapter.MyHolder> {
    private Context mContext;
    private int count = 1;
    private List<String> mList;

    public SquareImgAdapter(Context context, int count) {
        this.mContext = context;
        // Keeps only the remainder by 4: 5 gives 1, 4 gives 0, and 7 gives 3. A negative count
        // stays negative, since Java's remainder keeps the sign.
        this.count = count % 4;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_square_img, parent, false);
        return new MyHolder(view);
    }

    @Override
    public int getItemCount() {
        // Returns the stored remainder, so at most three cells show for any non-negative count.
        return count;
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {

    }


    public class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_pic)
        ImageView imgPic;

        public MyHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
