/*
 * Base RecyclerView adapter where every row is a data-binding layout inflated from a single layout
 * id. onCreateViewHolder inflates that layout. onBindViewHolder wires the row click, passes the
 * row's binding and item to the subclass's onBind, and then flushes the bindings at once.
 */
package com.st.library.stAdapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 列表适配器基类：每行用 layout 的 data binding，子类在 onBind 里填数据，点击一行回调 stItemClick(position)。
 */
public abstract class StRecyclerAdapter<T, B extends ViewDataBinding> extends RecyclerView.Adapter<StRecyclerAdapter.StViewHolder> {
    /**
     * Public and mutable, so callers may replace or edit it; the adapter only learns of changes
     * through RecyclerView's notify calls.
     */
    public ArrayList<T> dataList;
    private final int layout;
    /**
     * Defaults to a no-op, so a click before setStItemClick does nothing.
     */
    private Function1<? super Integer, Unit> mStItemClick = position -> Unit.INSTANCE;

    public StRecyclerAdapter(ArrayList<T> dataList, int layout) {
        this.dataList = dataList;
        this.layout = layout;
    }

    public abstract void onBind(B itemBinding, T info, int position);

    public Function1<? super Integer, Unit> getStItemClick() {
        return mStItemClick;
    }

    public void setStItemClick(Function1<? super Integer, Unit> stItemClick) {
        this.mStItemClick = stItemClick;
    }

    @NonNull
    @Override
    public StViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layout, parent, false);
        return new StViewHolder(binding);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull StViewHolder holder, int position) {
        // Reads getAdapterPosition at click time rather than the bound position, so a row that has
        // moved reports its current index; a removed row reports NO_POSITION (-1).
        holder.binding.getRoot().setOnClickListener(v -> mStItemClick.invoke(holder.getAdapterPosition()));
        onBind((B) holder.binding, dataList.get(position), position);
        // Runs the pending bindings now, so the row is filled before it is measured.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    public static class StViewHolder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;

        StViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
