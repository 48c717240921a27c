/*
 * Measures and lays out FlowLayoutManager and NineGridTestLayout inside a bare Activity at mdpi,
 * where one dp is one pixel, and checks each child through positions() as "left,top widthxheight".
 * layout() measures with an exact width and either an exact height or, when the height is
 * negative, an unspecified one, then lays out at the resulting height. flowList builds a
 * RecyclerView of plain views with the given widths. grid fills a nine-grid with URLs and lays it
 * out 308 px wide.
 */
package com.fenriza.meishudou.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class, qualifiers = "mdpi")
public class LayoutWidgetsTest {
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private static void layout(View view, int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                height < 0 ? View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                        : View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        // A negative height means lay out at the measured height, as wrap content would.
        view.layout(0, 0, width, height < 0 ? view.getMeasuredHeight() : height);
    }

    /** Items of the given widths, each 20 px high. */
    private RecyclerView flowList(int... widths) {
        RecyclerView recyclerView = new RecyclerView(activity);
        recyclerView.setLayoutManager(new FlowLayoutManager());
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(new View(parent.getContext())) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                // The size is set at bind time, and the layout manager then reads each item's
                // width from these params.
                holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(widths[position], 20));
            }

            @Override
            public int getItemCount() {
                return widths.length;
            }
        });
        return recyclerView;
    }

    private static List<String> positions(ViewGroup group) {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            list.add(child.getLeft() + "," + child.getTop() + " " + child.getWidth() + "x" + child.getHeight());
        }
        return list;
    }

    @Test
    public void flowLayoutWrapsItemsThatDoNotFitOntoTheNextLine() {
        RecyclerView recyclerView = flowList(40, 50, 30, 90, 100);
        // Trace at width 100: 40 goes at x 0; 50 fits at x 40 and ends at 90; 30 would end at 120,
        // so it wraps to y 20; 90 would end at 120 after that 30, so it wraps to y 40; 100 fills
        // the line at y 60 on its own.
        layout(recyclerView, 100, 200);
        assertEquals(Arrays.asList("0,0 40x20", "40,0 50x20", "0,20 30x20", "0,40 90x20", "0,60 100x20"),
                positions(recyclerView));
    }

    @Test
    public void flowLayoutWrapContentIsAsTallAsItsLinesAndScrollsWhenCut() {
        RecyclerView wrapped = flowList(60, 60, 60);
        layout(wrapped, 100, -1);
        // Two 60 px items cannot share a 100 px line, so three items take three lines: 3 × 20 =
        // 60.
        assertEquals(60, wrapped.getMeasuredHeight());

        RecyclerView cut = flowList(60, 60, 60);
        layout(cut, 100, 30);
        assertTrue(cut.canScrollVertically(1));
        cut.scrollBy(0, 100);
        // The content is 60 px high in a 30 px view, so a 100 px scroll is held to 30 and the
        // first item's top becomes -30.
        assertEquals(-30, cut.getChildAt(0).getTop());
    }

    private NineGridTestLayout grid(int pictures) {
        NineGridTestLayout layout = new NineGridTestLayout(activity);
        List<String> urls = new ArrayList<>();
        for (int i = 0; i < pictures; i++) {
            urls.add("http://img.example/" + i + ".png");
        }
        // One image child is added for each URL, up to nine, as the twelve-URL case below shows.
        layout.setUrlList(urls);
        // mdpi: the spacing is 4 px, so 308 px give cells of 100 px.
        layout(layout, 308, -1);
        return layout;
    }

    @Test
    public void nineGridLaysOutOneTwoByTwoOrRowsOfThreeUpToNine() {
        NineGridTestLayout one = grid(1);
        // A single picture gets one large cell of two cells plus a gap: 100 + 4 + 100 = 204.
        assertEquals(Arrays.asList("0,0 204x204"), positions(one));
        assertEquals(204, one.getMeasuredHeight());

        // Four pictures make a two-by-two grid, not a row of three plus one.
        assertEquals(Arrays.asList("0,0 100x100", "104,0 100x100", "0,104 100x100", "104,104 100x100"),
                positions(grid(4)));

        NineGridTestLayout five = grid(5);
        // Five pictures fill rows of three, and two rows are 100 + 4 + 100 = 204 high.
        assertEquals(Arrays.asList("0,0 100x100", "104,0 100x100", "208,0 100x100", "0,104 100x100", "104,104 100x100"),
                positions(five));
        assertEquals(204, five.getMeasuredHeight());

        NineGridTestLayout many = grid(12);
        // Twelve URLs still give nine children; three rows are 3 × 100 + 2 × 4 = 308 high.
        assertEquals(9, many.getChildCount());
        assertEquals(308, many.getMeasuredHeight());
        // With no pictures the height is 0.
        assertEquals(0, grid(0).getMeasuredHeight());
    }

    @Test
    public void nineGridTapReportsThePictureItsUrlsAndViews() {
        NineGridTestLayout layout = grid(3);
        List<String> got = new ArrayList<>();
        // The listener receives the tapped index, the full URL list and all image views.
        layout.setOnImageLoaderListener((index, urlList, imageViewList) ->
                got.add(index + " " + urlList.get(index) + " " + imageViewList.size()
                        + " " + (imageViewList.get(index) == layout.getChildAt(index))));
        layout.getChildAt(2).performClick();
        // "3 true" means three image views, and the one at index 2 is the child that was tapped.
        assertEquals(Arrays.asList("2 http://img.example/2.png 3 true"), got);
    }
}
