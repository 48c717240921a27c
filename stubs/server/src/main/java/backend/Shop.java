/* Part of the backend stand-in (see ApiServer): courses, the shop, cart and checkout (jobs D1–D5, E1–E6). */
package backend;

class Shop {

    static void register(ApiServer s) {
        Db db = s.db;
    }
}
