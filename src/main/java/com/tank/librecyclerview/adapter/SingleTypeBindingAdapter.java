/*
 * Shows the caller's list directly without copying it, so the caller changes the list and then
 * calls a notify method or refresh(position). Each holder keeps its binding, and every bind ends
 * by flushing the bindings.
 */
package com.tank.librecyclerview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tank.librecyclerview.BR;

import java.util.List;

/**
 * One row layout for every item: the item goes to the row's itemData variable, then the decorator
 * runs.
 */
public class SingleTypeBindingAdapter<T> extends RecyclerView.Adapter<SingleTypeBindingAdapter.BindingViewHolder> {
    private final Context mContext;
    private final List<T> mListData;
    private final int mLayoutRes;
    private BaseDataBindingDecorator mItemDecorator;

    public SingleTypeBindingAdapter(Context context, List<T> listData, int layoutRes) {
        mContext = context;
        mListData = listData;
        mLayoutRes = layoutRes;
    }

    public void setItemDecorator(BaseDataBindingDecorator itemDecorator) {
        mItemDecorator = itemDecorator;
    }

    public List<T> getListData() {
        return mListData;
    }

    public void refresh(int position) {
        // Rebinds one row, which re-reads the item at that index from the shared list.
        notifyItemChanged(position);
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Not attached, because RecyclerView adds the row itself. Every row uses mLayoutRes
        // whatever its view type.
        return new BindingViewHolder(DataBindingUtil.inflate(LayoutInflater.from(mContext), mLayoutRes, parent, false));
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        T item = mListData.get(position);
        // The row layout must declare the itemData variable. Otherwise setVariable returns false
        // and nothing is set.
        holder.binding.setVariable(BR.itemData, item);
        if (mItemDecorator != null) {
            mItemDecorator.decorator(holder.binding, position, getItemViewType(position), item);
        }
        // Binds now rather than on the next frame, so a recycled row never shows its previous
        // item.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is ever bound.
        return mListData == null ? 0 : mListData.size();
    }

    public static class BindingViewHolder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;

        BindingViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
