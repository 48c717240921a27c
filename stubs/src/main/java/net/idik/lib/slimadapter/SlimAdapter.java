// Stand-in for SlimAdapter (net.idik.lib.slimadapter), which no registry serves: a RecyclerView
// adapter that shows each item with the layout and injector registered for the item's class.
package net.idik.lib.slimadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import net.idik.lib.slimadapter.viewinjector.IViewInjector;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class SlimAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<Integer> mLayouts = new ArrayList<>();
    private final List<SlimInjector<Object>> mInjectors = new ArrayList<>();
    private final List<Class<?>> mTypes = new ArrayList<>();
    private List<?> mData = new ArrayList<>();

    public static SlimAdapter create() {
        return new SlimAdapter();
    }

    @SuppressWarnings("unchecked")
    public <T> SlimAdapter register(int layoutRes, SlimInjector<T> injector) {
        Class<?> type = Object.class;
        for (Type t : injector.getClass().getGenericInterfaces()) {
            if (t instanceof ParameterizedType && ((ParameterizedType) t).getActualTypeArguments()[0] instanceof Class) {
                type = (Class<?>) ((ParameterizedType) t).getActualTypeArguments()[0];
            }
        }
        mLayouts.add(layoutRes);
        mInjectors.add((SlimInjector<Object>) injector);
        mTypes.add(type);
        return this;
    }

    public SlimAdapter attachTo(RecyclerView recyclerView) {
        recyclerView.setAdapter(this);
        return this;
    }

    /**
     * Only stores the list, unlike SlimAdapter, which also notifies the RecyclerView of the change
     * (directly or through a diff); here a list given after attachTo shows only if the caller
     * notifies the adapter.
     */
    public SlimAdapter updateData(List<?> data) {
        mData = data;
        return this;
    }

    @Override
    public int getItemViewType(int position) {
        for (int i = 0; i < mTypes.size(); i++) {
            if (mTypes.get(i).isInstance(mData.get(position))) {
                return i;
            }
        }
        throw new IllegalStateException("no injector registered for " + mData.get(position).getClass());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(mLayouts.get(viewType), parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        View itemView = holder.itemView;
        mInjectors.get(holder.getItemViewType()).onInject(mData.get(position), new IViewInjector() {
            @Override
            public IViewInjector text(int id, CharSequence text) {
                ((TextView) itemView.findViewById(id)).setText(text);
                return this;
            }

            @Override
            public IViewInjector clicked(int id, View.OnClickListener listener) {
                itemView.findViewById(id).setOnClickListener(listener);
                return this;
            }

            @Override
            public <V extends View> IViewInjector with(int id, Action<V> action) {
                action.action(itemView.findViewById(id));
                return this;
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }
}
