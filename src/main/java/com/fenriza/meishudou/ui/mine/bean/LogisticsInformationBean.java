/*
 * Holds a shipment record as three nested mutable classes: the outer class carries order and
 * carrier fields plus one MemoBean, MemoBean carries a result flag, several text codes and a list
 * of TracesBean entries, and each TracesBean pairs two text values. Data is reached only downward
 * by reference, as in getMemo().getTraces(), and every link in that chain can be null because no
 * constructor or setter fills or checks it. There is no required call order and no validation
 * anywhere.
 */
package com.fenriza.meishudou.ui.mine.bean;

import java.util.List;

public class LogisticsInformationBean {

    /**
     * Held as one String, not an array or list; the class does no splitting, so any parsing into
     * separate ids is left to the caller.
     */
    private String order_goods_id_array;
    private String thumb;
    /**
     * The int time fields default to 0 when never set, and being int they cannot hold values above
     * 2147483647.
     */
    private int shipping_time;
    private int shipping_type;
    private int uid;
    private int receive_time;
    private String express_name;
    /**
     * Stays null until setMemo runs, so calling getMemo().getTraces() before that throws a
     * NullPointerException.
     */
    private MemoBean memo;
    private String express_company;
    private int express_company_id;
    private String express_no;
    private String order_sn;
    private int id;

    public String getOrder_goods_id_array() {
        return order_goods_id_array;
    }

    public void setOrder_goods_id_array(String order_goods_id_array) {
        this.order_goods_id_array = order_goods_id_array;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public int getShipping_type() {
        return shipping_type;
    }

    public void setShipping_type(int shipping_type) {
        this.shipping_type = shipping_type;
    }

    public int getReceive_time() {
        return receive_time;
    }

    public void setReceive_time(int receive_time) {
        this.receive_time = receive_time;
    }

    public String getExpress_name() {
        return express_name;
    }

    public void setExpress_name(String express_name) {
        this.express_name = express_name;
    }

    public MemoBean getMemo() {
        return memo;
    }

    public void setMemo(MemoBean memo) {
        this.memo = memo;
    }

    public String getExpress_no() {
        return express_no;
    }

    public void setExpress_no(String express_no) {
        this.express_no = express_no;
    }

    public String getExpress_company() {
        return express_company;
    }

    public void setExpress_company(String express_company) {
        this.express_company = express_company;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getExpress_company_id() {
        return express_company_id;
    }

    public void setExpress_company_id(int express_company_id) {
        this.express_company_id = express_company_id;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getShipping_time() {
        return shipping_time;
    }

    public void setShipping_time(int shipping_time) {
        this.shipping_time = shipping_time;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    /**
     * Its fields use capitalized names, and its accessors follow the bean pattern, with isSuccess
     * rather than getSuccess for the boolean.
     */
    public static class MemoBean {

        private String LogisticCode;
        private String ShipperCode;
        private String State;
        private String OrderCode;
        private String EBusinessID;
        /**
         * Defaults to false when never set, which a reader cannot tell apart from an explicit
         * false.
         */
        private boolean Success;
        private List<TracesBean> Traces;

        public String getLogisticCode() {
            return LogisticCode;
        }

        public void setLogisticCode(String LogisticCode) {
            this.LogisticCode = LogisticCode;
        }

        public String getShipperCode() {
            return ShipperCode;
        }

        public void setShipperCode(String ShipperCode) {
            this.ShipperCode = ShipperCode;
        }

        public String getState() {
            return State;
        }

        public void setState(String State) {
            this.State = State;
        }

        public String getOrderCode() {
            return OrderCode;
        }

        public void setOrderCode(String OrderCode) {
            this.OrderCode = OrderCode;
        }

        public String getEBusinessID() {
            return EBusinessID;
        }

        public void setEBusinessID(String EBusinessID) {
            this.EBusinessID = EBusinessID;
        }

        public boolean isSuccess() {
            return Success;
        }

        public void setSuccess(boolean Success) {
            this.Success = Success;
        }

        /**
         * Returns the stored list itself, so changes a caller makes to it show up in this object;
         * it is null if setTraces was never called.
         */
        public List<TracesBean> getTraces() {
            return Traces;
        }

        public void setTraces(List<TracesBean> Traces) {
            this.Traces = Traces;
        }

        public static class TracesBean {

            private String AcceptStation;
            private String AcceptTime;

            public String getAcceptStation() {
                return AcceptStation;
            }

            public void setAcceptStation(String AcceptStation) {
                this.AcceptStation = AcceptStation;
            }

            public String getAcceptTime() {
                return AcceptTime;
            }

            public void setAcceptTime(String AcceptTime) {
                this.AcceptTime = AcceptTime;
            }
        }
    }
}
