/*
 * Holds one product's detail: name, images, body texts, prices, stock and sales, share and collect
 * state, a comment preview with its total, near_buy_user, the spec and SKU lists, and
 * activity_info with its own spec and SKU lists. Every field is read-only from outside; the only
 * mutable state is SpecValueBean's chosed flag. The spec lists give the choosable values, and the
 * SKU lists give price, stock and thumb per key, so calling code pairs chosen values with a SKU.
 */
package com.fenriza.meishudou.bean.response;

import java.util.List;

public class GoodsDetail {

    private String id;
    private String name;
    private String thumb;
    private List<String> images;
    private String body;
    private String adslogan;
    private String attr;
    private String safeguard;
    private String shipping_text;
    /**
     * Prices are strings, so arithmetic on them needs parsing. shop_price, market_price and
     * activity_price are separate values, and none is derived from another.
     */
    private String shop_price;
    private String market_price;
    private String activity_price;
    /**
     * stock and sales_sum are strings here, while buy_order_count and SkuListBean.stock are ints.
     */
    private String stock;
    private String sales_sum;
    private int buy_order_count;
    private String share_url;
    /**
     * is_collect is an int flag with no setter, so a collect toggle cannot be recorded on this
     * object.
     */
    private int is_collect;
    private String comment_total;
    /**
     * Uses the nested CommentBean below, with an int id, rather than bean.CommentBean.
     * comment_total is a separate string and is not derived from the list's size.
     */
    private List<CommentBean> comment;
    private List<RecentBayBean> near_buy_user;
    /**
     * spec_list and sku_list go together, as do activity_spec_list and activity_sku_list. Code
     * that picks a SKU must read from the same pair it took its spec values from.
     */
    private List<SpecListBean> spec_list;
    private List<SkuListBean> sku_list;
    private ActivityInfoBean activity_info;
    private List<SpecListBean> activity_spec_list;
    private List<SkuListBean> activity_sku_list;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getThumb() {
        return thumb;
    }

    public List<String> getImages() {
        return images;
    }

    public String getBody() {
        return body;
    }

    public String getAdslogan() {
        return adslogan;
    }

    public String getAttr() {
        return attr;
    }

    public String getSafeguard() {
        return safeguard;
    }

    public String getShipping_text() {
        return shipping_text;
    }

    public String getShop_price() {
        return shop_price;
    }

    public String getMarket_price() {
        return market_price;
    }

    public String getActivity_price() {
        return activity_price;
    }

    public String getStock() {
        return stock;
    }

    public String getSales_sum() {
        return sales_sum;
    }

    public int getBuy_order_count() {
        return buy_order_count;
    }

    public String getShare_url() {
        return share_url;
    }

    public int getIs_collect() {
        return is_collect;
    }

    public String getComment_total() {
        return comment_total;
    }

    public List<CommentBean> getComment() {
        return comment;
    }

    public List<RecentBayBean> getNear_buy_user() {
        return near_buy_user;
    }

    public List<SpecListBean> getSpec_list() {
        return spec_list;
    }

    public List<SkuListBean> getSku_list() {
        return sku_list;
    }

    public ActivityInfoBean getActivity_info() {
        return activity_info;
    }

    public List<SpecListBean> getActivity_spec_list() {
        return activity_spec_list;
    }

    public List<SkuListBean> getActivity_sku_list() {
        return activity_sku_list;
    }

    /**
     * Has an int id and no setters, so unlike bean.AllCommentBean its like state and praise count
     * cannot be changed in place.
     */
    public static class CommentBean {

        private int id;
        private String user_nickname;
        private String head_img;
        private String content;
        private String star;
        private List<String> thumb;
        private String create_time;
        private String praise_num;
        private String is_like;

        public int getId() {
            return id;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public String getHead_img() {
            return head_img;
        }

        public String getContent() {
            return content;
        }

        public String getStar() {
            return star;
        }

        public List<String> getThumb() {
            return thumb;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getPraise_num() {
            return praise_num;
        }

        public String getIs_like() {
            return is_like;
        }
    }

    public static class SpecListBean {

        private int id;
        private String name;
        /**
         * Selection state lives on each SpecValueBean, so it is lost when the list is replaced.
         */
        private List<SpecValueBean> spec_value;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public List<SpecValueBean> getSpec_value() {
            return spec_value;
        }

        public static class SpecValueBean {

            private int id;
            private String item;
            private boolean chosed;

            public int getId() {
                return id;
            }

            public String getItem() {
                return item;
            }

            public boolean isChosed() {
                return chosed;
            }

            /**
             * Nothing here enforces one chosen value per spec, so clearing the other flags is up
             * to the caller.
             */
            public void setChosed(boolean chosed) {
                this.chosed = chosed;
            }
        }
    }

    public static class SkuListBean {

        private int sku_id;
        /**
         * key and key_name are plain strings; no code here links them to SpecValueBean ids, so the
         * matching is done by callers.
         */
        private String key;
        private String key_name;
        private String shop_price;
        /**
         * stock per SKU is an int, unlike the string stock on the outer class.
         */
        private int stock;
        private String thumb;

        public int getSku_id() {
            return sku_id;
        }

        public String getKey() {
            return key;
        }

        public String getKey_name() {
            return key_name;
        }

        public String getShop_price() {
            return shop_price;
        }

        public int getStock() {
            return stock;
        }

        public String getThumb() {
            return thumb;
        }
    }

    public static class ActivityInfoBean {

        /**
         * edate is a string, so callers parse it before comparing it with a time.
         */
        private String edate;

        public String getEdate() {
            return edate;
        }
    }
}
