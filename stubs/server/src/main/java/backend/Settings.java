/* Part of the backend stand-in (see ApiServer): settings, account and push (jobs J1–J7, K2). */
package backend;

class Settings {

    static void register(ApiServer s) {
        Db db = s.db;
    }
}
