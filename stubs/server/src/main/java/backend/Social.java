/* Part of the backend stand-in (see ApiServer): chat, friends, follows, user pages and my lists (jobs H1–H7, K3, I7–I11). */
package backend;

class Social {

    static void register(ApiServer s) {
        Db db = s.db;
    }
}
