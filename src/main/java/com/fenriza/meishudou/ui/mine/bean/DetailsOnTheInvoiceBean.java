/*
 * Holds a creation time string and a nested invoice record with name, mobile, email and an invoice
 * string.
 */
package com.fenriza.meishudou.ui.mine.bean;

public class DetailsOnTheInvoiceBean {

    private String create_time;
    private InvoiceBean invoice;

    public String getCreate_time() {
        return create_time;
    }

    public InvoiceBean getInvoice() {
        return invoice;
    }

    public static class InvoiceBean {

        private String name;
        private String mobile;
        private String email;
        /**
         * This field has the same name as the outer field that holds this object, but this one is
         * a String.
         */
        private String invoice;

        public String getName() {
            return name;
        }

        public String getMobile() {
            return mobile;
        }

        public String getEmail() {
            return email;
        }

        public String getInvoice() {
            return invoice;
        }
    }
}
