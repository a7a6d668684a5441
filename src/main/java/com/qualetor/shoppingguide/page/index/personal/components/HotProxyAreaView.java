package com.qualetor.shoppingguide.page.index.personal.components;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dataoke.shoppingguide.app490971.R;
import com.dtk.lib_base.entity.PersonalTkConfigBean;
import com.dtk.lib_base.utils.StringUtils;
import com.dtk.lib_view.rv.ScrollerGridLayoutManager;
import com.dtk.lib_view.rv.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of config cells whose column count equals the number of items bound (at least one), so every
 * item sits in one non-scrolling row.
 */
public class HotProxyAreaView extends RecyclerView {
    private ScrollerGridLayoutManager layoutManager;
    private MineProxyGridAdapter adapter = new MineProxyGridAdapter(null);


    public HotProxyAreaView(Context context,
                            AttributeSet attrs,
                            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public HotProxyAreaView(Context context) {
        this(context, null);
    }

    public HotProxyAreaView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initViews() {
        setBackgroundResource(R.drawable.shape_personal_list_bac);
        addItemDecoration(new SpacesItemDecoration(5, false));
        // The span of 3 is only the initial value; setNewData and setDataLocked replace it with
        // the list size.
        layoutManager = new ScrollerGridLayoutManager(getContext(), 3, GridLayoutManager.VERTICAL, false);
        // Scrolling is off on the layout manager and for nested scrolling, so the grid is meant to
        // sit inside a scrolling parent and scroll with it.
        layoutManager.setScrollEnabled(false);
        setNestedScrollingEnabled(false);
        setLayoutManager(layoutManager);
        setAdapter(adapter);
    }


    public void setOnItemClickListener(@Nullable BaseQuickAdapter.OnItemClickListener listener) {
        adapter.setOnItemClickListener(listener);
    }

    public PersonalTkConfigBean getItem(int position) {
        return adapter.getItem(position);
    }

    // while locked, setNewData is ignored
    private boolean locked = false;

    /**
     * Ignored while locked, so only setDataLocked can change the data then. A null list throws on
     * data.size(), and an empty list keeps one column.
     */
    public void setNewData(List<PersonalTkConfigBean> data) {
        if (!locked) {
            adapter.setNewData(data);
            setSpanCount(data.size());
        }
    }

    /**
     * Always applies the data, even when already locked, and sets the lock for later setNewData
     * calls. Passing false unlocks.
     */
    public void setDataLocked(List<PersonalTkConfigBean> data, boolean isDataLocked) {
        locked = isDataLocked;
        adapter.setNewData(data);
        setSpanCount(data.size());
    }

    public void setSpanCount(int count) {
        layoutManager.setSpanCount(Math.max(count, 1));
    }

    public static class MineProxyGridAdapter extends BaseQuickAdapter<PersonalTkConfigBean, BaseViewHolder> {

        public MineProxyGridAdapter(@Nullable ArrayList<PersonalTkConfigBean> list) {
            super(R.layout.layout_cell_mine_proxy_area, list);
        }

        @Override
        protected void convert(BaseViewHolder holder, PersonalTkConfigBean item) {
            AppCompatImageView imageView = holder.getView(R.id.imageView);
            // A non-empty image URL takes priority. Otherwise the local resource id is set as the
            // background, not the image source. Each branch clears what the other one left on a
            // reused cell.
            if (!StringUtils.isEmpty(item.getImg())) {
                imageView.setBackgroundResource(R.color.placeholder);
                Glide.with(imageView.getContext())
                        .load(item.getImg())
                        .into(imageView);
            } else {
                Glide.clear(imageView);
                imageView.setBackgroundResource(item.getImgResourceId());
            }
            // The label falls back to getName only when getText is empty.
            if (StringUtils.isEmpty(item.getText())) {
                holder.setText(R.id.tv_label, item.getName());
            } else {
                holder.setText(R.id.tv_label, item.getText());
            }
        }
    }


}
