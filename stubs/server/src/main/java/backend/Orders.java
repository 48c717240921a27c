/* Part of the backend stand-in (see ApiServer): payment, orders, after-sale, reviews, addresses, invoices, evaluations and prizes (jobs E7–E13, K4, F1–F3). */
package backend;

class Orders {

    static void register(ApiServer s) {
        Db db = s.db;
    }
}
