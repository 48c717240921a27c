/* Part of the backend stand-in (see ApiServer): studios (jobs C1–C5). */
package backend;

class Studios {

    static void register(ApiServer s) {
        Db db = s.db;
    }
}
