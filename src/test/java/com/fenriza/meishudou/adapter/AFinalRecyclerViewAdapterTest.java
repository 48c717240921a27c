/*
 * Tests the base list adapter through a plain-text subclass placed in a bare Activity. One test
 * drives the list calls: replace, append, null input, clearing, and edits made through getList.
 * The other lays the RecyclerView out and taps rows to check that the item listener receives
 * clicks and long clicks with their position and item, in the order they happen. row(int) must run
 * a measure and layout pass before each lookup, because view holders exist only for rows that have
 * been laid out.
 */
package com.fenriza.meishudou.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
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
@Config(application = android.app.Application.class)
public class AFinalRecyclerViewAdapterTest {
    private Activity activity;
    private TextAdapter adapter;
    private RecyclerView recyclerView;
    /**
     * The listener's calls, recorded in order as "click" or "long", then the position and the
     * item.
     */
    private final List<String> events = new ArrayList<>();

    /** Rows of plain text; the row "own" handles its taps itself, as many subclasses do. */
    static class TextAdapter extends AFinalRecyclerViewAdapter<String> {
        TextAdapter(Activity activity) {
            super(activity);
        }

        @Override
        protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
            return new BaseRecyclerViewHolder(new TextView(parent.getContext()));
        }

        @Override
        protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(getItem(position));
            // The "own" row sets its own click listener while it is bound; the test expects this
            // to take over from the adapter's item listener for that row.
            if ("own".equals(getItem(position))) {
                holder.itemView.setOnClickListener(v -> ((TextView) v).setText("handled"));
            }
        }
    }

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        adapter = new TextAdapter(activity);
        recyclerView = new RecyclerView(activity);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
        activity.setContentView(recyclerView);
        adapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<String>() {
            @Override
            public void onItemClick(View view, int position, String item) {
                events.add("click " + position + " " + item);
            }

            @Override
            public void onItemLongClick(View view, int position, String item) {
                events.add("long " + position + " " + item);
            }
        });
    }

    private View row(int position) {
        // Each lookup first measures and lays out at 480 by 800, because
        // findViewHolderForAdapterPosition returns null for rows that are not laid out; after a
        // list change this pass binds the new rows.
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 480, 800);
        return recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void listCallsReplaceAppendAndClearTheRows() {
        adapter.refreshList(Arrays.asList("a", "b"));
        adapter.appendToList(Arrays.asList("c"));
        assertEquals(Arrays.asList("a", "b", "c"), adapter.getList());
        assertEquals(3, adapter.getItemCount());
        assertEquals("b", adapter.getItem(1));

        adapter.refreshList(Arrays.asList("x"));
        assertEquals(Arrays.asList("x"), adapter.getList());
        // Appending null leaves the rows unchanged instead of failing.
        adapter.appendToList(null);
        assertEquals(1, adapter.getItemCount());
        // refreshList(null) empties the adapter.
        adapter.refreshList(null);
        assertEquals(0, adapter.getItemCount());

        adapter.refreshList(Arrays.asList("y", "z"));
        // Removing through getList() changes what getItem returns, so getList gives out the
        // adapter's own list rather than a copy.
        adapter.getList().remove(0);
        assertEquals("z", adapter.getItem(0));
        adapter.clear();
        assertEquals(0, adapter.getItemCount());
    }

    @Test
    public void rowTapsReachTheItemListenerUnlessTheRowHandlesThem() {
        adapter.refreshList(Arrays.asList("a", "b", "own"));
        row(1).performClick();
        row(0).performLongClick();
        // Clicks and long clicks both reach the one listener, in the order they were made.
        assertEquals(Arrays.asList("click 1 b", "long 0 a"), events);

        View own = row(2);
        own.performClick();
        assertEquals("handled", ((TextView) own).getText().toString());
        // Still two events: the row's own listener took the click instead of the item listener.
        assertEquals(2, events.size());

        // With the listener cleared, a row click records nothing and does not fail.
        adapter.setOnItemClickListener(null);
        row(1).performClick();
        assertEquals(2, events.size());
    }
}
