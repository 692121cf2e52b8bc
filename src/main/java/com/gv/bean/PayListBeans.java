/*
 * Gson target for the PayList answer. It holds the code and message, then data with the product's
 * name and description, the pay channels (each a pay type and its store product id) and the
 * third-party unlock rules. Every field name matches its JSON key exactly, underscores and
 * capitals included. A renamed field stays null, 0 or false without any error.
 */
package com.gv.bean;

import java.util.List;

/** Answer of PayList: the product and the ways to pay for it. Field names are the server's. */
public class PayListBeans {
    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String Product_name;
        private String Product_desc;
        /**
         * Null when the JSON has no Pay_list key, so check it before iterating.
         */
        private List<PayListBean> Pay_list;
        /**
         * Null when the answer carries no UnlockThirdParty object. Any check of the unlock rules
         * has to handle that case first.
         */
        private UnlockThirdPartyBean UnlockThirdParty;

        public String getProduct_name() {
            return Product_name;
        }

        public String getProduct_desc() {
            return Product_desc;
        }

        public List<PayListBean> getPay_list() {
            return Pay_list;
        }

        public UnlockThirdPartyBean getUnlockThirdParty() {
            return UnlockThirdParty;
        }
    }

    public static class PayListBean {
        private String Pay_type;
        private String Product_id;

        public String getPay_type() {
            return Pay_type;
        }

        public String getProduct_id() {
            return Product_id;
        }
    }

    /** When third-party pay is offered besides Google: a switch and its conditions. */
    public static class UnlockThirdPartyBean {
        /**
         * Unlock is the switch. The level, time and paid-level values are conditions sent with it,
         * and nothing in this class combines them.
         */
        private boolean Unlock;
        private int UnlockLevel;
        private int UnlockTime;
        private int UnlockPaidUserLevel;
        /**
         * Because the declared type is List<Integer>, Gson fills it with boxed Integers.
         */
        private List<Integer> UnlockID;

        public boolean isUnlock() {
            return Unlock;
        }

        public int getUnlockLevel() {
            return UnlockLevel;
        }

        public int getUnlockTime() {
            return UnlockTime;
        }

        public int getUnlockPaidUserLevel() {
            return UnlockPaidUserLevel;
        }

        public List<Integer> getUnlockID() {
            return UnlockID;
        }
    }
}
