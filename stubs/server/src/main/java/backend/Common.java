/* Part of the backend stand-in (see ApiServer): follows, likes, comments, reports, uploads and other endpoints that several areas call. */
package backend;

class Common {

    static void register(ApiServer s) {
        Db db = s.db;
    }
}
