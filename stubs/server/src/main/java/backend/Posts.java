/* Part of the backend stand-in (see ApiServer): square posts, diaries and collections (jobs G1–G11). */
package backend;

class Posts {

    static void register(ApiServer s) {
        Db db = s.db;
    }
}
