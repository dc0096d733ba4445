// Stand-in for ConvenientBanner (com.bigkoo.convenientbanner), written from this app's callers
// (StViewExtend.initBanner, the binding classes, findViewById in screens): a RelativeLayout holding
// a horizontal paging RecyclerView with one page per data item (views from the creator's layout and
// holders) and a row of indicator dots; auto-turning on a main-thread Handler.
// Manual swiping stops at the ends; auto-turning wraps from the last page to the first when canLoop.
package com.bigkoo.convenientbanner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.bigkoo.convenientbanner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;

public class ConvenientBanner<T> extends RelativeLayout {

    public enum PageIndicatorAlign {
        ALIGN_PARENT_LEFT, ALIGN_PARENT_RIGHT, CENTER_HORIZONTAL
    }

    private final RecyclerView viewPager;
    private final LinearLayoutManager layoutManager;
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    // Name kept: StViewExtend.initBanner sets its margins by reflection (RelativeLayout.LayoutParams).
    private final ViewGroup loPageTurningPoint;
    private final ArrayList<ImageView> mPointViews = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable adSwitchTask = new Runnable() {
        @Override
        public void run() {
            if (!turning) return;
            int count = mDatas.size();
            if (count > 1) {
                int next = currentItem + 1;
                if (next >= count) next = canLoop ? 0 : -1;
                if (next >= 0) viewPager.smoothScrollToPosition(next);
            }
            handler.postDelayed(this, autoTurningTime);
        }
    };

    private List<T> mDatas = new ArrayList<>();
    private CBViewHolderCreator holderCreator;
    private int[] pageIndicatorId;
    private OnItemClickListener onItemClickListener;
    private OnPageChangeListener onPageChangeListener;
    private int currentItem;
    private long autoTurningTime = -1;
    private boolean turning;
    private boolean canTurn;
    private boolean canLoop = true;

    public ConvenientBanner(Context context) {
        this(context, null);
    }

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        viewPager = new RecyclerView(context);
        viewPager.setLayoutManager(layoutManager);
        snapHelper.attachToRecyclerView(viewPager);
        viewPager.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (onPageChangeListener != null) onPageChangeListener.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    View page = snapHelper.findSnapView(layoutManager);
                    if (page != null) selectPage(layoutManager.getPosition(page));
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (onPageChangeListener != null) onPageChangeListener.onScrolled(recyclerView, dx, dy);
            }
        });
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        LinearLayout points = new LinearLayout(context);
        points.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams pointsParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        pointsParams.addRule(ALIGN_PARENT_BOTTOM);
        pointsParams.addRule(CENTER_HORIZONTAL);
        pointsParams.bottomMargin = (int) (10 * getResources().getDisplayMetrics().density);
        loPageTurningPoint = points;
        addView(points, pointsParams);
    }

    public ConvenientBanner<T> setPages(CBViewHolderCreator holderCreator, List<T> datas) {
        this.holderCreator = holderCreator;
        this.mDatas = datas != null ? datas : new ArrayList<T>();
        currentItem = 0;
        // A new adapter also drops holders pooled from an earlier creator.
        viewPager.setAdapter(new PageAdapter());
        if (pageIndicatorId != null) setPageIndicator(pageIndicatorId);
        return this;
    }

    /** Dots, one a page: page_indicatorId[0] for the others, [1] for the current page. */
    public ConvenientBanner<T> setPageIndicator(int[] page_indicatorId) {
        loPageTurningPoint.removeAllViews();
        mPointViews.clear();
        this.pageIndicatorId = page_indicatorId;
        for (int i = 0; i < mDatas.size(); i++) {
            ImageView point = new ImageView(getContext());
            point.setPadding(5, 0, 5, 0);
            point.setImageResource(page_indicatorId[i == currentItem ? 1 : 0]);
            mPointViews.add(point);
            loPageTurningPoint.addView(point);
        }
        return this;
    }

    public ConvenientBanner<T> setPageIndicatorAlign(PageIndicatorAlign align) {
        LayoutParams params = (LayoutParams) loPageTurningPoint.getLayoutParams();
        params.addRule(ALIGN_PARENT_LEFT, align == PageIndicatorAlign.ALIGN_PARENT_LEFT ? TRUE : 0);
        params.addRule(ALIGN_PARENT_RIGHT, align == PageIndicatorAlign.ALIGN_PARENT_RIGHT ? TRUE : 0);
        params.addRule(CENTER_HORIZONTAL, align == PageIndicatorAlign.CENTER_HORIZONTAL ? TRUE : 0);
        loPageTurningPoint.setLayoutParams(params);
        return this;
    }

    public ConvenientBanner<T> setOnPageChangeListener(OnPageChangeListener onPageChangeListener) {
        this.onPageChangeListener = onPageChangeListener;
        return this;
    }

    public ConvenientBanner<T> setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        return this;
    }

    public ConvenientBanner<T> setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
        return this;
    }

    public boolean isTurning() {
        return turning;
    }

    /** Moves to the next page every autoTurningTime ms; a negative time leaves turning off. */
    public ConvenientBanner<T> startTurning(long autoTurningTime) {
        if (autoTurningTime < 0) return this;
        if (turning) stopTurning();
        canTurn = true;
        this.autoTurningTime = autoTurningTime;
        turning = true;
        handler.postDelayed(adSwitchTask, autoTurningTime);
        return this;
    }

    public void stopTurning() {
        turning = false;
        handler.removeCallbacks(adSwitchTask);
    }

    // Turning pauses while a finger is down and while the banner is off the window.
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_OUTSIDE) {
            if (canTurn) startTurning(autoTurningTime);
        } else if (action == MotionEvent.ACTION_DOWN) {
            if (canTurn) stopTurning();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (canTurn && !turning) startTurning(autoTurningTime);
    }

    @Override
    protected void onDetachedFromWindow() {
        stopTurning();
        super.onDetachedFromWindow();
    }

    private void selectPage(int position) {
        if (position == currentItem || position < 0 || position >= mDatas.size()) return;
        currentItem = position;
        if (pageIndicatorId != null) {
            for (int i = 0; i < mPointViews.size(); i++) {
                mPointViews.get(i).setImageResource(pageIndicatorId[i == position ? 1 : 0]);
            }
        }
        if (onPageChangeListener != null) onPageChangeListener.onPageSelected(position);
    }

    private class PageAdapter extends RecyclerView.Adapter<Holder<T>> {
        @SuppressWarnings("unchecked")
        @NonNull
        @Override
        public Holder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(holderCreator.getLayoutId(), parent, false);
            return (Holder<T>) holderCreator.createHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull final Holder<T> holder, int position) {
            holder.updateUI(mDatas.get(position));
            holder.itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    int clicked = holder.getBindingAdapterPosition();
                    if (onItemClickListener != null && clicked != RecyclerView.NO_POSITION) {
                        onItemClickListener.onItemClick(clicked);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return holderCreator == null ? 0 : mDatas.size();
        }
    }
}
