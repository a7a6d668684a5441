/*
 * Builds the rows of a goods detail page in a RecyclerView from a list of HomePickData modules:
 * that list sets the row count, and each entry's module type picks the holder and layout in
 * onCreateViewHolder. At bind time the holder's class decides what it gets. Most holders read the
 * adapter's own data fields, while the banner, jigsaw and graphic rows read their own entry in the
 * list. Callers load the list with setPickModules and then call refresh. The data setters replace
 * one field and redraw every row, while style, title, span and graphic setters only take effect at
 * the next bind.
 */
package com.qualetor.shoppingguide.page.detail.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.dataoke.shoppingguide.app490971.R;
import com.qualetor.shoppingguide.adapter.holder.ModuleEmptyPlaceVH;
import com.qualetor.shoppingguide.page.detail.adapter.vh.GoodsDetailModule0TopGoodsPic;
import com.qualetor.shoppingguide.page.detail.adapter.vh.GoodsDetailModule1GoodsLab;
import com.qualetor.shoppingguide.page.detail.adapter.vh.GoodsDetailModule3GoodsStore;
import com.qualetor.shoppingguide.page.detail.adapter.vh.GoodsDetailModule4Recommend;
import com.qualetor.shoppingguide.page.detail.adapter.vh.GoodsDetailModule5Graphic1Title;
import com.qualetor.shoppingguide.page.detail.adapter.vh.GoodsDetailModule5Graphic2;
import com.qualetor.shoppingguide.page.detail.adapter.vh.GoodsDetailModule6HotSale1Title;
import com.qualetor.shoppingguide.page.detail.adapter.vh.GoodsDetailModule6HotSale2;
import com.qualetor.shoppingguide.page.detail.adapter.vh.GoodsDetailModuleCommonts;
import com.qualetor.shoppingguide.page.detail.adapter.vh.ModuleCommodityCouponVH;
import com.qualetor.shoppingguide.page.detail.adapter.vh.ModuleCommodityIntroduceVH;
import com.qualetor.shoppingguide.page.detail.adapter.vh.ModuleCommodityPriceVH;
import com.qualetor.shoppingguide.page.detail.adapter.vh.ModuleCommodityTitleVH;
import com.qualetor.shoppingguide.page.detail.adapter.vh.ModuleDetailRightVH;
import com.qualetor.shoppingguide.page.detail.model.GraphicSource;
import com.qualetor.shoppingguide.page.detail.model.HotSaleData;
import com.qualetor.shoppingguide.page.detail.model.LabData;
import com.qualetor.shoppingguide.page.detail.model.PriceData;
import com.qualetor.shoppingguide.page.detail.model.RecommendData;
import com.qualetor.shoppingguide.page.detail.model.StoreData;
import com.qualetor.shoppingguide.page.detail.model.TopPicData;
import com.qualetor.shoppingguide.page.detail.bean.DetailPicBean;
import com.qualetor.shoppingguide.page.detail.bean.GoodsDetailNewBean;
import com.qualetor.shoppingguide.page.detail.info.GoodsInfo;
import com.qualetor.shoppingguide.page.index.home.adapter.vh.pick.HomeModuleBannerFixVH;
import com.qualetor.shoppingguide.page.index.home.adapter.vh.pick.HomeModuleJigsawPuzzleStyle2VH2;
import com.qualetor.shoppingguide.page.index.home.adapter.vh.pick.HomeModuleJigsawPuzzleStyle3VH;
import com.qualetor.shoppingguide.page.index.home.adapter.vh.pick.HomeModuleJigsawPuzzleStyle4VH;
import com.qualetor.shoppingguide.page.index.home.obj.HomePickData;
import com.dtk.lib_base.entity.CommentIntroResponse;
import com.dtk.lib_base.entity.GoodsQuestionResponse;
import com.dtk.lib_base.log.LogUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * des：商品详情页适配器
 **/
public class RecGoodDetailNewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Row type codes returned by getItemViewType straight from each module entry;
     * onCreateViewHolder compares against these, so the module data must carry the same numbers.
     */
    public static final int TYPE_TOP_GOODS_PIC = 0;
    public static final int TYPE_TOP_LAB = 1;
    public static final int TYPE_PRICE = 2;
    public static final int TYPE_TITLE = 3;
    public static final int TYPE_COUPON = 4;
    public static final int TYPE_INTRODUCE = 5;
    public static final int TYPE_COMMENTS = 6;
    public static final int TYPE_STORE = 7;
    public static final int TYPE_RECOMMEND = 8;
    public static final int TYPE_GRAPHIC_TITLE = 9;
    public static final int TYPE_GRAPHIC = 10;
    public static final int TYPE_HOT_SALE_TITLE = 11;
    public static final int TYPE_HOT_SALE = 12;

    /**
     * Types 13 to 16 reuse home page pick holders, which bind from their own module entry rather
     * than from the detail data fields.
     */
    public static final int TYPE_BANNER_FIX = 13;
    public static final int TYPE_JIGSAW_STYLE2 = 14;
    public static final int TYPE_JIGSAW_STYLE3 = 15;
    public static final int TYPE_JIGSAW_STYLE4 = 16;

    public static final int TYPE_DETAIL_RIGHT = 20;
    /**
     * Every type without its own branch in onCreateViewHolder, this one included, gets the empty
     * placeholder holder.
     */
    public static final int TYPE_EMPTY = -1;

    private Activity activity;
    private Context appContext;
    private String commentSource;
    private String commentTarget;

    /**
     * Passed as the visible flag to most detail holders' bind calls; setVisible redraws all rows
     * so the change reaches every holder.
     */
    private boolean visible = true;

    /**
     * Handed to the price, title, coupon and introduce holders when they are created; no setter
     * here replaces it, so it stays fixed for the adapter's lifetime.
     */
    private GoodsInfo goodsInfo;
    private TopPicData topPicData;
    private LabData labData;
    private PriceData priceData;
    private StoreData storeData;
    private RecommendData recommendData;
    private GraphicSource graphicSource;
    private List<DetailPicBean> detailPics;
    private HotSaleData hotSaleData;
    private CommentIntroResponse commentIntro;

    private GoodsQuestionResponse questionResponse;// 商品提问数据

    /**
     * Sole source of row count and row types; the adapter owns this list and setPickModules copies
     * into it rather than keeping the caller's list.
     */
    private List<HomePickData> pickModules = new ArrayList<>();
    /**
     * Span per module id, read by the banner fix and jigsaw style 2 rows; an id never passed to
     * putModuleSpan yields null from get.
     */
    private Map<String, Integer> moduleSpans = new HashMap<>();

    /**
     * Read only by the title row at bind time; setShowTitle does not notify, so a change shows
     * once rows are rebound.
     */
    private boolean showTitle = true;

    /**
     * All three styles default to 1 and are pushed into the price holder just before each bind.
     */
    private int priceStyleMain = 1;
    private int priceStyleSecond = 1;
    private int priceStyleThird = 1;

    private GoodsDetailNewBean goodsDetail; // 商品详情数据

    /**
     * graphicSource must not be null because its detail pictures are read at once, and activity
     * must not be null because its application context is taken first.
     */
    public RecGoodDetailNewAdapter(Activity activity,
                                   String commentSource,
                                   GoodsInfo goodsInfo,
                                   TopPicData topPicData,
                                   LabData labData,
                                   PriceData priceData,
                                   StoreData storeData,
                                   RecommendData recommendData,
                                   GraphicSource graphicSource,
                                   HotSaleData hotSaleData,
                                   CommentIntroResponse commentIntro,
                                   GoodsQuestionResponse questionResponse,
                                   String commentTarget,
                                   GoodsDetailNewBean goodsDetail) {
        this.activity = activity;
        appContext = this.activity.getApplicationContext();
        // 评论的数据源
        this.commentSource = commentSource;
        this.commentTarget = commentTarget;
        this.goodsInfo = goodsInfo;
        this.topPicData = topPicData;
        this.labData = labData;
        this.priceData = priceData;
        this.storeData = storeData;
        this.recommendData = recommendData;
        this.graphicSource = graphicSource;
        // Cached list of the source's pictures, given to the graphic title row; setGraphicSource
        // refreshes it together with the source.
        this.detailPics = graphicSource.getDetailPics();
        this.hotSaleData = hotSaleData;
        this.commentIntro = commentIntro;
        this.questionResponse = questionResponse;
        this.goodsDetail = goodsDetail;
    }

    /**
     * Copies the given modules into the adapter's own list; null leaves zero rows. Nothing is
     * notified here, so refresh or another notifying setter must follow before the list shows the
     * change.
     */
    public void setPickModules(List<HomePickData> pickModules) {
        this.pickModules.clear();
        if (pickModules != null) {
            this.pickModules.addAll(pickModules);
        }
    }

    /**
     * Read only in onCreateViewHolder. RecyclerView reuses holders by view type, so a coupon
     * holder keeps the layout it was inflated with; set this before the coupon row is first
     * created. Values 2 to 5 pick their own layout, any other value the base one.
     */
    private int couponStyle;

    public void setCouponStyle(int couponStyle) {
        this.couponStyle = couponStyle;
    }

    @Override
    public int getItemViewType(int position) {
        // The row's type comes from its module entry, so position must be below getItemCount,
        // which is the same list's size.
        return pickModules.get(position).getModuleType();
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {

    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {

    }

    /**
     * Read inside the comments row's click lambda at the moment of the action, not at bind time,
     * so it may be set or replaced after rows are bound.
     */
    private ActionCallback actionCallback;

    public void setActionCallback(ActionCallback actionCallback) {
        this.actionCallback = actionCallback;
    }

    /**
     * Each branch returns on its first match and all type codes differ, so the order of checks
     * does not change the result. For example type 17 matches none and falls through to the empty
     * placeholder.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                      int viewType) {
        LogUtil.log("RecNineNewListHotNewAdapter--onCreateViewHolder->" + viewType);
        // 横幅
        if (viewType == TYPE_BANNER_FIX) {
            View pickView = View.inflate(parent.getContext(),
                    R.layout.layout_index_home_pick_modules_banner_fix,
                    null);
            return new HomeModuleBannerFixVH(pickView, activity);
        }

        // 拼图2
        if (viewType == TYPE_JIGSAW_STYLE2) {
            View pickView = View.inflate(parent.getContext(),
                    R.layout.layout_index_home_pick_modules_jigsaw_puzzle_style2_gridview,
                    null);
            return new HomeModuleJigsawPuzzleStyle2VH2(pickView, activity);
        }

        // 拼图3
        if (viewType == TYPE_JIGSAW_STYLE3) {
            View pickView = View.inflate(parent.getContext(),
                    R.layout.layout_index_home_pick_modules_jigsaw_puzzle_style3,
                    null);
            return new HomeModuleJigsawPuzzleStyle3VH(pickView, activity);
        }

        // 拼图4
        if (viewType == TYPE_JIGSAW_STYLE4) {
            View pickView = View.inflate(parent.getContext(),
                    R.layout.layout_index_home_pick_modules_jigsaw_puzzle_style4,
                    null);
            return new HomeModuleJigsawPuzzleStyle4VH(pickView, activity);
        }

        // 详情页主图
        if (viewType == TYPE_TOP_GOODS_PIC) {
            View detail0TopGoodsPicView = View.inflate(parent.getContext(),
                    R.layout.layout_goods_detail_new_0_top_goods_pic,
                    null);
            return new GoodsDetailModule0TopGoodsPic(detail0TopGoodsPicView,
                    activity);
        }

        // 详情页标签
        if (viewType == TYPE_TOP_LAB) {
            View detail1TopLab = View.inflate(parent.getContext(),
                    R.layout.layout_goods_detail_new_1_top_lab,
                    null);
            return new GoodsDetailModule1GoodsLab(detail1TopLab,
                    activity);
        }

        // 详情页模块商品价格
        if (viewType == TYPE_PRICE) {
            View priceView = View.inflate(parent.getContext(),
                    R.layout.layout_module_commodity_price,
                    null);
            // The price, title, coupon and introduce holders get goodsInfo only here, at creation,
            // and their later price data at bind.
            return new ModuleCommodityPriceVH(priceView, activity, goodsInfo);
        }
        // 详情页模块商品名称
        if (viewType == TYPE_TITLE) {
            View titleView = View.inflate(parent.getContext(),
                    R.layout.layout_module_commodity_title,
                    null);
            return new ModuleCommodityTitleVH(titleView, activity, goodsInfo);
        }

        // 详情页 right 模块
        if (viewType == TYPE_DETAIL_RIGHT) {
            View holderView = View.inflate(parent.getContext(),
                    R.layout.detail_layout_right,
                    null);
            return new ModuleDetailRightVH(holderView, activity);
        }

        // 领券模块，按样式选择布局
        if (viewType == TYPE_COUPON) {
            // Example: couponStyle 3 inflates the style 3 layout, while 0 or 7 reach the base
            // layout at the end; the style is also passed on so the holder knows which layout it
            // holds.
            if (couponStyle == 2) {
                // 样式2
                View couponView = View.inflate(parent.getContext(),
                        R.layout.layout_module_commodity_coupon2,
                        null);
                return new ModuleCommodityCouponVH(couponView, activity, goodsInfo, couponStyle);
            }
            if (couponStyle == 3) {
                // 样式3
                View couponView = View.inflate(parent.getContext(),
                        R.layout.layout_module_commodity_coupon3,
                        null);
                return new ModuleCommodityCouponVH(couponView, activity, goodsInfo, couponStyle);
            }
            if (couponStyle == 4) {
                // 样式4
                View couponView = View.inflate(parent.getContext(),
                        R.layout.layout_module_commodity_coupon4,
                        null);
                return new ModuleCommodityCouponVH(couponView, activity, goodsInfo, couponStyle);
            }
            if (couponStyle == 5) {
                // 样式5
                View couponView = View.inflate(parent.getContext(),
                        R.layout.layout_module_commodity_coupon5,
                        null);
                return new ModuleCommodityCouponVH(couponView, activity, goodsInfo, couponStyle);
            }
            View couponView = View.inflate(parent.getContext(),
                    R.layout.layout_module_commodity_coupon,
                    null);
            return new ModuleCommodityCouponVH(couponView, activity, goodsInfo, couponStyle);
        }

        // 商品简介
        if (viewType == TYPE_INTRODUCE) {
            View introView = View.inflate(parent.getContext(),
                    R.layout.layout_module_commodity_introduce,
                    null);
            return new ModuleCommodityIntroduceVH(introView, activity, goodsInfo);
        }

        // 详情页模块评论
        if (viewType == TYPE_COMMENTS) {
            View commentsView = View.inflate(parent.getContext(),
                    R.layout.layout_goods_details_comments_module,
                    null);
            // The comment source and target strings go in at creation and have no setter, so they
            // come only from the constructor.
            return new GoodsDetailModuleCommonts(commentsView,
                    activity, commentSource, commentTarget);
        }

        // 详情页模块店铺
        if (viewType == TYPE_STORE) {
            View detail3TopStore = View.inflate(parent.getContext(),
                    R.layout.layout_goods_detail_new_3_top_goods_store,
                    null);
            return new GoodsDetailModule3GoodsStore(detail3TopStore,
                    activity);
        }

        // 详情页模块推荐商品
        if (viewType == TYPE_RECOMMEND) {
            View detail4Recommend = View.inflate(parent.getContext(),
                    R.layout.layout_goods_detail_new_4_top_recycler_recommend_grid_horizontal,
                    null);
            return new GoodsDetailModule4Recommend(detail4Recommend,
                    activity);
        }

        // 详情页模块标题 5
        if (viewType == TYPE_GRAPHIC_TITLE) {
            View graphicTitleView = View.inflate(parent.getContext(),
                    R.layout.layout_goods_detail_new_5_graphic_1_title,
                    null);
            return new GoodsDetailModule5Graphic1Title(graphicTitleView,
                    activity);
        }

        // 详情页模块5
        if (viewType == TYPE_GRAPHIC) {
            View graphicView = View.inflate(parent.getContext(),
                    R.layout.layout_goods_detail_new_5_graphic_2,
                    null);
            return new GoodsDetailModule5Graphic2(graphicView,
                    activity);
        }

        // 模块6-1
        if (viewType == TYPE_HOT_SALE_TITLE) {
            View hotSaleTitleView = View.inflate(parent.getContext(),
                    R.layout.layout_goods_detail_new_6_hot_sale_1_title,
                    null);
            return new GoodsDetailModule6HotSale1Title(hotSaleTitleView,
                    activity);
        }

        // 模块6-2
        if (viewType == TYPE_HOT_SALE) {
            View hotSaleView = View.inflate(parent.getContext(),
                    R.layout.layout_goods_detail_new_6_hot_sale_2,
                    null);
            return new GoodsDetailModule6HotSale2(hotSaleView,
                    activity);
        }

        // Fallback for any type not matched above, including TYPE_EMPTY.
        View emptyModuleView = View.inflate(parent.getContext(),
                R.layout.layout_status_empty_holder,
                null);
        return new ModuleEmptyPlaceVH(emptyModuleView,
                activity);
    }

    /**
     * Does not notify; the banner fix and jigsaw style 2 rows read spans only when bound.
     */
    public void clearModuleSpans() {
        moduleSpans.clear();
    }

    public void putModuleSpan(String moduleId, int span) {
        moduleSpans.put(moduleId, span);
    }

    public void setShowTitle(boolean showTitle) {
        this.showTitle = showTitle;
    }

    /**
     * Does not notify; the price row applies these on its next bind.
     */
    public void setPriceStyle(int priceStyleMain,
                              int priceStyleSecond,
                              int priceStyleThird) {
        this.priceStyleMain = priceStyleMain;
        this.priceStyleSecond = priceStyleSecond;
        this.priceStyleThird = priceStyleThird;
    }

    /**
     * Chooses the data by the holder's class rather than by the position's type; each check is
     * separate, so a holder gets exactly the bind that matches its class.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder,
                                 int position) {

        // The adapter position indexes pickModules for the pick and graphic rows, so those rows
        // read their own module entry.
        int posNow = holder.getAdapterPosition();

        if (holder instanceof GoodsDetailModule0TopGoodsPic) {
            ((GoodsDetailModule0TopGoodsPic) holder).bind(topPicData, visible);
        }

        if (holder instanceof GoodsDetailModule1GoodsLab) {
            ((GoodsDetailModule1GoodsLab) holder).bind(labData, visible);
        }

        // 商品价格
        if (holder instanceof ModuleCommodityPriceVH) {
            ((ModuleCommodityPriceVH) holder).setPriceStyle(priceStyleMain, priceStyleSecond, priceStyleThird);
            ((ModuleCommodityPriceVH) holder).bind(priceData, visible);
        }

        // 商品名称
        if (holder instanceof ModuleCommodityTitleVH) {
            ((ModuleCommodityTitleVH) holder).bind(priceData, visible, showTitle);
        }

        // 商品简介
        if (holder instanceof ModuleCommodityIntroduceVH) {
            ((ModuleCommodityIntroduceVH) holder).bind(priceData, visible);
        }

        // 领券
        if (holder instanceof ModuleCommodityCouponVH) {
            ((ModuleCommodityCouponVH) holder).bind(priceData, visible);
        }

        // bannerFix
        if (holder instanceof HomeModuleBannerFixVH) {
            // Passes style -1 and the span stored for this module's id, which is null when no span
            // was put for that id.
            HomePickData pickData = pickModules.get(posNow);
            ((HomeModuleBannerFixVH) holder).setModuleStyle(-1);
            ((HomeModuleBannerFixVH) holder).bind(pickData,
                    posNow,
                    moduleSpans.get(pickData.getModuleId()));
        }

        // 拼图2
        if (holder instanceof HomeModuleJigsawPuzzleStyle2VH2) {
            HomePickData pickData = pickModules.get(posNow);
            int spanSize;
            // When the id has no span, get returns null and unboxing it into an int throws
            // NullPointerException, caught here as span 4. A stored 0 also becomes 4 below, while
            // a stored 2 is passed through as 2.
            try {
                spanSize = moduleSpans.get(pickData.getModuleId());
            } catch (Exception e) {
                spanSize = 4;
            }
            ((HomeModuleJigsawPuzzleStyle2VH2) holder).bind(
                    pickData,
                    spanSize == 0 ? 4 : spanSize);
        }

        // 拼图3
        if (holder instanceof HomeModuleJigsawPuzzleStyle3VH) {
            // Jigsaw styles 3 and 4 take the module entry and position only, with style -1 and no
            // span.
            HomePickData pickData = pickModules.get(posNow);
            ((HomeModuleJigsawPuzzleStyle3VH) holder).setModuleStyle(-1);
            ((HomeModuleJigsawPuzzleStyle3VH) holder).bind(pickData,
                    posNow);
        }

        // 拼图4
        if (holder instanceof HomeModuleJigsawPuzzleStyle4VH) {
            HomePickData pickData = pickModules.get(posNow);
            ((HomeModuleJigsawPuzzleStyle4VH) holder).setModuleStyle(-1);
            ((HomeModuleJigsawPuzzleStyle4VH) holder).bind(pickData,
                    posNow);
        }

        // 评论
        if (holder instanceof GoodsDetailModuleCommonts) {
            ((GoodsDetailModuleCommonts) holder).setCallback(() -> {
                // A click with no callback set is ignored.
                if (actionCallback != null) {
                    actionCallback.onAction();
                }
            });
            ((GoodsDetailModuleCommonts) holder).bind(commentIntro, visible);
        }

        // 店铺介绍
        if (holder instanceof GoodsDetailModule3GoodsStore) {
            ((GoodsDetailModule3GoodsStore) holder).bind(storeData, visible);
        }

        // 推荐商品
        if (holder instanceof GoodsDetailModule4Recommend) {
            ((GoodsDetailModule4Recommend) holder).bind(recommendData,
                    visible);
        }

        // 图文标题
        if (holder instanceof GoodsDetailModule5Graphic1Title) {
            ((GoodsDetailModule5Graphic1Title) holder).bind(detailPics);
        }

        // 图文
        if (holder instanceof GoodsDetailModule5Graphic2) {
            // Each graphic row parses its own module JSON string into a DetailPicBean, so every
            // such row carries one picture; a TypeToken of a non-generic class gives the same type
            // as the class itself.
            final Type type = new TypeToken<DetailPicBean>() {
            }.getType();
            Gson gson = new Gson();
            DetailPicBean detailPic = gson.fromJson(pickModules.get(posNow)
                    .getModuleDataJsonStr(), type);
            ((GoodsDetailModule5Graphic2) holder).bind(detailPic);
        }

        // 热销模块标题
        if (holder instanceof GoodsDetailModule6HotSale1Title) {
            ((GoodsDetailModule6HotSale1Title) holder).bind();
        }

        // 热销商品
        if (holder instanceof GoodsDetailModule6HotSale2) {
            ((GoodsDetailModule6HotSale2) holder).bind(hotSaleData);
        }

        // 详情页 right 模块
        if (holder instanceof ModuleDetailRightVH) {
            ((ModuleDetailRightVH) holder).bind(priceData, rightCallback);
        }
    }

    /**
     * One row per module entry; with no modules set the list is empty.
     */
    @Override
    public int getItemCount() {
        return pickModules.size();
    }

    /**
     * Redraws every row; needed after setPickModules or after any of the setters that do not
     * notify.
     */
    public void refresh() {
        notifyDataSetChanged();
    }

    /**
     * Same effect as updateTopPicDataNow: stores the data and rebinds all rows.
     */
    public void updateTopPicData(TopPicData topPicData) {
        this.topPicData = topPicData;
        notifyDataSetChanged();
    }

    public void setLabData(LabData labData) {
        this.labData = labData;
        notifyDataSetChanged();
    }

    public void setPriceData(PriceData priceData) {
        this.priceData = priceData;
        notifyDataSetChanged();
    }

    public void setCommentIntro(CommentIntroResponse commentIntro) {
        this.commentIntro = commentIntro;
        notifyDataSetChanged();
    }

    public void setStoreData(StoreData storeData) {
        this.storeData = storeData;
        notifyDataSetChanged();
    }

    /**
     * Replaces the source and its cached pictures without notifying, so the graphic title row sees
     * them only on its next bind; a null source throws when its pictures are read.
     */
    public void setGraphicSource(GraphicSource graphicSource) {
        this.graphicSource = graphicSource;
        this.detailPics = graphicSource.getDetailPics();
    }

    /**
     * Row 4 is notified first, but the full notification that follows rebinds every row, the
     * recommend and hot sale rows included, wherever they sit in the list.
     */
    public void setRecommendAndHotSale(RecommendData recommendData,
                                       HotSaleData hotSaleData) {
        this.recommendData = recommendData;
        notifyItemChanged(4);

        this.hotSaleData = hotSaleData;
        notifyDataSetChanged();
    }

    /**
     * Every holder that takes the visible flag gets the new value because all rows are rebound.
     */
    public void setVisible(boolean visible) {
        this.visible = visible;
        notifyDataSetChanged();
    }

    /**
     * 立即更新首图
     */
    public void updateTopPicDataNow(TopPicData topPicData) {
        // Stores the new top picture data and rebinds all rows at once.
        this.topPicData = topPicData;
        notifyDataSetChanged();
    }

    // 点击监听
    public interface ActionCallback {
        /**
         * Raised when the comments row reports an action, relayed through the lambda set at bind.
         */
        void onAction();
    }

    // 点击监听
    public interface RightCallback {
        /**
         * Given to the right module row at bind together with the price data.
         */
        void onRightAction();
    }

    /**
     * The current value is handed to the right module holder at bind time, so setting it redraws
     * the list, as the data setters do.
     */
    private RightCallback rightCallback;

    /**
     * Rebinding all rows makes the right module row pick up the new callback at once.
     */
    public void setRightCallback(RightCallback rightCallback) {
        this.rightCallback = rightCallback;
        notifyDataSetChanged();
    }
}
