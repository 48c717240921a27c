/* Part of the backend stand-in (see ApiServer): identity choice, teacher certification and my centre (jobs A4, A5, I1–I6). */
package backend;

class Mine {

    static void register(ApiServer s) {
        Db db = s.db;
    }
}
